/*
 * Uses a JPA test slice to check that findByLogin returns a saved Usuario through its UserDetails
 * view and returns null, rather than throwing, for a login that does not exist.
 */
package com.br.dalvetix.backend_zimm.repositories;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.br.dalvetix.backend_zimm.models.Usuario;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.orm.jpa.DataJpaTest;
import org.springframework.security.core.userdetails.UserDetails;

@DataJpaTest
class UsuarioRepositoryTest {

    @Autowired
    private UsuarioRepository usuarioRepository;

    @Test
    void findByLoginDevolveOUsuarioComoUserDetails() {
        Usuario usuario = new Usuario();
        usuario.setLogin("ana");
        usuario.setSenha("segredo");
        usuarioRepository.save(usuario);

        // getUsername and getPassword read login and senha, so matching values confirm both the
        // query and the UserDetails mapping in Usuario.
        UserDetails encontrado = usuarioRepository.findByLogin("ana");
        assertEquals("ana", encontrado.getUsername());
        assertEquals("segredo", encontrado.getPassword());
        assertNull(usuarioRepository.findByLogin("desconhecido"));
    }
}
