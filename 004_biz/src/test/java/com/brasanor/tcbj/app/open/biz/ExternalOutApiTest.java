/*
 * Drives the platform's inbound and outbound integration services end to end. Inbound requests are
 * forwarded to center APIs, whose received arguments the tests read back with centerCall and whose
 * replies they script with answer and answers; outbound calls go to HTTP endpoints registered with
 * site and read back with siteReceived. Other tests check that an allot order holds a lock on its
 * platform order number until its transfer order is created, that failed transfer or order calls
 * release preempted stock, that message-queue processors receive order data, and that a stored
 * inbound log can be retried.
 */
package com.brasanor.tcbj.app.open.biz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.lang.reflect.Proxy;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.plugin.mq.impl.CommonsMqHelper;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.tcbj.app.open.biz.service.IExternalInPutExtService;
import com.brasanor.tcbj.app.open.biz.service.IExternalInPutService;
import com.brasanor.tcbj.center.openapi.api.external.IExternalInPutApi;
import com.brasanor.tcbj.center.openapi.api.external.IExternalIntegratedApi;
import com.brasanor.tcbj.center.openapi.api.external.IExternalNutritionApi;
import com.brasanor.tcbj.center.openapi.api.external.IExternalOutEasApi;
import com.brasanor.tcbj.center.openapi.api.external.IExternalOutRqWmsApi;
import com.brasanor.tcbj.center.openapi.api.external.IExternalOutSapApi;
import com.brasanor.tcbj.center.openapi.api.external.IExternalPsiApi;
import com.brasanor.tcbj.center.openapi.api.external.IExternalTestApi;
import com.brasanor.tcbj.center.openapi.api.dto.request.external.AllotOrderDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.yyj.YyjOrderReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.external.InventoryQueryRespDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.external.RqWmsInventoryDto;
import com.brasanor.tcbj.center.openapi.common.eas.dto.CancelOrderReqDto;
import com.brasanor.tcbj.center.openapi.common.nutrition.dto.ReceiveCheckoutInfoReqDto;
import com.brasanor.tcbj.center.openapi.common.nutrition.dto.ReceiveExpressInfoReqDto;
import com.brasanor.tcbj.center.openapi.common.psi.dto.PSIOrderDto;
import com.brasanor.tcbj.center.openapi.common.sap.dto.SalesOrderCreateReqDto;
import com.brasanor.tcbj.center.openapi.common.sap.dto.SapSaleOrderRespDto;
import com.brasanor.tcbj.svr.PlatformTestBase;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ICsTransferOrderApi;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** The open-API platform's calls out to the external systems (EAS, SAP, WMS, PSI, nutrition), through their stand-in sites. */
class ExternalOutApiTest extends PlatformTestBase {

    @Autowired
    private IExternalInPutApi inPutApi;
    @Autowired
    private IExternalNutritionApi nutritionApi;
    @Autowired
    private IExternalOutEasApi easApi;
    @Autowired
    private IExternalOutRqWmsApi rqWmsApi;
    @Autowired
    private IExternalOutSapApi sapApi;
    @Autowired
    private IExternalPsiApi psiApi;
    /**
     * Two beans implement IExternalTestApi; the EAS token test expects exactly two and runs
     * against each.
     */
    @Autowired
    private List<IExternalTestApi> testApis;
    @Autowired
    private IExternalIntegratedApi integratedApi;
    @Autowired
    private IExternalInPutExtService inPutExtService;
    @Autowired
    private IExternalInPutService inPutService;
    @Autowired
    private ICsTransferOrderApi transferOrderApi;
    @Autowired
    private ILockService lockService;

