/*
 * Runs the inventory report endpoints over HTTP against the database, and also calls the
 * data-limit classes directly. Each test builds its keys from newId(). Most add a second row whose
 * code shares a prefix or has an X appended, which shows a filter does not let it through. The
 * list() helper takes the rows out of a paged response, and answer() supplies a JSON reply for a
 * named interface method that an endpoint calls. Tests that add physical warehouse rows delete
 * them in a finally block, because other tests read every physical warehouse. The last four tests
 * turn data-limit rule text into SQL conditions without going through HTTP.
 */
package com.brasanor.tcbj.svr.rest;

import static com.brasanor.tcbj.svr.rest.CostRestTest.list;
import static com.brasanor.tcbj.svr.rest.CostRestTest.page;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.huieryun.datalimit.utils.DataLimitRuleHandler;
import com.brasanor.huieryun.datalimit.utils.RuleResolver;
import com.brasanor.tcbj.dao.eo.CsLogicInventoryTotalEo;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;

/** The inventory reports' REST classes over HTTP, on rows put in MariaDB. */
class InventoryRestTest extends PlatformTestBase {

    /**
     * Injected so one test can ask for a table's data-limit SQL under a user id placed in the
     * ServiceContext.
     */
    @Autowired
    private DataLimitRuleHandler dataLimitRuleHandler;

    /**
     * Injected so the last three tests can turn rule text into conditions on MAIN_TABLE_ALIAS
     * columns.
     */
    @Autowired
    private RuleResolver ruleResolver;

    @Test
    void batchAdjustmentOrderPageFindsTheOrderByNo() {
        String no = "BA" + newId();
        insert("cs_batch_adjustment_order", "order_no", no, "warehouse_code", "W1", "total_quantity", 7);
        // The second order number starts with the first one, so a match on part of the text would
        // return two rows instead of one.
        insert("cs_batch_adjustment_order", "order_no", no + "X", "warehouse_code", "W2");
        JSONArray list = list(call(HttpMethod.POST, "/v1/batchAdjustmentOrder/page", page("orderNo", no)));
        assertEquals(1, list.size());
        assertEquals("W1", list.getJSONObject(0).getString("warehouseCode"));
        assertEquals(7, list.getJSONObject(0).getIntValue("totalQuantity"));
    }

    @Test
    void productAndMaterialsOrderPagesFilterByPlatformOrderNo() {
        String type = "PO" + newId();
        // Both order tables get the same two orders, and they differ only in their platform order
        // number.
        for (String table : new String[] {"cs_product_order", "cs_materials_order"}) {
            insert(table, "order_no", type + "-1", "order_type", type, "platform_order_no", type + "-P1");
            insert(table, "order_no", type + "-2", "order_type", type, "platform_order_no", type + "-P2");
        }
        for (String url : new String[] {"/v1/inventory/es/v1/finishedGoodsInventory/queryProductOrderListPage",
                "/v1/inventory/es/v1/finishedGoodsInventory/queryMaterialsOrderListPage"}) {
            JSONArray list = list(call(HttpMethod.POST, url, page("orderType", type, "platformOrderNo", type + "-P2")));
            assertEquals(1, list.size(), url);
            assertEquals(type + "-2", list.getJSONObject(0).getString("orderNo"), url);
            // The filter is sent again under a key with a trailing space and must still narrow the
            // result to one row. If that key were ignored, both orders of the type would come
            // back.
            assertEquals(1, list(call(HttpMethod.POST, url, page("orderType", type, "platformOrderNo ", type + "-P2"))).size(), url);
        }
    }

    @Test
    void channelInventoryQueryLogicInventoryReadsTheWarehouseRows() {
        String code = "LW" + newId();
        // Balance and available differ (12 against 9), so the assertion shows the page reports the
        // available column.
        insert("sh_channel_inventory", "warehouse_code", code, "warehouse_name", "north", "balance", 12, "available", 9);
        JSONArray list = list(call(HttpMethod.POST, "/v1/channelInventory/queryLogicInventory", page("warehouseCode", code)));
        assertEquals(1, list.size());
        assertEquals("north", list.getJSONObject(0).getString("warehouseName"));
        assertEquals(9, list.getJSONObject(0).getIntValue("available"));
    }

    @Test
    void channelPreemptionPageCarriesTheCentersRows() throws Exception {
        String sku = "PK" + newId();
        // The reply holds two rows. The page reports the reply's total of 2 and maps the fields of
        // the first row one to one.
        answer("IDgInventoryPreemptionDomain", "getMapper", "[{\"cargoCode\":\"" + sku + "\",\"cargoName\":\"vitamin d\",\"longCode\":\"L" + sku
                + "\",\"orderStatus\":\"WAIT_AUDIT\"},{\"cargoCode\":\"" + sku + "X\"}]");
        JSONObject data = call(HttpMethod.POST, "/v1/channelInventory/queryPreemptionPage", page()).getJSONObject("data");
        assertEquals(2, data.getIntValue("total"));
        JSONObject row = data.getJSONArray("list").getJSONObject(0);
        assertEquals(sku, row.getString("cargoCode"));
        assertEquals("vitamin d", row.getString("cargoName"));
        assertEquals("L" + sku, row.getString("longCode"));
        assertEquals("WAIT_AUDIT", row.getString("orderStatus"));
    }

    @Test
    void snapshotsAndStorageBillsAddedByRestKeepDatesAndIdsSentAsText() {
        String code = "ST" + newId();
        // The id of the new snapshot comes back in data. The date is sent as text and must be
        // stored as that same day.
        long snap = call(HttpMethod.POST, "/v1/inventory/snap", new JSONObject().fluentPut("warehouseCode", code)
                .fluentPut("statisticalTime", "2026-11-30")).getLongValue("data");
        assertEquals("2026-11-30", jdbc.queryForObject("SELECT DATE_FORMAT(statistical_time, '%Y-%m-%d') FROM rp_logic_inventory_snap WHERE id = ?",
                String.class, snap));
        // chargeOrgId is sent as the text "77" and must be stored as 77 in charge_org_id, next to
        // the date sent as text.
        long bill = call(HttpMethod.POST, "/v1/storageChargeBill", new JSONObject().fluentPut("warehouseCode", code)
                .fluentPut("billTime", "2026-10-01").fluentPut("chargeOrgId", "77")).getLongValue("data");
        assertEquals("2026-10-01 / 77", jdbc.queryForObject("SELECT CONCAT(DATE_FORMAT(bill_time, '%Y-%m-%d'), ' / ', charge_org_id)"
                + " FROM cs_storage_charge_bill WHERE id = ?", String.class, bill));
    }

    @Test
    void csInventoryPreemptionQueryPageFiltersBySourceNo() {
        String no = "SN" + newId();
        insert("cs_inventory_preemption", "source_no", no, "source_type", "X", "cargo_code", "C1", "preempt_num", 4);
        // This row has the source number with an X appended, so a match on part of the text would
        // return it as well.
        insert("cs_inventory_preemption", "source_no", no + "X", "source_type", "X", "cargo_code", "C2");
        JSONArray list = list(call(HttpMethod.POST, "/v1/csInventoryPreemption/queryPage", page("sourceNo", no)));
        assertEquals(1, list.size());
        assertEquals("C1", list.getJSONObject(0).getString("cargoCode"));
        assertEquals(4, list.getJSONObject(0).getIntValue("preemptNum"));
    }

