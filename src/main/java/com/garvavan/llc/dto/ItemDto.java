/*
 * Flat item view pairing item fields with its type name, unit, per-unit cost and number of
 * suppliers.
 */
package com.garvavan.llc.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class ItemDto {
    private Long       itemId;
    private String     itemName;
    private String     typeName;
    private String     unitOfMeasurement;
    private Long    costPerUnit;
    /**
     * Primitive int, so this is 0 rather than null after the no-args constructor.
     */
    private int        supplierCount;
}
