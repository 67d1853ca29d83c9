/*
 * Checks the shared-inventory preemption page, where the preemption rows come from the stubbed
 * filter answer and each row is joined by its source number to a sale order row in the database to
 * get its status. One sale order is inserted and two preemption rows are stubbed. The POST
 * response is then checked field by field.
 */
package com.brasanor.tcbj.svr.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/**
 * Preemptions of shared inventory: the rows come from the base report center, the sale order status from MariaDB.
 */
class ShareInventoryPreemptionRestTest extends PlatformTestBase {

    @Test
    void preemptionsShowTheSkuAndTheStatusOfTheirSaleOrder() throws Exception {
        String orderNo = "SP" + newId();
        insert("tr_sale_order", "sale_order_no", orderNo, "order_status", "WAIT_PICK");
        // Only the first stubbed row's sourceNo matches the inserted sale order. The second,
        // prefixed "none", has no order and so must come back with a null orderStatus.
        answer("IDgInventoryPreemptionDomain", "filter",
                "[{\"sourceNo\":\"" + orderNo + "\",\"skuCode\":\"SKU1\",\"skuName\":\"Item one\"},"
                        + "{\"sourceNo\":\"none" + orderNo + "\",\"skuCode\":\"SKU2\"}]");

        JSONObject res = call(HttpMethod.POST, "/v1/shInventoryPreemption/queryPageInfo",
                OrderReportRestTest.body("{\"pageNum\":1,\"pageSize\":10,\"sourceNo\":\"%s\"}", orderNo));

        assertEquals("0", res.getString("resultCode"), res.toJSONString());
        JSONArray list = res.getJSONObject("data").getJSONArray("list");
        assertEquals(2, list.size());
        // The stub's skuCode surfaces as longCode and its skuName as cargoName.
        assertEquals("SKU1", list.getJSONObject(0).getString("longCode"));
        assertEquals("Item one", list.getJSONObject(0).getString("cargoName"));
        assertEquals("WAIT_PICK", list.getJSONObject(0).getString("orderStatus"));
        assertNull(list.getJSONObject(1).getString("orderStatus"));
    }
}
