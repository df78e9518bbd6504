/*
 * Color reference inside order-item JSON; requests need only the id, while responses also fill in
 * the name.
 */
package com.br.dalvetix.backend_zimm.dtos;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class CorDTO {
    private Long id;
    private String nome;
}
