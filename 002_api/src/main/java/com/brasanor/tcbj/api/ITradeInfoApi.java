/*
 * Declares a Feign client for the report service's /v1/tradeInfo endpoint. It posts a
 * customer-based trade query and receives a list of trade rows.
 */
package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.QueryProgressTradeByCustomerIdReqDto;
import com.brasanor.tcbj.api.dto.response.QueryProgressTradeByCustomerIdRespDto;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import java.util.List;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "报表中心：交易信息")
@FeignClient(name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/tradeInfo", url = "${tcbj.center.report.api:}", contextId = "com-brasanor-tcbj-api-ITradeInfoApi")
public interface ITradeInfoApi {

    /**
     * The request DTO goes as the JSON body, and the returned list holds one
     * QueryProgressTradeByCustomerIdRespDto per row.
     */
    @PostMapping(value = "/queryProgressTradeByCustomerId")
    @ApiOperation(value = "queryProgressTradeByCustomerId")
    RestResponse<List<QueryProgressTradeByCustomerIdRespDto>> queryProgressTradeByCustomerId(@RequestBody QueryProgressTradeByCustomerIdReqDto reqDto);
}
