package com.garvavan.llc;

import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Test;

class SupplierControllerTest extends ApiTest {

    @Test
    void createSupplierStoresItWithCreationTime() throws Exception {
        long supplierId = id(send(post("/llc/create-supplier"), "{\"supplierName\":\"Dairy Co\",\"email\":\"d@co\",\"createdBy\":\"chef\"}")
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.createdDateTime").isNotEmpty()), "supplierId");
        mvc.perform(get("/llc/suppliers/" + supplierId)).andExpect(jsonPath("$.email").value("d@co"));
    }

    @Test
    void listsEverySupplier() throws Exception {
        long supplierId = supplier("Bakery");
        mvc.perform(get("/llc/suppliers"))
                .andExpect(jsonPath("$[?(@.supplierId == " + supplierId + ")].supplierName").value("Bakery"));
    }

    @Test
    void getsOneSupplierOr404() throws Exception {
        long supplierId = supplier("Fishmonger");
        mvc.perform(get("/llc/suppliers/" + supplierId)).andExpect(status().isOk()).andExpect(jsonPath("$.supplierName").value("Fishmonger"));
        mvc.perform(get("/llc/suppliers/999999")).andExpect(status().isNotFound());
    }

    @Test
    void updatesASupplierOrFailsForAnUnknownId() throws Exception {
        long supplierId = supplier("Grocer");
        send(put("/llc/update-supplier-byid/" + supplierId), "{\"supplierName\":\"Green Grocer\",\"supplierType\":\"VEG\",\"phnNo\":\"555\","
                + "\"email\":\"g@g\",\"status\":\"ACTIVE\",\"modifiedBy\":\"sous\"}")
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.modifiedDate").isNotEmpty());
        mvc.perform(get("/llc/suppliers/" + supplierId))
                .andExpect(jsonPath("$.supplierName").value("Green Grocer"))
                .andExpect(jsonPath("$.supplierType").value("VEG"))
                .andExpect(jsonPath("$.phnNo").value("555"))
                .andExpect(jsonPath("$.email").value("g@g"))
                .andExpect(jsonPath("$.status").value("ACTIVE"))
                .andExpect(jsonPath("$.modifiedBy").value("sous"));
        assertThatThrownBy(() -> send(put("/llc/update-supplier-byid/999999"), "{}"))
                .hasRootCauseMessage("Supplier not found with id 999999");
    }

    @Test
    void deletesASupplierOrFailsForAnUnknownId() throws Exception {
        long supplierId = supplier("Butcher");
        mvc.perform(delete("/llc/delete-supplier-byid/" + supplierId)).andExpect(status().isNoContent());
        mvc.perform(get("/llc/suppliers/" + supplierId)).andExpect(status().isNotFound());
        assertThatThrownBy(() -> mvc.perform(delete("/llc/delete-supplier-byid/" + supplierId)))
                .hasRootCauseMessage("Supplier not found with id " + supplierId);
    }

    @Test
    void findsTheSuppliersMappedToAnItemsType() throws Exception {
        long fruit = itemType("Fruit"), nut = itemType("Nut");
        long apple = item("Apple", fruit);
        long orchard = supplier("Orchard"), market = supplier("Market"), nutHouse = supplier("Nut House");
        jdbc.update("INSERT INTO supplier_type_mapping (supplier_id, type_id) VALUES (?, ?), (?, ?), (?, ?)",
                orchard, fruit, market, fruit, nutHouse, nut);
        mvc.perform(get("/llc/suppliers-by-item/" + apple))
                .andExpect(jsonPath("$[*].supplierName").value(containsInAnyOrder("Orchard", "Market")))
                .andExpect(jsonPath("$[*].itemName").value(containsInAnyOrder("Apple", "Apple")))
                .andExpect(jsonPath("$[*].itemId").value(containsInAnyOrder(String.valueOf(apple), String.valueOf(apple))));
        mvc.perform(get("/llc/suppliers-by-item/999999")).andExpect(content().json("[]"));
    }
}
