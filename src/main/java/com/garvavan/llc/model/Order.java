/*
 * JPA entity for a row of the "orders" table, holding an order's header data plus its line items.
 * Lombok generates the getters, setters, builder, both constructors, equals, hashCode and
 * toString. Persisting, merging or removing an Order cascades to every OrderItem in orderItems.
 */
package com.garvavan.llc.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Entity
@Table(name = "orders")
@Builder
@Getter
@Setter
@EqualsAndHashCode
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class Order {
    /**
     * IDENTITY makes the database assign the key on insert, so orderId stays null until the entity
     * is first persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long orderId;
    /**
     * The database rejects a row with a null or duplicate order number.
     */
    @Column(nullable = false, unique = true)
    private String orderNumber;
    private BigDecimal orderTotalCost;
    private String status;
    private String paymentMethod;
    private LocalDateTime placedDateTime;
    private LocalDateTime deliveryDateTime;
    private String createdBy;
    private LocalDateTime modifiedDate;
    private String modifiedBy;
    private String remarks;

    /**
     * The "order" field on OrderItem owns the foreign key, and the list loads only on first
     * access. Jackson skips each item's "order" property, which stops the order-to-item back
     * reference from looping during serialization.
     */
    @OneToMany(mappedBy = "order", cascade = CascadeType.ALL, fetch = FetchType.LAZY)
    @JsonIgnoreProperties("order")
    private List<OrderItem> orderItems;
}
