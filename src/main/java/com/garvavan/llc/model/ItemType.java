/*
 * JPA entity for the item_type table that stores a named type with a status and created/modified
 * audit fields. Lombok generates its accessors, equals/hashCode, constructors and builder.
 */
package com.garvavan.llc.model;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import java.time.LocalDateTime;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Entity
@Table(name = "item_type")
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class ItemType {
    /**
     * typeId stays null until the entity is persisted, because the IDENTITY strategy has the
     * database assign it on insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long typeId;
    private String typeName;
    private String status;
    private LocalDateTime createdDateTime;
    private String createdBy;
    private LocalDateTime modifiedDate;
    private String modifiedBy;

}
