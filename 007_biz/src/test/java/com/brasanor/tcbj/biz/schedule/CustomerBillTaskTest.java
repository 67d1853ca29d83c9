/*
 * Runs the per-customer bill tasks by name with runTask and checks the one output row each writes
 * for a newly inserted customer. Inputs are a credit account, a rebate balance and orders in
 * different states. The checks run inside eventually because the task writes on another thread.
 * Amounts are compared by value with amount, so scale differences such as 100 and 100.00 pass.
 */
package com.brasanor.tcbj.biz.schedule;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;

/** The report center's per-customer bill tasks (large bills, receivables), run through the scheduler stand-in. */
class CustomerBillTaskTest extends PlatformTestBase {

    /**
     * compareTo ignores scale. expected goes through toString, so ints, strings and BigDecimals
     * all work. actual must be a BigDecimal or the cast throws.
     */
    private static void amount(Object expected, Object actual) {
        assertEquals(0, new BigDecimal(expected.toString()).compareTo((BigDecimal) actual), expected + " <> " + actual);
    }

    /** The one row the query finds (the task writes it on another thread). */
    private Map<String, Object> one(String sql, Object arg) {
        // The size check fails both while no row has been written yet and if the task writes the
        // customer twice.
        List<Map<String, Object>> rows = jdbc.queryForList(sql, arg);
        assertEquals(1, rows.size());
        return rows.get(0);
    }

    @Test
    void largeBillsTakeEachCustomersQuotasForLastMonth() throws InterruptedException {
        long customer = insert("cs_customer", "type", 3, "code", "C" + newId(), "name", "Shop");
        insert("cr_credit_account", "credit_entity_id", customer, "account_quota", "100");
        insert("rb_balance", "user_id", customer, "user_type", "CUSTOMER", "balance", "20");
        // The expected month is taken before the task runs.
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);

        runTask("largeBillsJob");

        eventually(() -> {
            Map<String, Object> bill = one("SELECT month, terminal_credit_quota, terminal_rebates_quota, terminal_gift_quota FROM rp_large_bills WHERE customer_id = ?", customer);
            assertEquals(new SimpleDateFormat("yyyy-MM").format(lastMonth.getTime()), bill.get("month"));
            // The credit quota comes from account_quota 100 and the rebates quota from the balance
            // 20. Gift is 0 because the customer has no gift balance.
            amount(100, bill.get("terminal_credit_quota"));
            amount(20, bill.get("terminal_rebates_quota"));
            amount(0, bill.get("terminal_gift_quota"));
        });
    }

    @Test
    void receivablesAddOrdersAwaitingAuditAndPrepaymentsToTheOutstandingAmount() throws InterruptedException {
        long customer = insert("cs_customer", "type", 3, "code", "C" + newId(), "name", "Shop");
        insert("rb_balance", "user_id", customer, "user_type", "CUSTOMER", "balance", "30");
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        insert("tr_order", "customer_id", customer, "order_trade_status", "WAIT_CS_AUDIT", "total_amount", "100", "create_time", now);
        insert("tr_order", "customer_id", customer, "order_trade_status", "WAIT_DELIVERY", "total_amount", "7", "create_time", now);
        // The cancelled order's 1000 stays out of every amount checked below.
        insert("tr_order", "customer_id", customer, "order_trade_status", "CANCEL", "total_amount", "1000", "create_time", now);

        runTask("receivablesJob");

        eventually(() -> {
            Map<String, Object> row = one("SELECT day, terminal_total_amount, unreviewed_order_amount, wait_deliver_amount, remaining_discount, outstanding_amount FROM rp_receivables WHERE customer_id = ?", customer);
            assertEquals(now.substring(0, 10), row.get("day"));
            amount(100, row.get("unreviewed_order_amount"));
            amount(7, row.get("wait_deliver_amount"));
            amount(30, row.get("remaining_discount"));
            // Outstanding is the terminal total plus 100 awaiting audit, 7 awaiting delivery and
            // 30 prepaid, so terminal total + 137. The terminal total is read from the row because
            // the test does not control it.
            amount(((BigDecimal) row.get("terminal_total_amount")).add(new BigDecimal(137)), row.get("outstanding_amount"));
        });
    }
}
