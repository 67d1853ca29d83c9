/*
 * Tests the storage charge tasks by seeding rows, running a task with a run date and reading back
 * the rows it writes. The tasks covered finish detail rows, sum a month's details into a bill,
 * build apportion rows from snapshots or from receipts, and make detail rows from snapshots. A
 * REST call that recalculates snapshot boards is also covered. Two helpers share the seeding: one
 * logic warehouse of a fixed organisation and physical warehouse, and snapshot rows for it. Each
 * task reads the period before its run date, either the day before or the month before.
 */
package com.brasanor.tcbj.biz.schedule;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/** The report center's storage charge tasks, run through the scheduler stand-in. */
class StorageChargeTaskTest extends PlatformTestBase {

    @Test
    void calculateStorageDetailFinishesTheUnfinishedDetails() {
        String warehouse = "W" + newId();
        // calculate_status 0 marks the row as unfinished, and the stock figures are chosen so the
        // derived values below are easy to trace.
        long detail = insert("cs_storage_charge_detail", "storage_time", "2019-05-05 00:00:00", "warehouse_code", warehouse,
                "op_long_code", "L1", "batch", "B1", "end_inventory_num", 100, "out_delivery_num", 20, "in_delivery_num", 50,
                "zh_tray_num", 10, "packing_quantity", 2, "volume", "1", "biz_type", 1, "calculate_status", 0);

        runTask("calculateStorageDetailSchedule");

        Map<String, Object> row = jdbc.queryForMap("SELECT calculate_status, initial_inventory_num, all_day_support FROM cs_storage_charge_detail WHERE id = ?", detail);
        assertEquals(1, ((Number) row.get("calculate_status")).intValue());
        // 70 is the end stock 100, minus the 50 received, plus the 20 sent out.
        assertEquals(70, ((Number) row.get("initial_inventory_num")).intValue());
        // 5 is the 10 trays divided by the packing quantity 2.
        assertEquals(5, ((Number) row.get("all_day_support")).intValue());
    }

    @Test
    void storageChargeBillSumsTheLastMonthsDetailsOfEachWarehouseAndOrganization() {
        String warehouse = "W" + newId();
        // Two detail days in the month before the run date, each with an organisation support of
        // 3.
        for (String day : new String[] {"2019-07-05", "2019-07-06"}) {
            insert("cs_storage_charge_detail", "storage_time", day + " 00:00:00", "warehouse_code", warehouse, "charge_org_id", 9,
                    "organization_support", "3", "all_out_volume", "0", "out_delivery_num", 0, "packing_quantity", 1, "zh_tray_num", 1);
        }

        // A run on the first day of a month bills the month before it.
        runTask("syncStorageChargeBillDataScheduled", "2019-08-01");

        Map<String, Object> bill = jdbc.queryForMap("SELECT all_month_support, bill_time, days_num FROM cs_storage_charge_bill WHERE warehouse_code = ? AND dr = 0", warehouse);
        // 6 is the two days' organisation support, 3 plus 3.
        assertEquals(0, new BigDecimal(6).compareTo((BigDecimal) bill.get("all_month_support")));
        // Taking the first ten characters reads the date part whether the column maps to a date or
        // a timestamp type.
        assertEquals("2019-07-01", bill.get("bill_time").toString().substring(0, 10));
        // 31 is the number of days in the billed month, not the 2 days that have details.
        assertEquals(31, ((Number) bill.get("days_num")).intValue());
    }

    /** A logic warehouse of the owning organisation 1001 (a setting) in the physical warehouse WH001 (a setting). */
    private String ownedLogicWarehouse() {
        // Cost organisation 77 becomes the charge organisation of detail rows, and organisation
        // 1001 becomes the owner of apportion rows.
        String warehouse = "LW" + newId();
        insert("cs_logic_warehouse", "warehouse_code", warehouse, "warehouse_name", "Logic " + warehouse, "organization_id", 1001,
                "organization_name", "Owner", "physics_warehouse_code", "WH001", "warehouse_quality", "qualified",
                "warehouse_classify", "logic", "warehouse_type", "TCBJ_B", "cost_org_id", 77, "cost_org", "C77", "cost_org_name", "Cost org");
        return warehouse;
    }

