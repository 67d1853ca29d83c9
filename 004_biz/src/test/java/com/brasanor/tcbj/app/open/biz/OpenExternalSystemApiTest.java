/*
 * Tests what the open-API platform sends to outside systems: E3, the finance middle office, the
 * marketing cloud's CSP endpoints and the PSI. Each test answers the HTTP paths involved with
 * site, calls one external API, then reads the bodies those paths received with siteReceived. It
 * checks the fields that must have been carried over or replaced. The finance tests also answer
 * appToken, login and logout, because their business call runs inside a login session. One test
 * reads the sale-order table directly.
 */
package com.brasanor.tcbj.app.open.biz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URLDecoder;
import java.util.List;

import com.brasanor.tcbj.center.openapi.api.external.IExternalCspApi;
import com.brasanor.tcbj.center.openapi.api.external.IExternalE3Api;
import com.brasanor.tcbj.center.openapi.api.dto.response.OrderDeliveryAddressDto;
import com.brasanor.tcbj.center.openapi.api.external.IExternalFinanceZTApi;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.tcbj.center.openapi.common.csp.dto.CSPPurchaseCreateReqDto;
import com.brasanor.tcbj.center.openapi.common.csp.dto.CSPUpdateCspClaimOrderReqDto;
import com.brasanor.tcbj.center.openapi.common.csp.dto.CSPUpdateCspOrderReqDto;
import com.brasanor.tcbj.center.openapi.common.csp.dto.CSPUpdateExchangeGoodsHeadReqDto;
import com.brasanor.tcbj.center.openapi.common.csp.dto.CSPUpdateSpecialChannelOrderReqDto;
import com.brasanor.tcbj.center.openapi.common.e3.dto.E3BSOtherAddReqDto;
import com.brasanor.tcbj.center.openapi.common.finance.dto.FinanceZTAllotOrderDto;
import com.brasanor.tcbj.center.openapi.common.finance.dto.FinanceZTAllotOrderRespDto;
import com.brasanor.tcbj.center.openapi.common.finance.dto.FinanceZTSmSupplyInfoDto;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** The open-API platform's pushes to outside systems (E3, finance middle office, CSP), against the external sites' stand-in. */
class OpenExternalSystemApiTest extends PlatformTestBase {

    @Autowired
    private IExternalE3Api externalE3Api;
    @Autowired
    private IExternalFinanceZTApi externalFinanceZTApi;
    @Autowired
    private IExternalCspApi externalCspApi;

    @Test
    void e3OtherInAddSendsTheSignedOrderWithTheBsSupplier() throws Exception {
        site("e3-bs", "{\"status\":\"api-success\"}");
        String orderNo = "E3" + newId();
        // The request's supplier code is "other", and the assertions expect a different value in
        // what is sent.
        externalE3Api.bsOtherInAdd(dto(E3BSOtherAddReqDto.class, "{\"djbh\":\"%s\",\"ghsdm\":\"other\"}", orderNo), orderNo);

        List<String> got = siteReceived("e3-bs");
        assertEquals(1, got.size());
        // The body arrives URL-encoded as a form, so it is decoded before searching it for JSON
        // fragments.
        String form = URLDecoder.decode(got.get(0), "UTF-8");
        assertTrue(form.contains("\"djbh\":\"" + orderNo + "\""), form);
        // Because the request said "other", finding 010001 shows the API sets the supplier code
        // itself instead of copying it.
        assertTrue(form.contains("\"ghsdm\":\"010001\""), form);
        // Only the presence of a sign parameter is checked, not its value.
        assertTrue(form.contains("sign="), form);
    }

    @Test
    void financeZtFetchesTheMaterialPricesAfterLoggingIn() throws Exception {
        // The login reply and the data reply depend on earlier steps: the login body must carry
        // APP1 from the appToken reply, as the last assertion checks.
        site("finance-zt/appToken", "{\"state\":\"success\",\"data\":{\"appToken\":\"APP1\"}}");
        site("finance-zt/login", "{\"state\":\"success\",\"data\":{\"accessToken\":\"USER1\"}}");
        site("finance-zt/logout", "{\"state\":\"success\"}");
        site("finance-zt/smSupplyinfo", "{\"status\":true,\"data\":[{\"fnumber\":\"X.1\",\"fprice\":3.5}]}");

        List<FinanceZTSmSupplyInfoDto> list = externalFinanceZTApi.fetchAllSmSupplyInfo().getData();

        assertEquals(1, list.size());
        assertEquals("X.1", list.get(0).getFnumber());
        // compareTo keeps the check independent of BigDecimal scale.
        assertEquals(0, list.get(0).getFprice().compareTo(new java.math.BigDecimal("3.5")));
        assertTrue(siteReceived("finance-zt/login").get(0).contains("APP1"));
    }

    @Test
    void cspOrderStatusGoesToTheOrderStatusEndpoint() throws Exception {
        site("marketing-cloud/csp/order/status", "{\"code\":\"200\"}");
        String orderNo = "SO" + newId();
        externalCspApi.updateCspOrderStatus(dto(CSPUpdateCspOrderReqDto.class, "{\"orderNo\":\"%s\",\"event\":\"delivered\"}", orderNo));

        List<String> got = siteReceived("marketing-cloud/csp/order/status");
        assertEquals(1, got.size());
        // Only the order number is looked for in the body, not its exact layout.
        assertTrue(got.get(0).contains(orderNo), got.get(0));
    }

