/*
 * Receives a POST with a JSON body when an order's receipt is confirmed and forwards it to
 * ShareBenefitOrderService to start the benefit split, returning the service result unchanged.
 */
package com.brasanor.tcbj.module.settlement.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.module.settlement.biz.dto.request.ShareBenefitOrderReqDto;
import com.brasanor.tcbj.module.settlement.biz.service.ShareBenefitOrderService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 订单确认收货，发起分账
 */
@RestController
@RequestMapping("/v1/shareBenefitOrder")
@Api(tags = "结算组件：分账服务")
public class ShareBenefitOrderRest {

    @Resource
    private ShareBenefitOrderService shareBenefitOrderService;

    @PostMapping("/shareBenefit")
    @ApiOperation(value="订单确认收货，发起分账", notes = "订单确认收货，发起分账")
    public RestResponse<Void> shareBenefit(@Valid @RequestBody ShareBenefitOrderReqDto dto) {
        // @Valid makes Spring run bean validation on the body first; if validation fails, a
        // MethodArgumentNotValidException is thrown and this call never happens.
        return shareBenefitOrderService.shareBenefit(dto);
    }
}
