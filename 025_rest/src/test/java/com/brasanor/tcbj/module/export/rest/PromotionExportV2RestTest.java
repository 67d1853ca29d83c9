package com.brasanor.tcbj.module.export.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;

import org.apache.poi.ss.usermodel.Sheet;
import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/** The promotion activity export (PromotionExportV2Rest). */
class PromotionExportV2RestTest extends ExportTestBase {

    @Test
    void activityRowsAreExported() throws Exception {
        long org = asNewOrg();
        answer("IPromotionApi", "queryActivity", ok(Arrays.asList(json("{\"activityCode\":\"P1\",\"activityName\":\"summer\"}"),
                json("{\"activityCode\":\"P2\",\"activityName\":\"autumn\"}"))));

        assertEquals("0", call(HttpMethod.POST, "/v2/promotionExport/exportPromotionActivity", json("{}")).getString("resultCode"));

        Sheet sheet = exportedSheet(org);
        assertEquals("P1", cell(sheet, 1, "活动编号"));
        assertEquals("autumn", cell(sheet, 2, "活动名称"));
        assertEquals(2, sheet.getLastRowNum());
    }
}
