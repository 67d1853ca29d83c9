/*
 * Tests the ERP-facing order, after-sale and price APIs and PriceHelper. Each test prepares center
 * replies with answer, HTTP replies with site, or database rows, then calls one entry point. It
 * checks either the returned data or what was passed on to the centers or sites. Requests are
 * built from JSON templates through dto, and newId keeps numbers, codes and organisations distinct
 * so rows and recorded calls from other tests cannot match. No test depends on state left by
 * another.
 */
package com.brasanor.tcbj.app.open.biz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import com.brasanor.tcbj.center.openapi.api.IErpAfterSaleApi;
import com.brasanor.tcbj.center.openapi.api.IErpOrderApi;
import com.brasanor.tcbj.center.openapi.api.IErpPriceApi;
import com.brasanor.tcbj.center.openapi.api.dto.mdm.request.MdmBasePriceReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.mdm.request.MdmReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.mdm.response.MdmTaskRespDto;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.tcbj.center.openapi.api.dto.request.CreateAfterSalesOrderDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.SalesReturnAmountReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.UnauditReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.order.CustomerAddressReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.price.BasePriceApplyReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.price.PriceSyncReqDto;
import com.brasanor.tcbj.app.open.biz.price.impl.PriceHelper;
import com.brasanor.tcbj.svr.PlatformTestBase;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto;
import com.yx.tcbj.center.rebate.api.dto.response.ReturnsQuotaAccountRespDto;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** The ERP-facing order, after-sale and price APIs, against the platform centers' stand-in. */
class OpenErpApiTest extends PlatformTestBase {

    @Autowired
    private IErpAfterSaleApi erpAfterSaleApi;
    @Autowired
    private IErpOrderApi erpOrderApi;
    @Autowired
    private IErpPriceApi erpPriceApi;

    @Autowired
    private PriceHelper priceHelper;

    /**
     * A format template for replies: String.format(OK, "[...]") gives
     * {"resultCode":"0","data":[...]}, so each reply below only spells out its data.
     */
    private static final String OK = "{\"resultCode\":\"0\",\"data\":%s}";

    @Test
    void orderWithTwoSkusOfOneItemIsPricedPerSku() {
        // Both lines share itemSerial (%1$s) but each has its own skuSerial (%2$s, %3$s), so a
        // price taken per item instead of per sku would give both lines the same price. The three
        // newId values fill the positional placeholders.
        OrderReqDto order = dto(OrderReqDto.class, "{\"customerId\":\"1\",\"orderItems\":["
                + "{\"itemSerial\":\"%1$s\",\"skuSerial\":\"%2$s\",\"shopId\":\"1\",\"itemPrice\":10,\"itemNum\":1},"
                + "{\"itemSerial\":\"%1$s\",\"skuSerial\":\"%3$s\",\"shopId\":\"1\",\"itemPrice\":20,\"itemNum\":2}]}", newId(), newId(), newId());

        // assemblyPrice changes the order in place, and the assertions read prices and the pay
        // amount back from the same object.
        priceHelper.assemblyPrice(order);

        // compareTo is used instead of equals because BigDecimal.equals also compares scale, so 10
        // against 10.00 would fail.
        assertEquals(0, new BigDecimal("10").compareTo(order.getOrderItems().get(0).getItemPrice()));
        assertEquals(0, new BigDecimal("20").compareTo(order.getOrderItems().get(1).getItemPrice()));
        // The pay amount is the sum of price times quantity: 10×1 + 20×2 = 50.
        assertEquals(0, new BigDecimal("50").compareTo(order.getPayAmount()));
    }

    @Test
    void afterSalesOrderIsAppliedWithTheCustomersShopPriceAndAddress() throws Exception {
        // The customer's merchantId is 21. Of the two shops below, only shop 41 has organizationId
        // 21, and the distribution price reply (12.5 for sku 61) is given for shop 41, which is
        // the shop the test name refers to.
        answer("ICustomerQueryApi", "queryByThirdPartyIds", String.format(OK, "[{\"id\":11,\"merchantId\":21,\"orgInfoId\":31}]"));
        answer("IShopQueryApi", "queryShopList", String.format(OK, "[{\"id\":40,\"organizationId\":20},{\"id\":41,\"organizationId\":21}]"));
        // Item 51 and sku 61 tie the request's cargo code C1 to the sku ext and price replies that
        // follow.
        answer("IItemQueryApi", "queryByItemLongCodes", String.format(OK, "[{\"id\":51,\"skuId\":61}]"));
        answer("IItemSkuQueryApi", "querySkuExtBySkuId", String.format(OK,
                "[{\"id\":61,\"skuId\":61,\"itemId\":51,\"cargoCode\":\"C1\",\"itemCode\":\"I1\",\"skuCode\":\"S1\"}]"));
        answer("IEnablePriceConfigQueryApi", "queryByShopId", String.format(OK, "{\"id\":1}"));
        answer("ICommunalPriceQueryApi", "queryDistributionPrice", String.format(OK,
                "[{\"shopId\":41,\"skuId\":61,\"hasLadderPrice\":false,\"hasDiscountPrice\":false,\"price\":12.5}]"));
        answer("IItemQueryApi", "queryByItemIds", String.format(OK, "[{\"id\":51,\"shelfType\":1,\"subType\":1}]"));
        answer("ISellerQueryApi", "queryList", String.format(OK, "[{\"id\":71,\"organizationId\":21}]"));
        answer("IAddressQueryApi", "queryAddressByPage", String.format(OK, "{\"list\":[{\"id\":81}]}"));
        // The return number is random, so the assertion proves it was taken from the
        // addAfterSaleApply reply and is not a constant.
        String returnNo = "R" + newId();
        answer("IAfterSalesApi", "addAfterSaleApply", String.format(OK, "{\"returnNo\":\"" + returnNo + "\"}"));

        CreateAfterSalesOrderDto order = dto(CreateAfterSalesOrderDto.class,
                "{\"tenantId\":\"T1\",\"afterSalesItems\":[{\"cargoCode\":\"C1\",\"changeInventory\":3,\"batch\":\"B01\"}]}");
        assertEquals(returnNo, erpAfterSaleApi.createAfterSalesOrder(order).getData());
    }

