package com.brasanor.tcbj.svr.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.tcbj.svr.PlatformTestBase;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/**
 * Users by name, brands, sale transfer extras and security codes, read from MariaDB.
 */
class UserStoreReportRestTest extends PlatformTestBase {

    @Test
    void usersAreFoundByPartOfTheirName() {
        String name = "user" + newId();
        long id = insert("us_user", "user_name", "x" + name + "y");
        insert("us_user", "user_name", "other" + newId());

        JSONObject res = call(HttpMethod.GET, "/v2/user/queryUserByName?name={name}", null, name);

        assertEquals("0", res.getString("resultCode"), res.toJSONString());
        assertEquals(Collections.singletonList(id), res.getJSONArray("data").toJavaList(Long.class));
    }

    @Test
    void brandsAreListed() {
        String code = "BR" + newId();
        insert("it_brand", "code", code, "name", "Brand " + code);

        JSONArray brands = call(HttpMethod.GET, "/v1/store/queryBrands", null).getJSONArray("data");

        assertTrue(brands.stream().map(o -> (JSONObject) o)
                .anyMatch(b -> code.equals(b.getString("code")) && ("Brand " + code).equals(b.getString("name"))), brands.toJSONString());
    }

    @Test
    void saleTransferExtrasOfAnOrderKeepThoseWithAQuantity() {
        long orderId = newId();
        insert("tr_sale_transfer_ext", "order_id", orderId, "sku_code", "SKU-A", "num", 5);
        insert("tr_sale_transfer_ext", "order_id", orderId, "sku_code", "SKU-B", "num", 0);

        JSONObject res = call(HttpMethod.POST, "/v1/saleTransferExt/queryList",
                OrderReportRestTest.body("{\"orderId\":%d}", orderId));

        assertEquals("0", res.getString("resultCode"), res.toJSONString());
        assertEquals(1, res.getJSONArray("data").size());
        assertEquals("SKU-A", res.getJSONArray("data").getJSONObject(0).getString("skuCode"));
    }

    @Test
    void securityCodeReportShowsTheBusinessTypeByItsName() {
        String code = "SEC" + newId();
        insert("re_security_code", "security_code", code, "business_type", CsPcpBusinessTypeEnum.AGENCY_ORDER.getCode());

        JSONObject row = OrderReportRestTest.onlyRow(call(HttpMethod.POST, "/v1/report/finishedGoodsInventory/securityCodeReport",
                OrderReportRestTest.body("{\"pageNum\":1,\"pageSize\":10,\"securityCode\":\"%s\"}", code)));

        assertEquals(CsPcpBusinessTypeEnum.AGENCY_ORDER.getDesc(), row.getString("businessType"));
    }

    @Test
    void shopsOfTheRequestingCustomersOrganisationAreListed() {
        long merchant = newId();
        long customer = insert("cs_customer", "merchant_id", merchant, "name", "Customer " + merchant);
        long shop = insert("cs_shop", "org_id", merchant, "shop_name", "Shop " + merchant);
        org.springframework.http.HttpHeaders headers = new org.springframework.http.HttpHeaders();
        headers.set("yes.req.cus.b2b.customerid", String.valueOf(customer));

        JSONObject res = JSONObject.parseObject(rest.exchange("/v1/report/shop/queryBrotherCustomerShop", HttpMethod.GET,
                new org.springframework.http.HttpEntity<>(headers), String.class).getBody());

        assertEquals("0", res.getString("resultCode"), res.toJSONString());
        assertEquals(1, res.getJSONArray("data").size(), res.toJSONString());
        JSONObject row = res.getJSONArray("data").getJSONObject(0);
        assertEquals(shop, row.getLongValue("id"));
        assertEquals("Shop " + merchant, row.getString("name"));
        assertEquals("Customer " + merchant, row.getString("customerName"));
    }
}
