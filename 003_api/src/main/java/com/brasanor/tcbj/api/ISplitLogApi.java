/*
 * Declares a Feign client under /v1/splitLog for reconciling split amounts by daily totals. Both
 * methods POST the same CiticSplitAmountResDto body. One returns amount rows and the other returns
 * dealer rows, each list wrapped in a RestResponse.
 */
package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.CiticSplitAmountResDto;
import com.brasanor.tcbj.api.dto.response.QuerySplitLogAmountRespDto;
import com.brasanor.tcbj.api.dto.response.QuerySplitLogDealerRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Target service and URL come from the same properties as the other payment clients, so an empty
 * URL falls back to lookup by service name.
 */
@Api(tags = "支付中心--按日统计总额对账功能")
@FeignClient(contextId = "com-brasanor-tcbj-api-ISplitLogApi", name = "${tcbj.center.payment.api.name:tcbj-center-payment}", path = "/v1/splitLog", url = "${tcbj.center.payment.api:}")
public interface ISplitLogApi {
    /**
     * 银联和中信金额对账 - 中信清分金额
     *
     * @param reqDto
     */
    @PostMapping(value = "citicSplitAmount")
    @ApiOperation(value = "银联和中信金额对账 - 中信清分金额", notes = "银联和中信金额对账 - 中信清分金额")
    RestResponse<List<QuerySplitLogAmountRespDto>> citicSplitAmount(@RequestBody @Validated CiticSplitAmountResDto reqDto);

    /**
     * Takes the same request DTO as citicSplitAmount but returns the list of split-account dealers
     * instead of amount rows.
     */
    @PostMapping(value = "dealerSplitList")
    @ApiOperation(value = "中信分账经销商列表", notes = "中信分账经销商列表")
    RestResponse<List<QuerySplitLogDealerRespDto>> dealerSplitList(@RequestBody @Validated CiticSplitAmountResDto reqDto);
}
