/*
 * Payment states an order records, copied unchanged between order and DTO.
 */
package com.br.dalvetix.backend_zimm.models.enums;

public enum StatusPagamento {
    PENDENTE,
    PAGO,
    CANCELADO
}
