/*
 * Checks that the WMS balance snapshot task, given a day as JSON, copies the WMS report quantity
 * onto that day's logical inventory snapshot and stores the difference between the two.
 */
package com.brasanor.tcbj.biz.schedule;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.util.Map;

import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;

/** The report center's inventory snapshot tasks, run through the scheduler stand-in. */
class SnapTaskTest extends PlatformTestBase {

    @Test
    void wmsBalanceSnapPutsTheWmsQuantityAndTheDifferenceOnTheDaysSnapshot() {
        String item = "L" + newId();
        long snap = insert("rp_logic_inventory_snap", "statistical_time", "2026-03-04 00:00:00", "warehouse_code", "W1",
                "long_code", item, "batch", "B1", "snap_balance", "10");
        // The report row matches the snapshot on warehouse code, item code, batch and statistics
        // time, under different column names.
        insert("rp_wms_balance_report", "statistics_time", "2026-03-04 00:00:00", "logic_warehouse_code", "W1",
                "item_code", item, "batch", "B1", "quantity", "7");

        runTask("logicInventoryWmsBalanceSnapTask", "{\"date\":\"2026-03-04\"}");

        Map<String, Object> row = jdbc.queryForMap("SELECT wms_balance, diff_balance FROM rp_logic_inventory_snap WHERE id = ?", snap);
        // compareTo compares by value, so 7 and 7.00 both pass where BigDecimal.equals would also
        // compare scale.
        assertEquals(0, new BigDecimal(7).compareTo((BigDecimal) row.get("wms_balance")));
        // 3 is the snapshot balance 10 minus the WMS quantity 7.
        assertEquals(0, new BigDecimal(3).compareTo((BigDecimal) row.get("diff_balance")));
    }
}
