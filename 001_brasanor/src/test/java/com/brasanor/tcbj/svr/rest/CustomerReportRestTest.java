/*
 * Tests the customer, sales and marketing report endpoints on inserted rows, using CostRestTest's
 * page and list helpers for the body and the unwrapped rows. Where a test inserts several rows,
 * one row passes every filter and each other row fails exactly one, so each assertion pins a
 * single condition. The damage-rate test checks three endpoints against one set of orders and
 * traces each rate back to the inserted counts.
 */
package com.brasanor.tcbj.svr.rest;

import static com.brasanor.tcbj.svr.rest.CostRestTest.list;
import static com.brasanor.tcbj.svr.rest.CostRestTest.page;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/** The customer, sales and marketing report REST classes over HTTP, on rows put in MariaDB. */
class CustomerReportRestTest extends PlatformTestBase {

    @Test
    void cluePageFiltersByRuleCode() {
        String code = "RC" + newId();
        // Of the three rows with this rule code, only this one passes. Its channels share jd with
        // those asked, and it starts after the asked start time. The "other" row shares no
        // channel, and the "early" row shares jd but starts before that time.
        insert("cs_clue", "rule_code", code, "rule_name", "split", "rule_priority", 3, "channel_codes", "tmall,jd",
                "start_time", "2026-11-01 00:00:00");
        insert("cs_clue", "rule_code", code, "rule_name", "other", "channel_codes", "shop", "start_time", "2026-11-01 00:00:00");
        insert("cs_clue", "rule_code", code, "rule_name", "early", "channel_codes", "jd", "start_time", "2026-09-01 00:00:00");
        insert("cs_clue", "rule_code", code + "X", "rule_name", "other");
        JSONArray list = list(call(HttpMethod.POST, "/v1/clueReport/queryCluePage", page("ruleCode", code,
                "applicableChannelCodes", Arrays.asList("jd", "pdd"), "startTime", "2026-10-01 00:00:00")));
        assertEquals(1, list.size());
        assertEquals("split", list.getJSONObject(0).getString("ruleName"));
        assertEquals(3, list.getJSONObject(0).getIntValue("rulePriority"));
    }

    @Test
    void sourcingLogPageKeepsTheSourcingsStartedInTheTimeAskedFor() {
        String no = "SG" + newId();
        // Only this log began after the asked beginTime. The filter must therefore drop the log
        // that began a month earlier, although its order number matches.
        insert("sg_source_log", "sg_order_no", no, "begin_time", "2026-11-01 10:00:00", "end_time", "2026-11-01 10:05:00", "sg_source_result", "one warehouse");
        insert("sg_source_log", "sg_order_no", no, "begin_time", "2026-10-01 10:00:00", "end_time", "2026-10-01 10:05:00");
        JSONObject filter = new JSONObject().fluentPut("sgOrderNo", no).fluentPut("beginTime", "2026-10-15 00:00:00");
        JSONArray list = list(call(HttpMethod.GET, "/v1/sgSourceLog/page?filter={f}&pageNum=1&pageSize=10", null, filter.toJSONString()));
        assertEquals(1, list.size());
        assertEquals("one warehouse", list.getJSONObject(0).getString("sgSourceResult"));
    }

    @Test
    void customerByDistributionCodeReadsThatCustomer() {
        String code = "DC" + newId();
        insert("cs_customer", "code", code, "name", "east trade", "type", 2);
        insert("cs_customer", "code", code + "X", "name", "west trade", "type", 2);
        // The code goes in the distributionCode query parameter. The data here is a single
        // customer object and not a page, so list is not used.
        JSONObject response = call(HttpMethod.GET, "/v1/customer/distribution/queryCustomerByDistributionCode?distributionCode={c}", null, code);
        assertEquals("east trade", response.getJSONObject("data").getString("name"), response.toJSONString());
    }

    @Test
    void pcpCustomerPageListsOnlyDistributorsAmongTheIds() {
        String code = "PC" + newId();
        // Both ids are asked for, but only the customer of type 2 comes back, carrying its
        // org_name as orgName; the type 1 customer is dropped.
        long distributor = insert("cs_customer", "code", code, "name", "shop a", "type", 2, "org_name", "org a");
        long other = insert("cs_customer", "code", code + "X", "name", "shop b", "type", 1);
        JSONObject filter = new JSONObject().fluentPut("idList", Arrays.asList(distributor, other))
                .fluentPut("isFilterDownstreamCustomersByCurrentUser", false).fluentPut("listFlag", false);
        JSONArray list = list(call(HttpMethod.GET, "/v2/pcp-customer/page?filter={f}&pageNum=1&pageSize=10", null, filter.toJSONString()));
        assertEquals(1, list.size());
        assertEquals(code, list.getJSONObject(0).getString("code"));
        assertEquals("org a", list.getJSONObject(0).getString("orgName"));
    }

