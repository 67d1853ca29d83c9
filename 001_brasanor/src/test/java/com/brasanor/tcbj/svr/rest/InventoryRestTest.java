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
        long id = insert("cs_inventory_operate_log", "warehouse_code", code, "source_no", "S1", "change_inventory", 6, "sku_code", "L1",
                "sku_name", "tea", "batch", "B1", "change_type", "balance");
        insert("cs_inventory_operate_log", "warehouse_code", code, "source_no", "S3", "sku_code", "L2", "batch", "B1");
        insert("cs_inventory_operate_log", "warehouse_code", code + "X", "source_no", "S2");
        JSONArray list = list(call(HttpMethod.POST, "/v1/inventoryOperateLog/page", page("warehouseCode", code, "itemLongCode", "L1")));
        assertEquals(1, list.size());
        assertEquals("S1", list.getJSONObject(0).getString("sourceNo"));
        assertEquals(6, list.getJSONObject(0).getIntValue("changeInventory"));
        assertEquals("L1", list.getJSONObject(0).getString("itemLongCode"));
        assertEquals("tea", list.getJSONObject(0).getString("itemName"));
        JSONObject detail = call(HttpMethod.GET, "/v1/inventoryOperateLog/{id}", null, id).getJSONObject("data");
        assertEquals("balance", detail.getString("changeType"));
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

        // the release records of an item, their counts per status and the item's batch movements
        String sku = "RS" + newId();
        insert("cs_inspection_release_order", "inspection_release_no", sku + "-1", "sku_code", sku, "batch", "B1", "order_status", 0,
                "plan_release_num", 100, "release_num", 40, "execute_transfer_no", sku + "-T");
        insert("cs_inspection_release_order", "inspection_release_no", sku + "-2", "sku_code", sku, "batch", "B2", "order_status", 1);
        insert("cs_inspection_release_order", "inspection_release_no", sku + "-3", "sku_code", sku, "batch", "B3", "order_status", -99);
        insert("cs_transfer_order", "transfer_order_no", sku + "-T", "order_status", "wait_out", "in_logic_warehouse_code", "QW");
        JSONArray records = list(call(HttpMethod.POST, "/v1/inspectionReleaseOrder/queryPage", page("skuCode", sku, "batch", "B1")));
        assertEquals(1, records.size());
        assertEquals(sku + "-T", records.getJSONObject(0).getString("executeTransferNo"));
        assertEquals("wait_out", records.getJSONObject(0).getString("executeTransferNoStatus"));
        JSONObject counts = call(HttpMethod.POST, "/v1/inspectionReleaseOrder/queryPageCount", page("skuCode", sku)).getJSONObject("data");
        assertEquals("3/1/1/1", counts.getString("total") + "/" + counts.getString("ingSum") + "/" + counts.getString("endSum")
                + "/" + counts.getString("errorSum"));
        JSONArray transfers = call(HttpMethod.POST, "/v1/inspectionReleaseOrder/queryHasReleaseTransferList/{sku}/B1", null, sku)
                .getJSONArray("data");
        assertEquals(1, transfers.size());
        assertEquals("QW", transfers.getJSONObject(0).getString("inWarehouseCode"));
        assertEquals(40, transfers.getJSONObject(0).getIntValue("releaseNum"));

        insert("cs_in_result_order", "document_no", sku + "-IN");
        insert("cs_in_result_order_detail", "document_no", sku + "-IN", "long_code", sku, "batch", "B1", "quantity", 80);
        insert("cs_in_result_order_detail", "document_no", sku + "-IN", "long_code", sku, "batch", "B2", "quantity", 9);
        insert("cs_out_result_order", "document_no", sku + "-OUT");
        insert("cs_out_result_order_detail", "document_no", sku + "-OUT", "sku_code", sku, "batch", "B1", "quantity", 30);
        JSONArray moves = list(call(HttpMethod.POST, "/v1/inspectionReleaseOrder/queryResultOrderList", page("longCode", sku, "batch", "B1")));
        assertEquals(2, moves.size());
        JSONObject sum = call(HttpMethod.POST, "/v1/inspectionReleaseOrder/queryResultOrderListSum/{sku}/B1", null, sku).getJSONObject("data");
        assertEquals(80, sum.getIntValue("inCount"));
        assertEquals(30, sum.getIntValue("outCount"));

        // the pre-release tab of the logic inventory's inspection view lists the releasing and failed ones
        JSONObject tab = call(HttpMethod.POST, "/v1/logicInventory/queryInspectionReleaseInventory", page("tab", "pre_release", "cargoCode", sku));
        assertEquals(2, list(tab).size());
        assertEquals(2, call(HttpMethod.POST, "/v1/logicInventory/queryInspectionReleaseInventoryCount", page("cargoCode", sku))
                .getJSONObject("data").getIntValue("preReleaseCount"));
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
        long id = insert("cs_inspection_release_operate_log", "sku_code", sku, "description", "released early", "source_no", "S1");
        insert("cs_inspection_release_operate_log", "sku_code", sku, "description", "held", "source_no", "S2");
        JSONArray list = list(call(HttpMethod.POST, "/v1/inspectionReleaseOperateLog/queryByLogPage",
                page("skuCode", sku, "desc", "early")));
        assertEquals(1, list.size());
        assertEquals("S1", list.getJSONObject(0).getString("sourceNo"));

        call(HttpMethod.PUT, "/v1/inspectionReleaseOperateLog", new JSONObject().fluentPut("id", id).fluentPut("remark", "checked"));
        assertEquals("checked", jdbc.queryForObject("SELECT remark FROM cs_inspection_release_operate_log WHERE id = ?", String.class, id));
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

        // a channel warehouse's stock beside that of the logic warehouses it draws on
        String channel = "CH" + newId();
        insert("sh_channel_inventory", "warehouse_code", channel, "sku_code", cargo, "available", 40);
        insert("cs_rel_warehouse", "warehouse_code", channel, "ref_warehouse_code", channel + "-A", "ref_warehouse_classify", "logic");
        insert("cs_rel_warehouse", "warehouse_code", channel, "ref_warehouse_code", channel + "-B", "ref_warehouse_classify", "logic");
        insert("cs_logic_inventory_total", "warehouse_code", channel + "-A", "sku_code", cargo, "balance", 50, "available", 30, "preempt", 20);
        insert("cs_logic_inventory_total", "warehouse_code", channel + "-B", "sku_code", cargo, "balance", 20, "available", 15, "preempt", 5);
        insert("cs_inventory_preemption", "warehouse_code", channel + "-A", "sku_code", cargo, "source_type", "agency_order", "preempt_num", 12);
        JSONArray report = list(call(HttpMethod.POST, "/v1/inventory/queryChannelInventoryReportPage",
                page("channelWarehouseCodeList", new String[] {channel})));
        assertEquals(1, report.size());
        assertEquals(70, report.getJSONObject(0).getIntValue("logicBalance"));
        assertEquals(45, report.getJSONObject(0).getIntValue("logicAvailable"));
        assertEquals(25, report.getJSONObject(0).getIntValue("logicPreempt"));
        assertEquals(12, report.getJSONObject(0).getIntValue("logicSalePreempt"));
        assertEquals(40, report.getJSONObject(0).getIntValue("channelAvailable"));

        // a gift package's stock with its items in their order
        insert("cs_in_warehouse", "long_code", channel, "cargo_code", channel, "batch", "BG", "balance", 3);
        insert("op_gift_package_info", "pro_no", channel, "lot", "BG", "sort", 2, "sub_pro_no", "S2", "sub_lot", "L2");
        insert("op_gift_package_info", "pro_no", channel, "lot", "BG", "sort", 1, "sub_pro_no", "S1", "sub_lot", "L1");
        JSONArray gifts = list(call(HttpMethod.POST, "/v1/inventory/queryInventoryWithGiftPackageInfoPage",
                page("cargoCode", channel, "isGift", "1")));
        assertEquals(1, gifts.size());
        assertEquals("S1", gifts.getJSONObject(0).getString("sub1ProNo"));
        assertEquals("L1", gifts.getJSONObject(0).getString("firstSubLot"));
        assertEquals("L2", gifts.getJSONObject(0).getString("sub2Lot"));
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
