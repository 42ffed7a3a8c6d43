/*
 * Repository for Supplier with a native query that finds the suppliers able to provide a given
 * item.
 */
package com.garvavan.llc.repository;

import com.garvavan.llc.model.Supplier;
import com.garvavan.llc.projection.SupplierProjection;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface SupplierRepository extends JpaRepository<Supplier, Long> {

	/**
	 * Supplier rows reach the item through the supplier's mapped item types. The WHERE on
	 * i.item_id drops rows where the LEFT JOINs found nothing, so only suppliers mapped to the
	 * item's type return, one row per mapping.
	 */
	@Query(value = """
			SELECT
					sp.supplier_id,
					sp.supplier_name,
					sp.email,
					sp.phn_no,
					i.item_name,
					i.item_id
			FROM supplier sp
			LEFT JOIN supplier_type_mapping stm ON stm.supplier_id=sp.supplier_id
			LEFT JOIN item_type it ON it.type_id=stm.type_id
			LEFT JOIN items i ON i.type_id=it.type_id
			WHERE i.item_id=:item_id
			""", nativeQuery = true)
	List<SupplierProjection> getSupplierByItemId(@Param("item_id") Long itemId);

}
