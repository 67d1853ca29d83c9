package com.brasanor.tcbj.app.open.biz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URLDecoder;
import java.util.List;

import com.brasanor.tcbj.center.openapi.api.external.IExternalCspApi;
import com.brasanor.tcbj.center.openapi.api.external.IExternalE3Api;
import com.brasanor.tcbj.center.openapi.api.external.IExternalFinanceZTApi;
import com.brasanor.tcbj.center.openapi.common.csp.dto.CSPUpdateCspClaimOrderReqDto;
import com.brasanor.tcbj.center.openapi.common.csp.dto.CSPUpdateCspOrderReqDto;
import com.brasanor.tcbj.center.openapi.common.csp.dto.CSPUpdateExchangeGoodsHeadReqDto;
import com.brasanor.tcbj.center.openapi.common.csp.dto.CSPUpdateSpecialChannelOrderReqDto;
import com.brasanor.tcbj.center.openapi.common.e3.dto.E3BSOtherAddReqDto;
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
        externalE3Api.bsOtherInAdd(dto(E3BSOtherAddReqDto.class, "{\"djbh\":\"%s\",\"ghsdm\":\"other\"}", orderNo), orderNo);

        List<String> got = siteReceived("e3-bs");
        assertEquals(1, got.size());
        String form = URLDecoder.decode(got.get(0), "UTF-8");
        assertTrue(form.contains("\"djbh\":\"" + orderNo + "\""), form);
        assertTrue(form.contains("\"ghsdm\":\"010001\""), form);
        assertTrue(form.contains("sign="), form);
    }

    @Test
    void financeZtFetchesTheMaterialPricesAfterLoggingIn() throws Exception {
        site("finance-zt/appToken", "{\"state\":\"success\",\"data\":{\"appToken\":\"APP1\"}}");
        site("finance-zt/login", "{\"state\":\"success\",\"data\":{\"accessToken\":\"USER1\"}}");
        site("finance-zt/logout", "{\"state\":\"success\"}");
        site("finance-zt/smSupplyinfo", "{\"status\":true,\"data\":[{\"fnumber\":\"X.1\",\"fprice\":3.5}]}");

        List<FinanceZTSmSupplyInfoDto> list = externalFinanceZTApi.fetchAllSmSupplyInfo().getData();

        assertEquals(1, list.size());
        assertEquals("X.1", list.get(0).getFnumber());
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
        assertTrue(got.get(0).contains(orderNo), got.get(0));
    }

    @Test
    void claimSpecialChannelAndExchangeStatusesGoToTheirCspEndpoints() throws Exception {
        String no = "CL" + newId();
        for (String path : new String[] {"claimOrder/status", "specialChannelOrder/status", "exchangeGoodsHeadSheet"}) {
            site("marketing-cloud/csp/" + path, "{\"code\":0}");
        }

        externalCspApi.updateCspClaimOrderStatus(dto(CSPUpdateCspClaimOrderReqDto.class, "{\"oaSheetNo\":\"%s\",\"status\":\"1\"}", no));
        externalCspApi.updateCspSpecialChannelOrderStatus(dto(CSPUpdateSpecialChannelOrderReqDto.class, "{\"orderNo\":\"%s\",\"status\":\"2\"}", no));
        externalCspApi.updateExchangeGoodsHeadSheet(dto(CSPUpdateExchangeGoodsHeadReqDto.class, "{\"billNo\":\"%s\"}", no));

        assertTrue(siteReceived("marketing-cloud/csp/claimOrder/status").get(0).contains(no));
        assertTrue(siteReceived("marketing-cloud/csp/specialChannelOrder/status").get(0).contains(no));
        assertTrue(siteReceived("marketing-cloud/csp/exchangeGoodsHeadSheet").get(0).contains(no));
    }
}
