/*
 * JPA entity for an order, tying a customer and a seller to its items and delivery address. Items
 * and address cascade every operation, so saving the order saves them too; customer and seller are
 * only referenced and must already exist. Enums are stored by name, and Hibernate fills the
 * creation timestamp on insert.
 */
package com.br.dalvetix.backend_zimm.models;

import com.br.dalvetix.backend_zimm.models.enums.FormaPagamento;
import com.br.dalvetix.backend_zimm.models.enums.StatusPagamento;
import com.br.dalvetix.backend_zimm.models.enums.StatusPedido;
import com.br.dalvetix.backend_zimm.models.enums.TipoPedido;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;
import jakarta.persistence.OneToOne;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.hibernate.annotations.CreationTimestamp;

@Entity
@Getter @Setter
@NoArgsConstructor
public class Pedido {
    @Id @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;
    @ManyToOne
    private Cliente cliente;
    @ManyToOne
    private Vendedor vendedor;
    /**
     * Stored as the constant's name, so renaming a constant breaks rows already saved, while
     * reordering constants does no harm.
     */
    @Enumerated(EnumType.STRING)
    private TipoPedido tipoPedido;
    @Enumerated(EnumType.STRING)
    private FormaPagamento formaPagamento;
    @Enumerated(EnumType.STRING)
    private StatusPagamento statusPagamento;
    @Enumerated(EnumType.STRING)
    private StatusPedido statusPedido;
    private Boolean urgente;
    /**
     * With orphanRemoval, any item dropped from this list is deleted on the next flush; updates
     * should change this same list instance, because Hibernate rejects a flush after the owned
     * collection object has been swapped for a new one.
     */
    @OneToMany(mappedBy = "pedido", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ItemPedido> itens = new ArrayList<>();
    private BigDecimal valorDesconto;
    private BigDecimal valorTotal;
    private String transportadora;
    private String codigoRastreio;
    private String observacoes;
    private LocalDate dataDespacho;
    /**
     * Hibernate sets this at insert, and updatable=false keeps a later update carrying null from
     * overwriting it.
     */
    @CreationTimestamp
    @Column(updatable = false)
    private LocalDateTime dataCriacao;
    @OneToOne(cascade = CascadeType.ALL)
    private Endereco enderecoEntrega;
}
