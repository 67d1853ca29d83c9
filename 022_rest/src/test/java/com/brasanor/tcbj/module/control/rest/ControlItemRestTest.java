/*
 * Covers the item control rules over HTTP. The add test reads a rule back by page and compares
 * each field. The clash test stores an enabled rule for one customer and item pair, then expects a
 * second enabled rule with an overlapping window to be refused and no second row written. The
 * import test expects a file on a host other than the file storage to be refused unread.
 */
package com.brasanor.tcbj.module.control.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/** The item control rules over HTTP (ControlItemRest). */
class ControlItemRestTest extends PlatformTestBase {

    @Test
    void addedRuleIsPagedBackWithItsFields() throws Exception {
        long org = newId();
        asOrg(org);
        String name = "item rule " + org;
        // This rule is stored with enable 2, while the clash test below sends enable 1.
        JSONObject rule = JSON.parseObject("{\"controlStartDate\":\"2026-01-01 00:00:00\",\"controlEndDate\":\"2026-12-31 00:00:00\","
                + "\"controlType\":1,\"calculateType\":0,\"ruleRangeType\":\"all\",\"enable\":2}");
        rule.put("ruleName", name);

        assertEquals("0", call(HttpMethod.POST, "/v1/controlItemRest/add", rule).getString("resultCode"));

        JSONObject page = call(HttpMethod.GET, "/v1/controlItemRest/page?filter={f}", null, "{\"ruleName\":\"item rule\"}").getJSONObject("data");
        assertEquals(1, page.getIntValue("total"));
        JSONObject row = page.getJSONArray("list").getJSONObject(0);
        assertEquals(name, row.getString("ruleName"));
        assertEquals(org, row.getLongValue("orgId"));
        assertEquals(1, row.getIntValue("controlType"));
        // Both dates come back in the same yyyy-MM-dd HH:mm:ss form they were sent in.
        assertEquals("2026-01-01 00:00:00", row.getString("controlStartDate"));
        assertEquals("2026-12-31 00:00:00", row.getString("controlEndDate"));
    }

    @Test
    void enabledRuleForACustomerItemAlreadyControlledIsRefused() throws Exception {
        long org = newId();
        asOrg(org);
        long customerId = newId();
        long itemId = newId();
        // The stored rule is enabled, limited to named customers, and its window contains the new
        // rule's window, so the two overlap in time.
        long stored = insert("tr_control_item_rule", "org_id", org, "rule_name", "stored " + org, "enable", 1,
                "rule_range_type", "appoint", "control_start_date", "2026-01-01", "control_end_date", "2099-12-31");
        insert("tr_control_item_customer", "rule_id", stored, "customer_id", customerId, "customer_name", "C" + customerId,
                "item_id", itemId, "item_code", "I" + itemId, "enable", 1);
        JSONObject rule = JSON.parseObject("{\"controlStartDate\":\"2026-06-01 00:00:00\",\"controlEndDate\":\"2026-12-31 00:00:00\","
                + "\"controlType\":1,\"calculateType\":0,\"ruleRangeType\":\"appoint\",\"enable\":1}");
        rule.put("ruleName", "clashing " + org);
        JSONObject customer = new JSONObject();
        customer.put("customerId", customerId);
        customer.put("itemId", itemId);
        customer.put("itemCode", "I" + itemId);
        // fastjson writes the Object array as a JSON array of one customer with the same customer
        // and item as the stored row.
        rule.put("customerList", new Object[] {customer});

        JSONObject answer = call(HttpMethod.POST, "/v1/controlItemRest/add", rule);

        assertEquals("0001", answer.getString("resultCode"));
        // A count of one shows the refused rule was not saved.
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM tr_control_item_rule WHERE org_id = ?", Integer.class, org));
    }

    @Test
    void importOfAFileOnAnotherServerThanTheFileStorageIsRefusedUnread() throws Exception {
        String elsewhere = "elsewhere/" + newId() + ".xlsx";
        JSONObject request = JSON.parseObject("{\"orgId\":" + newId() + "}");
        request.put("fileUrl", rest.getRootUri().replace("localhost", "127.0.0.1") + "/stubs/external/" + elsewhere);

        assertNotEquals("0", call(HttpMethod.POST, "/v1/controlItemRest/customerItemImport", request).getString("resultCode"));
        assertEquals(0, siteReceived(elsewhere).size(), "requests to the other server");
    }
}
