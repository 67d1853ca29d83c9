/*
 * Tests the exchange account and account statement exports end to end. Each test mocks the remote
 * query APIs with queued answers and calls the REST endpoint, expecting resultCode "0". It then
 * reads the produced sheet by header name, where row 0 is the header and data starts at row 1.
 */
package com.brasanor.tcbj.module.export.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alibaba.fastjson.JSONObject;

import org.apache.poi.ss.usermodel.Sheet;
import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/** Exchange account and account statement exports (ActivityExportRest). */
class ActivityExportRestTest extends ExportTestBase {

    @Test
    void accountsOfSeveralActivitiesGoInOneFileActivityByActivity() throws Exception {
        long org = asNewOrg();
        // The row template is filled with the customer code, the same code again for the name, and
        // the activity id. The balances are set so the total of 50 equals 30 available plus 20
        // used.
        String row = "{\"customerCode\":\"%s\",\"customerName\":\"customer %s\",\"activityId\":%s,\"updateTime\":\"2026-03-01 10:00:00\","
                + "\"totalBalance\":50,\"availableBalance\":30,\"usedBalance\":20}";
        // The answers are queued as one row for activity 11, an empty page, then one row for
        // activity 12. Row 2 can hold C2 only if the export moves past the empty page to the
        // second activity.
        pages("IExchangeBalanceAccountQueryApi", "queryByPage",
                ok(page(json(row, "C1", "C1", 11))), ok(page()),
                ok(page(json(row, "C2", "C2", 12))));
        // A single answer is reused, so both activities show ACT-1 and spring swap. That is why
        // row 2's activity columns also read ACT-1.
        answer("IActivityQueryApi", "queryActivityDetail", ok(json("{\"activityCode\":\"ACT-1\",\"activityName\":\"spring swap\"}")));

        assertEquals("0", call(HttpMethod.POST, "/v1/export/activity/account", json("{\"activityIds\":[11,12]}")).getString("resultCode"));

        Sheet sheet = exportedSheet(org);
        assertEquals("C1", cell(sheet, 1, "客户编号"));
        assertEquals("C2", cell(sheet, 2, "客户编号"));
        assertEquals("ACT-1", cell(sheet, 2, "活动编号"));
        assertEquals("spring swap", cell(sheet, 2, "活动名称"));
        assertEquals("customer C2", cell(sheet, 2, "客户名称"));
        assertEquals("50", cell(sheet, 1, "累积额度"));
        assertEquals("30", cell(sheet, 1, "剩余额度"));
        assertEquals("20", cell(sheet, 1, "已用额度"));
        // A last row index of 2 means the header plus exactly two data rows, so no row is written
        // for the empty page.
        assertEquals(2, sheet.getLastRowNum());
    }

    @Test
    void statementRowsCarryTheRegionsOfTheirCustomersAddress() throws Exception {
        long org = asNewOrg();
        long customer = newId();
        // Only this customer gets an address row. It supplies the region columns traced below:
        // province becomes 客户渠道, city becomes 客户大区, and district becomes 客户区域.
        insert("cs_address", "customer_id", customer, "province", "Zhejiang", "city", "Hangzhou", "district", "Xihu");
        String row = "{\"customerId\":%s,\"createTime\":\"2026-03-01 10:00:00\",\"customerCode\":\"C7\",\"customerName\":\"seven\","
                + "\"changeBalance\":-4,\"newBalance\":6,\"orderNo\":\"SO-7\"}";
        pages("IExchangeBalanceStatementQueryApi", "queryByPage",
                ok(page(json(row, customer))), ok(page(json(row, customer), json(row, newId()))));

        assertEquals("0", call(HttpMethod.POST, "/v1/export/activity/account/statement", json("{}")).getString("resultCode"));

        Sheet sheet = exportedSheet(org);
        assertEquals("Zhejiang", cell(sheet, 1, "客户渠道"));
        assertEquals("Hangzhou", cell(sheet, 1, "客户大区"));
        assertEquals("Xihu", cell(sheet, 1, "客户区域"));
        assertEquals("C7", cell(sheet, 1, "客户编号"));
        assertEquals("seven", cell(sheet, 1, "客户名称"));
        assertEquals("-4", cell(sheet, 1, "变动额度"));
        assertEquals("6", cell(sheet, 1, "变动后额度"));
        assertEquals("SO-7", cell(sheet, 1, "关联单据"));
        // An empty string, not Zhejiang, is expected here. Row 2 must therefore come from a
        // customer without an address row, and a missing address yields blank region cells rather
        // than an error.
        assertEquals("", cell(sheet, 2, "客户渠道"));
        assertEquals(2, sheet.getLastRowNum());
    }

    @Test
    void statementExportIsListedUnderItsOwnType() throws Exception {
        long org = asNewOrg();
        pages("IExchangeBalanceStatementQueryApi", "queryByPage", ok(page(json("{\"customerCode\":\"C8\",\"createTime\":\"2026-03-01 10:00:00\"}"))));

        assertEquals("0", call(HttpMethod.POST, "/v1/export/activity/account/statement", json("{}")).getString("resultCode"));
        // The listing is read only after finishedExport for this organization, so the new record
        // is the first one returned.
        finishedExport(org);

        JSONObject row = call(HttpMethod.POST, "/v1/export/query/page", json("{}")).getJSONObject("data").getJSONArray("list").getJSONObject(0);
        assertEquals("换购额度流水", row.getString("exportTypeStr"));
    }
}
