/*
 * Integration tests for the sale-order report endpoints: paging by a filter, the merge push
 * monitor, return detail lines, the SAP pull limit, nutrition collection, order counts and
 * amounts, tag and transfer lookups, delivery checks, the open pull date refresh and
 * special-channel string codes. Each test seeds rows with insert, keyed by values built from
 * newId, then calls an endpoint through call with bodies from OrderReportRestTest.body. The
 * assertions read the resultCode and data of the response, or query tables directly through jdbc.
 * Two tests delete shared rows themselves: warehouse rows that other tests read, and February 2001
 * orders in the time window under test.
 */
package com.brasanor.tcbj.svr.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.stream.Collectors;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/**
 * Sale order reports: sale orders, merged order data, auto check rules and the SAP pull limit.
 */
class SaleOrderReportRestTest extends PlatformTestBase {

    @Test
    void saleOrderPageFindsTheCustomersOrder() {
        String customer = "SC" + newId();
        // The customer code is the page's only filter, so the single row is this order.
        insert("tr_sale_order", "customer_code", customer, "sale_order_no", "SO" + customer);

        JSONObject row = OrderReportRestTest.onlyRow(call(HttpMethod.POST, "/v1/saleOrderReport/page",
                OrderReportRestTest.body("{\"pageNum\":1,\"pageSize\":10,\"customerCode\":\"%s\"}", customer)));

        assertEquals("SO" + customer, row.getString("saleOrderNo"));
    }

    @Test
    void mergeDataPageFindsThePlatformOrder() {
        String platformOrder = "MP" + newId();
        insert("rp_sale_order_merge_data", "platform_order", platformOrder, "merge_order", "M" + platformOrder);

        JSONObject row = OrderReportRestTest.onlyRow(call(HttpMethod.POST, "/v1/saleOrderMergeDataApi/queryPage",
                OrderReportRestTest.body("{\"pageNum\":1,\"pageSize\":10,\"platformOrder\":\"%s\"}", platformOrder)));

        assertEquals("M" + platformOrder, row.getString("mergeOrder"));
    }

    @Test
    void autoCheckRulePageFindsTheRule() {
        String code = "AR" + newId();
        // Priority 2 and status 1 are distinct values, so each one checks that its own field is
        // mapped.
        long id = insert("st_strategy_auto_check_rule", "rule_code", code, "rule_name", "night orders", "priority", 2, "rule_status", 1);

        JSONObject row = OrderReportRestTest.onlyRow(call(HttpMethod.POST, "/v1/strategyAutoCheckRuleReport/queryByPage",
                OrderReportRestTest.body("{\"pageNum\":1,\"pageSize\":10,\"ruleCode\":\"%s\"}", code)));

        assertEquals(id, row.getLongValue("id"));
        // Comparing the four fields as one list shows every mismatch in a single failure message.
        assertEquals(Arrays.asList("night orders", code, 2, 1), Arrays.asList(row.getString("ruleName"), row.getString("ruleCode"),
                row.getIntValue("priority"), row.getIntValue("ruleStatus")));
    }

    @Test
    void mergePushMonitorShowsTheSaleOrdersDocumentsFoundByAnyOfTheirNumbers() {
        String no = "MM" + newId();
        // The first order, S, is the one whose documents are seeded. T shares its platform order
        // number, which makes the platform-number search below return more than one candidate.
        insert("tr_sale_order", "platform_order_no", "P" + no, "sale_order_no", "S" + no, "order_type", "agency_order",
                "physics_warehouse_code", "W" + no, "pss_status", "1");
        insert("tr_sale_order", "platform_order_no", "P" + no, "sale_order_no", "T" + no, "order_type", "activity_order");
        // The out notice and the out result reach S through relevance_no, the consignment through
        // business_no, and the warehouse name through physics_warehouse_code.
        insert("cs_out_notice_order", "document_no", "N" + no, "relevance_no", "S" + no);
        insert("cs_out_result_order", "document_no", "R" + no, "relevance_no", "S" + no);
        insert("cs_consignment_order", "consignment_no", "C" + no, "business_no", "S" + no);
        insert("cs_physics_warehouse", "warehouse_code", "W" + no, "name", "south hub");

        JSONObject row;
        try {
            // The search uses the out result's document number, R, and is expected to resolve to
            // the sale order S with all its linked documents.
            row = OrderReportRestTest.onlyRow(call(HttpMethod.POST, "/v1/saleOrderMergeDataApi/queryMonitorPageInfo",
                    OrderReportRestTest.body("{\"pageNum\":1,\"pageSize\":10,\"searchOrderNo\":\"R%s\"}", no)));
        } finally {
            // The delete sits in finally so the shared warehouse row is removed even when the call
            // or onlyRow throws.
            jdbc.update("DELETE FROM cs_physics_warehouse WHERE warehouse_code = ?", "W" + no); // others read every physical warehouse
        }
        // Two sale orders carry platform order P here, yet the list is expected to hold only one
        // row.
        JSONArray platformOrders = call(HttpMethod.POST, "/v1/saleOrderMergeDataApi/queryMonitorPageInfo",
                OrderReportRestTest.body("{\"pageNum\":1,\"pageSize\":10,\"platformOrderNo\":\"P%s\"}", no)).getJSONObject("data").getJSONArray("list");

        assertEquals(Arrays.asList("S" + no, "N" + no, "R" + no, "C" + no, "south hub", "1"), Arrays.asList(row.getString("saleOrderNo"),
                row.getString("outNotice"), row.getString("outResult"), row.getString("consignmentNo"), row.getString("outPhysicsWarehouseName"),
                row.getString("pssStatus")));
        assertEquals(1, platformOrders.size());
    }

