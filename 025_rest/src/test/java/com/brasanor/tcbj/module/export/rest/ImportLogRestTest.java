/*
 * Exercises the import endpoints and the import record page. The tests upload generated workbooks
 * under a name carrying a fresh id and call an import route. They poll the bd_import_log row with
 * that file name until it leaves status 1. Then they check its counts, the rows of its failure
 * file, or the arguments the program passed to the centers. The last test checks that each import
 * route refuses a file URL whose host differs from that of uploaded files and never fetches it.
 */
package com.brasanor.tcbj.module.export.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/** The import records and the imports filed under them (ImportLogRest). */
class ImportLogRestTest extends ExportTestBase {

    @Test
    void pagesTheOrganisationsImportsWithTheirSellersNames() throws Exception {
        // The organisation is sent in the header by callAsOrg rather than through asNewOrg.
        long org = newId();
        long seller = newId();
        insert("bd_import_log", "organization_id", org, "seller_id", seller, "file_name", "areas " + org, "status", 4,
                "total_num", 3, "fail_num", 1, "create_time", "2026-01-02 00:00:00");
        // This record belongs to another organisation and must not count towards the page total.
        insert("bd_import_log", "organization_id", newId(), "seller_id", seller, "file_name", "other " + org, "status", 2);
        // The seller name on the page comes from this seller answer, matched by the record's
        // seller id.
        answer("ISellerQueryApi", "queryListOnPost", ok(Arrays.asList(json("{\"id\":%s,\"name\":\"seller one\"}", seller))));

        JSONObject page = callAsOrg(org, HttpMethod.POST, "/v1/import/page", json("{}")).getJSONObject("data");

        assertEquals(1, page.getIntValue("total"));
        JSONObject row = page.getJSONArray("list").getJSONObject(0);
        assertEquals("areas " + org, row.getString("fileName"));
        assertEquals("seller one", row.getString("sellerName"));
        assertEquals(1, row.getIntValue("failNum"));
    }

    /** A workbook of one sheet with these rows, the first one the header. */
    private static Workbook sheet(String[]... rows) {
        // Every cell is written as a string, so values such as 60 reach the import as text; row 0
        // holds the template headers.
        Workbook file = new XSSFWorkbook();
        Sheet sheet = file.createSheet();
        for (int r = 0; r < rows.length; r++) {
            Row row = sheet.createRow(r);
            for (int c = 0; c < rows[r].length; c++) {
                row.createCell(c).setCellValue(rows[r][c]);
            }
        }
        return file;
    }

    /** The import record of that file once it is done. */
    private Map<String, Object> finishedImport(String fileName) throws InterruptedException {
        // The list is refilled on each try because the lambda cannot reassign a local; the query
        // must find exactly one record for the file name, which the fresh id in each name ensures.
        List<Map<String, Object>> rows = new ArrayList<>();
        eventually(() -> {
            rows.clear();
            rows.addAll(jdbc.queryForList("SELECT status, total_num, success_num, fail_num, fail_file_url FROM bd_import_log WHERE file_name = ?", fileName));
            assertEquals(1, rows.size());
            // Status 1 counts as still running; any other status ends the wait.
            assertNotEquals(1, ((Number) rows.get(0).get("status")).intValue(), "still running");
        });
        return rows.get(0);
    }

    @Test
    void saleAreasAndCustomerChangesAreReadFromTheirTemplateColumns() throws Exception {
        long id = newId();
        long seller = newId();
        // The seller answer links the seller to organisation id.
        answer("ISellerQueryApi", "queryListOnPost", ok(Arrays.asList(json("{\"id\":%s,\"organizationId\":%s}", seller, id))));
        String areas = "areas" + id + ".xlsx";
        JSONObject request = json("{\"fileName\":\"%s\",\"sellerIdList\":[%s]}", areas, seller);
        // The second data row leaves its second-level area empty, so of two rows one fails and one
        // is saved.
        request.put("fileUrl", upload(sheet(new String[] {"*一级区域名称", "*二级区域名称", "*三级区域名称"},
                new String[] {"East" + id, "Zhejiang", "Hangzhou"}, new String[] {"West" + id, "", "Chengdu"}), areas));

        call(HttpMethod.POST, "/v1/import/saleAreaImport", request);

        Map<String, Object> log = finishedImport(areas);
        assertEquals(2, ((Number) log.get("total_num")).intValue());
        assertEquals(1, ((Number) log.get("fail_num")).intValue());
        // The first argument of the recorded saveOrUpdateSaleArea call containing East plus id is
        // the list of the three levels, top level first.
        JSONArray saved = centerCall("ICustomerAreaExtApi", "saveOrUpdateSaleArea", "East" + id).getJSONArray(0);
        assertEquals(Arrays.asList("East" + id, "Zhejiang", "Hangzhou"), Arrays.asList(saved.getJSONObject(0).getString("name"),
                saved.getJSONObject(1).getString("name"), saved.getJSONObject(2).getString("name")));

        String customers = "customers" + id + ".xlsx";
        request = json("{\"fileName\":\"%s\"}", customers);
        // Row 1 has an unknown customer code and a non-numeric rate, and row 2 has an empty code;
        // both fail, so fail_num equals total_num at 2.
        request.put("fileUrl", upload(sheet(new String[] {"*客户编码", "标准扣率%"}, new String[] {"C" + id, "abc"}, new String[] {"", "60"}), customers));

        callAsOrg(id, HttpMethod.POST, "/v1/import/customerInfoUpdateImport", request);

        log = finishedImport(customers);
        assertEquals(2, ((Number) log.get("total_num")).intValue());
        assertEquals(2, ((Number) log.get("fail_num")).intValue());
        Sheet errors = WorkbookFactory.create(new ByteArrayInputStream(stored((String) log.get("fail_file_url")))).getSheetAt(0);
        assertEquals("C" + id, cell(errors, 1, "*客户编码"));
        // The first row's two reasons appear together, the code reason before the rate reason,
        // each ended by a semicolon; the failure file repeats the row's own cells beside the
        // reason column.
        assertTrue(cell(errors, 1, "失败原因").contains("客户编码不存在;标准扣率格式错误;"), cell(errors, 1, "失败原因"));
        assertTrue(cell(errors, 2, "失败原因").startsWith("客户编码为空;"), cell(errors, 2, "失败原因"));
    }

