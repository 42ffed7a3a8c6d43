/*
 * One order line, naming the item and supplier by id with quantity and unit price; fields left
 * unset stay null.
 */
package com.garvavan.llc.dto;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class OrderItemCreateDTO {

    private Long itemId;
    private Long supplierId;
    private Integer quantity;
    private BigDecimal unitPrice;
    private String instructions;
    
}
