/*
 * Exposes orders over HTTP under /pedidos: list all, create, and update by id. Each handler passes
 * its input straight to PedidoService and returns that service's PedidoDTO as the JSON body. The
 * controller keeps no state, and any conversion between DTO and entity happens outside this class.
 */
package com.br.dalvetix.backend_zimm.controllers;

import com.br.dalvetix.backend_zimm.dtos.PedidoDTO;
import com.br.dalvetix.backend_zimm.services.PedidoService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/pedidos")
public class PedidoController {

    @Autowired
    private PedidoService pedidoService;

    @GetMapping
    public List<PedidoDTO> listarTodos() {
        return pedidoService.listarTodos();
    }

    @PostMapping
    public PedidoDTO salvar(@RequestBody PedidoDTO dto) {
        return pedidoService.salvar(dto);
    }

    /**
     * Both the path id and the whole body go to the service, so which id counts when the body also
     * carries one is settled there.
     */
    @PutMapping("/{id}")
    public PedidoDTO atualizar(@PathVariable Long id, @RequestBody PedidoDTO dto) {
        return pedidoService.atualizar(id, dto);
    }
}
