/*
 * Checks three price exports: suggested retail prices, one customer's price limits, and base
 * discounts that add one column per brand.
 */
package com.brasanor.tcbj.module.export.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.apache.poi.ss.usermodel.Sheet;
import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/** Price exports (PriceExportRest). */
class PriceExportRestTest extends ExportTestBase {

    /**
     * skuAttr is a JSON object carried as a string and is expected to be flattened to "size:60
     * caps". The price 12.5 taken from skuPriceMap is expected with two decimals as "12.50".
     * giftBox 1 and 0 show as 是 and 否. The second row has no price map and shows 未设置 (not set).
     */
    @Test
    void suggestedRetailPricesShowAttributesAndTheRetailPrice() throws Exception {
        long org = asNewOrg();
        answer("IBasePriceItemQueryApi", "querySkuRetailPriceByPage", ok(page(
                json("{\"skuAttr\":\"{\\\"size\\\":\\\"60 caps\\\"}\",\"giftBox\":1,\"skuPriceMap\":{\"1\":12.5}}"),
                json("{\"giftBox\":0}"))));

        assertEquals("0", call(HttpMethod.POST, "/v1/export/price/suggestedRetailPrice", json("{}")).getString("resultCode"));

        Sheet sheet = exportedSheet(org);
        assertEquals("size:60 caps", cell(sheet, 1, "商品规格"));
        assertEquals("12.50", cell(sheet, 1, "建议零售价"));
        assertEquals("是", cell(sheet, 1, "是否礼盒"));
        assertEquals("未设置", cell(sheet, 2, "建议零售价"));
        assertEquals("否", cell(sheet, 2, "是否礼盒"));
    }

    /**
     * The customer code C9 comes from the queryById answer, while the item columns come from the
     * price limit row. itemOrgName is expected under the 所属品牌方 header.
     */
    @Test
    void priceLimitsOfACustomerCarryTheItemColumns() throws Exception {
        long org = asNewOrg();
        answer("ICustomerQueryApi", "queryById", ok(json("{\"id\":9,\"code\":\"C9\",\"name\":\"cust nine\"}")));
        answer("IPriceLimitQueryApi", "queryCustSkuPriceLimitByPage", ok(page(json("{\"itemCode\":\"IT9\",\"itemName\":\"omega\","
                + "\"skuCode\":\"SK9\",\"brandName\":\"brand n\",\"dirName\":\"oils\",\"itemOrgName\":\"maker n\"}"))));

        assertEquals("0", call(HttpMethod.POST, "/v1/export/price/priceLimit", json("{\"customerId\":9}")).getString("resultCode"));

        Sheet sheet = exportedSheet(org);
        assertEquals("C9", cell(sheet, 1, "客户编号"));
        assertEquals("IT9", cell(sheet, 1, "商品编码"));
        assertEquals("omega", cell(sheet, 1, "商品名称"));
        assertEquals("SK9", cell(sheet, 1, "SKU编码"));
        assertEquals("brand n", cell(sheet, 1, "商品品牌"));
        assertEquals("maker n", cell(sheet, 1, "所属品牌方"));
    }

    /**
     * Each brandDiscountList entry becomes a column headed by its brandName. A discount of 0.8 is
     * expected as "0.80", and the standard discount 0.85 as "0.85".
     */
    @Test
    void baseDiscountsOfTheOrganisationInTheDashedHeaderHaveABrandColumn() throws Exception {
        long org = asNewOrg();
        answer("IPrBaseDiscountQueryApi", "queryByPage", ok(page(json("{\"customerCode\":\"C7\",\"standardDiscount\":0.85,"
                + "\"brandDiscountList\":[{\"brandName\":\"brand b\",\"brandDiscount\":0.8}]}"))));

        assertEquals("0", callAsOrg(org, HttpMethod.POST, "/v1/export/price/baseDiscount", json("{}")).getString("resultCode"));

        Sheet sheet = exportedSheet(org);
        assertEquals("C7", cell(sheet, 1, "客户编号"));
        assertEquals("0.85", cell(sheet, 1, "标准折扣"));
        assertEquals("0.80", cell(sheet, 1, "brand b"));
        // Checks the first request recorded for queryByPage, matched on the text "merchantId":org.
        // Its merchantId must equal the calling organisation's id, which the request body of "{}"
        // does not carry.
        assertEquals(org, centerCall("IPrBaseDiscountQueryApi", "queryByPage", "\"merchantId\":" + org).getJSONObject(0).getLongValue("merchantId"));
    }
}
