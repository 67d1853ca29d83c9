/*
 * Checks that the finished inventory task sums an item's snapshot balances over its batches and
 * records its newest and oldest batch.
 */
package com.brasanor.tcbj.biz.schedule;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.util.Map;

import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;

/** The report center's inventory tasks, run through the scheduler stand-in. */
class InventoryTaskTest extends PlatformTestBase {

    @Test
    void finishedInventorySumsTheSnapshotOfEachItem() {
        String item = "L" + newId();
        insert("rp_logic_inventory_snap", "long_code", item, "batch", "B1", "balance", "3");
        insert("rp_logic_inventory_snap", "long_code", item, "batch", "B2", "balance", "4");

        // The two snapshot rows hold 3 and 4, so total_balance should be 7, with B2 the newest
        // batch and B1 the oldest.
        runTask("IFinishedInventorySchedule");

        Map<String, Object> row = jdbc.queryForMap(
                "SELECT total_balance, newest_batch, oldest_batch FROM rp_finished_inventory WHERE long_code = ?", item);
        assertEquals(0, new BigDecimal(7).compareTo((BigDecimal) row.get("total_balance")));
        assertEquals("B2", row.get("newest_batch"));
        assertEquals("B1", row.get("oldest_batch"));
    }
}
