/*
 * Tests the order control rules over HTTP. One test adds a rule limited to one named customer and
 * reads it back by id through the page. The other stores an enabled rule for all customers and
 * expects a second enabled all-customer rule with an overlapping window to be refused, leaving one
 * row.
 */
package com.brasanor.tcbj.module.control.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/** The order control rules over HTTP (ControlOrderRest). */
class ControlOrderRestTest extends PlatformTestBase {

    @Test
    void addedCustomerRuleIsReadBackWithItsCustomers() throws Exception {
        long org = newId();
        asOrg(org);
        // The minimum amount is 500, and the range names the one customer listed with code C7.
        JSONObject rule = JSON.parseObject("{\"controlStartDate\":\"2026-01-01 00:00:00\",\"controlEndDate\":\"2026-12-31 00:00:00\","
                + "\"minAmount\":500,\"controlType\":1,\"ruleRangeType\":\"appoint\",\"enable\":2,"
                + "\"customerList\":[{\"customerId\":7,\"customerCode\":\"C7\",\"customerName\":\"Seven\"}]}");
        rule.put("ruleName", "order rule " + org);

        assertEquals("0", call(HttpMethod.POST, "/v1/controlOrderRest/add", rule).getString("resultCode"));

        // The page is queried without any filter, so the expected total of one depends on results
        // being limited to this test's org.
        JSONObject page = call(HttpMethod.GET, "/v1/controlOrderRest/page", null).getJSONObject("data");
        assertEquals(1, page.getIntValue("total"));
        long id = page.getJSONArray("list").getJSONObject(0).getLongValue("id");
        JSONObject read = call(HttpMethod.GET, "/v1/controlOrderRest/" + id, null).getJSONObject("data");
        assertEquals("order rule " + org, read.getString("ruleName"));
        // compareTo compares the value only, so 500 matches at any scale.
        assertEquals(0, read.getBigDecimal("minAmount").compareTo(new java.math.BigDecimal(500)));
        assertEquals("C7", read.getJSONArray("customerList").getJSONObject(0).getString("customerCode"));
    }

    @Test
    void secondEnabledRuleForAllCustomersIsRefused() throws Exception {
        long org = newId();
        asOrg(org);
        insert("tr_control_order_rule", "org_id", org, "rule_name", "stored " + org, "enable", 1, "rule_range_type", "all",
                "control_start_date", "2026-01-01", "control_end_date", "2099-12-31");
        JSONObject rule = JSON.parseObject("{\"controlStartDate\":\"2026-06-01 00:00:00\",\"controlEndDate\":\"2026-12-31 00:00:00\","
                + "\"controlType\":1,\"ruleRangeType\":\"all\",\"enable\":1}");
        rule.put("ruleName", "clashing " + org);

        // Both rules are enabled, cover all customers and overlap in time; "0001" is the refusal
        // and the count shows nothing was added.
        assertEquals("0001", call(HttpMethod.POST, "/v1/controlOrderRest/add", rule).getString("resultCode"));
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM tr_control_order_rule WHERE org_id = ?", Integer.class, org));
    }
}
