/*
 * Delivery address as exchanged in order JSON; it mirrors the Endereco entity field by field,
 * including the id.
 */
package com.br.dalvetix.backend_zimm.dtos;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class EnderecoDTO {
    private Long id;
    private String logradouro;
    private String numero;
    private String complemento;
    private String bairro;
    private String cidade;
    private String estado;
    private String cep;
}
