/*
 * Checks that the inventory comparison task writes one report row per logic inventory row. Each
 * row pairs the row's balance with the quantity the WMS site answers for the same item and
 * warehouse. The test seeds a warehouse with its WMS mapping, one inventory row and the
 * warehouse's names, and scripts the reply at "qimen/wz". It then runs the task by name and reads
 * the report row back by item code.
 */
package com.brasanor.tcbj.biz.schedule;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.util.Map;

import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;

/** The daily comparison of the logic inventory with the stock the warehouse's Qimen WMS reports. */
class InventoryComparisonReportTaskTest extends PlatformTestBase {

    /**
     * Compares with compareTo rather than equals, so a decimal column read back with a scale, such
     * as 10.000000, still matches 10.
     */
    private static void assertAmount(long expected, Object actual) {
        assertEquals(0, BigDecimal.valueOf(expected).compareTo((BigDecimal) actual), "got " + actual);
    }

    @Test
    void comparisonReportTakesTheWmsStockOfTheWarehousesChannel() throws Exception {
        // The task runs once a day: it skips when yesterday's report exists, and reports every logic inventory row.
        jdbc.update("DELETE FROM rp_inventory_comparison_report WHERE statistics_time = DATE_SUB(CURDATE(), INTERVAL 1 DAY)");
        // Clearing all logic inventory keeps rows left by other tests out of the report, since
        // every row is reported.
        jdbc.update("DELETE FROM cs_logic_inventory");
        String item = "C" + newId();
        String warehouse = "W" + newId();
        // The wms_relevance value picks the WMS channel the task asks for this warehouse's stock.
        insert("op_warehouse_wms", "warehouse_code", warehouse, "wms_relevance", "唯智WMS");
        insert("cs_logic_inventory", "long_code", item, "batch", "B1", "warehouse_code", warehouse, "balance", "10");
        insert("cs_logic_warehouse", "warehouse_code", warehouse, "warehouse_name", "east stock", "organization_name", "east company");
        site("qimen/wz", "{\"flag\":\"success\",\"items\":[{\"itemCode\":\"" + item + "\",\"warehouseCode\":\""
                + warehouse + "\",\"quantity\":7}]}");

        runTask("inventoryComparisonReport");

        Map<String, Object> row = jdbc.queryForMap(
                "SELECT balance, wms_num, pcp_wms, diff, warehouse_name, organization_name FROM rp_inventory_comparison_report WHERE long_code = ?", item);
        assertAmount(10, row.get("balance"));
        assertAmount(7, row.get("wms_num"));
        // The expected pcp_wms is the balance less the WMS quantity: 10 - 7 = 3.
        assertAmount(3, row.get("pcp_wms"));
        // diff holds 1 for this row, whose balance and WMS quantity differ.
        assertEquals(1, ((Number) row.get("diff")).intValue());
        assertEquals("east stock / east company", row.get("warehouse_name") + " / " + row.get("organization_name"));
    }
}
