package com.brasanor.tcbj.module.export.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.web.server.LocalServerPort;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;

/** The export module's runs: an export is filed under the current user's organisation, and its file is read back. */
abstract class ExportTestBase extends PlatformTestBase {

    @LocalServerPort
    private int port;

    @Value("${stubs.oss.dir}")
    private String ossDir;

    /** A center's answer: code "0" with the given data. */
    protected static JSONObject ok(Object data) {
        JSONObject answer = new JSONObject();
        answer.put("resultCode", "0");
        answer.put("data", data);
        return answer;
    }

    /** A page of the given rows, its total their count. */
    protected static JSONObject page(Object... rows) {
        JSONObject page = new JSONObject();
        page.put("total", rows.length);
        page.put("list", Arrays.asList(rows));
        return page;
    }

    /** A row (or request) read from JSON, %s marks taking the args in order. */
    protected static JSONObject json(String json, Object... args) {
        return JSON.parseObject(String.format(json, args));
    }

    /** The answers of a paged query of a center, one a call in turn, then empty pages. */
    protected void pages(String interfaceName, String method, Object... answers) throws IOException {
        answer(interfaceName, method, ok(page()));
        answers(interfaceName, method, answers);
    }

    /** Calls the program as a user of the organisation (its header) with a JSON body (or none). */
    protected JSONObject callAsOrg(long org, HttpMethod method, String url, Object body, Object... uriVariables) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        headers.set("yes-req-cus-b2b-organizationId", String.valueOf(org));
        HttpEntity<String> entity = new HttpEntity<>(body == null ? null : JSON.toJSONString(body), headers);
        return JSON.parseObject(rest.exchange(url, method, entity, String.class, uriVariables).getBody());
    }

    /** Puts a file in the object storage stand-in, as an upload does; returns its URL. */
    protected String upload(Workbook workbook, String fileName) throws IOException {
        String path = "cube/" + newId() + "/" + fileName;
        Path file = Paths.get(ossDir, path);
        Files.createDirectories(file.getParent());
        try (OutputStream out = Files.newOutputStream(file)) {
            workbook.write(out);
        }
        return "http://localhost:" + port + "/stubs/oss/" + path;
    }

    /** A fresh organisation for the current user, under which the export records are filed; returns its id. */
    protected long asNewOrg() throws IOException {
        long org = newId();
        answer("ICustomerExtQueryApi", "queryOrgIdByUserId", "{\"resultCode\":\"0\",\"data\":" + org + "}");
        asOrg(org);
        return org;
    }

    /** Waits (at most ten seconds) for the organisation's one export record to finish; returns its status, file URL and fail reason. */
    protected Map<String, Object> finishedExport(long org) throws InterruptedException {
        List<Map<String, Object>> rows = new ArrayList<>();
        eventually(() -> {
            rows.clear();
            rows.addAll(jdbc.queryForList("SELECT status, file_url, fail_reason, export_type FROM bd_export WHERE organization_id = ?", org));
            assertEquals(1, rows.size(), "export records of the organisation");
            assertNotEquals(1, ((Number) rows.get(0).get("status")).intValue(), "still running");
        });
        return rows.get(0);
    }

    /** The first sheet of the organisation's exported file, once its export has succeeded. */
    protected Sheet exportedSheet(long org) throws Exception {
        Map<String, Object> export = finishedExport(org);
        assertEquals(2, ((Number) export.get("status")).intValue(), String.valueOf(export.get("fail_reason")));
        return WorkbookFactory.create(new ByteArrayInputStream(stored((String) export.get("file_url")))).getSheetAt(0);
    }

    /** The row's cells as shown. */
    protected static List<String> cells(Sheet sheet, int rowIndex) {
        DataFormatter format = new DataFormatter();
        List<String> cells = new ArrayList<>();
        Row row = sheet.getRow(rowIndex);
        for (int c = 0; row != null && c < row.getLastCellNum(); c++) {
            cells.add(format.formatCellValue(row.getCell(c)).trim());
        }
        return cells;
    }

    /** The cell under the header of that name, in the given row (the header is row 0). */
    protected static String cell(Sheet sheet, int rowIndex, String header) {
        int column = cells(sheet, 0).indexOf(header);
        assertNotEquals(-1, column, "no column " + header + " in " + cells(sheet, 0));
        return cells(sheet, rowIndex).get(column);
    }
}
