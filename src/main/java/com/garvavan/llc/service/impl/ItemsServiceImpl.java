/*
 * Implements item operations by delegating to ItemsRepository. It stamps the creation time on
 * create and the modification time on update. Update and delete first look up the id and throw a
 * RuntimeException when it is absent.
 */
package com.garvavan.llc.service.impl;

import com.garvavan.llc.model.Items;
import com.garvavan.llc.projection.ItemProjection;
import com.garvavan.llc.repository.ItemsRepository;
import com.garvavan.llc.service.ItemsService;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Optional;

import lombok.AllArgsConstructor;

import org.springframework.stereotype.Service;

@Service
@AllArgsConstructor
public class ItemsServiceImpl implements ItemsService{
	
	private final ItemsRepository itemsRepository;

	@Override
	public Items createItem(Items item) {
		// The creation time is set here from the server clock and overwrites any value the caller
		// sent.
		item.setCreatedDateTime(LocalDateTime.now());
		return itemsRepository.save(item);
	}

	@Override
	public List<Items> getAllItems() {
		
		return itemsRepository.findAll();
	}

	@Override
	public Optional<Items> getItemById(Long id) {
		return itemsRepository.findById(id);
	}

	@Override
	public Items updateItem(Long id, Items updatedItem) {
		// Only name, status, type and modifier are copied onto the loaded entity; every other
		// field keeps its stored value.
		return itemsRepository.findById(id).map(existingItem -> {
			existingItem.setItemName(updatedItem.getItemName());
			existingItem.setStatus(updatedItem.getStatus());
			existingItem.setItemType(updatedItem.getItemType());
			existingItem.setModifiedBy(updatedItem.getModifiedBy());
			existingItem.setModifiedDate(LocalDateTime.now());
			return itemsRepository.save(existingItem);
		}).orElseThrow(() -> new RuntimeException("Item not found with id " + id));
	}

	@Override
	public void deleteItem(Long id) {
		// Checking first makes a missing id raise this RuntimeException instead of leaving the
		// outcome to deleteById.
		if(!itemsRepository.existsById(id)) {
			throw new RuntimeException("Item not found with id " + id);
		}
		itemsRepository.deleteById(id);
		
	}

	@Override
	public List<ItemProjection> getAllItemsForOrder() {
		return itemsRepository.getAllItemsForOrder();
	}

	
}
