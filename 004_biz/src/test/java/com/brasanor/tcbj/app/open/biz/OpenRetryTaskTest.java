/*
 * Starts three retry jobs by name through runTask and checks the rows they leave in the database.
 * Each test inserts its own rows under newId-based keys and starts the job, which must report
 * result true. It then reads the tables back with jdbc to see what was replayed, counted down,
 * marked deleted or written new.
 */
package com.brasanor.tcbj.app.open.biz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;

/** The open-API platform's retry tasks, through the scheduler stand-in. */
class OpenRetryTaskTest extends PlatformTestBase {

    @Test
    void inboundCallIsReplayedAndUsesOneRetry() {
        String code = "W" + newId();
        // sign names the inbound method to replay, and retrys is the number of attempts left.
        // addWarehouse with a warehouse code is a call the job can replay.
        long logId = insert("op_external_api_in_log", "sign", "addWarehouse", "retrys", 2,
                "request_param", "{\"warehouseCode\":\"" + code + "\"}");
        // A sign that matches no method must be skipped untouched, so its retrys stays at 2.
        long unknown = insert("op_external_api_in_log", "sign", "noSuchMethod" + newId(), "retrys", 2, "request_param", "{}");

        assertEquals(Boolean.TRUE, runTask("retryCentreEvent").getBoolean("result"));

        Map<String, Object> row = jdbc.queryForMap("SELECT retrys, mq_Response FROM op_external_api_in_log WHERE id = ?", logId);
        // One replay takes retrys from 2 to 1 and stores the reply in mq_Response.
        assertEquals(1, ((Number) row.get("retrys")).intValue());
        assertNotNull(row.get("mq_Response"));
        assertEquals(Integer.valueOf(2), jdbc.queryForObject("SELECT retrys FROM op_external_api_in_log WHERE id = ?", Integer.class, unknown));
    }

    @Test
    void systemRetryTaskRuns() {
        assertEquals(Boolean.TRUE, runTask("retrySystenCentreEvent").getBoolean("result"));
    }

    @Test
    void failedApportionIsRetriedAndItsRowReplaced() {
        String orderNo = "AR" + newId();
        long old = insert("sale_order_apportion_detail", "order_no", orderNo, "type", "SALE", "extension", "old");
        // An order that failed as often as the retry count allows (5) is left alone.
        String exhaustedNo = "AR" + newId();
        // Four rows marked deleted plus the live one inserted after them give this order five rows
        // in all.
        for (int i = 0; i < 4; i++) {
            insert("sale_order_apportion_detail", "order_no", exhaustedNo, "type", "SALE", "extension", "old");
        }
        // Only the rows inserted so far are marked deleted. The row inserted next stays live, and
        // it is the one the job must leave with dr 0.
        jdbc.update("UPDATE sale_order_apportion_detail SET dr = 1 WHERE order_no = ?", exhaustedNo);
        long exhausted = insert("sale_order_apportion_detail", "order_no", exhaustedNo, "type", "SALE", "extension", "old");
        // An order whose source is there now is apportioned on the retry, its apportion record made from the sale order.
        String foundNo = "AR" + newId();
        // This order carries the not-found message in extension. It now also has a sale order, an
        // item, and an outbound delivery result sharing the long code L1, so its retry can
        // succeed.
        insert("sale_order_apportion_detail", "order_no", foundNo, "type", "SALE", "extension", "找不到原单据");
        insert("tr_sale_order", "sale_order_no", foundNo, "platform_order_no", "P" + foundNo, "platform_parent_order_no", "PP" + foundNo);
        insert("tr_sale_order_item", "sale_order_no", foundNo, "long_code", "L1", "item_num", 4, "pay_amount", "40");
        insert("cs_delivery_result_order", "document_no", "D" + foundNo, "relevance_no", foundNo, "order_type", "out");
        insert("cs_delivery_result_order_detail", "document_no", "D" + foundNo, "long_code", "L1", "batch", "B1", "quantity", 4);

        assertEquals(Boolean.TRUE, runTask("apportionRetryEvent").getBoolean("result"));

        assertEquals(Integer.valueOf(0), jdbc.queryForObject("SELECT dr FROM sale_order_apportion_detail WHERE id = ?", Integer.class, exhausted));
        // The first order has no sale order, so its retry fails again. Its old row is marked
        // deleted, and a single new live row holds the same not-found message.
        assertEquals(Integer.valueOf(1), jdbc.queryForObject("SELECT dr FROM sale_order_apportion_detail WHERE id = ?", Integer.class, old));
        List<String> live = jdbc.queryForList("SELECT extension FROM sale_order_apportion_detail WHERE order_no = ? AND dr = 0", String.class, orderNo);
        assertEquals(1, live.size());
        assertTrue(live.get(0).contains("找不到原单据"), live.toString());
        Map<String, Object> apportion = jdbc.queryForMap("SELECT platform_order_no, platform_order_parent_no, document_no, if_pull "
                + "FROM sale_order_apportion WHERE order_no = ? AND type = 'SALE'", foundNo);
        assertEquals("P" + foundNo, apportion.get("platform_order_no"));
        assertEquals("PP" + foundNo, apportion.get("platform_order_parent_no"));
        assertEquals("D" + foundNo, apportion.get("document_no"));
        assertEquals(1, ((Number) apportion.get("if_pull")).intValue());
        // The new detail takes the long code from the item, the batch and quantity 4 from the
        // delivery detail, and the pay amount 40 as actually_amount, stored with six decimals.
        assertEquals("L1 B1 4 40.000000", jdbc.queryForObject("SELECT CONCAT_WS(' ', long_code, batch, quantity, actually_amount) "
                + "FROM sale_order_apportion_detail WHERE order_no = ? AND dr = 0", String.class, foundNo));
    }
}
