/*
 * Spring Data repository for Items that adds one native query listing items with their type,
 * inventory figures and supplier count.
 */
package com.garvavan.llc.repository;

import com.garvavan.llc.model.Items;
import com.garvavan.llc.projection.ItemProjection;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface ItemsRepository extends JpaRepository<Items, Long>{

	/**
	 * Suppliers are reached through the item's type, not through the item itself, and DISTINCT
	 * counts each supplier once per group. For example, a type mapped to suppliers 3 and 5 gives a
	 * count of 2 for every item of that type. The LEFT JOINs keep items that have no type,
	 * inventory or supplier; such items get a count of 0.
	 */
	@Query(value = """
			SELECT
			    i.item_id,
			    i.item_name,
			    it.type_name,
			    intr.unit_of_measurement,
			    intr.cost_per_unit,
			    intr.available_quantity AS available_quantity_in_inventory,
			    COUNT(DISTINCT s.supplier_id) AS supplier_count
			FROM items i
			LEFT JOIN item_type it ON it.type_id=i.type_id
			LEFT JOIN inventory intr ON intr.item_id=i.item_id
			LEFT JOIN supplier_type_mapping stm ON stm.type_id=it.type_id
			LEFT JOIN supplier s ON s.supplier_id=stm.supplier_id
			GROUP BY
			    i.item_id,
			    i.item_name,
			    it.type_name,
			    intr.unit_of_measurement,
			    intr.cost_per_unit,
			    intr.available_quantity
			""",nativeQuery =true)
	List<ItemProjection> getAllItemsForOrder();
}