    /**
     * Every snapshot has batch B1, 10 trays and 5 big boxes, so only the warehouses, item, day and
     * balance vary between calls.
     */
    private void snapshot(String logicWarehouse, String physicsWarehouse, String item, String day, String balance) {
        insert("rp_logic_inventory_snap", "warehouse_code", logicWarehouse, "physics_warehouse_code", physicsWarehouse, "long_code", item,
                "cargo_name", "Item " + item, "batch", "B1", "balance", balance, "tray_num", 10, "big_box", 5, "statistical_time", day + " 00:00:00");
    }

    @Test
    void storageApportDataMakesOneRowForEachRunOfDaysOfEqualStockInTheMonthBefore() {
        String warehouse = ownedLogicWarehouse();
        String item = "I" + newId();
        // Two consecutive days at 100 and a third day at 100 after a one-day gap, all in the month
        // before the run date.
        for (String day : new String[] {"2019-02-03", "2019-02-04", "2019-02-06"}) {
            snapshot(warehouse, "WH001", item, day, "100");
        }
        // A lower balance starts a new run of its own.
        snapshot(warehouse, "WH001", item, "2019-02-10", "40");
        // This snapshot lies in the run date's own month, outside the window, and must add no row,
        // which keeps the count at 3.
        snapshot(warehouse, "WH001", item, "2019-03-01", "100");

        runTask("storageApportDataScheduled", "2019-03-10");

        List<Map<String, Object>> rows = jdbc.queryForList("SELECT DATE_FORMAT(start_record_month, '%Y-%m-%d') s, DATE_FORMAT(end_record_month, '%Y-%m-%d') e,"
                + " inventory_num n, support, belong_org_id org FROM cs_storage_charge_apportion WHERE op_long_code = ? ORDER BY start_record_month", item);
        assertEquals(3, rows.size());
        // The two consecutive days at equal stock merge into one row, and support 2 matches its
        // two days.
        assertEquals(Arrays.asList("2019-02-03", "2019-02-04", 100, 2), Arrays.asList(rows.get(0).get("s"), rows.get(0).get("e"), rows.get(0).get("n"), rows.get(0).get("support")));
        // The missing day breaks the run, so the third day at 100 gets its own one-day row.
        assertEquals(Arrays.asList("2019-02-06", "2019-02-06", 100), Arrays.asList(rows.get(1).get("s"), rows.get(1).get("e"), rows.get(1).get("n")));
        // The owner 1001 comes from the logic warehouse's organization_id; it is written as a long
        // because the column reads back as a Long.
        assertEquals(Arrays.asList("2019-02-10", 40, 1, 1001L), Arrays.asList(rows.get(2).get("s"), rows.get(2).get("n"), rows.get(2).get("support"), rows.get(2).get("org")));
    }