    @Test
    void inboundRequestsReachTheCentersWithTheirFieldsAndLines() throws Exception {
        String no = "PR" + newId();
        // One sale order with one detail line; its sourceNo is the key the center calls are read
        // back by, and sourceType SALE is expected to arrive as isSaleOrder true.
        String order = "{\"sourceNo\":\"" + no + "\",\"sourceType\":\"SALE\",\"details\":[{\"warehouseCode\":\"W1\",\"skuCode\":\"K1\",\"batch\":\"B1\",\"num\":3}]}";

        // The leading argument is null; only the JSON body carries the order.
        inPutApi.preemptLogicInventory(null, JSONObject.parseObject(order));
        inPutApi.releaseLogicInventory(null, JSONObject.parseObject(order));

        // Both the preempt and the release must forward the same line unchanged: sku K1, warehouse
        // W1 and a count of 3.
        for (String method : new String[] {"logicPreempt", "releaseLogicPreempt"}) {
            JSONObject sent = centerCall("IInventoryApi", method, no).getJSONObject(0);
            assertEquals(true, sent.getBoolean("isSaleOrder"));
            JSONObject detail = sent.getJSONArray("details").getJSONObject(0);
            assertEquals("K1", detail.getString("skuCode"));
            assertEquals("W1", detail.getString("warehouseCode"));
            assertEquals(3, detail.getIntValue("num"));
        }

        // A planned order with one item; its orderType and the item's sku and quantity must reach
        // generatePlannedOrderExposed unchanged.
        inPutApi.plannedOrderAdd(null, JSONObject.parseObject("{\"platformOrderNo\":\"" + no + "\",\"orderType\":\"P1\",\"itemDetailList\":[{\"skuCode\":\"K2\",\"quantity\":4}]}"));
        JSONObject planned = centerCall("ICsEasApi", "generatePlannedOrderExposed", no).getJSONObject(0);
        assertEquals("P1", planned.getString("orderType"));
        assertEquals("K2", planned.getJSONArray("itemDetailList").getJSONObject(0).getString("skuCode"));
        assertEquals(4, planned.getJSONArray("itemDetailList").getJSONObject(0).getIntValue("quantity"));

        inPutApi.refundAddProcess(null, JSONObject.parseObject("{\"platformRefundNo\":\"" + no + "\",\"orderChannelCode\":\"CSP\",\"refundType\":\"SPECIAL\","
                + "\"easOrgId\":\"E1\",\"thirdPartyId\":\"T1\",\"refundTotalAmount\":30,\"platformRefundApplyTime\":\"2026-03-01 10:00:00\",\"contactPersonName\":\"Li\","
                + "\"contactPhone\":\"139\",\"distributionChannel\":\"D1\",\"inType\":\"VERIFY_IN\",\"saleRefundAddrReqDto\":{\"receiveName\":\"Li\",\"receivePhone\":\"139\",\"receiveAddress\":\"Road 1\"},"
                + "\"saleRefundOrderItemReqDtoList\":[{\"skuCode\":\"K3\",\"itemNum\":2,\"itemUnit\":\"box\",\"salePrice\":30,\"saleUnitPrice\":15,\"gift\":0}]}"));
        JSONObject refund = centerCall("IPcpSaleRefundApi", "verifyInSaleRefund", no).getJSONObject(0);
        assertEquals(30, refund.getIntValue("refundTotalAmount"));
        assertEquals("Road 1", refund.getJSONObject("saleRefundAddrReqDto").getString("receiveAddress"));
        JSONObject refundItem = refund.getJSONArray("saleRefundOrderItemReqDtoList").getJSONObject(0);
        // The item's saleUnitPrice of 15, not its salePrice of 30, is expected in the forwarded
        // price field.
        assertEquals(Arrays.asList("K3", 2, 15), Arrays.asList(refundItem.getString("skuCode"), refundItem.getIntValue("itemNum"), refundItem.getIntValue("price")));

        // syncStockOutInfo takes only the body, with no leading argument like the other inbound
        // calls.
        inPutApi.syncStockOutInfo(JSONObject.parseObject("{\"outNoticeOrderNo\":\"" + no + "\",\"businessType\":\"normal\",\"wmsOrderNo\":\"WMS-1\","
                + "\"detailReqDtoList\":[{\"skuCode\":\"K4\",\"batch\":\"B4\",\"quantity\":6}]}"));
        JSONObject out = centerCall("ICsWmsApi", "outSendBack", no).getJSONObject(0);
        assertEquals("WMS-1", out.getString("wmsOrderNo"));
        JSONObject outLine = out.getJSONArray("detailReqDtoList").getJSONObject(0);
        assertEquals(Arrays.asList("B4", 6), Arrays.asList(outLine.getString("batch"), outLine.getIntValue("quantity")));

        inPutApi.orderCancel(null, JSONObject.parseObject("{\"platformOrderNo\":\"" + no + "\",\"orderChannelCode\":\"CSP\",\"channelType\":0,"
                + "\"platformOrderStatus\":\"cancel\",\"releaseState\":0,\"ifCancelIntegral\":\"1\"}"));
        JSONObject cancel = centerCall("IPcpOrderApi", "cancelPlatformOrder", no).getJSONObject(0);
        assertEquals(Arrays.asList(0, "1"), Arrays.asList(cancel.getIntValue("releaseState"), cancel.getString("ifCancelIntegral")));

        // The refund query by platform refund number is answered with one match before the ZREB
        // audit, which the test expects to reach saleRefundSapAudit carrying its type.
        answer("ISaleRefundQueryApi", "queryDetailByPlatformRefundNo", "{\"resultCode\":\"0\",\"data\":[{\"id\":1}]}");
        inPutApi.saleOrderSapAudit(null, JSONObject.parseObject("{\"sapOrderType\":\"ZREB\",\"creditCheckStatus\":true,\"customerOrderNumber\":\"" + no + "\"}"));
        assertEquals("ZREB", centerCall("ISaleRefundOptApi", "saleRefundSapAudit", no).getJSONObject(0).getString("sapOrderType"));

        List<String> added = new CopyOnWriteArrayList<>();
        // Registers a processor on OP_EXTERNAL_TOPIC with tag ORDER_ADD_PROCESS that records every
        // message it gets, so the later ZORB audit's message can be checked; the list is
        // copy-on-write so the delivering thread can append while the test reads it.
        CommonsMqHelper.addProcessor("OP_EXTERNAL_TOPIC", "test", "ORDER_ADD_PROCESS", "single", (IMessageProcessor<String>) m -> {
            added.add(m);
            return MessageResponse.SUCCESS;
        });
        answer("IPlatformOrderQueryApi", "queryListByParam", "{\"resultCode\":\"0\",\"data\":[{\"id\":5}]}");
        // The order's stored CSP extension JSON carries cspLineNo 10; the ZORB audit's item with
        // customerOrderItemNumber 10 is expected to be matched to it, giving sapLineNo S10 in the
        // message.
        String extend = new JSONObject().fluentPut("platformOrderNo", no)
                .fluentPut("itemReqDtoList", Collections.singletonList(new JSONObject().fluentPut("cspLineNo", 10))).toJSONString();
        answer("IPlatformOrderPcpExtendQueryApi", "queryByPage", new JSONObject().fluentPut("resultCode", "0").fluentPut("data",
                new JSONObject().fluentPut("list", Collections.singletonList(new JSONObject().fluentPut("cspExtendJson", extend)))));
        inPutApi.saleOrderSapAudit(null, JSONObject.parseObject("{\"sapOrderType\":\"ZORB\",\"creditCheckStatus\":true,\"customerOrderNumber\":\"" + no
                + "\",\"sapOrderNo\":\"SAP1\",\"itemList\":[{\"customerOrderItemNumber\":\"10\",\"sapOrderItemId\":\"S10\"}]}"));
        // Waits until a message naming this order, the SAP order number SAP1 and sapLineNo S10 has
        // arrived; the recorded list is shown on failure.
        eventually(() -> assertTrue(added.stream().anyMatch(m -> m.contains(no) && m.contains("\"sapLineNo\":\"S10\"") && m.contains("SAP1")), added.toString()));
    }