    @Test
    void saleReturnDetailsAreTheLinesStoredForTheReturns() {
        long org = newId();
        String no = "RF" + org;
        // The second refund, the one with an X suffix, belongs to the same organisation but has no
        // in-result order, so it contributes no lines.
        insert("tr_sale_refund", "sale_refund_no", no, "organization_id", org, "eas_code", "SAP" + no, "customer_name", "east shop");
        insert("tr_sale_refund", "sale_refund_no", no + "X", "organization_id", org);
        // The in-result order is linked to the first refund by relevance_no. Its two detail lines,
        // L1 and L2, are the two rows expected for the organisation.
        insert("cs_in_result_order", "document_no", "IR" + no, "relevance_no", no, "in_logic_warehouse_code", "LW" + no,
                "create_time", "2026-11-03 10:00:00");
        insert("cs_in_result_order_detail", "document_no", "IR" + no, "long_code", "L1", "batch", "B1", "done_quantity", 3);
        insert("cs_in_result_order_detail", "document_no", "IR" + no, "long_code", "L2", "batch", "B2", "done_quantity", 2);

        JSONArray rows = call(HttpMethod.POST, "/v1/saleOrderReport/saleReturnDetailReportPage",
                OrderReportRestTest.body("{\"pageNum\":1,\"pageSize\":10,\"organizationIds\":[%d]}", org)).getJSONObject("data").getJSONArray("list");
        // skuCode L1 narrows the page to one line. Its fields come from three tables: the refund
        // number and eas_code (as sapOrderNo), the in-result's logic warehouse and create_time,
        // and the detail's batch and done_quantity (as quantity).
        JSONObject line = OrderReportRestTest.onlyRow(call(HttpMethod.POST, "/v1/saleOrderReport/saleReturnDetailReportPage",
                OrderReportRestTest.body("{\"pageNum\":1,\"pageSize\":10,\"organizationIds\":[%d],\"skuCode\":\"L1\"}", org)));

        assertEquals(2, rows.size());
        assertEquals(Arrays.asList(no, "SAP" + no, "LW" + no, "B1", 3, "2026-11-03 10:00:00"), Arrays.asList(line.getString("saleRefundNo"),
                line.getString("sapOrderNo"), line.getString("receiveLogicWarehouseCode"), line.getString("batch"), line.getIntValue("quantity"),
                line.getString("createTime")));
    }

    @Test
    void sapPullLimitTakesAPositiveHourlyLimitOnly() {
        // A positive maxOrdersPerHour with enabled true is accepted with resultCode "0". A limit
        // of 0 is expected to be refused.
        JSONObject set = call(HttpMethod.POST, "/v1/sap/pull/rate-limit/config",
                OrderReportRestTest.body("{\"maxOrdersPerHour\":300,\"enabled\":true}"));
        assertEquals("0", set.getString("resultCode"), set.toJSONString());

        JSONObject refused = call(HttpMethod.POST, "/v1/sap/pull/rate-limit/config",
                OrderReportRestTest.body("{\"maxOrdersPerHour\":0}"));
        assertNotEquals("0", refused.getString("resultCode"));
    }

