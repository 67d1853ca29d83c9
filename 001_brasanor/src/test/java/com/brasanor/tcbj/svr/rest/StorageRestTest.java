package com.brasanor.tcbj.svr.rest;

import static com.brasanor.tcbj.svr.rest.ExpressRestTest.same;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/** The storage charge bill REST class over HTTP. */
class StorageRestTest extends PlatformTestBase {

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
        assertEquals("0", call(HttpMethod.POST, "/v1/storageChargeBill/batchSave",
                Collections.singletonList(bill(warehouse, "LW1", 110, 1234.5, 0.4))).getString("resultCode"));

        assertEquals(Arrays.asList(110, 50), jdbc.queryForList("SELECT all_month_support FROM cs_storage_charge_bill"
                + " WHERE warehouse_code = ? AND dr = 0 ORDER BY logic_warehouse_code", Integer.class, warehouse));
        JSONObject count = call(HttpMethod.POST, "/v1/storageChargeBill/queryByPageCount", new JSONObject()
                .fluentPut("billTime", "2031-06").fluentPut("warehouseCodeList", Collections.singletonList(warehouse))).getJSONObject("data");
        same("160", count, "allMonthSupportSum");
        same("1734.5", count, "totalWarehouseCostSum");
        JSONArray statistics = call(HttpMethod.POST, "/v1/storageChargeBill/statisticsBillSum", new JSONObject()
                .fluentPut("billTimes", Collections.singletonList("2031-06")).fluentPut("warehouseCodes", Collections.singletonList(warehouse)))
                .getJSONArray("data");
        assertEquals(1, statistics.size());
        assertEquals("2031-06", statistics.getJSONObject(0).getString("billTime"));
        same("1", statistics.getJSONObject(0), "outPercentagePropertySum");
    }

    @Test
    void storageDetailDateIsStoredAndAnsweredAsSent() {
        String warehouse = "SW" + newId();
        assertEquals("0", call(HttpMethod.POST, "/v1/storageChargeDetail", new JSONObject().fluentPut("warehouseCode", warehouse)
                .fluentPut("storageTime", "2026-03-02 00:00:00")).getString("resultCode"));

        Long id = jdbc.queryForObject("SELECT id FROM cs_storage_charge_detail WHERE warehouse_code = ?"
                + " AND storage_time = '2026-03-02 00:00:00'", Long.class, warehouse);
        assertEquals("2026-03-02 00:00:00", call(HttpMethod.GET, "/v1/storageChargeDetail/" + id, null)
                .getJSONObject("data").getString("storageTime"));
    }
}
