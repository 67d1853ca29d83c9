/*
 * Checks that the preemption record report task builds a row for each of today's inventory
 * preemptions. The row is joined to its delivery notice order through the preemption's source
 * number, and to its logic warehouse for the organization name.
 */
package com.brasanor.tcbj.biz.schedule;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.util.Map;

import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;

/** The daily preemption record report, run through the scheduler stand-in. */
class PreemptionRecordReportTaskTest extends PlatformTestBase {

    @Test
    void preemptionRecordReportTakesTodaysPreemptionsWithTheirDeliveryNotice() {
        // Removing today's report rows first keeps rows from earlier runs that day out of the
        // result.
        jdbc.update("DELETE FROM rp_preemption_record_report WHERE DATE(statistics_time) = CURDATE()");
        String notice = "N" + newId();
        String logic = "L" + newId();
        insert("cs_logic_warehouse", "warehouse_code", logic, "organization_id", 74, "organization_name", "Org74");
        insert("cs_delivery_notice_order", "document_no", notice, "relevance_no", "SO" + notice, "business_type", "sale_out");
        insert("cs_inventory_preemption", "source_no", notice, "warehouse_code", logic, "long_code", "C1", "batch", "B1",
                "preempt_num", "6", "create_time", new Timestamp(System.currentTimeMillis()));

        runTask("preemptionRecordReport");

        Map<String, Object> row = jdbc.queryForMap("SELECT * FROM rp_preemption_record_report WHERE document_no = ?", notice);
        // Only the date part is compared, since statistics_time can carry a time of day.
        assertEquals(LocalDate.now().toString(), row.get("statistics_time").toString().substring(0, 10));
        assertEquals("SO" + notice, row.get("relevance_no"));
        assertEquals(logic, row.get("delivery_logic_warehouse_code"));
        assertEquals("Org74", row.get("organization_name"));
        // The preempted quantity of 6 is expected as the row's original plan quantity.
        assertEquals(0, new BigDecimal(6).compareTo((BigDecimal) row.get("origin_plan_quantity")));
    }
}
