/*
 * Tests the home page statistics tasks. Each test inserts orders and out or in result orders under
 * a fresh warehouse code and runs one task by name with runTask. Some runs take a one-day window
 * built by window. The test then reads that warehouse's statistics row with queryForMap, which
 * throws unless exactly one row matches. Counts are read through Number because the driver may
 * return different integer types. Amounts go through assertAmount, which compares by value. Tests
 * using daysAgo depend on the clock at run time, and the others on the fixed days they insert.
 */
package com.brasanor.tcbj.biz.schedule;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Map;

import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;

/** The report center's home page statistics tasks, run through the scheduler stand-in. */
class HomeStatisticsTaskTest extends PlatformTestBase {

    /**
     * compareTo ignores scale, and the message shows the value that came back.
     */
    private static void assertAmount(long expected, Object actual) {
        assertEquals(0, BigDecimal.valueOf(expected).compareTo((BigDecimal) actual), "got " + actual);
    }

    private static Timestamp daysAgo(int days) {
        // The L suffix makes the product a long. In int arithmetic, days beyond 24 would overflow,
        // since 25 × 86,400,000 exceeds 2,147,483,647.
        return new Timestamp(System.currentTimeMillis() - days * 86_400_000L);
    }

    private static String window(String day) {
        // Covers the whole day, from 00:00:00 to 23:59:59.
        return "{\"startDate\":\"" + day + " 00:00:00\",\"endDate\":\"" + day + " 23:59:59\"}";
    }

    @Test
    void shipmentStatisticsCountsTheWeeksSaleAndTransferShipmentsOfAWarehouse() {
        String warehouse = "W" + newId();
        String sale = "S" + newId();
        String oldSale = "S" + newId();
        String transfer = "T" + newId();
        insert("tr_sale_order", "sale_order_no", sale, "organization_id", 71, "organization_name", "Org71");
        insert("tr_sale_order", "sale_order_no", oldSale, "organization_id", 71, "organization_name", "Org71");
        insert("cs_transfer_order", "transfer_order_no", transfer, "out_organization_id", 71, "out_organization", "Org71");
        // Out one day ago (2.5) and two days ago (1.5) fall inside the week. The sale out ten days
        // ago (9) does not.
        insert("cs_out_result_order", "relevance_no", sale, "out_physics_warehouse_code", warehouse,
                "in_out_time", daysAgo(1), "total_volume", "2.5");
        insert("cs_out_result_order", "relevance_no", transfer, "out_physics_warehouse_code", warehouse,
                "in_out_time", daysAgo(2), "total_volume", "1.5");
        insert("cs_out_result_order", "relevance_no", oldSale, "out_physics_warehouse_code", warehouse,
                "in_out_time", daysAgo(10), "total_volume", "9");

        runTask("shipmentStatisticsTask");

        Map<String, Object> row = jdbc.queryForMap(
                "SELECT num, volume, org_code FROM re_shipment_statistics WHERE warehouse_code = ?", warehouse);
        // Two shipments with volume 2.5 + 1.5 = 4. org_code is organization id 71 as text.
        assertEquals(2L, ((Number) row.get("num")).longValue());
        assertAmount(4, row.get("volume"));
        assertEquals("71", row.get("org_code"));
    }

    @Test
    void warehouseIssueStatisticsSplitsPendingAndIssuedOrdersOfADay() {
        String warehouse = "W" + newId();
        String transfer = "T" + newId();
        // The waiting order (2.4) counts as not issued and the complete one (3) as issued. The
        // waiting transfer's detail volume (5) goes to the transfer columns.
        insert("tr_sale_order", "sale_order_no", "S" + newId(), "physics_warehouse_code", warehouse,
                "sale_create_time", "2024-05-06 10:00:00", "order_status", "WAIT_DELIVERY", "volume", "2.4", "order_type", "agency_order");
        insert("tr_sale_order", "sale_order_no", "S" + newId(), "physics_warehouse_code", warehouse,
                "sale_create_time", "2024-05-06 11:00:00", "order_status", "COMPLETE", "volume", "3", "order_type", "agency_order");
        insert("cs_transfer_order", "transfer_order_no", transfer, "out_physics_warehouse_code", warehouse,
                "create_time", "2024-05-06 12:00:00", "order_status", "wait_delivery");
        insert("cs_transfer_order_detail", "transfer_order_no", transfer, "volume", "5");

        runTask("warehouseIssueStatisticsTask");

        // This task writes rows with type 1, and the Ext task writes type 2 into the same table.
        Map<String, Object> row = jdbc.queryForMap("SELECT * FROM re_warehouse_issue_statistics WHERE type = 1 AND warehouse_code = ?", warehouse);
        assertEquals("2024-05-06", row.get("sale_create_date"));
        assertEquals(1L, ((Number) row.get("not_issued_num")).longValue());
        // The order's volume 2.4 reads back as 2, so the stored amount has no fractional part
        // here.
        assertAmount(2, row.get("not_issued_volume"));
        assertEquals(1L, ((Number) row.get("issued_number")).longValue());
        assertAmount(3, row.get("issued_volume"));
        assertEquals(1L, ((Number) row.get("tr_not_issued_num")).longValue());
        assertAmount(5, row.get("tr_not_issued_volume"));
    }

