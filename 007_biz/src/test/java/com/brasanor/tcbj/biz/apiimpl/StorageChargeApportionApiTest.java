/*
 * Tests manual storageChargeApportion and automatic autoApportion on cs_storage_charge_apportion
 * rows inserted directly. Each row spans a two-day record period with support 10 and some
 * inventory_num. A manual request names the organizations and how much of the stock each takes.
 * After the call, tests check the row's counters and is_apportion flag, the per-organization rows
 * in cs_storage_charge_apportion_detail, and the per-day rows in cs_storage_charge_detail.
 * Snapshot rows in rp_logic_inventory_snap and existing day rows shape the daily shares. trade
 * builds finished transfers with deliveries, which autoApportion turns into shares.
 */
package com.brasanor.tcbj.biz.apiimpl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.brasanor.tcbj.api.IStorageChargeApportionApi;
import com.brasanor.tcbj.api.dto.request.StorageChargeApportionReqDto;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** The manual storage charge apportion through the report center's API, on a row put in MariaDB. */
class StorageChargeApportionApiTest extends PlatformTestBase {

    @Autowired
    private IStorageChargeApportionApi apportionApi;

    @Test
    void apportionSharesTheRowAmongTheOrganisationsForEveryDay() {
        String code = "OP" + newId();
        // Three in stock, none apportioned yet, over a two-day period.
        long id = insert("cs_storage_charge_apportion", "op_long_code", code, "batch", "B1", "belong_org_id", 7, "belong_org_name", "org one",
                "physics_warehouse_code", "PW", "start_record_month", "2026-03-01 00:00:00", "end_record_month", "2026-03-02 00:00:00",
                "support", 10, "inventory_num", 3, "is_apportion", 0, "volume", 1, "zh_tray_num", 1, "big_ratio", 1);

        // The two shares, 2 and 1, add up to the row's whole stock of 3.
        apportionApi.storageChargeApportion(dto(StorageChargeApportionReqDto.class, "{\"id\":%s,\"billTime\":\"2026-03\",\"apportionOrgReqDtoList\":["
                + "{\"apportionOrgId\":11,\"apportionNum\":2,\"logicWarehouseCode\":\"L1\"},"
                + "{\"apportionOrgId\":12,\"apportionNum\":1,\"logicWarehouseCode\":\"L2\"}]}", id));

        // The is_apportion = 1 condition makes queryForObject throw if the flag was not set. That
        // turns a missing flag into a failure as well as a wrong remainder.
        assertEquals(0, jdbc.queryForObject("SELECT remain_already FROM cs_storage_charge_apportion WHERE id = ? AND is_apportion = 1", Integer.class, id));
        // One detail row for each organization in the request.
        assertEquals(2, jdbc.queryForObject("SELECT COUNT(*) FROM cs_storage_charge_apportion_detail WHERE apportion_id = ?", Integer.class, id));
        // Two organizations times the two days of the period gives 4 day rows.
        assertEquals(4, jdbc.queryForObject("SELECT COUNT(*) FROM cs_storage_charge_detail WHERE op_long_code = ?", Integer.class, code));
    }

    @Test
    void apportionOfAPartlyApportionedRowSharesOnlyWhatIsLeft() {
        String code = "OR" + newId();
        // 6 of 10 are already apportioned, so 4 remain to share.
        long id = insert("cs_storage_charge_apportion", "op_long_code", code, "batch", "B1", "belong_org_id", 7, "belong_org_name", "org one",
                "physics_warehouse_code", "PW", "start_record_month", "2026-03-01 00:00:00", "end_record_month", "2026-03-02 00:00:00",
                "support", 10, "inventory_num", 10, "apportion_already", 6, "remain_already", 4, "is_apportion", 0, "volume", 1,
                "zh_tray_num", 1, "big_ratio", 1);

        apportionApi.storageChargeApportion(dto(StorageChargeApportionReqDto.class, "{\"id\":%s,\"billTime\":\"2026-03\",\"apportionOrgReqDtoList\":["
                + "{\"apportionOrgId\":11,\"apportionNum\":4,\"logicWarehouseCode\":\"L1\"}]}", id));

        // The only organization takes all 4 remaining. Its support is the row's support scaled by
        // its share of inventory_num: 10 × 4 / 10 = 4, stored to six decimal places.
        assertEquals("4 4.000000", jdbc.queryForObject("SELECT CONCAT(apportion_num, ' ', apportion_support) FROM cs_storage_charge_apportion_detail"
                + " WHERE apportion_id = ?", String.class, id));
        // already moves from 6 to 6 + 4 = 10.
        assertEquals(10, jdbc.queryForObject("SELECT apportion_already FROM cs_storage_charge_apportion WHERE id = ? AND is_apportion = 1",
                Integer.class, id));
    }