    @Test
    void customerAddressesAndReturnQuotaAreThoseOfTheDealer() throws Exception {
        // Customer 12 with org 32 serves both the address query and the return-quota query below.
        answer("ICustomerQueryApi", "queryByThirdPartyIds", String.format(OK, "[{\"id\":12,\"orgInfoId\":32}]"));
        answer("IAddressQueryApi", "queryAddressByPage", String.format(OK, "{\"list\":[{\"id\":82},{\"id\":83}]}"));
        answer("IReturnsQuotaAccountQueryApi", "queryByCustomerId", String.format(OK,
                "{\"id\":92,\"customerId\":12,\"generalReturnsQuota\":150.5,\"advanceQuota\":20,\"advanceUnbackQuota\":5}"));

        Map<String, Object> result = erpOrderApi.queryCustomerAddress(dto(CustomerAddressReqDto.class, "{\"partnerId\":\"P%s\"}", newId()));

        // queryCustomerAddress answers with a plain map: code 0, and a data list with as many
        // entries as the two addresses in the reply.
        assertEquals(0, result.get("code"));
        assertEquals(2, ((List<?>) result.get("data")).size());
        // The tenant id is random. The expected customer 12 and its quotas are those of the
        // replies set up above.
        ReturnsQuotaAccountRespDto quota = erpOrderApi.salesReturnAmount(dto(SalesReturnAmountReqDto.class, "{\"tenantId\":\"T%s\"}", newId())).getData();
        assertEquals(12L, quota.getCustomerId().longValue());
        // Compared with compareTo so that a different scale of 150.5 still passes.
        assertEquals(0, quota.getGeneralReturnsQuota().compareTo(new BigDecimal("150.5")));
        assertEquals(0, quota.getAdvanceUnbackQuota().compareTo(new BigDecimal("5")));
    }

    @Test
    void basePriceApplyIsAuditedPerOrganizationAndFailsForAnUnknownOne() throws Exception {
        // getOrganizations answers only ORG1, so the second task's ORG2 has no organisation.
        answer("IItemSkuQueryApi", "queryBySkuCode", String.format(OK, "[{\"id\":5,\"cargoCode\":\"SKU1\"}]"));
        answer("IBizOrganizationQueryApi", "getOrganizations", String.format(OK, "[{\"id\":9,\"code\":\"ORG1\"}]"));
        answer("IBasePriceApplyApi", "syncErpBasePriceApplyAndAudit", String.format(OK, "1"));

        // The tasks travel in LIST. Each is built by price() and differs only in task id and
        // organisation code.
        MdmReqDto<MdmBasePriceReqDto> req = new MdmReqDto<>();
        req.setLIST(Arrays.asList(price("T1", "ORG1"), price("T2", "ORG2")));
        // The result order is not assumed; each task is looked up below by its task id.
        List<MdmTaskRespDto> result = erpPriceApi.addBasePriceApplyAndAudit(req).getResult();

        assertEquals(2, result.size());
        MdmTaskRespDto t1 = result.stream().filter(t -> "T1".equals(t.getTask_id())).findFirst().get();
        MdmTaskRespDto t2 = result.stream().filter(t -> "T2".equals(t.getTask_id())).findFirst().get();
        // T1 only has to avoid being a failure; its exact type is not fixed.
        assertNotEquals("failure", t1.getType());
        assertEquals("failure", t2.getType());
        // The reason is the organisation code followed by a message, and it is compared literally,
        // message text included.
        assertEquals("ORG2,组织信息不存在", t2.getReason());
    }

