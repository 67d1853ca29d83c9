package com.brasanor.tcbj.module.export.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alibaba.fastjson.JSONObject;

import org.apache.poi.ss.usermodel.Sheet;
import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/** Operation analysis exports (OperationAnalyseExportRest), read page by page from the report center. */
class OperationAnalyseExportRestTest extends ExportTestBase {

    @Test
    void orderActivitiesArePagedIntoTheFile() throws Exception {
        long org = asNewOrg();
        JSONObject activity = json("{\"activityCode\":\"ACT1\",\"activityName\":\"summer sale\",\"shopName\":\"river shop\",\"orderNo\":\"SO1\"}");
        pages("IDistributorReportQueryApi", "orderActivityDetailStatistics", ok(page(activity)), ok(page(activity)));

        assertEquals("0", callAsOrg(org, HttpMethod.POST, "/v1/export/operationAnalyse/exportOrderActivityDetailStatistics", json("{}"))
                .getString("resultCode"));

        Sheet sheet = exportedSheet(org);
        assertEquals("ACT1", cell(sheet, 1, "活动编码"));
        assertEquals("river shop", cell(sheet, 1, "所属公司(店铺)"));
        assertEquals("SO1", cell(sheet, 1, "关联单号"));
        assertEquals(1, sheet.getLastRowNum());
    }
}
