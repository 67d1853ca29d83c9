/*
 * Integration tests for the quality detail page, /v1/quality/infoDetailPage. They seed
 * cs_quality_info_detail lines and check which lines the filters return and how batchUpsideFlag,
 * dischargedFlag and pushWmsStatus come out. One planned order number per test, built from newId,
 * scopes each query to the lines seeded in that test.
 */
package com.brasanor.tcbj.svr.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/**
 * Quality release list: a batch older than the item's lowest released batch is flagged as upside down.
 */
class QualityReleaseReportRestTest extends PlatformTestBase {

    @Test
    void batchBelowTheLowestReleasedBatchIsFlagged() {
        String n = String.valueOf(newId());
        String longCode = "QL" + n;
        // The released line for the long code has batch 100000A. The queried line's batch 090000B
        // starts with the lower six digits 090000, so it is below the released batch and is
        // expected to be flagged.
        insert("cs_quality_info_detail", "planned_order_no", "REL" + n, "long_code", longCode, "batch", "100000A",
                "discharged_status", "passed");
        // The stored push_wms_status "2" is expected back as "1" in pushWmsStatus, so the page
        // reports a mapped value rather than the raw column.
        insert("cs_quality_info_detail", "planned_order_no", "PO" + n, "long_code", longCode, "batch", "090000B",
                "discharged_status", "waiting", "push_wms_status", "2");

        JSONObject row = OrderReportRestTest.onlyRow(call(HttpMethod.POST, "/v1/quality/infoDetailPage",
                OrderReportRestTest.body("{\"pageNum\":1,\"pageSize\":10,\"plannedOrderNo\":\"PO%s\"}", n)));

        assertEquals("090000B", row.getString("batch"));
        assertEquals(1, row.getIntValue("batchUpsideFlag"));
        assertEquals("1", row.getString("pushWmsStatus"));
    }

    @Test
    void linesReportedMoreThanThreeDaysAgoAreTheOnesNotReleasedInTime() {
        String n = String.valueOf(newId());
        String plan = "PO" + n;
        // QA and QB were reported in 2020, long past three days. QC has a report time in 2099 and
        // QD has none, so neither counts as late.
        insert("cs_quality_info_detail", "planned_order_no", plan, "long_code", "QA" + n, "batch", "200000A", "report_time", "2020-01-01 00:00:00");
        long late = insert("cs_quality_info_detail", "planned_order_no", plan, "long_code", "QB" + n, "batch", "200000B",
                "report_time", "2020-01-01 00:00:00");
        insert("cs_quality_info_detail", "planned_order_no", plan, "long_code", "QC" + n, "batch", "200000C", "report_time", "2099-01-01 00:00:00");
        insert("cs_quality_info_detail", "planned_order_no", plan, "long_code", "QD" + n, "batch", "200000D");

        // dischargedFlag "1" selects the late lines, QA and QB. notInventoryIds then removes QB by
        // its id, which leaves QA as the only row.
        JSONObject row = OrderReportRestTest.onlyRow(call(HttpMethod.POST, "/v1/quality/infoDetailPage",
                OrderReportRestTest.body("{\"pageNum\":1,\"pageSize\":10,\"plannedOrderNo\":\"%s\",\"dischargedFlag\":\"1\",\"notInventoryIds\":[%d]}",
                        plan, late)));

        assertEquals("QA" + n, row.getString("longCode"));
        assertEquals(1, row.getIntValue("dischargedFlag"));
    }

    @Test
    void aBatchNotStartingWithSixDigitsIsListed() {
        String n = String.valueOf(newId());
        // The batch AB1234 has no six leading digits to compare. The line is still listed but is
        // expected to be unflagged (0).
        insert("cs_quality_info_detail", "planned_order_no", "PO" + n, "long_code", "QN" + n, "batch", "AB1234",
                "discharged_status", "passed");

        JSONObject row = OrderReportRestTest.onlyRow(call(HttpMethod.POST, "/v1/quality/infoDetailPage",
                OrderReportRestTest.body("{\"pageNum\":1,\"pageSize\":10,\"plannedOrderNo\":\"PO%s\"}", n)));

        assertEquals("AB1234", row.getString("batch"));
        assertEquals(0, row.getIntValue("batchUpsideFlag"));
    }
}
