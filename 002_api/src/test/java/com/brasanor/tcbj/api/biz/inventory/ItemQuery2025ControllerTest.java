/*
 * Integration test of the item external-code endpoint. It inserts three code rows, posts a
 * warehouse and two SKUs, and checks that only the row matching both warehouse and SKU comes back,
 * with its stored fields.
 */
package com.brasanor.tcbj.api.biz.inventory;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/** POST /v2025/inventory/queryItemExternalCode: the items' outside codes in one warehouse. */
class ItemQuery2025ControllerTest extends PlatformTestBase {

    @Test
    void answersTheAskedItemsOfTheWarehouseOnly() {
        String warehouse = "W" + newId();
        String sku = "S" + newId();
        insert("it_item_external_code", "auth_id", 7L, "tenant_id", "1", "tenant_name", "Tenant", "warehouse_code", warehouse,
                "warehouse_name", "Main", "sku_code", sku, "external_code", "EXT-1");
        // Same warehouse, other SKU: this row must be left out because that SKU is not asked for.
        insert("it_item_external_code", "warehouse_code", warehouse, "sku_code", "S" + newId(), "external_code", "EXT-OTHER");
        // Same SKU, other warehouse: this row must be left out because the warehouse differs.
        insert("it_item_external_code", "warehouse_code", "W" + newId(), "sku_code", sku, "external_code", "EXT-ELSEWHERE");

        JSONObject body = new JSONObject();
        body.put("warehouseCode", warehouse);
        // The second SKU has no inserted row, so it adds nothing to the result.
        body.put("skuCodes", Arrays.asList(sku, "S" + newId()));
        JSONArray list = call(HttpMethod.POST, "/v2025/inventory/queryItemExternalCode", body)
                .getJSONObject("data").getJSONArray("externalSystemCodeList");

        // Exactly one row shows that both filters apply together.
        assertEquals(1, list.size());
        JSONObject row = list.getJSONObject(0);
        assertEquals("EXT-1", row.getString("externalCode"));
        assertEquals(7L, row.getLongValue("authId"));
        assertEquals("Tenant", row.getString("tenantName"));
        assertEquals("Main", row.getString("warehouseName"));
        assertEquals(sku, row.getString("skuCode"));
    }
}