    @Test
    void returnAllotKeepsItsPlatformOrderNumberLockedUntilItsTransferOrderIsCreated() throws Exception {
        String no = "RT" + newId();
        allotWarehouses();
        // An empty transfer order list is answered, so the allot finds no existing transfer order
        // for this number.
        answer("ICsTransferOrderApi", "queryTransferOrderList", "{\"resultCode\":\"0\",\"data\":[]}");
        List<AllotOrderDto> request = JSON.parseArray("[{\"platformOrderNo\":\"" + no + "\",\"allotType\":\"INTERNAL_DEAL_RETURN_BA\",\"itemDetailList\":"
                + "[{\"skuCode\":\"K1\",\"quantity\":2,\"batch\":\"B1\",\"outWarehouseCode\":\"WO\",\"inWarehouseCode\":\"WI\"}]}]", AllotOrderDto.class);

        // While this thread holds the centers' stand-in, the transfer order creation (on another
        // thread) waits for its answer.
        synchronized (Proxy.getInvocationHandler(transferOrderApi)) {
            // Inside the block the add returns while the transfer order creation is still waiting,
            // so the number must still be locked: a lock attempt with a zero wait under the same
            // name and key is expected to throw.
            inPutExtService.multiAllotOrderAdd2(request);
            assertThrows(RuntimeException.class, () -> lockService.lock("ExternalInPutServiceExtImpl", no, 0, 1, TimeUnit.SECONDS));
        }
        // Once the block ends the creation can finish, and batchEasAddTransferOrder is expected to
        // have been called for this number.
        centerCall("ICsTransferOrderApi", "batchEasAddTransferOrder", no);
        // A second lock with a longer wait succeeds once the creation has released the key, and it
        // is unlocked at once so the key is left free.
        lockService.unlock(lockService.lock("ExternalInPutServiceExtImpl", no, 5, 1, TimeUnit.SECONDS));
    }

