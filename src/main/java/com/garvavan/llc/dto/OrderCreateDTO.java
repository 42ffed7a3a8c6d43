/*
 * Request payload for placing an order: header fields plus its nested line items. Lombok generates
 * accessors, both constructors and a builder, so instances can be built field by field.
 */
package com.garvavan.llc.dto;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class OrderCreateDTO {

    private String orderNumber;
    private BigDecimal orderTotalCost;
    private String status;
    private String paymentMethod;
    private LocalDateTime placedDateTime;
    private LocalDateTime deliveryDateTime;
    private String createdBy;
    private String remarks;
    /**
     * Left null, not an empty list, when omitted from the builder or the no-args constructor.
     */
    private List<OrderItemCreateDTO> orderItems;
    
}
