package com.brasanor.tcbj.svr.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/**
 * Order reports: out notices and results, platform orders, physical inventory, carrier choice logs
 * and push intercept records, read from (or written to) MariaDB.
 */
class OrderReportRestTest extends PlatformTestBase {

    static JSONObject onlyRow(JSONObject res) {
        assertEquals("0", res.getString("resultCode"), res.toJSONString());
        assertEquals(1, res.getJSONObject("data").getJSONArray("list").size(), res.toJSONString());
        return res.getJSONObject("data").getJSONArray("list").getJSONObject(0);
    }

    static JSONObject body(String json, Object... args) {
        return JSONObject.parseObject(String.format(json, args));
    }

    @Test
    void outNoticeAndOutResultPagesFindTheirOrder() {
        String doc = "ON" + newId();
        insert("cs_out_notice_order", "document_no", doc);
        insert("cs_out_result_order", "document_no", doc, "relevance_no", "R" + doc);

        assertEquals(doc, onlyRow(call(HttpMethod.POST, "/v1/outNoticeOrder/page",
                body("{\"pageNum\":1,\"pageSize\":10,\"documentNo\":\"%s\"}", doc))).getString("documentNo"));
        assertEquals("R" + doc, onlyRow(call(HttpMethod.POST, "/v1/outResultOrder/page",
                body("{\"pageNum\":1,\"pageSize\":10,\"documentNo\":\"%s\"}", doc))).getString("relevanceNo"));
    }

    @Test
    void platformOrderPageFindsTheOrder() {
        String no = "PO" + newId();
        insert("tr_platform_order", "order_no", no, "platform_order_no", "P" + no, "shop_name", "Shop " + no);

        JSONObject row = onlyRow(call(HttpMethod.POST, "/v1/platformOrderReport/page",
                body("{\"pageNum\":1,\"pageSize\":10,\"orderNo\":\"%s\"}", no)));

        assertEquals("P" + no, row.getString("platformOrderNo"));
        assertEquals("Shop " + no, row.getString("shopName"));
    }

    @Test
    void physicsInventoryPageFindsTheWarehouseStock() {
        String warehouse = "WH" + newId();
        insert("cs_physics_inventory", "warehouse_code", warehouse, "item_long_code", "L" + warehouse, "balance", 12);

        JSONObject row = onlyRow(call(HttpMethod.POST, "/v1/physicsInventory/page",
                body("{\"pageNum\":1,\"pageSize\":10,\"warehouseCode\":\"%s\"}", warehouse)));

        assertEquals("L" + warehouse, row.getString("itemLongCode"));
        assertEquals(12, row.getIntValue("balance"));
    }

    @Test
    void optimalCarrierCalculationIsLoggedAndFoundAgain() {
        String orderNo = "OC" + newId();
        String warehouse = "W" + orderNo;
        long ems = insert("fin_express_cost_contract", "warehouse_code", warehouse, "logistic_code", "EMS", "logistic_company", "postal express",
                "support_drop_ship", 1, "charge_mode", 8, "params", "{\"limitsWeight\":1,\"firstWeight\":2}");
        insert("fin_express_cost_area", "contract_id", ems, "province", "Zhejiang",
                "params", "{\"limitsWeight\":5,\"firstWeight\":8,\"continuationWeightOne\":2}");
        insert("fin_express_cost_contract", "warehouse_code", warehouse, "logistic_code", "STO", "logistic_company", "other express",
                "support_drop_ship", 1, "charge_mode", 8);

        JSONObject result = call(HttpMethod.POST, "/v1/optimalCarrierCalculation/calculate", body("{\"orderNo\":\"%s\","
                + "\"warehouseCode\":\"%s\",\"destProvince\":\"Zhejiang\",\"totalWeight\":3.2}", orderNo, warehouse)).getJSONObject("data");

        assertEquals(1, result.getIntValue("calculationStatus"), result.toJSONString());
        assertEquals("EMS", result.getString("selectedCarrierCode"));
        long logId = result.getLongValue("logId");
        assertEquals(logId, onlyRow(call(HttpMethod.POST, "/v1/optimalCarrierCalculation/queryPage",
                body("{\"pageNum\":1,\"pageSize\":10,\"orderNo\":\"%s\"}", orderNo))).getLongValue("logId"));
        JSONObject last = call(HttpMethod.GET, "/v1/optimalCarrierCalculation/queryLastByOrderNo?orderNo={o}", null, orderNo).getJSONObject("data");
        assertEquals(logId, last.getLongValue("logId"));
        assertEquals(2, last.getJSONArray("candidateResults").size());
        assertEquals(0, result.getBigDecimal("selectedTotalFee").compareTo(last.getBigDecimal("selectedTotalFee")));
    }

