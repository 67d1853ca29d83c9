/*
 * Checks the offline balance account and flow exports, which are reached through call rather than
 * callAsOrg. Their sheets are still read back by the id that asNewOrg returned.
 */
package com.brasanor.tcbj.module.export.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.apache.poi.ss.usermodel.Sheet;
import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/** Offline balance exports (OfflineBalanceExportRest). */
class OfflineBalanceExportRestTest extends ExportTestBase {

    /**
     * Every answer reports a total of 5001. The answer holding id 3 is registered first, and
     * answers adds the ones holding ids 1 and 2. The test expects exactly two data rows, holding
     * ids 1 and 2, so the id-3 answer is expected to supply only the total and never become a
     * written row.
     */
    @Test
    void thePagesOfTheFirstTotalAreRead() throws Exception {
        long org = asNewOrg();
        String ofTwoPages = "{\"resultCode\":\"0\",\"data\":{\"total\":5001,\"list\":[{\"id\":%s,\"customerCode\":\"C5\",\"accountBalance\":120.5}]}}";
        answer("IOfflineBalanceAccountQueryApi", "queryByPage", String.format(ofTwoPages, 3));
        answers("IOfflineBalanceAccountQueryApi", "queryByPage", String.format(ofTwoPages, 1), String.format(ofTwoPages, 2));

        // The trailing "{}" is passed alongside the {f} placeholder in the URL.
        assertEquals("0", call(HttpMethod.GET, "/v1/export/offlineBalance/offlineBalanceAccountSyn?filter={f}", null, "{}").getString("resultCode"));

        Sheet sheet = exportedSheet(org);
        assertEquals("1", cell(sheet, 1, "id"));
        assertEquals("2", cell(sheet, 2, "id"));
        assertEquals("C5", cell(sheet, 2, "customerCode"));
        assertEquals("120.5", cell(sheet, 2, "accountBalance"));
        assertEquals(2, sheet.getLastRowNum());
    }

    @Test
    void flowsAreWrittenWithTheirColumns() throws Exception {
        long org2 = asNewOrg();
        // The single flow row has changeAmount -20, and the sheet is expected to keep the sign as
        // "-20".
        answer("IOfflineBalanceFlowQueryApi", "queryByPage", "{\"resultCode\":\"0\",\"data\":{\"total\":1,\"list\":[{\"id\":6,"
                + "\"customerCode\":\"C5\",\"changeAmount\":-20,\"afterBalance\":100.5,\"relationNo\":\"PAY-6\"}]}}");
        call(HttpMethod.GET, "/v1/export/offlineBalance/offlineBalanceFlowSyn?filter={f}", null, "{}");
        Sheet flows = exportedSheet(org2);
        assertEquals("C5", cell(flows, 1, "customerCode"));
        assertEquals("-20", cell(flows, 1, "changeAmount"));
        assertEquals("PAY-6", cell(flows, 1, "relationNo"));
    }
}
