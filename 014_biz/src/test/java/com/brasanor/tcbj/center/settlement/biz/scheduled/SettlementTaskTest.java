/*
 * Integration tests that fire the settlement center's scheduled tasks by event name through
 * runTask and then check the database. The tasks cover importing cup flow files, wallet top-ups
 * from bank notices, refunds, routing settlement and launch checks, payment callback checks,
 * clearing, and withdrawal results and returns. Each test seeds flow, account and bank rows first,
 * and sets canned bank answers or an alert endpoint where the task calls out. Several tests first
 * delete or fix pending rows left by other runs, because the tasks scan whole tables rather than
 * just this test's rows.
 */
package com.brasanor.tcbj.center.settlement.biz.scheduled;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.OutputStream;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.tcbj.center.settlement.biz.config.CupFtpConfig;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** The settlement center's scheduled tasks, run through the scheduler stand-in. */
class SettlementTaskTest extends PlatformTestBase {

    /**
     * Endpoint that alert messages are posted to. Tests read its received lines to see which flow
     * ids were reported.
     */
    private static final String ALERTS = "dingding/robot/send";

    @Autowired
    private CupFtpConfig cupFtpConfig;

    private BigDecimal decimal(String sql, Object... args) {
        return jdbc.queryForObject(sql, BigDecimal.class, args);
    }

    /**
     * Seeds an enabled wallet with the given balance, route balance and route-frozen amount, with
     * nothing frozen on the main balance.
     */
    private String account(String no, String bind, int balance, int routeBalance, int routeFrozen) {
        insert("st_settlement_account", "account_no", no, "account_name", "name " + no, "bind_account_no", bind, "account_status", "ENABLED",
                "balance", balance, "frozen", 0, "route_balance", routeBalance, "route_frozen", routeFrozen);
        return no;
    }

    /** The card union's flow file of a day, as the folder standing in for its FTP site holds it. */
    private void cupFile(LocalDate day, String... flowNos) throws Exception {
        // The folder path is the configured URL without its "file:" prefix. The file name is the
        // one the config derives for that day, so the task finds it.
        Path file = Paths.get(cupFtpConfig.getUrl().substring("file:".length()), cupFtpConfig.fileName(java.sql.Date.valueOf(day)));
        Files.createDirectories(file.getParent());
        String[] heads = {"清算日期", "交易日期", "交易时间", "卡号", "交易类型", "交易金额", "清算金额", "流水号", "商户订单号"};
        try (XSSFWorkbook book = new XSSFWorkbook(); OutputStream out = Files.newOutputStream(file)) {
            Sheet sheet = book.createSheet();
            // Rows 0 and 1 hold a title and the date. The header sits in row 2 and data starts at
            // row 3.
            sheet.createRow(0).createCell(0).setCellValue("trade flows");
            sheet.createRow(1).createCell(0).setCellValue(day.toString());
            Row head = sheet.createRow(2);
            for (int i = 0; i < heads.length; i++) {
                head.createCell(i).setCellValue(heads[i]);
            }
            for (int r = 0; r < flowNos.length; r++) {
                Row row = sheet.createRow(3 + r);
                // Each data row has a trade amount of 10.00 and a clearing amount of 9.90. Only
                // the flow number, and the order number taken from the row index, differ.
                String[] values = {day.toString(), day.toString(), "10:00:00", "6222", "消费", "10.00", "9.90", flowNos[r], "SO" + r};
                for (int i = 0; i < values.length; i++) {
                    row.createCell(i).setCellValue(values[i]);
                }
            }
            book.write(out);
        }
    }

