package com.brasanor.tcbj.svr.rest;

import static com.brasanor.tcbj.svr.rest.CostRestTest.list;
import static com.brasanor.tcbj.svr.rest.CostRestTest.page;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Collections;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/** The inventory reports' REST classes over HTTP, on rows put in MariaDB. */
class InventoryRestTest extends PlatformTestBase {

    @Test
    void batchAdjustmentOrderPageFindsTheOrderByNo() {
        String no = "BA" + newId();
        insert("cs_batch_adjustment_order", "order_no", no, "warehouse_code", "W1", "total_quantity", 7);
        insert("cs_batch_adjustment_order", "order_no", no + "X", "warehouse_code", "W2");
        JSONArray list = list(call(HttpMethod.POST, "/v1/batchAdjustmentOrder/page", page("orderNo", no)));
        assertEquals(1, list.size());
        assertEquals("W1", list.getJSONObject(0).getString("warehouseCode"));
        assertEquals(7, list.getJSONObject(0).getIntValue("totalQuantity"));
    }

    @Test
    void channelInventoryQueryLogicInventoryReadsTheWarehouseRows() {
        String code = "LW" + newId();
        insert("sh_channel_inventory", "warehouse_code", code, "warehouse_name", "north", "balance", 12, "available", 9);
        JSONArray list = list(call(HttpMethod.POST, "/v1/channelInventory/queryLogicInventory", page("warehouseCode", code)));
        assertEquals(1, list.size());
        assertEquals("north", list.getJSONObject(0).getString("warehouseName"));
        assertEquals(9, list.getJSONObject(0).getIntValue("available"));
    }

    @Test
    void channelPreemptionPageCarriesTheCentersRows() throws Exception {
        String sku = "PK" + newId();
        answer("IDgInventoryPreemptionDomain", "getMapper", "[{\"cargoCode\":\"" + sku + "\",\"cargoName\":\"vitamin d\",\"longCode\":\"L" + sku
                + "\",\"orderStatus\":\"WAIT_AUDIT\"},{\"cargoCode\":\"" + sku + "X\"}]");
        JSONObject data = call(HttpMethod.POST, "/v1/channelInventory/queryPreemptionPage", page()).getJSONObject("data");
        assertEquals(2, data.getIntValue("total"));
        JSONObject row = data.getJSONArray("list").getJSONObject(0);
        assertEquals(sku, row.getString("cargoCode"));
        assertEquals("vitamin d", row.getString("cargoName"));
        assertEquals("L" + sku, row.getString("longCode"));
        assertEquals("WAIT_AUDIT", row.getString("orderStatus"));
    }

    @Test
    void snapshotsAndStorageBillsAddedByRestKeepDatesAndIdsSentAsText() {
        String code = "ST" + newId();
        long snap = call(HttpMethod.POST, "/v1/inventory/snap", new JSONObject().fluentPut("warehouseCode", code)
                .fluentPut("statisticalTime", "2026-11-30")).getLongValue("data");
        assertEquals("2026-11-30", jdbc.queryForObject("SELECT DATE_FORMAT(statistical_time, '%Y-%m-%d') FROM rp_logic_inventory_snap WHERE id = ?",
                String.class, snap));
        long bill = call(HttpMethod.POST, "/v1/storageChargeBill", new JSONObject().fluentPut("warehouseCode", code)
                .fluentPut("billTime", "2026-10-01").fluentPut("chargeOrgId", "77")).getLongValue("data");
        assertEquals("2026-10-01 / 77", jdbc.queryForObject("SELECT CONCAT(DATE_FORMAT(bill_time, '%Y-%m-%d'), ' / ', charge_org_id)"
                + " FROM cs_storage_charge_bill WHERE id = ?", String.class, bill));
    }

    @Test
    void csInventoryPreemptionQueryPageFiltersBySourceNo() {
        String no = "SN" + newId();
        insert("cs_inventory_preemption", "source_no", no, "source_type", "X", "cargo_code", "C1", "preempt_num", 4);
        insert("cs_inventory_preemption", "source_no", no + "X", "source_type", "X", "cargo_code", "C2");
        JSONArray list = list(call(HttpMethod.POST, "/v1/csInventoryPreemption/queryPage", page("sourceNo", no)));
        assertEquals(1, list.size());
        assertEquals("C1", list.getJSONObject(0).getString("cargoCode"));
        assertEquals(4, list.getJSONObject(0).getIntValue("preemptNum"));
    }

