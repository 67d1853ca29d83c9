/*
 * Checks the daily comparison between card-union flow totals in st_cup_trade_flow_record and bank
 * split-order totals in st_split_order. The two tables store dates differently: trade_date has
 * dashes and trans_dt is plain digits, so each test writes both forms of the same day. A random
 * far-future day, with that day's rows deleted first, keeps earlier runs and other data out of the
 * sums.
 */
package com.brasanor.tcbj.module.settlement.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.time.LocalDate;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/** The daily totals of the card union's flows against the bank's split orders over HTTP (ISplitLogRest). */
class SplitLogRestTest extends PlatformTestBase {

    @Test
    void dailyTotalsAreMergedAsReconciledWhereTheyAgree() {
        // An offset of up to 200000 days from 2200-01-01 makes it unlikely that two runs pick the
        // same day.
        LocalDate day = LocalDate.of(2200, 1, 1).plusDays(java.util.concurrent.ThreadLocalRandom.current().nextInt(200000));
        String dashed = day.toString();
        String plain = dashed.replace("-", "");
        String next = day.plusDays(1).toString();
        // Both tables are cleared for both days before inserting, because the totals sum every row
        // on a day.
        jdbc.update("DELETE FROM st_cup_trade_flow_record WHERE trade_date IN (?, ?)", dashed, next);
        jdbc.update("DELETE FROM st_split_order WHERE trans_dt IN (?, ?)", plain, next.replace("-", ""));
        // On the first day the card-union rows give 10.50 plus 4.50, which is 15.00, against a
        // split order of 15.00, so they agree. On the next day 9.00 is set against 8.00, so they
        // do not.
        insert("st_cup_trade_flow_record", "trade_date", dashed, "clear_amount", "10.50", "flow_no", "F1");
        insert("st_cup_trade_flow_record", "trade_date", dashed, "clear_amount", "4.50", "flow_no", "F2");
        insert("st_split_order", "trans_dt", plain, "pay_amt", "15.00");
        insert("st_cup_trade_flow_record", "trade_date", next, "clear_amount", "9.00", "flow_no", "F3");
        insert("st_split_order", "trans_dt", next.replace("-", ""), "pay_amt", "8.00");
        JSONObject ask = new JSONObject();
        ask.put("startDate", dashed);
        ask.put("endDate", next);

        JSONObject data = call(HttpMethod.POST, "/v1/splitLog/totalForDay", ask).getJSONObject("data");

        JSONArray merged = data.getJSONArray("amountMergeRespDto");
        assertEquals(2, merged.size());
        JSONObject row = merged.getJSONObject(0);
        // The date comes back as year, month and day with unit characters, and the month and day
        // are padded to two digits.
        assertEquals(String.format("%d年%02d月%02d日", day.getYear(), day.getMonthValue(), day.getDayOfMonth()), row.getString("date"));
        // Equal totals give the reconciled status, while the next day's 8 against 9 gives the
        // other status.
        assertEquals("已对账", row.getString("status"));
        assertEquals(0, row.getBigDecimal("citicAmount").compareTo(row.getBigDecimal("cupAmount")));
        JSONObject apart = merged.getJSONObject(1);
        assertEquals("未对账", apart.getString("status"));
        // citicAmount carries the split-order total and cupAmount carries the card-union total.
        assertEquals(0, apart.getBigDecimal("citicAmount").compareTo(new BigDecimal(8)));
        assertEquals(0, apart.getBigDecimal("cupAmount").compareTo(new BigDecimal(9)));
    }

    @Test
    void aDayWithCardUnionFlowsAloneIsListedToo() {
        // This day has only a card-union row and no split order.
        String dashed = LocalDate.of(2200, 1, 1).plusDays(java.util.concurrent.ThreadLocalRandom.current().nextInt(200000)).toString();
        jdbc.update("DELETE FROM st_cup_trade_flow_record WHERE trade_date = ?", dashed);
        jdbc.update("DELETE FROM st_split_order WHERE trans_dt = ?", dashed.replace("-", ""));
        insert("st_cup_trade_flow_record", "trade_date", dashed, "clear_amount", "7.00", "flow_no", "F4");
        JSONObject ask = new JSONObject();
        ask.put("startDate", dashed);
        ask.put("endDate", dashed);

        JSONArray merged = call(HttpMethod.POST, "/v1/splitLog/totalForDay", ask).getJSONObject("data").getJSONArray("amountMergeRespDto");

        assertEquals(1, merged.size());
        // The day is still listed, with cupAmount 7.
        assertEquals(0, merged.getJSONObject(0).getBigDecimal("cupAmount").compareTo(new BigDecimal(7)));
    }
}
