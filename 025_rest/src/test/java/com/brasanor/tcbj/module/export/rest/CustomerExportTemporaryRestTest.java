/*
 * Checks that the customer list export splits each customer's slash-separated region path into
 * three columns.
 */
package com.brasanor.tcbj.module.export.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.apache.poi.ss.usermodel.Sheet;
import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/** The customer list export of the customer management (CustomerExportTemporaryRest). */
class CustomerExportTemporaryRestTest extends ExportTestBase {

    @Test
    void regionPathIsSplitIntoChannelRegionAndArea() throws Exception {
        long org = asNewOrg();
        // The path retail/east/shanghai should give retail, east and shanghai in the channel,
        // region and area columns, in that order.
        answer("ICustomerExtThreeQueryApi", "queryByPageExport",
                ok(page(json("{\"code\":\"C9\",\"name\":\"customer nine\",\"regionNames\":\"retail/east/shanghai\"}"))));

        // The endpoint answers code "0" straight away; the file is checked only after the export
        // record finishes.
        assertEquals("0", call(HttpMethod.POST, "/v1/export/customerTemporary/exportCustomerInfoTemporary", json("{}")).getString("resultCode"));

        Sheet sheet = exportedSheet(org);
        assertEquals("C9", cell(sheet, 1, "客户编号"));
        assertEquals("retail", cell(sheet, 1, "渠道"));
        assertEquals("east", cell(sheet, 1, "大区"));
        assertEquals("shanghai", cell(sheet, 1, "区域"));
    }
}
