/*
 * Runs swiftpassFileParse on a bill returned from downloadSwiftpassOrderFile. It checks the bill's
 * row in st_swiftpass_finance_file and its trades in st_swiftpass_finance_file_detail, which link
 * back to it by file_id. Each bill is built from a header, backtick-prefixed trade lines and a
 * totals section, joined with newlines. Every test works on yesterday's bill date only, and starts
 * with that date's rows removed.
 */
package com.brasanor.tcbj.jobs.tasks;

import static com.brasanor.tcbj.jobs.tasks.CiticFiles.daysAgo;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.util.Map;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The task that fetches yesterday's Swiftpass bill file from the payment gateway and stores its trades. */
class SwiftpassFileParseJobTest extends PlatformTestBase {

    /**
     * Holds only the first twelve column names, while the trade lines carry 35 columns.
     */
    private static final String HEADER = "交易时间,公众账号ID,第三方商户号,商户号,子商户号,设备号,平台订单号,第三方订单号,商户订单号,用户标识,交易类型,交易状态";

    /**
     * Yesterday as yyyyMMdd: the bill date every query and cleanup here filters on.
     */
    private final String day = daysAgo(1);

    @BeforeEach
    void noBillOfYesterday() {
        jdbc.update("DELETE FROM st_swiftpass_finance_file WHERE bill_date = ?", day);
        jdbc.update("DELETE FROM st_swiftpass_finance_file_detail WHERE bill_date = ?", day);
    }

    private void gatewaySends(String... lines) throws Exception {
        JSONObject file = new JSONObject();
        // The lines are joined with \n and sent as fileText.
        file.put("fileText", String.join("\n", lines));
        answer("SpGatewayServiceImpl", "downloadSwiftpassOrderFile", file);
    }

    /** A trade line of the bill: 35 columns, each behind a backtick. */
    private static String trade(String outTradeNo) {
        // Column 9 is the bare outTradeNo that the tests query by. Column 15 is total_fee 10.50,
        // and column 26 is the rate 0.38%, which is expected to be stored as 0.38. The last three
        // columns are 0, 10.50 and 10.46.
        return "`2024-05-01 10:00:00,`app1,`mer1,`mch1,`sub1,`dev1,`T" + outTradeNo + ",`OT" + outTradeNo + ",`" + outTradeNo
                + ",`openid,`pay.weixin.jspay,`SUCCESS,`CMB,`CNY,`10.50,`0,`,`,`0,`0,`,`,`goods,`attach,`0.04,`0.38%,`term,`flag,"
                + "`store1,`shop,`cashier,`subsub,`0,`10.50,`10.46";
    }

    @Test
    void swiftpassFileParseStoresTheTradesOfYesterdaysBill() throws Exception {
        String outTradeNo = "O" + newId();
        // The totals section follows the trade: a label line, then one trade totalling 10.50.
        gatewaySends(HEADER, trade(outTradeNo), "总交易单数,总交易额", "`1,`10.50");
        // A partner config whose storeCode S1 is expected on the file row.
        answer("PartnerConfigDas", "selectByLogicKey", "{\"storeCode\":\"S1\",\"appCode\":\"A1\",\"partnerCode\":\"P1\"}");

        assertEquals(Boolean.TRUE, runTask("swiftpassFileParse").get("result"));

        Map<String, Object> file = jdbc.queryForMap("SELECT id, file_status, data_num, store_code FROM st_swiftpass_finance_file "
                + "WHERE bill_date = ? AND code = '106-0000-2'", day);
        assertEquals("SUCCESS", file.get("file_status"));
        assertEquals(1, ((Number) file.get("data_num")).intValue());
        assertEquals("S1", file.get("store_code"));
        Map<String, Object> trade = jdbc.queryForMap("SELECT file_id, total_fee, poundage_rate, trade_status FROM st_swiftpass_finance_file_detail "
                + "WHERE out_trade_no = ?", outTradeNo);
        assertEquals(file.get("id"), trade.get("file_id"));
        assertEquals(0, new BigDecimal("10.50").compareTo((BigDecimal) trade.get("total_fee")));
        assertEquals(0, new BigDecimal("0.38").compareTo((BigDecimal) trade.get("poundage_rate")));
        assertEquals("SUCCESS", trade.get("trade_status"));
    }

    @Test
    void aTradeWithBlankLastColumnsIsStoredWithZeroFees() throws Exception {
        String outTradeNo = "O" + newId();
        String line = trade(outTradeNo);
        // Worked example: lastIndexOf finds the ,`0, that opens column 33, so the cut keeps 32
        // columns and ,`,`,` adds three blank ones. That still makes 35 columns, and the blank
        // settlement fee is expected to be stored as zero.
        gatewaySends(HEADER, line.substring(0, line.lastIndexOf(",`0,")) + ",`,`,`", "总交易单数,总交易额", "`1,`10.50");

        runTask("swiftpassFileParse");

        assertEquals("SUCCESS", jdbc.queryForObject("SELECT file_status FROM st_swiftpass_finance_file WHERE bill_date = ?", String.class, day));
        BigDecimal settlementFee = jdbc.queryForObject("SELECT settlement_fee FROM st_swiftpass_finance_file_detail WHERE out_trade_no = ?",
                BigDecimal.class, outTradeNo);
        assertEquals(0, BigDecimal.ZERO.compareTo(settlementFee));
    }

    @Test
    void aBillWithAShortLineFailsWithoutKeepingAnyTrade() throws Exception {
        String outTradeNo = "O" + newId();
        // A three-column line after a good trade. The whole bill is expected to be marked FAIL,
        // and the good trade is not kept either.
        gatewaySends(HEADER, trade(outTradeNo), "`2024-05-01 11:00:00,`app1,`mer1");

        runTask("swiftpassFileParse");

        assertEquals("FAIL", jdbc.queryForObject("SELECT file_status FROM st_swiftpass_finance_file WHERE bill_date = ?", String.class, day));
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM st_swiftpass_finance_file_detail WHERE out_trade_no = ?", Integer.class, outTradeNo));
    }
}
