/*
 * One order line in JSON: product, color and size as nested DTOs, plus the quantity and a
 * BigDecimal unit price.
 */
package com.br.dalvetix.backend_zimm.dtos;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class ItemPedidoDTO {
    private Long id;
    private ProdutoDTO produto;
    private CorDTO cor;
    private TamanhoDTO tamanho;
    private Integer quantidade;
    private BigDecimal precoUnitario;
}
