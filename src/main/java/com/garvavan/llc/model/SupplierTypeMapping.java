/*
 * JPA entity for the supplier_type_mapping table, where each row links one supplier to one item
 * type. Lombok generates the accessors, equals/hashCode, the builder and both constructors.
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
@Table(name = "supplier_type_mapping")
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class SupplierTypeMapping {
	
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long supplierTypeId;
	
	/**
	 * Both join columns are declared non-null, so a mapping cannot be stored without a supplier
	 * and an item type.
	 */
	@ManyToOne
	@JoinColumn(name = "supplier_id", nullable = false)
	private Supplier supplier;
	
	@ManyToOne
	@JoinColumn(name ="type_id", nullable = false )
	private ItemType itemType;
	
	
}
