/*
 * Checks that the TMS sign-for statistics task writes one statistics row for a newly seeded
 * physical warehouse.
 */
package com.brasanor.tcbj.biz.schedule;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;

/** The report center's statistics tasks, run through the scheduler stand-in. */
class StatisticsTaskTest extends PlatformTestBase {

    @Test
    void tmsSignForStatisticsGetsARowForEachPhysicalWarehouse() {
        String warehouse = "PW" + newId();
        long id = insert("cs_physics_warehouse", "warehouse_code", warehouse);
        // finally removes the seeded warehouse even when the task throws, before the assertion
        // runs.
        try {
            runTask("tmsSignForStatisticsTask");
        } finally {
            jdbc.update("DELETE FROM cs_physics_warehouse WHERE id = ?", id); // others read every physical warehouse
        }

        // Exactly one row means a single run gives the warehouse one row, not one per some other
        // key.
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM re_tms_sign_for_statistics WHERE warehouse_code = ?", Integer.class, warehouse));
    }
}
