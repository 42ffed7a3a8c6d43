/*
 * JPA entity for the item_dish_mapping table; each row links one Items row to one Dish, letting a
 * dish use many items.
 */
package com.garvavan.llc.model;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Entity
@Table(name = "item_dish_mapping")
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ItemDishMapping {
    @Id
    @GeneratedValue(strategy=GenerationType.IDENTITY)
    private Long itemDishId;
    /**
     * Both join columns are non-null, so each mapping needs an item and a dish before it is saved.
     */
    @ManyToOne
    @JoinColumn(name = "item_id", nullable = false)
    private Items item;
    @ManyToOne
    @JoinColumn(name = "dish_id", nullable = false)
    private Dish dish;
}
