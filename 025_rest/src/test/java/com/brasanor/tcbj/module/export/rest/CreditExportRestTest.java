/*
 * Tests the credit entity export through its REST endpoint, using mocked remote page answers. It
 * checks both a normal export and the case where there is no data to export.
 */
package com.brasanor.tcbj.module.export.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import org.apache.poi.ss.usermodel.Sheet;
import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/** Credit exports (CreditExportRest). */
class CreditExportRestTest extends ExportTestBase {

    @Test
    void creditEntitiesArePagedIntoTheFile() throws Exception {
        long org = asNewOrg();
        String entity = "{\"code\":\"E1\",\"name\":\"entity one\"}";
        // Two pages are queued but the test expects a last row index of 1, meaning one data row,
        // so the second queued page must not reach the file.
        pages("ICreditEntityQueryApi", "pageCreditEntity", ok(page(json(entity))), ok(page(json(entity))));

        assertEquals("0", callAsOrg(org, HttpMethod.POST, "/v1/export/credit/account", json("{}")).getString("resultCode"));

        Sheet sheet = exportedSheet(org);
        assertEquals("E1", cell(sheet, 1, "授信主体编号"));
        assertEquals("entity one", cell(sheet, 1, "授信主体名称"));
        assertEquals(1, sheet.getLastRowNum());
    }

    @Test
    void nothingToExportIsRefusedWithoutARecord() throws Exception {
        long org = asNewOrg();
        // No answers are queued. The call must then return a resultCode other than "0", and no
        // bd_export row may be created for this organization.
        pages("ICreditEntityQueryApi", "pageCreditEntity");

        assertNotEquals("0", callAsOrg(org, HttpMethod.POST, "/v1/export/credit/account", json("{}")).getString("resultCode"));
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM bd_export WHERE organization_id = ?", Integer.class, org));
    }
}