    @Test
    void internalDealWhoseTransferOrdersFailReleasesTheStockItPreempted() throws Exception {
        String no = "ID" + newId();
        allotWarehouses();
        String order = "[{\"externalSaleOrderNo\":\"%s\",\"allotType\":\"%s\",\"itemDetailList\":[{\"skuCode\":\"K1\",\"quantity\":2,\"outWarehouseCode\":\"WO\",\"inWarehouseCode\":\"WI\"}]}]";

        // Transfer order creation is answered with failure code -1, and the BA path is expected to
        // release its preemption with source type OUT_ALLOT_PREEMPT.
        answers("ICsTransferOrderApi", "batchEasAddTransferOrder", "{\"resultCode\":\"-1\",\"resultMsg\":\"down\"}");
        inPutExtService.multiAllotOrderAdd2(JSON.parseArray(String.format(order, no + "BA", "INTERNAL_DEAL_BA"), AllotOrderDto.class));
        assertEquals("OUT_ALLOT_PREEMPT", centerCall("IInventoryApi", "releaseLogicPreempt", no + "BA").getJSONObject(0).getString("sourceType"));

        // The failure answer is set again before the second path, which goes through the
        // non-extended service with allot type INTERNAL_DEAL.
        answers("ICsTransferOrderApi", "batchEasAddTransferOrder", "{\"resultCode\":\"-1\",\"resultMsg\":\"down\"}");
        inPutService.multiAllotOrderAdd(JSON.parseArray(String.format(order, no, "INTERNAL_DEAL"), AllotOrderDto.class));
        // This path's release is matched by the number inside quotes, while the BA path's is
        // matched by the bare number with suffix BA.
        assertEquals("OUT_ALLOT_PREEMPT", centerCall("IInventoryApi", "releaseLogicPreempt", "\"" + no + "\"").getJSONObject(0).getString("sourceType"));
    }

