/*
 * Represents an order as sent to and returned from /pedidos. Unlike the Pedido entity, it flattens
 * the customer into clienteId and clienteNome, while the seller, items and address stay nested
 * DTOs.
 */
package com.br.dalvetix.backend_zimm.dtos;

import com.br.dalvetix.backend_zimm.models.enums.FormaPagamento;
import com.br.dalvetix.backend_zimm.models.enums.StatusPagamento;
import com.br.dalvetix.backend_zimm.models.enums.StatusPedido;
import com.br.dalvetix.backend_zimm.models.enums.TipoPedido;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class PedidoDTO {
    private Long id;
    private Long clienteId;
    private String clienteNome;
    private VendedorDTO vendedor;
    private TipoPedido tipoPedido;
    private FormaPagamento formaPagamento;
    private StatusPagamento statusPagamento;
    private StatusPedido statusPedido;
    /**
     * Boxed Boolean, so a field missing from the JSON arrives as null rather than false.
     */
    private Boolean urgente;
    private List<ItemPedidoDTO> itens;
    private BigDecimal valorDesconto;
    private BigDecimal valorTotal;
    private String transportadora;
    private String codigoRastreio;
    private LocalDate dataDespacho;
    private String observacoes;
    /**
     * Mirrors the entity's creation timestamp, which is filled on insert and kept on update.
     */
    private LocalDateTime dataCriacao;
    private EnderecoDTO enderecoEntrega;
}