    @Test
    void nutritionCollectGroupsTheOrdersOfTheTimeRangeByParentOrder() {
        // Clearing February 2001 orders first leaves only the orders seeded below inside the time
        // range.
        jdbc.update("DELETE FROM tr_sale_order WHERE create_time BETWEEN '2001-02-01' AND '2001-02-28'");
        String parent = "NP" + newId();
        insert("tr_sale_order", "platform_order_no", parent + "-1", "platform_parent_order_no", parent, "sale_order_no", "SO" + parent,
                "order_type", "activity_order", "create_time", "2001-02-03 10:00:00");
        // This order is created on 02-05, outside the range that ends at 02-04 00:00, so its 7
        // units of L1/B1 are not counted and its parent order is not grouped.
        insert("tr_sale_order", "platform_order_no", parent + "-2", "platform_parent_order_no", "late" + parent, "sale_order_no", "SO2" + parent,
                "order_type", "activity_order", "create_time", "2001-02-05 10:00:00");
        // The L1/B1 lines of 2 and 3 units are expected to merge into one entry of 5. That entry
        // carries the produce_time given on one of them as mfg. L2/B2 has no produce_time, so its
        // mfg is null.
        insert("tr_sale_order_item", "sale_order_no", "SO" + parent, "long_code", "L1", "batch_no", "B1", "item_num", 2, "warehouse_code", "W1",
                "produce_time", "2000-12-01 00:00:00");
        insert("tr_sale_order_item", "sale_order_no", "SO" + parent, "long_code", "L1", "batch_no", "B1", "item_num", 3, "warehouse_code", "W1");
        insert("tr_sale_order_item", "sale_order_no", "SO" + parent, "long_code", "L2", "batch_no", "B2", "item_num", 1, "warehouse_code", "W1");
        insert("tr_sale_order_item", "sale_order_no", "SO2" + parent, "long_code", "L1", "batch_no", "B1", "item_num", 7, "warehouse_code", "W1");

        JSONObject res = call(HttpMethod.POST, "/v1/nutritionCollect/execute",
                OrderReportRestTest.body("{\"startTime\":\"2001-02-03 00:00:00\",\"endTime\":\"2001-02-04 00:00:00\"}"));

        assertEquals("0", res.getString("resultCode"), res.toJSONString());
        assertEquals(1, res.getJSONArray("data").size(), res.toJSONString());
        JSONObject bill = res.getJSONArray("data").getJSONObject(0);
        // seq is the parent order number plus the business day as yyyyMMdd, and bizDate is the
        // order's create_time.
        assertEquals(parent + "_20010203", bill.getString("seq"));
        assertEquals("2001-02-03 10:00:00", bill.getString("bizDate"));
        assertEquals("SO" + parent, bill.getJSONArray("saleOrderNoList").getString(0));
        JSONArray entries = bill.getJSONArray("entrys");
        assertEquals(2, entries.size(), entries.toJSONString());
        // Each entry is rendered as one string and the strings are sorted, so the test does not
        // depend on the order in which entries come back.
        assertEquals(Arrays.asList("L1 B1 5 W1 2000-12-01 00:00:00", "L2 B2 1 W1 null"), entries.stream().map(o -> (JSONObject) o)
                .map(e -> e.getString("material") + " " + e.getString("lot") + " " + e.getLongValue("qty") + " " + e.getString("warehouse") + " " + e.getString("mfg"))
                .sorted().collect(Collectors.toList()));
    }

