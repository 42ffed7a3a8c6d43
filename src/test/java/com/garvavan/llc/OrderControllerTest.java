package com.garvavan.llc;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.hasSize;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class OrderControllerTest extends ApiTest {

    private long oil, salt, supplierId;

    @BeforeEach
    void setUp() throws Exception {
        long typeId = itemType("Pantry " + System.nanoTime());
        oil = item("Oil", typeId);
        salt = item("Salt", typeId);
        supplierId = supplier("Wholesaler");
    }

    /** Places an order of oil 2.50 x 4 and salt 1.25 x 2, the README's example. */
    private long placeOrder(String orderNumber) throws Exception {
        return id(send(post("/llc/create-order"), "{\"orderNumber\":\"" + orderNumber + "\",\"status\":\"PLACED\",\"orderItems\":["
                + line(oil, "\"quantity\":4,\"unitPrice\":2.50") + "," + line(salt, "\"quantity\":2,\"unitPrice\":1.25") + "]}")
                .andExpect(status().isOk()), "orderId");
    }

    private String line(long itemId, String rest) {
        return "{\"itemId\":" + itemId + ",\"supplierId\":" + supplierId + "," + rest + "}";
    }

    private int storedLines(long orderId) {
        return jdbc.queryForObject("SELECT COUNT(*) FROM order_item WHERE order_id = ?", Integer.class, orderId);
    }

    @Test
    void createOrderSumsPriceTimesQuantityAndCountsMissingValuesAsZero() throws Exception {
        send(post("/llc/create-order"), "{\"orderNumber\":\"ORD-TOTAL\",\"orderItems\":["
                + line(oil, "\"quantity\":4,\"unitPrice\":2.50") + "," + line(salt, "\"quantity\":2,\"unitPrice\":1.25") + ","
                + line(salt, "\"quantity\":3") + "," + line(oil, "\"unitPrice\":9.99") + "]}")
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.orderTotalCost").value(12.5))
                .andExpect(jsonPath("$.orderItems", hasSize(4)))
                .andExpect(jsonPath("$.orderItems[0].item.itemName").value("Oil"))
                .andExpect(jsonPath("$.orderItems[0].supplier.supplierName").value("Wholesaler"));
    }

    @Test
    void createOrderWithAnUnknownItemOrSupplierStoresNothing() throws Exception {
        assertThatThrownBy(() -> send(post("/llc/create-order"), "{\"orderNumber\":\"ORD-BAD\",\"orderItems\":["
                + line(oil, "\"quantity\":1") + ",{\"itemId\":999999,\"supplierId\":" + supplierId + "}]}"))
                .hasRootCauseMessage("Item not found with ID: 999999");
        assertThatThrownBy(() -> send(post("/llc/create-order"), "{\"orderNumber\":\"ORD-BAD\",\"orderItems\":["
                + "{\"itemId\":" + oil + ",\"supplierId\":999999}]}"))
                .hasRootCauseMessage("Supplier not found with ID: 999999");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM orders WHERE order_number = 'ORD-BAD'", Integer.class)).isZero();
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM order_item WHERE item_id = ?", Integer.class, oil)).isZero();
    }

    @Test
    void listsEveryOrderWithItsLines() throws Exception {
        long orderId = placeOrder("ORD-LIST");
        mvc.perform(get("/llc/orders"))
                .andExpect(jsonPath("$[?(@.orderId == " + orderId + ")].orderItems[*].item.itemName").value(contains("Oil", "Salt")));
    }

    @Test
    void getsOneOrderOr404() throws Exception {
        long orderId = placeOrder("ORD-GET");
        mvc.perform(get("/llc/orders/" + orderId))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.orderNumber").value("ORD-GET"))
                .andExpect(jsonPath("$.orderTotalCost").value(12.5));
        mvc.perform(get("/llc/orders/999999")).andExpect(status().isNotFound());
    }

    @Test
    void updateReplacesTheLinesAndRecomputesTheTotal() throws Exception {
        long orderId = placeOrder("ORD-UPDATE");
        send(put("/llc/update-order-byid/" + orderId), "{\"status\":\"CHANGED\",\"paymentMethod\":\"CARD\",\"orderItems\":[{\"item\":{\"itemId\":"
                + salt + "},\"supplier\":{\"supplierId\":" + supplierId + "},\"quantity\":3,\"unitPrice\":10}]}")
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.orderTotalCost").value(30));
        mvc.perform(get("/llc/orders/" + orderId))
                .andExpect(jsonPath("$.status").value("CHANGED"))
                .andExpect(jsonPath("$.paymentMethod").value("CARD"))
                .andExpect(jsonPath("$.orderTotalCost").value(30))
                .andExpect(jsonPath("$.orderItems", hasSize(1)))
                .andExpect(jsonPath("$.orderItems[0].item.itemName").value("Salt"))
                .andExpect(jsonPath("$.orderItems[0].quantity").value(3));
        assertThat(storedLines(orderId)).isEqualTo(1);
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM order_item WHERE order_id IS NULL", Integer.class)).isZero();
    }

    @Test
    void deleteRemovesTheOrderAndItsLines() throws Exception {
        long orderId = placeOrder("ORD-DELETE");
        mvc.perform(delete("/llc/delete-order-byid/" + orderId)).andExpect(status().isNoContent());
        mvc.perform(get("/llc/orders/" + orderId)).andExpect(status().isNotFound());
        assertThat(storedLines(orderId)).isZero();
    }
}
