/*
 * Exercises the sorting-charge endpoints against rows inserted straight into rp_sorting_expense
 * and rp_sorting_expense_charging, each keyed by a fresh newId value so the filters return only
 * this test's rows. The tests cover the cost report, the charging and detail pages, the sorting
 * bill and the per-tab counts of both tables. They also cover regenerating charging rows from a
 * stubbed apportionment and the refusal to change archived charging rows. firstRow is the shared
 * check for single-row page responses.
 */
package com.brasanor.tcbj.svr.rest;

import static com.brasanor.tcbj.svr.rest.ExpressRestTest.same;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.math.BigDecimal;
import java.util.Collections;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/**
 * Sorting charges: the cost report, the charging and detail pages and the sorting bill, read from the rows put here.
 */
class SortingChargeRestTest extends PlatformTestBase {

    /**
     * Fails unless the call succeeded and the page holds exactly one row, then returns that row. A
     * filter that matched too much or nothing fails here, with the whole response in the message.
     */
    private static JSONObject firstRow(JSONObject res) {
        assertEquals("0", res.getString("resultCode"), res.toJSONString());
        assertEquals(1, res.getJSONObject("data").getJSONArray("list").size(), res.toJSONString());
        return res.getJSONObject("data").getJSONArray("list").getJSONObject(0);
    }

    @Test
    void costReportPageShowsTheExpenseRow() {
        String doc = "SE" + newId();
        insert("rp_sorting_expense", "document_no", doc, "wms_order_no", "W" + doc, "business_type", "SALE");

        JSONObject row = firstRow(call(HttpMethod.POST, "/v1/sortingExpense/getSortingCostReportListPage",
                JSONObject.parseObject("{\"pageNum\":1,\"pageSize\":10,\"documentNo\":\"" + doc + "\"}")));

        // The expense's wms_order_no comes back under wmsDocumentNo.
        assertEquals(doc, row.getString("documentNo"));
        assertEquals("W" + doc, row.getString("wmsDocumentNo"));
    }

    @Test
    void chargingAndDetailPagesShowTheChargingRow() {
        String wms = "SC" + newId();
        insert("rp_sorting_expense_charging", "wms_order_no", wms, "document_no", "D" + wms, "business_type", "SALE", "abnormal", 0);
        // One body serves both pages, so both must filter the charging row by documentNo.
        JSONObject body = JSONObject.parseObject("{\"pageNum\":1,\"pageSize\":10,\"documentNo\":\"D" + wms + "\"}");

        assertEquals("D" + wms, firstRow(call(HttpMethod.POST, "/v1/sortingExpenseCharging/page", body)).getString("documentNo"));
        JSONObject detail = firstRow(call(HttpMethod.POST, "/v1/sortingExpenseDetail/page", body));
        assertEquals("D" + wms, detail.getString("documentNo"));
        // The detail page also exposes the charging row's wms_order_no as wmsDocumentNo.
        assertEquals(wms, detail.getString("wmsDocumentNo"));
    }

    @Test
    void sortingBillAddsTheAdjustmentToTheSortedNumber() {
        String warehouse = "PW" + newId();
        // Only this warehouse code is unique, so the bill is filtered by outPhysicsWarehouseCode.
        insert("rp_sorting_expense", "out_physics_warehouse_code", warehouse, "box_num", 7, "small_box_num", 3,
                "adjust_type", 1, "adjust_num", 2, "sorting_num", 10);

        JSONObject row = firstRow(call(HttpMethod.POST, "/v1/sortingBill/getSortingBillReportListPage",
                JSONObject.parseObject("{\"pageNum\":1,\"pageSize\":10,\"outPhysicsWarehouseCode\":\"" + warehouse + "\"}")));

        assertEquals(0, new BigDecimal("7").compareTo(row.getBigDecimal("boxNum")));
        // adjust_type 1 adds adjust_num to sorting_num: 10 + 2 = 12, while boxNum stays the stored
        // 7.
        assertEquals(0, new BigDecimal("12").compareTo(row.getBigDecimal("sortingNum")));
    }

    @Test
    void sortingCostCountsPerTabAndSumsTheBoxesAndAdjustedFees() {
        String doc = "SN" + newId();
        insert("rp_sorting_expense", "document_no", doc, "abnormal", 0, "big_box_num", 2, "small_box_num", 1, "box_num", 3,
                "sorting_num", 10, "adjust_type", 1, "adjust_num", 2);
        insert("rp_sorting_expense", "document_no", doc, "abnormal", 0, "big_box_num", 1, "small_box_num", 3, "box_num", 4,
                "sorting_num", 4, "adjust_type", 2, "adjust_num", 1);
        // The abnormal row carries no quantities, so it only raises total and unusualTotal.
        insert("rp_sorting_expense", "document_no", doc, "abnormal", 1);

        JSONObject count = call(HttpMethod.POST, "/v1/sortingExpense/querySortingCount",
                JSONObject.parseObject("{\"documentNo\":\"" + doc + "\"}")).getJSONObject("data");

        same("3", count, "total");
        same("1", count, "unusualTotal");
        same("2", count, "normalTotal");
        // Box sums come from the two normal rows: big 2 + 1 = 3, small 1 + 3 = 4, box 3 + 4 = 7.
        same("3", count, "bigBoxTotal");
        same("4", count, "smallBoxTotal");
        same("7", count, "boxTotal");
        // Adjustments apply per row: type 1 adds (10 + 2 = 12) and type 2 subtracts (4 - 1 = 3),
        // giving 15.
        same("15", count, "sortingTotal");
    }

