/*
 * Runs IControlOptApi and IControlOptQueryApi against a database that PlatformTestBase's insert
 * seeds, then reads the affected rows back with plain JDBC. Each test takes a fresh organisation
 * id from newId and derives the customer (C+org), order (O+org) and gift codes (G+org, H+org) from
 * it, so one test's rows never match another's queries. monthRule and giftAccount seed an
 * order-amount rule and a gift money account, each starting at 100. The tests then check how
 * check, cancel and query calls move the surplus, used, usable, frozen and remaining amounts.
 */
package com.brasanor.tcbj.center.control.biz.apiimpl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.math.BigDecimal;
import java.time.LocalDate;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.tcbj.center.control.api.IControlOptApi;
import com.brasanor.tcbj.center.control.api.dto.request.AmountControlReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.CustomerGiftAmountReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.CustomerGiftAmountRespDto;
import com.brasanor.tcbj.center.control.api.query.IControlOptQueryApi;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** The checks an order passes through: the monthly order amount and the gift amounts. */
class ControlOptApiTest extends PlatformTestBase {

    @Autowired
    private IControlOptApi optApi;
    @Autowired
    private IControlOptQueryApi optQueryApi;

    /**
     * Reads one decimal column of one row by id; column and table are spliced into the SQL text
     * and only id is bound. The callers compare with compareTo rather than equals, because 70.00
     * and 70 have different scales yet compare equal.
     */
    private BigDecimal amountOf(String column, String table, long id) {
        return jdbc.queryForObject("SELECT " + column + " FROM " + table + " WHERE id = ?", BigDecimal.class, id);
    }

    /** An order amount rule of this month with a surplus of 100, paid by payment amount. */
    private long monthRule(long org, String customer) {
        insert("tr_control_item_amount_config", "org_id", org, "order_deduction_way", 1);
        // amount_time is the first day of the current month, so the rule belongs to whatever month
        // the test runs in. surplus, month and all amounts all start at 100 with nothing used.
        return insert("tr_control_item_amount_rule", "org_id", org, "customer_code", customer, "customer_name", "Buyer",
                "amount_time", LocalDate.now().withDayOfMonth(1).toString(), "surplus_amount", 100, "month_amount", 100,
                "used_amount", 0, "all_amount", 100, "status", 1);
    }

    /** An open gift control with a money account of 100 for the customer, usable for gifts G{org} and H{org}. */
    private long giftAccount(long org, String customer) {
        insert("tr_control_gift_config", "org_id", org, "is_switch_config", 1);
        // The validity window starts well in the past and ends far in the future, so the rule is
        // in force on any day the test runs.
        long rule = insert("tr_control_gift_rule", "org_id", org, "name", "gifts", "amount_type", 1, "is_accumulate", 1,
                "valid_time", "2020-01-01", "lose_time", "2099-12-31");
        // Only items with a freebie row on the rule may draw on it, and the gift tests order
        // exactly these two codes.
        insert("tr_control_gift_freebie", "rule_id", rule, "item_code", "G" + org);
        insert("tr_control_gift_freebie", "rule_id", rule, "item_code", "H" + org);
        // Returns the id of the account row, not the rule, because the tests read usable_amount,
        // used_amount and freeze_amount from this row. usable and remain both start at 100, with
        // nothing used or frozen.
        return insert("tr_control_gift_result", "org_id", org, "rule_id", rule, "customer_code", customer, "amount_type", 1,
                "usable_amount", 100, "remain_amount", 100, "used_amount", 0, "freeze_amount", 0,
                "valid_time", "2020-01-01", "lose_time", "2099-12-31", "status", 1);
    }

    @Test
    void orderAmountIsTakenOnCheckAndGivenBackOnCancel() {
        long org = newId();
        long rule = monthRule(org, "C" + org);
        AmountControlReqDto order = dto(AmountControlReqDto.class,
                "{\"orgId\":%s,\"customerCode\":\"C%s\",\"customerName\":\"Buyer\",\"orderNo\":\"O%s\",\"paymentAmount\":30}", org, org, org);

        optApi.checkAmountControl(order);

        assertEquals(0, amountOf("surplus_amount", "tr_control_item_amount_rule", rule).compareTo(new BigDecimal(70)));
        assertEquals(0, amountOf("used_amount", "tr_control_item_amount_rule", rule).compareTo(new BigDecimal(30)));

        // Cancel reuses the very request that was checked, so the same orgId, customer and orderNo
        // O{org} identify what to give back.
        optApi.cancelOrderOfControl(order);

        assertEquals(0, amountOf("surplus_amount", "tr_control_item_amount_rule", rule).compareTo(new BigDecimal(100)));
        assertEquals(0, amountOf("used_amount", "tr_control_item_amount_rule", rule).compareTo(BigDecimal.ZERO));
    }