    @Test
    void preemptedStockOfALogicalWarehouseIsSummedOverTheDaysAskedFor() {
        String warehouse = "LW" + newId();
        // Only the first two rows fall in the requested days of this warehouse. The third is
        // outside the range and the fourth is in another warehouse, so both preempt sums are 5 + 3
        // = 8.
        insert("cs_inventory_preemption", "warehouse_code", warehouse, "sku_code", "S1", "preempt_num", 5, "create_time", "2026-12-01 10:00:00");
        // The late hour on the end day shows that the end date covers the whole day.
        insert("cs_inventory_preemption", "warehouse_code", warehouse, "sku_code", "S2", "preempt_num", 3, "create_time", "2026-12-02 23:00:00");
        insert("cs_inventory_preemption", "warehouse_code", warehouse, "sku_code", "S1", "preempt_num", 100, "create_time", "2026-12-05 10:00:00");
        insert("cs_inventory_preemption", "warehouse_code", warehouse + "X", "sku_code", "S1", "preempt_num", 50, "create_time", "2026-12-01 10:00:00");
        JSONObject days = page("logicalWarehouseCode", warehouse, "startTime", "2026-12-01", "endTime", "2026-12-02");

        JSONObject count = call(HttpMethod.POST, "/v1/csInventoryPreemption/inventoryPreemptionCount", days).getJSONObject("data");
        JSONArray rows = list(call(HttpMethod.POST, "/v1/csInventoryPreemption/preemptedQueryPage", days));

        assertEquals(8, count.getIntValue("inventoryPreemptionNum"));
        assertEquals(8, count.getIntValue("preemptNum"));
        // The page lists S2 first, and S2 was created after the S1 row in the range.
        assertEquals("S2", rows.getJSONObject(0).getString("cargoCode"));
        assertEquals(2, rows.size());
    }

    @Test
    void logicInventoryListIsNarrowedByTheStatusAndTypeOfItsPhysicalWarehouse() {
        String code = "PS" + newId();
        // Both physical warehouses have the type rdc, so only the status filter can drop the
        // disabled one.
        JSONArray rows = logicInventoryOfAnEnabledAndADisabledPhysicalWarehouse(code, "rdc", new JSONObject()
                .fluentPut("physicsWarehouseStatus", "enable").fluentPut("physicsWarehouseType", "rdc"));

        assertEquals(1, rows.size(), rows.toJSONString());
        assertEquals("LE" + code, rows.getJSONObject(0).getString("warehouseCode"));
    }

    @Test
    void logicInventoryListKeepsOnlyTheNamedPhysicalWarehousesThatPassTheStatus() {
        String code = "PN" + newId();
        // Both physical warehouses are named in the list, and the status filter still keeps only
        // the enabled one, E<code>.
        JSONArray rows = logicInventoryOfAnEnabledAndADisabledPhysicalWarehouse(code, null, new JSONObject()
                .fluentPut("physicsWarehouseCodeList", new String[] {"E" + code, "D" + code}).fluentPut("physicsWarehouseStatus", "enable"));

        assertEquals(1, rows.size(), rows.toJSONString());
        assertEquals("LE" + code, rows.getJSONObject(0).getString("warehouseCode"));
    }

    /** Physical warehouses E<code> (enabled) and D<code> (disabled), each with a logic warehouse holding S<code>. */
    private JSONArray logicInventoryOfAnEnabledAndADisabledPhysicalWarehouse(String code, String type, JSONObject query) {
        // When type is null, both warehouses get a null warehouse_type.
        insert("cs_physics_warehouse", "warehouse_code", "E" + code, "warehouse_status", "enable", "warehouse_type", type);
        insert("cs_physics_warehouse", "warehouse_code", "D" + code, "warehouse_status", "disable", "warehouse_type", type);
        for (String physical : new String[] {"E", "D"}) {
            // Each link ties logic warehouse L<E or D><code> to its physical warehouse. The logic
            // inventory reaches a physical warehouse's status and type through this link.
            insert("cs_rel_warehouse", "warehouse_code", "L" + physical + code, "ref_warehouse_code", physical + code, "valid_flag", "enable");
            insert("cs_logic_inventory", "warehouse_code", "L" + physical + code, "sku_code", "S" + code, "batch", physical, "available", 5);
        }
        try {
            // skuCode is added to the caller's filter, so only this helper's two inventory rows
            // can come back.
            return call(HttpMethod.POST, "/v1/logicInventory/queryLogicInventoryList", query.fluentPut("skuCode", "S" + code)).getJSONArray("data");
        } finally {
            jdbc.update("DELETE FROM cs_physics_warehouse WHERE warehouse_code IN (?, ?)", "E" + code, "D" + code); // others read every physical warehouse
        }
    }

    @Test
    void batchInversionComparesTheShippedBatchesWithTheOldestBatchHeld() {
        String item = "BI" + newId();
        // The item's brand_name is expected back as brand on the first result row.
        insert("pcp_item", "long_code", item, "name", "milk", "brand_name", "north farm", "item_type", 1);
        // R<item> is an RDC warehouse marked on_line, and Z<item> is a warehouse with rdc_flag 0.
        insert("cs_physics_warehouse", "warehouse_code", "R" + item, "name", "rdc east", "rdc_flag", 1, "warehouse_online_flag", "on_line");
        insert("cs_physics_warehouse", "warehouse_code", "Z" + item, "name", "main hub", "rdc_flag", 0);
        // B1 is the oldest batch produced, with 4 units in the RDC. It is expected as oldBatch
        // with oldBalance 4.
        insert("cs_physics_inventory", "warehouse_code", "R" + item, "item_long_code", item, "batch", "B1", "produce_time", "2026-01-01", "balance", 4);
        insert("cs_physics_inventory", "warehouse_code", "R" + item, "item_long_code", item, "batch", "B2", "produce_time", "2026-03-01", "balance", 6);
        insert("cs_physics_inventory", "warehouse_code", "Z" + item, "item_long_code", item, "batch", "B3", "produce_time", "2026-02-01", "balance", 10);
        insert("cs_out_result_order", "document_no", "OR" + item, "out_physics_warehouse_code", "R" + item, "in_out_time", "2026-11-01 10:00:00");
        // The RDC shipped B2, which is newer than B1. The expected row gives rdcBatch B2 with
        // rdcInversion 1.
        insert("cs_out_result_order_detail", "document_no", "OR" + item, "sku_code", item, "batch", "B2", "produce_time", "2026-03-01");
        insert("cs_out_result_order", "document_no", "OZ" + item, "out_physics_warehouse_code", "Z" + item, "in_out_time", "2026-11-02 10:00:00");
        // The other warehouse shipped B3, which is also newer than B1. The expected row gives
        // zhBatch B3 with zhInversion 1.
        insert("cs_out_result_order_detail", "document_no", "OZ" + item, "sku_code", item, "batch", "B3", "produce_time", "2026-02-01");

        JSONArray rows;
        JSONArray inverted;
        try {
            rows = list(call(HttpMethod.POST, "/v1/pcpItem/queryItemByBatchInversion", page("longCode", item)));
            // With zhInversion 0 the same query returns a single row, belonging to the main hub
            // and carrying no RDC batch.
            inverted = list(call(HttpMethod.POST, "/v1/pcpItem/queryItemByBatchInversion", page("longCode", item, "zhInversion", 0)));
        } finally {
            jdbc.update("DELETE FROM cs_physics_warehouse WHERE warehouse_code IN (?, ?)", "R" + item, "Z" + item); // others read every physical warehouse
        }

        assertEquals(2, rows.size());
        JSONObject rdc = rows.getJSONObject(0);
        // The on_line flag comes back as a display label rather than the stored code.
        assertEquals(Arrays.asList("rdc east", "线上", "B1", 4, "B2", 1, "B3", 1), Arrays.asList(rdc.getString("oldWarehouseName"),
                rdc.getString("warehouseOnlineFlag"), rdc.getString("oldBatch"), rdc.getIntValue("oldBalance"), rdc.getString("rdcBatch"),
                rdc.getIntValue("rdcInversion"), rdc.getString("zhBatch"), rdc.getIntValue("zhInversion")));
        assertEquals("north farm", rdc.getString("brand"));
        assertEquals(1, inverted.size());
        assertEquals("main hub", inverted.getJSONObject(0).getString("physicsWarehouseName"));
        assertEquals(null, inverted.getJSONObject(0).getString("rdcBatch"));
    }

