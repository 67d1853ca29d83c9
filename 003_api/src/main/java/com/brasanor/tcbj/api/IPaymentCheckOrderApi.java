/*
 * Declares a Feign client that asks the payment service to check a channel pay order or refund
 * order by its id. It sends the id as a path segment in a GET and returns the reply as a plain
 * String.
 */
package com.brasanor.tcbj.api;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * Uses the same service name, empty-by-default URL property and /v1/payment base path as the order
 * creation client. Its own contextId lets both be registered as separate beans.
 */
@Api(tags = "支付中心：渠道核对-新")
@FeignClient(contextId = "com-brasanor-tcbj-api-IPaymentCheckOrderApi", name = "${tcbj.center.payment.api.name:tcbj-center-payment}", path = "/v1/payment", url = "${tcbj.center.payment.api:}")
public interface IPaymentCheckOrderApi {

	/**
	 * 进行渠道支付订单核对
	 * @param orderId
	 * @return
	 */
	@ApiOperation("进行渠道支付订单核对")
	@RequestMapping(value = "/check/pay/order/{orderId}",
			method = RequestMethod.GET)
	String checkPayOrder(@PathVariable String orderId);

	/**
	 * 进行渠道退款订单核对
	 *
	 * @param refundId
	 * @return
	 */
	@ApiOperation("进行渠道退款订单核对")
	@RequestMapping(value = "/check/refund/order/{refundId}",
			method = RequestMethod.GET)
	String checkRefundOrder(@PathVariable String refundId);
}
