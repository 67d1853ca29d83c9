/*
 * Checks the safe-inventory control services against the database. Each test seeds rows in the
 * tr_control_inventory_* tables with insert, calls one command or query API, and reads the result
 * back from the response or with plain SQL through intOf or jdbc. Rule, area, customer and item
 * rows are tied together only by rule_id, and each test keys its rows on fresh newId values. The
 * rule tests cover enabling and the per-customer floor lookup, and the rest cover storing,
 * reading, changing and paging single rows.
 */
package com.brasanor.tcbj.center.control.biz.apiimpl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;

import com.brasanor.tcbj.center.control.api.IControlInventoryApi;
import com.brasanor.tcbj.center.control.api.IControlInventoryAreaApi;
import com.brasanor.tcbj.center.control.api.IControlInventoryCustomerApi;
import com.brasanor.tcbj.center.control.api.IControlInventoryItemApi;
import com.brasanor.tcbj.center.control.api.dto.request.ControlInventoryAreaReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.ControlInventoryCustomerReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.ControlInventoryItemReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.CustomerControlInventoryReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlInventoryItemRespDto;
import com.brasanor.tcbj.center.control.api.query.IControlInventoryAreaQueryApi;
import com.brasanor.tcbj.center.control.api.query.IControlInventoryCustomerQueryApi;
import com.brasanor.tcbj.center.control.api.query.IControlInventoryItemQueryApi;
import com.brasanor.tcbj.center.control.api.query.IControlInventoryQueryApi;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** The safe-inventory control APIs (a floor stock per item, for all, some areas or some customers). */
class InventoryControlApiTest extends PlatformTestBase {

    @Autowired
    private IControlInventoryApi inventoryApi;
    @Autowired
    private IControlInventoryQueryApi inventoryQueryApi;
    @Autowired
    private IControlInventoryAreaApi areaApi;
    @Autowired
    private IControlInventoryAreaQueryApi areaQueryApi;
    @Autowired
    private IControlInventoryCustomerApi customerApi;
    @Autowired
    private IControlInventoryCustomerQueryApi customerQueryApi;
    @Autowired
    private IControlInventoryItemApi itemApi;
    @Autowired
    private IControlInventoryItemQueryApi itemQueryApi;

    /**
     * Runs a one-column query and unboxes the result into an int. Spring's queryForObject throws
     * when no row matches, and a NULL column fails on unboxing, so a missing value shows up as an
     * exception rather than as zero.
     */
    private int intOf(String sql, Object... args) {
        return jdbc.queryForObject(sql, Integer.class, args);
    }

    @Test
    void enablingAnAreaRuleEnablesItsAreasAndItems() {
        long org = newId();
        // The rule, its area and its item all start with enable 2, and setEnable(rule, 1, org)
        // must carry the value 1 down to both child rows as well as the rule, as the three checks
        // after it show.
        long rule = insert("tr_control_inventory_rule", "org_id", org, "rule_name", "draft", "enable", 2, "rule_range_type", "area");
        long area = insert("tr_control_inventory_area", "rule_id", rule, "area_code", "A" + org, "enable", 2);
        long item = insert("tr_control_inventory_item", "rule_id", rule, "item_id", newId(), "enable", 2);

        inventoryApi.setEnable(rule, 1, org);

        assertEquals(1, intOf("SELECT `enable` FROM tr_control_inventory_rule WHERE id = ?", rule));
        assertEquals(1, intOf("SELECT `enable` FROM tr_control_inventory_area WHERE id = ?", area));
        assertEquals(1, intOf("SELECT `enable` FROM tr_control_inventory_item WHERE id = ?", item));
    }