    @Test
    void lockOrderPagesListTheStockBeyondTheWarningDaysAndTheLockLog() throws Exception {
        // The dictionary query replies with the value 30, so the lock page runs with that setting
        // rather than one stored in a real dictionary.
        answer("IPcpDictApi", "queryByGroupCodeAndCode", "{\"resultCode\":\"0\",\"data\":{\"value\":\"30\"}}");
        // The id is reduced below one billion so it fits the int item type used in the filter.
        int type = (int) (newId() % 1_000_000_000);
        String item = "LI" + newId();
        insert("it_item", "long_code", item, "code", "C" + item, "type", String.valueOf(type));
        insert("cs_logic_inventory", "warehouse_code", "W1", "long_code", item, "batch", "B1", "expire_time", "2099-01-01 00:00:00");
        // B2 is already past its expiry and is not listed. B1 expires far ahead, so its row has
        // isNearOverdue 0.
        insert("cs_logic_inventory", "warehouse_code", "W1", "long_code", item, "batch", "B2", "expire_time", "2001-01-01 00:00:00");
        // The lock quantity 5 and the item code C<item> are expected on B1's row, joined from the
        // lock order and the item.
        insert("cs_lock_order", "warehouse_code", "W1", "long_code", item, "batch", "B1", "current_lock_quantity", 5, "number", "N1");
        JSONArray stock = list(call(HttpMethod.POST, "/v1/lockOrder/page", page("itemType", type)));
        assertEquals(1, stock.size(), stock.toJSONString());
        assertEquals("B1", stock.getJSONObject(0).getString("batch"));
        assertEquals("C" + item, stock.getJSONObject(0).getString("cargoCode"));
        assertEquals(5, stock.getJSONObject(0).getIntValue("currentLockQuantity"));
        assertEquals(0, stock.getJSONObject(0).getIntValue("isNearOverdue"));

        String no = "LK" + newId();
        insert("cs_lock_log", "document_no", no, "long_code", "L1", "cargo_name", "tea", "type", "lock");
        // This document number keeps the digits of the searched number but has a different prefix,
        // and it must not match.
        insert("cs_lock_log", "document_no", "other" + no.substring(2), "long_code", "L2");
        JSONObject response = call(HttpMethod.POST, "/v1/lockOrder/log/page", page("documentNo", no));
        assertEquals(1, list(response).size());
        // The page's total must agree with the single row listed.
        assertEquals(1, response.getJSONObject("data").getIntValue("total"));
        assertEquals("tea", list(response).getJSONObject(0).getString("cargoName"));
        assertEquals("lock", list(response).getJSONObject(0).getString("type"));
    }

    @Test
    void inventoryOperateLogPageFiltersByWarehouse() {
        String code = "OW" + newId();
        // sku_code and sku_name are reported as itemLongCode and itemName, both in the page and in
        // the GET by id.
        long id = insert("cs_inventory_operate_log", "warehouse_code", code, "source_no", "S1", "change_inventory", 6, "sku_code", "L1",
                "sku_name", "tea", "batch", "B1", "change_type", "balance");
        // This row is in the same warehouse but has item L2, so the itemLongCode filter must drop
        // it.
        insert("cs_inventory_operate_log", "warehouse_code", code, "source_no", "S3", "sku_code", "L2", "batch", "B1");
        insert("cs_inventory_operate_log", "warehouse_code", code + "X", "source_no", "S2");
        JSONArray list = list(call(HttpMethod.POST, "/v1/inventoryOperateLog/page", page("warehouseCode", code, "itemLongCode", "L1")));
        assertEquals(1, list.size());
        assertEquals("S1", list.getJSONObject(0).getString("sourceNo"));
        assertEquals(6, list.getJSONObject(0).getIntValue("changeInventory"));
        assertEquals("L1", list.getJSONObject(0).getString("itemLongCode"));
        assertEquals("tea", list.getJSONObject(0).getString("itemName"));
        JSONObject detail = call(HttpMethod.GET, "/v1/inventoryOperateLog/{id}", null, id).getJSONObject("data");
        assertEquals("balance", detail.getString("changeType"));
        assertEquals("L1 tea", detail.getString("itemLongCode") + " " + detail.getString("itemName"));
    }

