/*
 * Checks, through the REST endpoint, that the model inventory query for a virtual warehouse adds
 * up the stock rows of the logic warehouse it shares from. The test links a virtual warehouse to a
 * shared code, then to one enabled logic warehouse, then gives two stock rows to one SKU. It
 * expects one result row whose quantities are the column sums.
 */
package com.brasanor.tcbj.svr.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/**
 * The stock that a supply (virtual) warehouse shares from its logic warehouses, summed per warehouse.
 */
class VirtualInventoryReportRestTest extends PlatformTestBase {

    @Test
    void modelInventorySumsTheSharedLogicWarehousesStock() {
        // Every code gets the same newId value as a suffix, so the inserted rows join to each
        // other through matching codes.
        String n = String.valueOf(newId());
        String virtual = "VW" + n;
        String logic = "LW" + n;
        String shared = "SH" + n;
        String cargo = "SKU" + n;
        insert("sh_virtual_warehouse", "warehouse_code", virtual);
        insert("sh_inventory_shared", "virtual_warehouse_code", virtual, "shared_code", shared);
        insert("sh_inventory_shared_warehouse", "shared_code", shared, "warehouse_code", logic, "status", "enable");
        long logicId = insert("cs_logic_warehouse", "warehouse_code", logic, "warehouse_name", "Logic " + n);
        insert("cs_logic_inventory_total", "warehouse_id", logicId, "warehouse_code", logic, "sku_code", cargo);
        // The two rows give the expected sums: available 3+5=8, preempt 1+2=3, balance 4+7=11.
        insert("cs_logic_inventory", "warehouse_code", logic, "sku_code", cargo, "available", 3, "preempt", 1, "balance", 4);
        insert("cs_logic_inventory", "warehouse_code", logic, "sku_code", cargo, "available", 5, "preempt", 2, "balance", 7);

        JSONObject res = call(HttpMethod.GET, "/v1/virtualInventory/queryModelLogicInventory?virtualWarehouseCode={v}&cargoCode={c}",
                null, virtual, cargo);

        assertEquals("0", res.getString("resultCode"), res.toJSONString());
        // Both stock rows belong to the same logic warehouse, so they fold into a single result
        // row.
        assertEquals(1, res.getJSONArray("data").size(), res.toJSONString());
        JSONObject row = res.getJSONArray("data").getJSONObject(0);
        assertEquals(logic, row.getString("shareWarehouseCode"));
        // compareTo is used instead of equals so that a scale difference such as 8 against 8.00
        // does not fail the check.
        assertEquals(0, new BigDecimal("8").compareTo(row.getBigDecimal("available")));
        assertEquals(0, new BigDecimal("3").compareTo(row.getBigDecimal("preempt")));
        assertEquals(0, new BigDecimal("11").compareTo(row.getBigDecimal("balance")));
    }
}