    @Test
    void warehouseIssueStatisticsExtPutsNutritionOrdersApartFromTheOthers() {
        String warehouse = "W" + newId();
        insert("tr_sale_order", "sale_order_no", "S" + newId(), "physics_warehouse_code", warehouse,
                "sale_create_time", "2024-05-07 10:00:00", "order_status", "WAIT_DELIVERY", "volume", "1", "order_type", "nutrition_integral");
        insert("tr_sale_order", "sale_order_no", "S" + newId(), "physics_warehouse_code", warehouse,
                "sale_create_time", "2024-05-07 10:00:00", "order_status", "WAIT_DELIVERY", "volume", "2", "order_type", "agency_order");

        runTask("warehouseIssueStatisticsExtTask");

        Map<String, Object> row = jdbc.queryForMap("SELECT * FROM re_warehouse_issue_statistics WHERE type = 2 AND warehouse_code = ?", warehouse);
        // The nutrition order fills the not-issued columns and the agency order the tr_ columns.
        assertEquals(1L, ((Number) row.get("not_issued_num")).longValue());
        assertAmount(1, row.get("not_issued_volume"));
        assertEquals(1L, ((Number) row.get("tr_not_issued_num")).longValue());
        assertAmount(2, row.get("tr_not_issued_volume"));
    }

    @Test
    void salesOrderStatisticsCountsTheDaysOrdersOnThePhysicalWarehouseOfTheirLogicalOne() {
        String logic = "L" + newId();
        String physics = "P" + newId();
        // Links the logic warehouse to its physical warehouse, under which the orders are counted.
        insert("cs_rel_warehouse", "warehouse_code", logic, "ref_warehouse_code", physics, "ref_warehouse_name", "PN",
                "ref_warehouse_classify", "physics");
        insert("cs_logic_warehouse", "warehouse_code", logic, "organization_id", 72, "organization_name", "Org72");
        insert("tr_sale_order", "sale_order_no", "S" + newId(), "channel_warehouse_code", logic,
                "sale_create_time", "2024-06-03 09:00:00", "volume", "2");
        insert("tr_sale_order", "sale_order_no", "S" + newId(), "channel_warehouse_code", logic,
                "sale_create_time", "2024-06-03 10:00:00", "volume", "3");

        runTask("salesOrderStatisticsTask", window("2024-06-03"));

        // The row is keyed by the physical code. It counts 2 orders with volume 2 + 3 = 5, and the
        // organization comes from the logic warehouse.
        Map<String, Object> row = jdbc.queryForMap("SELECT * FROM re_sales_order_statistics WHERE warehouse_code = ?", physics);
        assertEquals("2024-06-03", row.get("sale_create_date"));
        assertEquals(2L, ((Number) row.get("number")).longValue());
        assertAmount(5, row.get("volume"));
        assertEquals(72L, ((Number) row.get("organization_id")).longValue());
    }

    @Test
    void salesOrderShipmentStatisticsCountsTheDaysSaleShipmentsOfAWarehouse() {
        String logic = "L" + newId();
        String warehouse = "W" + newId();
        String sale = "S" + newId();
        insert("cs_logic_warehouse", "warehouse_code", logic, "organization_id", 73, "organization_name", "Org73");
        insert("tr_sale_order", "sale_order_no", sale);
        // Two out results for one sale order are each counted, giving 2 shipments with volume 4.
        for (int i = 0; i < 2; i++) {
            insert("cs_out_result_order", "document_no", "D" + newId(), "relevance_no", sale, "out_logic_warehouse_code", logic,
                    "out_physics_warehouse_code", warehouse, "in_out_time", "2024-06-05 10:00:00", "total_volume", "2");
        }

        runTask("salesOrderShipmentStatisticsTask", window("2024-06-05"));

        Map<String, Object> row = jdbc.queryForMap("SELECT * FROM re_sales_order_shipment_statistics WHERE warehouse_code = ?", warehouse);
        assertEquals("2024-06-05", row.get("deliver_goods_date"));
        assertEquals(2L, ((Number) row.get("number")).longValue());
        assertAmount(4, row.get("volume"));
        assertEquals(73L, ((Number) row.get("organization_id")).longValue());
    }

