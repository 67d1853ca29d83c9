package com.brasanor.tcbj.module.export.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.io.ByteArrayInputStream;

import com.alibaba.fastjson.JSONObject;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/** The business imports (ImportRest), here the exchange advances of an activity. */
class ImportRestTest extends ExportTestBase {

    @Test
    void rowsOfUnknownCustomersComeBackInTheErrorFile() throws Exception {
        long org = newId();
        Workbook file = new XSSFWorkbook();
        Sheet sheet = file.createSheet();
        String[][] rows = {{"*客户编号", "*预支额度", "额度发放时间"}, {"C1", "100", "2026-05-01 08:00:00"}, {"C2", "50", ""}};
        for (int r = 0; r < rows.length; r++) {
            Row row = sheet.createRow(r);
            for (int c = 0; c < rows[r].length; c++) {
                row.createCell(c).setCellValue(rows[r][c]);
            }
        }
        answer("IActivityQueryApi", "queryActivityDetail", ok(json("{\"activityCode\":\"ACT-1\"}")));
        answer("ICustomerExtThreeQueryApi", "queryByPage", ok(page(json("{\"id\":5,\"code\":\"C1_%s\",\"name\":\"customer one\",\"merchantId\":%s}", org, org))));
        answer("IExchangeBalanceAccountQueryApi", "queryByPage", ok(page()));
        JSONObject request = json("{\"organizationId\":%s,\"businessCode\":\"EXCHANGE_ADVANCE\",\"businessDefineParam\":{\"activityId\":\"11\"}}", org);
        request.put("fileUrl", upload(file, "advances.xlsx"));

        JSONObject result = call(HttpMethod.POST, "/v1/import/base", request).getJSONObject("data");

        assertEquals(2, result.getIntValue("num"));
        assertEquals(1, result.getIntValue("successNum"));
        assertEquals(1, result.getIntValue("failNum"));
        Sheet errors = WorkbookFactory.create(new ByteArrayInputStream(stored(result.getString("errorFile")))).getSheetAt(0);
        assertEquals("C2", cell(errors, 1, "*客户编号"));
        assertEquals("客户信息不存在；", cell(errors, 1, "错误信息"));
        assertEquals(1, errors.getLastRowNum());
    }

    @Test
    void importOfAFileOnAnotherServerThanTheFileStorageIsRefusedUnread() throws Exception {
        String elsewhere = "elsewhere/" + newId() + ".xlsx";
        JSONObject request = json("{\"organizationId\":%s,\"businessCode\":\"EXCHANGE_ADVANCE\",\"businessDefineParam\":{\"activityId\":\"11\"}}", newId());
        request.put("fileUrl", rest.getRootUri().replace("localhost", "127.0.0.1") + "/stubs/external/" + elsewhere);

        assertNotEquals("0", call(HttpMethod.POST, "/v1/import/base", request).getString("resultCode"));
        assertEquals(0, siteReceived(elsewhere).size(), "requests to the other server");
    }
}
