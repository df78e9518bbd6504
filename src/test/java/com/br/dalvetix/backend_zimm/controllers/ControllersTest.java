/*
 * Boots the full application with MockMvc and drives the size, seller and order endpoints end to
 * end. Each test posts JSON through enviar, which also asserts a 200 status, then reads the data
 * back with GET and checks fields by JSONPath. The order test seeds customer, product, color, size
 * and seller directly through the repositories, because orders refer to them only by id. No
 * cleanup runs between tests, so the list checks use hasItems, or read the first order where only
 * this class creates orders.
 */
package com.br.dalvetix.backend_zimm.controllers;

import static org.hamcrest.Matchers.everyItem;
import static org.hamcrest.Matchers.hasItems;
import static org.hamcrest.Matchers.is;
import static org.hamcrest.Matchers.notNullValue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.br.dalvetix.backend_zimm.models.Cliente;
import com.br.dalvetix.backend_zimm.models.Cor;
import com.br.dalvetix.backend_zimm.models.Produto;
import com.br.dalvetix.backend_zimm.models.Tamanho;
import com.br.dalvetix.backend_zimm.models.Vendedor;
import com.br.dalvetix.backend_zimm.repositories.ClienteRepository;
import com.br.dalvetix.backend_zimm.repositories.CorRepository;
import com.br.dalvetix.backend_zimm.repositories.ProdutoRepository;
import com.br.dalvetix.backend_zimm.repositories.TamanhoRepository;
import com.br.dalvetix.backend_zimm.repositories.VendedorRepository;
import com.jayway.jsonpath.JsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

@SpringBootTest
@AutoConfigureMockMvc
class ControllersTest {

    @Autowired private MockMvc mockMvc;
    @Autowired private ClienteRepository clienteRepository;
    @Autowired private ProdutoRepository produtoRepository;
    @Autowired private CorRepository corRepository;
    @Autowired private TamanhoRepository tamanhoRepository;
    @Autowired private VendedorRepository vendedorRepository;

    /**
     * Sets the JSON content type, performs the request and fails unless the answer is 200, then
     * returns the actions so callers can add matchers or read the body.
     */
    private ResultActions enviar(MockHttpServletRequestBuilder pedido, String json) throws Exception {
        return mockMvc.perform(pedido.contentType(MediaType.APPLICATION_JSON).content(json)).andExpect(status().isOk());
    }

    @Test
    void tamanhos() throws Exception {
        enviar(post("/tamanhos"), "{\"descricao\":\"P\"}");
        // Takes the generated id from the second response, so the single lookup below targets a
        // row known to exist.
        String id = JsonPath.read(enviar(post("/tamanhos"), "{\"descricao\":\"GG\"}")
                .andReturn().getResponse().getContentAsString(), "$.id").toString();
        // hasItems tolerates extra rows left by other tests; every listed size must report ativo
        // as true even though neither post sent it.
        mockMvc.perform(get("/tamanhos")).andExpect(jsonPath("$[*].descricao", hasItems("P", "GG")))
                .andExpect(jsonPath("$[*].ativo", everyItem(is(true))));
        mockMvc.perform(get("/tamanhos/" + id)).andExpect(jsonPath("$.descricao").value("GG"));
        // An id assumed to be absent exercises the empty-Optional path, which must yield 404.
        mockMvc.perform(get("/tamanhos/999999")).andExpect(status().isNotFound());
    }

    @Test
    void vendedores() throws Exception {
        // A formatted cpf must come back as digits only: 123.456.789-00 becomes 12345678900.
        enviar(post("/vendedores"), "{\"nome\":\"Ana\",\"cpf\":\"123.456.789-00\"}")
                .andExpect(jsonPath("$.cpf").value("12345678900"));
        // A seller posted without any cpf must still be accepted with 200.
        enviar(post("/vendedores"), "{\"nome\":\"Bia\"}");
        mockMvc.perform(get("/vendedores")).andExpect(jsonPath("$[*].nome", hasItems("Ana", "Bia")))
                .andExpect(jsonPath("$[*].cpf", hasItems("12345678900")));
    }

    @Test
    void pedidos() throws Exception {
        // Related rows are created through the repositories rather than the API, because the order
        // JSON refers to them only by id.
        Cliente cliente = new Cliente();
        cliente.setNome("Loja A");
        Produto produto = new Produto();
        produto.setModelo("Camiseta");
        Cor cor = new Cor();
        cor.setNome("Azul");
        Tamanho tamanho = new Tamanho();
        tamanho.setDescricao("M");
        Vendedor vendedor = new Vendedor();
        vendedor.setNome("Caio");
        // Builds the items fragment from the saved ids with quantity 2; the resulting text ":2}"
        // is what the update later rewrites to ":5}".
        String item = "\"itens\":[{\"produto\":{\"id\":%d},\"cor\":{\"id\":%d},\"tamanho\":{\"id\":%d},\"quantidade\":%d}]"
                .formatted(produtoRepository.save(produto).getId(), corRepository.save(cor).getId(),
                        tamanhoRepository.save(tamanho).getId(), 2);
        // json is left open with a trailing comma, so each request can append its own final field
        // and the closing brace.
        String json = "{\"clienteId\":%d,\"vendedor\":{\"id\":%d},\"statusPedido\":\"RECEBIDO\",%s,"
                .formatted(clienteRepository.save(cliente).getId(), vendedorRepository.save(vendedor).getId(), item);
        // The create request adds a delivery address, and the returned id is kept for the update.
        String id = JsonPath.read(enviar(post("/pedidos"), json + "\"enderecoEntrega\":{\"cidade\":\"Recife\"}}")
                .andReturn().getResponse().getContentAsString(), "$.id").toString();
        // The listing must resolve names from the posted ids (clienteNome from clienteId, plus the
        // nested seller, product, color and size), show the cascaded address and a filled creation
        // timestamp, and report urgente as false although it was never sent.
        mockMvc.perform(get("/pedidos")).andExpect(jsonPath("$[0].clienteNome").value("Loja A"))
                .andExpect(jsonPath("$[0].vendedor.nome").value("Caio"))
                .andExpect(jsonPath("$[0].itens[0].produto.modelo").value("Camiseta"))
                .andExpect(jsonPath("$[0].itens[0].cor.nome").value("Azul"))
                .andExpect(jsonPath("$[0].itens[0].tamanho.descricao").value("M"))
                .andExpect(jsonPath("$[0].enderecoEntrega.cidade").value("Recife"))
                .andExpect(jsonPath("$[0].dataCriacao", notNullValue()))
                .andExpect(jsonPath("$[0].urgente").value(false));

        // The update reuses the same body with status CONFIRMADO, quantity 5 and urgente true, and
        // it sends no address.
        enviar(put("/pedidos/" + id), json.replace("RECEBIDO", "CONFIRMADO").replace(":2}", ":5}") + "\"urgente\":true}");
        // The item must be replaced rather than added, leaving exactly one item now with quantity
        // 5, and the creation timestamp must survive the update.
        mockMvc.perform(get("/pedidos")).andExpect(jsonPath("$[0].statusPedido").value("CONFIRMADO"))
                .andExpect(jsonPath("$[0].itens.length()").value(1))
                .andExpect(jsonPath("$[0].itens[0].quantidade").value(5))
                .andExpect(jsonPath("$[0].dataCriacao", notNullValue()));
    }
}