    @Test
    void apportionDayRowsTakeTheirShareOfTheLogicWarehousesSnapshot() {
        String code = "SN" + newId();
        long id = insert("cs_storage_charge_apportion", "op_long_code", code, "batch", "B1", "belong_org_id", 7, "belong_org_name", "org one",
                "physics_warehouse_code", "PW", "start_record_month", "2026-03-01 00:00:00", "end_record_month", "2026-03-02 00:00:00",
                "support", 10, "inventory_num", 10, "is_apportion", 0, "volume", 1, "zh_tray_num", 1, "big_ratio", 1);
        // Each entry packs a two-character logic warehouse code and a day, split by the substrings
        // below. This gives one snapshot per warehouse per day.
        for (String snap : new String[] {"L1 2026-03-01", "L2 2026-03-01", "L1 2026-03-02", "L2 2026-03-02"}) {
            insert("rp_logic_inventory_snap", "warehouse_code", snap.substring(0, 2), "long_code", code, "batch", "B1",
                    "statistical_time", snap.substring(3), "day_total_balance", 10, "day_total_board", 5);
        }

        apportionApi.storageChargeApportion(dto(StorageChargeApportionReqDto.class, "{\"id\":%s,\"billTime\":\"2026-03\",\"apportionOrgReqDtoList\":["
                + "{\"apportionOrgId\":11,\"apportionNum\":6,\"logicWarehouseCode\":\"L1\"},"
                + "{\"apportionOrgId\":12,\"apportionNum\":4,\"logicWarehouseCode\":\"L2\"}]}", id));

        // All snapshots are equal, so each organization's share of the support 10 splits evenly
        // over the two days. Organization 11 takes 6, which is 3 a day, and organization 12 takes
        // 4, which is 2 a day.
        assertEquals("2.000000,2.000000,3.000000,3.000000", jdbc.queryForObject("SELECT GROUP_CONCAT(organization_support ORDER BY"
                + " organization_support) FROM cs_storage_charge_detail WHERE op_long_code = ?", String.class, code));
    }

    @Test
    void apportionSetsTheBoardsOfTheItemsDayRowsInThePhysicalWarehouseFromTheirSnapshot() {
        String code = "SB" + newId();
        long id = insert("cs_storage_charge_apportion", "op_long_code", code, "batch", "B1", "belong_org_id", 7, "belong_org_name", "org one",
                "physics_warehouse_code", "PW", "start_record_month", "2026-03-01 00:00:00", "end_record_month", "2026-03-02 00:00:00",
                "support", 10, "inventory_num", 10, "is_apportion", 0, "volume", 1, "zh_tray_num", 1, "big_ratio", 1);
        // Only the first day has a snapshot for L3: 7 in balance and 5 boards.
        insert("rp_logic_inventory_snap", "warehouse_code", "L3", "long_code", code, "batch", "B1", "statistical_time", "2026-03-01",
                "day_total_balance", 7, "day_total_board", 5);
        // Existing day rows for the item in L3 under physical warehouse PW, each with 3 in stock
        // and all_day_support 1.
        for (String day : new String[] {"2026-03-01", "2026-03-02"}) {
            insert("cs_storage_charge_detail", "storage_time", day, "warehouse_code", "PW", "op_long_code", code, "batch", "B1",
                    "logic_warehouse_code", "L3", "end_inventory_num", 3, "all_day_support", 1, "organization_support", 0, "biz_type", 0);
        }

        apportionApi.storageChargeApportion(dto(StorageChargeApportionReqDto.class, "{\"id\":%s,\"billTime\":\"2026-03\",\"apportionOrgReqDtoList\":["
                + "{\"apportionOrgId\":11,\"apportionNum\":10,\"logicWarehouseCode\":\"L1\"}]}", id));

        // The first day takes the snapshot's 5 boards as all_day_support. Its organization support
        // equals 0.428571 (3/7 to six places) × 5. The second day has no snapshot, so it keeps 1
        // and gets 0.
        assertEquals("5 2.142855,1 0.000000", jdbc.queryForObject("SELECT GROUP_CONCAT(all_day_support, ' ', organization_support ORDER BY storage_time)"
                + " FROM cs_storage_charge_detail WHERE op_long_code = ? AND logic_warehouse_code = 'L3'", String.class, code));
    }

