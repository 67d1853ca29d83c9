/*
 * Integration tests that seed control tables with SQL rows, fire a scheduled job by name through
 * runTask or call ControlItemScheduled directly, and then read the changed columns back with the
 * two query helpers. Each test builds its own rows with insert and newId, asserts that the job
 * reports a true result, and then checks status, enable, amount and limit columns by id. Some
 * tests first delete rows matching the month or status the job scans, so only the rows seeded in
 * that test are in play.
 */
package com.brasanor.tcbj.center.control.biz.scheduleds;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Map;

import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** The control center's scheduled tasks, run through the scheduler stand-in, and its monthly job. */
class ControlTasksTest extends PlatformTestBase {

    /**
     * Injected so the monthly limit recount can be called directly rather than through runTask,
     * which takes a task name and, in some tests, one string argument.
     */
    @Autowired
    private ControlItemScheduled controlItemScheduled;

    /**
     * Reads one integer column; JdbcTemplate.queryForObject throws unless exactly one row comes
     * back, and unboxing into int fails on a SQL NULL.
     */
    private int intOf(String sql, Object... args) {
        return jdbc.queryForObject(sql, Integer.class, args);
    }

    /**
     * Reads one decimal column; callers compare the result with compareTo because
     * BigDecimal.equals also compares scale, so 130 would not equal 130.00.
     */
    private BigDecimal amountOf(String sql, Object... args) {
        return jdbc.queryForObject(sql, BigDecimal.class, args);
    }

    @Test
    void dealItemControlStopsExpiredItemRulesWithTheirRows() {
        // An end date in the past marks this rule as expired; its customer and area rows point at
        // it through rule_id.
        long rule = insert("tr_control_item_rule", "rule_name", "expired", "enable", 1, "control_end_date", "2020-01-31");
        long customer = insert("tr_control_item_customer", "rule_id", rule, "enable", 1);
        long area = insert("tr_control_item_area", "rule_id", rule, "enable", 1);
        // A rule ending far in the future is the control case: it must stay enabled, which shows
        // the job filters by end date rather than disabling every rule.
        long live = insert("tr_control_item_rule", "rule_name", "live", "enable", 1, "control_end_date", "2099-12-31");

        assertTrue(runTask("dealItemControlScheduled").getBooleanValue("result"));

        // All three rows tied to the expired rule must end at 0, so the job cascades from the rule
        // to its customer and area rows.
        assertEquals(0, intOf("SELECT `enable` FROM tr_control_item_rule WHERE id = ?", rule));
        assertEquals(0, intOf("SELECT `enable` FROM tr_control_item_customer WHERE id = ?", customer));
        assertEquals(0, intOf("SELECT `enable` FROM tr_control_item_area WHERE id = ?", area));
        assertEquals(1, intOf("SELECT `enable` FROM tr_control_item_rule WHERE id = ?", live));
    }

    @Test
    void dealOrderControlStopsExpiredOrderRulesWithTheirRows() {
        // Same setup as the item test, on the order control tables: one expired rule with its
        // customer and area rows, and one live rule.
        long rule = insert("tr_control_order_rule", "rule_name", "expired", "enable", 1, "control_end_date", "2020-01-31");
        long customer = insert("tr_control_order_customer", "rule_id", rule, "enable", 1);
        long area = insert("tr_control_order_area", "rule_id", rule, "enable", 1);
        long live = insert("tr_control_order_rule", "rule_name", "live", "enable", 1, "control_end_date", "2099-12-31");

        assertTrue(runTask("dealOrderControlScheduled").getBooleanValue("result"));

        assertEquals(0, intOf("SELECT `enable` FROM tr_control_order_rule WHERE id = ?", rule));
        assertEquals(0, intOf("SELECT `enable` FROM tr_control_order_customer WHERE id = ?", customer));
        assertEquals(0, intOf("SELECT `enable` FROM tr_control_order_area WHERE id = ?", area));
        assertEquals(1, intOf("SELECT `enable` FROM tr_control_order_rule WHERE id = ?", live));
    }