    @Test
    void pushInterceptRecordIsStored() {
        String order = "PI" + newId();

        JSONObject res = call(HttpMethod.POST, "/v1/orderPushInterceptRecordApi/add",
                body("{\"type\":\"WMS\",\"order\":\"%s\",\"ext1\":\"e1\"}", order));

        assertEquals("0", res.getString("resultCode"), res.toJSONString());
        assertEquals(order, jdbc.queryForObject("SELECT `order` FROM tr_order_push_intercept_record WHERE id = ?",
                String.class, res.getLongValue("data")));
    }

    @Test
    void orderStatusesComeBackByOrderNumber() {
        String no = "TO" + newId();
        insert("tr_order", "order_no", no, "order_trade_status", "CANCEL");

        JSONObject res = call(HttpMethod.POST, "/v1/order/queryByOrderNos", java.util.Arrays.asList(no, "missing" + no));

        assertEquals("0", res.getString("resultCode"), res.toJSONString());
        assertEquals(1, res.getJSONArray("data").size());
        assertEquals(no, res.getJSONArray("data").getJSONObject(0).getString("orderNo"));
        assertEquals("CANCEL", res.getJSONArray("data").getJSONObject(0).getString("orderTradeStatus"));
    }

    @Test
    void preemptionRecordPageFindsTheRecord() {
        String doc = "PR" + newId();
        insert("rp_preemption_record_report", "document_no", doc, "long_code", "L" + doc);

        JSONObject row = onlyRow(call(HttpMethod.POST, "/v1/preemptionRecordReport/queryPreemptionRecordReport",
                body("{\"pageNum\":1,\"pageSize\":10,\"documentNo\":\"%s\"}", doc)));

        assertEquals(doc, row.getString("documentNo"));
        assertEquals("L" + doc, row.getString("goodsLongCode"));
    }

    @Test
    void internalDealTransferPageFindsTheTransferOrder() {
        String no = "TR" + newId();
        insert("cs_transfer_order", "transfer_order_no", no, "pre_order_no", "PRE" + no);

        JSONObject row = onlyRow(call(HttpMethod.POST, "/v1/transferOrderReport/internalDealReportPage",
                body("{\"pageNum\":1,\"pageSize\":10,\"transferOrderNo\":\"%s\"}", no)));

        assertEquals("PRE" + no, row.getString("preOrderNo"));
    }

    @Test
    void saleTransferPageFindsTheTransfersOfTheCreationRange() {
        jdbc.update("DELETE FROM tr_sale_transfer_order WHERE create_time BETWEEN '2001-03-01' AND '2001-03-31'");
        String saleOrderNo = "ST" + newId();
        insert("tr_sale_transfer_order", "sale_order_no", saleOrderNo, "create_time", "2001-03-10 12:00:00", "transfer_quantity", 0);

        JSONObject row = onlyRow(call(HttpMethod.POST, "/v1/saleTransferReport/queryByPage",
                body("{\"pageNum\":1,\"pageSize\":10,\"createTimeStart\":\"2001-03-10 00:00:00\",\"createTimeEnd\":\"2001-03-11 00:00:00\"}")));

        assertEquals(saleOrderNo, row.getString("saleOrderNo"));
        assertEquals("0", row.getString("disposeStatus"));
    }

    @Test
    void platformOrderListTakesSeveralOrderNumbersSplitByEitherComma() {
        String a = "EA" + newId();
        String b = "EB" + newId();
        insert("tr_platform_order", "order_no", a, "platform_order_no", "P" + a);
        insert("tr_platform_order", "order_no", b, "platform_order_no", "P" + b);

        JSONObject res = call(HttpMethod.POST, "/v1/trade/es/queryPlatformOrderListPage",
                body("{\"pageNum\":1,\"pageSize\":10,\"orderNo\":\"%s\uFF0C%s\"}", a, b));

        assertEquals("0", res.getString("resultCode"), res.toJSONString());
        java.util.Set<String> found = new java.util.HashSet<>();
        res.getJSONObject("data").getJSONArray("list").forEach(o -> found.add(((JSONObject) o).getString("platformOrderNo")));
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("P" + a, "P" + b)), found);
    }
}
