/*
 * JPA entity for a dish table row; Lombok generates accessors, equals/hashCode, a builder and
 * constructors.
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
@Table(name = "dish")
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Dish {
    /**
     * The database assigns the key through an identity column on insert, so it stays null on a
     * newly built Dish until saved.
     */
    @Id
    @GeneratedValue(strategy=GenerationType.IDENTITY)
    private Long dishId;
    private String dishName;
    private String status;
    private LocalDateTime createdDateTime;
    private String createdBy;
    private LocalDateTime modifiedDate;
    private String modifiedBy;
}
