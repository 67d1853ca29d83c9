package com.brasanor.tcbj.module.export.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;

import com.alibaba.fastjson.JSONObject;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/** The import records (ImportLogRest). */
class ImportLogRestTest extends ExportTestBase {

    @Test
    void pagesTheOrganisationsImportsWithTheirSellersNames() throws Exception {
        long org = newId();
        long seller = newId();
        insert("bd_import_log", "organization_id", org, "seller_id", seller, "file_name", "areas " + org, "status", 4,
                "total_num", 3, "fail_num", 1, "create_time", "2026-01-02 00:00:00");
        insert("bd_import_log", "organization_id", newId(), "seller_id", seller, "file_name", "other " + org, "status", 2);
        answer("ISellerQueryApi", "queryListOnPost", ok(Arrays.asList(json("{\"id\":%s,\"name\":\"seller one\"}", seller))));

        JSONObject page = callAsOrg(org, HttpMethod.POST, "/v1/import/page", json("{}")).getJSONObject("data");

        assertEquals(1, page.getIntValue("total"));
        JSONObject row = page.getJSONArray("list").getJSONObject(0);
        assertEquals("areas " + org, row.getString("fileName"));
        assertEquals("seller one", row.getString("sellerName"));
        assertEquals(1, row.getIntValue("failNum"));
    }
}
