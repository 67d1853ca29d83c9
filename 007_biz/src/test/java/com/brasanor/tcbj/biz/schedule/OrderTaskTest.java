package com.brasanor.tcbj.biz.schedule;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.IOException;

import com.brasanor.tcbj.biz.config.SapPullRateLimitProperties;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** The report center's sale order tasks, run through the scheduler stand-in. */
class OrderTaskTest extends PlatformTestBase {

    @Autowired
    private SapPullRateLimitProperties rateLimitProperties;

    @BeforeEach
    void oneOrderAnHour() throws IOException {
        jdbc.update("DELETE FROM sale_order_apportion");
        // The dictionary answers "1" to both settings: the limit is on and one order an hour may be pulled.
        answer("IPcpDictApi", "queryByGroupCodeAndCode", "{\"resultCode\":\"0\",\"data\":{\"value\":\"1\"}}");
        // Settings read by other tests in the last seconds are still cached: read them afresh.
        rateLimitProperties.refreshFromDict();
    }

    private String pullable(long order) {
        return jdbc.queryForObject("SELECT JSON_UNQUOTE(JSON_EXTRACT(extension, '$.pullable')) FROM sale_order_apportion WHERE id = ?",
                String.class, order);
    }

    @Test
    void sapPullRateLimitExposesTheOldestPendingOrdersUpToTheLimit() {
        long older = insert("sale_order_apportion", "order_no", "SO" + newId(), "create_time", "2026-01-01 00:00:00");
        long newer = insert("sale_order_apportion", "order_no", "SO" + newId(), "create_time", "2026-01-02 00:00:00");

        runTask("sapPullRateLimitTask");

        assertEquals("1", pullable(older));
        assertNull(pullable(newer));
    }

    @Test
    void sapPullRateLimitTakesBackTheLatestExposedOrdersOverTheLimit() {
        long kept = insert("sale_order_apportion", "extension", "{\"pullable\":\"1\"}", "update_time", "2026-01-01 00:00:00");
        long taken = insert("sale_order_apportion", "extension", "{\"pullable\":\"1\"}", "update_time", "2026-01-02 00:00:00");

        runTask("sapPullRateLimitTask");

        assertEquals("1", pullable(kept));
        assertEquals("0", pullable(taken));
    }
}