    @Test
    void saleOrderCountsAmountsAndTransferOrderFollowTheRequest() {
        String customer = "AC" + newId();
        // The tagged order is 100.5 with string code result "2". The second order of this customer
        // is 50 with "0". The order of another customer and the hub order must stay out of the
        // customer's totals.
        long tagged = insert("tr_sale_order", "customer_code", customer, "sale_order_no", "SO" + customer, "order_total_amount", "100.5", "string_code_result", "2");
        insert("tr_order_tag_record", "order_id", tagged, "tag_code", "TAG" + customer);
        insert("tr_sale_order", "customer_code", customer, "sale_order_no", "SO2" + customer, "order_total_amount", "50", "string_code_result", "0");
        insert("tr_sale_order", "customer_code", "other" + customer, "sale_order_no", "SO3" + customer, "order_total_amount", "7");
        insert("tr_sale_order", "customer_code", "hub", "sale_order_no", "T" + customer, "platform_order_no", "TP" + customer);
        // The transfer row links SO to the transfer order number T, which is the sale_order_no of
        // the hub order.
        insert("tr_sale_transfer_order", "sale_order_no", "SO" + customer, "transfer_order_no", "T" + customer);

        JSONObject amount = call(HttpMethod.POST, "/v1/saleOrderReport/queryCountAndAmount",
                OrderReportRestTest.body("{\"customerCode\":\"%s\"}", customer)).getJSONObject("data");
        // 100.5 + 50 = 150.5 over 2 orders. The order of 7 belongs to another customer code and is
        // left out.
        assertEquals(0, new BigDecimal("150.5").compareTo(amount.getBigDecimal("totalAmount")), amount.toJSONString());
        assertEquals(2, amount.getIntValue("allCount"));

        JSONObject codes = call(HttpMethod.POST, "/v1/saleOrderReport/queryStringCodeByCount",
                OrderReportRestTest.body("{\"customerCode\":\"%s\"}", customer)).getJSONObject("data");
        // The two orders, with results "2" and "0", are expected to split into one unread and one
        // success, with no failure.
        assertEquals("2 1 0 1", codes.getIntValue("allCount") + " " + codes.getIntValue("notReadCount") + " " + codes.getIntValue("readFail")
                + " " + codes.getIntValue("readSuccess"), codes.toJSONString());

        // Of the customer's two orders only the one with a tag record for TAG is returned.
        JSONObject byTag = call(HttpMethod.POST, "/v1/saleOrderReport/querySaleOrderByTag",
                OrderReportRestTest.body("{\"customerCode\":\"%s\",\"tagCodeList\":[\"TAG%s\"]}", customer, customer));
        assertEquals(1, byTag.getJSONArray("data").size(), byTag.toJSONString());
        assertEquals("SO" + customer, byTag.getJSONArray("data").getJSONObject(0).getString("saleOrderNo"));

        // orderNo is passed as a URI template variable, {n}, with a null body. The transfer's
        // target order is returned with its platformOrderNo.
        JSONObject transfer = call(HttpMethod.POST, "/v1/saleOrderReport/getTransferSaleOrder?orderNo={n}", null, "SO" + customer);
        assertEquals("T" + customer, transfer.getJSONObject("data").getString("saleOrderNo"), transfer.toJSONString());
        assertEquals("TP" + customer, transfer.getJSONObject("data").getString("platformOrderNo"));
        // SO2 has no transfer row, so data is expected to be absent.
        assertNull(call(HttpMethod.POST, "/v1/saleOrderReport/getTransferSaleOrder?orderNo={n}", null, "SO2" + customer).get("data"));
    }

    @Test
    void receiveDeliveryChecksAnswerTrueOnceEveryOrderLeftHasItsDeliveryResult() {
        String no = "RD" + newId();
        // S stands alone. M1/M2 share a main order in which M2 is SPLIT. N1/N2 share one in which
        // N2 still waits for delivery. P1/P2 share a platform parent in which P2 is cancelled.
        long standalone = insert("tr_sale_order", "sale_order_no", "S" + no, "order_status", "DELIVERED");
        insert("tr_sale_order", "sale_order_no", "M1" + no, "main_order_no", "M" + no, "order_status", "DELIVERED");
        insert("tr_sale_order", "sale_order_no", "M2" + no, "main_order_no", "M" + no, "order_status", "SPLIT");
        insert("tr_sale_order", "sale_order_no", "N1" + no, "main_order_no", "N" + no, "order_status", "DELIVERED");
        insert("tr_sale_order", "sale_order_no", "N2" + no, "main_order_no", "N" + no, "order_status", "WAIT_DELIVERY");
        insert("tr_sale_order", "sale_order_no", "P1" + no, "platform_parent_order_no", "P" + no, "order_status", "DELIVERED");
        insert("tr_sale_order", "sale_order_no", "P2" + no, "platform_parent_order_no", "P" + no, "order_status", "CANCEL");
        // Delivery results of type "out" are stored only for S, M1, N1 and P1.
        for (String order : Arrays.asList("S", "M1", "N1", "P1")) {
            insert("cs_delivery_result_order", "document_no", "D" + order + no, "relevance_no", order + no, "order_type", "out");
        }
        String url = "/v1/saleOrderReport/verifySaleOrderEntireReceiveDelivery";

        // The expected values, in order: S by id is true. M1 is true although split M2 has no
        // result. N1 is false because N2 has none. S asked with type receive is false, since only
        // out results exist. P by platform parent is true with P2 cancelled.
        assertEquals(Arrays.asList(true, true, false, false, true), Arrays.asList(
                call(HttpMethod.POST, url, OrderReportRestTest.body("{\"id\":%d}", standalone)).getBoolean("data"),
                call(HttpMethod.POST, url, OrderReportRestTest.body("{\"orderNo\":\"M1%s\"}", no)).getBoolean("data"),
                call(HttpMethod.POST, url, OrderReportRestTest.body("{\"orderNo\":\"N1%s\"}", no)).getBoolean("data"),
                call(HttpMethod.POST, url, OrderReportRestTest.body("{\"orderNo\":\"S%s\",\"receiveDeliveryType\":\"receive\"}", no)).getBoolean("data"),
                call(HttpMethod.GET, url + "Platform?platformParentOrderNo={p}", null, "P" + no).getBoolean("data")));
    }

