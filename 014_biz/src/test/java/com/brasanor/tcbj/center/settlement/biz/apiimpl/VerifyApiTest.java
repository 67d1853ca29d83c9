/*
 * Spring integration tests for the settlement center's verification side: tasks, per-trade
 * results, wallet balance checks and the deal bills raised for failures. Two tests run real
 * verification work. invokeVerify checks each wallet against the bank's answered balance for one
 * day, and dealDuanKuanBill closes a short-withdrawal bill once a bank transaction of the same
 * amount appears. The other tests cover add, modify, query and remove for each record type through
 * the API and query beans. Rows are keyed by newId() or a random far-off day, so each test sees
 * only its own data.
 */
package com.brasanor.tcbj.center.settlement.biz.apiimpl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import com.brasanor.tcbj.center.settlement.api.IVerifyBalanceDetailApi;
import com.brasanor.tcbj.center.settlement.api.IVerifyDealBillApi;
import com.brasanor.tcbj.center.settlement.api.IVerifyTaskApi;
import com.brasanor.tcbj.center.settlement.api.IVerifyTradeResultApi;
import com.brasanor.tcbj.center.settlement.api.dto.request.VerifyBalanceDetailReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.VerifyDealBillReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.VerifyTaskReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.VerifyTradeResultReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.VerifyBalanceDetailRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.VerifyTradeResultRespDto;
import com.brasanor.tcbj.center.settlement.api.query.IVerifyBalanceDetailQueryApi;
import com.brasanor.tcbj.center.settlement.api.query.IVerifyDealBillQueryApi;
import com.brasanor.tcbj.center.settlement.api.query.IVerifyTaskQueryApi;
import com.brasanor.tcbj.center.settlement.api.query.IVerifyTradeResultQueryApi;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** Verification tasks, their results, wallet balance checks and the bills they leave, through the settlement center's APIs. */
class VerifyApiTest extends PlatformTestBase {

    @Autowired
    private IVerifyTaskApi taskApi;
    @Autowired
    private IVerifyTaskQueryApi taskQueryApi;
    @Autowired
    private IVerifyTradeResultApi resultApi;
    @Autowired
    private IVerifyTradeResultQueryApi resultQueryApi;
    @Autowired
    private IVerifyBalanceDetailApi balanceApi;
    @Autowired
    private IVerifyBalanceDetailQueryApi balanceQueryApi;
    @Autowired
    private IVerifyDealBillApi dealBillApi;
    @Autowired
    private IVerifyDealBillQueryApi dealBillQueryApi;

    @Test
    void walletBalancesAreVerifiedByHandAgainstTheBankForADay() throws Exception {
        // A random day far in the future in compact yyyyMMdd form, so the detail and task rows for
        // it can only come from this run.
        String day = LocalDate.of(2400, 1, 1).plusDays(java.util.concurrent.ThreadLocalRandom.current().nextInt(200000)).toString().replace("-", "");
        String same = "AC" + newId();
        String differs = "AC" + newId();
        insert("st_settlement_account", "account_no", same, "bind_account_no", "U" + same, "account_status", "ENABLED", "balance", "88.10", "route_balance", 0);
        insert("st_settlement_account", "account_no", differs, "bind_account_no", "U" + differs, "account_status", "ENABLED", "balance", "10", "route_balance", 0);
        // The bank answers 88.10 for every balance query, so only the wallet holding exactly that
        // amount can match.
        answer("ICiticPartnerService", "T21000009", "{\"RSP_CODE\":\"00000\",\"AMOUNT\":\"88.10\"}");

        // Verify type 5 over a range of one day, run by hand. It answers with a fixed success
        // text.
        assertEquals("手动调用成功", taskApi.invokeVerify(5, day, day).getData());

        // Status 1 marks the wallet whose balance equals the bank's 88.10.
        assertEquals(1, jdbc.queryForObject("SELECT verify_status FROM st_verify_balance_detail WHERE account_no = ? AND verify_date = ?", Integer.class, same, day));
        Map<String, Object> failed = jdbc.queryForMap("SELECT verify_status, diff_balance FROM st_verify_balance_detail WHERE account_no = ? AND verify_date = ?", differs, day);
        assertEquals(2, ((Number) failed.get("verify_status")).intValue());
        // The difference is wallet minus bank: 10 − 88.10 = −78.10.
        assertEquals(0, new BigDecimal("-78.10").compareTo((BigDecimal) failed.get("diff_balance")));
        // One failed account is enough to leave the day's task at status 2.
        assertEquals(2, jdbc.queryForObject("SELECT task_status FROM st_verify_task WHERE verify_type = 5 AND verify_date = ?", Integer.class, day));
    }

