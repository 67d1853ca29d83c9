/*
 * Drives the offline-balance-bill HTTP endpoints while the rebate center's APIs are set up with
 * answer to return fixed JSON replies. Each test checks that the REST layer passes those replies
 * back to the caller. centerCall reads back what the center was sent, which lets the second test
 * check that request fields are forwarded and not only the reply.
 */
package com.brasanor.tcbj.module.settlement.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/** Offline balance bills over HTTP, kept by the rebate center (OfflineBalanceBillRest). */
class OfflineBalanceBillRestTest extends PlatformTestBase {

    @Test
    void aBillIsAddedAndReadThroughTheRebateCenter() throws Exception {
        // A fresh id keeps this test's center replies and assertions apart from data left by other
        // tests.
        long id = newId();
        answer("IOfflineBalanceBillApi", "addOfflineBalanceBill", "{\"resultCode\":\"0\",\"data\":" + id + "}");
        answer("IOfflineBalanceBillQueryApi", "queryById", "{\"resultCode\":\"0\",\"data\":{\"id\":" + id + ",\"amount\":100.5}}");
        answer("IOfflineBalanceBillQueryApi", "queryByPage", "{\"resultCode\":\"0\",\"data\":{\"total\":1,\"list\":[{\"id\":" + id + "}]}}");
        JSONObject bill = JSONObject.parseObject("{\"billType\":1,\"customerId\":11,\"amount\":100.5,\"remark\":\"paid in cash\"}");

        assertEquals(id, call(HttpMethod.POST, "/v1/offlineBalanceBill/addOfflineBalanceBill", bill).getLongValue("data"));
        // The amount is compared with compareTo, so 100.5 and 100.50 count as equal whatever scale
        // the reply carries.
        assertEquals(0, new java.math.BigDecimal("100.5").compareTo(
                call(HttpMethod.GET, "/v1/offlineBalanceBill/" + id, null).getJSONObject("data").getBigDecimal("amount")));
        // The expected total of 1 is the total in the queryByPage answer above, so this checks the
        // center's page is passed through.
        assertEquals(1, call(HttpMethod.POST, "/v1/offlineBalanceBill/page", new JSONObject()).getJSONObject("data").getIntValue("total"));
    }

    @Test
    void billsAreAuditedInABatchAndImportedThroughTheRebateCenter() throws Exception {
        long id = newId();
        // The center reports this one id as failed with message closed, and the REST reply must
        // carry that per-id result unchanged.
        answer("IOfflineBalanceBillApi", "auditBillBatch", "{\"resultCode\":\"0\",\"data\":[{\"id\":" + id + ",\"success\":false,\"message\":\"closed\"}]}");
        answer("IOfflineBalanceBillApi", "billImport", "{\"resultCode\":\"0\",\"data\":{\"totalNum\":3,\"successNum\":2,\"failNum\":1}}");

        JSONObject audited = call(HttpMethod.POST, "/v1/offlineBalanceBill/auditBillBatch",
                JSONObject.parseObject("{\"ids\":[" + id + "],\"auditStatus\":1,\"auditRemark\":\"ok\"}")).getJSONArray("data").getJSONObject(0);
        JSONObject imported = call(HttpMethod.POST, "/v1/offlineBalanceBill/billImport",
                JSONObject.parseObject("{\"fileUrl\":\"http://files/bills-" + id + ".xlsx\"}")).getJSONObject("data");

        assertEquals("closed", audited.getString("message"));
        // Besides the reply, the request the center received for this id must still carry
        // auditRemark ok, so the whole body is forwarded and not just the ids.
        assertEquals("ok", centerCall("IOfflineBalanceBillApi", "auditBillBatch", "\"ids\":[" + id + "]").getJSONObject(0).getString("auditRemark"));
        assertEquals(2, imported.getIntValue("successNum"));
        // This line has no assertion; centerCall is expected to find a billImport request that
        // names this test's file.
        centerCall("IOfflineBalanceBillApi", "billImport", "bills-" + id + ".xlsx");
    }
}