    @Test
    void monthSettleEndsLastMonthAndCarriesItsSurplusOver() {
        // Clears both months used here, so only the rows seeded below exist for those months when
        // the settlement runs.
        jdbc.update("DELETE FROM tr_control_item_amount_rule WHERE amount_time IN ('2091-07-01', '2091-08-01')");
        long org = newId();
        // Last month's row: 30 left over, status 1, not yet settled.
        long last = insert("tr_control_item_amount_rule", "org_id", org, "customer_code", "C" + org, "customer_name", "Buyer",
                "amount_time", "2091-07-01", "surplus_amount", 30, "all_amount", 30, "is_month_settle", 0, "status", 1);
        // This month's row: 100 of its own, status 0, so settlement must both open it and add the
        // carried surplus.
        long now = insert("tr_control_item_amount_rule", "org_id", org, "customer_code", "C" + org, "customer_name", "Buyer",
                "amount_time", "2091-08-01", "surplus_amount", 100, "month_amount", 100, "all_amount", 100, "is_month_settle", 0, "status", 0);

        // The argument names the month being opened; the row settled is the one for the month
        // before it.
        assertTrue(runTask("dealMonthSettleScheduled", "2091-08-01").getBooleanValue("result"));

        // Trace: last month moves to status 2, this month to status 1, surplus becomes 100 + 30 =
        // 130 with 30 kept as month_settle_amount, and one trade_type 4 flow row is billed to this
        // month's row.
        assertEquals(2, intOf("SELECT status FROM tr_control_item_amount_rule WHERE id = ?", last));
        assertEquals(1, intOf("SELECT status FROM tr_control_item_amount_rule WHERE id = ?", now));
        assertEquals(0, amountOf("SELECT surplus_amount FROM tr_control_item_amount_rule WHERE id = ?", now).compareTo(new BigDecimal(130)));
        assertEquals(0, amountOf("SELECT month_settle_amount FROM tr_control_item_amount_rule WHERE id = ?", now).compareTo(new BigDecimal(30)));
        assertEquals(1, intOf("SELECT COUNT(*) FROM tr_control_item_amount_record WHERE bill_id = ? AND trade_type = 4", now));
    }

    @Test
    void monthSettleOpensTheMonthForACustomerWithOnlyASurplusLeft() {
        jdbc.update("DELETE FROM tr_control_item_amount_rule WHERE amount_time IN ('2091-09-01', '2091-10-01')");
        long org = newId();
        // Only a previous-month row exists, with a surplus of 20 and no row for the target month.
        insert("tr_control_item_amount_rule", "org_id", org, "customer_code", "C" + org, "customer_name", "Buyer",
                "amount_time", "2091-09-01", "surplus_amount", 20, "all_amount", 20, "is_month_settle", 0, "status", 1);

        assertTrue(runTask("dealMonthSettleScheduled", "2091-10-01").getBooleanValue("result"));

        // The job must create the target month's row itself; queryForMap needs exactly one live
        // (dr = 0) row for this org and month, and that row carries the whole 20 over with status
        // 1.
        Map<String, Object> opened = jdbc.queryForMap("SELECT surplus_amount, status FROM tr_control_item_amount_rule "
                + "WHERE org_id = ? AND amount_time = '2091-10-01' AND dr = 0", org);
        assertEquals(0, ((BigDecimal) opened.get("surplus_amount")).compareTo(new BigDecimal(20)));
        // Cast through Number, because the driver may map the status column to Integer, Long or
        // another numeric type.
        assertEquals(1, ((Number) opened.get("status")).intValue());
    }

