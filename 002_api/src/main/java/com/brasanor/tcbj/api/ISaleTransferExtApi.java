/*
 * Declares a Feign client for the report service's /v1/saleTransferExt endpoint. It posts a query
 * DTO and receives a list of sale transfer rows.
 */
package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.SaleTransferExtReqDto;
import com.brasanor.tcbj.api.dto.response.SaleTransferExtRespDto;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import java.util.List;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "报表中心：销售调拨")
@FeignClient(name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/saleTransferExt", url = "${tcbj.center.report.api:}", contextId = "com-brasanor-tcbj-api-ISaleTransferExtApi")
public interface ISaleTransferExtApi {

    /**
     * Sends the query DTO as the JSON body and returns the matching rows in a RestResponse.
     */
    @PostMapping(value = "/queryList")
    @ApiOperation(value = "queryList")
    RestResponse<List<SaleTransferExtRespDto>> queryList(@RequestBody SaleTransferExtReqDto queryDto);
}
