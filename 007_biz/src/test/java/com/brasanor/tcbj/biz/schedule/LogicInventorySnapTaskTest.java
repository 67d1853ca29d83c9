package com.brasanor.tcbj.biz.schedule;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Map;

import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;

/** The daily inventory snapshot, run through the scheduler stand-in. */
class LogicInventorySnapTaskTest extends PlatformTestBase {

    @Test
    void snapshotCopiesTheLogicInventoryWithItsWarehouseOpeningAndBoards() {
        // Every page of the live inventory must have an item with an extension; other tests' rows have none.
        jdbc.update("DELETE FROM cs_logic_inventory");
        String logic = "L" + newId();
        String physics = "P" + newId();
        String item = "C" + newId();
        insert("cs_logic_warehouse", "warehouse_code", logic, "organization_code", "ORG75", "organization_name", "Org75");
        insert("cs_rel_warehouse", "warehouse_code", logic, "ref_warehouse_code", physics, "ref_warehouse_name", "PN",
                "ref_warehouse_classify", "physics");
        insert("it_item_extend", "item_code", item, "zh_tray_num", 5, "big_box", 4);
        insert("cs_logic_inventory", "warehouse_code", logic, "sku_code", item, "batch", "B1", "balance", "100");
        insert("rp_logic_inventory_snap", "statistical_time", "2024-07-01 00:00:00", "warehouse_code", logic,
                "long_code", item, "batch", "B1", "balance", "80");

        // The day totals pool the item and batch over the logic warehouses of one physical warehouse, and a
        // material item also over its batches; one row a page, so only the totals pass can pool them.
        String second = "L" + newId();
        insert("cs_logic_warehouse", "warehouse_code", second);
        insert("cs_rel_warehouse", "warehouse_code", second, "ref_warehouse_code", physics, "ref_warehouse_classify", "physics");
        insert("cs_logic_inventory", "warehouse_code", second, "sku_code", item, "batch", "B1", "balance", "60");
        String material = "M" + newId();
        insert("it_item", "long_code", material, "sub_type", 3);
        insert("it_item_extend", "item_code", material);
        insert("cs_logic_inventory", "warehouse_code", logic, "sku_code", material, "batch", "B1", "balance", "7");
        insert("cs_logic_inventory", "warehouse_code", logic, "sku_code", material, "batch", "B2", "balance", "5");

        assertEquals(Boolean.TRUE, runTask("logicInventorySnapTask",
                "{\"date\":\"2024-07-02\",\"reInit\":true,\"pageNum\":1,\"pageSize\":1}").getBoolean("result"));

        Map<String, Object> row = jdbc.queryForMap("SELECT * FROM rp_logic_inventory_snap WHERE statistical_time = '2024-07-02' AND long_code = ? AND warehouse_code = ?", item, logic);
        assertEquals(physics, row.get("physics_warehouse_code"));
        assertEquals("Org75", row.get("organization_name"));
        assertEquals(0, new BigDecimal(100).compareTo((BigDecimal) row.get("snap_balance")));
        assertEquals(0, new BigDecimal(80).compareTo((BigDecimal) row.get("date_start")));
        // 100 divided by the tray number 5, then by the big box 4, gives 5 boards.
        assertEquals(5, ((Number) row.get("board_num")).intValue());
        assertEquals(0, new BigDecimal(160).compareTo((BigDecimal) row.get("day_total_balance")));
        // 160 over 5 trays of 4 boxes gives 8 boards.
        assertEquals(8, ((Number) row.get("day_total_board")).intValue());
        assertEquals(Arrays.asList(new BigDecimal("12.000000"), new BigDecimal("12.000000")), jdbc.queryForList(
                "SELECT day_total_balance FROM rp_logic_inventory_snap WHERE statistical_time = '2024-07-02' AND long_code = ?", BigDecimal.class, material));
    }

    @Test
    void snapshotTakesAnItemWithoutExtension() {
        jdbc.update("DELETE FROM cs_logic_inventory");
        String item = "C" + newId();
        insert("cs_logic_inventory", "warehouse_code", "L" + newId(), "sku_code", item, "batch", "B1", "balance", "9");

        assertEquals(Boolean.TRUE, runTask("logicInventorySnapTask",
                "{\"date\":\"2024-07-03\",\"reInit\":true,\"pageNum\":1,\"pageSize\":10}").getBoolean("result"));
        assertEquals(1, jdbc.queryForList("SELECT id FROM rp_logic_inventory_snap WHERE statistical_time = '2024-07-03' AND long_code = ?", item).size());
    }
}
