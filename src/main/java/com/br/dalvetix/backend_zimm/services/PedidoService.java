/*
 * Converts orders between Pedido entities and PedidoDTO objects and passes them through
 * PedidoRepository to list, create and update them. Incoming DTOs go through toEntity, which
 * builds a fresh Pedido with its items and delivery address and links client, seller, product,
 * colour and size by id through EntityManager references. The saved entity then goes back through
 * toDTO, which reduces related entities to ids and a few display fields. An update rebuilds the
 * whole order from the DTO instead of patching the stored one, keeping only the stored creation
 * date.
 */
package com.br.dalvetix.backend_zimm.services;

import com.br.dalvetix.backend_zimm.dtos.CorDTO;
import com.br.dalvetix.backend_zimm.dtos.EnderecoDTO;
import com.br.dalvetix.backend_zimm.dtos.ItemPedidoDTO;
import com.br.dalvetix.backend_zimm.dtos.PedidoDTO;
import com.br.dalvetix.backend_zimm.dtos.ProdutoDTO;
import com.br.dalvetix.backend_zimm.dtos.TamanhoDTO;
import com.br.dalvetix.backend_zimm.dtos.VendedorDTO;
import com.br.dalvetix.backend_zimm.models.Cliente;
import com.br.dalvetix.backend_zimm.models.Cor;
import com.br.dalvetix.backend_zimm.models.Endereco;
import com.br.dalvetix.backend_zimm.models.ItemPedido;
import com.br.dalvetix.backend_zimm.models.Pedido;
import com.br.dalvetix.backend_zimm.models.Produto;
import com.br.dalvetix.backend_zimm.models.Tamanho;
import com.br.dalvetix.backend_zimm.models.Vendedor;
import com.br.dalvetix.backend_zimm.repositories.PedidoRepository;

