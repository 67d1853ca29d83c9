/*
 * Drives the three split order tasks through runTask and checks what they leave in st_split_log,
 * st_split_order and the files under payment.file-root-path. Each test seeds a clearing day, which
 * is a st_split_log row keyed by split_dt whose split_dt_set names the trade dates it covers, and
 * adds orders through order. It then gives answer a canned JSON reply for an ICiticPartnerService
 * transaction code, runs a task and reads the rows back. Orders are picked by trade date, so tests
 * that depend on exactly which orders go out first delete any orders already on their own dates.
 */
package com.brasanor.tcbj.jobs.tasks;

import static com.brasanor.tcbj.jobs.tasks.CiticFiles.GBK;
import static com.brasanor.tcbj.jobs.tasks.CiticFiles.base64;
import static com.brasanor.tcbj.jobs.tasks.CiticFiles.daysAgo;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;

import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.FileSystemUtils;

/**
 * The split order tasks: uploading a clearing day's orders to the bank (splitOrderClear), following
 * the bank's work on the file (splitFileStateSync) and fetching its result files (splitResultSync).
 * The clearing days (split logs) are global state of these tasks, so each test starts without any.
 */
class SplitOrderJobsTest extends PlatformTestBase {

    /**
     * Root of the task's files. The tests build paths under it as code, then date, then code +
     * date + "01", for example 001/20200102/0012020010201.
     */
    @Value("${payment.file-root-path}")
    private String fileRoot;

    @BeforeEach
    void noClearingDays() {
        // Only the logs are removed here. Each test deletes the orders of its own dates, and a log
        // left over from another test could hold back an upload, as
        // aDayStillAtTheBankHoldsBackTheNextUpload shows.
        jdbc.update("DELETE FROM st_split_log");
    }

    /** An order not yet cleared of the trade date, with its pay number and amount; returns its id. */
    private long order(String transDt, String payNo, String payAmt) {
        // buss_id is unique on each call, so a test can find its own order's line in the uploaded
        // file; buss_sub_id reuses it with the suffix -1.
        String bussId = "B" + newId();
        // order_amt and pay_amt both take payAmt, while discount, share and advance are 0 and fee
        // is 0.1. deal_status 0 is the uncleared state that the later tests check orders against.
        return insert("st_split_order", "user_id", "U1", "trans_dt", transDt, "trans_tm", "101010", "buss_id", bussId, "pay_no", payNo,
                "buss_sub_id", bussId + "-1", "pay_trans_tp", "01", "buss_trans_tp", "01", "fund_source", "1", "fee_tp", "1",
                "order_amt", payAmt, "pay_amt", payAmt, "discount_amt", "0", "share_amt", "0", "advance_amt", "0", "fee_amt", "0.1",
                "fund_tp", "CNY", "deal_status", 0);
    }

    @Test
    void splitOrderClearUploadsTheDaysOrdersAndWaitsForTheBank() throws Exception {
        // Orders on both dates of the set are removed, so the file holds only the order made
        // below. That order is dated 20200101 but belongs to the 20200102 clearing day through
        // split_dt_set.
        jdbc.update("DELETE FROM st_split_order WHERE trans_dt IN ('20200101', '20200102')");
        long log = insert("st_split_log", "split_dt", "20200102", "split_dt_set", "20200101,20200102", "deal_status", 0);
        String bussId = jdbc.queryForObject("SELECT buss_id FROM st_split_order WHERE id = ?", String.class, order("20200101", "P" + newId(), "10.5"));
        // An accepting reply with RESULT_CODE R0. The test expects the log to carry R0 with
        // deal_status 1: handed to the bank, but not finished.
        answer("ICiticPartnerService", "T21000008", "{\"RSP_CODE\":\"00000\",\"RESULT_CODE\":\"R0\",\"RESULT_MSG\":\"accepted\"}");

        assertEquals(Boolean.TRUE, runTask("splitOrderClear", "20200102").get("result"));

        Map<String, Object> row = jdbc.queryForMap("SELECT deal_status, result_code FROM st_split_log WHERE id = ?", log);
        assertEquals(1, ((Number) row.get("deal_status")).intValue());
        assertEquals("R0", row.get("result_code"));
        Path dir = Paths.get(fileRoot, "001", "20200102");
        String file = new String(Files.readAllBytes(dir.resolve("001" + "20200102" + "01")), GBK);
        assertTrue(file.contains(bussId));
        // Worked example: 10.5 becomes 1050 hundredths, zero-padded to 14 digits as
        // 00000000001050.
        assertTrue(file.contains("00000000001050"), "the amount in hundredths, 14 digits");
        // Beside the plain file the task is expected to leave a zip copy with the same name plus
        // .ZIP.
        assertTrue(Files.exists(dir.resolve("001" + "20200102" + "01.ZIP")));
    }

