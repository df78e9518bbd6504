/*
 * JPA entity for a size record with a database-generated identity key and a free-text description.
 */
package com.br.dalvetix.backend_zimm.models;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Entity
@Getter @Setter
@NoArgsConstructor
@AllArgsConstructor
public class Tamanho {
    @Id @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;
    private String descricao;
    /**
     * New instances start active, but the all-args constructor still stores whatever value is
     * passed, including null.
     */
    private Boolean ativo = true;
}
