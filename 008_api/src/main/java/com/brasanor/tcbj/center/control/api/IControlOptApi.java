/*
 * A Feign client for order control operations under /v1/control/opt. It checks an order's amount
 * limit and a gift amount limit, and it reverses control effects on cancellation, failed review or
 * product return. It also releases frozen gift amounts by order number once an order ships. Its
 * service name is read from a property that falls back to the literal name the other control
 * clients use, so this client alone can be pointed at a differently registered service.
 */
package com.brasanor.tcbj.center.control.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.request.AmountControlReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.CustomerGiftAmountReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 订单管控服务校验
 */
@Api(tags = "订单管控操作服务")
@FeignClient(name = "${tcbj-center-control.name:tcbj-center-control}", contextId = "com-brasanor-tcbj-center-control-api-IControlOptApi", url = "${tcbj.center.control.api:}", path = "/v1/control/opt")
public interface IControlOptApi {

    @PostMapping(value = "/checkAmountControl")
    @ApiOperation(value = "校验订单额度管控", notes = "校验订单额度管控")
    RestResponse<Void> checkAmountControl(@Valid @RequestBody AmountControlReqDto reqDto);

    @PostMapping(value = "/cancelOrderOfControl")
    @ApiOperation(value = "取消订单/财审不通过/业务审核不通过", notes = "取消订单/财审不通过/业务审核不通过")
    RestResponse<Void> cancelOrderOfControl(@RequestBody AmountControlReqDto reqDto);

    /**
     * This is flagged deprecated, so callers get a compiler warning, while
     * returnProductOfControlExt posts the same DTO type to its own route.
     */
    @Deprecated
    @PostMapping(value = "/returnProductOfControl")
    @ApiOperation(value = "退货操作", notes = "退货操作")
    RestResponse<Void> returnProductOfControl(@RequestBody AmountControlReqDto reqDto);

    @PostMapping(value = "/returnProductOfControlExt")
    @ApiOperation(value = "退货操作", notes = "退货操作")
    RestResponse<Void> returnProductOfControlExt(@RequestBody AmountControlReqDto reqDto);

    @PostMapping(value = "/checkGiftAmountControl")
    @ApiOperation(value = "校验赠品额度管控", notes = "校验赠品额度管控")
    RestResponse<Void> checkGiftAmountControl(@Valid @RequestBody CustomerGiftAmountReqDto reqDto);

    /**
     * This sends orderNo as a query parameter on a POST with no request body.
     */
    @PostMapping(value = "/unfreezeAmountForGift")
    @ApiOperation(value = "订单发货，解冻金额", notes = "订单发货，解冻金额")
    RestResponse<Void> unfreezeAmountForGift(@RequestParam("orderNo") String orderNo);

}