    @Test
    void anAddressChangeLeavesTheCustomersStatusAlone() throws Exception {
        long id = newId();
        String customers = "address" + id + ".xlsx";
        JSONObject request = json("{\"fileName\":\"%s\"}", customers);
        request.put("fileUrl", upload(sheet(new String[] {"*客户编码", "详细地址"}, new String[] {"C" + id, "No. 8 River Road"}), customers));
        Object customer = ok(Arrays.asList(json("{\"id\":%s,\"code\":\"C%s\",\"name\":\"shop\",\"merchantId\":%s,\"statusId\":3}", id, id, id)));
        // The customer is answered for two successive queries; its statusId is 3, while the status
        // query offers id 7.
        answers("ICustomerQueryApi", "queryCustomerInfoByOrg", customer, customer);
        answer("ICustomerStatusQueryApi", "queryByList", ok(Arrays.asList(json("{\"id\":7}"))));

        callAsOrg(id, HttpMethod.POST, "/v1/import/customerInfoUpdateImport", request);

        assertEquals(0, ((Number) finishedImport(customers).get("fail_num")).intValue());
        JSONObject update = centerCall("ICustomerExtApi", "update", "C" + id).getJSONObject(0);
        assertEquals("No. 8 River Road", update.getString("address"));
        // The update must keep statusId 3 from the customer instead of taking 7 from the status
        // answer.
        assertEquals(3, update.getIntValue("statusId"));
    }

    @Test
    void anItemAuthorisationNamesItsCustomerAndTheItemsSkus() throws Exception {
        long id = newId();
        String auths = "auth" + id + ".xlsx";
        JSONObject request = json("{\"fileName\":\"%s\"}", auths);
        request.put("fileUrl", upload(sheet(new String[] {"*商品编码", "*客户编码", "*是否商品授权", "*是否开启库存"},
                new String[] {"I" + id, "C" + id, "是", "否"}), auths));
        // The customer, one shop and one item with a single SKU of id id+1 are primed, so the only
        // row can succeed.
        answers("ICustomerQueryApi", "queryCustomerInfoByOrg", ok(Arrays.asList(json("{\"id\":%s,\"code\":\"C%s\"}", id, id))));
        answers("IShopExtQueryApi", "queryShopListBySellerOrgId", ok(Arrays.asList(json("{\"id\":9}"))));
        answers("IItemCenterQueryApi", "queryShopItemList", ok(Arrays.asList(json("{\"id\":71,\"code\":\"I%s\",\"itemSkuList\":[{\"id\":%s}]}", id, id + 1))));

        callAsOrg(id, HttpMethod.POST, "/v1/import/customerItemAuthImport", request);

        assertEquals(0, ((Number) finishedImport(auths).get("fail_num")).intValue());
        // The authorisation sent for this customer names the item's SKU ids rather than the item
        // id 71, and status 1 for the authorised row.
        JSONObject auth = centerCall("IItemAuthExpandApi", "btachCustomerItemAuth", "\"targetIdList\":[" + id + "]").getJSONObject(0);
        assertEquals(Arrays.asList(id + 1), auth.getJSONArray("businessIdList").toJavaList(Long.class));
        assertEquals(1, auth.getIntValue("status"));
    }

    @Test
    void importsOfAFileOnAnotherServerThanTheFileStorageAreRefusedUnread() throws Exception {
        String elsewhere = "elsewhere/" + newId() + ".xlsx";
        JSONObject request = json("{\"sellerIdList\":[%s]}", newId());
        request.put("fileUrl", rest.getRootUri().replace("localhost", "127.0.0.1") + "/stubs/external/" + elsewhere);

        // Each of the five import routes must answer a code other than "0" for that URL.
        for (String route : new String[] {"saleAreaImport", "customerAddImport", "customerInfoAddImport", "customerInfoUpdateImport", "customerItemAuthImport"}) {
            assertNotEquals("0", callAsOrg(newId(), HttpMethod.POST, "/v1/import/" + route, request).getString("resultCode"), route);
        }
        // No request may reach the external path, so the refusal has to come before any download.
        assertEquals(0, siteReceived(elsewhere).size(), "requests to the other server");
    }
}
