/*
 * Serves sizes under /tamanhos: list all, fetch one by id, and create. Unlike the order endpoints,
 * it returns the Tamanho entity itself rather than a DTO, so every serialized field of the entity
 * appears in the response.
 */
package com.br.dalvetix.backend_zimm.controllers;

import com.br.dalvetix.backend_zimm.models.Tamanho;
import com.br.dalvetix.backend_zimm.services.TamanhoService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/tamanhos")
public class TamanhoController {

    @Autowired
    private TamanhoService tamanhoService;

    @GetMapping
    public List<Tamanho> listarTodos() {
        return tamanhoService.listarTodos();
    }

    @GetMapping("/{id}")
    public ResponseEntity<Tamanho> buscarPorId(@PathVariable Long id) {
        // ResponseEntity.of maps an empty Optional to 404 Not Found and a present one to 200 with
        // the entity; for example, GET /tamanhos/999999 with no such row answers 404.
        return ResponseEntity.of(tamanhoService.buscarPorId(id));
    }

    @PostMapping
    public Tamanho salvar(@RequestBody Tamanho tamanho) {
        return tamanhoService.salvar(tamanho);
    }
}
