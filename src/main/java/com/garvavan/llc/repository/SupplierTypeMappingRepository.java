/*
 * Spring Data JPA repository giving CRUD and paging for SupplierTypeMapping rows keyed by Long.
 */
package com.garvavan.llc.repository;

import com.garvavan.llc.model.SupplierTypeMapping;

import org.springframework.data.jpa.repository.JpaRepository;

public interface SupplierTypeMappingRepository extends JpaRepository<SupplierTypeMapping, Long>{

}
