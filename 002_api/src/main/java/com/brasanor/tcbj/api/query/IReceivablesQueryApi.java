/*
 * Declares a Feign client for the report center's receivables endpoints under /v1/receivables.
 * Each of its three methods posts a ReceivablesReqDto as JSON and gets back a RestResponse: a
 * paged receivables list, one receivables record, or a page of unsettled orders. The methods share
 * no state and need no call order.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.ReceivablesReqDto;
import com.brasanor.tcbj.api.dto.response.BalanceOrderRespDto;
import com.brasanor.tcbj.api.dto.response.ReceivablesRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The service name falls back to tcbj-center-report when its property is unset, and an empty url
 * property leaves calls routed by that service name.
 */
@Api(tags = "报表中心：应收账款")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-IReceivablesQueryApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/receivables", url = "${tcbj.center.report.api:}")
public interface IReceivablesQueryApi {

    /**
     * 应收账款列表查询
     */
    @PostMapping(value = "/page",produces = "application/json")
    @ApiOperation(value = "应收账款列表查询",notes = "应收账款列表查询")
    RestResponse<PageInfo<ReceivablesRespDto>> page(@RequestBody ReceivablesReqDto reqDto);

    /**
     * 应收账款详情查询
     */
    @PostMapping(value = "/detail",produces = "application/json")
    @ApiOperation(value = "应收账款详情查询",notes = "应收账款详情查询")
    RestResponse<ReceivablesRespDto> detail(@RequestBody ReceivablesReqDto reqDto);

    /**
     * 未结算订单查询
     */
    @PostMapping(value = "/balanceOrder",produces = "application/json")
    @ApiOperation(value = "未结算订单查询",notes = "未结算订单查询")
    RestResponse<PageInfo<BalanceOrderRespDto>> balanceOrder(@RequestBody ReceivablesReqDto reqDto);
}