    @Test
    void logicInventoryReportsSumTheStockOfTheirWarehousesItemsAndPhysicalWarehouses() {
        String code = "LI" + newId();
        String sku = "S" + code;
        String org = "O" + code;
        String property = "P" + code;
        // Rows one and two are in the warehouse under test. Their balances add to 100 + 30 = 130
        // and their available to 90 + 30 = 120.
        insert("cs_logic_inventory", "warehouse_code", code, "item_long_code", "IL1", "warehouse_name", "south", "sku_code", sku,
                "batch", "B1", "balance", 100, "preempt", 10, "available", 90, "organization_code", org, "warehouse_quality", "qualified",
                "warehouse_property", property, "produce_time", "2026-01-05 00:00:00");
        insert("cs_logic_inventory", "warehouse_code", code, "item_long_code", "IL2", "sku_code", sku, "batch", "B2", "balance", 30,
                "preempt", 0, "available", 30, "organization_code", org, "warehouse_quality", "wait_inspection",
                "warehouse_property", property, "produce_time", "2026-01-20 00:00:00");
        // This row is in another warehouse and has no warehouse_property. It still shares the SKU
        // and organisation, so it counts in the SKU queries further down.
        insert("cs_logic_inventory", "warehouse_code", code + "X", "item_long_code", "IL3", "sku_code", sku, "batch", "B3", "balance", 20,
                "preempt", 5, "available", 15, "organization_code", org, "warehouse_quality", "qualified", "produce_time", "2026-02-01 00:00:00");
        JSONArray list = list(call(HttpMethod.POST, "/v1/logicInventory/page", page("warehouseCode", code)));
        assertEquals(2, list.size());
        // IL2 comes first, and it has the later production date of the two rows.
        assertEquals("IL2", list.getJSONObject(0).getString("itemLongCode"));

        JSONObject count = call(HttpMethod.POST, "/v1/logicInventory/count", page("warehouseCode", code)).getJSONObject("data");
        assertEquals(2, count.getIntValue("total"));
        assertEquals(130, count.getIntValue("balance"));
        assertEquals(120, count.getIntValue("available"));
        // Only the first two rows have this property. That gives actual 130, preoccupied 10 and a
        // count of 2.
        JSONObject byProperty = call(HttpMethod.POST, "/v1/logicInventory/queryLogicInventoryByCount",
                new JSONObject().fluentPut("logicalWarehouseAttr", property)).getJSONObject("data");
        assertEquals(130, byProperty.getIntValue("actualInventory"));
        assertEquals(10, byProperty.getIntValue("preoccupyInventory"));
        assertEquals(2, byProperty.getIntValue("countInventory"));

        JSONArray request = new JSONArray();
        request.add(new JSONObject().fluentPut("skuCode", sku).fluentPut("organizationCode", org));
        // Qualified stock for the SKU and organisation adds the available of both qualified rows,
        // 90 + 15 = 105. The wait-inspection row gives the 30.
        JSONObject stock = call(HttpMethod.POST, "/v1/logicInventory/queryInventoryByParamList", request).getJSONArray("data").getJSONObject(0);
        assertEquals(105, stock.getIntValue("qualifiedInventory"));
        assertEquals(30, stock.getIntValue("waitInspInventory"));
        JSONArray months = call(HttpMethod.POST, "/v1/logicInventory/queryLogicInventoryListByBatch",
                new JSONObject().fluentPut("skuCode", sku)).getJSONArray("data");
        // The rows fall into two production months. The later month comes first with 15, and the
        // earlier one sums 90 + 30 = 120, which matches the available figures rather than the
        // balances.
        assertEquals(2, months.size(), months.toJSONString());
        assertEquals(15, months.getJSONObject(0).getIntValue("allInventory"));
        assertEquals(120, months.getJSONObject(1).getIntValue("allInventory"));

        // An inspection result for batch B2 is recorded. It sets the unqualified count to 1.
        insert("op_quality_inspection_data", "long_code", sku, "batch", "B2", "report_result", "不合格");
        JSONObject tabs = call(HttpMethod.POST, "/v1/logicInventory/queryInspectionReleaseInventoryCount",
                page("cargoCode", sku)).getJSONObject("data");
        // The wait-release count and the wait_release tab both show the wait-inspection row, B2,
        // with its balance of 30.
        assertEquals(1, tabs.getIntValue("waitReleaseCount"));
        assertEquals(1, tabs.getIntValue("unqualifiedCount"));
        assertEquals(0, tabs.getIntValue("over7DaysNotReportCount"));
        JSONArray waiting = list(call(HttpMethod.POST, "/v1/logicInventory/queryInspectionReleaseInventory",
                page("cargoCode", sku, "tab", "wait_release")));
        assertEquals(1, waiting.size());
        assertEquals("B2", waiting.getJSONObject(0).getString("batch"));
        assertEquals(30, waiting.getJSONObject(0).getIntValue("balance"));

        // The code and SKU are reused for the total-table part, so the earlier rows cannot match
        // its filters.
        code = "LT" + newId();
        sku = "S" + code;
        // Two logic warehouses sit under one physical warehouse, one qualified and one waiting for
        // inspection.
        insert("cs_logic_warehouse", "warehouse_code", code + "A", "physics_warehouse_code", "P" + code, "warehouse_quality", "qualified",
                "organization_name", "org a");
        insert("cs_logic_warehouse", "warehouse_code", code + "B", "physics_warehouse_code", "P" + code, "warehouse_quality", "wait_inspection",
                "organization_name", "org a");
        insert("cs_logic_inventory_total", "warehouse_code", code + "A", "sku_code", sku, "balance", 100, "preempt", 10, "available", 90,
                "intransit", 4);
        insert("cs_logic_inventory_total", "warehouse_code", code + "B", "sku_code", sku, "balance", 30, "preempt", 0, "available", 30,
                "intransit", 6);

        JSONArray physical = list(call(HttpMethod.POST, "/v1/logicInventory/queryPhysicalByPage", page("physicsWarehouseCode", "P" + code)));
        assertEquals(1, physical.size());
        assertEquals(sku, physical.getJSONObject(0).getString("itemLongCode"));
        // The physical page merges the SKU over both logic warehouses. Balance is 100 + 30 = 130
        // and available 90 + 30 = 120, and the wait-inspection warehouse's 30 also appears as
        // waitInspectionAvailable.
        assertEquals(130, physical.getJSONObject(0).getIntValue("balance"));
        assertEquals(120, physical.getJSONObject(0).getIntValue("available"));
        assertEquals(30, physical.getJSONObject(0).getIntValue("waitInspectionAvailable"));
        JSONObject physicalCount = call(HttpMethod.POST, "/v1/logicInventory/queryPhysicalByCount",
                page("physicsWarehouseCode", "P" + code)).getJSONObject("data");
        assertEquals(10, physicalCount.getIntValue("preempt"));
        // The GET for the item in the physical warehouse answers 10. That equals both the summed
        // preempt (10 + 0) and the summed intransit (4 + 6).
        assertEquals(10, call(HttpMethod.GET, "/v1/logicInventory/{item}/{warehouse}", null, sku, "P" + code).getIntValue("data"));

        // Filtering on warehouse A alone leaves one total row, with A's available of 90 and
        // balance of 100.
        JSONObject total = call(HttpMethod.POST, "/v1/logicInventory/queryTotalByCount", page("warehouseCode", code + "A")).getJSONObject("data");
        assertEquals(1, total.getIntValue("total"));
        assertEquals(90, total.getIntValue("available"));
        JSONArray totals = list(call(HttpMethod.POST, "/v1/logicInventory/queryTotalByPage", page("warehouseCode", code + "A")));
        assertEquals(1, totals.size());
        assertEquals(sku, totals.getJSONObject(0).getString("itemLongCode"));
        assertEquals(100, totals.getJSONObject(0).getIntValue("balance"));
    }

    @Test
    void inventorySnapPageAndCountsCompareWithTheWmsAndSumTheRange() {
        String code = "SW" + newId();
        // L1 stores a diff_balance of 0 although its snapshot and WMS balances differ. The page
        // reports 6, which is 10 - 4, so the difference is worked out again.
        insert("rp_logic_inventory_snap", "warehouse_code", code, "long_code", "L1", "snap_balance", 10, "wms_balance", 4, "diff_balance", 0,
                "physics_warehouse_code", "P1");
        insert("rp_logic_inventory_snap", "warehouse_code", code, "long_code", "L2", "snap_balance", 10, "wms_balance", 10, "physics_warehouse_code", "P1");
        insert("rp_logic_inventory_snap", "warehouse_code", code, "long_code", "L3", "snap_balance", 10, "wms_balance", 12, "physics_warehouse_code", "P1");
        // L4 has equal balances, just like L2, but no physical warehouse. The four rows still give
        // one in each of the four buckets.
        insert("rp_logic_inventory_snap", "warehouse_code", code, "long_code", "L4", "snap_balance", 10, "wms_balance", 10);
        JSONArray list = list(call(HttpMethod.POST, "/v1/inventory/snap/page", page("warehouseCode", code, "status", 3)));
        assertEquals(1, list.size());
        assertEquals(6, list.getJSONObject(0).getIntValue("diffBalance"));
        assertEquals("L1", list.getJSONObject(0).getString("longCode"));
        JSONObject count = call(HttpMethod.POST, "/v1/inventory/snap/count", page("warehouseCode", code)).getJSONObject("data");
        assertEquals(4, count.getIntValue("totalNum"));
        assertEquals(1, count.getIntValue("normalNum"));
        assertEquals(1, count.getIntValue("moreNum"));
        assertEquals(1, count.getIntValue("lessNum"));
        assertEquals(1, count.getIntValue("errorNum"));

        String range = "SR" + newId();
        // Two days of one batch. The sums take the opening stock of the first day, 100 (not 190),
        // the transfer in of 5, the sale out of 10 and the adjustment of 1.
        insert("rp_logic_inventory_snap", "warehouse_code", range, "long_code", "L1", "batch", "B1", "statistical_time", "2026-11-01 00:00:00",
                "date_start", 100, "balance", 90, "sale_out", 10);
        insert("rp_logic_inventory_snap", "warehouse_code", range, "long_code", "L1", "batch", "B1", "statistical_time", "2026-11-02 00:00:00",
                "date_start", 90, "balance", 95, "transfer_in", 5, "adjust_num", 1);
        JSONObject filter = page("warehouseCode", range, "statisticalTimeStarter", "2026-11-01", "statisticalTimeEnd", "2026-11-02");
        JSONObject sums = call(HttpMethod.POST, "/v1/inventory/snap/statisticsCount", filter).getJSONObject("data");
        assertEquals(100, sums.getIntValue("dateStart"));
        assertEquals(5, sums.getIntValue("allIn"));
        assertEquals(10, sums.getIntValue("allOut"));
        assertEquals(1, sums.getIntValue("adjustIn"));
        JSONArray rows = list(call(HttpMethod.POST, "/v1/inventory/snap/statisticsPage", filter));
        assertEquals(1, rows.size());
        // The single range row ends at the last day's balance, 95, and starts at the first day's
        // opening stock, 100.
        assertEquals(95, rows.getJSONObject(0).getIntValue("dateEnd"));
        assertEquals(100, rows.getJSONObject(0).getIntValue("dateStart"));
    }

