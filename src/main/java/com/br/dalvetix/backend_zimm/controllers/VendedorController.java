/*
 * Handles sellers under /vendedores by listing all of them and creating one. Input arrives as
 * VendedorDTO, but responses are Vendedor entities, so the posted shape and the returned shape are
 * separate types.
 */
package com.br.dalvetix.backend_zimm.controllers;

import com.br.dalvetix.backend_zimm.dtos.VendedorDTO;
import com.br.dalvetix.backend_zimm.models.Vendedor;
import com.br.dalvetix.backend_zimm.services.VendedorService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/vendedores")
public class VendedorController {

    @Autowired
    private VendedorService vendedorService;

    @GetMapping
    public List<Vendedor> listarTodos() {
        return vendedorService.listarTodos();
    }

    /**
     * Returns the saved entity, so the response carries the generated id and the values as stored
     * rather than as posted.
     */
    @PostMapping
    public Vendedor salvar(@RequestBody VendedorDTO dto) {
        return vendedorService.salvar(dto);
    }
}
