/*
 * Exercises customers' monthly order amounts over HTTP. The first test adds one month for one
 * customer and reads back the amount row, its flow record and the org's config. The second seeds a
 * row with a surplus of 100 and sends two cuts through the modify endpoint, then checks the table
 * directly. Customer codes carry the fresh org id, so the filters select only this run's rows.
 */
package com.brasanor.tcbj.module.control.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/** The customers' monthly order amounts over HTTP (ControlItemAmountRest). */
class ControlItemAmountRestTest extends PlatformTestBase {

    @Test
    void addedMonthAmountIsPagedBackWithItsFlow() throws Exception {
        long org = newId();
        asOrg(org);
        String customer = "C" + org;
        // One customer with one month of 1000 and isMonthSettle 0; the month is sent in yyyy-MM
        // form.
        JSONObject add = JSON.parseObject("{\"itemAmountList\":[{\"customerCode\":\"" + customer + "\",\"customerName\":\"Buyer\","
                + "\"amountInfoReqDtoList\":[{\"amountTime\":\"2090-05\",\"monthAmount\":1000,\"isMonthSettle\":0}]}]}");

        assertEquals("0", call(HttpMethod.POST, "/v1/controlItemAmountRest", add).getString("resultCode"));

        String filter = "{\"customerCode\":\"" + customer + "\"}";
        JSONObject rule = call(HttpMethod.GET, "/v1/controlItemAmountRest/page?filter={f}", null, filter)
                .getJSONObject("data").getJSONArray("list").getJSONObject(0);
        // The same month comes back in the 年/月 text form, not in the form it was sent in.
        assertEquals("2090年05月", rule.getString("amountTime"));
        // Right after creation the surplus equals the full month amount of 1000.
        assertEquals(0, rule.getBigDecimal("surplusAmount").compareTo(new BigDecimal(1000)));
        assertEquals(0, rule.getBigDecimal("monthAmount").compareTo(new BigDecimal(1000)));
        assertEquals(0, rule.getIntValue("status"));
        JSONObject flow = call(HttpMethod.GET, "/v1/controlItemAmountRest/record/page?filter={f}", null, filter)
                .getJSONObject("data").getJSONArray("list").getJSONObject(0);
        // Creating the amount writes one flow record with tradeType 1, whose remaining amount is
        // the full 1000.
        assertEquals(1, flow.getIntValue("tradeType"));
        assertEquals(0, flow.getBigDecimal("remainAmount").compareTo(new BigDecimal(1000)));
        JSONObject config = call(HttpMethod.GET, "/v1/controlItemAmountRest/itemAmountConfig/queryByOrgId", null).getJSONObject("data");
        assertEquals(org, config.getLongValue("orgId"));
    }

    @Test
    void cutLowersTheSurplusButNeverBelowZero() throws Exception {
        long org = newId();
        asOrg(org);
        long id = insert("tr_control_item_amount_rule", "org_id", org, "customer_code", "C" + org, "customer_name", "Buyer",
                "amount_time", "2090-06-01", "surplus_amount", 100, "month_amount", 100, "all_amount", 100, "status", 0);
        // changeType 1 is the cut; amountTime uses the 年/月 form that matches the seeded row's
        // month.
        JSONObject cut = JSON.parseObject("{\"changeType\":1,\"amountTime\":\"2090年06月\",\"customerName\":\"Buyer\"}");
        cut.put("id", id);
        cut.put("customerCode", "C" + org);

        cut.put("changeAmount", 60);
        // Neither PUT response is checked; the outcome is read from the tables instead.
        call(HttpMethod.PUT, "/v1/controlItemAmountRest/modifyItemAmount", cut);
        cut.put("changeAmount", 50);
        call(HttpMethod.PUT, "/v1/controlItemAmountRest/modifyItemAmount", cut);

        // Trace: 100 minus 60 leaves 40; the second cut of 50 exceeds 40, and the expected surplus
        // is still 40, so that cut changes nothing rather than lowering the surplus to zero.
        assertEquals(0, jdbc.queryForObject("SELECT surplus_amount FROM tr_control_item_amount_rule WHERE id = ?", BigDecimal.class, id)
                .compareTo(new BigDecimal(40)));
        // Exactly one record with operation_type 1 means only the first cut was logged.
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM tr_control_item_amount_record WHERE bill_id = ? AND operation_type = 1",
                Integer.class, id));
    }
}
