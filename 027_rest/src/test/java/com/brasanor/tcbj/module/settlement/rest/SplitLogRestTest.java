package com.brasanor.tcbj.module.settlement.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.time.LocalDate;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/** The daily totals of the card union's flows against the bank's split orders over HTTP (ISplitLogRest). */
class SplitLogRestTest extends PlatformTestBase {

    @Test
    void dailyTotalsThatAgreeAreMergedAsReconciled() {
        LocalDate day = LocalDate.of(2200, 1, 1).plusDays(java.util.concurrent.ThreadLocalRandom.current().nextInt(200000));
        String dashed = day.toString();
        String plain = dashed.replace("-", "");
        jdbc.update("DELETE FROM st_cup_trade_flow_record WHERE trade_date = ?", dashed);
        jdbc.update("DELETE FROM st_split_order WHERE trans_dt = ?", plain);
        insert("st_cup_trade_flow_record", "trade_date", dashed, "clear_amount", "10.50", "flow_no", "F1");
        insert("st_cup_trade_flow_record", "trade_date", dashed, "clear_amount", "4.50", "flow_no", "F2");
        insert("st_split_order", "trans_dt", plain, "pay_amt", "15.00");
        JSONObject ask = new JSONObject();
        ask.put("startDate", dashed);
        ask.put("endDate", dashed);

        JSONObject data = call(HttpMethod.POST, "/v1/splitLog/totalForDay", ask).getJSONObject("data");

        JSONArray merged = data.getJSONArray("amountMergeRespDto");
        assertEquals(1, merged.size());
        JSONObject row = merged.getJSONObject(0);
        assertEquals(String.format("%d年%02d月%02d日", day.getYear(), day.getMonthValue(), day.getDayOfMonth()), row.getString("date"));
        assertEquals("已对账", row.getString("status"));
        assertEquals(0, row.getBigDecimal("citicAmount").compareTo(row.getBigDecimal("cupAmount")));
    }
}
