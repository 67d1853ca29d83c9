/*
 * Exercises the scheduled verification jobs against the database: each test seeds rows with jdbc
 * and insert from PlatformTestBase, calls one job method, then reads the resulting rows back.
 * Trade numbers are built from newId() so seeded rows from different runs do not collide, and
 * tests that work on yesterday's date first delete that day's tasks, logs or rows they depend on
 * so the outcome does not depend on earlier runs. The first test's verifyRecord creates the
 * per-type tasks that the matching jobs then update.
 */
package com.brasanor.tcbj.center.settlement.biz.scheduled;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Map;

import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** The daily verification jobs (VerifyAccountScheduled), run as the scheduler runs them: on yesterday. */
class VerifyAccountScheduledTest extends PlatformTestBase {

    /**
     * Computed once when the class loads, as eight digits with no separators, the same text form
     * used for verify_date, settle_dt and trans_dt.
     */
    private static final String YESTERDAY = LocalDate.now().minusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE);

    @Autowired
    private VerifyAccountScheduled scheduled;

    @Test
    void yesterdaysTasksAreCreatedOncePerVerifyType() throws Exception {
        // Starts yesterday's task count from zero; leftover rows would push the counts below past
        // 5.
        jdbc.update("DELETE FROM st_verify_task WHERE verify_date = ?", YESTERDAY);

        // Running the job twice checks that the second run adds no tasks: the counts must stay at
        // 5, not 10.
        scheduled.verifyRecord();
        scheduled.verifyRecord();

        // Five tasks for the day, all at task_status 1, and five distinct types means exactly one
        // task per verify type.
        assertEquals(5, jdbc.queryForObject("SELECT COUNT(*) FROM st_verify_task WHERE verify_date = ? AND task_status = 1", Integer.class, YESTERDAY));
        assertEquals(5, jdbc.queryForObject("SELECT COUNT(DISTINCT verify_type) FROM st_verify_task WHERE verify_date = ?", Integer.class, YESTERDAY));
    }

    @Test
    void yesterdaysRoutingAtTheBankIsMatchedAgainstThePlatformsRoutingOnTheTaskOfTheDay() throws Exception {
        // Only the type 4 task is removed, so the verifyRecord call that follows recreates just
        // that one for the routing job to update.
        jdbc.update("DELETE FROM st_verify_task WHERE verify_date = ? AND verify_type = 4", YESTERDAY);
        scheduled.verifyRecord();
        // Clears and reseeds exactly one successful download log of file type '111' for yesterday,
        // so the job finds a single result for the day.
        jdbc.update("DELETE FROM st_file_download_log WHERE file_type = '111' AND settle_dt = ?", YESTERDAY);
        insert("st_file_download_log", "file_type", "111", "settle_dt", YESTERDAY, "result_code", "00000");
        // matched gets rows on both sides; unknown gets only a bank-side detail row, with no
        // settlement flow.
        String matched = "TR" + newId();
        String unknown = "TR" + newId();
        // The flow carries trade_amount 40 and its detail carries trans_amt "4000"; the test
        // expects this pair to count as a match.
        insert("st_trade_settlement_flow", "trade_no", matched, "opt_trade_no", "SO" + matched, "trade_type", "ROUTING", "trade_status", "SUCCESS",
                "trade_amount", 40, "verify_flag", 0);
        // The generated id is kept so the detail row's verify_flag can be checked after the job.
        long matchedRecord = insert("st_account_trans_detail", "buss_id", matched, "trans_type", "02", "verify_flag", 0, "trans_dt", YESTERDAY,
                "trans_tm", "101010", "trans_amt", "4000", "cur_amt", "0", "user_ssn", "SSN" + matched);
        insert("st_account_trans_detail", "buss_id", unknown, "trans_type", "02", "verify_flag", 0, "trans_dt", YESTERDAY,
                "trans_tm", "101010", "trans_amt", "1000", "cur_amt", "0", "user_ssn", "SSN" + unknown);

        scheduled.verifyDjpPayFlow();

        // The paired trade ends with verify_status 1.
        assertEquals(1, jdbc.queryForObject("SELECT verify_status FROM st_verify_trade_result WHERE parent_trade_no = ?", Integer.class, matched));
        Map<String, Object> longOne = jdbc.queryForMap("SELECT verify_status, deal_status FROM st_verify_trade_result WHERE parent_trade_no = ?", unknown);
        assertEquals(2, ((Number) longOne.get("verify_status")).intValue());
        assertEquals(1, ((Number) longOne.get("deal_status")).intValue());
        assertEquals(9, jdbc.queryForObject("SELECT b.bill_type FROM st_verify_deal_bill b JOIN st_verify_trade_result r ON r.id = b.result_id"
                + " WHERE r.parent_trade_no = ?", Integer.class, unknown));
        // Both sides of the matched trade must be flagged 1, and the type 4 task must end at
        // task_status 3.
        assertEquals(1, jdbc.queryForObject("SELECT verify_flag FROM st_account_trans_detail WHERE id = ?", Integer.class, matchedRecord));
        assertEquals(1, jdbc.queryForObject("SELECT verify_flag FROM st_trade_settlement_flow WHERE trade_no = ?", Integer.class, matched));
        assertEquals(3, jdbc.queryForObject("SELECT task_status FROM st_verify_task WHERE verify_date = ? AND verify_type = 4", Integer.class, YESTERDAY));
    }

    @Test
    void yesterdaysPaymentsWaitForTheCardUnionFileOfTheDayInsteadOfAllComingOutShort() throws Exception {
        // Unlike the routing test, no verifyRecord call follows the delete; verifyWftPay itself
        // must leave a type 3 task for the day, at status 1.
        jdbc.update("DELETE FROM st_verify_task WHERE verify_date = ? AND verify_type = 3", YESTERDAY);
        String paid = "TR" + newId();
        // create_time falls at 10:00 yesterday so the flow lies inside the day the job verifies;
        // no download log is seeded for this job.
        insert("st_trade_settlement_flow", "trade_no", paid, "trade_type", "PAY", "trade_status", "SUCCESS", "trade_amount", 40, "launch_trade_amount", 40,
                "trade_poundage", 0, "verify_flag", 0, "trade_pay_trade_id", "P" + paid, "create_time", LocalDate.now().minusDays(1) + " 10:00:00");

        scheduled.verifyWftPay();

        assertEquals(1, jdbc.queryForObject("SELECT task_status FROM st_verify_task WHERE verify_date = ? AND verify_type = 3", Integer.class, YESTERDAY));
        // verify_flag stays 0: the flow is left unverified rather than written off as short.
        assertEquals(0, jdbc.queryForObject("SELECT verify_flag FROM st_trade_settlement_flow WHERE trade_no = ?", Integer.class, paid));
    }

    @Test
    void shortBillsAreWorkedOffByTheDailyJob() {
        String withdraw = "W" + newId();
        // A task on a fixed date, counting one failure and one short item, with diff_status_num
        // starting at 0.
        long task = insert("st_verify_task", "verify_date", "20260205", "verify_type", 1, "fail_num", 1, "short_num", 1, "fail_deal_num", 0,
                "diff_balance_num", 0, "diff_status_num", 0);
        long result = insert("st_verify_trade_result", "task_id", task, "parent_trade_no", withdraw, "verify_type", 1, "deal_status", 1);
        // Bill of type 16, open with deal_status 1, linked to both the task and the result.
        long bill = insert("st_verify_deal_bill", "task_id", task, "result_id", result, "bill_type", 16, "deal_status", 1);
        // Flow found through opt_trade_no equal to the withdraw number, in status FAIL with amount
        // 20, next to a detail of type "03" for "2000".
        insert("st_trade_settlement_flow", "opt_trade_no", withdraw, "trade_type", "WITHDRAW", "trade_status", "FAIL", "trade_amount", 20);
        insert("st_account_trans_detail", "buss_id", withdraw, "trans_type", "03", "verify_flag", 0, "trans_amt", "2000", "cur_amt", "0",
                "trans_dt", "20260205", "trans_tm", "101010", "user_ssn", "SSN" + withdraw);

        scheduled.dealDuanKuanBill();

        // The job is expected to retype the bill from 16 to 12 and raise the task's
        // diff_status_num from 0 to 1.
        assertEquals(12, jdbc.queryForObject("SELECT bill_type FROM st_verify_deal_bill WHERE id = ?", Integer.class, bill));
        assertEquals(1, jdbc.queryForObject("SELECT diff_status_num FROM st_verify_task WHERE id = ?", Integer.class, task));
    }
}
