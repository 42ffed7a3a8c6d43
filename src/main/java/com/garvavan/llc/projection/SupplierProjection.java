/*
 * Interface projection filled from each row of SupplierRepository.getSupplierByItemId.
 */
package com.garvavan.llc.projection;

public interface SupplierProjection {

	Long getSupplierId();

	String getSupplierName();

	String getPhnNo();

	String getEmail();

	String getItemName();

	String getItemId();

}
