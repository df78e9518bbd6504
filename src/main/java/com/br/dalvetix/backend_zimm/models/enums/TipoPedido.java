/*
 * Order kinds, plain or personalised, copied unchanged between order and DTO.
 */
package com.br.dalvetix.backend_zimm.models.enums;

public enum TipoPedido {
    LISO,
    PERSONALIZADO
}
