package com.brasanor.tcbj.app.open.biz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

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
import com.brasanor.tcbj.center.openapi.api.dto.request.CreateAfterSalesOrderDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.order.CustomerAddressReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.price.BasePriceApplyReqDto;
import com.brasanor.tcbj.svr.PlatformTestBase;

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

    private static final String OK = "{\"resultCode\":\"0\",\"data\":%s}";

    @Test
    void afterSalesOrderIsAppliedWithTheCustomersShopPriceAndAddress() throws Exception {
        answer("ICustomerQueryApi", "queryByThirdPartyIds", String.format(OK, "[{\"id\":11,\"merchantId\":21,\"orgInfoId\":31}]"));
        answer("IShopQueryApi", "queryShopList", String.format(OK, "[{\"id\":40,\"organizationId\":20},{\"id\":41,\"organizationId\":21}]"));
        answer("IItemQueryApi", "queryByItemLongCodes", String.format(OK, "[{\"id\":51,\"skuId\":61}]"));
        answer("IItemSkuQueryApi", "querySkuExtBySkuId", String.format(OK,
                "[{\"id\":61,\"skuId\":61,\"itemId\":51,\"cargoCode\":\"C1\",\"itemCode\":\"I1\",\"skuCode\":\"S1\"}]"));
        answer("IEnablePriceConfigQueryApi", "queryByShopId", String.format(OK, "{\"id\":1}"));
        answer("ICommunalPriceQueryApi", "queryDistributionPrice", String.format(OK,
                "[{\"shopId\":41,\"skuId\":61,\"hasLadderPrice\":false,\"hasDiscountPrice\":false,\"price\":12.5}]"));
        answer("IItemQueryApi", "queryByItemIds", String.format(OK, "[{\"id\":51,\"shelfType\":1,\"subType\":1}]"));
        answer("ISellerQueryApi", "queryList", String.format(OK, "[{\"id\":71,\"organizationId\":21}]"));
        answer("IAddressQueryApi", "queryAddressByPage", String.format(OK, "{\"list\":[{\"id\":81}]}"));
        String returnNo = "R" + newId();
        answer("IAfterSalesApi", "addAfterSaleApply", String.format(OK, "{\"returnNo\":\"" + returnNo + "\"}"));

        CreateAfterSalesOrderDto order = dto(CreateAfterSalesOrderDto.class,
                "{\"tenantId\":\"T1\",\"afterSalesItems\":[{\"cargoCode\":\"C1\",\"changeInventory\":3,\"batch\":\"B01\"}]}");
        assertEquals(returnNo, erpAfterSaleApi.createAfterSalesOrder(order).getData());
    }

    @Test
    void customerAddressesAreListedForTheDealer() throws Exception {
        answer("ICustomerQueryApi", "queryByThirdPartyIds", String.format(OK, "[{\"id\":12,\"orgInfoId\":32}]"));
        answer("IAddressQueryApi", "queryAddressByPage", String.format(OK, "{\"list\":[{\"id\":82},{\"id\":83}]}"));

        Map<String, Object> result = erpOrderApi.queryCustomerAddress(dto(CustomerAddressReqDto.class, "{\"partnerId\":\"P%s\"}", newId()));

        assertEquals(0, result.get("code"));
        assertEquals(2, ((List<?>) result.get("data")).size());
    }

    @Test
    void basePriceApplyIsAuditedPerOrganizationAndFailsForAnUnknownOne() throws Exception {
        answer("IItemSkuQueryApi", "queryBySkuCode", String.format(OK, "[{\"id\":5,\"cargoCode\":\"SKU1\"}]"));
        answer("IBizOrganizationQueryApi", "getOrganizations", String.format(OK, "[{\"id\":9,\"code\":\"ORG1\"}]"));
        answer("IBasePriceApplyApi", "syncErpBasePriceApplyAndAudit", String.format(OK, "1"));

        MdmReqDto<MdmBasePriceReqDto> req = new MdmReqDto<>();
        req.setLIST(Arrays.asList(price("T1", "ORG1"), price("T2", "ORG2")));
        List<MdmTaskRespDto> result = erpPriceApi.addBasePriceApplyAndAudit(req).getResult();

        assertEquals(2, result.size());
        MdmTaskRespDto t1 = result.stream().filter(t -> "T1".equals(t.getTask_id())).findFirst().get();
        MdmTaskRespDto t2 = result.stream().filter(t -> "T2".equals(t.getTask_id())).findFirst().get();
        assertNotEquals("failure", t1.getType());
        assertEquals("failure", t2.getType());
        assertEquals("ORG2,组织信息不存在", t2.getReason());
    }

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