    @Test
    void aPaymentAndItsRefundAreSettledWithoutTheBank() throws Exception {
        jdbc.update("DELETE FROM st_split_order WHERE trans_dt = '20200103'");
        long log = insert("st_split_log", "split_dt", "20200103", "split_dt_set", "20200103", "deal_status", 0);
        String payNo = "P" + newId();
        long pay = order("20200103", payNo, "8");
        long refund = order("20200103", payNo, "8");
        // A failing reply (99999) on the upload code. The day is still expected to settle with
        // result 00000, so two orders sharing a pay number and amount should cancel out without
        // this reply being used.
        answer("ICiticPartnerService", "T21000008", "{\"RSP_CODE\":\"99999\",\"RSP_MSG\":\"not to be called\"}");

        runTask("splitOrderClear", "20200103");

        Map<String, Object> row = jdbc.queryForMap("SELECT deal_status, split_status, result_code FROM st_split_log WHERE id = ?", log);
        // deal_status 2 with split_status 9 means the day finishes at once and skips the waiting
        // state 1.
        assertEquals(2, ((Number) row.get("deal_status")).intValue());
        assertEquals("9", row.get("split_status"));
        assertEquals("00000", row.get("result_code"));
        assertEquals(2, jdbc.queryForObject("SELECT COUNT(*) FROM st_split_order WHERE id IN (?, ?) AND deal_result = 'AAAAA'",
                Integer.class, pay, refund));
    }

    @Test
    void aPaymentAndItsRefundSettledWithoutTheBankAreComplete() throws Exception {
        jdbc.update("DELETE FROM st_split_order WHERE trans_dt = '20200106'");
        insert("st_split_log", "split_dt", "20200106", "split_dt_set", "20200106", "deal_status", 0);
        String payNo = "P" + newId();
        long pay = order("20200106", payNo, "8");
        long refund = order("20200106", payNo, "8");

        runTask("splitOrderClear", "20200106");

        // Both orders reach deal_status 2, the same completed state that the bank's clearing gives
        // in splitFileStateSync.
        assertEquals(2, jdbc.queryForObject("SELECT COUNT(*) FROM st_split_order WHERE id IN (?, ?) AND deal_status = 2",
                Integer.class, pay, refund));
    }

    @Test
    void aDayClearedWithoutADateSetUploadsItsOwnOrders() throws Exception {
        jdbc.update("DELETE FROM st_split_order WHERE trans_dt = '20200107'");
        // With no split_dt_set, the day is expected to cover only its own trade date, 20200107.
        long log = insert("st_split_log", "split_dt", "20200107", "deal_status", 0);
        String bussId = jdbc.queryForObject("SELECT buss_id FROM st_split_order WHERE id = ?", String.class, order("20200107", "P" + newId(), "2"));
        answer("ICiticPartnerService", "T21000008", "{\"RSP_CODE\":\"00000\",\"RESULT_CODE\":\"R0\",\"RESULT_MSG\":\"accepted\"}");

        // Run without a date argument; the pending log is still expected to be picked up.
        assertEquals(Boolean.TRUE, runTask("splitOrderClear").get("result"));

        assertEquals(1, jdbc.queryForObject("SELECT deal_status FROM st_split_log WHERE id = ?", Integer.class, log));
        String file = new String(Files.readAllBytes(Paths.get(fileRoot, "001", "20200107", "001" + "20200107" + "01")), GBK);
        assertTrue(file.contains(bussId));
    }

    @Test
    void aDayStillAtTheBankHoldsBackTheNextUpload() throws Exception {
        // A day still at the bank (deal_status 1), ahead of the day being asked for.
        insert("st_split_log", "split_dt", "20200104", "split_dt_set", "20200104", "deal_status", 1);
        long waiting = insert("st_split_log", "split_dt", "20200105", "split_dt_set", "20200105", "deal_status", 0);

        runTask("splitOrderClear", "20200105");

        // The later day stays at 0, so its upload waits until the earlier day leaves state 1.
        assertEquals(0, jdbc.queryForObject("SELECT deal_status FROM st_split_log WHERE id = ?", Integer.class, waiting));
    }

