/*
 * Checks the safe-inventory rules over HTTP. One test adds a rule with one item and reads it back
 * by page and by id. Another seeds an enabled rule holding an item and expects a second enabled
 * rule on the same item to be refused with nothing stored. The last expects an import from a file
 * on another host to fail before that host is ever asked for the file.
 */
package com.brasanor.tcbj.module.control.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/** The safe-inventory control rules over HTTP (ControlInventoryRest). */
class ControlInventoryRestTest extends PlatformTestBase {

    @Test
    void addedRuleIsReadBackWithItsItems() throws Exception {
        long org = newId();
        asOrg(org);
        long itemId = newId();
        JSONObject rule = JSON.parseObject("{\"ruleRangeType\":\"all\",\"enable\":2}");
        rule.put("ruleName", "inventory rule " + org);
        // The item id is fresh for each run, so its code and the floor count of 30 can only come
        // from this rule.
        rule.put("itemList", JSON.parseArray("[{\"itemId\":" + itemId + ",\"itemCode\":\"I" + itemId + "\",\"floorInventoryCount\":30}]"));

        assertEquals("0", call(HttpMethod.POST, "/v1/control/inventory/add", rule).getString("resultCode"));

        // Unlike the other rule endpoints, this page query is a POST with the filter in the body.
        JSONObject page = call(HttpMethod.POST, "/v1/control/inventory/page", JSON.parseObject("{\"ruleName\":\"inventory rule\"}")).getJSONObject("data");
        assertEquals(1, page.getIntValue("total"));
        long id = page.getJSONArray("list").getJSONObject(0).getLongValue("id");
        JSONObject read = call(HttpMethod.GET, "/v1/control/inventory/" + id, null).getJSONObject("data");
        assertEquals("inventory rule " + org, read.getString("ruleName"));
        JSONObject item = read.getJSONArray("itemList").getJSONObject(0);
        assertEquals("I" + itemId, item.getString("itemCode"));
        assertEquals(30, item.getIntValue("floorInventoryCount"));
    }

    @Test
    void enabledRuleForAnItemUnderAnotherEnabledRuleIsRefused() throws Exception {
        long org = newId();
        asOrg(org);
        long itemId = newId();
        long stored = insert("tr_control_inventory_rule", "org_id", org, "rule_name", "stored " + org, "enable", 1, "rule_range_type", "all");
        // The stored rule and its item are both enabled, which is the situation the new enabled
        // rule must clash with.
        insert("tr_control_inventory_item", "rule_id", stored, "item_id", itemId, "enable", 1);
        JSONObject rule = JSON.parseObject("{\"ruleRangeType\":\"all\",\"enable\":1}");
        rule.put("ruleName", "clashing " + org);
        rule.put("itemList", JSON.parseArray("[{\"itemId\":" + itemId + "}]"));

        // "0001" is the refusal code; the count below shows that the refused rule left no row
        // behind.
        assertEquals("0001", call(HttpMethod.POST, "/v1/control/inventory/add", rule).getString("resultCode"));
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM tr_control_inventory_rule WHERE org_id = ?", Integer.class, org));
    }

    @Test
    void importOfAFileOnAnotherServerThanTheFileStorageIsRefusedUnread() throws Exception {
        String elsewhere = "elsewhere/" + newId() + ".xlsx";
        JSONObject request = JSON.parseObject("{\"orgId\":" + newId() + "}");
        request.put("fileUrl", rest.getRootUri().replace("localhost", "127.0.0.1") + "/stubs/external/" + elsewhere);

        assertNotEquals("0", call(HttpMethod.POST, "/v1/control/inventory/inventoryItemImport", request).getString("resultCode"));
        // siteReceived lists the requests the stub got for that path; zero means the import was
        // refused without fetching the file.
        assertEquals(0, siteReceived(elsewhere).size(), "requests to the other server");
    }
}
