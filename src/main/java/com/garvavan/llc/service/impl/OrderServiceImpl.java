/*
 * Manages orders inside a class-wide transaction. createOrder builds an Order from the DTO,
 * resolves each line's item and supplier by id and links each line to the order. updateOrder
 * replaces status, payment method and lines on the stored order. Both call calculateAndSetTotal
 * just before saving, so the saved total matches the lines held at that moment.
 */
package com.garvavan.llc.service.impl;

import com.garvavan.llc.dto.OrderCreateDTO;
import com.garvavan.llc.model.Items;
import com.garvavan.llc.model.Order;
import com.garvavan.llc.model.OrderItem;
import com.garvavan.llc.model.Supplier;
import com.garvavan.llc.repository.ItemsRepository;
import com.garvavan.llc.repository.OrderItemRepository;
import com.garvavan.llc.repository.OrderRepository;
import com.garvavan.llc.repository.SupplierRepository;
import com.garvavan.llc.service.OrderService;

import java.math.BigDecimal;
import java.util.List;

import lombok.AllArgsConstructor;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
@AllArgsConstructor
public class OrderServiceImpl implements OrderService {

    private final OrderRepository orderRepository;
    private final ItemsRepository itemsRepository;
    private final SupplierRepository supplierRepository;
    private final OrderItemRepository orderItemRepository;

    @Override
    public Order createOrder(OrderCreateDTO dto) {
        // The order total is not taken from the DTO; it is computed from the lines further down.
        Order order = Order.builder()
                .orderNumber(dto.getOrderNumber())
                .status(dto.getStatus())
                .paymentMethod(dto.getPaymentMethod())
                .placedDateTime(dto.getPlacedDateTime())
                .deliveryDateTime(dto.getDeliveryDateTime())
                .createdBy(dto.getCreatedBy())
                .remarks(dto.getRemarks())
                .build();

        // An unknown item or supplier id throws a RuntimeException and abandons the order before
        // anything is saved. An empty line list produces an order with no lines and a total of
        // zero.
        List<OrderItem> orderItems = dto.getOrderItems().stream().map(itemDTO -> {
            Items item = itemsRepository.findById(itemDTO.getItemId())
                    .orElseThrow(() -> new RuntimeException("Item not found with ID: " + itemDTO.getItemId()));

            Supplier supplier = supplierRepository.findById(itemDTO.getSupplierId())
                    .orElseThrow(() -> new RuntimeException("Supplier not found with ID: " + itemDTO.getSupplierId()));

            return OrderItem.builder()
                    .order(order)
                    .item(item)
                    .supplier(supplier)
                    .quantity(itemDTO.getQuantity())
                    .unitPrice(itemDTO.getUnitPrice())
                    .instructions(itemDTO.getInstructions())
                    .build();
        }).toList();

        // The lines must be attached before the total is computed, because calculateAndSetTotal
        // reads them from the order.
        order.setOrderItems(orderItems);
        calculateAndSetTotal(order);

        return orderRepository.save(order);
    }

    @Override
    public List<Order> getAllOrders() {
        return orderRepository.findAll();
    }

    @Override
    public Order getOrderById(Long id) {
        // Returns null rather than throwing when no order has this id, so callers must check the
        // result.
        return orderRepository.findById(id).orElse(null);
    }

    @Override
    public Order updateOrder(Long id, Order updated) {
        // Optional.orElseThrow() throws NoSuchElementException for an unknown id, unlike
        // getOrderById.
        Order existing = orderRepository.findById(id).orElseThrow();
        // Only status, payment method and lines come from the argument; every other field keeps
        // its stored value.
        existing.setStatus(updated.getStatus());
        existing.setPaymentMethod(updated.getPaymentMethod());
        // Replaces the whole line list with the one supplied: the stored lines are deleted, the
        // supplied ones are tied to this order, then the total is recomputed from them.
        orderItemRepository.deleteAll(orderItemRepository.findByOrderOrderId(id));
        // A null line list is accepted: nothing is re-linked, the order is saved with null lines,
        // and the total becomes zero.
        if (updated.getOrderItems() != null) {
            updated.getOrderItems().forEach(line -> line.setOrder(existing));
        }
        existing.setOrderItems(updated.getOrderItems());
        calculateAndSetTotal(existing);
        return orderRepository.save(existing);
    }

    @Override
    public void deleteOrder(Long id) {
        orderRepository.deleteById(id);
    }

    /**
     * Sums unitPrice times quantity over the lines, treating a null price or quantity as zero;
     * null or empty lines give zero. For example, lines (2.50, 4) and (1.25, null) give 10.00 +
     * 0.00 = 10.00.
     */
    private void calculateAndSetTotal(Order order) {
        if (order.getOrderItems() == null || order.getOrderItems().isEmpty()) {
            order.setOrderTotalCost(BigDecimal.ZERO);
            return;
        }

        BigDecimal total = order.getOrderItems()
                .stream()
                .map(item -> {
                    BigDecimal unit = item.getUnitPrice() != null ? item.getUnitPrice() : BigDecimal.ZERO;
                    BigDecimal qty = item.getQuantity() != null ? BigDecimal.valueOf(item.getQuantity()) : BigDecimal.ZERO;
                    return unit.multiply(qty);
                })
                .reduce(BigDecimal.ZERO, BigDecimal::add);

        order.setOrderTotalCost(total);
    }
}
