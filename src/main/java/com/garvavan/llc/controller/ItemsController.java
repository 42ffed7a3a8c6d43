/*
 * Exposes item create, list, lookup, update and delete plus an order-picking list as JSON
 * endpoints under /llc, handing each request straight to ItemsService and wrapping the result in a
 * ResponseEntity. The controller holds no state of its own; the service is injected once through
 * the Lombok-generated constructor. Bare @CrossOrigin allows cross-origin calls from any origin.
 */
package com.garvavan.llc.controller;

import com.garvavan.llc.model.Items;
import com.garvavan.llc.projection.ItemProjection;
import com.garvavan.llc.service.ItemsService;

import java.util.List;

import lombok.AllArgsConstructor;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/llc")
@CrossOrigin
@AllArgsConstructor
public class ItemsController {
    
    private final ItemsService itemsService;


    @PostMapping("/create-item")
    public ResponseEntity<Items> createItem(@RequestBody Items item) {
        return ResponseEntity.ok(itemsService.createItem(item));
    }

    @GetMapping("/items")
    public ResponseEntity<List<Items>> getAllItems() {
        return ResponseEntity.ok(itemsService.getAllItems());
    }

    /**
     * The service returns an Optional, so a missing id becomes an empty 404 response instead of a
     * 200 with a null body.
     */
    @GetMapping("items/{id}")
    public ResponseEntity<Items> getItemById(@PathVariable Long id) {
        return itemsService.getItemById(id)
                .map(ResponseEntity::ok)
                .orElse(ResponseEntity.notFound().build());
    }

    @PutMapping("/update-item-byid/{id}")
    public ResponseEntity<Items> updateItem(@PathVariable Long id,
                                            @RequestBody Items updatedItem) {
        return ResponseEntity.ok(itemsService.updateItem(id, updatedItem));
    }

    @DeleteMapping("/delete-item-byid/{id}")
    public ResponseEntity<Void> deleteItem(@PathVariable Long id) {
        // No existence check happens here, so the outcome for an unknown id depends on the
        // service.
        itemsService.deleteItem(id);
        // 204 No Content with an empty body is returned once the service call completes without
        // throwing.
        return ResponseEntity.noContent().build();
    }

    /**
     * Returns projections rather than full Items entities, so callers get only the fields the
     * projection exposes.
     */
    @GetMapping("/items-for-order")
    public ResponseEntity<List<ItemProjection>> getAllItemsForOrder() {
        return ResponseEntity.ok(itemsService.getAllItemsForOrder());
    }


}
