/*
 * Checks that the sorting expense task, given a shipping-time window as JSON, turns a delivered
 * sale line into a sorting expense row. It uses the item's box ratios to count boxes and takes the
 * outbound warehouse from the report header. A stubbed remote configuration names the organisation
 * whose lines are apportioned.
 */
package com.brasanor.tcbj.biz.schedule;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.util.Map;

import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;

/** The report center's sorting expense task, run through the scheduler stand-in. */
class SortingExpenseTaskTest extends PlatformTestBase {

    @Test
    void sortingExpenseCountsTheBoxesOfTheDaysDeliveredLines() throws Exception {
        // The stubbed success response lists ORG1, the same organisation as the detail line's
        // belong_org_code, and the row is expected to come back with if_apportion 1.
        answer("IApportionmentConfigQueryApi", "queryByCostModuleCode",
                "{\"resultCode\":\"0\",\"data\":{\"organizationList\":[{\"organizationCode\":\"ORG1\"}]}}");
        String item = "L" + newId();
        // 12 pieces per big box and 5 per small box drive the box counts asserted below.
        insert("pcp_item", "long_code", item, "big_ratio", 12, "small_ratio", 5);
        long report = insert("rp_daily_delivery_report", "document_no", "D" + newId(), "business_type", "SALE",
                "physical_warehouse_code", "PW1");
        long detail = insert("rp_daily_delivery_report_detail", "daily_delivery_report_id", report, "long_code", item,
                "quantity", "25", "order_shipping_time", "2018-05-06 10:00:00", "belong_org_code", "ORG1", "logic_warehouse_code", "LW1");

        // The window covers the whole day on which the line shipped.
        runTask("sortingExpenseReport", "{\"startTime\":\"2018-05-06 00:00:00\",\"endTime\":\"2018-05-06 23:59:59\"}");

        // queryForMap throws unless exactly one row matches the detail id.
        Map<String, Object> row = jdbc.queryForMap("SELECT long_code, out_physics_warehouse_code, big_box_num, small_box_num, box_num, abnormal, if_apportion "
                + "FROM rp_sorting_expense WHERE report_detail_id = ? AND dr = 0", detail);
        // The warehouse comes from the header's physical_warehouse_code, since the detail line
        // carries only a logic warehouse.
        assertEquals("PW1", row.get("out_physics_warehouse_code"));
        // 25 pieces make 2 big boxes of 12, with 1 piece left over.
        assertEquals(0, new BigDecimal(2).compareTo((BigDecimal) row.get("big_box_num")));
        // The leftover single piece is fewer than small_ratio 5, and no small box is expected.
        assertEquals(0, BigDecimal.ZERO.compareTo((BigDecimal) row.get("small_box_num")));
        assertEquals(0, BigDecimal.ONE.compareTo((BigDecimal) row.get("box_num")));
        // With a leftover that fills no box, the row is expected to be flagged abnormal with one
        // box counted.
        assertEquals(1, ((Number) row.get("abnormal")).intValue());
        assertEquals(1, ((Number) row.get("if_apportion")).intValue());
    }
}
