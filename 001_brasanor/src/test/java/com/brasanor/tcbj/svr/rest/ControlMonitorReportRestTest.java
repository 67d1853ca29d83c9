/*
 * HTTP tests of the control report, monitor report, SAP pull rate limit, other storage and fee
 * endpoints against the running program. Each test seeds MariaDB rows through insert, with codes
 * built from newId() so that they are unique, then calls the endpoint and checks the JSON answer
 * or the rows it left. The private helpers read a system's monitor entries from
 * monitorSystemCountByCode and keep only the rows whose field starts with the test's prefix. Rows
 * that other tests or earlier runs left in the same tables therefore do not change the results.
 */
package com.brasanor.tcbj.svr.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/** The control, monitor, SAP pull limit, other storage and fee REST classes over HTTP. */
class ControlMonitorReportRestTest extends PlatformTestBase {

    @Test
    void itemCountsSumTheItemOrderedInTheRangeByTheCustomerOrTheArea() {
        long customer = newId();
        // The area code is built from the customer id, so each run has its own area; its sub area
        // is area + "S", linked through parent_code.
        String area = "A" + customer;
        long inSubArea = newId();
        insert("cs_customer_area", "code", area + "S", "name", "sub area", "parent_code", area);
        insert("cs_r_customer_region", "customer_id", customer, "region_code", area);
        insert("cs_r_customer_region", "customer_id", inSubArea, "region_code", area + "S");
        insert("tr_trade_item", "customer_id", customer, "item_serial", "9", "item_num", 3, "create_time", "2026-03-05 10:00:00");
        insert("tr_trade_item", "customer_id", customer, "item_serial", "9", "item_num", 4, "create_time", "2026-03-06 10:00:00");
        insert("tr_trade_item", "customer_id", customer, "item_serial", "8", "item_num", 40, "create_time", "2026-03-06 10:00:00");
        insert("tr_trade_item", "customer_id", customer, "item_serial", "9", "item_num", 5, "create_time", "2026-04-06 10:00:00");
        insert("tr_trade_item", "customer_id", inSubArea, "item_serial", "9", "item_num", 6, "create_time", "2026-03-07 10:00:00");
        // This customer has no region row, so its 50 must appear in neither count.
        insert("tr_trade_item", "customer_id", newId(), "item_serial", "9", "item_num", 50, "create_time", "2026-03-07 10:00:00");
        JSONArray request = new JSONArray();
        // One request carries both the customer and the area, and the same request goes to both
        // endpoints.
        request.add(new JSONObject().fluentPut("customerId", customer).fluentPut("itemId", 9).fluentPut("areaCode", area)
                .fluentPut("startTime", "2026-03-01 00:00:00").fluentPut("endTime", "2026-03-31 23:59:59"));

        JSONObject byCustomer = call(HttpMethod.POST, "/v1/controlReport/countOrderItemNumByCustomerId", request);
        JSONObject byArea = call(HttpMethod.POST, "/v1/controlReport/countOrderItemNumByMonth", request);

        assertEquals("0", byCustomer.getString("resultCode"), byCustomer.toJSONString());
        JSONObject count = byCustomer.getJSONArray("data").getJSONObject(0);
        assertEquals(9L, count.getLongValue("itemId"));
        // Item 9 for the customer in March is 3 + 4 = 7; item 8's 40 and April's 5 fall outside
        // the item or the range.
        assertEquals(7, count.getIntValue("itemNum"));
        // By area, the 7 gains the 6 of the customer in the sub area: 7 + 6 = 13.
        assertEquals(13, byArea.getJSONArray("data").getJSONObject(0).getIntValue("itemNum"), byArea.toJSONString());
    }

    @Test
    void monitorIgnoreStoresTheNumbersOnceAndRefusesThemAgain() {
        String no = "MI" + newId();
        JSONArray request = new JSONArray();
        request.add(new JSONObject().fluentPut("relevanceNo", no).fluentPut("type", "WMS"));

        // The same relevance number is sent twice, so the second call meets the row that the first
        // one stored.
        JSONObject first = call(HttpMethod.POST, "/v1/monitorReport/monitorIgnore", request);
        JSONObject again = call(HttpMethod.POST, "/v1/monitorReport/monitorIgnore", request);

        assertEquals("0", first.getString("resultCode"), first.toJSONString());
        // Counting by relevance_no shows that the two calls left a single row.
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM cs_monitor_ignore WHERE relevance_no = ?", Integer.class, no));
        assertNotEquals("0", again.getString("resultCode"));
    }