    @Test
    void cardUnionFlowsOfTheDayAskedAreImportedAndReplacedOnRerun() throws Exception {
        // A random far-future day keeps the file name and its rows unique to this run.
        LocalDate day = LocalDate.of(2500, 1, 1).plusDays(ThreadLocalRandom.current().nextInt(200000));
        String content = day.toString().replace("-", "");
        String fileName = cupFtpConfig.fileName(java.sql.Date.valueOf(day));
        // The empty middle flow number checks that a row without one is skipped.
        cupFile(day, "F1", "", "F2");

        assertEquals(true, runTask("CupSyncTradeFlowFileEvent", content).getBoolean("result"));
        // The second run re-imports the same file and must replace the first run's rows rather
        // than add to them.
        runTask("CupSyncTradeFlowFileEvent", content);

        List<Map<String, Object>> rows = jdbc.queryForList("SELECT flow_no, trade_date, clear_amount FROM st_cup_trade_flow_record"
                + " WHERE file_name = ? AND dr = 0 ORDER BY flow_no", fileName);
        // Two rows, not three or four: the blank row is skipped and the rerun left no duplicates.
        assertEquals(2, rows.size());
        assertEquals("F1", rows.get(0).get("flow_no"));
        assertEquals(day.toString(), rows.get(0).get("trade_date"));
        // The clearing amount is stored as text, so it is compared as a string.
        assertEquals("9.90", rows.get(0).get("clear_amount"));
        // The task wants its date in compact form. A dashed date makes it report status 500.
        assertEquals(500, runTask("CupSyncTradeFlowFileEvent", "2026-01-01").getIntValue("status"));
    }

    @Test
    void demoTaskJustSucceeds() {
        assertEquals(true, runTask("DemoEvent").getBoolean("result"));
    }