    /** Out warehouse WO and in warehouse WI, both enabled under physical warehouse P1. */
    private void allotWarehouses() throws Exception {
        answer("IDgLogicWarehouseApi", "queryList", "{\"resultCode\":\"0\",\"data\":[{\"warehouseCode\":\"WO\",\"warehouseStatus\":\"ENABLE\",\"warehouseType\":\"3\","
                + "\"warehouseClassify\":\"normal\"},{\"warehouseCode\":\"WI\",\"warehouseStatus\":\"ENABLE\",\"warehouseType\":\"3\",\"warehouseClassify\":\"normal\"}]}");
        answer("ICsRelWarehouseApi", "queryList", "{\"resultCode\":\"0\",\"data\":[{\"warehouseCode\":\"WO\",\"refWarehouseCode\":\"P1\"},{\"warehouseCode\":\"WI\",\"refWarehouseCode\":\"P1\"}]}");
        // Both allot tests call this before adding, so the warehouse checks and the dictionary
        // value "0" are in place.
        answer("IPcpDictQueryApi", "queryByGroupCodeAndCode", "{\"resultCode\":\"0\",\"data\":{\"value\":\"0\"}}");
    }

    @Test
    void yyjOrderWhoseOrderCallFailsFailsToItsCallerAndReleasesItsStock() throws Exception {
        String no = "YYJ" + newId();
        // The dictionary value is itself a JSON map from EAS org id 1001 to channel warehouse CW1,
        // matching the order's easOrgId.
        answer("IPcpDictQueryApi", "queryByGroupCodeAndCode", "{\"resultCode\":\"0\",\"data\":{\"value\":\"{\\\"1001\\\":\\\"CW1\\\"}\"}}");
        answer("IChannelWarehouseApi", "queryByWarehouseCode", "{\"resultCode\":\"0\",\"data\":{\"warehouseCode\":\"CW1\"}}");
        // Inserts the cost center row so the order's costCenter, CC plus the number, exists.
        insert("rp_cost_center", "cost_center_code", "CC" + no);
        answer("ISaleOrderQueryApi", "getSaleOrderNo", "{\"resultCode\":\"0\",\"data\":\"SO" + no + "\"}");
        answer("ICustomerQueryApi", "queryCustomerListByCodes", "{\"resultCode\":\"0\",\"data\":[{\"code\":\"C1\"}]}");
        // The order process call fails with -1; addYyjOrder is expected to throw and the stock
        // preempted under the generated sale order number, SO plus the number, to be released.
        answers("IPcpOrderApi", "addPcpYyjOrderProcess", "{\"resultCode\":\"-1\",\"resultMsg\":\"down\"}");
        List<YyjOrderReqDto> orders = JSON.parseArray("[{\"platformOrderNo\":\"" + no + "\",\"orderType\":\"T1\",\"easOrgId\":\"1001\",\"easCustomerCode\":\"C1\","
                + "\"costCenter\":\"CC" + no + "\",\"childOrderNum\":1,\"itemReqDtoList\":[{\"skuCode\":\"K1\",\"itemNum\":2}]}]", YyjOrderReqDto.class);

        assertThrows(RuntimeException.class, () -> inPutService.addYyjOrder(orders));
        // Reading the release under the generated number shows the stock was freed even though the
        // order call failed.
        centerCall("IChannelInventoryExposedApi", "releasePreempt", "SO" + no);
    }

