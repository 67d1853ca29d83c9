/*
 * Checks two item export endpoints. Each test takes an organisation id from asNewOrg, registers
 * canned answers for the service methods the export reads, calls the endpoint and expects
 * resultCode "0". It then reads the sheet that exportedSheet returns for that id and checks cells
 * by data row number and header text, with row 0 as the header row.
 */
package com.brasanor.tcbj.module.export.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;

import com.alibaba.fastjson.JSONObject;

import org.apache.poi.ss.usermodel.Sheet;
import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/** Item exports (ItemExportRest). */
class ItemExportRestTest extends ExportTestBase {

    /**
     * Both items sit in shop 10, but a retail price is answered only for SKU 200. The test
     * therefore expects 88.5 on IT1's row and "0" on IT2's row, which has no matching price.
     * subType 1 is expected to show as 产品 (product) and subType 2 as 赠品 (gift).
     */
    @Test
    void itemsGetTheRetailPriceOfTheirShopsSku() throws Exception {
        long org = asNewOrg();
        answer("IItemCenterQueryApi", "queryExportPage", ok(page(
                json("{\"itemCode\":\"IT1\",\"itemName\":\"fish oil\",\"subType\":1,\"skus\":[{\"id\":200,\"shopId\":10}]}"),
                json("{\"itemCode\":\"IT2\",\"itemName\":\"calcium\",\"subType\":2,\"skus\":[{\"id\":201,\"shopId\":10}]}"))));
        answer("IBasePriceItemQueryApi", "queryRetailSkuPrice", ok(Arrays.asList(json("{\"shopId\":10,\"skuId\":200,\"costRetailPrice\":88.5}"))));

        assertEquals("0", callAsOrg(org, HttpMethod.POST, "/v1/export/item/export", json("{}")).getString("resultCode"));

        Sheet sheet = exportedSheet(org);
        assertEquals("IT1", cell(sheet, 1, "商品编码"));
        assertEquals("产品", cell(sheet, 1, "商品类型"));
        assertEquals("88.5", cell(sheet, 1, "建议零售价"));
        assertEquals("赠品", cell(sheet, 2, "商品类型"));
        assertEquals("0", cell(sheet, 2, "建议零售价"));
    }

    @Test
    void customerAuthorisedItemsCarryTheirNameSkuAndBrand() throws Exception {
        long org = asNewOrg();
        JSONObject row = ok(page(json("{\"itemCode\":\"IT3\",\"itemName\":\"lutein\","
                + "\"skuCode\":\"SK3\",\"brandName\":\"brand b\",\"dirName\":\"eyes\",\"organizationName\":\"maker m\"}")));
        // The same one-row page is handed to pages twice. Only row 1 is checked: it must carry
        // IT3's code, name, SKU code and brand, with dirName under the category header and
        // organizationName under the merchant header.
        pages("ICustomerAuthItemService", "queryAuthItemPage", row, row);

        assertEquals("0", callAsOrg(org, HttpMethod.POST, "/v1/export/item/customer/auth/item",
                json("{\"shopId\":1,\"customerId\":2}")).getString("resultCode"));

        Sheet sheet = exportedSheet(org);
        assertEquals("IT3", cell(sheet, 1, "商品编号"));
        assertEquals("lutein", cell(sheet, 1, "商品名称"));
        assertEquals("SK3", cell(sheet, 1, "SKU编码"));
        assertEquals("brand b", cell(sheet, 1, "商品品牌"));
        assertEquals("eyes", cell(sheet, 1, "商品类目"));
        assertEquals("maker m", cell(sheet, 1, "所属商家"));
    }
}