    @Test
    void bankTopUpNoticeCreditsTheWalletOnceAndIsMarkedDealt() {
        // Pending notices from other runs are cleared so the task's scan starts with only this
        // test's notice.
        jdbc.update("DELETE FROM st_citic_notify WHERE deal_flag = 0");
        String account = account("AC" + newId(), "U" + newId(), 10, 0, 0);
        String bind = jdbc.queryForObject("SELECT bind_account_no FROM st_settlement_account WHERE account_no = ?", String.class, account);
        String ssn = "N" + newId();
        // A credit notice of 25.00 addressed by the wallet's bind account number.
        long notice = insert("st_citic_notify", "notify_ssn", ssn, "user_no", bind, "c_d_flag", "C", "deal_flag", 0, "trans_amt", "25.00");

        assertEquals(true, runTask("SettlementAccountTopUpEvent").getBoolean("result"));
        // The second run must not credit again, because the notice is already marked as dealt.
        runTask("SettlementAccountTopUpEvent");

        // 10 + 25 = 35, credited exactly once.
        assertEquals(0, new BigDecimal("35").compareTo(decimal("SELECT balance FROM st_settlement_account WHERE account_no = ?", account)));
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM st_trade_settlement_flow WHERE opt_trade_no = ? AND trade_type = 'OFFLINE_RECHARGE'"
                + " AND trade_status = 'SUCCESS'", Integer.class, ssn));
        assertEquals(1, jdbc.queryForObject("SELECT deal_flag FROM st_citic_notify WHERE id = ?", Integer.class, notice));
    }

    @Test
    void topUpNoticeOnALaterPageIsCreditedWhenTheFirstPageMatchesNoWallet() {
        jdbc.update("DELETE FROM st_citic_notify WHERE deal_flag = 0");
        // One hundred pending notices match no wallet. The matching notice comes after them, so it
        // can only be reached by going past the first batch.
        for (int i = 0; i < 100; i++) {
            insert("st_citic_notify", "notify_ssn", "N" + newId(), "user_no", "NONE" + newId(), "c_d_flag", "C", "deal_flag", 0, "trans_amt", "1.00");
        }
        String account = account("AC" + newId(), "U" + newId(), 10, 0, 0);
        String bind = jdbc.queryForObject("SELECT bind_account_no FROM st_settlement_account WHERE account_no = ?", String.class, account);
        insert("st_citic_notify", "notify_ssn", "N" + newId(), "user_no", bind, "c_d_flag", "C", "deal_flag", 0, "trans_amt", "25.00");

        runTask("SettlementAccountTopUpEvent");

        assertEquals(0, new BigDecimal("35").compareTo(decimal("SELECT balance FROM st_settlement_account WHERE account_no = ?", account)));
        // The unmatched notices stay pending, so they are deleted to keep them out of later scans.
        jdbc.update("DELETE FROM st_citic_notify WHERE deal_flag = 0");
    }

    @Test
    void nextDayRefundOfAnOnlinePaymentGoesToTheBuyersBalanceOnceTheBankHasSplit() {
        long id = newId();
        String orderNo = "SO" + id;
        // The buyer has 50 on route balance, all of it frozen.
        String buyer = account("AC" + id, "U" + id, 0, 50, 50);
        // The split order with deal_status 2 is what the PAY flow points to, marking the payment
        // as already split at the bank.
        long split = insert("st_split_order", "deal_status", 2, "deal_result", "AAAAA");
        insert("st_trade_settlement_flow", "opt_trade_no", orderNo, "trade_no", "TP" + id, "trade_type", "PAY", "trade_status", "SUCCESS",
                "trade_pay_type", "901", "payment_upload_flow_id", String.valueOf(split));
        String refundNo = "TR" + id;
        // A next-day refund (refund_type 2) of 50 with a fee of 0.50 still waiting in ACCEPT,
        // pointing at the paid order.
        long refund = insert("st_trade_settlement_flow", "trade_no", refundNo, "parent_trade_no", "PR" + id, "opt_trade_no", "R" + id,
                "trade_type", "PAY_REFUND", "refund_type", 2, "trade_status", "ACCEPT", "former_opt_order_no", orderNo,
                "trade_amount", 50, "trade_pay_parnter_poundage", "0.50");
        insert("st_settlement_account_flow", "account_no", buyer, "linked_trade_no", refundNo, "linked_parent_trade_no", "PR" + id,
                "change_balance", 50, "account_flow_status", "CREATED");

        assertEquals(true, runTask("SettlementAlternateRefundDisposeEvent", refundNo).getBoolean("result"));

        assertEquals("SUCCESS", jdbc.queryForObject("SELECT trade_status FROM st_trade_settlement_flow WHERE id = ?", String.class, refund));
        Map<String, Object> wallet = jdbc.queryForMap("SELECT balance, route_balance, route_frozen FROM st_settlement_account WHERE account_no = ?", buyer);
        // The balance becomes 50 − 0.50 = 49.50, and the route balance and route-frozen amount
        // both drop from 50 to 0.
        assertEquals(0, new BigDecimal("49.50").compareTo((BigDecimal) wallet.get("balance")));
        assertEquals(0, BigDecimal.ZERO.compareTo((BigDecimal) wallet.get("route_balance")));
        assertEquals(0, BigDecimal.ZERO.compareTo((BigDecimal) wallet.get("route_frozen")));
    }

    @Test
    void routingTransferredAtTheBankIsSettledToTheSeller() throws Exception {
        long id = newId();
        String buyer = account("B" + id, "UB" + id, 0, 0, 0);
        // The seller holds 40 on route balance, all frozen by the pending routing.
        String seller = account("S" + id, "US" + id, 0, 40, 40);
        String orderNo = "SO" + id;
        insert("st_trade_settlement_flow", "opt_trade_no", orderNo, "trade_no", "TP" + id, "trade_type", "PAY", "trade_status", "SUCCESS",
                "trade_pay_type", "700", "opt_account_no", buyer, "settlement_account_no", seller);
        // A routing flow already accepted at the bank, with its request serial. Its timer and
        // update time are in the past, so it is due.
        long routing = insert("st_trade_settlement_flow", "opt_trade_no", orderNo, "trade_no", "TR" + id, "parent_trade_no", "PR" + id,
                "trade_type", "ROUTING", "trade_status", "ACCEPT", "trade_amount", 40, "opt_account_no", seller, "settlement_account_no", seller,
                "trade_pay_trade_id", "R" + id, "routing_timer", "2026-01-01 00:00:00", "update_time", "2026-01-01 00:00:00");
        insert("st_settlement_account_flow", "account_no", seller, "linked_trade_no", "TR" + id, "linked_parent_trade_no", "PR" + id,
                "change_balance", 40, "account_flow_status", "CREATED");
        // The bank's status query answers state 01 with success code 00000.
        answer("ICiticPartnerService", "T21000010", "{\"RSP_CODE\":\"00000\",\"STATE\":\"01\"}");

        assertEquals(true, runTask("SettlementRoutingDisposeEvent").getBoolean("result"));

        assertEquals("SUCCESS", jdbc.queryForObject("SELECT trade_status FROM st_trade_settlement_flow WHERE id = ?", String.class, routing));
        Map<String, Object> wallet = jdbc.queryForMap("SELECT balance, route_balance, route_frozen FROM st_settlement_account WHERE account_no = ?", seller);
        // The 40 moves from route balance to spendable balance.
        assertEquals(0, new BigDecimal("40").compareTo((BigDecimal) wallet.get("balance")));
        assertEquals(0, BigDecimal.ZERO.compareTo((BigDecimal) wallet.get("route_balance")));
        // Settlement also records exactly one arrival upload row for the routing.
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM st_settlement_arrival_upload WHERE linked_trade_no = ?", Integer.class, "TR" + id));
    }

    @Test
    void routingNeverLaunchedIsReportedByItsId() throws Exception {
        site(ALERTS, "{}");
        // A routing flow still in CREATED has never been sent to the bank.
        long routing = insert("st_trade_settlement_flow", "trade_no", "TR" + newId(), "trade_type", "ROUTING", "trade_status", "CREATED");

        assertEquals(true, runTask("SettlementRoutingLaunchEvent").getBoolean("result"));

        // Alerts name the flow id after a full-width colon and before a closing quote, so the id
        // is matched within that text.
        assertTrue(siteReceived(ALERTS).stream().anyMatch(line -> line.contains("：" + routing + "\"")));
    }

    @Test
    void onlineTradesWaitingForTheirCallbackAreCheckedAndOneThatCannotBeIsReported() throws Exception {
        site(ALERTS, "{}");
        long checkable = insert("st_trade_settlement_flow", "parent_trade_no", "P" + newId(), "trade_type", "PAY", "trade_status", "ACCEPT",
                "trade_pay_partner_id", "00001");
        // Without a parent trade number this trade cannot be checked, so it must be reported. The
        // other trade can be checked and must not be.
        long blank = insert("st_trade_settlement_flow", "trade_type", "PAY", "trade_status", "ACCEPT", "trade_pay_partner_id", "00001");

        assertEquals(true, runTask("SettlementTradeCallbackCheckEvent").getBoolean("result"));

        List<String> alerts = siteReceived(ALERTS);
        assertTrue(alerts.stream().anyMatch(line -> line.contains("：" + blank + "\"")));
        assertTrue(alerts.stream().noneMatch(line -> line.contains("：" + checkable + "\"")));
    }

    @Test
    void clearingIsAskedOnceEveryOnlineTradeOfTheDayIsUploaded() {
        // A random past day, with any split log left on it deleted, keeps the clearing check to
        // this run's rows.
        LocalDate day = LocalDate.of(1800, 1, 1).plusDays(ThreadLocalRandom.current().nextInt(60000));
        String plain = day.toString().replace("-", "");
        jdbc.update("DELETE FROM st_split_log WHERE split_dt = ?", plain);
        insert("st_system_calendar", "date", day.toString(), "type", 1);
        // The day and the next one are both marked in the calendar as type 1.
        insert("st_system_calendar", "date", day.plusDays(1).toString(), "type", 1);
        // An online payment (pay type 901) finished that day with no payment upload id yet.
        long pay = insert("st_trade_settlement_flow", "trade_type", "PAY", "trade_status", "SUCCESS", "trade_pay_type", "901",
                "trade_pay_finish_time", day + " 10:00:00");

        assertEquals(true, runTask("SettlementTradeClearingEvent", day.toString()).getBoolean("result"));
        // While any online trade of the day is not uploaded, no clearing request is logged.
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM st_split_log WHERE split_dt = ?", Integer.class, plain));

        // Giving the trade an upload id lets the rerun log a clearing request, with deal_status 0.
        jdbc.update("UPDATE st_trade_settlement_flow SET payment_upload_flow_id = '1' WHERE id = ?", pay);
        runTask("SettlementTradeClearingEvent", day.toString());
        assertEquals(0, jdbc.queryForObject("SELECT deal_status FROM st_split_log WHERE split_dt = ?", Integer.class, plain));
    }

    @Test
    void withdrawalResultFromTheBankSettlesTheFlowWithItsFee() {
        // Any other pending withdrawal with no fee is given a zero fee before the task runs.
        jdbc.update("UPDATE st_trade_settlement_flow SET trade_pay_parnter_poundage = 0 WHERE trade_type = 'WITHDRAW' AND trade_status = 'ACCEPT'"
                + " AND trade_pay_parnter_poundage IS NULL");
        long id = newId();
        long flow = insert("st_trade_settlement_flow", "opt_trade_no", "W" + id, "trade_no", "TW" + id, "trade_type", "WITHDRAW",
                "trade_status", "ACCEPT", "trade_pay_trade_id", "R" + id);
        long accountFlow = insert("st_settlement_account_flow", "linked_trade_no", "TW" + id, "account_flow_type", "WITHDRAW", "account_flow_status", "ACCEPT");
        // Bank amounts are in cents: the fee 200 becomes 2 on the flow, and the result C settles
        // the withdrawal.
        insert("st_with_result", "buss_id", "R" + id, "serial_no", "S" + id, "with_amt", "5000", "with_fee", "200", "advance_amt", "0", "with_result", "C");

        assertEquals(true, runTask("SettlementWRResultEvent").getBoolean("result"));

        Map<String, Object> row = jdbc.queryForMap("SELECT trade_status, serial_no, trade_pay_parnter_poundage FROM st_trade_settlement_flow WHERE id = ?", flow);
        assertEquals("SUCCESS", row.get("trade_status"));
        assertEquals("S" + id, row.get("serial_no"));
        assertEquals(0, new BigDecimal("2").compareTo((BigDecimal) row.get("trade_pay_parnter_poundage")));
        // The linked wallet flow is settled together with the trade flow.
        assertEquals("SUCCESS", jdbc.queryForObject("SELECT account_flow_status FROM st_settlement_account_flow WHERE id = ?", String.class, accountFlow));
    }

    @Test
    void returnedWithdrawalIsPaidBackLessItsFeeAndMarkedDone() {
        // Pending returns from other runs are cleared so the task handles only this one.
        jdbc.update("DELETE FROM st_with_return WHERE deal_flag = 0");
        long id = newId();
        String account = account("AC" + id, "U" + id, 0, 0, 0);
        insert("st_trade_settlement_flow", "opt_trade_no", "W" + id, "trade_no", "TW" + id, "trade_type", "WITHDRAW", "trade_status", "SUCCESS",
                "serial_no", "S" + id, "opt_account_no", account, "launch_trade_amount", 50, "trade_pay_parnter_poundage", 2);
        // The bank returns 5000 cents, the full 50, for the withdrawal found through its serial
        // number.
        long back = insert("st_with_return", "buss_id", "S" + id, "return_amt", "5000", "with_amt", "5000", "deal_flag", 0,
                "create_time", "2026-01-01 00:00:00");

        assertEquals(true, runTask("SettlementWRReturnResultEvent").getBoolean("result"));

        // The wallet gets back the 50 launched less the 2 fee: 0 + 48 = 48.
        assertEquals(0, new BigDecimal("48").compareTo(decimal("SELECT balance FROM st_settlement_account WHERE account_no = ?", account)));
        // The payback is recorded as one WITHDRAW_RETURN flow that points to the original
        // withdrawal order.
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM st_trade_settlement_flow WHERE former_opt_order_no = ? AND trade_type = 'WITHDRAW_RETURN'",
                Integer.class, "W" + id));
        assertEquals(1, jdbc.queryForObject("SELECT deal_flag FROM st_with_return WHERE id = ?", Integer.class, back));
    }
}
