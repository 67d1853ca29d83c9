/*
 * Forwards payment order and refund order queries to the injected trade query service and returns
 * its responses directly, without the RestResponse wrapper used by the other query classes.
 * ApiException and VerifyException from the service pass through to the caller unchanged.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.tcbj.api.query.IOrderQueryApi;
import com.brasanor.yundt.cube.center.payment.api.query.IQueryTradeService;
import com.brasanor.yundt.cube.center.payment.dto.exception.ApiException;
import com.brasanor.yundt.cube.center.payment.dto.exception.VerifyException;
import com.brasanor.yundt.cube.center.payment.dto.query.PayOrderQueryRequest;
import com.brasanor.yundt.cube.center.payment.dto.query.PayOrderQueryResponse;
import com.brasanor.yundt.cube.center.payment.dto.query.PayRefundOrderQueryRequest;
import com.brasanor.yundt.cube.center.payment.dto.query.PayRefundOrderQueryResponse;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class OrderQueryApiImpl implements IOrderQueryApi {

    @Resource
    private IQueryTradeService queryTradeService;

    @Override
    public PayOrderQueryResponse queryPayOrder(PayOrderQueryRequest request)
            throws ApiException, VerifyException {

        return queryTradeService.queryPayOrder(request);
    }

    /**
     * The refund query follows the same path as queryPayOrder, with its own request and response
     * types and the same declared exceptions.
     */
    @Override
    public PayRefundOrderQueryResponse queryPayRefundOrder(PayRefundOrderQueryRequest request)
            throws ApiException, VerifyException {

        return queryTradeService.queryPayRefundOrder(request);
    }

}
