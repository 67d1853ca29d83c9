/*
 * Declares a Feign client for the report service's shared fee endpoints under /v1/fee/common. One
 * call posts a generation request and the other clears a cache keyed by fee type and month.
 */
package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.FeeGenerateReqDto;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "报表中心：费用公共服务")
@FeignClient(name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/fee/common", url = "${tcbj.center.report.api:}", contextId = "com-brasanor-tcbj-api-IFeeCommonApi")
public interface IFeeCommonApi {

    /**
     * The request goes as a JSON body, and the result comes back as a single String in the
     * response.
     */
    @PostMapping(value = "/generateInsurance")
    @ApiOperation(value = "generateInsurance")
    RestResponse<String> generateInsurance(@RequestBody FeeGenerateReqDto reqDto);

    /**
     * Both values go as query parameters. They carry no required=false, so Spring on the serving
     * side rejects a call that leaves either one out.
     */
    @GetMapping(value = "/delCache")
    @ApiOperation(value = "delCache")
    RestResponse<Void> delCache(@RequestParam("feeType") String feeType, @RequestParam("bookkeepingMonth") String bookkeepingMonth);
}
