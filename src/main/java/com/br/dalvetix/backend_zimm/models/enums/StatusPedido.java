/*
 * Fulfilment stages of an order, listed from receipt through delivery or failed delivery.
 */
package com.br.dalvetix.backend_zimm.models.enums;

public enum StatusPedido {
    RECEBIDO,
    CONFIRMADO,
    EM_SEPARACAO,
    GRAVADA,
    DESPACHADO,
    ENTREGUE,
    FALHA_ENTREGA
}
