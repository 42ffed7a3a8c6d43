/*
 * Repository for Order. Its derived findByOrderNumber returns the matching order, or null when
 * none matches.
 */
package com.garvavan.llc.repository;

import com.garvavan.llc.model.Order;

import org.springframework.data.jpa.repository.JpaRepository;

public interface OrderRepository extends JpaRepository<Order, Long> {
	Order findByOrderNumber(String orderNumber);
}
