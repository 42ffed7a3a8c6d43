/*
 * JPA entity for the items table that stores a named item with a status and audit fields. Each
 * item links to the ItemType entity through a foreign key. Lombok supplies accessors, constructors
 * and a builder.
 */
package com.garvavan.llc.model;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import java.time.LocalDateTime;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Entity
@Table(name = "items")
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class Items {

    /**
     * The database fills itemId through an identity column when the row is inserted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long itemId;
    private String itemName;
    private String status;

    /**
     * Many items can share one ItemType. Because type_id is declared non-null, an item must have
     * its type set before it is saved.
     */
    @ManyToOne
    @JoinColumn(name = "type_id", nullable = false)
    private ItemType itemType;
    private LocalDateTime createdDateTime;
    private String createdBy;
    private LocalDateTime modifiedDate;
    private String modifiedBy;

}