    @Test
    void inventorySnapExportPageLeavesOutRowsWhoseOcsAndWmsBalancesAreBothZero() {
        String code = "SX" + newId();
        insert("rp_logic_inventory_snap", "warehouse_code", code, "long_code", "L1", "snap_balance", 10, "wms_balance", 0);
        insert("rp_logic_inventory_snap", "warehouse_code", code, "long_code", "L2", "snap_balance", 0, "wms_balance", 5);
        // L3 has a balance of 20 but both compared balances are 0, so it is left out. L4 sets
        // neither balance and is left out as well.
        insert("rp_logic_inventory_snap", "warehouse_code", code, "long_code", "L3", "balance", 20, "snap_balance", 0, "wms_balance", 0);
        insert("rp_logic_inventory_snap", "warehouse_code", code, "long_code", "L4");
        JSONObject data = call(HttpMethod.POST, "/v1/inventory/snap/exportQueryByPage", page("warehouseCode", code)).getJSONObject("data");
        assertEquals(2, data.getIntValue("total"));
        // The two rows left come back as L2, then L1.
        assertEquals("L2,L1", data.getJSONArray("list").stream().map(r -> ((JSONObject) r).getString("longCode"))
                .collect(Collectors.joining(",")));
    }

    @Test
    void snapshotImportWithAMissingSnapshotFails() {
        long snap = insert("rp_logic_inventory_snap", "warehouse_code", "SI" + newId(), "long_code", "L1", "batch", "B1",
                "statistical_time", "2026-11-03 00:00:00", "balance", 10);
        JSONObject row = new JSONObject().fluentPut("id", snap).fluentPut("balance", 20).fluentPut("trayNum", 5).fluentPut("bigBox", 4);
        // The second row is a clone given an id from newId() that has no snapshot. The import of
        // both rows must then fail with a non-zero result code.
        JSONObject res = call(HttpMethod.POST, "/v1/inventory/snap/importModifyLogicInventorySnap",
                Arrays.asList(row, ((JSONObject) row.clone()).fluentPut("id", newId())));
        assertNotEquals("0", res.getString("resultCode"), res.toJSONString());
    }

    @Test
    void logicWarehousePageFiltersByCodesAndTheOrganisationsComeOncePerWarehouse() {
        String code = "WH" + newId();
        insert("cs_logic_warehouse", "warehouse_code", code, "warehouse_name", "east hall");
        insert("cs_logic_warehouse", "warehouse_code", code + "X", "warehouse_name", "west hall");
        // The filter goes as JSON text in the query string of a GET. The X warehouse is not in the
        // code list and must not come back.
        JSONArray list = list(call(HttpMethod.GET, "/v1/report/page?filter={f}&pageNum=1&pageSize=10", null,
                new JSONObject().fluentPut("warehouseCodes", Collections.singletonList(code)).toJSONString()));
        assertEquals(1, list.size());
        assertEquals("east hall", list.getJSONObject(0).getString("warehouseName"));

        long org = newId();
        // Three warehouses share one organisation id. A and B are under physical warehouse P1 and
        // C under P2. The organisation comes back twice, once for P1 and once for P2.
        insert("cs_logic_warehouse", "warehouse_code", code + "A", "organization_id", org, "organization_code", "OC", "organization_name", "org",
                "physics_warehouse_code", "P1" + code);
        insert("cs_logic_warehouse", "warehouse_code", code + "B", "organization_id", org, "organization_name", "org", "physics_warehouse_code", "P1" + code);
        insert("cs_logic_warehouse", "warehouse_code", code + "C", "organization_id", org, "organization_name", "org", "physics_warehouse_code", "P2" + code);
        // The organisation list is not filtered, so the test keeps only the entries with this
        // test's organisation id.
        JSONArray orgs = call(HttpMethod.POST, "/v1/report/queryOrgList", null).getJSONArray("data");
        List<JSONObject> mine = orgs.toJavaList(JSONObject.class).stream()
                .filter(o -> o.getLongValue("orgId") == org).collect(Collectors.toList());
        assertEquals(2, mine.size(), mine.toString());
        // The first entry carries A's organisation code and the P1 warehouse.
        assertEquals("OC", mine.get(0).getString("orgCode"));
        assertEquals("P1" + code, mine.get(0).getString("physicsWarehouseCode"));
    }

    @Test
    void finishedInventoryPageListsTheLatestDayFirst() {
        String code = "FI" + newId();
        insert("rp_finished_inventory", "long_code", code, "statistical_time", "2024-05-01 00:00:00", "newest_batch", "B1", "total_balance", 3);
        insert("rp_finished_inventory", "long_code", code, "statistical_time", "2024-05-02 00:00:00", "newest_batch", "B2", "total_balance", 5);
        JSONArray list = list(call(HttpMethod.POST, "/v1/finishedInventory/page", page("longCode", code)));
        assertEquals(2, list.size());
        // B2 is on the later day and is listed first.
        assertEquals("B2", list.getJSONObject(0).getString("newestBatch"));
        assertEquals(5, list.getJSONObject(0).getIntValue("totalBalance"));
    }