    @Test
    void lockLogPageFiltersByDocumentNo() {
        String no = "LK" + newId();
        insert("cs_lock_log", "document_no", no, "long_code", "L1", "cargo_name", "tea");
        insert("cs_lock_log", "document_no", "other" + no.substring(2), "long_code", "L2");
        JSONObject response = call(HttpMethod.POST, "/v1/lockOrder/log/page", page("documentNo", no));
        assertEquals(1, list(response).size());
        assertEquals(1, response.getJSONObject("data").getIntValue("total"));
    }

    @Test
    void inventoryOperateLogPageFiltersByWarehouse() {
        String code = "OW" + newId();
        insert("cs_inventory_operate_log", "warehouse_code", code, "source_no", "S1", "change_inventory", 6);
        insert("cs_inventory_operate_log", "warehouse_code", code + "X", "source_no", "S2");
        JSONArray list = list(call(HttpMethod.POST, "/v1/inventoryOperateLog/page", page("warehouseCode", code)));
        assertEquals(1, list.size());
        assertEquals("S1", list.getJSONObject(0).getString("sourceNo"));
        assertEquals(6, list.getJSONObject(0).getIntValue("changeInventory"));
    }

    @Test
    void logicInventoryPageFiltersByWarehouse() {
        String code = "LI" + newId();
        insert("cs_logic_inventory", "warehouse_code", code, "item_long_code", "IL1", "warehouse_name", "south");
        insert("cs_logic_inventory", "warehouse_code", code + "X", "item_long_code", "IL2");
        JSONArray list = list(call(HttpMethod.POST, "/v1/logicInventory/page", page("warehouseCode", code)));
        assertEquals(1, list.size());
        assertEquals("IL1", list.getJSONObject(0).getString("itemLongCode"));
    }

    @Test
    void inventorySnapPageWorksOutTheDifferenceToWms() {
        String code = "SW" + newId();
        insert("rp_logic_inventory_snap", "warehouse_code", code, "long_code", "L1", "snap_balance", 10, "wms_balance", 4, "diff_balance", 0);
        JSONArray list = list(call(HttpMethod.POST, "/v1/inventory/snap/page", page("warehouseCode", code)));
        assertEquals(1, list.size());
        assertEquals(6, list.getJSONObject(0).getIntValue("diffBalance"));
        assertEquals("L1", list.getJSONObject(0).getString("longCode"));
    }

    @Test
    void logicWarehousePageFiltersByCodes() {
        String code = "WH" + newId();
        insert("cs_logic_warehouse", "warehouse_code", code, "warehouse_name", "east hall");
        insert("cs_logic_warehouse", "warehouse_code", code + "X", "warehouse_name", "west hall");
        JSONArray list = list(call(HttpMethod.GET, "/v1/report/page?filter={f}&pageNum=1&pageSize=10", null,
                new JSONObject().fluentPut("warehouseCodes", Collections.singletonList(code)).toJSONString()));
        assertEquals(1, list.size());
        assertEquals("east hall", list.getJSONObject(0).getString("warehouseName"));
    }

    @Test
    void finishedInventoryPageListsTheLatestDayFirst() {
        String code = "FI" + newId();
        insert("rp_finished_inventory", "long_code", code, "statistical_time", "2024-05-01 00:00:00", "newest_batch", "B1", "total_balance", 3);
        insert("rp_finished_inventory", "long_code", code, "statistical_time", "2024-05-02 00:00:00", "newest_batch", "B2", "total_balance", 5);
        JSONArray list = list(call(HttpMethod.POST, "/v1/finishedInventory/page", page("longCode", code)));
        assertEquals(2, list.size());
        assertEquals("B2", list.getJSONObject(0).getString("newestBatch"));
        assertEquals(5, list.getJSONObject(0).getIntValue("totalBalance"));
    }

    @Test
    void inspectionReleaseOrderPageFiltersByReleaseNo() {
        String no = "IR" + newId();
        insert("cs_inspection_release_order", "inspection_release_no", no, "sku_code", "K1", "quality_inspection_no", "Q1");
        insert("cs_inspection_release_order", "inspection_release_no", no + "X", "sku_code", "K2");
        JSONArray list = list(call(HttpMethod.GET, "/v1/inspectionReleaseOrder/page?filter={f}&pageNum=1&pageSize=10", null,
                new JSONObject().fluentPut("inspectionReleaseNo", no).toJSONString()));
        assertEquals(1, list.size());
        assertEquals("Q1", list.getJSONObject(0).getString("qualityInspectionNo"));
    }

