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
    void itemCountOfACustomerSumsTheQuantitiesOrderedInTheRange() {
        long customer = newId();
        insert("tr_trade_item", "customer_id", customer, "item_num", 3, "create_time", "2026-03-05 10:00:00");
        insert("tr_trade_item", "customer_id", customer, "item_num", 4, "create_time", "2026-03-06 10:00:00");
        insert("tr_trade_item", "customer_id", customer, "item_num", 5, "create_time", "2026-04-06 10:00:00");
        JSONArray request = new JSONArray();
        request.add(new JSONObject().fluentPut("customerId", customer).fluentPut("itemId", 9)
                .fluentPut("startTime", "2026-03-01 00:00:00").fluentPut("endTime", "2026-03-31 23:59:59"));

        JSONObject response = call(HttpMethod.POST, "/v1/controlReport/countOrderItemNumByCustomerId", request);

        assertEquals("0", response.getString("resultCode"), response.toJSONString());
        JSONObject count = response.getJSONArray("data").getJSONObject(0);
        assertEquals(9L, count.getLongValue("itemId"));
        assertEquals(7, count.getIntValue("itemNum"));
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
        String item = "L" + newId();
        insert("cs_other_storage_order", "storage_order_no", item + "-1", "order_status", "WAIT_OUT", "business_type_name", "sampling");
        insert("cs_other_storage_order", "storage_order_no", item + "-2", "order_status", "finish");
        insert("cs_other_storage_order_detail", "storage_order_no", item + "-1", "long_code", item, "batch", "B1", "plan_quantity", 5);
        insert("cs_other_storage_order_detail", "storage_order_no", item + "-2", "long_code", item, "batch", "B2", "plan_quantity", 3);
        JSONObject found = call(HttpMethod.GET, "/v1/otherStorage/queryRelInspectionOrderList/{code}/{batch}", null, item, "B1");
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
        String month = "2001-" + (newId() % 9 + 1);
        JSONObject request = new JSONObject().fluentPut("feeType", "NO_SUCH_FEE").fluentPut("bookkeepingMonth", month);

        JSONObject first = call(HttpMethod.POST, "/v1/fee/common/generateInsurance", request);
        JSONObject again = call(HttpMethod.POST, "/v1/fee/common/generateInsurance", request);

        assertEquals("100000", first.getString("resultCode"), first.toJSONString());
        assertEquals(first.getString("resultMsg"), again.getString("resultMsg"));
    }
}