    @Test
    void inspectionReleaseOrderPageFiltersByReleaseNo() {
        String no = "IR" + newId();
        insert("cs_inspection_release_order", "inspection_release_no", no, "sku_code", "K1", "quality_inspection_no", "Q1");
        insert("cs_inspection_release_order", "inspection_release_no", no + "X", "sku_code", "K2");
        JSONArray list = list(call(HttpMethod.GET, "/v1/inspectionReleaseOrder/page?filter={f}&pageNum=1&pageSize=10", null,
                new JSONObject().fluentPut("inspectionReleaseNo", no).toJSONString()));
        assertEquals(1, list.size());
        assertEquals("Q1", list.getJSONObject(0).getString("qualityInspectionNo"));

        // the release records of an item, their counts per status and the item's batch movements
        String sku = "RS" + newId();
        insert("cs_inspection_release_order", "inspection_release_no", sku + "-1", "sku_code", sku, "batch", "B1", "order_status", 0,
                "inspection_release_type", 2, "plan_release_num", 100, "release_num", 40, "execute_transfer_no", sku + "-T");
        insert("cs_inspection_release_order", "inspection_release_no", sku + "-2", "sku_code", sku, "batch", "B2", "order_status", 1);
        insert("cs_inspection_release_order", "inspection_release_no", sku + "-3", "sku_code", sku, "batch", "B3", "order_status", -99);
        insert("cs_transfer_order", "transfer_order_no", sku + "-T", "order_status", "wait_out", "in_logic_warehouse_code", "QW");
        JSONArray records = list(call(HttpMethod.POST, "/v1/inspectionReleaseOrder/queryPage", page("skuCode", sku, "batch", "B1")));
        assertEquals(1, records.size());
        assertEquals(sku + "-T", records.getJSONObject(0).getString("executeTransferNo"));
        // The transfer's status comes from the cs_transfer_order row that the record's
        // execute_transfer_no names.
        assertEquals("wait_out", records.getJSONObject(0).getString("executeTransferNoStatus"));
        // Status 0 and type 2 are turned into display names. The test checks them as one
        // space-joined string.
        assertEquals("放行中 正常放行", records.getJSONObject(0).getString("statusName") + " " + records.getJSONObject(0).getString("taskTypeName"));
        JSONObject counts = call(HttpMethod.POST, "/v1/inspectionReleaseOrder/queryPageCount", page("skuCode", sku)).getJSONObject("data");
        // The three statuses 0, 1 and -99 give a total of 3 and a count of one in each of ingSum,
        // endSum and errorSum.
        assertEquals("3/1/1/1", counts.getString("total") + "/" + counts.getString("ingSum") + "/" + counts.getString("endSum")
                + "/" + counts.getString("errorSum"));
        JSONArray transfers = call(HttpMethod.POST, "/v1/inspectionReleaseOrder/queryHasReleaseTransferList/{sku}/B1", null, sku)
                .getJSONArray("data");
        assertEquals(1, transfers.size());
        assertEquals("QW", transfers.getJSONObject(0).getString("inWarehouseCode"));
        // The transfer row pairs the transfer's in-warehouse QW with the record's release quantity
        // of 40.
        assertEquals(40, transfers.getJSONObject(0).getIntValue("releaseNum"));

        insert("cs_in_result_order", "document_no", sku + "-IN");
        insert("cs_in_result_order_detail", "document_no", sku + "-IN", "long_code", sku, "batch", "B1", "quantity", 80);
        // The B2 receipt of 9 lies outside the B1 filter. For B1 there are two moves, 80 in and 30
        // out.
        insert("cs_in_result_order_detail", "document_no", sku + "-IN", "long_code", sku, "batch", "B2", "quantity", 9);
        insert("cs_out_result_order", "document_no", sku + "-OUT");
        insert("cs_out_result_order_detail", "document_no", sku + "-OUT", "sku_code", sku, "batch", "B1", "quantity", 30);
        JSONArray moves = list(call(HttpMethod.POST, "/v1/inspectionReleaseOrder/queryResultOrderList", page("longCode", sku, "batch", "B1")));
        assertEquals(2, moves.size());
        JSONObject sum = call(HttpMethod.POST, "/v1/inspectionReleaseOrder/queryResultOrderListSum/{sku}/B1", null, sku).getJSONObject("data");
        assertEquals(80, sum.getIntValue("inCount"));
        assertEquals(30, sum.getIntValue("outCount"));

        // the pre-release tab of the logic inventory's inspection view lists the releasing and failed ones
        JSONObject tab = call(HttpMethod.POST, "/v1/logicInventory/queryInspectionReleaseInventory", page("tab", "pre_release", "cargoCode", sku));
        // The pre-release tab lists two records, the one in status 0 and the one in status -99.
        // The first row carries the failure status name.
        assertEquals(2, list(tab).size());
        assertEquals("放行失败", list(tab).getJSONObject(0).getString("taskStatusName"));
        assertEquals(2, call(HttpMethod.POST, "/v1/logicInventory/queryInspectionReleaseInventoryCount", page("cargoCode", sku))
                .getJSONObject("data").getIntValue("preReleaseCount"));
    }

    @Test
    void inspectionReleasePlanPageFiltersBySku() {
        String sku = "PS" + newId();
        insert("cs_inspection_release_plan", "sku_code", sku, "batch", "B7", "plan_release_num", 4);
        // This plan's SKU has an X appended, so a match on part of the text would return it as
        // well.
        insert("cs_inspection_release_plan", "sku_code", sku + "X", "batch", "B8");
        JSONArray list = list(call(HttpMethod.GET, "/v1/inspectionReleasePlan/page?filter={f}&pageNum=1&pageSize=10", null,
                new JSONObject().fluentPut("skuCode", sku).toJSONString()));
        assertEquals(1, list.size());
        assertEquals("B7", list.getJSONObject(0).getString("batch"));
    }

    @Test
    void inspectionReleaseLogPageFiltersBySkuAndDescription() {
        String sku = "RL" + newId();
        long id = insert("cs_inspection_release_operate_log", "sku_code", sku, "description", "released early", "source_no", "S1");
        insert("cs_inspection_release_operate_log", "sku_code", sku, "description", "held", "source_no", "S2");
        // desc matches part of the description, since "early" finds "released early" but not
        // "held".
        JSONArray list = list(call(HttpMethod.POST, "/v1/inspectionReleaseOperateLog/queryByLogPage",
                page("skuCode", sku, "desc", "early")));
        assertEquals(1, list.size());
        assertEquals("S1", list.getJSONObject(0).getString("sourceNo"));

        // The PUT carries only the id and the new remark. The remark is read back from the table.
        call(HttpMethod.PUT, "/v1/inspectionReleaseOperateLog", new JSONObject().fluentPut("id", id).fluentPut("remark", "checked"));
        assertEquals("checked", jdbc.queryForObject("SELECT remark FROM cs_inspection_release_operate_log WHERE id = ?", String.class, id));
    }

