/*
 * Declares a Feign client that asks the payment service to create channel pay orders and refund
 * orders. Each method sends its request object as a JSON POST body under /v1/payment. The reply
 * maps straight to a response object, with no RestResponse wrapper. Both methods declare
 * ApiException and VerifyException as checked exceptions.
 */
package com.brasanor.tcbj.api;

import com.brasanor.yundt.cube.center.payment.dto.exception.ApiException;
import com.brasanor.yundt.cube.center.payment.dto.exception.VerifyException;
import com.brasanor.yundt.cube.center.payment.dto.trade.PayRequest;
import com.brasanor.yundt.cube.center.payment.dto.trade.PayResponse;
import com.brasanor.yundt.cube.center.payment.dto.trade.RefundRequest;
import com.brasanor.yundt.cube.center.payment.dto.trade.RefundResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * The service name comes from tcbj.center.payment.api.name and defaults to tcbj-center-payment.
 * The URL property defaults to empty, and with no URL Spring Cloud OpenFeign resolves the target
 * by service name. The contextId keeps this client's bean apart from the other clients that share
 * that name.
 */
@Api(tags = "支付中心：支付退款")
@FeignClient(contextId = "com-brasanor-tcbj-api-IPayOrderCreateApi", name = "${tcbj.center.payment.api.name:tcbj-center-payment}", path = "/v1/payment", url = "${tcbj.center.payment.api:}")
public interface IOrderCreateApi {
    /**
     * 统一渠道支付订单创建
     *
     * @param payRequest
     * @return
     * @throws ApiException
     * @throws VerifyException
     */
    @ApiOperation("创建支付订单")
    @RequestMapping(value = "/pay/order/create",
            method = RequestMethod.POST)
    PayResponse createPayOrder(@RequestBody PayRequest payRequest) throws ApiException, VerifyException;

    /**
     * 统一渠道退款订单创建
     *
     * @param payRequest
     * @return
     * @throws ApiException
     * @throws VerifyException
     */
    @ApiOperation("创建退款订单")
    @RequestMapping(value = "/refund/order/create",
            method = RequestMethod.POST)
    RefundResponse createRefundOrder(@RequestBody RefundRequest payRequest) throws ApiException, VerifyException;
}
