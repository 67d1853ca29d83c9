/*
 * Checks the order control services, where a rule applies to named customers (appoint), to areas,
 * or to all customers of an organisation. The rule helper seeds an enabled rule of a given range.
 * The lookup tests combine one rule of each range to show which rule queryRuleByCustomer picks for
 * a customer, and that rules of another organisation are never picked. The other tests cover
 * enabling a rule, and storing, listing and paging its area and customer rows.
 */
package com.brasanor.tcbj.center.control.biz.apiimpl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Arrays;
import java.util.List;

import com.brasanor.tcbj.center.control.api.IControlOrderApi;
import com.brasanor.tcbj.center.control.api.IControlOrderAreaApi;
import com.brasanor.tcbj.center.control.api.IControlOrderCustomerApi;
import com.brasanor.tcbj.center.control.api.dto.request.ControlOrderAreaReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.ControlOrderCustomerReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.CustomerControlBaseReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlOrderAreaRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlOrderCustomerRespDto;
import com.brasanor.tcbj.center.control.api.query.IControlOrderAreaQueryApi;
import com.brasanor.tcbj.center.control.api.query.IControlOrderCustomerQueryApi;
import com.brasanor.tcbj.center.control.api.query.IControlOrderQueryApi;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** The order control APIs (a minimum order amount per customer, area or everyone). */
class OrderControlApiTest extends PlatformTestBase {

    @Autowired
    private IControlOrderApi orderApi;
    @Autowired
    private IControlOrderQueryApi orderQueryApi;
    @Autowired
    private IControlOrderAreaApi areaApi;
    @Autowired
    private IControlOrderAreaQueryApi areaQueryApi;
    @Autowired
    private IControlOrderCustomerApi customerApi;
    @Autowired
    private IControlOrderCustomerQueryApi customerQueryApi;

    private int intOf(String sql, Object... args) {
        return jdbc.queryForObject(sql, Integer.class, args);
    }

    /**
     * Seeds an enabled rule for org whose name and range type are both the given range, with a
     * date window from 2020-01-01 to 2099-12-31 that includes today.
     */
    private long rule(long org, String range) {
        return insert("tr_control_order_rule", "org_id", org, "rule_name", range, "enable", 1, "rule_range_type", range,
                "control_start_date", "2020-01-01", "control_end_date", "2099-12-31");
    }

    @Test
    void enablingACustomerRuleEnablesItsCustomerRows() {
        long org = newId();
        // The rule and its customer row both start with enable 2, and setEnable(rule, 1, org) must
        // move both to 1.
        long rule = insert("tr_control_order_rule", "org_id", org, "rule_name", "draft", "enable", 2, "rule_range_type", "appoint",
                "control_start_date", "2026-01-01", "control_end_date", "2099-12-31");
        long customer = insert("tr_control_order_customer", "rule_id", rule, "customer_id", newId(), "enable", 2);

        orderApi.setEnable(rule, 1, org);

        assertEquals(1, intOf("SELECT `enable` FROM tr_control_order_rule WHERE id = ?", rule));
        assertEquals(1, intOf("SELECT `enable` FROM tr_control_order_customer WHERE id = ?", customer));
    }

    @Test
    void customerRuleComesBeforeAreaRuleAndAreaRuleBeforeTheRuleForAll() {
        long org = newId();
        long customer = newId();
        String area = "A" + org;
        // One rule of each range for the same org. Only the appoint rule has a row for this
        // customer, and only the area rule has a row for code A<org>.
        long forCustomer = rule(org, "appoint");
        long forArea = rule(org, "area");
        long forAll = rule(org, "all");
        insert("tr_control_order_customer", "rule_id", forCustomer, "customer_id", customer, "enable", 1);
        insert("tr_control_order_area", "rule_id", forArea, "area_code", area, "enable", 1);
        String query = "{\"orgId\":%s,\"customerId\":%s,\"customerAreaCodeList\":[\"%s\"]}";

        // The customer with its own row gets the appoint rule, even though its area code also
        // matches the area rule.
        assertEquals(forCustomer, orderQueryApi.queryRuleByCustomer(dto(CustomerControlBaseReqDto.class, query, org, customer, area))
                .getData().getId().longValue());
        // A new customer in the same area has no customer row, so it falls to the area rule.
        assertEquals(forArea, orderQueryApi.queryRuleByCustomer(dto(CustomerControlBaseReqDto.class, query, org, newId(), area))
                .getData().getId().longValue());
        // A new customer in an unmatched area falls to the rule for all.
        assertEquals(forAll, orderQueryApi.queryRuleByCustomer(dto(CustomerControlBaseReqDto.class, query, org, newId(), "elsewhere"))
                .getData().getId().longValue());
    }

    @Test
    void noRuleForAnotherOrganisation() {
        long org = newId();
        rule(org, "all");

        // The only rule belongs to org, so a query under another new org id returns null data
        // rather than that rule.
        assertNull(orderQueryApi.queryRuleByCustomer(dto(CustomerControlBaseReqDto.class, "{\"orgId\":%s,\"customerId\":1}", newId()))
                .getData());
    }

    @Test
    void areaListIsStoredUnderItsRule() {
        long rule = newId();
        List<ControlOrderAreaReqDto> areas = Arrays.asList(
                dto(ControlOrderAreaReqDto.class, "{\"ruleId\":%s,\"areaCode\":\"A1\",\"enable\":1}", rule),
                dto(ControlOrderAreaReqDto.class, "{\"ruleId\":%s,\"areaCode\":\"A2\",\"enable\":1}", rule));

        areaApi.addControlAreaList(areas);

        // Both areas in the list must be stored under the rule with enable 1, as given.
        assertEquals(2, intOf("SELECT COUNT(*) FROM tr_control_order_area WHERE rule_id = ? AND `enable` = 1", rule));
    }

    @Test
    void areaRowsAreListedByRule() {
        long rule = newId();
        insert("tr_control_order_area", "rule_id", rule, "area_code", "A1");

        // The filter is passed as a JSON string holding only ruleId.
        List<ControlOrderAreaRespDto> rows = areaQueryApi.queryControlOrderAreaList("{\"ruleId\":" + rule + "}").getData();

        assertEquals(1, rows.size());
        assertEquals("A1", rows.get(0).getAreaCode());
    }

    @Test
    void customerRowIsStored() {
        long rule = newId();
        Long id = customerApi.addControlOrderCustomer(dto(ControlOrderCustomerReqDto.class,
                "{\"ruleId\":%s,\"customerId\":5,\"customerCode\":\"C5\",\"enable\":1}", rule)).getData();

        // Matching on both the returned id and the rule id proves the row was stored under the
        // rule from the request.
        assertEquals("C5", jdbc.queryForObject("SELECT customer_code FROM tr_control_order_customer WHERE id = ? AND rule_id = ?",
                String.class, id, rule));
    }

    @Test
    void customerRowsArePagedByRule() {
        long rule = newId();
        insert("tr_control_order_customer", "rule_id", rule, "customer_code", "C1");
        insert("tr_control_order_customer", "rule_id", rule, "customer_code", "C2");

        List<ControlOrderCustomerRespDto> rows = customerQueryApi.queryByPage("{\"ruleId\":" + rule + "}", 1, 10).getData().getList();

        // Page 1 of size 10 holds both customer rows of the rule.
        assertEquals(2, rows.size());
    }
}
