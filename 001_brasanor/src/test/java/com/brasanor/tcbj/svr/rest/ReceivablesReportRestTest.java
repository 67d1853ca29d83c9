/*
 * Integration tests for the receivables endpoints. The page test seeds daily rp_receivables rows
 * around a period and checks the sums. The import test checks that a file URL on a host other than
 * the file storage gets a non-"0" result and is never fetched.
 */
package com.brasanor.tcbj.svr.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.math.BigDecimal;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/**
 * Receivables of an organisation's customers over a period, summed from the daily rows.
 */
class ReceivablesReportRestTest extends PlatformTestBase {

    @Test
    void pageSumsTheDaysOfThePeriodAndTakesTheOpeningFromTheDayBefore() {
        long org = newId();
        String name = "Customer " + org;
        // The customer hangs off a bare org id through merchant_id. orgInfoId in the request is
        // matched against that value.
        long customer = insert("cs_customer", "type", 3, "merchant_id", org, "name", name);
        // The day before the period, 2024-01-09, carries terminal_total_amount 100, which is
        // expected as the period's beginningTotalAmount.
        insert("rp_receivables", "customer_id", customer, "day", "2024-01-09", "terminal_total_amount", 100);
        insert("rp_receivables", "customer_id", customer, "day", "2024-01-10", "delivery_amount", 10);
        insert("rp_receivables", "customer_id", customer, "day", "2024-01-20", "delivery_amount", 5);
        // The 2024-01-21 delivery of 1000 lies after the end day and must not be added.
        insert("rp_receivables", "customer_id", customer, "day", "2024-01-21", "delivery_amount", 1000);

        // The start and end carry a 12:00:00 time, yet whole days 01-10 and 01-20 are expected in
        // the sum: 10 + 5 = 15.
        JSONObject row = OrderReportRestTest.onlyRow(call(HttpMethod.POST, "/v1/receivables/page",
                OrderReportRestTest.body("{\"pageNum\":1,\"pageSize\":10,\"orgInfoId\":%d,"
                        + "\"startDay\":\"2024-01-10 12:00:00\",\"endDay\":\"2024-01-20 12:00:00\"}", org)));

        assertEquals(name, row.getString("customerName"));
        // compareTo is used instead of equals so a different decimal scale in the response, such
        // as 15.00, still passes.
        assertEquals(0, new BigDecimal("15").compareTo(row.getBigDecimal("deliveryAmount")), row.toJSONString());
        assertEquals(0, new BigDecimal("100").compareTo(row.getBigDecimal("beginningTotalAmount")), row.toJSONString());
    }

    @Test
    void importOfAFileOnAnotherServerThanTheFileStorageIsRefusedUnread() throws Exception {
        String elsewhere = "elsewhere/" + newId() + ".xlsx";
        JSONObject request = new JSONObject();
        request.put("fileUrl", rest.getRootUri().replace("localhost", "127.0.0.1") + "/stubs/external/" + elsewhere);

        assertNotEquals("0", call(HttpMethod.POST, "/v1/receivables/receivablesImport", request).getString("resultCode"));
        // siteReceived is expected to record no request for the path, so the refusal happens
        // before any download.
        assertEquals(0, siteReceived(elsewhere).size(), "requests to the other server");
    }
}
