/*
 * Drives the storage charge bill and detail endpoints over HTTP and checks both the JSON answers
 * and the rows left in the database. Each test builds its own warehouse and item codes from newId,
 * so rows that other tests put in the same tables cannot match its queries, and the page total can
 * only be bounded from below. The helper bill builds the request bodies and detail seeds detail
 * rows. The helper rows reads the detail rows back, one per logic warehouse, as text to compare
 * with the expected values.
 */
package com.brasanor.tcbj.svr.rest;

import static com.brasanor.tcbj.svr.rest.ExpressRestTest.same;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.Collections;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/** The storage charge bill and detail REST classes over HTTP. */
class StorageRestTest extends PlatformTestBase {

    /**
     * Every bill carries bill time 2031-06-01, so the month queries with 2031-06 see every bill a
     * test saves.
     */
    private static JSONObject bill(String warehouse, String logicWarehouse, int support, double cost, double share) {
        return new JSONObject().fluentPut("billTime", "2031-06-01").fluentPut("warehouseCode", warehouse)
                .fluentPut("logicWarehouseCode", logicWarehouse).fluentPut("allMonthSupport", support)
                .fluentPut("totalWarehouseCost", cost).fluentPut("outPercentageProperty", share);
    }

    @Test
    void storageBillsAreSavedOncePerWarehouseAndMonthAndSummed() {
        String warehouse = "SW" + newId();
        assertEquals("0", call(HttpMethod.POST, "/v1/storageChargeBill/batchSave",
                Arrays.asList(bill(warehouse, "LW1", 100, 1234.5, 0.4), bill(warehouse, "LW2", 50, 500, 0.6))).getString("resultCode"));
        // A second save for the same warehouse, month and logic warehouse LW1, now with 110
        // boards. The query below expects one live LW1 row holding 110, so the save replaced the
        // first LW1 bill rather than adding a row.
        assertEquals("0", call(HttpMethod.POST, "/v1/storageChargeBill/batchSave",
                Collections.singletonList(bill(warehouse, "LW1", 110, 1234.5, 0.4))).getString("resultCode"));

        // dr = 0 keeps only live rows, and ordering by logic warehouse puts LW1 (110) before LW2
        // (50).
        assertEquals(Arrays.asList(110, 50), jdbc.queryForList("SELECT all_month_support FROM cs_storage_charge_bill"
                + " WHERE warehouse_code = ? AND dr = 0 ORDER BY logic_warehouse_code", Integer.class, warehouse));
        JSONObject count = call(HttpMethod.POST, "/v1/storageChargeBill/queryByPageCount", new JSONObject()
                .fluentPut("billTime", "2031-06").fluentPut("warehouseCodeList", Collections.singletonList(warehouse))).getJSONObject("data");
        // 160 is 110 + 50 after the replacement, and 1734.5 is 1234.5 + 500. Had the first LW1
        // bill been kept as well, the sums would be 260 and 2969.
        same("160", count, "allMonthSupportSum");
        same("1734.5", count, "totalWarehouseCostSum");
        JSONArray statistics = call(HttpMethod.POST, "/v1/storageChargeBill/statisticsBillSum", new JSONObject()
                .fluentPut("billTimes", Collections.singletonList("2031-06")).fluentPut("warehouseCodes", Collections.singletonList(warehouse)))
                .getJSONArray("data");
        assertEquals(1, statistics.size());
        assertEquals("2031-06", statistics.getJSONObject(0).getString("billTime"));
        // 0.4 and 0.6 add up to 1 for the single month row.
        same("1", statistics.getJSONObject(0), "outPercentagePropertySum");
        JSONObject page = call(HttpMethod.GET, "/v1/storageChargeBill/page?filter=&pageSize=100", null);
        assertEquals("0", page.getString("resultCode"), page.toJSONString());
        // At least this test's two bills; rows saved by other tests can raise the total.
        assertTrue(page.getJSONObject("data").getLongValue("total") >= 2);
    }

    @Test
    void storageDetailDateIsStoredAndAnsweredAsSent() {
        String warehouse = "SW" + newId();
        assertEquals("0", call(HttpMethod.POST, "/v1/storageChargeDetail", new JSONObject().fluentPut("warehouseCode", warehouse)
                .fluentPut("storageTime", "2026-03-02 00:00:00")).getString("resultCode"));

        // The row is found by the exact text of its stored time. A shift of the date on the way in
        // fails this lookup, and a shift on the way out fails the assertion below.
        Long id = jdbc.queryForObject("SELECT id FROM cs_storage_charge_detail WHERE warehouse_code = ?"
                + " AND storage_time = '2026-03-02 00:00:00'", Long.class, warehouse);
        assertEquals("2026-03-02 00:00:00", call(HttpMethod.GET, "/v1/storageChargeDetail/" + id, null)
                .getJSONObject("data").getString("storageTime"));
    }

    /** A normal-trade detail row of item code, batch B1, 10 a tray and 2 a box, on the day. */
    private void detail(String warehouse, String code, String day, String logicWarehouse, int stock, int boards) {
        // end_inventory_num and inventory_num both start at stock and organization_support at 0,
        // so any later value in these columns comes from the endpoint under test.
        insert("cs_storage_charge_detail", "storage_time", day, "bill_time", day, "warehouse_code", warehouse, "op_long_code", code,
                "batch", "B1", "logic_warehouse_code", logicWarehouse, "end_inventory_num", stock, "inventory_num", stock,
                "zh_tray_num", 10, "packing_quantity", 2, "all_day_support", boards, "organization_support", 0, "biz_type", 0, "placed_flag", 0);
    }