    @Test
    void dismantleWhitePageFiltersByCustomer() {
        long customer = newId();
        long white = insert("sg_dismantle_white", "customer_id", customer);
        // The decoy is the next customer id, so only an exact match on customerId leaves one row.
        // Its id must be the one insert returned for the matching row.
        insert("sg_dismantle_white", "customer_id", customer + 1);
        JSONArray list = list(call(HttpMethod.POST, "/v1/report/dismantleWhite/page", page("customerId", customer)));
        assertEquals(1, list.size());
        assertEquals(customer, list.getJSONObject(0).getLongValue("customerId"));
        assertEquals(white, list.getJSONObject(0).getLongValue("id"));
    }

    @Test
    void largeBillsPageReadsTheOrgsBillsOfTheCustomer() {
        long org = newId();
        // This row matches both filters. The second shares the org but not the customer name, and
        // the third shares the name but not the org, so the page must apply both.
        insert("rp_large_bills", "org_info_id", org, "customer_name", "shop a", "month", "2024-05", "terminal_total_amount", 100);
        insert("rp_large_bills", "org_info_id", org, "customer_name", "shop b", "month", "2024-05");
        insert("rp_large_bills", "org_info_id", org + 1, "customer_name", "shop a", "month", "2024-05");
        JSONArray list = list(call(HttpMethod.POST, "/v1/largeBills/page", page("orgInfoId", org, "customerName", "shop a")));
        assertEquals(1, list.size());
        assertEquals("2024-05", list.getJSONObject(0).getString("month"));
        assertEquals(100, list.getJSONObject(0).getIntValue("terminalTotalAmount"));
    }

    @Test
    void damageRatesSetTheCustomersClaimsOfAMonthAgainstItsOtherOrders() {
        String customer = "DC" + newId();
        // Three agency orders in the asked month carry 10 + 20 + 10 = 40 goods. The agency order
        // of the month before and the other customer's claim stay out of every figure.
        for (int num : new int[] {10, 20, 10}) {
            insert("tr_sale_order", "customer_code", customer, "order_type", "agency_order", "goods_total_num", num, "sale_create_time", "2026-11-05");
        }
        insert("tr_sale_order", "customer_code", customer, "order_type", "agency_order", "goods_total_num", 7, "sale_create_time", "2026-10-05");
        // The one compensation order of the month has 4 goods and an order total of 50; queryCount
        // returns these as damageTotalNum and damageTotalAmount.
        long claim = insert("tr_sale_order", "customer_code", customer, "order_type", "compensation_order", "goods_total_num", 4,
                "order_total_amount", 50, "seller_remark", "broken", "sale_create_time", "2026-11-20");
        // Its two lines are 3 items at 10 and 1 item at 20. The unit on this line is counted under
        // cans (3), and the unit on the next under bigBoxes (1).
        insert("tr_sale_order_item", "order_id", claim, "sku_code", "S1", "unit", "罐", "item_num", 3, "sale_price", 10);
        insert("tr_sale_order_item", "order_id", claim, "sku_code", "S2", "unit", "箱", "item_num", 1, "sale_price", 20);
        insert("tr_sale_order", "customer_code", customer + "X", "order_type", "compensation_order", "goods_total_num", 9, "sale_create_time", "2026-11-20");

        JSONArray months = list(call(HttpMethod.POST, "/v1/damageRateReport/queryDamageRateReport", page("customerCode", customer)));
        JSONArray lines = list(call(HttpMethod.POST, "/v1/damageRateReport/queryDamageRateDetailReport", page("customerCode", customer)));
        // queryCount also takes a month string and returns its totals in data instead of a list.
        JSONObject response = call(HttpMethod.POST, "/v1/damageRateReport/queryCount", page("customerCode", customer, "monthStr", "2026-11"));

        assertEquals(1, months.size());
        JSONObject month = months.getJSONObject(0);
        assertEquals("2026-11", month.getString("monthStr"));
        assertEquals(1, month.getIntValue("damageOrderNum"));
        // totalOrderNum counts the three agency orders and not the claim. So damageOrderNumRate is
        // 1 / 3 = 33.33% and damageGoodsNumRate is 4 / 40 = 10.00%, both to two places.
        assertEquals(3, month.getIntValue("totalOrderNum"));
        assertEquals("33.33%", month.getString("damageOrderNumRate"));
        assertEquals("10.00%", month.getString("damageGoodsNumRate"));
        assertEquals(3, month.getIntValue("cans"));
        assertEquals(1, month.getIntValue("bigBoxes"));
        // There is one detail row per claim line. The first shows 3 × 10 = 30, which is line
        // quantity times price and not the order's 50, and it carries the order's seller remark.
        // The assertion expects the S1 line at index 0.
        assertEquals(2, lines.size());
        assertEquals(30, lines.getJSONObject(0).getIntValue("orderTotalAmount"));
        assertEquals("broken", lines.getJSONObject(0).getString("sellerRemark"));
        JSONObject data = response.getJSONObject("data");
        assertEquals(1, data.getIntValue("damageOrderNum"), response.toJSONString());
        assertEquals(4, data.getIntValue("damageTotalNum"));
        assertEquals(50, data.getIntValue("damageTotalAmount"));
        assertEquals(3, data.getIntValue("totalOrderNum"));
        assertEquals(40, data.getIntValue("totalNum"));
    }
}
