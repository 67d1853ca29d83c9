package com.brasanor.tcbj.module.export.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.apache.poi.ss.usermodel.Sheet;
import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/** Operation analysis exports (OperationAnalyseExportRest), read from the report center's data. */
class OperationAnalyseExportRestTest extends ExportTestBase {

    @Test
    void orderActivitiesOfTheReportAreExportedWithTheirShopsName() throws Exception {
        long org = asNewOrg();
        String code = "ACT" + org;
        long shop = insert("cs_shop", "name", "river shop");
        insert("tr_order_activity", "activity_code", code, "activity_name", "summer sale", "shop_id", shop,
                "order_no", "SO" + org, "discount_amount", 12.5);

        assertEquals("0", callAsOrg(org, HttpMethod.POST, "/v1/export/operationAnalyse/exportOrderActivityDetailStatistics",
                json("{\"activityCode\":\"%s\"}", code)).getString("resultCode"));

        Sheet sheet = exportedSheet(org);
        assertEquals(code, cell(sheet, 1, "活动编码"));
        assertEquals("river shop", cell(sheet, 1, "所属公司(店铺)"));
        assertEquals("SO" + org, cell(sheet, 1, "关联单号"));
        assertEquals(1, sheet.getLastRowNum());
    }
}
