package com.brasanor.tcbj.module.export.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;

import org.apache.poi.ss.usermodel.Sheet;
import org.junit.jupiter.api.Test;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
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

    @Test
    void theStoreListIsSearchedInTheOrganisationOfTheHeader() throws Exception {
        long org = asNewOrg();
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.cus.b2b.organizationId", String.valueOf(org));

        rest.exchange("/v1/export/customer/exportStoreListSearch?customerCode=none" + org, HttpMethod.GET, new HttpEntity<>(headers), String.class);

        assertEquals("导出额度账户,数据为空", finishedExport(org).get("fail_reason"));
    }
}
