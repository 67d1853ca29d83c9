package com.brasanor.tcbj.biz.schedule;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;

/** The report center's statistics tasks, run through the scheduler stand-in. */
class StatisticsTaskTest extends PlatformTestBase {

    @Test
    void tmsSignForStatisticsGetsARowForEachPhysicalWarehouse() {
        String warehouse = "PW" + newId();
        insert("cs_physics_warehouse", "warehouse_code", warehouse);

        runTask("tmsSignForStatisticsTask");

        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM re_tms_sign_for_statistics WHERE warehouse_code = ?", Integer.class, warehouse));
    }
}