    @Test
    void disabledGiftRuleStartsARuleWhoseTimeHasCome() {
        // Status 0 with a window that has already begun and ends far ahead is the case the job
        // must switch on.
        long rule = insert("tr_control_gift_rule", "name", "starting", "status", 0,
                "control_start_time", "2020-01-01", "control_end_time", "2099-12-31", "lose_time", "2099-12-31");

        // The rule id is passed as the task's string argument.
        assertTrue(runTask("disabledGiftRuleScheduled", String.valueOf(rule)).getBooleanValue("result"));

        assertEquals(1, intOf("SELECT status FROM tr_control_gift_rule WHERE id = ?", rule));
    }

    @Test
    void disabledGiftEndsTheAccountsOfARuleWhoseAmountsAreLost() {
        // A lose time in the past with status 1 marks the rule as lost; the account linked by
        // rule_id must move from status 1 to 2.
        long rule = insert("tr_control_gift_rule", "name", "lost", "status", 1, "lose_time", "2020-01-31");
        long account = insert("tr_control_gift_result", "rule_id", rule, "customer_code", "C" + rule, "status", 1);

        assertTrue(runTask("disabledGiftScheduled", String.valueOf(rule)).getBooleanValue("result"));

        assertEquals(2, intOf("SELECT status FROM tr_control_gift_result WHERE id = ?", account));
    }

    @Test
    void giftGrantGrantsDueAdvancesAndAwaitsTheirReturn() {
        // Removes every pending grant (status 0), so the job finds only the one seeded below.
        jdbc.update("DELETE FROM tr_control_gift_grant_record WHERE status = 0");
        long org = newId();
        long rule = insert("tr_control_gift_rule", "org_id", org, "name", "advance", "valid_time", "2026-01-01", "lose_time", "2099-12-31");
        // A grant of 40 with status 0, a past grant time and is_return 1, so it is due now and is
        // to be returned later.
        long grant = insert("tr_control_gift_grant_record", "org_id", org, "rule_id", rule, "customer_code", "C" + org,
                "customer_name", "Buyer", "advance_amount", 40, "amount_type", 1, "grant_time", "2020-01-01", "is_return", 1,
                "return_time", "2099-12-31", "status", 0, "grant_no", "G" + org);

        assertTrue(runTask("giftGrantScheduled").getBooleanValue("result"));

        // Trace: the grant moves to status 1, the account the job opens for this rule and customer
        // holds usable 40, and one trade_type 8 gift record is written.
        assertEquals(1, intOf("SELECT status FROM tr_control_gift_grant_record WHERE id = ?", grant));
        assertEquals(0, amountOf("SELECT usable_amount FROM tr_control_gift_result WHERE rule_id = ? AND customer_code = ?", rule, "C" + org)
                .compareTo(new BigDecimal(40)));
        assertEquals(1, intOf("SELECT COUNT(*) FROM tr_control_gift_record WHERE rule_id = ? AND trade_type = 8", rule));
    }

    @Test
    void giftBackTakesBackDueAdvances() {
        // Removes every granted but unreturned grant (status 1), so the job takes back only the
        // one seeded below.
        jdbc.update("DELETE FROM tr_control_gift_grant_record WHERE status = 1");
        long org = newId();
        long rule = insert("tr_control_gift_rule", "org_id", org, "name", "advance", "valid_time", "2026-01-01", "lose_time", "2099-12-31");
        long account = insert("tr_control_gift_result", "org_id", org, "rule_id", rule, "customer_code", "C" + org, "amount_type", 1,
                "usable_amount", 70, "remain_amount", 70, "status", 1);
        // A grant of 40 whose return time has already passed, so it is due for return.
        long grant = insert("tr_control_gift_grant_record", "org_id", org, "rule_id", rule, "customer_code", "C" + org,
                "customer_name", "Buyer", "advance_amount", 40, "amount_type", 1, "grant_time", "2020-01-01", "is_return", 1,
                "return_time", "2020-02-01", "status", 1, "grant_no", "G" + org);

        assertTrue(runTask("giftBackScheduled").getBooleanValue("result"));

        // Trace: the grant moves to status 2 and the account's usable amount drops from 70 by 40
        // to 30.
        assertEquals(2, intOf("SELECT status FROM tr_control_gift_grant_record WHERE id = ?", grant));
        assertEquals(0, amountOf("SELECT usable_amount FROM tr_control_gift_result WHERE id = ?", account).compareTo(new BigDecimal(30)));
    }

