/*
 * Checks the store check export for a dealer. The ICustomerExtQueryApi answer maps the
 * organisation to its own merchantId, and stores are found through credit codes stored in the
 * database.
 */
package com.brasanor.tcbj.module.export.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Collections;

import org.apache.poi.ss.usermodel.Sheet;
import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/** The store check export (StoreCheckExportRest). */
class StoreCheckExportRestTest extends ExportTestBase {

    /**
     * "lake pharmacy" shares the dealer customer's credit_code, while "far pharmacy" has a
     * different fresh code and is expected to be left out. The city and street come from the
     * dealer's cs_address row. With an empty check-relation list, the check status is expected as
     * 未绑定 (unbound).
     */
    @Test
    void aDealerExportsTheStoresOfItsOwnCustomers() throws Exception {
        long org = asNewOrg();
        answer("ICustomerExtQueryApi", "queryOneByOrgId", ok(json("{\"merchantId\":%s}", org)));
        answer("ICustomerCheckRelationQueryApi", "queryByStoreIds", ok(Collections.emptyList()));
        String credit = "C" + newId();
        long customer = insert("cs_customer", "code", "D" + org, "name", "lake dealer", "merchant_id", org, "credit_code", credit);
        insert("cs_address", "customer_id", customer, "province", "Zhejiang", "city", "Hangzhou", "district", "Xihu", "detail_addr", "1 Lake Road");
        insert("cs_store", "code", "S" + org, "name", "lake pharmacy", "credit_code", credit);
        insert("cs_store", "code", "X" + org, "name", "far pharmacy", "credit_code", "C" + newId());

        assertEquals("0", call(HttpMethod.POST, "/v1/storeCheck/exportStoreCheck", json("{}")).getString("resultCode"));

        Sheet sheet = exportedSheet(org);
        assertEquals(1, sheet.getLastRowNum(), "one store of the dealer");
        assertEquals("S" + org, cell(sheet, 1, "门店编码"));
        assertEquals("lake pharmacy", cell(sheet, 1, "门店名称"));
        assertEquals("lake dealer", cell(sheet, 1, "经销商名称"));
        assertEquals("Hangzhou", cell(sheet, 1, "市"));
        assertEquals("1 Lake Road", cell(sheet, 1, "门店地址"));
        assertEquals(credit, cell(sheet, 1, "门店信用代码"));
        assertEquals("未绑定", cell(sheet, 1, "考核状态"));
    }
}