    @Test
    void saleDeliveryAddressIsTheOrdersOwn() {
        String orderNo = "SO" + newId();
        // Two rows are inserted. The second row's number is orderNo + "X", which starts with
        // orderNo, so a prefix or LIKE match could pick it up. The expected address is road 1,
        // from the exact row.
        insert("tr_sale_order", "sale_order_no", orderNo, "customer_code", "C" + orderNo, "customer_name", "shop", "eas_verify_status", 1,
                "order_level", 0, "province", "GD", "province_code", "44", "city", "GZ", "city_code", "4401", "district", "TH",
                "district_code", "440106", "detail_address", "road 1");
        insert("tr_sale_order", "sale_order_no", orderNo + "X", "eas_verify_status", 1, "order_level", 0, "detail_address", "road 2");

        OrderDeliveryAddressDto address = externalCspApi.querySaleDeliveryAddressByNo(orderNo).getData();

        // All eight fields are joined and compared in one assertion; county and county code come
        // from the district columns.
        assertEquals("C" + orderNo + " GD 44 GZ 4401 TH 440106 road 1", String.join(" ", address.getCustomerCode(), address.getProvince(),
                address.getProvinceCode(), address.getCity(), address.getCityCode(), address.getCounty(), address.getCountyCode(), address.getDetailAddress()));
    }

    @Test
    void financeZtAllotOrderIsPushedWholeWithEasWarehousesAndItsBillNumberReturned() throws Exception {
        site("finance-zt/appToken", "{\"state\":\"success\",\"data\":{\"appToken\":\"APP1\"}}");
        site("finance-zt/login", "{\"state\":\"success\",\"data\":{\"accessToken\":\"USER1\"}}");
        site("finance-zt/logout", "{\"state\":\"success\"}");
        site("finance-zt/inventoryAllot/save", "{\"status\":true,\"data\":{\"billNo\":\"FZ-1\"}}");
        // The warehouse lookup answers EAS code EASWH, which is expected to replace the
        // in-warehouse W2 of the request.
        answer("ICsLogicWarehouseExposedApi", "queryWarehouseTypeByCode", "{\"resultCode\":\"0\",\"data\":{\"easWarehouseCode\":\"EASWH\"}}");
        String billNo = "DB" + newId();

        FinanceZTAllotOrderRespDto resp = externalFinanceZTApi.pushAllotOrder(dto(FinanceZTAllotOrderDto.class, "{\"billno\":\"%s\","
                + "\"yd_interoutwarehouse\":\"W1\",\"yd_interinwarehouse\":\"W2\",\"entryentity\":[{\"yd_intermaterial\":\"M1\",\"yd_quantity\":\"4\"}]}",
                billNo), billNo).getData();

        assertEquals("FZ-1", resp.getBillNo());
        // The save body wraps the bill in a data array, and the first element is the bill.
        JSONObject bill = JSONObject.parseObject(siteReceived("finance-zt/inventoryAllot/save").get(0)).getJSONArray("data").getJSONObject(0);
        assertEquals(billNo, bill.getString("billno"));
        // Only the in-warehouse is checked for the EAS code; the out-warehouse W1 is not asserted.
        assertEquals("EASWH", bill.getString("yd_interinwarehouse"));
        assertEquals("M1", bill.getJSONArray("entryentity").getJSONObject(0).getString("yd_intermaterial"));
    }

    @Test
    void cspPurchaseOrderIsPostedToThePsiWithItsItems() throws Exception {
        // The PSI token path is answered so the purchase post can authenticate first.
        site("psi/accessToken", "{\"errorCode\":\"00\",\"returnObject\":{\"access_token\":\"psi-token\"}}");
        site("psi/purWarehousOrder/add", "{\"errorCode\":\"0\"}");
        String orderNo = "PO" + newId();

        externalCspApi.purchaseCreate(dto(CSPPurchaseCreateReqDto.class,
                "{\"otherNumber\":\"%s\",\"tenantId\":\"T1\",\"itemList\":[{\"materialNo\":\"M1\",\"operNumber\":\"3\"}]}", orderNo));

        JSONObject sent = JSONObject.parseObject(siteReceived("psi/purWarehousOrder/add").get(0));
        assertEquals(orderNo, sent.getString("otherNumber"));
        assertEquals("T1", sent.getString("tenantId"));
        assertEquals("M1", sent.getJSONArray("itemList").getJSONObject(0).getString("materialNo"));
    }

    @Test
    void claimSpecialChannelAndExchangeStatusesGoToTheirCspEndpoints() throws Exception {
        String no = "CL" + newId();
        // One loop answers all three CSP paths with the same success body.
        for (String path : new String[] {"claimOrder/status", "specialChannelOrder/status", "exchangeGoodsHeadSheet"}) {
            site("marketing-cloud/csp/" + path, "{\"code\":0}");
        }

        externalCspApi.updateCspClaimOrderStatus(dto(CSPUpdateCspClaimOrderReqDto.class, "{\"oaSheetNo\":\"%s\",\"status\":\"1\"}", no));
        externalCspApi.updateCspSpecialChannelOrderStatus(dto(CSPUpdateSpecialChannelOrderReqDto.class, "{\"orderNo\":\"%s\",\"status\":\"2\"}", no));
        externalCspApi.updateExchangeGoodsHeadSheet(dto(CSPUpdateExchangeGoodsHeadReqDto.class, "{\"billNo\":\"%s\"}", no));

        // Each body must contain the shared number, showing that each update reached its own path.
        assertTrue(siteReceived("marketing-cloud/csp/claimOrder/status").get(0).contains(no));
        assertTrue(siteReceived("marketing-cloud/csp/specialChannelOrder/status").get(0).contains(no));
        assertTrue(siteReceived("marketing-cloud/csp/exchangeGoodsHeadSheet").get(0).contains(no));
    }
}
