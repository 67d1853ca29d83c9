package com.brasanor.tcbj.svr.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alibaba.fastjson.JSONArray;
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
    void outNoticeDeliveryTimesAndInTransitNoticesComeFromTheirOrders() {
        String doc = "DT" + newId();
        insert("cs_out_notice_order", "document_no", doc, "business_type", "sale", "relevance_no", "SO" + doc,
                "create_time", "2026-12-01 08:00:00");
        insert("cs_out_result_order", "document_no", "R" + doc, "out_notice_code", doc, "in_out_time", "2026-12-01 20:00:00",
                "out_physics_warehouse_code", "P" + doc, "out_physics_warehouse_name", "north");
        JSONObject time = onlyRow(call(HttpMethod.POST, "/v1/outNoticeOrder/queryDeliveryTime",
                body("{\"pageNum\":1,\"pageSize\":10,\"documentNo\":\"%s\"}", doc)));
        assertEquals("SO" + doc, time.getString("relevanceNo"));
        assertEquals("sale", time.getString("businessType"));
        assertEquals("R" + doc, time.getString("documentResultNo"));
        assertEquals("P" + doc, time.getString("outPhysicsWarehouseCode"));
        assertEquals(12, time.getIntValue("deliveryTime"));
        JSONObject warehouse = rest.getForObject("/v1/outNoticeOrder/queryDeliveryTimeExt?warehouseCode={w}", JSONObject.class, "P" + doc);
        assertEquals(1, warehouse.getIntValue("orderQuantity"));
        assertEquals(0.5, warehouse.getDoubleValue("avDeliveryTime"));

        insert("cs_out_notice_order", "document_no", "Q" + doc, "business_type", "in_transit_transfer", "delivery_warehouse_code", "W" + doc);
        insert("cs_out_notice_order_detail", "document_no", "Q" + doc, "sku_code", "S1", "batch", "B1", "plan_quantity", 5);
        insert("cs_out_notice_order_detail", "document_no", "Q" + doc, "sku_code", "S1", "batch", "B9", "plan_quantity", 6);
        JSONObject notice = onlyRow(call(HttpMethod.POST, "/v1/outNoticeOrder/queryInTransitQualifiedNotice",
                body("{\"pageNum\":1,\"pageSize\":10,\"queryDetails\":[{\"warehouseCode\":\"W%s\",\"longCode\":\"S1\",\"batch\":\"B1\"}]}", doc)));
        assertEquals("Q" + doc, notice.getString("documentNo"));
        assertEquals(5, notice.getIntValue("planQuantity"));
    }

    @Test
    void outResultInTransitCargoSumsTheUnreceivedLinesBoundForTheWarehouse() throws Exception {
        answers("IPcpDictApi", "queryByGroupCodeAndCode", "{\"resultCode\":\"0\",\"data\":{\"value\":\"1\"}}",
                "{\"resultCode\":\"0\",\"data\":{\"value\":\"{\\\"status\\\":1,\\\"day\\\":30}\"}}");
        String warehouse = "IC" + newId();
        long order = insert("cs_out_result_order", "document_no", "D" + warehouse, "relevance_no", "T" + warehouse,
                "in_logic_warehouse_code", warehouse, "in_out_time", "2026-12-01 10:00:00");
        insert("cs_out_result_order_detail", "document_no", "D" + warehouse, "sku_code", "S1", "batch", "B1", "done_quantity", 4);
        insert("cs_out_result_order_detail", "document_no", "D" + warehouse, "sku_code", "S1", "batch", "B1", "done_quantity", 6);
        insert("cs_out_result_order_detail", "document_no", "D" + warehouse, "sku_code", "S2", "batch", "B2", "done_quantity", 3);
        insert("cs_logistic_in_transit", "out_result_order_id", String.valueOf(order));
        jdbc.update("UPDATE cs_logistic_in_transit SET expected_arrival_time = CURDATE() + INTERVAL 2 DAY WHERE out_result_order_id = ?",
                String.valueOf(order));
        insert("cs_out_result_order", "document_no", "E" + warehouse, "relevance_no", "U" + warehouse,
                "in_logic_warehouse_code", warehouse, "in_out_time", "2026-12-01 10:00:00");
        insert("cs_out_result_order_detail", "document_no", "E" + warehouse, "sku_code", "S1", "batch", "B1", "done_quantity", 9);
        insert("cs_in_result_order", "document_no", "I" + warehouse, "relevance_no", "U" + warehouse);

        JSONObject response = call(HttpMethod.POST, "/v1/outResultOrder/queryIntransitCargoNum",
                body("{\"logicWarehouseCodes\":[\"%s\"],\"cargoCodes\":[\"S1\"]}", warehouse));
        assertEquals("0", response.getString("resultCode"), response.toJSONString());
        JSONArray cargo = response.getJSONArray("data");
        assertEquals(1, cargo.size(), cargo.toJSONString());
        assertEquals("T" + warehouse, cargo.getJSONObject(0).getString("transferOrderNo"));
        assertEquals(10, cargo.getJSONObject(0).getIntValue("num"));
        assertEquals(2, cargo.getJSONObject(0).getIntValue("diffDay"));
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
    void physicsInventoryPageAndCountFindTheWarehouseStock() {
        String warehouse = "WH" + newId();
        insert("cs_physics_inventory", "warehouse_code", warehouse, "item_long_code", "L" + warehouse, "balance", 12, "available", 10);
        insert("cs_physics_inventory", "warehouse_code", warehouse, "item_long_code", "M" + warehouse, "balance", 3, "available", 1);

        JSONObject row = onlyRow(call(HttpMethod.POST, "/v1/physicsInventory/page",
                body("{\"pageNum\":1,\"pageSize\":10,\"warehouseCode\":\"%s\",\"itemLongCode\":\"L%s\"}", warehouse, warehouse)));
        assertEquals("L" + warehouse, row.getString("itemLongCode"));
        assertEquals(12, row.getIntValue("balance"));
        JSONObject count = call(HttpMethod.POST, "/v1/physicsInventory/count",
                body("{\"warehouseCode\":\"%s\"}", warehouse)).getJSONObject("data");
        assertEquals(2, count.getIntValue("total"));
        assertEquals(15, count.getIntValue("balance"));
        assertEquals(11, count.getIntValue("available"));
    }

    @Test
    void optimalCarrierPageFindsTheCalculationLog() {
        String orderNo = "OC" + newId();
        long id = insert("carrier_calculation_log", "order_no", orderNo, "warehouse_code", "W" + orderNo);

        JSONObject row = onlyRow(call(HttpMethod.POST, "/v1/optimalCarrierCalculation/queryPage",
                body("{\"pageNum\":1,\"pageSize\":10,\"orderNo\":\"%s\"}", orderNo)));

        assertEquals(id, row.getLongValue("logId"));
        assertEquals("W" + orderNo, row.getString("warehouseCode"));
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