    @Test
    void saleOrdersByTagAreThoseOfTheGivenCustomers() {
        String tag = "CT" + newId();
        // Only the first customer's id is sent. The other customer's order carries the same tag
        // but must be excluded.
        long customer = insert("cs_customer", "code", "C" + tag);
        insert("cs_customer", "code", "other" + tag);
        insert("tr_order_tag_record", "order_id", insert("tr_sale_order", "customer_code", "C" + tag, "sale_order_no", "SO" + tag), "tag_code", tag);
        insert("tr_order_tag_record", "order_id", insert("tr_sale_order", "customer_code", "other" + tag, "sale_order_no", "SX" + tag), "tag_code", tag);

        JSONArray orders = call(HttpMethod.POST, "/v1/saleOrderReport/querySaleOrderByTag",
                OrderReportRestTest.body("{\"tagCodeList\":[\"%s\"],\"customerIdList\":[%d]}", tag, customer)).getJSONArray("data");

        assertEquals(Arrays.asList("SO" + tag), orders.stream().map(o -> ((JSONObject) o).getString("saleOrderNo")).collect(Collectors.toList()));
    }

    @Test
    void refreshOpenPullDateMovesOnlyOpenedRecordsOfTheOrder() {
        String orderNo = "AP" + newId();
        // Only the first record has an open pull date. The refresh must move it past 2020-01-01
        // and leave the record without one still null.
        long opened = insert("sale_order_apportion", "order_no", orderNo, "open_pull_date", "2001-01-01 00:00:00");
        long closed = insert("sale_order_apportion", "order_no", orderNo);

        JSONObject res = call(HttpMethod.POST, "/v1/saleOrderApportion/refreshOpenPullDate",
                OrderReportRestTest.body("{\"orderNo\":\"%s\"}", orderNo));

        assertEquals("0", res.getString("resultCode"), res.toJSONString());
        assertEquals(Integer.valueOf(1), jdbc.queryForObject(
                "SELECT COUNT(*) FROM sale_order_apportion WHERE id = ? AND open_pull_date > '2020-01-01'", Integer.class, opened));
        assertEquals(null, jdbc.queryForObject("SELECT open_pull_date FROM sale_order_apportion WHERE id = ?", String.class, closed));
    }

    @Test
    void specialChannelOrdersWithUnverifiedStringCodesAreListed() {
        String customer = "SC" + newId();
        // SN has no string code result, SE has "1", SK has "2" and AG is an agency order with "0".
        // Only SE and SN are expected.
        insert("tr_sale_order", "customer_code", customer, "sale_order_no", "SN" + customer, "order_type", "special_channel_order");
        insert("tr_sale_order", "customer_code", customer, "sale_order_no", "SE" + customer, "order_type", "special_channel_order",
                "string_code_result", "1");
        insert("tr_sale_order", "customer_code", customer, "sale_order_no", "SK" + customer, "order_type", "special_channel_order",
                "string_code_result", "2");
        insert("tr_sale_order", "customer_code", customer, "sale_order_no", "AG" + customer, "order_type", "agency_order",
                "string_code_result", "0");

        // The call sends no body, so no filter is applied. The response is narrowed to this
        // customer's orders on the client side.
        JSONArray orders = call(HttpMethod.POST, "/v1/saleOrderReport/specialChannelOrderStringCodeData", null).getJSONArray("data");

        // The expected list also fixes the order of the two rows: SE before SN.
        assertEquals(Arrays.asList("SE" + customer, "SN" + customer), orders.stream().map(o -> (JSONObject) o)
                .filter(o -> customer.equals(o.getString("customerCode"))).map(o -> o.getString("saleOrderNo")).collect(Collectors.toList()));
    }
}
