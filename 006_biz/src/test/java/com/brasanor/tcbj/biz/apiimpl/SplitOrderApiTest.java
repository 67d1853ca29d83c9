/*
 * Integration tests for split-order intake, clearing requests and clearing summaries. Each test
 * writes fixture rows to shared tables and checks the result both through the APIs and with direct
 * SQL. Tests built on fixed dates first delete rows for those dates, because such dates cannot be
 * made unique the way the newId-based business ids are.
 */
package com.brasanor.tcbj.biz.apiimpl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import com.alibaba.fastjson.JSON;
import com.brasanor.exceptions.BizException;
import com.brasanor.tcbj.api.ISplitLogApi;
import com.brasanor.tcbj.api.ISplitOrderApi;
import com.brasanor.tcbj.api.dto.request.SplitOrderAddReqDto;
import com.brasanor.tcbj.api.dto.request.SplitOrderClearReqDto;
import com.brasanor.tcbj.api.dto.response.CiticAddSplitOrderBatchResDto;
import com.brasanor.tcbj.api.dto.response.CiticSplitAmountResDto;
import com.brasanor.tcbj.api.dto.response.QuerySplitLogAmountRespDto;
import com.brasanor.tcbj.api.dto.response.QuerySplitLogDealerRespDto;
import com.brasanor.tcbj.api.query.ISplitOrderQueryApi;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** The split order APIs: orders handed in for clearing, clearing days asked for, and what was cleared. */
class SplitOrderApiTest extends PlatformTestBase {

    @Autowired
    private ISplitOrderApi splitOrderApi;

    @Autowired
    private ISplitOrderQueryApi splitOrderQueryApi;

    @Autowired
    private ISplitLogApi splitLogApi;

    @Test
    void anOrderHandedInTwiceIsKeptOnce() {
        String bussId = "B" + newId();
        List<SplitOrderAddReqDto> orders = Arrays.asList(dto(SplitOrderAddReqDto.class,
                "{\"bussId\":\"%s\",\"bussSubId\":\"%s-1\",\"transDt\":\"20240501\",\"payAmt\":\"9.9\"}", bussId, bussId));

        List<CiticAddSplitOrderBatchResDto> first = splitOrderApi.addSplitOrderBatch(orders).getData();
        // The same order is handed in through the batch call and then through the single call;
        // both return the same record id and leave one row, so intake does not duplicate on the
        // business ids.
        Long again = splitOrderApi.addSplitOrder(orders.get(0)).getData();

        assertEquals(bussId + "-1", first.get(0).getBussSubId());
        assertEquals(first.get(0).getRecordId(), again);
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM st_split_order WHERE buss_id = ?", Integer.class, bussId));
        // payAmt comes back as the text 9.9 it was sent as, not rescaled.
        assertEquals("9.9", splitOrderQueryApi.queryById(again).getData().getPayAmt());
        assertEquals(1, splitOrderQueryApi.queryByPage("{\"bussId\":\"" + bussId + "\"}", 1, 10).getData().getTotal());
    }

    @Test
    void aPastDayIsAskedForClearingOnceAndTodayNot() {
        jdbc.update("DELETE FROM st_split_log WHERE split_dt = '20190315'");

        splitOrderApi.splitOrderClear(dto(SplitOrderClearReqDto.class, "{\"splitDt\":\"20190315\",\"splitDtSet\":\"20190314,20190315\"}"));
        // The second request for 20190315 has a different day set but leaves the first log
        // unchanged, so only one clearing request is kept for each split day.
        splitOrderApi.splitOrderClear(dto(SplitOrderClearReqDto.class, "{\"splitDt\":\"20190315\",\"splitDtSet\":\"20190315\"}"));

        Map<String, Object> log = jdbc.queryForMap("SELECT split_dt_set, deal_status FROM st_split_log WHERE split_dt = '20190315'");
        assertEquals("20190314,20190315", log.get("split_dt_set"));
        // deal_status is read through Number so the check does not depend on the column's Java
        // type.
        assertEquals(0, ((Number) log.get("deal_status")).intValue());
        String today = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
        // A request for today's date is refused with BizException, so only past days can be put
        // forward for clearing.
        assertThrows(BizException.class, () -> splitOrderApi.splitOrderClear(dto(SplitOrderClearReqDto.class, "{\"splitDt\":\"%s\"}", today)));
    }

    @Test
    void amountsAreSummedByTradeDayAndDealersSeeTheirClearingDays() {
        jdbc.update("DELETE FROM st_split_order WHERE trans_dt IN ('20180101', '20180102')");
        jdbc.update("DELETE FROM st_split_log WHERE split_dt IN ('20180101', '20180103')");
        // Amounts of 1.50 and 2.25 on 20180101 must sum to 3.75, and the single 4 on 20180102 must
        // read as 4.00, scaled to two decimals.
        insert("st_split_order", "trans_dt", "20180101", "pay_amt", "1.50");
        insert("st_split_order", "trans_dt", "20180101", "pay_amt", "2.25");
        insert("st_split_order", "trans_dt", "20180102", "pay_amt", "4");
        insert("st_split_log", "split_dt", "20180101", "split_dt_set", "20180101", "result_code", "00000");
        // The 20180103 log lists 20180102 in its day set, which is why it is returned for the
        // second trade day even though its split date is different.
        insert("st_split_log", "split_dt", "20180103", "split_dt_set", "20180102,20180103", "result_code", "00000");
        CiticSplitAmountResDto days = dto(CiticSplitAmountResDto.class, "{\"tradeDateList\":[\"20180101\",\"20180102\"]}");

        List<QuerySplitLogAmountRespDto> amounts = splitLogApi.citicSplitAmount(days).getData();
        List<QuerySplitLogDealerRespDto> logs = splitLogApi.dealerSplitList(days).getData();

        // Both days must show status 未对账, even though each day has a log with result code 00000.
        assertEquals("[{\"amount\":\"3.75\",\"date\":\"20180101\",\"status\":\"未对账\"},{\"amount\":\"4.00\",\"date\":\"20180102\",\"status\":\"未对账\"}]",
                JSON.toJSONString(amounts));
        // The dealer logs come back one per trade day and in the order of the requested trade
        // days.
        assertEquals(Arrays.asList("20180101", "20180103"), Arrays.asList(logs.get(0).getSplitDt(), logs.get(1).getSplitDt()));
    }
}
