/*
 * Fixed set of client categories, from individuals and companies to retail and resale kinds.
 */
package com.br.dalvetix.backend_zimm.models.enums;

public enum TipoCliente {
    PESSOA_FISICA,
    PESSOA_JURIDICA,
    LOJISTA,
    REVENDEDOR,
    MARCA_PROPRIA
}
