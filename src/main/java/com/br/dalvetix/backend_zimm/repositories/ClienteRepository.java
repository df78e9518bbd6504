/*
 * Spring Data repository giving CRUD, paging and sorting for Cliente entities keyed by Long ids.
 */
package com.br.dalvetix.backend_zimm.repositories;

import com.br.dalvetix.backend_zimm.models.Cliente;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface ClienteRepository extends JpaRepository<Cliente, Long> {
}
