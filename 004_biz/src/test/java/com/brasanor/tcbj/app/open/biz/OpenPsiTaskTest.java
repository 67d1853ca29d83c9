/*
 * Runs the platform's PSI sync tasks by name through runTask. Remote endpoints are answered by
 * site, and the requests they received are read back with siteReceived. The tests then check the
 * rows the tasks wrote or the data they sent, and each task must report result true.
 */
package com.brasanor.tcbj.app.open.biz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The open-API platform's tasks that sync with the PSI (purchase-sale-inventory) system, through the scheduler stand-in. */
class OpenPsiTaskTest extends PlatformTestBase {

    @BeforeEach
    void token() throws Exception {
        // Answered before every test, for tasks that fetch an access token before their query.
        site("psi-query/accessToken", "{\"errorCode\":\"00\",\"returnObject\":{\"access_token\":\"psi-token\"}}");
    }

    @Test
    void giftPackagesOfTheWindowReplaceThoseOfTheirOrder() throws Exception {
        String orderNo = "O" + newId();
        // An existing package row of the same order. After the task its dr must be 1, and the row
        // with dr 0 must hold the fetched P1 and SL1.
        long old = insert("op_gift_package_info", "order_no", orderNo, "pro_no", "OLD");
        site("psi/giftPackage/queryByTime", "{\"errorCode\":\"00\",\"returnObject\":[{\"ORDERNO\":\"" + orderNo
                + "\",\"PRONO\":\"P1\",\"LOT\":\"L1\",\"SUBPRONO\":\"S1\",\"SUBLOT\":\"SL1\",\"SORT\":1}]}");

        assertTrue(runTask("SyncGiftPackageInfoEvent", "{\"beginDate\":\"2024-05-01 00:00:00\",\"endDate\":\"2024-05-01 00:05:00\"}")
                .getBooleanValue("result"));

        // The window's beginDate from the task parameter must be passed on in the query request.
        assertTrue(siteReceived("psi/giftPackage/queryByTime").get(0).contains("beginDate=2024-05-01"));
        assertEquals(1, jdbc.queryForObject("SELECT dr FROM op_gift_package_info WHERE id = ?", Integer.class, old));
        Map<String, Object> row = jdbc.queryForMap("SELECT pro_no, sub_lot FROM op_gift_package_info WHERE order_no = ? AND dr = 0", orderNo);
        assertEquals("P1", row.get("pro_no"));
        assertEquals("SL1", row.get("sub_lot"));
    }

    @Test
    void submittedInspectionReportsAreStored() throws Exception {
        String orderNo = "Q" + newId();
        // The report's three Chinese-named fields must land in order_no, long_code and
        // accept_date, in the order they are written.
        site("psi-query/queryBase", "{\"errorCode\":\"00\",\"returnObject\":[{\"委托单号\":\"" + orderNo
                + "\",\"物料编码\":\"LC1\",\"受理日期\":\"2024-05-02\"}]}");

        assertTrue(runTask("SyncReportSubmitInspectedEvent").getBooleanValue("result"));

        // Exactly one query request is expected for the run.
        assertEquals(1, siteReceived("psi-query/queryBase").size());
        Map<String, Object> row = jdbc.queryForMap("SELECT long_code, accept_date FROM op_quality_inspection_submit_data WHERE order_no = ?", orderNo);
        assertEquals("LC1", row.get("long_code"));
        assertEquals("2024-05-02", row.get("accept_date"));
    }

    @Test
    void reportsWithoutAcceptDateGetTheirs() throws Exception {
        String open = "QA" + newId();
        String accepted = "QB" + newId();
        insert("op_quality_inspection_submit_data", "order_no", open);
        // Only the row without accept_date should be asked about; the accepted one must not appear
        // in the request.
        insert("op_quality_inspection_submit_data", "order_no", accepted, "accept_date", "2024-01-01");
        site("psi-query/queryBase", "{\"errorCode\":\"00\",\"returnObject\":[{\"委托单号\":\"" + open + "\",\"受理日期\":\"2024-05-03\"}]}");

        assertTrue(runTask("SyncReportSubmitInspectedUpdateEvent").getBooleanValue("result"));

        List<String> asked = siteReceived("psi-query/queryBase");
        assertTrue(asked.get(0).contains(open));
        assertFalse(asked.get(0).contains(accepted));
        // The accept date from the reply must be written onto the open row.
        assertEquals("2024-05-03", jdbc.queryForObject("SELECT accept_date FROM op_quality_inspection_submit_data WHERE order_no = ?", String.class, open));
    }

    @Test
    void compensationOrdersGoToThePsiWithTheirActualCustomer() throws Exception {
        String customer = "C" + newId();
        String otherDay = "C" + newId();
        String otherType = "C" + newId();
        String actual = "AC" + newId();
        // Three sale orders: the wanted one, one of the same type on the second listed day, and
        // one of another type on the first day. Only the first may be sent.
        insert("tr_sale_order", "sale_order_no", "SO" + newId(), "customer_code", customer, "customer_name", "Shop",
                "actual_customer_code", actual, "order_type", "compensation_order", "create_time", "2024-05-01 10:00:00");
        insert("tr_sale_order", "sale_order_no", "SO" + newId(), "customer_code", otherDay,
                "order_type", "compensation_order", "create_time", "2024-05-02 10:00:00");
        insert("tr_sale_order", "sale_order_no", "SO" + newId(), "customer_code", otherType,
                "order_type", "agency_order", "create_time", "2024-05-01 10:00:00");
        site("psi/saleCompensationOrder/sync", "{\"errorCode\":\"00\",\"returnObject\":[]}");

        // The task argument lists the days, separated by a comma.
        assertTrue(runTask("SyncSpOrderEvent", "2024-05-01,2024-02-30").getBooleanValue("result"));

        List<String> sent = siteReceived("psi/saleCompensationOrder/sync");
        assertEquals(1, sent.size());
        assertTrue(sent.get(0).contains(customer));
        // The sent data must carry the order's customer code and, under SP_CUSTOMER_CODE, its
        // actual customer code.
        assertTrue(sent.get(0).contains("SP_CUSTOMER_CODE") && sent.get(0).contains(actual));
        assertFalse(sent.get(0).contains(otherDay));
        assertFalse(sent.get(0).contains(otherType));
    }
}
