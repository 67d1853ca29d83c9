/*
 * Endpoints for starting a refund and for checking whether an order's refund is a next-day refund.
 * Each one returns the refund service's RestResponse unchanged.
 */
package com.brasanor.tcbj.module.settlement.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.module.settlement.biz.dto.request.RefundOrderReqDto;
import com.brasanor.tcbj.module.settlement.biz.service.RefundOrderService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 退款指令表 服务接口
 * </p>
 *
 */
@Api(tags = "结算组件：退款服务")
@RestController
@RequestMapping("/v1/refundOrder")
public class RefundOrderRest {

    @Resource
    private RefundOrderService refundOrderService;

    @PostMapping("/refund")
    @ApiOperation(value = "发起退款", notes = "发起退款")
    public RestResponse<Void> refundOrder(@Valid @RequestBody RefundOrderReqDto dto) {
        return refundOrderService.refundOrder(dto);
    }

    @GetMapping("/checkIfNextRefund")
    @ApiOperation(value = "校验订单是否为隔天退", notes = "校验订单是否为隔天退")
    public RestResponse<Boolean> checkIfNextRefund(@RequestParam("orderNo") String orderNo) {
        return refundOrderService.checkIfNextRefund(orderNo);
    }

}