    @Test
    void orderAboveTheSurplusIsRefused() {
        long org = newId();
        long rule = monthRule(org, "C" + org);
        AmountControlReqDto order = dto(AmountControlReqDto.class,
                "{\"orgId\":%s,\"customerCode\":\"C%s\",\"customerName\":\"Buyer\",\"orderNo\":\"O%s\",\"paymentAmount\":130}", org, org, org);

        assertThrows(BizException.class, () -> optApi.checkAmountControl(order));
        assertEquals(0, amountOf("surplus_amount", "tr_control_item_amount_rule", rule).compareTo(new BigDecimal(100)));
    }

    @Test
    void giftsOfAnOrderAreTakenFromTheGiftAccountTogether() {
        long org = newId();
        long account = giftAccount(org, "C" + org);
        CustomerGiftAmountReqDto order = dto(CustomerGiftAmountReqDto.class, "{\"orgId\":%s,\"customerCode\":\"C%s\",\"customerName\":\"Buyer\","
                + "\"orderNo\":\"O%s\",\"giftList\":[{\"itemCode\":\"G%s\",\"itemNum\":2,\"originalPrice\":10},"
                + "{\"itemCode\":\"H%s\",\"itemNum\":1,\"originalPrice\":5}]}", org, org, org, org, org);

        optApi.checkGiftAmountControl(order);

        assertEquals(0, amountOf("usable_amount", "tr_control_gift_result", account).compareTo(new BigDecimal(75)));
        assertEquals(0, amountOf("used_amount", "tr_control_gift_result", account).compareTo(new BigDecimal(25)));
        // queryForObject needs exactly one ledger row for O{org}, so both gifts must go into one
        // entry of 25. abs() lets the assertion hold whatever sign the service gives an outgoing
        // amount.
        assertEquals(0, jdbc.queryForObject("SELECT trade_amount FROM tr_control_gift_record WHERE business_no = ?", BigDecimal.class, "O" + org)
                .abs().compareTo(new BigDecimal(25)));
    }

    @Test
    void cancelGivesBackTheGiftAmountAnOrderFroze() {
        long org = newId();
        long account = giftAccount(org, "C" + org);
        long rule = jdbc.queryForObject("SELECT rule_id FROM tr_control_gift_result WHERE id = ?", Long.class, account);
        // The seeded state is an order that has already frozen 30: usable 70, frozen 30, remain
        // still 100.
        jdbc.update("UPDATE tr_control_gift_result SET usable_amount = 70, freeze_amount = 30 WHERE id = ?", account);
        // The frozen 30 is split over two pairs of ledger and freeze rows (20 and 10) for the same
        // order, all with status 0, so cancel must release every freeze row of the order, not just
        // one.
        for (int amount : new int[] {20, 10}) {
            insert("tr_control_gift_record", "org_id", org, "rule_id", rule, "customer_code", "C" + org, "business_no", "O" + org,
                    "amount_type", 1, "trade_type", 2, "trade_amount", amount, "income_type", 0);
            insert("tr_control_gift_freeze_record", "org_id", org, "rule_id", rule, "customer_code", "C" + org, "business_no", "O" + org,
                    "amount_type", 1, "freeze_amount", amount, "status", 0);
        }

        // Cancel gets only orgId, customerCode and orderNo, with no amounts, so it must work out
        // the amount to release from the stored freeze rows.
        optApi.cancelOrderOfControl(dto(AmountControlReqDto.class, "{\"orgId\":%s,\"customerCode\":\"C%s\",\"orderNo\":\"O%s\"}", org, org, org));

        // Expected end state: frozen 0, usable unchanged at 70, and remain down from 100 to 70, so
        // the released 30 leaves the account instead of returning to usable.
        assertEquals(0, amountOf("freeze_amount", "tr_control_gift_result", account).compareTo(BigDecimal.ZERO));
        assertEquals(0, amountOf("usable_amount", "tr_control_gift_result", account).compareTo(new BigDecimal(70)));
        assertEquals(0, amountOf("remain_amount", "tr_control_gift_result", account).compareTo(new BigDecimal(70)));
    }

    @Test
    void giftQueryTellsWhatAnOrderWouldTakeWithoutTakingIt() {
        long org = newId();
        long account = giftAccount(org, "C" + org);
        CustomerGiftAmountReqDto order = dto(CustomerGiftAmountReqDto.class, "{\"orgId\":%s,\"customerCode\":\"C%s\","
                + "\"giftList\":[{\"itemCode\":\"G%s\",\"itemNum\":3,\"originalPrice\":10},{\"itemCode\":\"H%s\",\"itemNum\":2,\"originalPrice\":2.5}]}",
                org, org, org, org);

        CustomerGiftAmountRespDto answer = optQueryApi.queryCustomerAmountForOrder(order).getData();

        // 3 × 10 + 2 × 2.5 = 35 fits in the 100 available, so amountEnough is 1 and both the
        // deduction and the gift total are 35. usable_amount still being 100 shows that the query
        // reserved nothing.
        assertEquals(1, answer.getAmountEnough().intValue());
        assertEquals(0, answer.getDeductGiftAmount().compareTo(new BigDecimal(35)));
        assertEquals(0, answer.getGiftTotalAmount().compareTo(new BigDecimal(35)));
        assertEquals(0, amountOf("usable_amount", "tr_control_gift_result", account).compareTo(new BigDecimal(100)));
    }
}