    @Test
    void syncStorageApportDataKeepsWhatIsLeftOfTheFirstDaysReceiptsAtTheWindowsEnd() throws Exception {
        // The dictionary value is itself a JSON string with offsets from the run date: run on day
        // 20, it gives a window from day 5 to day 19, the start and end expected below.
        answer("IPcpDictApi", "queryByCode", "{\"resultCode\":\"0\",\"data\":{\"value\":\"{\\\"startDay\\\":-15,\\\"endDay\\\":-1}\"}}");
        String warehouse = ownedLogicWarehouse();
        String item = "I" + newId();
        // Received 50 on the window's first day and 30 later; 100 in stock at its end: 50 of the first receipt are left.
        String[][] receipts = {{"2019-04-05 10:00:00", "50"}, {"2019-04-10 10:00:00", "30"}};
        // Each receipt is an inbound delivery result with its own document, joined to its detail
        // line by document_no.
        for (String[] receipt : receipts) {
            String doc = "D" + newId();
            insert("cs_delivery_result_order", "document_no", doc, "order_type", "in", "receive_logic_warehouse_code", warehouse,
                    "receive_physics_warehouse_code", "WH001", "create_time", receipt[0]);
            insert("cs_delivery_result_order_detail", "document_no", doc, "sku_code", item, "batch", "B1", "quantity", receipt[1]);
        }
        // The only snapshot is on the window's last day, which gives the stock of 100 at its end.
        snapshot(warehouse, "WH001", item, "2019-04-19", "100");

        runTask("syncStorageApportDataScheduled", "2019-04-20");

        // queryForMap needs exactly one row, so the later receipt must not get an apportion row of
        // its own.
        Map<String, Object> row = jdbc.queryForMap("SELECT DATE_FORMAT(start_record_month, '%Y-%m-%d') s, DATE_FORMAT(end_record_month, '%Y-%m-%d') e,"
                + " inventory_num n, support FROM cs_storage_charge_apportion WHERE op_long_code = ?", item);
        // The row spans the whole window with 50 in stock and support 1.
        assertEquals(Arrays.asList("2019-04-05", "2019-04-19", 50, 1), Arrays.asList(row.get("s"), row.get("e"), row.get("n"), row.get("support")));
    }

    @Test
    void syncStorageChargeDetailMakesTheNormalRowsOfTheDayBeforeFromItsSnapshot() {
        String warehouse = ownedLogicWarehouse();
        String item = "I" + newId();
        // Snapshots for the day before the run date and for the run date itself, with different
        // balances, show which day is read.
        snapshot(warehouse, "WH001", item, "2019-06-09", "100");
        snapshot(warehouse, "WH001", item, "2019-06-10", "70");

        runTask("syncStorageChargeDetailDataScheduled", "2019-06-10");

        Map<String, Object> row = jdbc.queryForMap("SELECT DATE_FORMAT(storage_time, '%Y-%m-%d') t, end_inventory_num n, all_day_support support,"
                + " charge_org_id org, logic_warehouse_code lw FROM cs_storage_charge_detail WHERE op_long_code = ?", item);
        // 100 is the day before's balance, not the run day's 70, and 77 is the logic warehouse's
        // cost_org_id.
        assertEquals(Arrays.asList("2019-06-09", 100, 2, 77L, warehouse), Arrays.asList(row.get("t"), row.get("n"), row.get("support"), row.get("org"), row.get("lw")));
    }

    @Test
    void recalculatingTheSnapshotBoardsSumsEachDaysStockOfAnItemAndBatchInThePhysicalWarehouse() throws Exception {
        String physics = "PW" + newId();
        String item = "I" + newId();
        // One id is used as a shared suffix, so both logic warehouse codes are new but related.
        long first = newId();
        // Two logic warehouses in the same physical warehouse hold 60 and 40 of the same item and
        // batch on one day.
        snapshot("LA" + first, physics, item, "2019-09-02", "60");
        snapshot("LB" + first, physics, item, "2019-09-02", "40");

        // dto fills the physical warehouse code into the JSON body; billTime is the snapshots'
        // month, and the flag asks for the snapshot boards to be recalculated.
        call(HttpMethod.POST, "/v1/storageChargeDetail/recalculateOrgSupportByMonth", dto(Map.class,
                "{\"billTime\":\"2019-09\",\"warehouseCodeList\":[\"%s\"],\"recalculateSnapshotBoard\":true}", physics));

        // Each of the two rows should carry the day's total of 100, which is 60 plus 40, and a
        // board count of 2. FLOOR drops any decimal places so the text compares the same whatever
        // the column's scale. eventually allows the recalculation to finish after the call
        // returns.
        eventually(() -> assertEquals(Arrays.asList("100:2", "100:2"), jdbc.queryForList("SELECT CONCAT(FLOOR(day_total_balance), ':', day_total_board)"
                + " FROM rp_logic_inventory_snap WHERE long_code = ? ORDER BY id", String.class, item)));
    }
}
