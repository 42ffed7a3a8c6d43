/*
 * Spring Data JPA repository giving CRUD and paging for ItemType entities keyed by Long.
 */
package com.garvavan.llc.repository;

import com.garvavan.llc.model.ItemType;

import org.springframework.data.jpa.repository.JpaRepository;

public interface ItemTypeRepository extends JpaRepository<ItemType, Long>{

}
