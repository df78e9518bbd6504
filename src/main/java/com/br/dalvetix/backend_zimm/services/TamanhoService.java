/*
 * Thin service over TamanhoRepository that lists, looks up and saves Tamanho entities directly,
 * with no DTO mapping or validation.
 */
package com.br.dalvetix.backend_zimm.services;

import com.br.dalvetix.backend_zimm.models.Tamanho;
import com.br.dalvetix.backend_zimm.repositories.TamanhoRepository;

import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TamanhoService {

    @Autowired
    private TamanhoRepository tamanhoRepository;

    public List<Tamanho> listarTodos() {
        return tamanhoRepository.findAll();
    }

    /**
     * Returns an empty Optional when no size has this id; a null id makes findById throw
     * IllegalArgumentException.
     */
    public Optional<Tamanho> buscarPorId(Long id) {
        return tamanhoRepository.findById(id);
    }

    /**
     * Without an id a new row is inserted; with an existing id that row is overwritten.
     */
    public Tamanho salvar(Tamanho tamanho) {
        return tamanhoRepository.save(tamanho);
    }
}