    @Test
    void salesOrderNutritionistCountsOnlyNutritionOrderShipments() {
        String warehouse = "W" + newId();
        String nutrition = "S" + newId();
        String agency = "S" + newId();
        insert("tr_sale_order", "sale_order_no", nutrition, "order_type", "nutrition_integral");
        insert("tr_sale_order", "sale_order_no", agency, "order_type", "agency_order");
        insert("cs_out_result_order", "document_no", "D" + newId(), "relevance_no", nutrition,
                "out_physics_warehouse_code", warehouse, "in_out_time", "2024-06-06 10:00:00", "total_volume", "3");
        insert("cs_out_result_order", "document_no", "D" + newId(), "relevance_no", agency,
                "out_physics_warehouse_code", warehouse, "in_out_time", "2024-06-06 10:00:00", "total_volume", "5");

        runTask("SalesOrderNutritionistTask", window("2024-06-06"));

        Map<String, Object> row = jdbc.queryForMap("SELECT * FROM re_sales_order_other WHERE warehouse_code = ?", warehouse);
        // Nutrition shipments are stored with type 1. The agency shipment of 5 is left out.
        assertEquals(1, ((Number) row.get("type")).intValue());
        assertEquals(1L, ((Number) row.get("number")).longValue());
        assertAmount(3, row.get("volume"));
    }

    @Test
    void otherDeliveryOrderStatisticsCountsTheShipmentsOfOtherStorageOrders() {
        String warehouse = "W" + newId();
        String other = "O" + newId();
        insert("cs_other_storage_order", "storage_order_no", other);
        insert("cs_out_result_order", "document_no", "D" + newId(), "relevance_no", other,
                "out_physics_warehouse_code", warehouse, "in_out_time", "2024-06-07 10:00:00", "total_volume", "6");

        runTask("OtherDeliveryOrderStatisticsTask", window("2024-06-07"));

        Map<String, Object> row = jdbc.queryForMap("SELECT * FROM re_sales_order_other WHERE warehouse_code = ?", warehouse);
        // Other storage order shipments share re_sales_order_other with type 2.
        assertEquals(2, ((Number) row.get("type")).intValue());
        assertEquals(1L, ((Number) row.get("number")).longValue());
        assertAmount(6, row.get("volume"));
    }

    @Test
    void physicWarehouseStatisticsCountsYesterdaysOutAndInOrdersOfEachPhysicalWarehouse() {
        String warehouse = "W" + newId();
        insert("cs_physics_warehouse", "warehouse_code", warehouse, "name", "WN");
        // Two outs yesterday count, the one three days ago does not, and the last out has no
        // warehouse at all.
        insert("cs_out_result_order", "document_no", "D" + newId(), "out_physics_warehouse_code", warehouse, "in_out_time", daysAgo(1));
        insert("cs_out_result_order", "document_no", "D" + newId(), "out_physics_warehouse_code", warehouse, "in_out_time", daysAgo(1));
        insert("cs_out_result_order", "document_no", "D" + newId(), "out_physics_warehouse_code", warehouse, "in_out_time", daysAgo(3));
        insert("cs_in_result_order", "document_no", "D" + newId(), "warehouse_code", warehouse, "create_time", daysAgo(1));
        insert("cs_out_result_order", "document_no", "D" + newId());
        // 100 over a box of 4 is 25 boxes, over this warehouse's 5 a tray 5 boards; in transit 30 gives 7.5 boxes, 2 boards.
        String item = "I" + newId();
        // The item's own zh_tray_num of 10 would give 2.5 boards, so the warehouse's tray entry of
        // 5 is the one used.
        long extend = insert("it_item_extend", "item_code", item, "zh_tray_num", 10, "big_box", 4);
        insert("pcp_physical_tray", "item_id", extend, "physical_warehouse_code", warehouse, "tray_num", 5);
        insert("cs_physics_inventory", "warehouse_code", warehouse, "cargo_code", item, "balance", 100);
        String intransit = "L" + newId();
        // Stock in a logic warehouse classed in_transit under this physical warehouse counts as in
        // transit. Its 1.5 boards are rounded up to 2.
        insert("cs_logic_warehouse", "warehouse_code", intransit, "warehouse_classify", "in_transit", "physics_warehouse_code", warehouse);
        insert("cs_logic_inventory", "warehouse_code", intransit, "sku_code", item, "balance", 30);

        // The finally block deletes the physical warehouse even if the task throws, so later runs
        // of the task no longer include it.
        try {
            runTask("physicWarehouseStatisticsTask");
        } finally {
            jdbc.update("DELETE FROM cs_physics_warehouse WHERE warehouse_code = ?", warehouse);
        }

        // The statistics row is still there after the cleanup, because only the
        // cs_physics_warehouse row was deleted.
        Map<String, Object> row = jdbc.queryForMap("SELECT * FROM re_physic_warehouse_statistics WHERE warehouse_code = ?", warehouse);
        assertEquals("WN", row.get("warehouse_name"));
        assertEquals(2L, ((Number) row.get("out_number")).longValue());
        assertEquals(1L, ((Number) row.get("in_number")).longValue());
        assertEquals(5L, ((Number) row.get("stock_number")).longValue());
        assertEquals(2L, ((Number) row.get("intransit_number")).longValue());
    }
}
