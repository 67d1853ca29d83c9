/*
 * Declares a Feign client that looks up pay orders and refund orders in the payment service under
 * /v1/payment. Unlike the other clients here, its results are not wrapped in RestResponse. Both
 * methods declare the checked ApiException and VerifyException, so every caller must catch or
 * rethrow them.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.yundt.cube.center.payment.dto.exception.ApiException;
import com.brasanor.yundt.cube.center.payment.dto.exception.VerifyException;
import com.brasanor.yundt.cube.center.payment.dto.query.PayOrderQueryRequest;
import com.brasanor.yundt.cube.center.payment.dto.query.PayOrderQueryResponse;
import com.brasanor.yundt.cube.center.payment.dto.query.PayRefundOrderQueryRequest;
import com.brasanor.yundt.cube.center.payment.dto.query.PayRefundOrderQueryResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * 支付中心：支付退款
 *
 */
@Api(tags = "支付中心：支付退款")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-IOrderQueryApi", value = "${tcbj.center.payment.api.name:tcbj-center-payment}", path = "/v1/payment", url ="${tcbj.center.payment.api:}")
public interface IOrderQueryApi {

    @ApiOperation("查询支付订单")
    @RequestMapping(value = "/payOrder/query", method = RequestMethod.POST)
    public PayOrderQueryResponse queryPayOrder(@RequestBody PayOrderQueryRequest request) throws ApiException, VerifyException;

    /**
     * Same call shape as queryPayOrder, but it targets /refundOrder/query with the refund request
     * and response types.
     */
    @ApiOperation("查询退款订单")
    @RequestMapping(value = "/refundOrder/query", method = RequestMethod.POST)
    public PayRefundOrderQueryResponse queryPayRefundOrder(@RequestBody PayRefundOrderQueryRequest request) throws ApiException, VerifyException;

}