    @Test
    void customerGetsTheFloorsOfItsItemsUnlessBlacklisted() {
        long org = newId();
        long item = newId();
        long customer = newId();
        long blacklisted = newId();
        // An all-range rule with one item floor of 12. Only the blacklisted customer has a
        // customer row, and that row carries blacklist_status 1.
        long rule = insert("tr_control_inventory_rule", "org_id", org, "rule_name", "floor", "enable", 1, "rule_range_type", "all");
        insert("tr_control_inventory_item", "rule_id", rule, "item_id", item, "floor_inventory_count", 12, "enable", 1);
        insert("tr_control_inventory_customer", "rule_id", rule, "customer_id", blacklisted, "blacklist_status", 1, "enable", 1);
        // This template is shared by both queries; its three %s slots take org, customer and the
        // item id inside itemIdList.
        String query = "{\"orgId\":%s,\"customerId\":%s,\"itemIdList\":[%s]}";

        List<ControlInventoryItemRespDto> floors = inventoryQueryApi.queryRuleByCustomerNew(
                dto(CustomerControlInventoryReqDto.class, query, org, customer, item)).getData();

        // The plain customer has no row of its own but still falls under the all-range rule, so it
        // gets exactly one entry with floor 12 and the rule's name.
        assertEquals(1, floors.size());
        assertEquals(12, floors.get(0).getFloorInventoryCount().intValue());
        assertEquals("floor", floors.get(0).getRuleName());
        // The same query for the blacklisted customer must return an empty list instead of the
        // floor.
        assertTrue(inventoryQueryApi.queryRuleByCustomerNew(dto(CustomerControlInventoryReqDto.class, query, org, blacklisted, item))
                .getData().isEmpty());
    }

    @Test
    void areaRowIsStored() {
        long rule = newId();
        // The rule id is only a fresh number with no rule row behind it, so the stored area row is
        // found by both the returned id and that rule_id.
        Long id = areaApi.addControlInventoryArea(dto(ControlInventoryAreaReqDto.class, "{\"ruleId\":%s,\"areaCode\":\"A1\",\"enable\":1}", rule))
                .getData();

        assertEquals("A1", jdbc.queryForObject("SELECT area_code FROM tr_control_inventory_area WHERE id = ? AND rule_id = ?",
                String.class, id, rule));
    }

    @Test
    void areaRowIsReadById() {
        long id = insert("tr_control_inventory_area", "rule_id", newId(), "area_code", "A9");

        assertEquals("A9", areaQueryApi.queryById(id).getData().getAreaCode());
    }

    @Test
    void customerListIsStoredUnderItsRule() {
        long rule = newId();
        // addOrderCustomers takes a list, and a one-element list is enough to check that
        // customer_code lands under the rule id.
        customerApi.addOrderCustomers(Collections.singletonList(dto(ControlInventoryCustomerReqDto.class,
                "{\"ruleId\":%s,\"customerId\":3,\"customerCode\":\"C3\",\"blacklistStatus\":0,\"enable\":1}", rule)));

        assertEquals("C3", jdbc.queryForObject("SELECT customer_code FROM tr_control_inventory_customer WHERE rule_id = ?", String.class, rule));
    }

    @Test
    void customerRowIsReadById() {
        long id = insert("tr_control_inventory_customer", "rule_id", newId(), "customer_code", "C8", "blacklist_status", 1);

        assertEquals(1, customerQueryApi.queryById(id).getData().getBlacklistStatus().intValue());
    }

    @Test
    void itemFloorIsChanged() {
        long id = insert("tr_control_inventory_item", "rule_id", newId(), "item_code", "I1", "floor_inventory_count", 5);

        // The request carries only id and floorInventoryCount. The second check proves that
        // item_code, which is left out of the request, keeps I1 instead of being cleared.
        itemApi.modifyControlInventoryItem(dto(ControlInventoryItemReqDto.class, "{\"id\":%s,\"floorInventoryCount\":9}", id));

        assertEquals(9, intOf("SELECT floor_inventory_count FROM tr_control_inventory_item WHERE id = ?", id));
        assertEquals("I1", jdbc.queryForObject("SELECT item_code FROM tr_control_inventory_item WHERE id = ?", String.class, id));
    }

    @Test
    void itemsArePagedByRule() {
        long rule = newId();
        insert("tr_control_inventory_item", "rule_id", rule, "item_code", "I1");
        insert("tr_control_inventory_item", "rule_id", rule, "item_code", "I2");

        // Page 1 of size 10 holds both rows, and getTotal counts every row that matches the ruleId
        // filter in the JSON, 2 here.
        assertEquals(2, itemQueryApi.queryByPage("{\"ruleId\":" + rule + "}", 1, 10).getData().getTotal());
    }
}
