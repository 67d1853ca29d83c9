/*
 * Posts to the processor endpoint for the WMS balance update and checks that yesterday's WMS
 * quantity reaches two tables. The snapshot row is checked as soon as the call returns. The
 * comparison report row is checked inside eventually, so it may be updated later.
 */
package com.brasanor.tcbj.biz.schedule;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Map;

import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/** The message that puts yesterday's WMS closing stock on the inventory snapshot and the comparison report. */
class SnapWmsBalanceMessageTest extends PlatformTestBase {

    /**
     * Compares by value through compareTo, so a stored 7.00 equals 7, and the message shows the
     * value actually read; a value that is not a BigDecimal fails the cast.
     */
    private static void assertAmount(long expected, Object actual) {
        assertEquals(0, BigDecimal.valueOf(expected).compareTo((BigDecimal) actual), "got " + actual);
    }

    @Test
    void wmsBalanceUpdatePutsYesterdaysWmsQuantityOnTheSnapshotAndTheReport() throws Exception {
        // LocalDate prints as year-month-day, so adding midnight gives the same date-time text the
        // other seeded rows use.
        String yesterday = LocalDate.now().minusDays(1) + " 00:00:00";
        String item = "C" + newId();
        long snap = insert("rp_logic_inventory_snap", "statistical_time", yesterday, "warehouse_code", "L1",
                "long_code", item, "batch", "B1", "snap_balance", "10");
        // Both the snapshot and the report start at 10, so a WMS quantity of 7 leaves a difference
        // of 3 on each.
        long report = insert("rp_inventory_comparison_report", "statistics_time", yesterday, "warehouse_code", "L1",
                "long_code", item, "batch", "B1", "balance", "10");
        insert("rp_wms_balance_report", "statistics_time", yesterday, "logic_warehouse_code", "L1",
                "item_code", item, "batch", "B1", "quantity", "7");

        call(HttpMethod.POST, "/stubs/mq/processor/inventorySnapWmsBalanceUpdateProcess", "x");

        Map<String, Object> row = jdbc.queryForMap("SELECT wms_balance, diff_balance FROM rp_logic_inventory_snap WHERE id = ?", snap);
        assertAmount(7, row.get("wms_balance"));
        assertAmount(3, row.get("diff_balance"));
        // eventually retries the block, so only the report update may lag behind the call.
        eventually(() -> {
            Map<String, Object> r = jdbc.queryForMap("SELECT wms_num, pcp_wms FROM rp_inventory_comparison_report WHERE id = ?", report);
            assertAmount(7, r.get("wms_num"));
            // pcp_wms is the report balance 10 minus the WMS quantity 7.
            assertAmount(3, r.get("pcp_wms"));
        });
    }
}
