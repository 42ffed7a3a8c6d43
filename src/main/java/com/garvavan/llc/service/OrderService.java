/*
 * Contract for order operations: creating an order from a DTO of lines, reading orders, replacing
 * an order's status, payment and lines, and deleting.
 */
package com.garvavan.llc.service;

import com.garvavan.llc.dto.OrderCreateDTO;
import com.garvavan.llc.model.Order;

import java.util.List;

public interface OrderService {
    Order createOrder(OrderCreateDTO orderCreateDTO);

    List<Order> getAllOrders();

    Order getOrderById(Long id);

    Order updateOrder(Long id, Order order);

    void deleteOrder(Long id);
}
