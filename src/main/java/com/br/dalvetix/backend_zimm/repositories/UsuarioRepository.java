/*
 * Spring Data repository for Usuario entities, adding a lookup by login.
 */
package com.br.dalvetix.backend_zimm.repositories;

import com.br.dalvetix.backend_zimm.models.Usuario;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.stereotype.Repository;

@Repository
public interface UsuarioRepository extends JpaRepository<Usuario, Long> {

    /**
     * Derived query on the login property, typed as Spring Security's UserDetails; returns null
     * when no row matches.
     */
    UserDetails findByLogin(String login);
}
