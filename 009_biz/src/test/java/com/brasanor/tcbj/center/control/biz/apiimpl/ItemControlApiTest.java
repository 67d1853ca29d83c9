/*
 * Checks the item control services. These cover rules that cap how many of an item a customer or
 * area may buy, the area and customer rows under a rule, and the order rows that record purchases
 * against them. Tests seed rows with insert, call one API, then read back through jdbc or the
 * response. Enabling an area rule is tested twice. In the first test, enabling only copies the
 * enable value down. In the second, with calculate_type 1, each area's limit is derived from last
 * month's tr_trade_item sales by customers mapped to that area through cs_r_customer_region.
 */
package com.brasanor.tcbj.center.control.biz.apiimpl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.brasanor.tcbj.center.control.api.IControlItemApi;
import com.brasanor.tcbj.center.control.api.IControlItemAreaApi;
import com.brasanor.tcbj.center.control.api.IControlItemCustomerApi;
import com.brasanor.tcbj.center.control.api.IControlItemOrderApi;
import com.brasanor.tcbj.center.control.api.dto.request.BizControlItemReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.ControlItemAreaReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.ControlItemCustomerReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.ControlItemOrderReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.CustomerControlBaseReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlItemAreaRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlItemCustomerRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlItemOrderRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlItemRespDto;
import com.brasanor.tcbj.center.control.api.query.IControlItemAreaQueryApi;
import com.brasanor.tcbj.center.control.api.query.IControlItemCustomerQueryApi;
import com.brasanor.tcbj.center.control.api.query.IControlItemOrderQueryApi;
import com.brasanor.tcbj.center.control.api.query.IControlItemQueryApi;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** The item control APIs (rules per customer or area and item, and the items bought under them). */
class ItemControlApiTest extends PlatformTestBase {

    @Autowired
    private IControlItemApi itemApi;
    @Autowired
    private IControlItemQueryApi itemQueryApi;
    @Autowired
    private IControlItemAreaApi areaApi;
    @Autowired
    private IControlItemAreaQueryApi areaQueryApi;
    @Autowired
    private IControlItemCustomerApi customerApi;
    @Autowired
    private IControlItemCustomerQueryApi customerQueryApi;
    @Autowired
    private IControlItemOrderApi orderApi;
    @Autowired
    private IControlItemOrderQueryApi orderQueryApi;

    private int intOf(String sql, Object... args) {
        return jdbc.queryForObject(sql, Integer.class, args);
    }

    @Test
    void addedAreaRuleKeepsTheFirstCodeEnabledAndTheOthersUnderIt() throws Exception {
        long org = newId();
        // The request has one area entry whose areaCodeList holds A and B, while its own areaCode
        // A names the code that leads.
        BizControlItemReqDto rule = dto(BizControlItemReqDto.class, "{\"orgId\":%s,\"ruleName\":\"area rule\",\"enable\":2,"
                + "\"ruleRangeType\":\"area\",\"calculateType\":0,\"controlStartDate\":\"2026-01-01 00:00:00\",\"controlEndDate\":\"2099-12-31 00:00:00\","
                + "\"areaList\":[{\"areaCode\":\"A\",\"areaCodeList\":[\"A\",\"B\"],\"itemId\":5,\"itemCode\":\"I5\",\"limitCount\":8}]}", org);

        itemApi.addControlItem(rule);

        long ruleId = jdbc.queryForObject("SELECT id FROM tr_control_item_rule WHERE org_id = ?", Long.class, org);
        // Two area rows must appear, one for each code in areaCodeList. The count is checked
        // through eventually rather than once, right after addControlItem.
        eventually(() -> assertEquals(2, intOf("SELECT COUNT(*) FROM tr_control_item_area WHERE rule_id = ?", ruleId)));
        // Code B is stored as a child of A, with area_enable 0, item_area_pid set to A, and the
        // entry's limit of 8. A itself keeps area_enable 1.
        Map<String, Object> child = jdbc.queryForMap("SELECT area_enable, item_area_pid, limit_count FROM tr_control_item_area "
                + "WHERE rule_id = ? AND area_code = 'B'", ruleId);
        assertEquals(0, ((Number) child.get("area_enable")).intValue());
        assertEquals("A", child.get("item_area_pid"));
        assertEquals(8, ((Number) child.get("limit_count")).intValue());
        assertEquals(1, intOf("SELECT area_enable FROM tr_control_item_area WHERE rule_id = ? AND area_code = 'A'", ruleId));
    }

