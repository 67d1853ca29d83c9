/*
 * Declares a Spring Cloud OpenFeign client for the settlement service's union-pay trade endpoints
 * under /v1/cupTrade. Each method call becomes one HTTP request, and the reply is read into a
 * RestResponse. Because the url property defaults to empty, the target is found by the service
 * name unless a fixed address is configured.
 */
package com.brasanor.tcbj.center.settlement.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.request.CupSplitAmountReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.QuerySplitLogAmountRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 银联交易表 服务类
 * </p>
 */
@Api(tags = "银联交易服务")
@FeignClient(contextId = "com-brasanor-tcbj-center-settlement-api-ICupTradeApi", value = "tcbj-center-settlement", path = "/v1/cupTrade", url = "${tcbj.center.settlement.api:}")
public interface ICupTradeApi {

    /**
     * The date goes out only as the dateStr query string and is not parsed here, so its format is
     * whatever the server accepts; the reply carries no payload.
     */
    @GetMapping(value = "/syncTradeFLow")
    @ApiOperation(value = "同步银联流水文件", notes = "同步银联流水文件")
    RestResponse<Void> syncTradeFLow(@RequestParam(value = "dateStr") String dateStr) ;
    
    /**
     * The request DTO is posted as the JSON body, and the reply is a list of amount entries for
     * the split reconciliation query.
     */
    @PostMapping(value = "/cupSplitAmount")
    @ApiOperation(value = "银联清分对账金额查询", notes = "银联清分对账金额查询")
    RestResponse<List<QuerySplitLogAmountRespDto>> cupSplitAmount(@RequestBody CupSplitAmountReqDto cupSplitAmountReqDto);

}
