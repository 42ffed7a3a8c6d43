/*
 * Interface projection that Spring Data fills from each row of
 * ItemsRepository.getAllItemsForOrder.
 */
package com.garvavan.llc.projection;

public interface ItemProjection {

	Long getItemId();

	String getItemName();

	String getTypeName();

	String getUnitOfMeasurement();

	Long getCostPerUnit();

	Integer getAvailableQuantityInInventory();

	Integer getSupplierCount();
}
