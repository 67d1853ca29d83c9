package com.brasanor.tcbj.center.settlement.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.request.LaunchSettlementReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.PaymentBatchParamReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.WithdrawCashParamReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.TradeSettlementFlowRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 *   结算服务接口
 * </p>
 * 
 */
@Api(tags = "结算服务接口")
@FeignClient(contextId = "com-brasanor-tcbj-center-settlement-api-ISettlementApi", name = "tcbj-center-settlement", path = "/v1/settlement", url = "${tcbj.center.settlement.api:}")
public interface ISettlementApi {

    /**
     * 余额提现
     *
     * @param withdrawCashParamReqDto 提现入参
     */
    @PostMapping(value = "/withdrawCash")
    @ApiOperation(value = "余额提现", notes = "余额提现")
    RestResponse<Void> withdrawCash(@RequestBody WithdrawCashParamReqDto withdrawCashParamReqDto);

    /**
     * 退款（原路退）
     * 
     * @param launchSettlementReqDto
     */
    @PostMapping(value = "/refundOfBacktrack")
    @ApiOperation(value = "退款（原路退）", notes = "退款（原路退）")
    RestResponse<TradeSettlementFlowRespDto> refundOfBacktrack(@Valid @RequestBody LaunchSettlementReqDto launchSettlementReqDto);

    /**
     * 订单分账（订单确认发货后进行）
     */
    @GetMapping(value = "/orderShareProfit")
    @ApiOperation(value = "订单分账（订单确认发货后进行）", notes = "订单分账（订单确认发货后进行）")
    RestResponse<Void> orderShareProfit(@Valid @RequestBody LaunchSettlementReqDto launchSettlementReqDto);

    /**
     * 批量余额支付
     *
     * @param paymentBatchParamReqDto 批量余额支付入参信息
     * @return 批量余额支付出参信息
     */
    @PostMapping(value = "/paymentBatchOfBalance")
    @ApiOperation(value = "批量余额支付", notes = "批量余额支付")
    RestResponse<Object> paymentBatchOfBalance(@Valid @RequestBody PaymentBatchParamReqDto paymentBatchParamReqDto);

    /**
     * 批量在线支付
     *
     * @param paymentBatchParamReqDto 批量支付入参信息
     * @return 批量在线支付出参信息
     */
    @PostMapping(value = "/paymentBatchOfOnline")
    @ApiOperation(value = "批量在线支付", notes = "批量在线支付")
    RestResponse<Object> paymentBatchOfOnline(@Valid @RequestBody PaymentBatchParamReqDto paymentBatchParamReqDto);
}
