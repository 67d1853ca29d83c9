/*
 * Drives the gift amount endpoints over HTTP through the shared test base. Each test takes a fresh
 * id as its organization and builds the rule name, gift code and customer code from it. The page
 * queries filter only by a name or code fragment, so their expected total of one relies on results
 * being limited to the org set through asOrg. The first test writes a rule through the API and
 * reads it back three ways; the second seeds the rule row directly and checks that an immediate
 * grant reaches the customer's account.
 */
package com.brasanor.tcbj.module.control.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/** The gift amount rules, grants and accounts over HTTP (ControlGiftAmountRest). */
class ControlGiftAmountRestTest extends PlatformTestBase {

    @Test
    void addedRuleIsReadBackWithItsGiftsAndAClosedConfig() throws Exception {
        long org = newId();
        asOrg(org);
        // The rule covers all customers and items with accumulation on, and its control and valid
        // windows start before the run and end long after it, so the rule is current when read;
        // the single gift's code carries the org id.
        JSONObject rule = JSON.parseObject("{\"amountType\":1,\"amountWay\":2,\"amountFormula\":10,\"moneyWay\":1,\"isAccumulate\":1,"
                + "\"ruleRangeType\":\"all\",\"itemRangeType\":\"all\","
                + "\"controlStartTime\":\"2026-01-01 00:00:00\",\"controlEndTime\":\"2099-12-31 00:00:00\","
                + "\"validTime\":\"2026-01-01 00:00:00\",\"loseTime\":\"2099-12-31 00:00:00\","
                + "\"giftList\":[{\"itemCode\":\"G" + org + "\",\"itemName\":\"Gift\"}]}");
        rule.put("name", "gift rule " + org);

        // A resultCode of "0" is success; any other code stops the test here, before the reads
        // below.
        assertEquals("0", call(HttpMethod.POST, "/v1/controlGiftAmountRest/GiftRule/addTrControlGiftRule", rule).getString("resultCode"));

        // The filter JSON is passed as the value of the {f} template variable rather than written
        // into the path, so its braces and quotes are expanded as a variable and not read as part
        // of the URI template.
        JSONObject page = call(HttpMethod.GET, "/v1/controlGiftAmountRest/queryGiftRuleByPage?filter={f}", null, "{\"name\":\"gift rule\"}")
                .getJSONObject("data");
        assertEquals(1, page.getIntValue("total"));
        JSONObject row = page.getJSONArray("list").getJSONObject(0);
        // The request sent no status, so the 1 read back is set by the add.
        assertEquals(1, row.getIntValue("status"));
        JSONObject read = call(HttpMethod.GET, "/v1/controlGiftAmountRest/queryGiftRuleById?id=" + row.getLongValue("id"), null)
                .getJSONObject("data");
        assertEquals("gift rule " + org, read.getString("name"));
        assertEquals("G" + org, read.getJSONArray("giftList").getJSONObject(0).getString("itemCode"));
        // No config was ever saved for this org, yet data comes back non-null with isSwitchConfig
        // 0; fastjson's getIntValue also yields 0 when the key is absent.
        JSONObject config = call(HttpMethod.GET, "/v1/controlGiftAmountRest/queryGiftConfigById", null).getJSONObject("data");
        assertEquals(0, config.getIntValue("isSwitchConfig"));
    }

    @Test
    void immediateGrantRaisesTheCustomersAccount() throws Exception {
        long org = newId();
        asOrg(org);
        String customer = "C" + org;
        // The rule row is inserted directly with status 1 and open windows, so the grant can refer
        // to it without going through the add endpoint.
        long rule = insert("tr_control_gift_rule", "org_id", org, "name", "granted", "amount_type", 1, "rule_range_type", "all",
                "item_range_type", "all", "is_accumulate", 1, "status", 1, "control_start_time", "2026-01-01", "control_end_time", "2099-12-31",
                "valid_time", "2026-01-01", "lose_time", "2099-12-31");
        JSONObject grant = JSON.parseObject("{\"advanceAmount\":50,\"amountType\":1,\"grantType\":1,\"isReturn\":0,\"customerName\":\"Buyer\"}");
        grant.put("ruleId", rule);
        grant.put("customerCode", customer);

        assertEquals("0", call(HttpMethod.POST, "/v1/controlGiftAmountRest/addTrControlGiftGrantRecord", grant).getString("resultCode"));

        JSONObject record = call(HttpMethod.GET, "/v1/controlGiftAmountRest/queryGiftGrantByPage?filter={f}", null,
                "{\"customerCode\":\"" + customer + "\"}").getJSONObject("data").getJSONArray("list").getJSONObject(0);
        // The test expects status 3 on the grant record once a grant with grantType 1 has been
        // posted.
        assertEquals(3, record.getIntValue("status"));
        JSONObject account = call(HttpMethod.GET, "/v1/controlGiftAmountRest/queryGiftResultByPage?filter={f}", null,
                "{\"type\":0,\"customerCode\":\"" + customer + "\"}").getJSONObject("data").getJSONArray("list").getJSONObject(0);
        // compareTo is used instead of equals so that 50 and 50.00 match whatever scale the amount
        // is stored with; usable and remaining both equal the advance of 50.
        assertEquals(0, account.getBigDecimal("usableAmount").compareTo(new BigDecimal(50)));
        assertEquals(0, account.getBigDecimal("remainAmount").compareTo(new BigDecimal(50)));
    }
}
