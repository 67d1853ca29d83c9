/*
 * Calls the user, brand, sale transfer, security code, shop and store report endpoints over HTTP
 * after seeding MariaDB tables directly with insert, and checks the JSON each one answers. Every
 * test keys its rows by a fresh newId value. Where shared tables may hold rows from other tests,
 * the checks either filter by that value or search the answer for the seeded row. The two shop
 * tests pass the calling customer in a request header, and the second also sets a user id through
 * answer, which it resets afterwards.
 */
package com.brasanor.tcbj.svr.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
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
        // The stored name wraps the searched text in x and y, so only a partial match finds it;
        // the second user, named from another id, must stay out.
        long id = insert("us_user", "user_name", "x" + name + "y");
        insert("us_user", "user_name", "other" + newId());

        // {name} is filled from the trailing argument as a URI variable.
        JSONObject res = call(HttpMethod.GET, "/v2/user/queryUserByName?name={name}", null, name);

        assertEquals("0", res.getString("resultCode"), res.toJSONString());
        assertEquals(Collections.singletonList(id), res.getJSONArray("data").toJavaList(Long.class));
    }

    @Test
    void brandsAreListed() {
        String code = "BR" + newId();
        insert("it_brand", "code", code, "name", "Brand " + code);

        JSONArray brands = call(HttpMethod.GET, "/v1/store/queryBrands", null).getJSONArray("data");

        // Other tests add brands too, so the test searches for the seeded brand rather than
        // comparing the whole list.
        assertTrue(brands.stream().map(o -> (JSONObject) o)
                .anyMatch(b -> code.equals(b.getString("code")) && ("Brand " + code).equals(b.getString("name"))), brands.toJSONString());
    }

    @Test
    void saleTransferExtrasOfAnOrderKeepThoseWithAQuantity() {
        long orderId = newId();
        insert("tr_sale_transfer_ext", "order_id", orderId, "sku_code", "SKU-A", "num", 5);
        // A second extra with a num of 0, which the answer must leave out.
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
        // business_type is stored as the enum's code, and the report must answer with its
        // description.
        insert("re_security_code", "security_code", code, "business_type", CsPcpBusinessTypeEnum.AGENCY_ORDER.getCode());

        JSONObject row = OrderReportRestTest.onlyRow(call(HttpMethod.POST, "/v1/report/finishedGoodsInventory/securityCodeReport",
                OrderReportRestTest.body("{\"pageNum\":1,\"pageSize\":10,\"securityCode\":\"%s\"}", code)));

        assertEquals(CsPcpBusinessTypeEnum.AGENCY_ORDER.getDesc(), row.getString("businessType"));
    }

    @Test
    void shopsOfTheRequestingCustomersOrganisationAreListed() {
        long merchant = newId();
        // The customer and the shop are tied only by sharing one merchant id, held in
        // cs_customer.merchant_id and cs_shop.org_id; the answer joins back the customer's name.
        long customer = insert("cs_customer", "merchant_id", merchant, "name", "Customer " + merchant);
        long shop = insert("cs_shop", "org_id", merchant, "shop_name", "Shop " + merchant);
        org.springframework.http.HttpHeaders headers = new org.springframework.http.HttpHeaders();
        headers.set("yes.req.cus.b2b.customerid", String.valueOf(customer));

        // rest.exchange is used instead of call so that the customer id header can be sent.
        JSONObject res = JSONObject.parseObject(rest.exchange("/v1/report/shop/queryBrotherCustomerShop", HttpMethod.GET,
                new org.springframework.http.HttpEntity<>(headers), String.class).getBody());

        assertEquals("0", res.getString("resultCode"), res.toJSONString());
        assertEquals(1, res.getJSONArray("data").size(), res.toJSONString());
        JSONObject row = res.getJSONArray("data").getJSONObject(0);
        assertEquals(shop, row.getLongValue("id"));
        assertEquals("Shop " + merchant, row.getString("name"));
        assertEquals("Customer " + merchant, row.getString("customerName"));
    }

    @Test
    void shopsOfTheCustomersSharingTheCallersSalesmanAreListed() throws Exception {
        long user = newId();
        long merchant = newId();
        long customer = insert("cs_customer", "merchant_id", merchant, "name", "Own " + merchant);
        long brother = insert("cs_customer", "merchant_id", merchant + 1, "name", "Brother " + merchant);
        long stranger = insert("cs_customer", "merchant_id", merchant + 2, "name", "Other " + merchant);
        // The caller's user serves the own customer and the brother customer. The stranger is tied
        // to user + 1, so its shop at merchant + 2 must not be listed.
        insert("cs_customer_salesman", "user_id", user, "customer_id", customer);
        insert("cs_customer_salesman", "user_id", user, "customer_id", brother);
        insert("cs_customer_salesman", "user_id", user + 1, "customer_id", stranger);
        // One shop for each of the three merchants: merchant, merchant + 1 and merchant + 2.
        for (long m = merchant; m < merchant + 3; m++) {
            insert("cs_shop", "org_id", m, "shop_name", "Shop " + m);
        }
        org.springframework.http.HttpHeaders headers = new org.springframework.http.HttpHeaders();
        headers.set("yes.req.cus.b2b.customerid", String.valueOf(customer));
        answer("IContext", "userId", String.valueOf(user));
        JSONObject res;
        // The user id is put back to null in finally, even when the call throws, so later tests do
        // not run as this user.
        try {
            res = JSONObject.parseObject(rest.exchange("/v1/report/shop/queryBrotherCustomerShop", HttpMethod.GET,
                    new org.springframework.http.HttpEntity<>(headers), String.class).getBody());
        } finally {
            answer("IContext", "userId", "null");
        }

        assertEquals("0", res.getString("resultCode"), res.toJSONString());
        // The shops are put into a TreeMap keyed by name, so the comparison ignores the order of
        // the answer.
        java.util.Map<String, String> shops = new java.util.TreeMap<>();
        res.getJSONArray("data").forEach(o -> shops.put(((JSONObject) o).getString("name"), ((JSONObject) o).getString("customerName")));
        java.util.Map<String, String> expected = new java.util.TreeMap<>();
        expected.put("Shop " + merchant, "Own " + merchant);
        expected.put("Shop " + (merchant + 1), "Brother " + merchant);
        assertEquals(expected, shops);
    }

    @Test
    void storeSearchMarksTheStoresWhoseCompanyOrParentIsACustomerOfTheOrganisation() {
        long org = newId();
        String name = "Pharmacy " + org;
        // Two customers of org, with credit codes CC and PC, and one of org + 1 with XC. Store A's
        // own and parent credit codes match the first two, while store B's matches only the
        // customer of the other organisation.
        insert("cs_customer", "merchant_id", org, "credit_code", "CC" + org, "code", "C" + org);
        insert("cs_customer", "merchant_id", org, "credit_code", "PC" + org, "code", "P" + org);
        insert("cs_customer", "merchant_id", org + 1, "credit_code", "XC" + org, "code", "X" + org);
        insert("cs_store", "name", name + " A", "credit_code", "CC" + org, "parent_credit_code", "PC" + org,
                "parent_name", "Parent " + org, "province", "Zhejiang", "if_supply", 1);
        insert("cs_store", "name", name + " B", "credit_code", "XC" + org);
        // The filter is left without its closing brace so that the second request can append
        // ifCustomer before closing it.
        String filter = "{\"pageNum\":1,\"pageSize\":10,\"orgId\":" + org + ",\"storeName\":\"" + name + "\"";

        JSONObject page = call(HttpMethod.POST, "/v1/store/queryStoreListSearch", JSONObject.parseObject(filter + "}")).getJSONObject("data");
        JSONObject notCustomers = call(HttpMethod.POST, "/v1/store/queryStoreListSearch",
                JSONObject.parseObject(filter + ",\"ifCustomer\":0}")).getJSONObject("data");

        assertEquals(2, page.getIntValue("total"), page.toJSONString());
        // The answer lists B before A, so A is read at index 1.
        JSONObject a = page.getJSONArray("list").getJSONObject(1);
        assertEquals(name + " A", a.getString("storeName"));
        // A is a customer through CC, a parent customer through PC and a supplier through
        // if_supply 1, and it takes the customer codes C and P from those customer rows.
        assertEquals(Arrays.asList(1, 1, 1), Arrays.asList(a.getInteger("ifCustomer"), a.getInteger("ifParentCustomer"), a.getInteger("ifSupply")));
        assertEquals(Arrays.asList("C" + org, "P" + org, "Parent " + org, "Zhejiang"), Arrays.asList(a.getString("customerCode"),
                a.getString("parentCustomerCode"), a.getString("storeParentName"), a.getString("province")));
        JSONObject b = page.getJSONArray("list").getJSONObject(0);
        // B's credit code XC belongs only to a customer of org + 1, so both customer flags are 0
        // for org; ifSupply is 0 as well, since if_supply was not set on B.
        assertEquals(Arrays.asList(0, 0, 0), Arrays.asList(b.getInteger("ifCustomer"), b.getInteger("ifParentCustomer"), b.getInteger("ifSupply")));
        // With ifCustomer 0, only B is left.
        assertEquals(1, notCustomers.getIntValue("total"));
        assertEquals(name + " B", notCustomers.getJSONArray("list").getJSONObject(0).getString("storeName"));
    }
}