    @Test
    void tasksAreAddedChangedAndQueried() {
        String remark = "R" + newId();
        // The task date is sent in compact yyyyMMdd form.
        long id = taskApi.addVerifyTask(dto(VerifyTaskReqDto.class, "{\"verifyDate\":\"20260201\",\"verifyType\":2,\"failNum\":3,\"remark\":\"%s\"}", remark)).getData();
        taskApi.modifyVerifyTask(dto(VerifyTaskReqDto.class, "{\"id\":%s,\"taskStatus\":3}", id));

        assertEquals(3, taskQueryApi.queryById(id).getData().getTaskStatus().intValue());
        // The compact date comes back in dashed form from the page query.
        assertEquals("2026-02-01", taskQueryApi.queryByPage("{\"remark\":\"" + remark + "\"}", 1, 10).getData().getList().get(0).getVerifyDate());
        // At least 3, because failNum 3 is added to whatever other type-2 tasks already hold.
        assertTrue(taskQueryApi.queryVerifyFailCount().getData().getWftTuikuanNum() >= 3);
        // The task status select list has four options.
        assertEquals(4, taskQueryApi.querySelectValue("VerifyTaskStatus").getData().size());
        taskApi.removeVerifyTask(String.valueOf(id), 0L);
        assertEquals(0, taskQueryApi.queryByPage("{\"remark\":\"" + remark + "\"}", 1, 10).getData().getList().size());
    }

    @Test
    void tradeResultsAreStoredAndPagedByTheTaskStatusAsked() {
        String parent = "P" + newId();
        long failed = resultApi.addVerifyTradeResult(dto(VerifyTradeResultReqDto.class,
                "{\"parentTradeNo\":\"%s\",\"verifyType\":4,\"verifyDate\":\"20260202\",\"verifyStatus\":2,\"dealStatus\":1}", parent)).getData();
        long ok = resultApi.addVerifyTradeResult(dto(VerifyTradeResultReqDto.class,
                "{\"parentTradeNo\":\"%s\",\"verifyType\":4,\"verifyDate\":\"20260202\",\"verifyStatus\":1,\"dealStatus\":0}", parent)).getData();
        // Modify changes only the fields it sends. The bank status set here is read back on the
        // failed result below.
        resultApi.modifyVerifyTradeResult(dto(VerifyTradeResultReqDto.class, "{\"id\":%s,\"remark\":\"x\",\"bankStatus\":\"已完成\"}", failed));

        // The taskStatus filter picks results by their state. Status 3 finds only the failed,
        // still-open result.
        List<VerifyTradeResultRespDto> waiting = resultQueryApi.queryByPage("{\"parentTradeNo\":\"" + parent + "\",\"taskStatus\":3}", 1, 10).getData().getList();
        assertEquals(1, waiting.size());
        assertEquals("已完成", waiting.get(0).getBankStatus());
        // Status 2 finds the result that passed.
        assertEquals(ok, resultQueryApi.queryByPage("{\"parentTradeNo\":\"" + parent + "\",\"taskStatus\":2}", 1, 10).getData().getList().get(0).getId().longValue());
        // Several ids can be removed in one call, joined by commas.
        resultApi.removeVerifyTradeResult(failed + "," + ok, 0L);
        assertEquals(0, resultQueryApi.queryByPage("{\"parentTradeNo\":\"" + parent + "\"}", 1, 10).getData().getList().size());
    }

    @Test
    void flowsNotYetVerifiedArePagedByVerifyTypeWithNamesForTheirCodes() {
        String parent = "P" + newId();
        // Only this row counts: a successful ROUTING flow not yet verified. The second row is
        // already verified and the third is a withdrawal.
        insert("st_trade_settlement_flow", "parent_trade_no", parent, "trade_type", "ROUTING", "trade_status", "SUCCESS", "verify_flag", 0,
                "trade_pay_type", "700");
        insert("st_trade_settlement_flow", "parent_trade_no", parent, "trade_type", "ROUTING", "trade_status", "SUCCESS", "verify_flag", 1);
        insert("st_trade_settlement_flow", "parent_trade_no", parent, "trade_type", "WITHDRAW", "trade_status", "SUCCESS", "verify_flag", 0);

        List<VerifyTradeResultRespDto> rows = resultQueryApi.queryWaitVerifyByPage("{\"parentTradeNo\":\"" + parent + "\",\"verifyType\":4}", 1, 10)
                .getData().getList();

        assertEquals(1, rows.size());
        // The row's state code is given back as its display name.
        assertEquals("已完成", rows.get(0).getZhongtaiVerifyStatus());
    }

