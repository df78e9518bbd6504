/*
 * Lists sellers and creates new ones from a VendedorDTO, normalising the CPF to digits before
 * saving through VendedorRepository.
 */
package com.br.dalvetix.backend_zimm.services;

import com.br.dalvetix.backend_zimm.dtos.VendedorDTO;
import com.br.dalvetix.backend_zimm.models.Vendedor;
import com.br.dalvetix.backend_zimm.repositories.VendedorRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class VendedorService {

    @Autowired
    private VendedorRepository vendedorRepository;

    public List<Vendedor> listarTodos() {
        return vendedorRepository.findAll();
    }

    /**
     * Always creates a new seller, because any id in the DTO is never copied.
     */
    public Vendedor salvar(VendedorDTO dto) {
        Vendedor vendedor = new Vendedor();
        vendedor.setNome(dto.getNome());
        vendedor.setTelefone(dto.getTelefone());
        if (dto.getCpf() != null) {
            // Strips every non-digit, e.g. "111.222.333-44" becomes "11122233344"; a null CPF is
            // left unset.
            vendedor.setCpf(dto.getCpf().replaceAll("\\D", ""));
        }
        return vendedorRepository.save(vendedor);
    }
}
