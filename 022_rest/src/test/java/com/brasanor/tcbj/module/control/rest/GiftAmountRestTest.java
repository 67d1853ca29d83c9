/*
 * Reads and spends a customer's gift amounts over HTTP using only rows seeded straight into the
 * tables. No test calls asOrg here; the account is found by id or by customer code. The second
 * test stores one current and one expired amount and expects the live page to list only the
 * current one. The third stubs the customer lookups and prices an order's gifts against the
 * account.
 */
package com.brasanor.tcbj.module.control.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/** A customer's gift amounts over HTTP (GiftAmountRest). */
class GiftAmountRestTest extends PlatformTestBase {

    @Test
    void accountIsReadWithTheGiftsOfItsRule() throws Exception {
        long org = newId();
        String customer = "C" + org;
        long rule = insert("tr_control_gift_rule", "org_id", org, "name", "gifts", "amount_type", 1, "is_accumulate", 1,
                "valid_time", "2026-01-01", "lose_time", "2099-12-31");
        insert("tr_control_gift_freebie", "rule_id", rule, "item_code", "G" + org);
        // The account row holds 80 and points at the rule, whose freebie row supplies the gift
        // code read back below.
        long account = insert("tr_control_gift_result", "org_id", org, "rule_id", rule, "customer_code", customer, "amount_type", 1,
                "usable_amount", 80, "remain_amount", 80, "valid_time", "2026-01-01", "lose_time", "2099-12-31", "status", 1);

        JSONObject read = call(HttpMethod.GET, "/v1/control/gift/" + account, null).getJSONObject("data");

        assertEquals(customer, read.getString("customerCode"));
        assertEquals(0, read.getBigDecimal("usableAmount").compareTo(new BigDecimal(80)));
        // giftCodeList comes from the rule's freebie rows, not from the account row.
        assertEquals("G" + org, read.getJSONArray("giftCodeList").getString(0));
    }

    @Test
    void livePageListsOnlyAmountsInTheirValidWindow() throws Exception {
        long org = newId();
        String customer = "C" + org;
        long rule = insert("tr_control_gift_rule", "org_id", org, "name", "gifts", "amount_type", 0, "is_accumulate", 1,
                "valid_time", "2026-01-01", "lose_time", "2099-12-31");
        insert("tr_control_gift_freebie", "rule_id", rule, "item_code", "G" + org);
        // Two amounts for one customer: 3 with status 1 in a window open now, and 9 with status 2
        // in a window that has already closed.
        insert("tr_control_gift_result", "org_id", org, "rule_id", rule, "customer_code", customer, "amount_type", 0,
                "usable_amount", 3, "valid_time", "2026-01-01", "lose_time", "2099-12-31", "status", 1);
        insert("tr_control_gift_result", "org_id", org, "rule_id", rule, "customer_code", customer, "amount_type", 0,
                "usable_amount", 9, "valid_time", "2020-01-01", "lose_time", "2020-12-31", "status", 2);

        // status=1 in the query is expected to leave only the current amount, giving a total of
        // one and a usable amount of 3.
        JSONObject page = call(HttpMethod.GET, "/v1/control/gift/queryRulePageByCustomerCode?customerCode=" + customer + "&status=1", null)
                .getJSONObject("data");

        assertEquals(1, page.getIntValue("total"));
        JSONObject amount = page.getJSONArray("list").getJSONObject(0);
        assertEquals(0, amount.getBigDecimal("usableAmount").compareTo(new BigDecimal(3)));
        assertEquals("G" + org, amount.getJSONArray("giftList").getString(0));
    }

    @Test
    void giftsOfAnOrderAreDeductedTogetherFromTheCustomersAccount() throws Exception {
        long org = newId();
        long customerId = newId();
        String customer = "C" + org;
        // The org's switch config is turned on before the order is priced.
        insert("tr_control_gift_config", "org_id", org, "is_switch_config", 1);
        long rule = insert("tr_control_gift_rule", "org_id", org, "name", "gifts", "amount_type", 1, "is_accumulate", 1,
                "valid_time", "2026-01-01", "lose_time", "2099-12-31");
        insert("tr_control_gift_freebie", "rule_id", rule, "item_code", "G" + org);
        insert("tr_control_gift_freebie", "rule_id", rule, "item_code", "H" + org);
        insert("tr_control_gift_result", "org_id", org, "rule_id", rule, "customer_code", customer, "amount_type", 1,
                "usable_amount", 65, "remain_amount", 65, "valid_time", "2026-01-01", "lose_time", "2099-12-31", "status", 1);
        String customerJson = "[{\"id\":" + customerId + ",\"code\":\"" + customer + "\",\"merchantId\":" + org + "}]";
        // Both customer lookups are stubbed with the same list, linking the customer id to its
        // code and to the org as merchant.
        answer("ICustomerQueryApi", "queryCustomerRespDto", "{\"resultCode\":\"0\",\"data\":" + customerJson + "}");
        answer("ICustomerExtQueryApi", "queryListByCustomerIds", "{\"resultCode\":\"0\",\"data\":" + customerJson + "}");
        JSONArray order = JSONArray.parseArray("[{\"shopId\":1,\"customerId\":" + customerId + ",\"giftList\":[{\"itemCode\":\"G" + org
                + "\",\"itemNum\":2,\"originalPrice\":10},{\"itemCode\":\"H" + org + "\",\"itemNum\":1,\"originalPrice\":5}]}]");

        // The result is keyed by the customer id as text.
        JSONObject amount = call(HttpMethod.POST, "/v1/control/gift/query/customerAmountForOrder", order).getJSONObject("data")
                .getJSONObject(String.valueOf(customerId));

        // Trace: two G gifts at 10 plus one H gift at 5 give 25, which the account of 65 covers in
        // full, so the deduction equals the gift total.
        assertEquals(0, amount.getBigDecimal("deductGiftAmount").compareTo(new BigDecimal(25)));
        assertEquals(0, amount.getBigDecimal("giftTotalAmount").compareTo(new BigDecimal(25)));
    }
}