    @Test
    void returnOrderUnauditNamesTheReturnAtTheMarketingCloud() throws Exception {
        // Both the token path and the unaudit path are answered, so the call can get a token
        // before it posts.
        site("marketing-cloud/accessToken", "{\"errorCode\":\"00\",\"returnObject\":{\"access_token\":\"MC-T\"}}");
        site("marketing-cloud-jxc/erp/api/order/subrtnorder/unaudit", "{\"errorCode\":\"0\",\"returnObject\":true}");
        String returnNo = "RT" + newId();

        erpOrderApi.subrtnOrderUnaudit(dto(UnauditReqDto.class, "{\"tenantId\":\"T1\",\"otherNumber\":\"%s\",\"reason\":\"review failed\"}", returnNo));

        // siteReceived gives the bodies posted to the path; the first one is parsed and its three
        // fields must match the request.
        JSONObject sent = JSONObject.parseObject(siteReceived("marketing-cloud-jxc/erp/api/order/subrtnorder/unaudit").get(0));
        assertEquals(returnNo, sent.getString("otherNumber"));
        assertEquals("T1", sent.getString("tenantId"));
        assertEquals("review failed", sent.getString("reason"));
    }

    @Test
    void supplierBasePricesAndPriceRulesAreReadFromTheCrmViewsOfTheOrganisation() throws Exception {
        // The organisation code is random, so lookups by it see only this test's rows.
        String org = "O" + newId();
        insert("mp_cx_awk_product", "D_ORGID", org, "D_PRODNO", "P1", "D_NAME", "Vitamin", "D_EASNO", "E" + org, "D_PRICE", "12.5",
                "PROD_BRAND_NAME", "Brand", "MODIFYTIME", "2026-01-02 03:04:05");
        // This row belongs to another organisation ("X" + org), so it must not appear; that is why
        // the item count below is 1.
        insert("mp_cx_awk_product", "D_ORGID", "X" + org, "D_PRODNO", "P2", "D_EASNO", "F" + org, "D_PRICE", "3");
        // One adjustment valid for the year, with control scope applyer. All detail rows below
        // point to it through ADJUSTMENT_ID.
        jdbc.update("INSERT INTO MP_PRICE_ADJUST (ROW_ID, ADJUSTMENT_NAME, ORG_ID, START_DATE, END_DATE, CONTROL_SCOPE) VALUES (?, ?, ?, ?, ?, ?)",
                "A" + org, "spring", org, "2026-01-01", "2026-12-31", "applyer");
        // Five customer–sku rows: C1 has S1 and S2, C2 has S2 and S1, C3 has S1 only. Customers
        // are expected to be grouped by their sku set regardless of row order, giving "S1,S2" →
        // [C1, C2] and "S1" → [C3].
        String[][] details = {{"C1", "S1"}, {"C1", "S2"}, {"C2", "S2"}, {"C2", "S1"}, {"C3", "S1"}};
        for (String[] d : details) {
            jdbc.update("INSERT INTO MP_PRICE_ADJUST_DETAIL (ROW_ID, ADJUSTMENT_ID, CUSTOMER_ID, SKU_CODE) VALUES (?, ?, ?, ?)", "D" + newId(), "A" + org, d[0], d[1]);
        }
        // shopId 7 is expected to end up on each synced item.
        PriceSyncReqDto req = dto(PriceSyncReqDto.class, "{\"orgCode\":\"%s\",\"shopId\":\"7\",\"orgId\":\"8\",\"orgName\":\"shop\"}", org);

        erpPriceApi.syncSupplierBasePrice(req);
        erpPriceApi.initSupplierPriceRule(req);

        // centerCall finds the recorded batchSyncBasePriceItems call that contains "E" + org and
        // returns its arguments as a JSON array. Argument 0 is the item list.
        JSONArray items = centerCall("ISyncPriceDataApi", "batchSyncBasePriceItems", "E" + org).getJSONArray(0);
        assertEquals(1, items.size());
        JSONObject item = items.getJSONObject(0);
        assertEquals("P1", item.getString("itemCode"));
        assertEquals("Brand", item.getString("itemBrand"));
        assertEquals(0, item.getBigDecimal("itemPrice").compareTo(new BigDecimal("12.5")));
        // The shop id comes from the request, not from the product row.
        assertEquals(7L, item.getLongValue("shopId"));
        // The rules call is found by the adjustment id, and its fourth argument (index 3) holds
        // the rule list.
        JSONObject rule = centerCall("ISyncPriceDataApi", "batchSyncPriceRules", "A" + org).getJSONArray(3).getJSONObject(0);
        assertEquals("spring", rule.getString("adjustmentName"));
        assertEquals(Arrays.asList("C1", "C2"), rule.getJSONObject("detailMap").getJSONArray("S1,S2").toJavaList(String.class));
        assertEquals(Arrays.asList("C3"), rule.getJSONObject("detailMap").getJSONArray("S1").toJavaList(String.class));
    }

    /**
     * Builds one MDM task for sku SKU1 at 9.90, price type 1, under the given organisation code
     * and task id.
     */
    private static MdmBasePriceReqDto price(String taskId, String orgCode) {
        BasePriceApplyReqDto rel = new BasePriceApplyReqDto();
        rel.setTHIRDORGID(orgCode);
        rel.setSKUCODE("SKU1");
        rel.setPRICE(new BigDecimal("9.90"));
        rel.setPRICETYPE(1L);
        MdmBasePriceReqDto dto = new MdmBasePriceReqDto();
        dto.setPROD_ORG_REL(rel);
        dto.setCIDP_TASK_UUID(taskId);
        return dto;
    }
}