    @Test
    void inventoryReportPageFiltersByCargo() {
        String cargo = "IC" + newId();
        insert("cs_in_warehouse", "cargo_code", cargo, "batch", "B1", "balance", 9, "warehouse_code", "W1");
        insert("cs_in_warehouse", "cargo_code", cargo + "X", "batch", "B2");
        JSONArray list = list(call(HttpMethod.POST, "/v1/inventory/queryInventoryPage", page("cargoCode", cargo)));
        assertEquals(1, list.size());
        assertEquals("B1", list.getJSONObject(0).getString("batch"));
        assertEquals(9, list.getJSONObject(0).getIntValue("balance"));

        // a channel warehouse's stock beside that of the logic warehouses it draws on
        String channel = "CH" + newId();
        insert("sh_channel_inventory", "warehouse_code", channel, "sku_code", cargo, "available", 40);
        // The channel draws on two logic warehouses through these links, which are marked with the
        // logic classification.
        insert("cs_rel_warehouse", "warehouse_code", channel, "ref_warehouse_code", channel + "-A", "ref_warehouse_classify", "logic");
        insert("cs_rel_warehouse", "warehouse_code", channel, "ref_warehouse_code", channel + "-B", "ref_warehouse_classify", "logic");
        insert("cs_logic_inventory_total", "warehouse_code", channel + "-A", "sku_code", cargo, "balance", 50, "available", 30, "preempt", 20);
        insert("cs_logic_inventory_total", "warehouse_code", channel + "-B", "sku_code", cargo, "balance", 20, "available", 15, "preempt", 5);
        insert("cs_inventory_preemption", "warehouse_code", channel + "-A", "sku_code", cargo, "source_type", "agency_order", "preempt_num", 12);
        JSONArray report = list(call(HttpMethod.POST, "/v1/inventory/queryChannelInventoryReportPage",
                page("channelWarehouseCodeList", new String[] {channel})));
        assertEquals(1, report.size());
        // The logic figures add up both warehouses: balance 50 + 20 = 70, available 30 + 15 = 45
        // and preempt 20 + 5 = 25. The agency_order preemption of 12 is reported on its own.
        assertEquals(70, report.getJSONObject(0).getIntValue("logicBalance"));
        assertEquals(45, report.getJSONObject(0).getIntValue("logicAvailable"));
        assertEquals(25, report.getJSONObject(0).getIntValue("logicPreempt"));
        assertEquals(12, report.getJSONObject(0).getIntValue("logicSalePreempt"));
        assertEquals(40, report.getJSONObject(0).getIntValue("channelAvailable"));

        // the lines of other storage orders: all of them, or those shipped
        insert("cs_other_storage_order", "storage_order_no", channel + "-O", "order_status", "finish", "customer_name", "shop " + channel,
                "organization", "org o", "warehouse_name", "hall");
        insert("cs_other_storage_order_detail", "storage_order_no", channel + "-O", "long_code", "L1", "batch", "B1", "plan_quantity", 5,
                "done_quantity", 5);
        insert("cs_other_storage_order_detail", "storage_order_no", channel + "-O", "long_code", "L2", "batch", "B2", "plan_quantity", 3);
        // The customerName filter holds just the channel code, yet it matches "shop " + channel,
        // so it matches part of the name. The type other lists both lines.
        JSONArray lines = list(call(HttpMethod.POST, "/v1/inventory/queryOutOtherDetailReportPage", page("customerName", channel, "type", "other")));
        assertEquals(2, lines.size());
        JSONArray shipped = list(call(HttpMethod.POST, "/v1/inventory/queryOutOtherDetailReportPage",
                page("customerName", channel, "type", "out", "longCode", "L1")));
        assertEquals(1, shipped.size());
        // The organization column of the order is reported as cargoEscheatageName, and the order's
        // warehouse name appears on its lines.
        assertEquals(channel + "-O B1 5 org o hall", shipped.getJSONObject(0).getString("storageOrderNo") + " " + shipped.getJSONObject(0)
                .getString("batch") + " " + shipped.getJSONObject(0).getIntValue("doneQuantity") + " " + shipped.getJSONObject(0)
                .getString("cargoEscheatageName") + " " + shipped.getJSONObject(0).getString("warehouseName"));

        // a gift package's stock with its items in their order
        insert("cs_in_warehouse", "long_code", channel, "cargo_code", channel, "batch", "BG", "balance", 3);
        // The gift parts are inserted in reverse sort order. The result puts sort 1 (S1, L1) in
        // the first slot and sort 2 in the second, so the slots follow sort and not insertion.
        insert("op_gift_package_info", "pro_no", channel, "lot", "BG", "sort", 2, "sub_pro_no", "S2", "sub_lot", "L2");
        insert("op_gift_package_info", "pro_no", channel, "lot", "BG", "sort", 1, "sub_pro_no", "S1", "sub_lot", "L1");
        JSONArray gifts = list(call(HttpMethod.POST, "/v1/inventory/queryInventoryWithGiftPackageInfoPage",
                page("cargoCode", channel, "isGift", "1")));
        assertEquals(1, gifts.size());
        assertEquals("S1", gifts.getJSONObject(0).getString("sub1ProNo"));
        assertEquals("L1", gifts.getJSONObject(0).getString("firstSubLot"));
        assertEquals("L2", gifts.getJSONObject(0).getString("sub2Lot"));
    }

    @Test
    void channelInventoryReportRowsWithoutChannelPreemptionGetTheirDerivedColumns() {
        String cargo = "CP" + newId();
        String channel = "CH" + newId();
        insert("sh_channel_inventory", "warehouse_code", channel, "sku_code", cargo, "available", 40);
        insert("cs_rel_warehouse", "warehouse_code", channel, "ref_warehouse_code", channel + "-A", "ref_warehouse_classify", "logic");
        insert("cs_logic_inventory_total", "warehouse_code", channel + "-A", "sku_code", cargo, "balance", 50, "available", 30, "preempt", 20);
        insert("cs_inventory_preemption", "warehouse_code", channel + "-A", "sku_code", cargo, "source_type", "agency_order", "preempt_num", 12);
        JSONObject row = list(call(HttpMethod.POST, "/v1/inventory/queryChannelInventoryReportPage",
                page("channelWarehouseCodeList", new String[] {channel}))).getJSONObject(0);
        // The warehouse has preempt 20, of which 12 is agency_order preemption, and available 30.
        // The other preempt of 8 is 20 - 12, and the lower available of 42 is 30 + 12.
        assertEquals("0 8 -12 42 2", row.getIntValue("virtualPreempt") + " " + row.getIntValue("logicOtherPreempt") + " "
                + row.getIntValue("notXyPreempt") + " " + row.getIntValue("logicLessAvailable") + " " + row.getString("remarkFlag"), row.toJSONString());
    }

    @Test
    void channelInventoryPageRowsCarryTheirItem() {
        String sku = "CI" + newId();
        long channel = newId();
        long virtual = newId();
        // The channel and virtual warehouse ids come from newId(), so the relation row links only
        // this test's two warehouses.
        insert("sh_channel_inventory", "warehouse_id", channel, "warehouse_code", "CW" + sku, "sku_code", sku, "sku_name", "zinc", "balance", 9);
        insert("sh_rel_virtual_warehouse", "channel_warehouse_id", channel, "virtual_warehouse_id", virtual);
        insert("sh_virtual_inventory", "warehouse_id", virtual, "warehouse_code", "VW" + sku, "sku_code", sku, "balance", 5);
        JSONObject row = list(call(HttpMethod.POST, "/v1/inventory/queryChannelInventoryPage", page("cargoCode", sku))).getJSONObject(0);
        // The SKU code fills both cargoCode and itemLongCode. The virtual warehouse's balance of 5
        // appears in the first element of relShareInventoryList.
        assertEquals(sku + " " + sku + " zinc 5", row.getString("cargoCode") + " " + row.getString("itemLongCode") + " "
                + row.getString("itemName") + " " + row.getJSONArray("relShareInventoryList").getJSONObject(0).getIntValue("balance"));
    }

    @Test
    void channelInventoryPageKeepsRowsWithoutAVirtualWarehouse() {
        String sku = "CN" + newId();
        // No relation to a virtual warehouse is inserted. The channel row must still be listed.
        insert("sh_channel_inventory", "warehouse_id", newId(), "warehouse_code", "CW" + sku, "sku_code", sku, "sku_name", "iron", "balance", 4);
        JSONArray rows = list(call(HttpMethod.POST, "/v1/inventory/queryChannelInventoryPage", page("cargoCode", sku)));
        assertEquals(1, rows.size());
        assertEquals(sku, rows.getJSONObject(0).getString("cargoCode"));
    }

    @Test
    void inventoryDetailReportNamesTheWarehousesOwner() {
        String no = "DR" + newId();
        String warehouse = "LW" + newId();
        insert("cs_logic_warehouse", "warehouse_code", warehouse, "organization_name", "owner a");
        // relevance_no is reported as businessOrderNo. The owner is the organisation name of the
        // logic warehouse the row names.
        insert("rp_inventory_detail_report", "document_no", no, "relevance_no", "R1", "long_code", "L1", "batch", "B1",
                "logic_warehouse_code", warehouse, "order_type", "in", "quantity", 3);
        JSONArray list = list(call(HttpMethod.POST, "/v1/inventoryDetailReport", page("documentNo", no)));
        assertEquals(1, list.size());
        assertEquals("R1", list.getJSONObject(0).getString("businessOrderNo"));
        assertEquals("owner a", list.getJSONObject(0).getString("cargoRightName"));
    }