    @Test
    void chargingRegeneratedForOneStockApportionReplacesItsRows() throws Exception {
        String warehouse = "SA" + newId();
        long apportioned = insert("rp_sorting_expense", "out_physics_warehouse_code", warehouse, "out_warehouse_time", "2031-04-10 10:00:00",
                "if_apportion", 1, "done_quantity", 2, "sorting_num", 10);
        // This charging row belongs to the apportioned expense through fee_id and holds the
        // billing org OLD, which regeneration must drop.
        insert("rp_sorting_expense_charging", "out_physics_warehouse_code", warehouse, "out_warehouse_time", "2031-04-10 10:00:00",
                "fee_id", apportioned, "cost_type", "ARTIFICIAL", "billing_org_code", "OLD");
        // This charging row is in the same warehouse, but its fee_id matches nothing in the
        // stubbed apportionment, so it must survive untouched.
        insert("rp_sorting_expense_charging", "out_physics_warehouse_code", warehouse, "out_warehouse_time", "2031-04-11 10:00:00",
                "fee_id", newId(), "cost_type", "ARTIFICIAL", "billing_org_code", "OB");
        // The stubbed cost-belong list ties apportionment 555 to the expense with cost org OA,
        // which becomes the new billing org.
        answer("IDailyDeliveryReportCostBelongDetailService", "queryList", "[{\"stockApportionId\":555,\"feeId\":" + apportioned
                + ",\"costOrgCode\":\"OA\",\"costType\":\"ARTIFICIAL\",\"apportionNum\":2}]");

        assertEquals("0", call(HttpMethod.POST, "/v1/sortingExpenseCharging/generateBySortingFee", new JSONObject()
                .fluentPut("startDate", "2031-04-01 00:00:00").fluentPut("endDate", "2031-04-30 23:59:59").fluentPut("bookkeepingMonth", "2031-04")
                .fluentPut("outPhysicsWarehouseCodeList", Collections.singletonList(warehouse)).fluentPut("stockApportionId", 555)).getString("resultCode"));

        // Among rows with dr = 0, OLD is gone and OA sits beside the kept OB, so only
        // apportionment 555's rows were rewritten.
        assertEquals("OA, OB", jdbc.queryForObject("SELECT GROUP_CONCAT(billing_org_code ORDER BY billing_org_code SEPARATOR ', ')"
                + " FROM rp_sorting_expense_charging WHERE out_physics_warehouse_code = ? AND dr = 0", String.class, warehouse));
    }

    @Test
    void sortingChargingCountsPerTabAndKeepsArchivedRows() {
        String doc = "SG" + newId();
        insert("rp_sorting_expense_charging", "document_no", doc, "abnormal", 0, "box_num", 5, "sorting_num", 6);
        // placed_flag 1 and billing_fee_flag 1 mark this row as archived, and the updates below
        // must leave it as is.
        long archived = insert("rp_sorting_expense_charging", "document_no", doc, "abnormal", 1, "box_num", 2,
                "placed_flag", 1, "billing_fee_flag", 1);

        JSONObject count = call(HttpMethod.POST, "/v1/sortingExpenseCharging/querySortingCount",
                JSONObject.parseObject("{\"documentNo\":\"" + doc + "\"}")).getJSONObject("data");
        same("2", count, "total");
        same("1", count, "unusualTotal");
        same("1", count, "normalTotal");
        // boxTotal includes the abnormal row, 5 + 2 = 7. sortingTotal is 6 because only the first
        // row has a sorting number.
        same("7", count, "boxTotal");
        same("6", count, "sortingTotal");
        // Both update endpoints get the same body, and each must refuse the archived row with a
        // non-zero resultCode.
        for (String path : new String[] {"updateBillingFeeFlag", "updateBillOrg"}) {
            JSONObject refused = call(HttpMethod.POST, "/v1/sortingExpenseCharging/" + path, new JSONObject()
                    .fluentPut("idList", Collections.singletonList(archived)).fluentPut("billingFeeFlag", 0).fluentPut("billingOrgCode", "OX"));
            assertNotEquals("0", refused.getString("resultCode"));
        }
        // The database confirms neither refused call changed the row: the flag is still 1 and no
        // OX billing org was written.
        assertEquals(1, jdbc.queryForObject("SELECT billing_fee_flag FROM rp_sorting_expense_charging WHERE id = ?", Integer.class, archived));
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM rp_sorting_expense_charging WHERE billing_org_code = 'OX' AND id = ?",
                Integer.class, archived));
    }
}
