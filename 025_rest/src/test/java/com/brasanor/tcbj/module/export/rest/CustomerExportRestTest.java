/*
 * Runs the customer export endpoints end to end and reads back the first sheet of the file each
 * export files under the caller's organisation. Each test makes a fresh organisation and primes
 * the center answers or inserts the store and customer rows that the export reads. It then calls
 * the endpoint and waits for the export record to succeed before checking cells.
 */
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
        // One seller record has two semicolon-separated area codes and names; the export splits
        // them and pairs them by position, so A1 goes with north and A2 with south.
        answer("IStoreSellerGovernQueryApi", "queryExcel", ok(Arrays.asList(json("{\"areaCode\":\"A1;A2\",\"areaName\":\"north;south\","
                + "\"storeName\":\"store one\",\"storeSocialCredit\":\"SC1\"}"))));

        assertEquals("0", call(HttpMethod.GET, "/v1/export/customer/exportSellerGovern?sellerId=1", null).getString("resultCode"));

        Sheet sheet = exportedSheet(org);
        assertEquals(Arrays.asList("区域", "A1", "north"), cells(sheet, 1));
        assertEquals(Arrays.asList("区域", "A2", "south"), cells(sheet, 2));
        // The store row follows the area rows, giving a header plus three rows, hence the last row
        // index 3.
        assertEquals(Arrays.asList("药店", "SC1", "store one"), cells(sheet, 3));
        assertEquals(3, sheet.getLastRowNum());
    }

    @Test
    void storeListRowsSayWhichStoresAreCustomersOfTheOrganisation() throws Exception {
        long org = asNewOrg();
        // Names carry the organisation id so the storeName search matches only this test's two
        // stores.
        String name = "Pharmacy " + org;
        insert("cs_customer", "merchant_id", org, "credit_code", "CC" + org, "code", "C" + org);
        // Store A shares the customer's credit code, so it is marked as a customer with that
        // customer's code; store B's credit code matches no customer, which leaves its code cell
        // empty.
        insert("cs_store", "name", name + " A", "credit_code", "CC" + org, "parent_name", "Parent " + org, "city", "Hangzhou", "if_supply", 1);
        insert("cs_store", "name", name + " B", "credit_code", "XC" + org);

        HttpHeaders headers = new HttpHeaders();
        // Sends the organisation in the dotted header form; the next test uses the dashed form
        // through callAsOrg.
        headers.set("yes.req.cus.b2b.organizationId", String.valueOf(org));
        rest.exchange("/v1/export/customer/exportStoreListSearch?storeName={name}", HttpMethod.GET, new HttpEntity<>(headers), String.class, name);

        Sheet sheet = exportedSheet(org);
        // Two matching stores give a last row index of 2, with B expected in row 1 and A in row 2.
        assertEquals(2, sheet.getLastRowNum());
        assertEquals(Arrays.asList(name + " B", "否", "", "否"), Arrays.asList(cell(sheet, 1, "药店名称（公司名称）"), cell(sheet, 1, "是否客户"),
                cell(sheet, 1, "客户编号"), cell(sheet, 1, "是否供货")));
        assertEquals(Arrays.asList(name + " A", "是", "C" + org, "是", "Parent " + org, "Hangzhou"), Arrays.asList(cell(sheet, 2, "药店名称（公司名称）"),
                cell(sheet, 2, "是否客户"), cell(sheet, 2, "客户编号"), cell(sheet, 2, "是否供货"), cell(sheet, 2, "上级公司"), cell(sheet, 2, "所在城市")));
    }

    @Test
    void storeListTakesTheOrganisationFromTheDashedHeaderToo() throws Exception {
        long org = asNewOrg();
        String name = "Drugstore " + org;
        insert("cs_customer", "merchant_id", org, "credit_code", "DC" + org, "code", "D" + org);
        insert("cs_store", "name", name, "credit_code", "DC" + org);

        callAsOrg(org, HttpMethod.GET, "/v1/export/customer/exportStoreListSearch?storeName={name}", null, name);

        Sheet sheet = exportedSheet(org);
        assertEquals(Arrays.asList(name, "是", "D" + org), Arrays.asList(cell(sheet, 1, "药店名称（公司名称）"), cell(sheet, 1, "是否客户"),
                cell(sheet, 1, "客户编号")));
    }
}
