/*
 * JPA entity for a row of the inventory table, tying a quantity, unit and per-unit cost to one
 * Items row through the item_id foreign key.
 */
package com.garvavan.llc.model;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Entity
@Table(name = "inventory")
@Data()
@NoArgsConstructor
@AllArgsConstructor
public class Inventory {
	@Id
	@Column(name = "inventory_item_id")
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	private Integer inventoryItemId;
	/**
	 * Lazy fetch means the linked Items is loaded only when first accessed, which needs an open
	 * persistence context.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "item_id", referencedColumnName = "itemId")
	private Items items;

	@Column(name = "available_quantity")
	private Float availableQuantity;

	@Column(name = "unit_of_measurement", length=15)
	private String unitOfMeasurement;

	/**
	 * Whole-number cost; no fractional part is stored.
	 */
	@Column(name = "cost_per_unit")
	private Long costPerUnit;
}
