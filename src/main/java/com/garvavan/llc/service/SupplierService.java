/*
 * Contract for supplier operations: CRUD over Supplier, plus listing as projection rows the
 * suppliers that can provide a given item through its type.
 */
package com.garvavan.llc.service;

import com.garvavan.llc.model.Supplier;
import com.garvavan.llc.projection.SupplierProjection;

import java.util.List;

public interface SupplierService {

	Supplier createSupplier(Supplier supplier);

	List<Supplier> getAllSuppliers();

	Supplier getSupplierById(Long id);

	Supplier updateSupplier(Long id, Supplier supplier);

	void deleteSupplier(Long id);

	List<SupplierProjection> getSupplierByItemId(Long id);

}
