/*
 * Payment methods an order records, copied unchanged between order and DTO.
 */
package com.br.dalvetix.backend_zimm.models.enums;

public enum FormaPagamento {
    PIX,
    BOLETO,
    CARTAO_CREDITO,
    DINHEIRO
}
