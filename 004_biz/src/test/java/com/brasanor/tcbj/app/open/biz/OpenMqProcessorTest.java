/*
 * Posts JSON messages to the platform's MQ endpoint under a topic and tag. It then checks what the
 * processor left behind: columns of the inbound log table, the answer it returned, or the
 * customer-center calls it made. Values built from newId are the keys the assertions use to pick
 * out rows and recorded calls.
 */
package com.brasanor.tcbj.app.open.biz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/** The open-API platform's MQ processors, through the MQ stand-in. */
class OpenMqProcessorTest extends PlatformTestBase {

    @Test
    void businessCenterReplyIsWrittenOnItsInboundLog() {
        // The inbound log row must exist first, because the reply names it only by its id, sent as
        // a string in sendLogId.
        long logId = insert("op_external_api_in_log", "third_system", "T" + newId());
        JSONObject reply = new JSONObject();
        reply.put("sendLogId", String.valueOf(logId));
        reply.put("resultCode", "0");
        reply.put("resultMsg", "done");

        call(HttpMethod.POST, "/stubs/mq/OP_EXTERNAL_TOPIC/YWZX_BACK", reply);

        Map<String, Object> row = jdbc.queryForMap("SELECT ywzx_response_code, ywzx_response FROM op_external_api_in_log WHERE id = ?", logId);
        assertEquals("0", row.get("ywzx_response_code"));
        assertEquals("done", row.get("ywzx_response"));
    }

    @Test
    void wmsPickupWithoutOrdersIsLoggedAsFailed() {
        String shippingNo = "S" + newId();
        // One pickup entry carrying just a shippingNo and no orders, so the push has nothing to
        // send and the entry counts as one failure.
        String message = "[{\"shippingNo\":\"" + shippingNo + "\"}]";

        JSONObject answer = call(HttpMethod.POST, "/stubs/mq/OP_EXTERNAL_TOPIC/WMS_SHIPPING_PICKUP_PUSH_CSP", JSON.parse(message));

        assertEquals("-1", answer.getString("resultCode"));
        // No log id comes back, so the row is found by the shippingNo inside its stored
        // request_param. The returned resultCode is -1, while the logged response_code is 100000.
        Map<String, Object> row = jdbc.queryForMap("SELECT sign, response_code, exception_msg FROM op_external_api_in_log WHERE request_param LIKE ?",
                "%" + shippingNo + "%");
        assertEquals("pushToMarketingCloud", row.get("sign"));
        assertEquals("100000", row.get("response_code"));
        assertEquals("成功0条，失败1条", row.get("exception_msg"));
    }

    @Test
    void tenantUpdateGoesToTheCustomerCenterOnlyWithAPartnerId() throws Exception {
        // The presence of this file is read as whether the reply queued below is still unused: it
        // is present after the first message and gone after the second.
        Path answer = Paths.get(System.getProperty("java.io.tmpdir"), "tcbj-test-centers", "ICustomerOrgPartnerApi.updateCustomerOrgPartner.1.json");

        answers("ICustomerOrgPartnerApi", "updateCustomerOrgPartner", "{\"resultCode\":\"0\"}");
        // Without partnerId the message must not call updateCustomerOrgPartner, so the queued
        // reply stays. This must run before the second message, which uses the reply up.
        call(HttpMethod.POST, "/stubs/mq/-/tcbj-tenant-sync-queue", JSON.parseObject("{\"partnerName\":\"none\"}"));
        assertTrue(Files.exists(answer));

        String partner = "P" + newId();
        call(HttpMethod.POST, "/stubs/mq/-/tcbj-tenant-sync-queue", JSON.parseObject("{\"partnerId\":\"" + partner + "\",\"orgId\":\"O1\",\"parTenantId\":\"T1\"}"));
        assertFalse(Files.exists(answer));
        JSONObject sent = centerCall("ICustomerOrgPartnerApi", "updateCustomerOrgPartner", partner).getJSONObject(0);
        assertEquals("O1", sent.getString("orgId"));
        assertEquals("T1", sent.getString("parTenantId"));
    }
}
