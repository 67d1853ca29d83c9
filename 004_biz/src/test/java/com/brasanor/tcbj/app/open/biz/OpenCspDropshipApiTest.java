/*
 * Tests the CSP dropship inventory and order APIs against registered HTTP endpoints. Before each
 * test the marketing cloud's token endpoint is set to return token TK1 with a far-off expiry, so a
 * token is available to every call. Each test then registers its endpoint's reply, calls the API
 * and checks both the mapped result and that the posted request carried its key value.
 */
package com.brasanor.tcbj.app.open.biz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;

import com.brasanor.tcbj.center.openapi.api.biz.csp.ICspDropshipInventoryApi;
import com.brasanor.tcbj.center.openapi.api.biz.csp.ICspDropshipOrderApi;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipInventoryQueryReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipInventoryQueryRespDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipOrderPushReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipOrderStateReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipOrderStateRespDto;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** CSP dropship inventory and order calls, with the marketing cloud's token, against the external sites' stand-in. */
class OpenCspDropshipApiTest extends PlatformTestBase {

    @Autowired
    private ICspDropshipInventoryApi cspDropshipInventoryApi;
    @Autowired
    private ICspDropshipOrderApi cspDropshipOrderApi;

    @BeforeEach
    void token() throws Exception {
        // Code "200" marks a successful reply on these endpoints, and the expiry lies far beyond
        // any run.
        site("marketing-cloud-api/auth/token", "{\"code\":\"200\",\"data\":{\"token\":\"TK1\",\"expiredTime\":\"2099-01-01 00:00:00\"}}");
    }

    @Test
    void inventoryQueryMapsTheStockByProduct() throws Exception {
        // The inventory reply maps product number to stock; P2 with stock 0 is still kept, so the
        // map has two entries.
        site("marketing-cloud-api/api/openapi/pdOrder/queryInventory", "{\"code\":\"200\",\"data\":{\"P1\":12,\"P2\":0}}");
        String tenantId = "T" + newId();

        CspDropshipInventoryQueryRespDto resp = cspDropshipInventoryApi.query(dto(CspDropshipInventoryQueryReqDto.class,
                "{\"tenantId\":\"%s\",\"productNos\":[\"P1\",\"P2\"],\"bizzType\":\"DS\"}", tenantId)).getData();

        assertTrue(resp.getSuccess());
        // compareTo is used because BigDecimal's equals also compares scale, so 12 matches 12
        // whatever its scale.
        assertEquals(0, resp.getInventoryMap().get("P1").compareTo(new BigDecimal(12)));
        assertEquals(2, resp.getInventoryMap().size());
        assertTrue(siteReceived("marketing-cloud-api/api/openapi/pdOrder/queryInventory").get(0).contains(tenantId));
    }

    @Test
    void orderStateReadsTheStateOfTheCspOrder() throws Exception {
        String no = "DS" + newId();
        // The state endpoint sits under csp-dropship, not marketing-cloud-api; its data's state
        // and orderNo are read back.
        site("csp-dropship/api/openapi/pdOrder/getOrderState",
                "{\"code\":\"200\",\"data\":{\"thirdPartyOrderNo\":\"" + no + "\",\"orderNo\":\"C1\",\"state\":\"SHIPPED\"}}");

        CspDropshipOrderStateRespDto resp = cspDropshipOrderApi.getOrderState(
                dto(CspDropshipOrderStateReqDto.class, "{\"thirdPartyOrderNo\":\"%s\"}", no)).getData();

        assertEquals("SHIPPED", resp.getState());
        assertEquals("C1", resp.getOrderNo());
        assertTrue(siteReceived("csp-dropship/api/openapi/pdOrder/getOrderState").get(0).contains(no));
    }

    @Test
    void anOrderWhoseAreaIsMappedIsPushedToCsp() throws Exception {
        String no = "DS" + newId();
        // The area mapping center answers valid true so the order may be pushed, and the import
        // endpoint replies success with checked true.
        answer("IDropshipAreaMappingQueryApi", "validate", "{\"resultCode\":\"0\",\"data\":{\"valid\":true}}");
        site("csp-dropship/api/openapi/pdOrder/importOrder", "{\"code\":\"200\",\"success\":true,\"data\":{\"checked\":true}}");

        // The push carries the province, city and district codes the area check sees, plus
        // contact, store and delivery options with all three flags off.
        cspDropshipOrderApi.push(dto(CspDropshipOrderPushReqDto.class, "{\"orderNo\":\"%s\",\"customerInfo\":{\"tenantId\":\"T1\"},"
                + "\"items\":[{\"productNo\":\"P1\",\"quantity\":2}],\"provinceCode\":\"33\",\"cityCode\":\"3301\",\"districtCode\":\"330106\","
                + "\"contacts\":\"Li\",\"phone\":\"130\",\"shippingAddress\":\"West Lake\",\"storeInfo\":\"S1\",\"businessContact\":\"Wang\","
                + "\"businessContactPhone\":\"131\",\"suggestExpress\":\"SF\",\"withReport\":0,\"needReturnReceipt\":0,\"needStampSign\":0}", no));

        assertTrue(siteReceived("csp-dropship/api/openapi/pdOrder/importOrder").get(0).contains(no));
    }
}
