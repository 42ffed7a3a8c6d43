/*
 * Repository for OrderItem lines with one derived lookup by the owning order.
 */
package com.garvavan.llc.repository;

import com.garvavan.llc.model.OrderItem;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface OrderItemRepository extends JpaRepository<OrderItem, Long> {
    /**
     * The property path order.orderId returns every line whose order has this id.
     */
    List<OrderItem> findByOrderOrderId(Long orderId);
}
