/*
 * Tests the two-sheet item authorisation import, which pairs each customer of the first sheet with
 * each item of the second, so the record counts pairs rather than rows. A customer or shell item
 * missing from the primed center answers makes its pairs fail. The import runs asynchronously, so
 * each test polls the organisation's import record until it reaches status 4. A file URL on
 * another host is refused unread.
 */
package com.brasanor.tcbj.module.export.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.Arrays;
import java.util.Map;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.tcbj.module.export.biz.impl.ItemAuthImportService;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;
import org.springframework.test.util.ReflectionTestUtils;

/** The item authorisation import (ItemAuthImportRest): every customer of the first sheet gets every item of the second. */
class ItemAuthImportRestTest extends ExportTestBase {

    @Test
    void pairsOfAnUnknownCustomerFailAndTheOthersAreAuthorised() throws Exception {
        long org = newId();
        // The on-sale value is read from the service's static field by reflection, so the sheet
        // carries the exact value the service accepts.
        String onSale = (String) ReflectionTestUtils.getField(ItemAuthImportService.class, "ALLOW_AUTH_STATUS");
        Workbook file = new XSSFWorkbook();
        fill(file.createSheet(), new String[] {"客户编码", "客户名称"}, new String[] {"C1", "one"}, new String[] {"C2", "two"});
        fill(file.createSheet(), new String[] {"商品编码", "商品名称", "启售/禁售"}, new String[] {"I1", "item one", onSale});
        // Only C1 is known, so of the two customer-item pairs C2's fails and C1's succeeds.
        answer("ICustomerQueryApi", "queryCustomerListByCodes", ok(Arrays.asList(json("{\"id\":5,\"code\":\"C1\",\"merchantId\":%s}", org))));
        answer("IItemAuthExpandQueryApi", "queryShellItemList", ok(Arrays.asList(json("{\"itemCode\":\"I1\",\"status\":1,\"businessId\":77}"))));

        callAsOrg(org, HttpMethod.POST, "/v1/import/itemAuth/asyncItemAuthImport", json("{\"fileUrl\":\"%s\"}", upload(file, "auth.xlsx")));

        // A one-element array lets the lambda hand the row out; queryForMap needs exactly one
        // record for the organisation, which the fresh id ensures once the import has filed it.
        Map<String, Object>[] log = new Map[1];
        eventually(() -> {
            log[0] = jdbc.queryForMap("SELECT status, total_num, fail_num, success_num, fail_file_url FROM bd_import_log WHERE organization_id = ?", org);
            // Status 4 is awaited as part success, since some pairs fail and some succeed.
            assertEquals(4, ((Number) log[0].get("status")).intValue(), "part success");
        });
        assertEquals(2, ((Number) log[0].get("total_num")).intValue());
        assertEquals(1, ((Number) log[0].get("fail_num")).intValue());
        assertEquals(1, ((Number) log[0].get("success_num")).intValue());
        // The failed pair yields a failure file URL.
        assertNotNull(log[0].get("fail_file_url"));
    }

    @Test
    void onSaleItemsAreAuthorisedAndPairsFailingOnEitherSheetAreCounted() throws Exception {
        long org = newId();
        String onSale = (String) ReflectionTestUtils.getField(ItemAuthImportService.class, "ALLOW_AUTH_STATUS");
        Workbook file = new XSSFWorkbook();
        fill(file.createSheet(), new String[] {"客户编码", "客户名称"}, new String[] {"C1", "one"}, new String[] {"C2", "two"});
        // Two customers and two on-sale items make four pairs.
        fill(file.createSheet(), new String[] {"商品编码", "商品名称", "启售/禁售"}, new String[] {"I1", "item one", onSale},
                new String[] {"I2", "item two", onSale});
        // The customer id is org here, so the authorisation call can be found by targetId org.
        answer("ICustomerQueryApi", "queryCustomerListByCodes", ok(Arrays.asList(json("{\"id\":%s,\"code\":\"C1\",\"merchantId\":%s}", org, org))));
        // Only C1 and I1 are known, so C1 with I1 succeeds, C1 with I2 fails on the item side and
        // both C2 pairs fail on the customer side: 3 failures and 1 success.
        answer("IItemAuthExpandQueryApi", "queryShellItemList", ok(Arrays.asList(json("{\"itemCode\":\"I1\",\"status\":1,\"businessId\":77}"))));

        callAsOrg(org, HttpMethod.POST, "/v1/import/itemAuth/asyncItemAuthImport", json("{\"fileUrl\":\"%s\"}", upload(file, "auth.xlsx")));

        Map<String, Object>[] log = new Map[1];
        eventually(() -> {
            log[0] = jdbc.queryForMap("SELECT status, total_num, fail_num, success_num FROM bd_import_log WHERE organization_id = ?", org);
            assertEquals(4, ((Number) log[0].get("status")).intValue(), "part success");
        });
        assertEquals(3, ((Number) log[0].get("fail_num")).intValue());
        assertEquals(1, ((Number) log[0].get("success_num")).intValue());
        // The authorisation sent for customer org carries status 1.
        JSONObject auth = centerCall("IItemSycnExtApi", "updateOrInsertItemAuth", "\"targetId\":" + org).getJSONArray(0).getJSONObject(0);
        assertEquals(1, auth.getIntValue("status"));
    }

    private static void fill(Sheet sheet, String[]... rows) {
        for (int r = 0; r < rows.length; r++) {
            Row row = sheet.createRow(r);
            // Cells are written as strings, with row 0 as the header.
            for (int c = 0; c < rows[r].length; c++) {
                row.createCell(c).setCellValue(rows[r][c]);
            }
        }
    }

    @Test
    void importOfAFileOnAnotherServerThanTheFileStorageIsRefusedUnread() throws Exception {
        String elsewhere = "elsewhere/" + newId() + ".xlsx";
        String fileUrl = rest.getRootUri().replace("localhost", "127.0.0.1") + "/stubs/external/" + elsewhere;

        JSONObject answer = callAsOrg(newId(), HttpMethod.POST, "/v1/import/itemAuth/asyncItemAuthImport", json("{\"fileUrl\":\"%s\"}", fileUrl));
        assertNotEquals("0", answer.getString("resultCode"));
        assertEquals(0, siteReceived(elsewhere).size(), "requests to the other server");
    }
}