    @Test
    void channelInventoryIsAnsweredWithCargoCodesFromSkus() throws Exception {
        answer("IDgChannelInventoryApi", "page", "{\"resultCode\":\"0\",\"data\":{\"total\":1,\"list\":[{\"skuCode\":\"S1\",\"skuName\":\"Vitamin\"}]}}");
        Map<String, Object> query = new HashMap<>();
        // Page 2 is asked for, and the center is expected to receive pageNum 2 unchanged.
        query.put("pageNum", 2);
        query.put("pageSize", 20);
        query.put("skuCodeList", Collections.singletonList("S1"));

        // The response data is converted to a JSONObject to read its list and total.
        JSONObject page = (JSONObject) JSON.toJSON(inPutApi.queryChannelInvenyory(query).getData());
        assertEquals(2, centerCall("IDgChannelInventoryApi", "page", "S1").getJSONObject(0).getIntValue("pageNum"));

        // The center row's skuCode and skuName come back as cargoCode and cargoName.
        InventoryQueryRespDto row = page.getJSONArray("list").getObject(0, InventoryQueryRespDto.class);
        assertEquals("S1", row.getCargoCode());
        assertEquals("Vitamin", row.getCargoName());
        assertEquals(1, page.getIntValue("total"));
    }

    @Test
    void nutritionCheckoutAndExpressArePostedWithTheirOrderAndOnlyCodeZeroPasses() throws Exception {
        String orderNo = "YYJ" + newId();
        // Both nutrition endpoints reply with code "0", the reply the test treats as success.
        site("nutrition/receiveCheckoutInfo", "{\"code\":\"0\"}");
        site("nutrition/receiveExpressInfo", "{\"code\":\"0\"}");

        nutritionApi.receiveCheckoutInfo(dto(ReceiveCheckoutInfoReqDto.class, "{\"orderNo\":\"%s\",\"checkoutTime\":\"2026-12-01 10:00:00\"}", orderNo));
        nutritionApi.receiveExpressInfo(dto(ReceiveExpressInfoReqDto.class, "{\"orderNo\":\"%s\",\"expressNo\":\"SF1\"}", orderNo));

        JSONObject checkout = JSON.parseObject(siteReceived("nutrition/receiveCheckoutInfo").get(0));
        assertEquals(orderNo, checkout.getString("orderNo"));
        assertEquals("2026-12-01 10:00:00", checkout.getString("checkoutTime"));
        JSONObject express = JSON.parseObject(siteReceived("nutrition/receiveExpressInfo").get(0));
        assertEquals(orderNo, express.getString("orderNo"));
        assertEquals("SF1", express.getString("expressNo"));

        // Switching the checkout reply to code "9" makes the same call throw, even for an empty
        // request.
        site("nutrition/receiveCheckoutInfo", "{\"code\":\"9\"}");
        assertThrows(RuntimeException.class, () -> nutritionApi.receiveCheckoutInfo(new ReceiveCheckoutInfoReqDto()));
    }

    @Test
    void easCancelOrderIsSentAsReverseAuditForPcp() throws Exception {
        // EAS login returns token EAS-T; the api endpoint's data is a JSON string whose result is
        // itself a JSON array string with message success.
        site("eas/login", "{\"data\":{\"token\":\"EAS-T\"}}");
        JSONObject data = new JSONObject();
        data.put("result", "[{\"message\":\"success\"}]");
        JSONObject answer = new JSONObject();
        answer.put("errCode", 0);
        answer.put("data", data.toJSONString());
        site("eas/api", answer);
        String fnumber = "F" + newId();

        easApi.cancelOrder(dto(CancelOrderReqDto.class, "{\"fnumber\":\"%s\"}", fnumber));

        String got = siteReceived("eas/api").get(0);
        // The cancel is posted as the reverseAudit method of BillCommonSyncWSFacade, carrying the
        // fnumber and the PCP marker.
        assertTrue(got.contains("BillCommonSyncWSFacade-reverseAudit"), got);
        assertTrue(got.contains(fnumber) && got.contains("PCP"), got);
    }