    @Test
    void inspectionReleasePlanPageFiltersBySku() {
        String sku = "PS" + newId();
        insert("cs_inspection_release_plan", "sku_code", sku, "batch", "B7", "plan_release_num", 4);
        insert("cs_inspection_release_plan", "sku_code", sku + "X", "batch", "B8");
        JSONArray list = list(call(HttpMethod.GET, "/v1/inspectionReleasePlan/page?filter={f}&pageNum=1&pageSize=10", null,
                new JSONObject().fluentPut("skuCode", sku).toJSONString()));
        assertEquals(1, list.size());
        assertEquals("B7", list.getJSONObject(0).getString("batch"));
    }

    @Test
    void inspectionReleaseLogPageFiltersBySkuAndDescription() {
        String sku = "RL" + newId();
        insert("cs_inspection_release_operate_log", "sku_code", sku, "description", "released early", "source_no", "S1");
        insert("cs_inspection_release_operate_log", "sku_code", sku, "description", "held", "source_no", "S2");
        JSONArray list = list(call(HttpMethod.POST, "/v1/inspectionReleaseOperateLog/queryByLogPage",
                page("skuCode", sku, "desc", "early")));
        assertEquals(1, list.size());
        assertEquals("S1", list.getJSONObject(0).getString("sourceNo"));
    }

    @Test
    void inventoryReportPageFiltersByCargo() {
        String cargo = "IC" + newId();
        insert("cs_in_warehouse", "cargo_code", cargo, "batch", "B1", "balance", 9, "warehouse_code", "W1");
        insert("cs_in_warehouse", "cargo_code", cargo + "X", "batch", "B2");
        JSONArray list = list(call(HttpMethod.POST, "/v1/inventory/queryInventoryPage", page("cargoCode", cargo)));
        assertEquals(1, list.size());
        assertEquals("B1", list.getJSONObject(0).getString("batch"));
        assertEquals(9, list.getJSONObject(0).getIntValue("balance"));
    }

    @Test
    void inventoryDetailReportNamesTheWarehousesOwner() {
        String no = "DR" + newId();
        String warehouse = "LW" + newId();
        insert("cs_logic_warehouse", "warehouse_code", warehouse, "organization_name", "owner a");
        insert("rp_inventory_detail_report", "document_no", no, "relevance_no", "R1", "long_code", "L1", "batch", "B1",
                "logic_warehouse_code", warehouse, "order_type", "in", "quantity", 3);
        JSONArray list = list(call(HttpMethod.POST, "/v1/inventoryDetailReport", page("documentNo", no)));
        assertEquals(1, list.size());
        assertEquals("R1", list.getJSONObject(0).getString("businessOrderNo"));
        assertEquals("owner a", list.getJSONObject(0).getString("cargoRightName"));
    }

    @Test
    void inventoryComparisonReportFiltersByBatch() {
        String batch = "CB" + newId();
        insert("rp_inventory_comparison_report", "batch", batch, "long_code", "L1", "eas_num", 5, "wms_num", 4);
        insert("rp_inventory_comparison_report", "batch", batch + "X", "long_code", "L2");
        JSONArray list = list(call(HttpMethod.POST, "/v1/inventoryComparisonReport", page("batch", batch)));
        assertEquals(1, list.size());
        assertEquals("L1", list.getJSONObject(0).getString("longCode"));
        assertEquals(4, list.getJSONObject(0).getIntValue("wmsNum"));
    }

    @Test
    void inventoryCheckAddsTheBatchesAvailableStock() {
        String warehouse = "CK" + newId();
        insert("cs_logic_inventory", "warehouse_code", warehouse, "sku_code", "L1", "batch", "B1", "available", 5);
        insert("cs_logic_inventory", "warehouse_code", warehouse, "sku_code", "L1", "batch", "B2", "available", 7);
        JSONObject body = JSONObject.parseObject(String.format("{\"checkType\":\"LOGIC\",\"items\":["
                + "{\"longCode\":\"L1\",\"logicWarehouseCode\":\"%1$s\",\"targetInventory\":12},"
                + "{\"longCode\":\"L1\",\"logicWarehouseCode\":\"%1$s\",\"targetInventory\":13}]}", warehouse));
        JSONObject response = call(HttpMethod.POST, "/v1/inventoryCheck/check", body);
        JSONObject data = response.getJSONObject("data");
        assertEquals(false, data.getBooleanValue("checkResult"), response.toJSONString());
        assertEquals(true, data.getJSONArray("items").getJSONObject(0).getBooleanValue("checkResult"));
        assertEquals(12, data.getJSONArray("items").getJSONObject(0).getIntValue("curInventory"));
        assertEquals(false, data.getJSONArray("items").getJSONObject(1).getBooleanValue("checkResult"));
    }
}
