package com.brasanor.tcbj.module.export.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;

import org.apache.poi.ss.usermodel.Sheet;
import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/** Customer exports (CustomerExportRest). */
class CustomerExportRestTest extends ExportTestBase {

    @Test
    void eachGovernedAreaAndStoreOfASellerIsARow() throws Exception {
        long org = asNewOrg();
        answer("IStoreSellerGovernQueryApi", "queryExcel", ok(Arrays.asList(json("{\"areaCode\":\"A1;A2\",\"areaName\":\"north;south\","
                + "\"storeName\":\"store one\",\"storeSocialCredit\":\"SC1\"}"))));

        assertEquals("0", call(HttpMethod.GET, "/v1/export/customer/exportSellerGovern?sellerId=1", null).getString("resultCode"));

        Sheet sheet = exportedSheet(org);
        assertEquals(Arrays.asList("区域", "A1", "north"), cells(sheet, 1));
        assertEquals(Arrays.asList("区域", "A2", "south"), cells(sheet, 2));
        assertEquals(Arrays.asList("药店", "SC1", "store one"), cells(sheet, 3));
        assertEquals(3, sheet.getLastRowNum());
    }
}