    @Test
    void ocsAndTimeoutMonitorsListOnlyTheOrdersInTheirExceptionState() {
        String no = "MO" + newId();
        long logic = insert("cs_logic_warehouse", "warehouse_code", no + "L");
        insert("cs_logic_warehouse", "warehouse_code", no + "I", "warehouse_classify", "in_transit", "subordinate_logic_warehouse_id", logic);
        // The in-transit warehouse row of sku A has available -3 (preempt 8 over balance 5), and
        // only A is expected on OCS001; sku B, with 3 available, is not.
        insert("cs_logic_inventory_total", "warehouse_code", no + "I", "sku_code", no + "A", "balance", 5, "preempt", 8, "available", -3);
        insert("cs_logic_inventory_total", "warehouse_code", no + "I", "sku_code", no + "B", "balance", 5, "preempt", 2, "available", 3);
        assertEquals(Collections.singletonList(no + "A"), monitored("OCS001", "cargoCode", no));

        // T1 gets only an in adjustment and an in result, while T2 also gets an out adjustment;
        // only T1 is expected on OCS002.
        insert("cs_transfer_order", "transfer_order_no", no + "T1", "order_status", "FINISH");
        insert("cs_adjustment_inventory", "adjustment_no", no + "J1", "relevance_no", no + "T1", "business_type", "in_transit_adjustment_in");
        insert("cs_in_result_order", "document_no", no + "IN1", "relevance_no", no + "T1");
        insert("cs_transfer_order", "transfer_order_no", no + "T2", "order_status", "FINISH");
        insert("cs_adjustment_inventory", "adjustment_no", no + "J2", "relevance_no", no + "T2", "business_type", "in_transit_adjustment_in");
        insert("cs_adjustment_inventory", "adjustment_no", no + "J3", "relevance_no", no + "T2", "business_type", "in_transit_adjustment_out");
        assertEquals(Collections.singletonList(no + "T1"), monitored("OCS002", "transferOrderNo", no));

        // For S1 batch B1, T1 shipped 10 and received 8, while T2 shipped 10 and received 10; only
        // T1 is expected on OCS003, with those two numbers.
        insert("cs_out_result_order", "document_no", no + "O1", "relevance_no", no + "T1");
        insert("cs_out_result_order_detail", "document_no", no + "O1", "sku_code", "S1", "batch", "B1", "done_quantity", 10);
        insert("cs_in_result_order_detail", "document_no", no + "IN1", "cargo_code", "S1", "batch", "B1", "done_quantity", 8);
        insert("cs_out_result_order", "document_no", no + "O2", "relevance_no", no + "T2");
        insert("cs_out_result_order_detail", "document_no", no + "O2", "sku_code", "S1", "batch", "B1", "done_quantity", 10);
        insert("cs_in_result_order", "document_no", no + "IN2", "relevance_no", no + "T2");
        insert("cs_in_result_order_detail", "document_no", no + "IN2", "cargo_code", "S1", "batch", "B1", "done_quantity", 10);
        JSONObject short1 = monitoredRows("OCS003", "transferOrderNo", no).get(0);
        assertEquals(1, monitoredRows("OCS003", "transferOrderNo", no).size());
        assertEquals(no + "T1", short1.getString("transferOrderNo"));
        assertEquals(8, short1.getIntValue("inNum"));
        assertEquals(10, short1.getIntValue("outNum"));

        insert("cs_out_result_order", "document_no", no + "H1", "order_status", "ORO_HANG_UP");
        insert("cs_in_result_order", "document_no", no + "H2", "order_status", "IRO_HANG_UP");
        List<String> hung = monitored("OCS004", "documentNo", no);
        // The order of the hung documents is not part of the check, so the list is sorted before
        // it is compared.
        hung.sort(null);
        assertEquals(Arrays.asList(no + "H1", no + "H2"), hung);

        // W1 waits to go out with no out result; W2 has out result O3; W3 is of another type and
        // is created just now; W4 is delivered. Only W1 is expected on TIMEOUT001.
        long late = insert("cs_transfer_order", "transfer_order_no", no + "W1", "type", "inspection_qualified", "order_status", "WAIT_OUT");
        long answered = insert("cs_transfer_order", "transfer_order_no", no + "W2", "type", "inspection_qualified", "order_status", "WAIT_OUT");
        insert("cs_out_result_order", "document_no", no + "O3", "relevance_no", no + "W2");
        insert("cs_transfer_order", "transfer_order_no", no + "W3", "type", "allot_logic_out", "order_status", "WAIT_OUT");
        jdbc.update("UPDATE cs_transfer_order SET create_time = NOW() WHERE transfer_order_no = ?", no + "W3");
        long delivered = insert("cs_transfer_order", "transfer_order_no", no + "W4", "type", "inspection_qualified", "order_status", "delivered");
        // This moves the three orders ten minutes back, so that their age and not their time of
        // creation is what decides.
        jdbc.update("UPDATE cs_transfer_order SET create_time = NOW() - INTERVAL 10 MINUTE WHERE id IN (?, ?, ?)", late, answered, delivered);
        assertEquals(Collections.singletonList(no + "W1"), monitored("TIMEOUT001", "transferOrderNo", no));
    }

