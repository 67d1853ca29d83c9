/*
 * Checks that paging export records returns only the caller's organisation's records in the asked
 * status, with their type label and file URL.
 */
package com.brasanor.tcbj.module.export.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alibaba.fastjson.JSONObject;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/** The export records of the current user's organisation (ExportRest). */
class ExportRestTest extends ExportTestBase {

    @Test
    void pagesTheOrganisationsRecordsOfTheAskedStatus() throws Exception {
        long org = asNewOrg();
        // Of three records only this one matches: the next has status 3 and the third belongs to
        // another organisation, so the total must be 1.
        insert("bd_export", "organization_id", org, "file_name", "done " + org, "export_type", "13", "status", 2,
                "file_url", "http://files/item.xls", "create_time", "2026-01-02 00:00:00");
        insert("bd_export", "organization_id", org, "file_name", "failed " + org, "export_type", "13", "status", 3,
                "create_time", "2026-01-03 00:00:00");
        insert("bd_export", "organization_id", newId(), "file_name", "other " + org, "export_type", "13", "status", 2);

        JSONObject page = call(HttpMethod.POST, "/v1/export/query/page", JSONObject.parseObject("{\"exportStatus\":2}")).getJSONObject("data");

        assertEquals(1, page.getIntValue("total"));
        JSONObject row = page.getJSONArray("list").getJSONObject(0);
        assertEquals("done " + org, row.getString("fileName"));
        // Export type code 13 is expected to come back as this label in exportTypeStr.
        assertEquals("商品信息", row.getString("exportTypeStr"));
        assertEquals("http://files/item.xls", row.getString("fileUrl"));
    }
}