    @Test
    void splitFileStateSyncCompletesTheDayAndItsOrdersWhenTheBankHasCleared() throws Exception {
        jdbc.update("DELETE FROM st_split_order WHERE trans_dt = '20200201'");
        // The log is already at the bank (deal_status 1), and its order is set to 1 below to match
        // an order that went out in the upload.
        long log = insert("st_split_log", "split_dt", "20200202", "split_dt_set", "20200201", "deal_status", 1);
        long order = order("20200201", "P" + newId(), "3");
        jdbc.update("UPDATE st_split_order SET deal_status = 1 WHERE id = ?", order);
        // FILE_ST 9 and RESULT_CODE R9 on the state query code T21000012. The test expects FILE_ST
        // to land in split_status and RESULT_CODE in result_code.
        answer("ICiticPartnerService", "T21000012", "{\"RSP_CODE\":\"00000\",\"FILE_ST\":\"9\",\"RESULT_CODE\":\"R9\",\"RESULT_MSG\":\"cleared\"}");

        assertEquals(Boolean.TRUE, runTask("splitFileStateSync").get("result"));

        Map<String, Object> row = jdbc.queryForMap("SELECT deal_status, split_status, result_code FROM st_split_log WHERE id = ?", log);
        assertEquals(2, ((Number) row.get("deal_status")).intValue());
        assertEquals("9", row.get("split_status"));
        assertEquals("R9", row.get("result_code"));
        // The uploaded order is finished with deal_result AAAAA, the same mark the bank-free
        // settlement gives.
        Map<String, Object> cleared = jdbc.queryForMap("SELECT deal_status, deal_result FROM st_split_order WHERE id = ?", order);
        assertEquals(2, ((Number) cleared.get("deal_status")).intValue());
        assertEquals("AAAAA", cleared.get("deal_result"));
    }

    @Test
    void anOrderAddedAfterTheUploadWaitsForTheNextOne() throws Exception {
        jdbc.update("DELETE FROM st_split_order WHERE trans_dt = '20200203'");
        insert("st_split_log", "split_dt", "20200203", "split_dt_set", "20200203", "deal_status", 0);
        long sent = order("20200203", "P" + newId(), "4");
        answer("ICiticPartnerService", "T21000008", "{\"RSP_CODE\":\"00000\",\"RESULT_CODE\":\"R0\",\"RESULT_MSG\":\"accepted\"}");
        runTask("splitOrderClear", "20200203");
        // Added after the upload, so it still has deal_status 0 when the clearing reply arrives.
        long late = order("20200203", "P" + newId(), "5");
        answer("ICiticPartnerService", "T21000012", "{\"RSP_CODE\":\"00000\",\"FILE_ST\":\"9\",\"RESULT_CODE\":\"R9\",\"RESULT_MSG\":\"cleared\"}");

        runTask("splitFileStateSync");

        assertEquals("AAAAA", jdbc.queryForObject("SELECT deal_result FROM st_split_order WHERE id = ?", String.class, sent));
        Map<String, Object> waiting = jdbc.queryForMap("SELECT deal_status, deal_result FROM st_split_order WHERE id = ?", late);
        // Only orders sent in the upload are completed; the late one stays untouched for the next
        // clearing.
        assertEquals(0, ((Number) waiting.get("deal_status")).intValue());
        assertNull(waiting.get("deal_result"));
    }

    @Test
    void splitResultSyncKeepsTheResultFilesOfThePastFiveDays() throws Exception {
        // Removes result files from earlier runs, so each day's file checked below must come from
        // this run.
        FileSystemUtils.deleteRecursively(Paths.get(fileRoot, "101").toFile());
        // One reply serves every day's query, so each of the five files holds the same decoded
        // text.
        answer("ICiticPartnerService", "T21000007", "{\"RSP_CODE\":\"00000\",\"FILE_CONTENT\":\"" + base64("RESULT LINE") + "\"}");

        assertEquals(Boolean.TRUE, runTask("splitResultSync").get("result"));

        // Yesterday back through five days ago each get a file named 101 + date + 01 under
        // 101/date.
        for (int day = 1; day <= 5; day++) {
            Path file = Paths.get(fileRoot, "101", daysAgo(day), "101" + daysAgo(day) + "01");
            assertEquals("RESULT LINE", new String(Files.readAllBytes(file), GBK));
        }
        // Today's date is not fetched.
        assertFalse(Files.exists(Paths.get(fileRoot, "101", daysAgo(0))));
    }
}