import jakarta.persistence.EntityManager;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PedidoService {

    @Autowired
    private PedidoRepository pedidoRepository;

    /**
     * Used only for getReference, so related rows are linked by id without being loaded.
     */
    @Autowired
    private EntityManager entityManager;

    /**
     * Loads every order and maps each one through toDTO, with no filtering or paging.
     */
    public List<PedidoDTO> listarTodos() {
        return pedidoRepository.findAll().stream().map(this::toDTO).collect(Collectors.toList());
    }

    /**
     * If the DTO carries an id, the entity keeps it, so save treats it as an existing row instead
     * of inserting a new one.
     */
    public PedidoDTO salvar(PedidoDTO dto) {
        Pedido pedido = toEntity(dto);
        return toDTO(pedidoRepository.save(pedido));
    }

    /**
     * The path id overrides any id in the body; it must be written into the DTO before toEntity so
     * the rebuilt entity targets that row.
     */
    public PedidoDTO atualizar(Long id, PedidoDTO dto) {
        dto.setId(id);
        Pedido pedido = toEntity(dto);
        // toEntity never sets dataCriacao, so the stored value is read through a lazy reference
        // and copied over; if no order has this id, touching the reference throws
        // EntityNotFoundException.
        pedido.setDataCriacao(pedidoRepository.getReferenceById(id).getDataCriacao());
        return toDTO(pedidoRepository.save(pedido));
    }

    /**
     * Builds the outbound DTO field by field; each optional relation is checked for null, so an
     * order without client, seller or address still maps.
     */
    private PedidoDTO toDTO(Pedido pedido) {
        PedidoDTO dto = new PedidoDTO();
        dto.setId(pedido.getId());
        if (pedido.getCliente() != null) {
            dto.setClienteId(pedido.getCliente().getId());
            dto.setClienteNome(pedido.getCliente().getNome());
        }
        if (pedido.getVendedor() != null) {
            VendedorDTO vDto =
                    new VendedorDTO();
            vDto.setId(pedido.getVendedor().getId());
            vDto.setNome(pedido.getVendedor().getNome());
            dto.setVendedor(vDto);
        }
        dto.setTipoPedido(pedido.getTipoPedido());
        dto.setFormaPagamento(pedido.getFormaPagamento());
        dto.setStatusPagamento(pedido.getStatusPagamento());
        dto.setStatusPedido(pedido.getStatusPedido());
        dto.setUrgente(pedido.getUrgente());
        // Each item's product, colour and size are reduced to id plus one label; the items
        // collection is streamed without a null check, so it must be present.
        dto.setItens(pedido.getItens().stream().map(i -> {
            ItemPedidoDTO iDto = new ItemPedidoDTO();
            iDto.setId(i.getId());
            if (i.getProduto() != null) {
                var pDto = new ProdutoDTO();
                pDto.setId(i.getProduto().getId());
                pDto.setModelo(i.getProduto().getModelo());
                iDto.setProduto(pDto);
            }
            if (i.getCor() != null) {
                var cDto = new CorDTO();
                cDto.setId(i.getCor().getId());
                cDto.setNome(i.getCor().getNome());
                iDto.setCor(cDto);
            }
            if (i.getTamanho() != null) {
                var tDto = new TamanhoDTO();
                tDto.setId(i.getTamanho().getId());
                tDto.setDescricao(i.getTamanho().getDescricao());
                iDto.setTamanho(tDto);
            }
            iDto.setQuantidade(i.getQuantidade());
            iDto.setPrecoUnitario(i.getPrecoUnitario());
            return iDto;
        }).collect(Collectors.toList()));
        dto.setValorDesconto(pedido.getValorDesconto());
        dto.setValorTotal(pedido.getValorTotal());
        dto.setTransportadora(pedido.getTransportadora());
        dto.setCodigoRastreio(pedido.getCodigoRastreio());
        dto.setDataDespacho(pedido.getDataDespacho());
        dto.setObservacoes(pedido.getObservacoes());
        dto.setDataCriacao(pedido.getDataCriacao());
        // The address is copied in full, including its id, which toEntity reuses when the DTO
        // comes back in.
        if (pedido.getEnderecoEntrega() != null) {
            var eDto = new EnderecoDTO();
            eDto.setId(pedido.getEnderecoEntrega().getId());
            eDto.setLogradouro(pedido.getEnderecoEntrega().getLogradouro());
            eDto.setNumero(pedido.getEnderecoEntrega().getNumero());
            eDto.setComplemento(pedido.getEnderecoEntrega().getComplemento());
            eDto.setBairro(pedido.getEnderecoEntrega().getBairro());
            eDto.setCidade(pedido.getEnderecoEntrega().getCidade());
            eDto.setEstado(pedido.getEnderecoEntrega().getEstado());
            eDto.setCep(pedido.getEnderecoEntrega().getCep());
            dto.setEnderecoEntrega(eDto);
        }
        return dto;
    }

    /**
     * Builds a new, unmanaged Pedido; getReference returns a proxy without querying, so an unknown
     * related id is not detected here but only later, at flush or first access.
     */
    private Pedido toEntity(PedidoDTO dto) {
        Pedido pedido = new Pedido();
        if (dto.getId() != null) pedido.setId(dto.getId());
        if (dto.getClienteId() != null) {
            Cliente cliente = entityManager.getReference(Cliente.class, dto.getClienteId());
            pedido.setCliente(cliente);
        }
        // A seller is linked only when both the nested DTO and its id are present; a seller object
        // without an id leaves the order unlinked.
        if (dto.getVendedor() != null && dto.getVendedor().getId() != null) {
            Vendedor vendedor = entityManager.getReference(Vendedor.class, dto.getVendedor().getId());
            pedido.setVendedor(vendedor);
        }
        pedido.setTipoPedido(dto.getTipoPedido());
        pedido.setFormaPagamento(dto.getFormaPagamento());
        pedido.setStatusPagamento(dto.getStatusPagamento());
        pedido.setStatusPedido(dto.getStatusPedido());
        // A null flag becomes false, e.g. a body without urgente saves a non-urgent order.
        pedido.setUrgente(dto.getUrgente() != null ? dto.getUrgente() : false);
        pedido.setValorDesconto(dto.getValorDesconto());
        pedido.setValorTotal(dto.getValorTotal());
        pedido.setTransportadora(dto.getTransportadora());
        pedido.setCodigoRastreio(dto.getCodigoRastreio());
        pedido.setDataDespacho(dto.getDataDespacho());
        pedido.setObservacoes(dto.getObservacoes());

        // A new Endereco is always built; with an id it targets that existing address row, without
        // one it stands for a new address.
        if (dto.getEnderecoEntrega() != null) {
            Endereco endereco = new Endereco();
            if (dto.getEnderecoEntrega().getId() != null)
                endereco.setId(dto.getEnderecoEntrega().getId());
            endereco.setLogradouro(dto.getEnderecoEntrega().getLogradouro());
            endereco.setNumero(dto.getEnderecoEntrega().getNumero());
            endereco.setComplemento(dto.getEnderecoEntrega().getComplemento());
            endereco.setBairro(dto.getEnderecoEntrega().getBairro());
            endereco.setCidade(dto.getEnderecoEntrega().getCidade());
            endereco.setEstado(dto.getEnderecoEntrega().getEstado());
            endereco.setCep(dto.getEnderecoEntrega().getCep());
            pedido.setEnderecoEntrega(endereco);
        }

        // With a null itens list setItens is never called; an empty list sets an empty item list.
        if (dto.getItens() != null) {
            List<ItemPedido> itens = dto.getItens().stream().map(iDto -> {
                var item = new ItemPedido();
                if (iDto.getId() != null) item.setId(iDto.getId());
                // Back-reference so each item links to this order when saved.
                item.setPedido(pedido);
                if (iDto.getProduto() != null && iDto.getProduto().getId() != null) {
                    var p = entityManager.getReference(Produto.class, iDto.getProduto().getId());
                    item.setProduto(p);
                }
                if (iDto.getCor() != null && iDto.getCor().getId() != null) {
                    var c = entityManager.getReference(Cor.class, iDto.getCor().getId());
                    item.setCor(c);
                }
                if (iDto.getTamanho() != null && iDto.getTamanho().getId() != null) {
                    var t = entityManager.getReference(Tamanho.class, iDto.getTamanho().getId());
                    item.setTamanho(t);
                }
                // Quantity and unit price are copied as given; no total is computed here, since
                // valorTotal comes straight from the DTO.
                item.setQuantidade(iDto.getQuantidade());
                item.setPrecoUnitario(iDto.getPrecoUnitario());
                return item;
            }).collect(Collectors.toList());
            pedido.setItens(itens);
        }

        return pedido;
    }
}
