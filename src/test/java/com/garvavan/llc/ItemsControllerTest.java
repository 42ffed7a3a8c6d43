package com.garvavan.llc;

import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.nullValue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Test;

class ItemsControllerTest extends ApiTest {

    @Test
    void createItemStoresItWithCreationTime() throws Exception {
        long typeId = itemType("Herb");
        long itemId = id(send(post("/llc/create-item"),
                "{\"itemName\":\"Basil\",\"status\":\"ACTIVE\",\"itemType\":{\"typeId\":" + typeId + "},\"createdBy\":\"chef\"}")
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.createdDateTime").isNotEmpty()), "itemId");
        mvc.perform(get("/llc/items/" + itemId)).andExpect(jsonPath("$.createdBy").value("chef"));
    }

    @Test
    void listsEveryItemWithItsType() throws Exception {
        long itemId = item("Carrot", itemType("Root"));
        mvc.perform(get("/llc/items"))
                .andExpect(jsonPath("$[?(@.itemId == " + itemId + ")].itemType.typeName").value("Root"));
    }

    @Test
    void getsOneItemOr404() throws Exception {
        long itemId = item("Leek", itemType("Allium"));
        mvc.perform(get("/llc/items/" + itemId)).andExpect(status().isOk()).andExpect(jsonPath("$.itemName").value("Leek"));
        mvc.perform(get("/llc/items/999999")).andExpect(status().isNotFound());
    }

    @Test
    void updatesAnItemOrFailsForAnUnknownId() throws Exception {
        long itemId = item("Cream", itemType("Milk product"));
        long otherType = itemType("Sauce");
        send(put("/llc/update-item-byid/" + itemId),
                "{\"itemName\":\"Sour cream\",\"status\":\"OFF\",\"itemType\":{\"typeId\":" + otherType + "},\"modifiedBy\":\"sous\"}")
                .andExpect(status().isOk());
        mvc.perform(get("/llc/items/" + itemId))
                .andExpect(jsonPath("$.itemName").value("Sour cream"))
                .andExpect(jsonPath("$.status").value("OFF"))
                .andExpect(jsonPath("$.itemType.typeName").value("Sauce"))
                .andExpect(jsonPath("$.modifiedBy").value("sous"))
                .andExpect(jsonPath("$.modifiedDate").isNotEmpty());
        assertThatThrownBy(() -> send(put("/llc/update-item-byid/999999"), "{\"itemName\":\"x\"}"))
                .hasRootCauseMessage("Item not found with id 999999");
    }

    @Test
    void deletesAnItemOrFailsForAnUnknownId() throws Exception {
        long itemId = item("Sage", itemType("Leaf"));
        mvc.perform(delete("/llc/delete-item-byid/" + itemId)).andExpect(status().isNoContent());
        mvc.perform(get("/llc/items/" + itemId)).andExpect(status().isNotFound());
        assertThatThrownBy(() -> mvc.perform(delete("/llc/delete-item-byid/" + itemId)))
                .hasRootCauseMessage("Item not found with id " + itemId);
    }

    @Test
    void itemsForOrderJoinInventoryAndCountDistinctSuppliers() throws Exception {
        long typeId = itemType("Grain");
        long rice = item("Rice", typeId);
        long flour = item("Flour", itemType("Powder"));
        jdbc.update("INSERT INTO inventory (item_id, available_quantity, unit_of_measurement, cost_per_unit) VALUES (?, 40, 'kg', 3)", rice);
        long first = supplier("Mill"), second = supplier("Farm");
        for (long supplierId : new long[] {first, first, second}) {
            jdbc.update("INSERT INTO supplier_type_mapping (supplier_id, type_id) VALUES (?, ?)", supplierId, typeId);
        }
        String row = "$[?(@.itemId == %d)].";
        mvc.perform(get("/llc/items-for-order"))
                .andExpect(jsonPath(row + "typeName", rice).value("Grain"))
                .andExpect(jsonPath(row + "unitOfMeasurement", rice).value("kg"))
                .andExpect(jsonPath(row + "costPerUnit", rice).value(3))
                .andExpect(jsonPath(row + "availableQuantityInInventory", rice).value(40))
                .andExpect(jsonPath(row + "supplierCount", rice).value(2))
                .andExpect(jsonPath(row + "itemName", flour).value("Flour"))
                .andExpect(jsonPath(row + "availableQuantityInInventory", flour).value(contains(nullValue())))
                .andExpect(jsonPath(row + "supplierCount", flour).value(0));
    }
}
