/*
 * Tests the monthly express cost recalculation jobs. Each test first sets dr = 1 on every detail
 * created in the target month, so only its own two details take part. It then inserts two unbilled
 * details, each with its own report row, under a new contract and warehouse, and runs the job with
 * the month as its argument. The original details are retired with dr = 1, and the live rows left
 * for the warehouse carry the recalculated values.
 */
package com.brasanor.tcbj.biz.schedule;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;

/** The report center's express cost recalculation tasks, run through the scheduler stand-in. */
class ExpressCostTaskTest extends PlatformTestBase {

    /** Puts two unbilled express details (each with its report row) of the month under the contract and warehouse and returns their ids. */
    private long[] twoDetails(String month, long contract, String warehouse, int chargeMode, String freight) {
        // Each detail gets its own report row. express_no is made unique per detail.
        long[] ids = new long[2];
        for (int i = 0; i < 2; i++) {
            long report = insert("re_express_cost_report", "warehouse_code", warehouse);
            ids[i] = insert("re_express_cost_detail", "report_id", report, "create_time", month + "-10 10:00:00", "outbound_time", month + "-10 10:00:00",
                    "charge_mode", chargeMode, "contract_id", contract, "warehouse_code", warehouse, "billing_fee_flag", 0,
                    "bill_type", 1, "poll_num", 1, "abnormal", 0, "total_freight", freight, "express_no", "E" + newId());
        }
        return ids;
    }

    private List<Map<String, Object>> current(String warehouse) {
        return jdbc.queryForList("SELECT poll_num, calculation_total_freight, total_freight, report_id FROM re_express_cost_detail WHERE warehouse_code = ? AND dr = 0", warehouse);
    }

    @Test
    void recalculateVotesRecountsTheWarehousesTicketsOfTheMonth() {
        // Matching create_time with LIKE on the month prefix retires every detail of that month.
        jdbc.update("UPDATE re_express_cost_detail SET dr = 1 WHERE create_time LIKE '2018-03%'");
        String warehouse = "W" + newId();
        long contract = insert("fin_express_cost_contract", "charge_mode", 1);
        long[] old = twoDetails("2018-03", contract, warehouse, 1, "5");

        runTask("expressCostRecalculateVotesJob", "2018-03");

        assertEquals(2, jdbc.queryForObject("SELECT COUNT(*) FROM re_express_cost_detail WHERE id IN (?, ?) AND dr = 1", Integer.class, old[0], old[1]));
        // The join through report_id shows the originals' report rows are retired as well.
        assertEquals(2, jdbc.queryForObject("SELECT COUNT(*) FROM re_express_cost_report r JOIN re_express_cost_detail d ON d.report_id = r.id "
                + "WHERE d.id IN (?, ?) AND r.dr = 1", Integer.class, old[0], old[1]));
        // The live rows for the warehouse are the job's replacements, since both originals now
        // have dr = 1.
        List<Map<String, Object>> rows = current(warehouse);
        assertEquals(2, rows.size());
        for (Map<String, Object> row : rows) {
            // poll_num becomes 2, the number of tickets the warehouse has in the month, and
            // total_freight on the new rows is 0.
            assertEquals(2, ((Number) row.get("poll_num")).intValue());
            assertEquals(0, BigDecimal.ZERO.compareTo((BigDecimal) row.get("total_freight")));
            // Each replacement points at a live report row, not at one of the retired ones.
            assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM re_express_cost_report WHERE id = ? AND dr = 0", Integer.class, row.get("report_id")));
        }
    }

    @Test
    void recalculateDiscountGivesEachDetailTheMonthsTotalFreight() {
        jdbc.update("UPDATE re_express_cost_detail SET dr = 1 WHERE create_time LIKE '2018-05%'");
        String warehouse = "W" + newId();
        long contract = insert("fin_express_cost_contract", "charge_mode", 2, "discount_type", 2);
        long[] old = twoDetails("2018-05", contract, warehouse, 2, "6");

        runTask("expressCostRecalculateDiscountJob", "2018-05");

        assertEquals(2, jdbc.queryForObject("SELECT COUNT(*) FROM re_express_cost_detail WHERE id IN (?, ?) AND dr = 1", Integer.class, old[0], old[1]));
        List<Map<String, Object>> rows = current(warehouse);
        assertEquals(2, rows.size());
        for (Map<String, Object> row : rows) {
            // Each detail gets 12, the month's total freight of 6 + 6.
            assertEquals(0, new BigDecimal(12).compareTo((BigDecimal) row.get("calculation_total_freight")));
        }
    }
}