    @Test
    void enablingAnAreaRuleEnablesItsAreaRows() {
        long org = newId();
        // The area row starts with enable 2 and area_enable 1, and setEnable must copy enable 1 to
        // it as well as to the rule.
        long rule = insert("tr_control_item_rule", "org_id", org, "rule_name", "draft", "enable", 2, "rule_range_type", "area",
                "calculate_type", 0, "control_start_date", "2026-01-01", "control_end_date", "2099-12-31");
        long area = insert("tr_control_item_area", "rule_id", rule, "area_code", "A" + org, "area_enable", 1, "item_id", newId(),
                "item_code", "I" + org, "enable", 2);

        itemApi.setEnable(rule, 1, org);

        assertEquals(1, intOf("SELECT `enable` FROM tr_control_item_rule WHERE id = ?", rule));
        assertEquals(1, intOf("SELECT `enable` FROM tr_control_item_area WHERE id = ?", area));
    }

    @Test
    void enablingAnAutoLimitAreaRuleComputesEachAreasLimit() {
        long org = newId();
        long item = newId();
        // Both the rule and its areas have calculate_type 1, and each area has limit_content with
        // month 1 and percent 50, so enabling must work out each limit from earlier sales.
        long rule = insert("tr_control_item_rule", "org_id", org, "rule_name", "auto", "enable", 2, "rule_range_type", "area",
                "calculate_type", 1, "control_start_date", "2020-01-01", "control_end_date", "2099-12-31");
        // Gives 10:00 on the 10th of the previous calendar month. The first day of this month,
        // minus one month, plus nine days lands on that date, which places the sales inside a
        // one-month lookback.
        String lastMonth = LocalDate.now().withDayOfMonth(1).minusMonths(1).plusDays(9) + " 10:00:00";
        long[] areas = new long[2];
        // Each of the two areas gets its own code, one buyer mapped to that code, and one sale of
        // the item: 10 units for area 0 and 10 + 30 = 40 for area 1.
        for (int i = 0; i < 2; i++) {
            String code = "AU" + i + org;
            areas[i] = insert("tr_control_item_area", "rule_id", rule, "area_code", code, "area_enable", 1, "item_id", item,
                    "item_code", "I" + item, "calculate_type", 1, "enable", 2, "limit_content", "{\"month\":1,\"percent\":50}");
            long buyer = newId();
            insert("cs_r_customer_region", "customer_id", buyer, "region_code", code);
            insert("tr_trade_item", "customer_id", buyer, "item_serial", String.valueOf(item), "item_num", 10 + 30 * i, "create_time", lastMonth);
        }

        itemApi.setEnable(rule, 1, org);

        // Each limit is half of its area's sales: 50% of 10 is 5, and 50% of 40 is 20.
        assertEquals(5, intOf("SELECT limit_count FROM tr_control_item_area WHERE id = ?", areas[0]));
        assertEquals(20, intOf("SELECT limit_count FROM tr_control_item_area WHERE id = ?", areas[1]));
    }

    @Test
    void customerGetsTheLiveRulesOfItsItems() {
        long org = newId();
        long customer = newId();
        long item = newId();
        // Two appoint rules cover the same customer and item. They differ only in the end date,
        // and the ended rule's end date is already past.
        long live = insert("tr_control_item_rule", "org_id", org, "rule_name", "live", "enable", 1, "rule_range_type", "appoint",
                "control_start_date", "2020-01-01", "control_end_date", "2099-12-31");
        long ended = insert("tr_control_item_rule", "org_id", org, "rule_name", "ended", "enable", 1, "rule_range_type", "appoint",
                "control_start_date", "2020-01-01", "control_end_date", "2020-12-31");
        insert("tr_control_item_customer", "rule_id", live, "customer_id", customer, "item_id", item, "limit_count", 3, "enable", 1);
        insert("tr_control_item_customer", "rule_id", ended, "customer_id", customer, "item_id", item, "limit_count", 9, "enable", 1);
        CustomerControlBaseReqDto query = dto(CustomerControlBaseReqDto.class, "{\"customerId\":%s,\"orgId\":%s,\"itemIdList\":[%s]}",
                customer, org, item);

        List<ControlItemRespDto> rules = itemQueryApi.queryRuleByCustomer(query).getData().getControlToCustomerRules();

        // Only the live rule comes back, carrying its own customer row's limit of 3 and not the
        // ended rule's 9.
        assertEquals(1, rules.size());
        assertEquals(live, rules.get(0).getId().longValue());
        assertEquals(3, rules.get(0).getCustomerList().get(0).getLimitCount().intValue());
    }

