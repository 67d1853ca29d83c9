/*
 * Calls the open-API gateways for WMS cancellation, pickup pushes, logistics queries and stock and
 * order calls through their injected interfaces. Each test scripts replies for the external sites
 * it reaches, builds the request DTO from a JSON template filled with a fresh id, and checks both
 * the mapped response and what the site received. The fresh id in each request lets the assertions
 * find that request's body.
 */
package com.brasanor.tcbj.app.open.biz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.IJztBizApi;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztCancelReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztStockQueryReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztStockQueryRespDto;
import com.brasanor.tcbj.center.openapi.api.biz.ocs.IOcsLogisticsApi;
import com.brasanor.tcbj.center.openapi.api.biz.ocs.dto.OcsConsignmentDto;
import com.brasanor.tcbj.center.openapi.api.biz.ocs.dto.OcsConsignmentQueryReqDto;
import com.brasanor.tcbj.center.openapi.api.external.IExternalWmsApi;
import com.brasanor.tcbj.center.openapi.api.external.IWmsShippingPickupOpenApi;
import com.brasanor.tcbj.center.openapi.common.wms.request.MarketingCloudPushRequestDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsOrderCancelReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.response.WmsBaseRespDto;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** The open-API platform's WMS, logistics and stock gateways, through the external sites' stand-in. */
class OpenWmsLogisticsApiTest extends PlatformTestBase {

    @Autowired
    private IExternalWmsApi wmsApi;
    @Autowired
    private IWmsShippingPickupOpenApi shippingPickupOpenApi;
    @Autowired
    private IOcsLogisticsApi ocsLogisticsApi;
    @Autowired
    private IJztBizApi jztBizApi;

    @Test
    void wmsCancelGoesToTheChannelOfTheSystemCode() throws Exception {
        // Scripts the channel's reply, a flag of success with code 0.
        site("qimen/wz", "{\"flag\":\"success\",\"code\":\"0\",\"message\":\"cancelled\"}");
        String orderCode = "O" + newId();

        // The system code picks the channel, so this cancel must land on the qimen/wz site.
        WmsBaseRespDto resp = wmsApi.cancel(dto(WmsOrderCancelReqDto.class,
                "{\"orderCode\":\"%s\",\"systemCode\":\"唯智WMS\",\"warehouseCode\":\"W1\"}", orderCode)).getData();

        assertTrue(resp.isSuccess(), resp.getContent());
        String got = siteReceived("qimen/wz").get(0);
        // The body sent must hold the order code and TCBJ.
        assertTrue(got.contains(orderCode) && got.contains("TCBJ"), got);
    }

    @Test
    void pickupIsSavedThenPushedToTheMarketingCloud() throws Exception {
        // The push is saved first through the center, then a token is fetched and the pickup is
        // pushed, so all three replies are scripted.
        answer("IMarketingCloudPushApi", "saveMarketingCloudPush", "{\"resultCode\":\"0\",\"data\":true}");
        site("marketing-cloud/csp/accessToken", "{\"code\":\"200\",\"data\":{\"token\":\"CSP-T\"}}");
        site("marketing-cloud/shippingPickup/push", "{\"success\":true,\"msg\":\"ok\"}");
        String shippingNo = "S" + newId();

        Boolean pushed = shippingPickupOpenApi.pushToMarketingCloud(dto(MarketingCloudPushRequestDto.class,
                "{\"shippingNo\":\"%s\",\"itemList\":[{\"skuCode\":\"K1\"}]}", shippingNo)).getData();

        assertTrue(pushed);
        assertTrue(siteReceived("marketing-cloud/shippingPickup/push").get(0).contains(shippingNo));
    }

    @Test
    void ocsConsignmentsAreReadFromTheDataList() throws Exception {
        String path = "ocs/api/openapi/v2/pcp/external/logistics/info/queryByCspNos";
        // The reply's consignments sit in a data list that carries no CSP number.
        site(path, "{\"data\":[{\"consignmentNo\":\"C1\",\"carrierName\":\"SF\"}]}");
        String cspNo = "CSP" + newId();

        OcsConsignmentDto consignment = ocsLogisticsApi.queryByCspNos(dto(OcsConsignmentQueryReqDto.class,
                "{\"cspNos\":[\"%s\"]}", cspNo)).getData().getConsignments().get(0);

        assertEquals("C1", consignment.getConsignmentNo());
        // The CSP number is not in the scripted reply, so the gateway must fill it in from the
        // request.
        assertEquals(cspNo, consignment.getCspNo());
        assertTrue(siteReceived(path).get(0).contains(cspNo));
    }

    @Test
    void jztStockQueryAsksTheMarketingCloudWithItsToken() throws Exception {
        // A token with an expiry far ahead, used for the stock query that follows.
        site("marketing-cloud-api/auth/token", "{\"code\":\"200\",\"data\":{\"token\":\"TK1\",\"expiredTime\":\"2099-01-01 00:00:00\"}}");
        site("marketing-cloud-api/stock/query", "{\"code\":\"200\",\"success\":true,\"data\":[{\"productNo\":\"P1\",\"stockNum\":5}]}");
        String dealer = "D" + newId();

        JztStockQueryRespDto resp = jztBizApi.queryProdsStocks(dto(JztStockQueryReqDto.class,
                "{\"dealerCode\":\"%s\",\"tcbjProdNoList\":[\"P1\"]}", dealer)).getData();

        // The reply's code "200" comes back as the integer 200, productNo maps to tcbjProdNo, and
        // the number 5 maps to the text "5".
        assertEquals(200, resp.getCode().intValue());
        assertEquals("P1", resp.getRows().get(0).getTcbjProdNo());
        assertEquals("5", resp.getRows().get(0).getStockNum());
        assertTrue(siteReceived("marketing-cloud-api/stock/query").get(0).contains(dealer));
    }

    @Test
    void jztCancelNamesTheOrderPushedBefore() throws Exception {
        site("jzt/order/cancel", "{\"resultCode\":\"0\"}");
        String orderNo = "SO" + newId();

        // The cancel's result code is the site's resultCode of 0, passed through.
        assertEquals("0", jztBizApi.cancelSalesOrder(dto(JztCancelReqDto.class, "{\"thirdOrderCode\":\"%s\",\"remark\":\"out of stock\"}", orderNo))
                .getResultCode());

        // The posted body must name the same third-party order code and remark as the request.
        JSONObject sent = JSONObject.parseObject(siteReceived("jzt/order/cancel").get(0));
        assertEquals(orderNo, sent.getString("thirdOrderCode"));
        assertEquals("out of stock", sent.getString("remark"));
    }
}
