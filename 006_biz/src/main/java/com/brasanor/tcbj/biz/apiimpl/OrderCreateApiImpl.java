/*
 * Passes pay and refund order creation straight through to ICreateTradeService. Unlike the other
 * facades in this package, it returns results bare rather than wrapped in RestResponse.
 */
package com.brasanor.tcbj.biz.apiimpl;

import com.brasanor.tcbj.api.IOrderCreateApi;
import com.brasanor.yundt.cube.center.payment.api.trade.ICreateTradeService;
import com.brasanor.yundt.cube.center.payment.dto.exception.ApiException;
import com.brasanor.yundt.cube.center.payment.dto.exception.VerifyException;
import com.brasanor.yundt.cube.center.payment.dto.trade.PayRequest;
import com.brasanor.yundt.cube.center.payment.dto.trade.PayResponse;
import com.brasanor.yundt.cube.center.payment.dto.trade.RefundRequest;
import com.brasanor.yundt.cube.center.payment.dto.trade.RefundResponse;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 *
 * 创建订单
 */
@Service
public class OrderCreateApiImpl implements IOrderCreateApi {

    @Resource
    private ICreateTradeService createTradeService;

    @Override
    public PayResponse createPayOrder(PayRequest payRequest) throws ApiException, VerifyException {
        // ApiException and VerifyException from the trade service are not caught, so they
        // propagate to this method's caller as declared.
        return createTradeService.createPayOrder(payRequest);
    }

    @Override
    public RefundResponse createRefundOrder(RefundRequest refundRequest)  throws ApiException, VerifyException{
        // Refunds follow the same pass-through, with the same two checked exceptions left to the
        // caller.
        return createTradeService.createRefundOrder(refundRequest);
    }

}