    @Test
    void rqWmsInventoryQueryReturnsTheWmsRows() throws Exception {
        // The WMS replies with code 0 and one row; the posted request is then checked for the
        // warehouse code.
        site("rq-wms/api/wms/inventoryquery", "{\"code\":0,\"data\":[{\"sku\":\"S1\",\"batch\":\"B1\",\"quantity\":7}]}");
        String warehouse = "W" + newId();

        // getData is round-tripped through JSON so the rows can be read as RqWmsInventoryDto
        // whatever type it returns.
        List<RqWmsInventoryDto> rows = JSON.parseArray(JSON.toJSONString(rqWmsApi.inventoryQuery(warehouse).getData()), RqWmsInventoryDto.class);

        assertEquals("S1", rows.get(0).getSku());
        assertEquals(7, rows.get(0).getQuantity().intValue());
        assertTrue(siteReceived("rq-wms/api/wms/inventoryquery").get(0).contains(warehouse));
    }

    @Test
    void sapSalesOrderCreateReturnsTheSapOrder() throws Exception {
        // SAP is first asked for an OAuth token; the create reply has status Success and its data
        // is a JSON string whose ApplicationID.SalesOrder, SAP1, is read back as sapSalesOrderNo.
        site("sap/oauth/token", "{\"access_token\":\"sap-token\"}");
        JSONObject answer = new JSONObject();
        answer.put("status", "Success");
        answer.put("data", "{\"ApplicationID\":{\"SalesOrder\":\"SAP1\"}}");
        site("sap/http/OCS/SalesOrderCreate/Inbound/ZSD018", answer);
        String orderNo = "B" + newId();

        SapSaleOrderRespDto resp = sapApi.salesOrderCreate(dto(SalesOrderCreateReqDto.class,
                "{\"businessOrderNo\":\"%s\",\"salesOrderType\":\"ZOR\"}", orderNo)).getData();

        assertEquals("SAP1", resp.getSapSalesOrderNo());
        assertTrue(siteReceived("sap/http/OCS/SalesOrderCreate/Inbound/ZSD018").get(0).contains(orderNo));
    }

    @Test
    void psiOrderItemsCarryTheirGiftPackages() throws Exception {
        // PSI's token reply uses errorCode "00" while the order add replies with "0".
        site("psi/accessToken", "{\"errorCode\":\"00\",\"returnObject\":{\"access_token\":\"psi-token\"}}");
        site("psi/purWarehousOrder/add", "{\"errorCode\":\"0\"}");
        String proNo = "P" + newId();
        String subProNo = "SUB" + newId();
        // A gift package row links material pro_no and lot L1 to a sub product; the order item
        // with the same materialNo and lot is expected to carry it in giftInfoList.
        insert("op_gift_package_info", "pro_no", proNo, "lot", "L1", "sub_pro_no", subProNo);

        psiApi.createOrder(dto(PSIOrderDto.class, "{\"itemList\":[{\"materialNo\":\"%s\",\"lot\":\"L1\"}]}", proNo));

        String got = siteReceived("psi/purWarehousOrder/add").get(0);
        assertTrue(got.contains("giftInfoList") && got.contains(subProNo), got);
    }

    @Test
    void easTokenIsFetchedAgainOnRefresh() throws Exception {
        // Each of the two implementations must fetch the token from EAS login on refresh; a fresh
        // token value in each loop shows the answer is not an earlier one, and the login request
        // is expected to carry user=pcp.
        assertEquals(2, testApis.size());
        for (IExternalTestApi api : testApis) {
            String token = "T" + newId();
            site("eas/login", "{\"data\":{\"token\":\"" + token + "\"}}");
            assertEquals(token, api.refreshEasToken().getData());
            assertTrue(siteReceived("eas/login").get(0).contains("user=pcp"));
        }
    }

    @Test
    void retryOfAnInboundLogRunsItsMethodAgain() {
        // An inbound log with sign addWarehouse and its request parameters is inserted; retrying
        // it by id is expected to fill its mq_Response column.
        long logId = insert("op_external_api_in_log", "sign", "addWarehouse", "request_param", "{\"warehouseCode\":\"W1\"}");

        integratedApi.retryApiInByIds(Collections.singletonList(logId));

        assertNotNull(jdbc.queryForObject("SELECT mq_Response FROM op_external_api_in_log WHERE id = ?", String.class, logId));
    }
}
