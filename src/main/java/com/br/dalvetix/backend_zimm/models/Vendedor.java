/*
 * JPA entity for a seller with an identity-generated id, a name, a phone and a cpf; orders
 * reference it many-to-one, and VendedorController returns it directly as JSON.
 */
package com.br.dalvetix.backend_zimm.models;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Entity
@Getter @Setter
@NoArgsConstructor
public class Vendedor {
    @Id @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;
    private String nome;
    private String telefone;
    private String cpf;
}
