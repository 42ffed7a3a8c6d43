/*
 * Contract for item operations: CRUD over Items, plus a listing of items with their type,
 * inventory and supplier count returned as projections.
 */
package com.garvavan.llc.service;

import com.garvavan.llc.model.Items;
import com.garvavan.llc.projection.ItemProjection;

import java.util.List;
import java.util.Optional;

public interface ItemsService {

	public Items createItem(Items item);

	public List<Items> getAllItems();

	public Optional<Items> getItemById(Long id);

	public Items updateItem(Long id, Items updatedItem);

	public void deleteItem(Long id);
	
	List<ItemProjection> getAllItemsForOrder();
}
