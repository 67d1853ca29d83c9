/*
 * Checks the two inventory exports, the current stock list and the warehouse totals. Each reads
 * one primed page and writes its fields into the named columns of the exported sheet.
 */
package com.brasanor.tcbj.module.export.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alibaba.fastjson.JSONObject;

import org.apache.poi.ss.usermodel.Sheet;
import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/** Inventory exports (InventoryExportRest). */
class InventoryExportRestTest extends ExportTestBase {

    @Test
    void inventoryRowsAreWrittenAtOnce() throws Exception {
        long org = asNewOrg();
        answer("ICsInventoryExposedQueryApi", "queryInventoryPage",
                ok(page(json("{\"cargoCode\":\"G1\",\"cargoName\":\"vitamin c\",\"warehouseName\":\"east store\",\"balance\":1200}"))));

        JSONObject answer = call(HttpMethod.POST, "/v1/export/inventory/exportInventoryPage", json("{}"));

        // The endpoint nests the export's own result inside data, so the "0" is read one level
        // down.
        assertEquals("0", answer.getJSONObject("data").getString("resultCode"));
        Sheet sheet = exportedSheet(org);
        assertEquals("G1", cell(sheet, 1, "商品编码"));
        assertEquals("east store", cell(sheet, 1, "仓库名称"));
        // Cells are read as displayed, so a balance of 1200 must show as 1,200.
        assertEquals("1,200", cell(sheet, 1, "即时库存"));
    }

    @Test
    void inventoryTotalsCarryTheNameWarehouseAndBalances() throws Exception {
        long org = asNewOrg();
        // The total page row carries the code, name, art number, warehouse code and name, and
        // three quantities.
        answer("ICsLogicInventoryTotalQueryApi", "queryWarehouseInventoryPageInfo", ok(page(json(
                "{\"cargoCode\":\"G2\",\"cargoName\":\"zinc\",\"artNo\":\"A2\",\"warehouseCode\":\"W2\",\"warehouseName\":\"west store\","
                        + "\"balance\":40,\"available\":35,\"preempt\":5}"))));

        call(HttpMethod.POST, "/v1/export/inventory/exportInventoryTotalPage", json("{}"));

        Sheet sheet = exportedSheet(org);
        assertEquals("zinc", cell(sheet, 1, "商品名称"));
        assertEquals("A2", cell(sheet, 1, "商品货号"));
        assertEquals("west store", cell(sheet, 1, "仓库名称"));
        assertEquals("W2", cell(sheet, 1, "仓库编码"));
        // The available 35 and preempt 5 fill separate columns; the balance of 40 is not checked.
        assertEquals("35", cell(sheet, 1, "可用库存"));
        assertEquals("5", cell(sheet, 1, "锁定库存"));
    }
}
