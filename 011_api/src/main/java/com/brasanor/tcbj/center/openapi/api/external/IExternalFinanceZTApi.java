/*
 * Declares a Feign client for the finance-center endpoints under /v2/pcp/external/financeZT on the
 * open-API platform service. Each method posts to one endpoint and returns its result wrapped in
 * RestResponse. The two push calls send an order DTO as the JSON body plus a business order number
 * as a query parameter, and the fetch call takes no input.
 */
package com.brasanor.tcbj.center.openapi.api.external;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.common.finance.dto.FinanceZTAllotOrderDto;
import com.brasanor.tcbj.center.openapi.common.finance.dto.FinanceZTAllotOrderRespDto;
import com.brasanor.tcbj.center.openapi.common.finance.dto.FinanceZTDealOrderDto;
import com.brasanor.tcbj.center.openapi.common.finance.dto.FinanceZTSmSupplyInfoDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * contextId keeps this client's bean distinct from other clients sharing the same service name;
 * with the url property empty, the request goes to the service name from the name property instead
 * of a fixed address.
 */
@Api(tags = "三方系统对接：E3对接服务")
@FeignClient(contextId = "com-brasanor-tcbj-center-openapi-api-external-IExternalFinanceZTApi", name = "${tcbj.center.openapi.api.name:tcbj-openapi-platform}", url = "${tcbj.center.openapi.api:}", path = "/v2/pcp/external/financeZT")
public interface IExternalFinanceZTApi {

    /**
     * The DTO goes in the JSON body and businessOrderNo goes in the query string, where it is
     * required.
     */
    @ApiOperation(value="财务中台库存调拨推送", notes = "财务中台库存调拨推送")
    @PostMapping(value = "/pushAllotOrder")
    RestResponse<FinanceZTAllotOrderRespDto> pushAllotOrder(@RequestBody FinanceZTAllotOrderDto financeZTAllotOrderDto,@RequestParam(value = "businessOrderNo")String businessOrderNo);

    /**
     * The operation notes say the fetched prices are also stored locally, so calling this does
     * more than return the list.
     */
    @ApiOperation(value="拉取促销物料价格", notes = "拉取促销物料价格,并更新到本地")
    @PostMapping(value = "/fetchAllSmSupplyInfo")
    RestResponse<List<FinanceZTSmSupplyInfoDto>> fetchAllSmSupplyInfo();

    /**
     * Same call shape and response type as pushAllotOrder, but it carries a deal-order body
     * instead of an allot-order body.
     */
    @ApiOperation(value="财务中台交易库存调拨", notes = "财务中台交易库存调拨")
    @PostMapping(value = "/pushDealTransBill")
    RestResponse<FinanceZTAllotOrderRespDto> pushDealTransBill(@RequestBody FinanceZTDealOrderDto dealOrderDto, @RequestParam(value = "businessOrderNo")String businessOrderNo);

}
