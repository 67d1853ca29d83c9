/*
 * Checks that the store export turns numeric flags into yes or no text.
 */
package com.brasanor.tcbj.module.export.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.apache.poi.ss.usermodel.Sheet;
import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/** The store export (StoreExportRest). */
class StoreExportRestTest extends ExportTestBase {

    /**
     * isCustomer 1 is expected as 是 and isFlag 0 as 否. The first header's text includes its own
     * value legend and must match in full.
     */
    @Test
    void storeFlagsAreShownAsYesOrNo() throws Exception {
        long org = asNewOrg();
        answer("IStoreQueryApi", "queryPage", ok(page(json("{\"storeName\":\"river pharmacy\",\"socialCreditNum\":\"91310000X\",\"isCustomer\":1,\"isFlag\":0}"))));

        assertEquals("0", call(HttpMethod.POST, "/v1/storeExport/exportStore?pageNo=1&pageSize=10", json("{}")).getString("resultCode"));

        Sheet sheet = exportedSheet(org);
        assertEquals("river pharmacy", cell(sheet, 1, "机构名称"));
        assertEquals("是", cell(sheet, 1, "是否大客户 0：非大客户；1：大客户"));
        assertEquals("否", cell(sheet, 1, "是否信用代码注册"));
    }
}
