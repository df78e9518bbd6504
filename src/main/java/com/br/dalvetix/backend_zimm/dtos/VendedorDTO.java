/*
 * Seller data as posted to /vendedores and as nested inside orders.
 */
package com.br.dalvetix.backend_zimm.dtos;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class VendedorDTO {
    private Long id;
    private String nome;
    private String telefone;
    private String cpf;
}
