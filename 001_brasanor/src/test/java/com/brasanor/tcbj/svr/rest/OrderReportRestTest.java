/*
 * Runs the order report endpoints end to end. Each test writes rows straight into the database
 * tables through the base class helpers, calls one or more REST endpoints with a JSON filter, and
 * checks the rows, counts and derived figures that come back. Row keys carry a newId suffix so
 * that a filter narrows the result to the test's own rows, and onlyRow then insists on exactly one
 * match. body turns a format template into a JSONObject, and counts flattens a tab-count object
 * into one comma string so nine figures are checked in a single assertion.
 */
package com.brasanor.tcbj.svr.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;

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

    /**
     * Unwraps a paged response. resultCode must be "0" and data.list must hold exactly one entry;
     * otherwise the assertion fails and prints the whole response as its message. The single row
     * is returned so callers can check its fields.
     */
    static JSONObject onlyRow(JSONObject res) {
        assertEquals("0", res.getString("resultCode"), res.toJSONString());
        assertEquals(1, res.getJSONObject("data").getJSONArray("list").size(), res.toJSONString());
        return res.getJSONObject("data").getJSONArray("list").getJSONObject(0);
    }

    /**
     * Fills %s and %d placeholders with String.format and then parses the text. JSON braces need
     * no escaping here, because only percent signs are special to the formatter.
     */
    static JSONObject body(String json, Object... args) {
        return JSONObject.parseObject(String.format(json, args));
    }

    @Test
    void outNoticeAndOutResultPagesFindTheirOrder() {
        // The newId suffix keys both orders, so the documentNo filter in each page call is
        // expected to find only these rows.
        String doc = "ON" + newId();
        insert("cs_out_notice_order", "document_no", doc);
        insert("cs_out_result_order", "document_no", doc, "relevance_no", "R" + doc);

        // Both pages are filtered by the same document number. The result page is checked through
        // relevanceNo, which is set only on the result row.
        assertEquals(doc, onlyRow(call(HttpMethod.POST, "/v1/outNoticeOrder/page",
                body("{\"pageNum\":1,\"pageSize\":10,\"documentNo\":\"%s\"}", doc))).getString("documentNo"));
        assertEquals("R" + doc, onlyRow(call(HttpMethod.POST, "/v1/outResultOrder/page",
                body("{\"pageNum\":1,\"pageSize\":10,\"documentNo\":\"%s\"}", doc))).getString("relevanceNo"));
    }

    @Test
    void outNoticeDeliveryTimesAndInTransitNoticesComeFromTheirOrders() {
        String doc = "DT" + newId();
        // The notice is created at 08:00. The result row on the next line links back to it through
        // out_notice_code and goes out at 20:00 the same day.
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
        // From 08:00 to 20:00 is 12. The warehouse average below reads 0.5 for this single order,
        // which matches the same 12 hours counted in days.
        assertEquals(12, time.getIntValue("deliveryTime"));
        // A GET keyed on the physical warehouse code of the result order. {w} is a URI template
        // variable filled by the trailing argument.
        JSONObject warehouse = rest.getForObject("/v1/outNoticeOrder/queryDeliveryTimeExt?warehouseCode={w}", JSONObject.class, "P" + doc);
        assertEquals(1, warehouse.getIntValue("orderQuantity"));
        assertEquals(0.5, warehouse.getDoubleValue("avDeliveryTime"));

        // A second notice of business type in_transit_transfer. It is found through its delivery
        // warehouse W plus doc, not through its document number.
        insert("cs_out_notice_order", "document_no", "Q" + doc, "business_type", "in_transit_transfer", "delivery_warehouse_code", "W" + doc);
        // Both detail lines share sku S1 but differ in batch. The query names batch B1, so
        // planQuantity is 5 from this line alone, not 11 from both.
        insert("cs_out_notice_order_detail", "document_no", "Q" + doc, "sku_code", "S1", "batch", "B1", "plan_quantity", 5);
        insert("cs_out_notice_order_detail", "document_no", "Q" + doc, "sku_code", "S1", "batch", "B9", "plan_quantity", 6);
        JSONObject notice = onlyRow(call(HttpMethod.POST, "/v1/outNoticeOrder/queryInTransitQualifiedNotice",
                body("{\"pageNum\":1,\"pageSize\":10,\"queryDetails\":[{\"warehouseCode\":\"W%s\",\"longCode\":\"S1\",\"batch\":\"B1\"}]}", doc)));
        assertEquals("Q" + doc, notice.getString("documentNo"));
        assertEquals(5, notice.getIntValue("planQuantity"));
    }

    @Test
    void outResultInTransitCargoSumsTheUnreceivedLinesBoundForTheWarehouse() throws Exception {
        // Gives the dictionary lookup two replies: a plain value of 1, and a JSON value with
        // status 1 and day 30. The endpoint below is exercised with these settings in place.
        answers("IPcpDictApi", "queryByGroupCodeAndCode", "{\"resultCode\":\"0\",\"data\":{\"value\":\"1\"}}",
                "{\"resultCode\":\"0\",\"data\":{\"value\":\"{\\\"status\\\":1,\\\"day\\\":30}\"}}");
        String warehouse = "IC" + newId();
        // The value returned for this order is stored as out_result_order_id of the in-transit
        // row, which links the cargo lines to their expected arrival date.
        long order = insert("cs_out_result_order", "document_no", "D" + warehouse, "relevance_no", "T" + warehouse,
                "in_logic_warehouse_code", warehouse, "in_out_time", "2026-12-01 10:00:00");
        // The two S1/B1 lines of 4 and 6 add up to the expected num of 10. The S2 line below is
        // left out because cargoCodes asks only for S1.
        insert("cs_out_result_order_detail", "document_no", "D" + warehouse, "sku_code", "S1", "batch", "B1", "done_quantity", 4);
        insert("cs_out_result_order_detail", "document_no", "D" + warehouse, "sku_code", "S1", "batch", "B1", "done_quantity", 6);
        insert("cs_out_result_order_detail", "document_no", "D" + warehouse, "sku_code", "S2", "batch", "B2", "done_quantity", 3);
        insert("cs_logistic_in_transit", "out_result_order_id", String.valueOf(order));
        // The arrival date is set relative to CURDATE in SQL rather than as a literal. This keeps
        // diffDay at 2 whatever day the test runs.
        jdbc.update("UPDATE cs_logistic_in_transit SET expected_arrival_time = CURDATE() + INTERVAL 2 DAY WHERE out_result_order_id = ?",
                String.valueOf(order));
        // A second order to the same warehouse carries 9 of S1. An in result order shares its
        // relevance number U plus warehouse, so the order counts as received and its 9 must not
        // join the sum.
        insert("cs_out_result_order", "document_no", "E" + warehouse, "relevance_no", "U" + warehouse,
                "in_logic_warehouse_code", warehouse, "in_out_time", "2026-12-01 10:00:00");
        insert("cs_out_result_order_detail", "document_no", "E" + warehouse, "sku_code", "S1", "batch", "B1", "done_quantity", 9);
        insert("cs_in_result_order", "document_no", "I" + warehouse, "relevance_no", "U" + warehouse);

        JSONObject response = call(HttpMethod.POST, "/v1/outResultOrder/queryIntransitCargoNum",
                body("{\"logicWarehouseCodes\":[\"%s\"],\"cargoCodes\":[\"S1\"]}", warehouse));
        assertEquals("0", response.getString("resultCode"), response.toJSONString());
        JSONArray cargo = response.getJSONArray("data");
        assertEquals(1, cargo.size(), cargo.toJSONString());
        // transferOrderNo is the relevance number of the counted order, T plus the warehouse code.
        assertEquals("T" + warehouse, cargo.getJSONObject(0).getString("transferOrderNo"));
        assertEquals(10, cargo.getJSONObject(0).getIntValue("num"));
        // Two days between today and the expected arrival set by the UPDATE above.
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
    void platformOrderCountsGiveEachTabItsStatusCount() {
        long org = newId();
        // Fourteen orders of one organisation with a spread of statuses. The expected counts below
        // pair each status with one tab: 0 normal, 1 abnormal, 2 invalid, 3 merge, -1 wait, 4
        // waitLogistics, 5 waitWarehouse and 6 approved.
        for (int status : new int[] {0, 1, 1, 2, 3, 3, 3, -1, 4, 4, 4, 4, 5, 6}) {
            insert("tr_platform_order", "organization_id", org, "transfer_order_status", status);
        }
        // Two compensation orders with statuses 5 and 6. They count in the unfiltered totals as
        // well, and they are the only rows left when the type filter is set.
        insert("tr_platform_order", "organization_id", org, "transfer_order_status", 5, "type", "compensation_order");
        insert("tr_platform_order", "organization_id", org, "transfer_order_status", 6, "type", "compensation_order");

        JSONObject all = call(HttpMethod.POST, "/v1/platformOrderReport/queryByCount", body("{\"organizationId\":%d}", org)).getJSONObject("data");
        JSONObject claims = call(HttpMethod.POST, "/v1/platformOrderReport/queryByCount",
                body("{\"organizationId\":%d,\"type\":\"compensation_order\"}", org)).getJSONObject("data");

        // There are 16 rows in all. The per-status tallies are 1, 2, 1, 3, 1 and 4; waitWarehouse
        // and approved are 2 each because the compensation rows add one each to the single plain
        // status 5 and 6 rows.
        assertEquals("16,1,2,1,3,1,4,2,2", counts(all));
        // With type compensation_order, only the two compensation rows remain: 2 in all, one
        // waitWarehouse (status 5) and one approved (status 6).
        assertEquals("2,0,0,0,0,0,0,1,1", counts(claims));
    }

    /**
     * Joins the nine tab counts in a fixed order. fastjson's getIntValue yields 0 for an absent
     * key, so a tab missing from the response shows as 0 rather than failing here.
     */
    private static String counts(JSONObject c) {
        return java.util.stream.Stream.of("allCount", "normalCount", "abnormalCount", "invalidCount", "mergeCount", "waitCount",
                "waitLogisticsCount", "waitWarehouseCount", "approvedCount").map(k -> String.valueOf(c.getIntValue(k)))
                .collect(java.util.stream.Collectors.joining(","));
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
        // The count endpoint covers both rows: total 2, balance 12+3=15, available 10+1=11.
        assertEquals(2, count.getIntValue("total"));
        assertEquals(15, count.getIntValue("balance"));
        assertEquals(11, count.getIntValue("available"));
    }

    @Test
    void optimalCarrierCalculationIsLoggedAndFoundAgain() {
        String orderNo = "OC" + newId();
        String warehouse = "W" + orderNo;
        // The EMS contract has a Zhejiang area price with its own params. The STO contract for the
        // same warehouse has no params and no area row. Both support drop ship and use charge mode
        // 8.
        long ems = insert("fin_express_cost_contract", "warehouse_code", warehouse, "logistic_code", "EMS", "logistic_company", "postal express",
                "support_drop_ship", 1, "charge_mode", 8, "params", "{\"limitsWeight\":1,\"firstWeight\":2}");
        insert("fin_express_cost_area", "contract_id", ems, "province", "Zhejiang",
                "params", "{\"limitsWeight\":5,\"firstWeight\":8,\"continuationWeightOne\":2}");
        insert("fin_express_cost_contract", "warehouse_code", warehouse, "logistic_code", "STO", "logistic_company", "other express",
                "support_drop_ship", 1, "charge_mode", 8);

        JSONObject result = call(HttpMethod.POST, "/v1/optimalCarrierCalculation/calculate", body("{\"orderNo\":\"%s\","
                + "\"warehouseCode\":\"%s\",\"destProvince\":\"Zhejiang\",\"totalWeight\":3.2}", orderNo, warehouse)).getJSONObject("data");

        // The whole result is printed as the failure message if the calculation status is not 1.
        assertEquals(1, result.getIntValue("calculationStatus"), result.toJSONString());
        assertEquals("EMS", result.getString("selectedCarrierCode"));
        long logId = result.getLongValue("logId");
        assertEquals(logId, onlyRow(call(HttpMethod.POST, "/v1/optimalCarrierCalculation/queryPage",
                body("{\"pageNum\":1,\"pageSize\":10,\"orderNo\":\"%s\"}", orderNo))).getLongValue("logId"));
        // A GET with no body; {o} in the path is filled from the trailing orderNo argument.
        JSONObject last = call(HttpMethod.GET, "/v1/optimalCarrierCalculation/queryLastByOrderNo?orderNo={o}", null, orderNo).getJSONObject("data");
        assertEquals(logId, last.getLongValue("logId"));
        // Both contracts of the warehouse appear as candidates, although EMS is the one selected.
        assertEquals(2, last.getJSONArray("candidateResults").size());
        // BigDecimal compareTo ignores scale, so a fee stored as 8.00 and returned as 8.0 still
        // counts as equal, where equals would not.
        assertEquals(0, result.getBigDecimal("selectedTotalFee").compareTo(last.getBigDecimal("selectedTotalFee")));
    }

    @Test
    void pushInterceptRecordIsStored() {
        String order = "PI" + newId();

        JSONObject res = call(HttpMethod.POST, "/v1/orderPushInterceptRecordApi/add",
                body("{\"type\":\"WMS\",\"order\":\"%s\",\"ext1\":\"e1\"}", order));

        assertEquals("0", res.getString("resultCode"), res.toJSONString());
        // order is a reserved word in SQL, so the column is quoted with backticks. The id returned
        // in data locates the stored row.
        assertEquals(order, jdbc.queryForObject("SELECT `order` FROM tr_order_push_intercept_record WHERE id = ?",
                String.class, res.getLongValue("data")));
    }

    @Test
    void orderStatusesComeBackByOrderNumber() {
        String no = "TO" + newId();
        insert("tr_order", "order_no", no, "order_trade_status", "CANCEL");

        // The body is a plain JSON array of order numbers. The second number has no row, so the
        // missing entry is skipped rather than failing the call.
        JSONObject res = call(HttpMethod.POST, "/v1/order/queryByOrderNos", java.util.Arrays.asList(no, "missing" + no));

        assertEquals("0", res.getString("resultCode"), res.toJSONString());
        // Only the existing order comes back, with its trade status.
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
        // The long_code column is reported under the name goodsLongCode.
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
    void transferOutTabsHoldOnlyOrdersWithAnOutNoticeAndTheExtPageGivesTheLines() {
        String wh = "WH" + newId();
        String out = "TO" + newId();
        // Two transfer orders on the same physical warehouse. Only this WAIT_OUT one gets an out
        // notice, a detail line and an out result; the FINISH one below gets none of these.
        insert("cs_transfer_order", "transfer_order_no", out, "out_physics_warehouse_code", wh, "order_status", "WAIT_OUT",
                "out_logic_warehouse_code", "L" + wh, "in_organization", "Org In", "create_time", "2026-12-01 08:00:00");
        insert("cs_transfer_order", "transfer_order_no", "TI" + wh, "out_physics_warehouse_code", wh, "order_status", "FINISH");
        insert("cs_out_notice_order", "document_no", "N" + out, "relevance_no", out);
        insert("cs_transfer_order_detail", "transfer_order_no", out, "long_code", "LC1", "batch", "B1", "quantity", 7);
        insert("cs_out_result_order", "relevance_no", out, "in_out_time", "2026-12-02 10:00:00");
        String filter = String.format("{\"pageNum\":1,\"pageSize\":10,\"outPhysicsWarehouseCode\":\"%s\"}", wh);

        JSONObject counts = call(HttpMethod.POST, "/v1/transferOrderReport/internalDealReportCount", body(filter)).getJSONObject("data");
        JSONObject outRow = onlyRow(call(HttpMethod.POST, "/v1/transferOrderReport/internalDealOutReportPage", body(filter)));
        // The ext page filters by transfer order number and a delivery start time. The out result
        // went out at 10:00 on that day, so it falls inside the range.
        JSONObject line = onlyRow(call(HttpMethod.POST, "/v1/transferOrderReport/transferOrderDetailReportExtPage",
                body("{\"transferOrderNos\":[\"%s\"],\"deliveryStartTime\":\"2026-12-02 00:00:00\"}", out)));

        // The count covers both orders of the warehouse, but the out tab holds only the one with
        // an out notice. The out page likewise returns only that order, with its notice number and
        // its logical warehouse.
        assertEquals(2, counts.getIntValue("totalCount"));
        assertEquals(1, counts.getIntValue("outCount"));
        assertEquals(out, outRow.getString("transferOrderNo"));
        assertEquals("N" + out, outRow.getString("documentNo"));
        assertEquals("L" + wh, outRow.getString("outWarehouseCode"));
        assertEquals(out, line.getString("transferOrderNo"));
        assertEquals("L" + wh, line.getString("outLogicWarehouseCode"));
        assertEquals("Org In", line.getString("inOrganization"));
        assertEquals("LC1", line.getString("longCode"));
        assertEquals(7, line.getIntValue("quantity"));
    }

    @Test
    void saleTransferPageFindsTheTransfersOfTheCreationRange() {
        // Rows left in this creation range by earlier runs would break onlyRow, so the range is
        // emptied before the single row is written.
        jdbc.update("DELETE FROM tr_sale_transfer_order WHERE create_time BETWEEN '2001-03-01' AND '2001-03-31'");
        String saleOrderNo = "ST" + newId();
        insert("tr_sale_transfer_order", "sale_order_no", saleOrderNo, "create_time", "2001-03-10 12:00:00", "transfer_quantity", 0);

        JSONObject row = onlyRow(call(HttpMethod.POST, "/v1/saleTransferReport/queryByPage",
                body("{\"pageNum\":1,\"pageSize\":10,\"createTimeStart\":\"2001-03-10 00:00:00\",\"createTimeEnd\":\"2001-03-11 00:00:00\"}")));

        assertEquals(saleOrderNo, row.getString("saleOrderNo"));
        // A transfer quantity of 0 gives dispose status "0".
        assertEquals("0", row.getString("disposeStatus"));
    }

    @Test
    void saleTransferStatusComparesTheTransferWithTheOrdersLack() {
        String customer = "CU" + newId();
        String[] orders = {"SP" + customer, "SA" + customer};
        for (String order : orders) {
            long saleOrder = insert("tr_sale_order", "sale_order_no", order, "customer_code", customer, "platform_order_no", "P" + order);
            // Each order needs 12+8=20 and lacks 6+4=10. The SP order transfers 5, short of its
            // lack, while the SA order transfers 10, exactly its lack.
            insert("tr_sale_order_item", "order_id", saleOrder, "item_num", 12, "lack_num", 6);
            insert("tr_sale_order_item", "order_id", saleOrder, "item_num", 8, "lack_num", 4);
            insert("tr_sale_transfer_order", "sale_order_no", order, "transfer_quantity", order.startsWith("SP") ? 5 : 10);
        }

        JSONObject res = call(HttpMethod.POST, "/v1/saleTransferReport/queryByPage",
                body("{\"pageNum\":1,\"pageSize\":10,\"customerCode\":\"%s\"}", customer));

        assertEquals("0", res.getString("resultCode"), res.toJSONString());
        java.util.Map<String, JSONObject> rows = new java.util.HashMap<>();
        res.getJSONObject("data").getJSONArray("list").forEach(o -> rows.put(((JSONObject) o).getString("saleOrderNo"), (JSONObject) o));
        assertEquals(2, rows.size());
        assertEquals(20, rows.get(orders[0]).getIntValue("orderNeedQuantity"));
        assertEquals(10, rows.get(orders[0]).getIntValue("orderLackQuantity"));
        // Transferring less than the lack gives status "1"; covering the lack gives "2".
        assertEquals("1", rows.get(orders[0]).getString("disposeStatus"));
        assertEquals("2", rows.get(orders[1]).getString("disposeStatus"));
        assertEquals("P" + orders[1], rows.get(orders[1]).getString("platformOrderNo"));

        // A delivery result for the SA order. Its shipping code and physical warehouse feed the
        // print data; the warehouse address row below supplies the contact and address.
        insert("cs_delivery_result_order", "document_no", "D" + customer, "relevance_no", orders[1], "shipping_code", "SC" + customer,
                "total_cartons", 3, "merge_quantity", 1, "delivery_physics_warehouse_code", "PW" + customer);
        insert("cs_delivery_result_order_detail", "document_no", "D" + customer, "long_code", "A.B.K1" + customer, "batch", "L1", "quantity", 25);
        insert("cs_delivery_result_order_detail", "document_no", "D" + customer, "long_code", "A.B.K2" + customer, "batch", "L2", "quantity", 5);
        // Only K1 has extend data: 0.5 volume per unit and 12 units in a big box. K2 has none, so
        // it adds quantity but no volume.
        insert("it_item_extend", "item_code", "A.B.K1" + customer, "volume", 0.5, "big_box", 12, "unit_id", "box");
        insert("cs_warehouse_address", "warehouse_code", "PW" + customer, "contacts", "Wang", "city", "Hangzhou", "detail_address", " 1 Road");

        JSONObject print = call(HttpMethod.POST, "/v1/saleTransferReport/queryPrintShippingOrderData", Arrays.asList(orders[1]))
                .getJSONArray("data").getJSONObject(0);
        // The address is city plus detail joined directly, with the leading space of " 1 Road"
        // giving the gap. Quantities add to 25+5=30, and volume is 25×0.5=12.5 from K1 alone.
        assertEquals(Arrays.asList("SC" + customer, "Wang", "Hangzhou 1 Road", "30", "12.5"), Arrays.asList(print.getString("shippingCode"),
                print.getString("deliveryLinkman"), print.getString("deliveryAddress"), print.getString("totalN"), print.getString("totalV")));
        // K1's 25 units split into 2 full boxes of 12 with 1 left over, written with the unit_id
        // box.
        assertEquals("2箱1box", print.getJSONArray("dtoList").getJSONObject(0).getString("dBNum"));
    }

    @Test
    void shippingNotesOfOrdinarySaleOrdersArePrintedAlsoWithoutDetails() {
        String withDetail = "SN" + newId();
        String without = "SN" + newId();
        for (String order : new String[] {withDetail, without}) {
            insert("tr_sale_order", "sale_order_no", order);
            insert("cs_delivery_result_order", "document_no", "D" + order, "relevance_no", order);
        }
        // Only the first order gets a detail line. The second has a delivery result but no lines
        // and must still be printed.
        insert("cs_delivery_result_order_detail", "document_no", "D" + withDetail, "long_code", "A.B.K1", "batch", "L1", "quantity", 3);

        JSONObject res = call(HttpMethod.POST, "/v1/saleTransferReport/queryPrintShippingOrderData", Arrays.asList(withDetail, without));
        assertEquals("0", res.getString("resultCode"), res.toJSONString());

        java.util.Map<String, String> totals = new java.util.HashMap<>();
        res.getJSONArray("data").forEach(o -> totals.put(((JSONObject) o).getString("saleOrderNo"), ((JSONObject) o).getString("totalN")));
        assertEquals("3", totals.get(withDetail), res.toJSONString());
        // Both orders come back, the one with a detail line giving totalN 3 from its single line.
        assertEquals(2, totals.size(), res.toJSONString());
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

    @Test
    void saleRefundPageAndCountsFollowTheRefundStatus() {
        String customer = "RC" + newId();
        // refund_total_amount is written as the string "12" and read back below as the number 12.
        insert("tr_sale_refund", "customer_name", customer, "sale_refund_no", "R1" + customer, "refund_status", "WAIT_CHECK", "refund_total_amount", "12");
        insert("tr_sale_refund", "customer_name", customer, "sale_refund_no", "R2" + customer, "refund_status", "COMPLETE");
        insert("tr_sale_refund", "customer_name", customer, "sale_refund_no", "R3" + customer, "refund_status", "COMPLETE");

        JSONObject page = call(HttpMethod.POST, "/v1/trade/es/querySaleRefundOrderListPage",
                body("{\"pageNum\":1,\"pageSize\":10,\"returnCustomerName\":\"%s\",\"orderStatus\":\"WAIT_CHECK\"}", customer));
        JSONObject row = onlyRow(page);
        assertEquals("R1" + customer, row.getString("saleRefundNo"));
        assertEquals(12, row.getIntValue("refundTotalAmount"));

        JSONObject count = call(HttpMethod.POST, "/v1/trade/es/querySaleRefundOrderCount",
                body("{\"returnCustomerName\":\"%s\"}", customer)).getJSONObject("data");
        // There are three refunds of the customer: one WAIT_CHECK and two COMPLETE, with none
        // cancelled.
        assertEquals("3 1 2 0", count.getIntValue("allCount") + " " + count.getIntValue("waitCheckCount") + " " + count.getIntValue("completeCount")
                + " " + count.getIntValue("cancelCount"), count.toJSONString());
    }

    @Test
    void splitReportsCountTheSplitOriginalOrdersPerOrganisationSkuAndDay() {
        String org = "Org" + newId();
        // A is an online order that was split, B an online order that was not, and C an offline
        // order that was split. D is a child of A through parent_order_no.
        insert("tr_sale_order", "organization_name", org, "is_online", 1, "order_status", "SPLIT", "sale_order_no", "A" + org,
                "sale_create_time", "2001-04-01 10:00:00");
        insert("tr_sale_order", "organization_name", org, "is_online", 1, "order_status", "COMPLETE", "sale_order_no", "B" + org,
                "sale_create_time", "2001-04-01 11:00:00");
        insert("tr_sale_order", "organization_name", org, "is_online", 0, "order_status", "SPLIT", "sale_order_no", "C" + org,
                "sale_create_time", "2001-04-02 10:00:00");
        // B is COMPLETE and is still counted, while D on the same day is not. This shows that
        // children are left out through parent_order_no rather than through status.
        insert("tr_sale_order", "organization_name", org, "is_online", 1, "order_status", "COMPLETE", "sale_order_no", "D" + org,
                "parent_order_no", "A" + org, "sale_create_time", "2001-04-01 12:00:00");
        for (String[] item : new String[][] {{"A", "S1"}, {"A", "S2"}, {"B", "S1"}, {"C", "S2"}}) {
            insert("tr_sale_order_item", "sale_order_no", item[0] + org, "sku_code", item[1] + org, "sku_name", "Item " + item[1]);
        }
        JSONObject filter = body("{\"pageNum\":1,\"pageSize\":10,\"organizationName\":\"%s\"}", org);

        JSONArray orgs = call(HttpMethod.POST, "/v1/trade/es/queryOrganizationSplit", filter).getJSONObject("data").getJSONArray("list");
        JSONObject orgCount = call(HttpMethod.POST, "/v1/trade/es/queryOrganizationSplitCount", filter).getJSONObject("data");
        JSONArray skus = call(HttpMethod.POST, "/v1/trade/es/querySkuSplit", body("{\"pageNum\":1,\"pageSize\":10,\"organizationName\":\"%s\","
                + "\"skuCode\":\"S1%s\"}", org, org)).getJSONObject("data").getJSONArray("list");
        JSONObject skuCount = call(HttpMethod.POST, "/v1/trade/es/querySkuSplitCount", filter).getJSONObject("data");
        JSONArray days = call(HttpMethod.POST, "/v1/trade/es/querySplitAnalysis", filter).getJSONArray("data");

        // Online: orders A and B, one split, rate 1/2=0.5. Offline: order C, split, rate 1.
        // stripTrailingZeros lets 0.50 and 1.0000 compare as 0.5 and 1.
        assertEquals("1 2 1 0.5|0 1 1 1", orgs.stream().map(o -> (JSONObject) o).map(o -> o.getString("isOnline") + " " + o.getString("orderSum")
                + " " + o.getString("singularSum") + " " + o.getBigDecimal("splitRate").stripTrailingZeros().toPlainString())
                .collect(java.util.stream.Collectors.joining("|")));
        // Across both channels, 2 of 3 original orders were split. The rate comes back as a string
        // rounded to four places, 0.6667.
        assertEquals("3 2 0.6667", orgCount.getString("orderSum") + " " + orgCount.getString("singularSum") + " " + orgCount.getString("splitRate"));
        assertEquals(1, skus.size(), skus.toJSONString());
        // S1 appears on A and B, giving 2 orders, of which A was split.
        assertEquals("Item S1 2 1", skus.getJSONObject(0).getString("itemName") + " " + skus.getJSONObject(0).getString("orderSum")
                + " " + skus.getJSONObject(0).getString("splitSum"));
        // Two distinct skus, S1 and S2, over the three original orders A, B and C. Two of those
        // orders, A and C, were split.
        assertEquals("2 3 2", skuCount.getString("skuSum") + " " + skuCount.getString("orderSum") + " " + skuCount.getString("splitSum"));
        // The day is taken from sale_create_time. A and B fall on April 1 with one split; C falls
        // on April 2 and was split.
        assertEquals("2001-04-01 2 1|2001-04-02 1 1", days.stream().map(o -> (JSONObject) o).map(o -> o.getString("time") + " "
                + o.getString("orderSum") + " " + o.getString("singularSum")).collect(java.util.stream.Collectors.joining("|")));
    }

    @Test
    void saleInTransitWarningListsTheOrdersWaitingForTransfersOnTheWay() {
        String transfer = "IT" + newId();
        // Order A waits for pick and has a logical warehouse, an address, an item name and a tag.
        // B waits for delivery. C has no transfer line and so must not appear.
        long waiting = insert("tr_sale_order", "sale_order_no", "A" + transfer, "platform_order_no", "P" + transfer, "order_status", "WAIT_PICK",
                "channel_warehouse_code", "LW" + transfer, "city", "Hangzhou", "detail_address", " 1 Road");
        long delivering = insert("tr_sale_order", "sale_order_no", "B" + transfer, "order_status", "WAIT_DELIVERY");
        insert("tr_sale_order", "sale_order_no", "C" + transfer, "order_status", "WAIT_PICK");
        insert("tr_sale_transfer_ext", "order_id", waiting, "transfer_order_no", transfer, "sku_code", "S1", "car_license_no", "ZA-1", "num", 3);
        // A line with num 0 is expected to drop out. This leaves two rows, A's S1 line and B's S1
        // line.
        insert("tr_sale_transfer_ext", "order_id", waiting, "transfer_order_no", transfer, "sku_code", "S2", "num", 0);
        insert("tr_sale_transfer_ext", "order_id", delivering, "transfer_order_no", transfer, "sku_code", "S1", "num", 2);
        insert("tr_sale_order_item", "order_id", waiting, "sku_code", "S1", "item_name", "Item 1");
        insert("tr_order_tag_record", "order_id", waiting, "tag_code", "T1");
        insert("cs_logic_warehouse", "warehouse_code", "LW" + transfer, "warehouse_name", "Logic " + transfer);
        insert("cs_out_result_order", "relevance_no", transfer, "in_out_time", "2026-12-01 10:00:00");
        JSONObject filter = body("{\"pageNum\":1,\"pageSize\":10,\"refTransferOrderNo\":\"%s\"}", transfer);

        JSONObject page = call(HttpMethod.POST, "/v1/trade/es/querySaleIntransitEarlyWarning", filter).getJSONObject("data");
        JSONObject count = call(HttpMethod.POST, "/v1/trade/es/querySaleIntransitEarlyWarningCount", filter).getJSONObject("data");

        assertEquals(2, page.getIntValue("total"), page.toJSONString());
        // The test expects A's line second on the page. Its lessNum 3 is taken from the transfer
        // line, and isTagFlag is "1" from the tag record.
        JSONObject row = page.getJSONArray("list").getJSONObject(1);
        assertEquals(Arrays.asList("A" + transfer, "P" + transfer, "S1", "Item 1", "3", "ZA-1", "Logic " + transfer, "Hangzhou 1 Road", "1"),
                Arrays.asList(row.getString("saleOrderNo"), row.getString("platformOrderNo"), row.getString("skuCode"), row.getString("itemName"),
                        row.getBigDecimal("lessNum").stripTrailingZeros().toPlainString(), row.getString("refCarLicenseNo"),
                        row.getString("logicalWarehouseName"), row.getString("receiveAddress"), row.getString("isTagFlag")));
        // The out time comes from the out result of the transfer. Only the date part is compared,
        // so the time-of-day format does not matter.
        assertEquals("2026-12-01", row.getString("outTime").substring(0, 10));
        // Two lines in all: one for an order waiting for pick (A), one waiting for delivery (B),
        // and none complete.
        assertEquals("2 1 1 0", count.getIntValue("allCount") + " " + count.getIntValue("alreadyPickCount") + " "
                + count.getIntValue("waitDeliveryCount") + " " + count.getIntValue("completeCount"));
    }
}