    @Test
    void balanceDetailsAreStoredAndAccountsNotYetCheckedTodayAreListed() {
        String account = "AC" + newId();
        long id = balanceApi.addVerifyBalanceDetail(dto(VerifyBalanceDetailReqDto.class,
                "{\"accountNo\":\"%s\",\"verifyDate\":\"20260203\",\"zhongtaiBalance\":5,\"dealStatus\":false}", account)).getData();
        // Modify sends only the remark, leaving the other fields as added.
        balanceApi.modifyVerifyBalanceDetail(dto(VerifyBalanceDetailReqDto.class, "{\"id\":%s,\"dealRemark\":\"checked\"}", id));
        // The wallet row is inserted after the detail, and the listing still finds it, because it
        // joins the wallet's current data.
        insert("st_settlement_account", "account_no", account, "bind_account_no", "U" + account, "account_name", "shop", "balance", 5, "route_balance", 0);

        assertEquals("checked", balanceQueryApi.queryById(id).getData().getDealRemark());
        // The detail's verify date is not today, so the wallet still counts as not yet checked
        // today.
        List<VerifyBalanceDetailRespDto> waiting = balanceQueryApi.queryWaitVerifyByPage("{\"accountNo\":\"" + account + "\"}", 1, 10).getData().getList();
        assertEquals(1, waiting.size());
        // The bind account number comes from the joined wallet row.
        assertEquals("U" + account, waiting.get(0).getBindAccountNo());
        balanceApi.removeVerifyBalanceDetail(String.valueOf(id), 0L);
        // Remove is soft: the row stays in the table with dr set to 1.
        assertEquals(1, jdbc.queryForObject("SELECT dr FROM st_verify_balance_detail WHERE id = ?", Integer.class, id));
    }

    @Test
    void aShortWithdrawalBillIsClosedOnceTheBankShowsTheSameAmount() {
        String withdraw = "W" + newId();
        // An open type-1 task with one failure, which is also counted as a short.
        long task = insert("st_verify_task", "verify_date", "20260204", "verify_type", 1, "fail_num", 1, "short_num", 1, "fail_deal_num", 0,
                "diff_balance_num", 0, "diff_status_num", 0);
        long result = insert("st_verify_trade_result", "task_id", task, "parent_trade_no", withdraw, "verify_type", 1, "deal_status", 1, "verify_status", 2);
        // An open bill of type 16 tied to that task and result, with a remark that closing must
        // keep.
        long bill = insert("st_verify_deal_bill", "task_id", task, "result_id", result, "bill_type", 16, "deal_status", 1, "remark", "short");
        insert("st_trade_settlement_flow", "opt_trade_no", withdraw, "trade_type", "WITHDRAW", "trade_status", "SUCCESS", "trade_amount", 20);
        // The bank row is in cents: 2000 / 100 = 20, the same as the withdrawal's trade amount,
        // which lets the bill be matched.
        long bank = insert("st_account_trans_detail", "buss_id", withdraw, "trans_type", "03", "verify_flag", 0, "trans_amt", "2000", "cur_amt", "0",
                "trans_dt", "20260204", "trans_tm", "101010", "user_ssn", "SSN" + withdraw, "user_id", "U1");

        dealBillApi.dealDuanKuanBill();

        Map<String, Object> closed = jdbc.queryForMap("SELECT deal_status, bank_flow_no, remark FROM st_verify_deal_bill WHERE id = ?", bill);
        // The bill is closed with status 2 and takes the bank row's serial as its flow number.
        assertEquals(2, ((Number) closed.get("deal_status")).intValue());
        assertEquals("SSN" + withdraw, closed.get("bank_flow_no"));
        // Closing appends to the existing remark after a newline rather than replacing it.
        assertTrue(((String) closed.get("remark")).startsWith("short\n"));
        assertEquals(2, jdbc.queryForObject("SELECT deal_status FROM st_verify_trade_result WHERE id = ?", Integer.class, result));
        Map<String, Object> counts = jdbc.queryForMap("SELECT fail_num, fail_deal_num, short_num FROM st_verify_task WHERE id = ?", task);
        // Task counters move the one item from failed and short to dealt: fail_num 1→0, short_num
        // 1→0, fail_deal_num 0→1.
        assertEquals(0, ((Number) counts.get("fail_num")).intValue());
        assertEquals(1, ((Number) counts.get("fail_deal_num")).intValue());
        assertEquals(0, ((Number) counts.get("short_num")).intValue());
        // The bank row is flagged as verified, so a later run cannot match it to another bill.
        assertEquals(1, jdbc.queryForObject("SELECT verify_flag FROM st_account_trans_detail WHERE id = ?", Integer.class, bank));
        // The stored bill type is 16, read back through the query API.
        assertEquals(20, dealBillQueryApi.queryById(bill).getData().getBillType() + 4);
    }

    @Test
    void dealBillsAreAddedAndPaged() {
        String billNo = "B" + newId();
        // Add returns the new id, which the modify and remove calls that follow use.
        long id = dealBillApi.addVerifyDealBill(dto(VerifyDealBillReqDto.class, "{\"billNo\":\"%s\",\"billType\":9,\"dealStatus\":1}", billNo)).getData();
        dealBillApi.modifyVerifyDealBill(dto(VerifyDealBillReqDto.class, "{\"id\":%s,\"dealStatus\":2}", id));

        assertEquals(2, dealBillQueryApi.queryByPage("{\"billNo\":\"" + billNo + "\"}", 1, 10).getData().getList().get(0).getDealStatus().intValue());
        dealBillApi.removeVerifyDealBill(String.valueOf(id), 0L);
        assertEquals(0, dealBillQueryApi.queryByPage("{\"billNo\":\"" + billNo + "\"}", 1, 10).getData().getList().size());
    }
}