    @Test
    void monthlyItemCountRecomputesAutomaticLimitsFromTheItemsOrderedByTheCustomerOrInTheArea() {
        // Deletes all automatic-limit rows in both tables, so the recount touches only the two
        // rows seeded below.
        jdbc.update("DELETE FROM tr_control_item_customer WHERE calculate_type = 1");
        jdbc.update("DELETE FROM tr_control_item_area WHERE calculate_type = 1");
        long rule = insert("tr_control_item_rule", "rule_name", "auto", "enable", 1, "calculate_type", 1,
                "control_start_date", "2020-01-01", "control_end_date", "2099-12-31");
        long buyer = newId();
        long item = newId();
        String area = "AZ" + buyer;
        // Customer row of automatic type; limit_content asks for 3 months at 50 percent, and the
        // starting limit of 5 must be replaced.
        long customer = insert("tr_control_item_customer", "rule_id", rule, "customer_id", buyer, "item_id", item, "calculate_type", 1,
                "enable", 1, "limit_count", 5, "limit_content", "{\"month\":3,\"percent\":50}");
        // Area row for the next item id, over 1 month at 25 percent, in an area code unique to
        // this test.
        long areaRow = insert("tr_control_item_area", "rule_id", rule, "area_code", area, "item_id", item + 1, "calculate_type", 1,
                "enable", 1, "area_enable", 1, "limit_count", 5, "limit_content", "{\"month\":1,\"percent\":25}");
        long areaBuyer = newId();
        // Links the second buyer to the area; the first buyer is never linked, so that buyer's
        // orders do not count for the area row.
        insert("cs_r_customer_region", "customer_id", areaBuyer, "region_code", area);
        // Order time on the tenth of the previous calendar month, which falls inside both the
        // one-month and the three-month window.
        String lastMonth = LocalDate.now().withDayOfMonth(1).minusMonths(1).plusDays(9) + " 10:00:00";
        insert("tr_trade_item", "customer_id", buyer, "item_serial", String.valueOf(item), "item_num", 10, "create_time", lastMonth);
        insert("tr_trade_item", "customer_id", buyer, "item_serial", String.valueOf(item), "item_num", 6, "create_time", lastMonth);
        // An order for a different item, which the customer row must ignore.
        insert("tr_trade_item", "customer_id", buyer, "item_serial", String.valueOf(item + 9), "item_num", 100, "create_time", lastMonth);
        insert("tr_trade_item", "customer_id", areaBuyer, "item_serial", String.valueOf(item), "item_num", 40, "create_time", lastMonth);
        insert("tr_trade_item", "customer_id", areaBuyer, "item_serial", String.valueOf(item + 1), "item_num", 16, "create_time", lastMonth);
        // The first buyer's 40 units of the area item must be ignored by the area row, because
        // that buyer is outside the area.
        insert("tr_trade_item", "customer_id", buyer, "item_serial", String.valueOf(item + 1), "item_num", 40, "create_time", lastMonth);

        controlItemScheduled.autoCountControlItem();

        // Trace: the customer row counts 10 + 6 = 16 units of its item, and 50 percent of that
        // gives 8; the area row counts only the area buyer's 16 units of item + 1, and 25 percent
        // gives 4.
        assertEquals(8, intOf("SELECT limit_count FROM tr_control_item_customer WHERE id = ?", customer));
        assertEquals(4, intOf("SELECT limit_count FROM tr_control_item_area WHERE id = ?", areaRow));
    }
}