    @Test
    void inventoryDetailReportListsARowWhoseWarehouseHasNoOwner() {
        String no = "DR" + newId();
        String warehouse = "LW" + newId();
        // The logic warehouse has no organisation name. The report row must still appear.
        insert("cs_logic_warehouse", "warehouse_code", warehouse);
        insert("rp_inventory_detail_report", "document_no", no, "logic_warehouse_code", warehouse, "order_type", "in", "quantity", 3);
        assertEquals(1, list(call(HttpMethod.POST, "/v1/inventoryDetailReport", page("documentNo", no))).size());
    }

    @Test
    void inventoryComparisonReportFiltersByBatch() {
        String batch = "CB" + newId();
        // The logic warehouse links the report rows to a physical warehouse whose name comes back
        // as refWarehouseName. It also supplies the classification and quality used by the
        // filters.
        insert("cs_logic_warehouse", "warehouse_code", batch + "W", "warehouse_classify", "normal", "warehouse_quality", "qualified",
                "physics_warehouse_code", batch + "P");
        insert("cs_physics_warehouse", "warehouse_code", batch + "P", "name", "east hub");
        // L1 is the only row of this batch with a non-zero pcp_wms. L3 and L4 have none, and L2
        // belongs to another batch, so a single row survives.
        insert("rp_inventory_comparison_report", "batch", batch, "long_code", "L1", "eas_num", 5, "wms_num", 4, "pcp_wms", 1,
                "warehouse_code", batch + "W");
        insert("rp_inventory_comparison_report", "batch", batch, "long_code", "L3", "eas_num", 5, "wms_num", 5, "warehouse_code", batch + "W");
        insert("rp_inventory_comparison_report", "batch", batch, "long_code", "L4", "warehouse_code", batch + "W");
        insert("rp_inventory_comparison_report", "batch", batch + "X", "long_code", "L2");
        JSONArray list;
        try {
            list = list(call(HttpMethod.POST, "/v1/inventoryComparisonReport", page("batch", batch, "PCPAndWMSDiff", 1,
                    "warehouseQualityList", Collections.singletonList("qualified"))));
        } finally {
            jdbc.update("DELETE FROM cs_physics_warehouse WHERE warehouse_code = ?", batch + "P"); // others read every physical warehouse
        }
        assertEquals(1, list.size());
        assertEquals("L1", list.getJSONObject(0).getString("longCode"));
        assertEquals(4, list.getJSONObject(0).getIntValue("wmsNum"));
        assertEquals("east hub", list.getJSONObject(0).getString("refWarehouseName"));
        assertEquals("normal", list.getJSONObject(0).getString("warehouseClassify"));
    }

    @Test
    void inventoryCheckAddsTheBatchesAvailableStock() {
        String warehouse = "CK" + newId();
        // The warehouse holds 5 + 7 = 12 available of L1 across two batches.
        insert("cs_logic_inventory", "warehouse_code", warehouse, "sku_code", "L1", "batch", "B1", "available", 5);
        insert("cs_logic_inventory", "warehouse_code", warehouse, "sku_code", "L1", "batch", "B2", "available", 7);
        JSONObject body = JSONObject.parseObject(String.format("{\"checkType\":\"LOGIC\",\"items\":["
                + "{\"longCode\":\"L1\",\"logicWarehouseCode\":\"%1$s\",\"targetInventory\":12},"
                + "{\"longCode\":\"L1\",\"logicWarehouseCode\":\"%1$s\",\"targetInventory\":13}]}", warehouse));
        // The first item targets 12 and matches. The second targets 13 and fails, which makes the
        // overall checkResult false.
        JSONObject response = call(HttpMethod.POST, "/v1/inventoryCheck/check", body);
        JSONObject data = response.getJSONObject("data");
        assertEquals(false, data.getBooleanValue("checkResult"), response.toJSONString());
        assertEquals(true, data.getJSONArray("items").getJSONObject(0).getBooleanValue("checkResult"));
        assertEquals(12, data.getJSONArray("items").getJSONObject(0).getIntValue("curInventory"));
        assertEquals(false, data.getJSONArray("items").getJSONObject(1).getBooleanValue("checkResult"));
    }

    @Test
    void dataLimitRulesWhoseRolesAllResolveToNoValuesMatchNoRows() {
        // The rule functions' stand-in gives a group as it is, so "[1!=1]" is a group whose functions yield no values.
        System.setProperty("stubs.datalimit.rules.cs_logic_inventory_total", "[1!=1]");
        // The user id sits in the ServiceContext attachments, and the handler reads it when it
        // builds the SQL.
        ServiceContext.getContext().setAttachment("yes.req.userId", "7");
        try {
            // The result is exactly one condition, 1!=1. A rule whose roles yield no values
            // therefore turns into a condition that matches no row.
            assertEquals(Collections.singletonList("1!=1"),
                    dataLimitRuleHandler.getDataLimitSQL(CsLogicInventoryTotalEo.class, "cs_logic_inventory_total"));
        } finally {
            // The property and the context are cleared even when the assertion fails, so later
            // tests do not run under this rule or user.
            System.clearProperty("stubs.datalimit.rules.cs_logic_inventory_total");
            ServiceContext.removeContext();
        }
    }

    @Test
    void dataLimitRuleStartingWithAJoinBlockKeepsTheAndsBetweenItsConditions() {
        // The join block adds nothing to the result. The two conditions on the main table keep the
        // AND between them, upper-cased and prefixed with MAIN_TABLE_ALIAS.
        assertEquals(Collections.singletonList(" (  MAIN_TABLE_ALIAS.WAREHOUSE_CODE = 'W1' AND MAIN_TABLE_ALIAS.SKU_CODE = 'S1') "),
                ruleResolver.resolve2Sql(CsLogicInventoryTotalEo.class, "JOIN_START cs_logic_warehouse = cs_logic_warehouse.warehouse_type = 'A'"
                        + " JOIN_END AND cs_logic_inventory_total.warehouse_code = 'W1' AND cs_logic_inventory_total.sku_code = 'S1'"));
    }

    @Test
    void dataLimitRuleWithAJoinBlockAfterALeadingSpaceIsResolved() {
        // The resolution runs in a separate thread and fails if it takes longer than ten seconds.
        // The spaces inside the expected string follow from the leading space of the input.
        List<String> sql = assertTimeoutPreemptively(Duration.ofSeconds(10), () -> ruleResolver.resolve2Sql(CsLogicInventoryTotalEo.class,
                " JOIN_START cs_logic_warehouse = cs_logic_warehouse.warehouse_type = 'A' JOIN_END AND cs_logic_inventory_total.warehouse_code = 'W1'"));
        assertEquals(Collections.singletonList(" (   MAIN_TABLE_ALIAS.WAREHOUSE_CODE = 'W1') "), sql);
    }

    @Test
    void dataLimitRuleWithAMultiValueConditionKeepsItsOtherConditionsAndJoinBlock() {
        // The value W1;W2 becomes IN ('W1','W2'). The condition after it and the join block are
        // handled as in the test without a list.
        assertEquals(Collections.singletonList(" (  MAIN_TABLE_ALIAS.WAREHOUSE_CODE IN ('W1','W2') AND MAIN_TABLE_ALIAS.SKU_CODE = 'S1') "),
                ruleResolver.resolve2Sql(CsLogicInventoryTotalEo.class, "JOIN_START cs_logic_warehouse = cs_logic_warehouse.warehouse_type = 'A'"
                        + " JOIN_END AND cs_logic_inventory_total.warehouse_code = W1;W2 AND cs_logic_inventory_total.sku_code = 'S1'"));
    }
}