    @Test
    void purchasedCountOfAnAreaRowGrowsByTheGivenCount() {
        long area = insert("tr_control_item_area", "rule_id", newId(), "purchased_count", 2);

        // The given count is added, not set: 2 + 5 − 1 leaves 6, so a negative count lowers the
        // total.
        areaApi.modifyPurchasedCount(5, area);
        areaApi.modifyPurchasedCount(-1, area);

        assertEquals(6, intOf("SELECT purchased_count FROM tr_control_item_area WHERE id = ?", area));
    }

    @Test
    void areaRowsAreListedByRule() {
        long rule = newId();
        insert("tr_control_item_area", "rule_id", rule, "area_code", "A1", "item_code", "I1");
        insert("tr_control_item_area", "rule_id", rule, "area_code", "A2", "item_code", "I1");

        List<ControlItemAreaRespDto> rows = areaQueryApi.queryList(dto(ControlItemAreaReqDto.class, "{\"ruleId\":%s}", rule)).getData();

        // Both rows carry item code I1, so checking the first row does not depend on list order.
        assertEquals(2, rows.size());
        assertEquals("I1", rows.get(0).getItemCode());
    }

    @Test
    void customerBatchIsStoredWithItsPurchasesUnderTheOrder() {
        long rule = newId();
        String trade = "T" + rule;
        ControlItemCustomerReqDto row = dto(ControlItemCustomerReqDto.class,
                "{\"ruleId\":%s,\"customerId\":11,\"itemId\":12,\"purchasedCount\":4,\"tradeNo\":\"%s\"}", rule, trade);

        // insertBatch returns the number of rows it stored, 1 for the single request.
        assertEquals(1, customerApi.insertBatch(Collections.singletonList(row)).getData().intValue());

        long customerRow = jdbc.queryForObject("SELECT id FROM tr_control_item_customer WHERE rule_id = ?", Long.class, rule);
        // Alongside the customer row, an order row is written under the request's tradeNo. Its
        // rule_item_id is the new customer row's id, its range is appoint, and its item_num is the
        // purchasedCount of 4.
        Map<String, Object> order = jdbc.queryForMap("SELECT rule_item_id, rule_range_type, item_num FROM tr_control_item_order WHERE trade_no = ?", trade);
        assertEquals(customerRow, ((Number) order.get("rule_item_id")).longValue());
        assertEquals("appoint", order.get("rule_range_type"));
        assertEquals(0, ((BigDecimal) order.get("item_num")).compareTo(new BigDecimal(4)));
    }

    @Test
    void customerRowsOfAnAreaAreFoundByItem() {
        long rule = newId();
        // Three rows share area A, but C2 has another item and C3 has enable_area 0, so the lookup
        // for item 21 must return C1 alone.
        insert("tr_control_item_customer", "rule_id", rule, "area_code", "A", "item_id", 21, "enable_area", 1, "customer_code", "C1");
        insert("tr_control_item_customer", "rule_id", rule, "area_code", "A", "item_id", 22, "enable_area", 1, "customer_code", "C2");
        insert("tr_control_item_customer", "rule_id", rule, "area_code", "A", "item_id", 21, "enable_area", 0, "customer_code", "C3");

        List<ControlItemCustomerRespDto> rows = customerQueryApi.queryItemCustomerByAreaAndItemIds("A", Arrays.asList(21L), rule).getData();

        assertEquals(1, rows.size());
        assertEquals("C1", rows.get(0).getCustomerCode());
    }

    @Test
    void orderRowIsStored() {
        String trade = "T" + newId();
        // The returned id alone is enough to find the stored row and its trade_no.
        Long id = orderApi.addControlItemOrder(dto(ControlItemOrderReqDto.class,
                "{\"ruleItemId\":31,\"tradeNo\":\"%s\",\"ruleRangeType\":\"area\",\"itemNum\":2}", trade)).getData();

        assertEquals(trade, jdbc.queryForObject("SELECT trade_no FROM tr_control_item_order WHERE id = ?", String.class, id));
    }

    @Test
    void orderRowsArePagedByTrade() {
        String trade = "T" + newId();
        insert("tr_control_item_order", "trade_no", trade, "rule_item_id", 41, "item_num", 1);
        insert("tr_control_item_order", "trade_no", trade, "rule_item_id", 42, "item_num", 1);

        // Page 1 of size 10 returns both rows that match the tradeNo filter.
        List<ControlItemOrderRespDto> rows = orderQueryApi.queryByPage("{\"tradeNo\":\"" + trade + "\"}", 1, 10).getData().getList();

        assertEquals(2, rows.size());
    }
}
