package com.brasanor.tcbj.module.export.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;

import org.apache.poi.ss.usermodel.Sheet;
import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/** Item exports (ItemExportRest). */
class ItemExportRestTest extends ExportTestBase {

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
}