    @Test
    void easSapAndFinanceMonitorsListTheFailedCallsOfTheirDocuments() {
        String no = "ME" + newId();
        insert("cs_adjustment_inventory", "adjustment_no", no + "J", "business_type", "in_transit_adjustment_out");
        insert("cs_transfer_order", "transfer_order_no", no + "T");
        insert("tr_sale_order", "sale_order_no", no + "S", "order_type", "agency_order", "platform_order_no", no + "P");
        insert("cs_out_result_order", "document_no", no + "D", "relevance_no", no + "T", "business_type", "allot_out");
        // Each pair is an api code and the suffix of the business number that its failed call log
        // names; some suffixes (Z, X, Q) have no seeded document.
        for (String[] log : new String[][] {{"EAS013", "J"}, {"EAS013", "T"}, {"EAS013", "Z"}, {"EAS011", "O"}, {"EAS012", "I"},
                {"EAS010", "S"}, {"EAS010", "X"}, {"SAP_SD018", "S"}, {"SAP_MM039", "D"}, {"SAP_MM039", "D"}, {"SAP_SD024", "Q"}}) {
            insert("pcp_openapi_log", "api_code", log[0], "api_biz_no", no + log[1]);
        }
        List<String> eas = new ArrayList<>();
        for (String code : new String[] {"EAS013_01", "EAS013_02", "EAS011", "EAS012", "EAS010_01"}) {
            eas.add(monitored("EAS", code, "logDataList", "apiBizNo", no).toString());
        }
        assertEquals(Arrays.asList("[" + no + "J]", "[" + no + "T]", "[" + no + "O]", "[" + no + "I]", "[" + no + "S]"), eas);

        // SAP001 has several entries; the first one holds the sale order rows and the fifth the
        // transfer rows, each found by the test's prefix.
        List<JSONObject> sap = listed("SAP", "SAP001");
        List<JSONObject> sale = sap.get(0).getJSONArray("dtoList").toJavaList(JSONObject.class).stream()
                .filter(r -> r.getString("logOrderNo").startsWith(no)).collect(Collectors.toList());
        assertEquals(1, sale.size());
        assertEquals(no + "P", sale.get(0).getString("platformOrderNo"));
        assertEquals("SAP_SD018", sale.get(0).getString("apiCode"));
        // The two SAP_MM039 logs name out result D, whose relevance_no is T, and the fifth entry
        // is expected to show T once.
        List<String> transfers = sap.get(4).getJSONArray("dtoList").toJavaList(JSONObject.class).stream()
                .map(r -> r.getString("businessOrderNo")).filter(b -> b.startsWith(no)).collect(Collectors.toList());
        assertEquals(Collections.singletonList(no + "T"), transfers);

        // C1 is complete; C2 is received but its apportion row is already pulled; C3 is still
        // waiting for delivery. Only C1 is expected on DIY001.
        insert("tr_sale_order", "sale_order_no", no + "C1", "order_status", "COMPLETE");
        insert("tr_sale_order", "sale_order_no", no + "C2", "order_status", "RECEIVED");
        insert("sale_order_apportion", "order_no", no + "C2", "if_pull", 1, "open_pull_date", "2026-01-01 00:00:00");
        insert("tr_sale_order", "sale_order_no", no + "C3", "order_status", "WAIT_DELIVERY");
        List<String> waiting = listed("FINANCE", "DIY001").get(0).getJSONArray("dataList").toJavaList(String.class).stream()
                .filter(o -> String.valueOf(o).startsWith(no)).collect(Collectors.toList());
        assertEquals(Collections.singletonList(no + "C1"), waiting);
    }

    /** A system's monitor entries of the api code. */
    private List<JSONObject> listed(String system, String apiCode) {
        // The system code fills the {code} placeholder. The call must succeed, and more than one
        // entry may share the api code, so a list is returned.
        JSONObject response = call(HttpMethod.GET, "/v1/monitorReport/monitorSystemCountByCode?systemCode={code}", null, system);
        assertEquals("0", response.getString("resultCode"), response.toJSONString());
        return response.getJSONObject("data").getJSONArray("monitorApiList").toJavaList(JSONObject.class).stream()
                .filter(m -> apiCode.equals(m.getString("apiCode"))).collect(Collectors.toList());
    }