    @Test
    void autoApportionSharesTheRowWithTheInternalTradesThatLeftItsWarehouseAfterThePeriod() {
        String code = "AP" + newId();
        // The row's logic warehouse, "LW" + code, is the warehouse the trades below ship out of.
        long id = insert("cs_storage_charge_apportion", "op_long_code", code, "batch", "B1", "belong_org_id", 7, "belong_org_name", "",
                "physics_warehouse_code", "PW", "logic_warehouse_code", "LW" + code, "start_record_month", "2026-03-01 00:00:00",
                "end_record_month", "2026-03-02 00:00:00", "support", 10, "inventory_num", 10, "is_apportion", 0, "volume", 1,
                "zh_tray_num", 1, "big_ratio", 1);
        // The receiving warehouse's cost organization, 11, becomes the apportion organization.
        insert("cs_logic_warehouse", "warehouse_code", "IN" + code, "cost_org_id", 11, "cost_org_name", "org 11");
        // Only this trade is shared, as the assertion shows. The other three differ from it in
        // type, batch, or a delivery time inside the row's period.
        trade(code, "internal_deal", "B1", 6, "2026-03-05 10:00:00");
        trade(code, "allot_out", "B1", 3, "2026-03-05 10:00:00");
        trade(code, "internal_deal", "B2", 3, "2026-03-05 10:00:00");
        trade(code, "internal_deal", "B1", 3, "2026-03-02 10:00:00");

        // ids lists the rows to apportion. dealEndDate is the latest delivery time taken into
        // account.
        apportionApi.autoApportion(dto(StorageChargeApportionReqDto.class,
                "{\"ids\":[%s],\"billTime\":\"2026-03\",\"dealEndDate\":\"2026-03-31 00:00:00\"}", id));

        // One detail row gets the 6 delivered, cost organization 11, and the receiving logic
        // warehouse.
        assertEquals("6 11 IN" + code, jdbc.queryForObject("SELECT CONCAT(apportion_num, ' ', apportion_org_id, ' ', apportion_logic_warehouse_code)"
                + " FROM cs_storage_charge_apportion_detail WHERE apportion_id = ?", String.class, id));
        // 10 − 6 leaves 4.
        assertEquals(4, jdbc.queryForObject("SELECT remain_already FROM cs_storage_charge_apportion WHERE id = ? AND apportion_already = 6",
                Integer.class, id));
    }

    /** A finished transfer out of the test row's logic warehouse, with its delivery of the row's item. */
    private void trade(String code, String type, String batch, int quantity, String deliveredAt) {
        String no = "TO" + newId();
        // The out warehouse matches the row's logic_warehouse_code. The delivery is linked by
        // relevance_no, and its detail carries the row's op_long_code as sku_code.
        insert("cs_transfer_order", "transfer_order_no", no, "type", type, "order_status", "finish", "out_logic_warehouse_code", "LW" + code,
                "in_logic_warehouse_code", "IN" + code, "in_logic_warehouse_name", "in " + code);
        insert("cs_delivery_result_order", "document_no", "D" + no, "relevance_no", no, "order_type", "out", "create_time", deliveredAt);
        insert("cs_delivery_result_order_detail", "document_no", "D" + no, "sku_code", code, "batch", batch, "done_quantity", quantity);
    }
}
