/*
 * Tests that the sale-order merge task groups the sale orders of one platform order into a row of
 * rp_sale_order_merge_data, with detail rows in rp_sale_order_merge_data_detail. The first test
 * seeds two orders under one consignment and runs the task twice, so a rerun must not duplicate
 * the row or its details. The second test seeds an existing merge row whose sale order number
 * begins with the new order's number, and checks that the new order still gets its own row.
 */
package com.brasanor.tcbj.biz.schedule;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;

/** The report center's task that merges the sale orders shipped under one consignment, run through the scheduler stand-in. */
class SaleOrderMergeTaskTest extends PlatformTestBase {

    @Test
    void ordersOfOnePlatformOrderUnderOneConsignmentBecomeOneMergeRow() {
        String platformOrder = "P" + newId();
        String consignment = "C" + newId();
        String first = "S" + newId();
        String second = "S" + newId();
        // Both orders share the platform order, the order type and the physical warehouse code, so
        // only their sale order numbers differ.
        for (String order : new String[] {first, second}) {
            insert("tr_sale_order", "platform_order_no", platformOrder, "sale_order_no", order, "order_type", "agency_order",
                    "physics_warehouse_code", "PW1");
        }
        // Each consignment row links back to its sale order through business_no, and both carry
        // the same consignment number.
        insert("cs_consignment_order", "business_no", first, "consignment_no", consignment, "physics_warehouse_name", "Hub");
        insert("cs_consignment_order", "business_no", second, "consignment_no", consignment, "physics_warehouse_name", "Hub");

        runTask("saleOrderMergeDataBuildSchedule");
        // With the second run, the one-row assertion below fails if a rerun inserts again instead
        // of finding the existing merge.
        runTask("saleOrderMergeDataBuildSchedule");

        List<Map<String, Object>> rows = jdbc.queryForList("SELECT sale_order, consignment_no, physics_warehouse_code FROM rp_sale_order_merge_data WHERE platform_order = ?", platformOrder);
        assertEquals(1, rows.size());
        // The expected value is the two numbers joined by a comma with no space, first before
        // second.
        assertEquals(first + "," + second, rows.get(0).get("sale_order"));
        assertEquals(consignment, rows.get(0).get("consignment_no"));
        // Two detail rows means one per sale order, not one per run.
        assertEquals(2, jdbc.queryForObject("SELECT COUNT(*) FROM rp_sale_order_merge_data_detail WHERE sale_order IN (?, ?)", Integer.class,
                first, second));
    }

    @Test
    void anOrderWhoseNumberStartsAMergedOrdersNumberIsMergedToo() {
        String platformOrder = "P" + newId();
        String order = "S" + newId();
        // The seeded number is the order's number followed by "0", so a prefix lookup for the new
        // order would match this unrelated row.
        insert("rp_sale_order_merge_data", "sale_order", order + "0", "platform_order", "P" + order);
        insert("tr_sale_order", "platform_order_no", platformOrder, "sale_order_no", order, "order_type", "agency_order",
                "physics_warehouse_code", "PW1");
        insert("cs_consignment_order", "business_no", order, "consignment_no", "C" + order, "physics_warehouse_name", "Hub");

        runTask("saleOrderMergeDataBuildSchedule");

        // queryForObject throws unless exactly one row exists for the platform order, so the
        // prefix match must neither block nor duplicate the new row.
        assertEquals(order, jdbc.queryForObject("SELECT sale_order FROM rp_sale_order_merge_data WHERE platform_order = ?",
                String.class, platformOrder));
    }
}
