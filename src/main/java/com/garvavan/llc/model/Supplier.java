/*
 * JPA entity mapped to the "supplier" table, storing a supplier's name, type, contact details,
 * status and audit fields. Lombok generates accessors, a builder, no-argument and all-argument
 * constructors, equals, hashCode and toString.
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
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Entity
@Table(name = "supplier")
@Builder
@Getter
@Setter
@EqualsAndHashCode
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class Supplier {
    /**
     * The database fills this key on insert, so it is null on a newly built Supplier.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long supplierId;
    private String supplierName;
    private String supplierType;
    private String phnNo;
    private String email;
    /**
     * No column constraint applies here, so any string, including null, is accepted.
     */
    private String status;
    private LocalDateTime createdDateTime;
    private String createdBy;
    private LocalDateTime modifiedDate;
    private String modifiedBy;
}