    @Test
    void importPageAnswersTheRowsOfThePostedKeys() {
        String warehouse = "SW" + newId();
        String code = "SC" + newId();
        detail(warehouse, code, "2031-09-01", "LW1", 10, 1);

        // The body is a list of keys, each made of warehouse, item code and batch; the single
        // seeded row matches the single key.
        JSONObject page = call(HttpMethod.POST, "/v1/storageChargeDetail/importPage", Collections.singletonList(new JSONObject()
                .fluentPut("warehouseCode", warehouse).fluentPut("opLongCode", code).fluentPut("batch", "B1")));

        assertEquals("0", page.getString("resultCode"), page.toJSONString());
        assertEquals(1, page.getJSONArray("data").size());
        assertEquals("LW1", page.getJSONArray("data").getJSONObject(0).getString("logicWarehouseCode"));
    }

    /** The columns of the item's detail rows, a row by logic warehouse. */
    private String rows(String code, String columns) {
        // columns is spliced into the SQL, so callers pass column expressions. GROUP_CONCAT joins
        // the rows with commas in logic warehouse order, giving text such as 7 2.499700,7
        // 4.500300.
        return jdbc.queryForObject("SELECT GROUP_CONCAT(" + columns + " ORDER BY logic_warehouse_code)"
                + " FROM cs_storage_charge_detail WHERE op_long_code = ?", String.class, code);
    }

    @Test
    void monthRecalculationOnTheLatestSnapshotTakesItsBoards() throws Exception {
        String warehouse = "SW" + newId();
        String code = "SC" + newId();
        detail(warehouse, code, "2031-07-02", "LW1", 30, 6);
        detail(warehouse, code, "2031-07-02", "LW2", 90, 6);
        // Each entry holds a logic warehouse code and a balance: substring(0, 3) gives LW1 or LW2,
        // and substring(4) gives 50 or 90. Both snapshots share the day totals of 140 balance and
        // 7 boards.
        for (String snap : new String[] {"LW1 50", "LW2 90"}) {
            insert("rp_logic_inventory_snap", "warehouse_code", snap.substring(0, 3), "long_code", code, "batch", "B1", "balance", snap.substring(4),
                    "tray_num", 10, "physics_warehouse_code", warehouse, "statistical_time", "2031-07-02 00:00:00",
                    "day_total_balance", 140, "day_total_board", 7);
        }

        assertEquals("0", call(HttpMethod.POST, "/v1/storageChargeDetail/recalculateOrgSupportByMonth", new JSONObject().fluentPut("billTime", "2031-07")
                .fluentPut("warehouseCodeList", Collections.singletonList(warehouse)).fluentPut("useLatestSnapshotBoard", true)).getString("resultCode"));

        // Both rows take the snapshot's 7 boards, and the two organisation supports add up to 7.
        // They lie near the 50/140 and 90/140 shares of 7 (2.5 and 4.5), far from the 1.75 and
        // 5.25 that a 30:90 split of the detail stock would give. The check goes through
        // eventually instead of asserting once.
        eventually(() -> assertEquals("7 2.499700,7 4.500300", rows(code, "all_day_support, ' ', organization_support")));
    }

    @Test
    void importAdjustsTheRowAndRecalculatesItsGroupAndFilesTheBadRows() throws Exception {
        String warehouse = "SW" + newId();
        String code = "SC" + newId();
        detail(warehouse, code, "2031-08-01", "LW1", 60, 0);
        detail(warehouse, code, "2031-08-01", "LW2", 40, 0);
        detail(warehouse, code, "2031-08-01", "LW3", 20, 0);

        // The first row matches the seeded LW1 row. The second names LW9, which has no detail row,
        // so it is filed as a failure.
        JSONObject result = call(HttpMethod.POST, "/v1/storageChargeDetail/import", new JSONObject().fluentPut("excelImportResult", Arrays.asList(
                new JSONObject().fluentPut("storageTime", "2031-08-01 00:00:00").fluentPut("logicWarehouseCode", "LW1").fluentPut("opLongCode", code)
                        .fluentPut("batch", "B1").fluentPut("adjustType", 1).fluentPut("adjustDeliveryNum", 20),
                new JSONObject().fluentPut("storageTime", "2031-08-01 00:00:00").fluentPut("logicWarehouseCode", "LW9").fluentPut("opLongCode", code)
                        .fluentPut("batch", "B1").fluentPut("adjustType", 1).fluentPut("adjustDeliveryNum", 5)))).getJSONObject("data");

        assertEquals(1, result.getIntValue("importSuccessTotal"));
        assertEquals(1, result.getIntValue("importFailTotal"));
        // The failed rows come back as a stored workbook at the answered url. Row 1 of the first
        // sheet holds the LW9 row, with the message in cell 0 and its logic warehouse code in cell
        // 2.
        Row failed = WorkbookFactory.create(new ByteArrayInputStream(stored(result.getString("url")))).getSheetAt(0).getRow(1);
        assertEquals("导入仓储明细数据不存在 LW9", failed.getCell(0).getStringCellValue() + " " + failed.getCell(2).getStringCellValue());
        // LW1 goes from 60 to 80 through the adjustDeliveryNum of 20, while LW2 and LW3 keep 40
        // and 20. All three rows, not only the adjusted one, get 7 boards from the recalculation
        // of the group.
        assertEquals("80 7,40 7,20 7", rows(code, "inventory_num, ' ', all_day_support"));
    }
}
