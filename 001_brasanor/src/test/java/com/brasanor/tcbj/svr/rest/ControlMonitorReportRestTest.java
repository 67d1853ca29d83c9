package com.brasanor.tcbj.svr.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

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
        String area = "A" + customer;
        long inSubArea = newId();
        insert("cs_customer_area", "code", area + "S", "parent_code", area);
        insert("cs_r_customer_region", "customer_id", customer, "region_code", area);
        insert("cs_r_customer_region", "customer_id", inSubArea, "region_code", area + "S");
        insert("tr_trade_item", "customer_id", customer, "item_serial", "9", "item_num", 3, "create_time", "2026-03-05 10:00:00");
        insert("tr_trade_item", "customer_id", customer, "item_serial", "9", "item_num", 4, "create_time", "2026-03-06 10:00:00");
        insert("tr_trade_item", "customer_id", customer, "item_serial", "8", "item_num", 40, "create_time", "2026-03-06 10:00:00");
        insert("tr_trade_item", "customer_id", customer, "item_serial", "9", "item_num", 5, "create_time", "2026-04-06 10:00:00");
        insert("tr_trade_item", "customer_id", inSubArea, "item_serial", "9", "item_num", 6, "create_time", "2026-03-07 10:00:00");
        insert("tr_trade_item", "customer_id", newId(), "item_serial", "9", "item_num", 50, "create_time", "2026-03-07 10:00:00");
        JSONArray request = new JSONArray();
        request.add(new JSONObject().fluentPut("customerId", customer).fluentPut("itemId", 9).fluentPut("areaCode", area)
                .fluentPut("startTime", "2026-03-01 00:00:00").fluentPut("endTime", "2026-03-31 23:59:59"));

        JSONObject byCustomer = call(HttpMethod.POST, "/v1/controlReport/countOrderItemNumByCustomerId", request);
        JSONObject byArea = call(HttpMethod.POST, "/v1/controlReport/countOrderItemNumByMonth", request);

        assertEquals("0", byCustomer.getString("resultCode"), byCustomer.toJSONString());
        JSONObject count = byCustomer.getJSONArray("data").getJSONObject(0);
        assertEquals(9L, count.getLongValue("itemId"));
        assertEquals(7, count.getIntValue("itemNum"));
        assertEquals(13, byArea.getJSONArray("data").getJSONObject(0).getIntValue("itemNum"), byArea.toJSONString());
    }

    @Test
    void monitorIgnoreStoresTheNumbersOnceAndRefusesThemAgain() {
        String no = "MI" + newId();
        JSONArray request = new JSONArray();
        request.add(new JSONObject().fluentPut("relevanceNo", no).fluentPut("type", "WMS"));

        JSONObject first = call(HttpMethod.POST, "/v1/monitorReport/monitorIgnore", request);
        JSONObject again = call(HttpMethod.POST, "/v1/monitorReport/monitorIgnore", request);

        assertEquals("0", first.getString("resultCode"), first.toJSONString());
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM cs_monitor_ignore WHERE relevance_no = ?", Integer.class, no));
        assertNotEquals("0", again.getString("resultCode"));
    }

    @Test
    void sapPullConfigCountsPendingOrdersWithoutAType() {
        insert("sale_order_apportion", "order_no", "SO" + newId());

        JSONObject response = call(HttpMethod.GET, "/v1/sap/pull/rate-limit/config", null);

        assertEquals("0", response.getString("resultCode"), response.toJSONString());
        JSONObject data = response.getJSONObject("data");
        assertEquals(data.getIntValue("maxOrdersPerHour") * 2, data.getIntValue("maxOrdersForTwoHours"));
        assertNotEquals(0, data.getJSONObject("pendingOrderCountByType").getIntValue("UNKNOWN"));
    }

    @Test
    void otherStorageInspectionOrdersNeedBothCodeAndBatch() {
        JSONObject found = call(HttpMethod.GET, "/v1/otherStorage/queryRelInspectionOrderList/{code}/{batch}", null, "L" + newId(), "B1");
        JSONObject refused = call(HttpMethod.GET, "/v1/otherStorage/queryRelInspectionOrderList/{code}/{batch}", null, "L" + newId(), " ");

        assertEquals("0", found.getString("resultCode"), found.toJSONString());
        assertNotEquals("0", refused.getString("resultCode"));
    }

    @Test
    void feeGenerationRefusesAnUnknownFeeTypeAndReleasesItsLock() {
        String month = "2001-" + (newId() % 9 + 1);
        JSONObject request = new JSONObject().fluentPut("feeType", "NO_SUCH_FEE").fluentPut("bookkeepingMonth", month);

        JSONObject first = call(HttpMethod.POST, "/v1/fee/common/generateInsurance", request);
        JSONObject again = call(HttpMethod.POST, "/v1/fee/common/generateInsurance", request);

        assertEquals("100000", first.getString("resultCode"), first.toJSONString());
        assertEquals(first.getString("resultMsg"), again.getString("resultMsg"));
    }
}
