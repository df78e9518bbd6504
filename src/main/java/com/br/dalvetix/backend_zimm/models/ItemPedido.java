/*
 * JPA entity for one order line, linking an order, a product, a color and a size (each
 * many-to-one) with a quantity and a unit price.
 */
package com.br.dalvetix.backend_zimm.models;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToOne;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Entity
@Getter @Setter
@NoArgsConstructor
public class ItemPedido {
    @Id @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;
    /**
     * This is the owning side of Pedido.itens, so the foreign key is written from this field and
     * not from the list; an item added to the list without this field set is stored with a null
     * order column.
     */
    @ManyToOne
    private Pedido pedido;
    @ManyToOne
    private Produto produto;
    @ManyToOne
    private Cor cor;
    @ManyToOne
    private Tamanho tamanho;
    private Integer quantidade;
    private BigDecimal precoUnitario;
}