    /** The rows a monitor lists whose field starts with the prefix (other tests' rows aside). */
    private List<JSONObject> monitoredRows(String system, String apiCode, String listName, String field, String prefix) {
        // A system without an entry of the code fails the test here, and only the first entry is
        // read; a missing list counts as empty.
        JSONArray rows = listed(system, apiCode).stream().findFirst().orElseThrow(AssertionError::new).getJSONArray(listName);
        // String.valueOf turns an absent field into "null", so a row without the field is dropped
        // instead of throwing.
        return rows == null ? new ArrayList<>() : rows.toJavaList(JSONObject.class).stream()
                .filter(r -> String.valueOf(r.getString(field)).startsWith(prefix)).collect(Collectors.toList());
    }

    private List<JSONObject> monitoredRows(String apiCode, String field, String prefix) {
        // The system is the api code without its digits, as "OCS003" gives "OCS" and "TIMEOUT001"
        // gives "TIMEOUT"; the rows are read from dtoList.
        return monitoredRows(apiCode.replaceAll("\\d", ""), apiCode, "dtoList", field, prefix);
    }

    private List<String> monitored(String system, String apiCode, String listName, String field, String prefix) {
        // Returns only the values of the filtered field, for comparison with plain lists of
        // numbers.
        return monitoredRows(system, apiCode, listName, field, prefix).stream().map(r -> r.getString(field)).collect(Collectors.toList());
    }

    private List<String> monitored(String apiCode, String field, String prefix) {
        return monitoredRows(apiCode, field, prefix).stream().map(r -> r.getString(field)).collect(Collectors.toList());
    }

    @Test
    void sapPullConfigCountsPendingOrdersWithoutAType() {
        // The apportion row has no order type. Other rows may already exist, so the check is only
        // that the UNKNOWN count is not zero.
        insert("sale_order_apportion", "order_no", "SO" + newId());

        JSONObject response = call(HttpMethod.GET, "/v1/sap/pull/rate-limit/config", null);

        assertEquals("0", response.getString("resultCode"), response.toJSONString());
        JSONObject data = response.getJSONObject("data");
        // The two-hour limit is expected to be twice the hourly one.
        assertEquals(data.getIntValue("maxOrdersPerHour") * 2, data.getIntValue("maxOrdersForTwoHours"));
        assertNotEquals(0, data.getJSONObject("pendingOrderCountByType").getIntValue("UNKNOWN"));
    }

    @Test
    void otherStorageInspectionOrdersNeedBothCodeAndBatch() {
        String item = "L" + newId();
        // Both orders share one long code but differ in batch and status; asking with B1 must find
        // -1 only, with its business type and planned quantity.
        insert("cs_other_storage_order", "storage_order_no", item + "-1", "order_status", "WAIT_OUT", "business_type_name", "sampling");
        insert("cs_other_storage_order", "storage_order_no", item + "-2", "order_status", "finish");
        insert("cs_other_storage_order_detail", "storage_order_no", item + "-1", "long_code", item, "batch", "B1", "plan_quantity", 5);
        insert("cs_other_storage_order_detail", "storage_order_no", item + "-2", "long_code", item, "batch", "B2", "plan_quantity", 3);
        JSONObject found = call(HttpMethod.GET, "/v1/otherStorage/queryRelInspectionOrderList/{code}/{batch}", null, item, "B1");
        // The batch is a single space so that the path still has a segment; with that batch and an
        // unknown code, the call must be refused.
        JSONObject refused = call(HttpMethod.GET, "/v1/otherStorage/queryRelInspectionOrderList/{code}/{batch}", null, "L" + newId(), " ");

        assertEquals("0", found.getString("resultCode"), found.toJSONString());
        assertEquals(1, found.getJSONArray("data").size());
        JSONObject order = found.getJSONArray("data").getJSONObject(0);
        assertEquals(item + "-1", order.getString("storageOrderNo"));
        assertEquals("sampling", order.getString("businessTypeName"));
        assertEquals(5, order.getIntValue("planQuantity"));
        assertNotEquals("0", refused.getString("resultCode"));
    }

    @Test
    void feeGenerationRefusesAnUnknownFeeTypeAndReleasesItsLock() {
        // The month runs over 2001-1 to 2001-9; for example newId() 1234567 gives 1234567 % 9 = 1,
        // so the month is "2001-2".
        String month = "2001-" + (newId() % 9 + 1);
        JSONObject request = new JSONObject().fluentPut("feeType", "NO_SUCH_FEE").fluentPut("bookkeepingMonth", month);

        JSONObject first = call(HttpMethod.POST, "/v1/fee/common/generateInsurance", request);
        JSONObject again = call(HttpMethod.POST, "/v1/fee/common/generateInsurance", request);

        // The unknown fee type must fail with code 100000. When the second call gets the same
        // message, the test takes it that the first call did not leave its lock held.
        assertEquals("100000", first.getString("resultCode"), first.toJSONString());
        assertEquals(first.getString("resultMsg"), again.getString("resultMsg"));
    }
}
