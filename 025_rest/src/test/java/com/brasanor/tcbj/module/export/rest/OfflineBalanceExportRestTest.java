package com.brasanor.tcbj.module.export.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.apache.poi.ss.usermodel.Sheet;
import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/** Offline balance exports (OfflineBalanceExportRest). */
class OfflineBalanceExportRestTest extends ExportTestBase {

    @Test
    void thePagesOfTheFirstTotalAreRead() throws Exception {
        long org = asNewOrg();
        String ofTwoPages = "{\"resultCode\":\"0\",\"data\":{\"total\":5001,\"list\":[{\"id\":%s}]}}";
        answer("IOfflineBalanceAccountQueryApi", "queryByPage", String.format(ofTwoPages, 3));
        answers("IOfflineBalanceAccountQueryApi", "queryByPage", String.format(ofTwoPages, 1), String.format(ofTwoPages, 2));

        assertEquals("0", call(HttpMethod.GET, "/v1/export/offlineBalance/offlineBalanceAccountSyn?filter={f}", null, "{}").getString("resultCode"));

        Sheet sheet = exportedSheet(org);
        assertEquals("1", cell(sheet, 1, "id"));
        assertEquals("2", cell(sheet, 2, "id"));
        assertEquals(2, sheet.getLastRowNum());
    }
}
