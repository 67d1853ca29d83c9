/*
 * Declares a Feign client for the report service's /v1/saleOrderApportion endpoint. It has one
 * call that posts a request and returns no data.
 */
package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.SaleOrderApportionReqDto;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "报表中心：销售订单分摊")
@FeignClient(name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/saleOrderApportion", url = "${tcbj.center.report.api:}", contextId = "com-brasanor-tcbj-api-ISaleOrderApportionApi")
public interface ISaleOrderApportionApi {

    /**
     * The request DTO goes as the JSON body, and the response body is empty.
     */
    @PostMapping(value = "/refreshOpenPullDate")
    @ApiOperation(value = "refreshOpenPullDate")
    RestResponse<Void> refreshOpenPullDate(@RequestBody SaleOrderApportionReqDto saleOrderApportionReqDto);
}
