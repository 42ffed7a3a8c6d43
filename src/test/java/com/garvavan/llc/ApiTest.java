package com.garvavan.llc;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.jayway.jsonpath.JsonPath;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * Runs the whole application against the llc_test database; requests go through MockMvc with no
 * test transaction, so each read sees what was really stored.
 */
@SpringBootTest
@AutoConfigureMockMvc
public abstract class ApiTest {

    @Autowired
    protected MockMvc mvc;

    @Autowired
    protected JdbcTemplate jdbc;

    protected ResultActions send(MockHttpServletRequestBuilder request, String json) throws Exception {
        return mvc.perform(request.contentType(MediaType.APPLICATION_JSON).content(json));
    }

    protected long id(ResultActions result, String field) throws Exception {
        return ((Number) JsonPath.read(result.andReturn().getResponse().getContentAsString(), "$." + field)).longValue();
    }

    /** Item types have no endpoint, so they are entered with SQL as the README shows. */
    protected long itemType(String name) {
        jdbc.update("INSERT INTO item_type (type_name, status) VALUES (?, 'ACTIVE')", name);
        return jdbc.queryForObject("SELECT type_id FROM item_type WHERE type_name = ?", Long.class, name);
    }

    protected long item(String name, long typeId) throws Exception {
        return id(send(post("/llc/create-item"),
                "{\"itemName\":\"" + name + "\",\"status\":\"ACTIVE\",\"itemType\":{\"typeId\":" + typeId + "}}"), "itemId");
    }

    protected long supplier(String name) throws Exception {
        return id(send(post("/llc/create-supplier"), "{\"supplierName\":\"" + name + "\"}"), "supplierId");
    }
}
