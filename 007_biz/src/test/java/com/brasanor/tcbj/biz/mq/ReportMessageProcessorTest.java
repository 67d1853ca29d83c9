/*
 * Feeds JSON bodies to the report center's message processors by posting them to
 * /stubs/mq/{topic}/{tag} with deliver. The tests then check the table rows or Redis list each
 * processor changes. One test checks that a string-code log replaces the live rows of its sale
 * order. The other checks that a transfer-complete notice is acknowledged and then removed from
 * the innerTradeOrderNotice list.
 */
package com.brasanor.tcbj.biz.mq;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.List;
import java.util.Map;

import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.CustomStringRedisTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;

/** The report center's message processors, fed through the MQ stand-in. */
class ReportMessageProcessorTest extends PlatformTestBase {

    @Autowired
    private CustomStringRedisTemplate redis;

    /**
     * Returns the endpoint's response body as text for the caller to parse.
     */
    private String deliver(String topic, String tag, String json) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        return rest.postForObject("/stubs/mq/" + topic + "/" + tag, new HttpEntity<>(json, headers), String.class);
    }

    @Test
    void stringCodeLogReplacesTheRowsOfItsSaleOrder() {
        String order = "E" + newId();
        // A live row that the message should replace.
        insert("rp_string_check_result", "eas_sale_order_no", order, "string_code", "old");

        // The body is a JSON array of log entries, and stringCodeList is joined with commas into
        // string_code_str.
        deliver("-", "STRING_CODE_LOG_SYNC", "[{\"easSaleOrderNo\":\"" + order + "\",\"stringCode\":\"new\",\"stringCodeList\":[\"a\",\"b\"]}]");

        // Filtering on dr = 0 leaves only live rows. A single row with the new code means the old
        // one is gone or retired.
        List<Map<String, Object>> rows = jdbc.queryForList(
                "SELECT string_code, string_code_str FROM rp_string_check_result WHERE eas_sale_order_no = ? AND dr = 0", order);
        assertEquals(1, rows.size());
        assertEquals("new", rows.get(0).get("string_code"));
        assertEquals("a,b", rows.get(0).get("string_code_str"));
    }

    @Test
    void transferNoticeIsQueuedAndTakenByTheInnerTradeTask() throws Exception {
        String order = "T" + newId();
        // data holds a JSON string whose content is the quoted order number, so the order number
        // is encoded twice.
        String answer = deliver("INVENTORY_BUSINESS_TOPIC", "TRANSFER_COMPLETE", "{\"data\":\"\\\"" + order + "\\\"\"}");

        assertEquals("0", com.alibaba.fastjson.JSON.parseObject(answer).getString("resultCode"));
        // range 0 to −1 reads the whole list. The check is retried because the task takes notices
        // off the queue on its own schedule.
        eventually(() -> assertFalse(redis.opsForList().range("default:innerTradeOrderNotice", 0, -1).contains(order)));
    }
}
