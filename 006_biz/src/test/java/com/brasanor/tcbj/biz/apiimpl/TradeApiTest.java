/*
 * Checks that the order, query and channel-check APIs hand back what the platform's trade services
 * answer. Each test first registers, through answer from PlatformTestBase, the JSON that a named
 * trade service method replies with, then builds requests with dto and compares one field of each
 * result with that JSON.
 */
package com.brasanor.tcbj.biz.apiimpl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.brasanor.exceptions.BizException;
import com.brasanor.tcbj.api.IOrderCreateApi;
import com.brasanor.tcbj.api.IPaymentCheckOrderApi;
import com.brasanor.tcbj.api.query.IOrderQueryApi;
import com.brasanor.yundt.cube.center.payment.dto.query.PayOrderQueryRequest;
import com.brasanor.yundt.cube.center.payment.dto.trade.PayRequest;
import com.brasanor.yundt.cube.center.payment.dto.trade.RefundRequest;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** Pay and refund orders, made and looked up through the platform's trade services, and checked with their channel. */
class TradeApiTest extends PlatformTestBase {

    @Autowired
    private IOrderCreateApi orderCreateApi;

    @Autowired
    private IOrderQueryApi orderQueryApi;

    @Autowired
    private IPaymentCheckOrderApi checkOrderApi;

    @Test
    void ordersAreMadeAndLookedUpByTheTradeServices() throws Exception {
        // All answers are registered before the first API call, so every call below finds its
        // reply already set.
        answer("ICreateTradeService", "createPayOrder", "{\"tradeId\":\"T1\",\"resultCode\":\"SUCCESS\"}");
        answer("ICreateTradeService", "createRefundOrder", "{\"refundId\":\"RF1\",\"resultCode\":\"SUCCESS\"}");
        answer("IQueryTradeService", "queryPayOrder", "{\"tradeId\":\"T1\",\"status\":\"PAID\"}");

        // Only the tradeId of the result is checked; S1 and the amount 5 are just request content.
        assertEquals("T1", orderCreateApi.createPayOrder(dto(PayRequest.class, "{\"storeOrderId\":\"S1\",\"orderAmt\":5}")).getTradeId());
        assertEquals("RF1", orderCreateApi.createRefundOrder(dto(RefundRequest.class, "{\"tradeId\":\"T1\",\"refundAmt\":5}")).getRefundId());
        assertEquals("PAID", orderQueryApi.queryPayOrder(dto(PayOrderQueryRequest.class, "{\"tradeId\":\"T1\"}")).getStatus());
    }

    @Test
    void theChannelCheckAnswersTheOrdersStatusAndNeedsAnId() throws Exception {
        // The check methods take a bare id and return the status as a String, here the ones from
        // the queryPayOrder and queryPayRefundOrder answers.
        answer("IQueryTradeService", "queryPayOrder", "{\"tradeId\":\"T2\",\"status\":\"SUCCESS\"}");
        answer("IQueryTradeService", "queryPayRefundOrder", "{\"refundId\":\"R2\",\"status\":\"REFUNDED\"}");

        assertEquals("SUCCESS", checkOrderApi.checkPayOrder("T2"));
        assertEquals("REFUNDED", checkOrderApi.checkRefundOrder("R2"));
        // An id of a single space must be refused with BizException, even though a queryPayOrder
        // answer is registered.
        assertThrows(BizException.class, () -> checkOrderApi.checkPayOrder(" "));
    }
}
