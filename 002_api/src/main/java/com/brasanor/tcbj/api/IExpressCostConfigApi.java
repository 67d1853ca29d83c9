/*
 * Declares a Feign client with one call into the report service's /v1/expressCostConfig endpoints.
 * It uses the same service name and url properties as the other report clients.
 */
package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.ExpressCostConfigReqDto;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "报表中心：物流费用单配置")
@FeignClient(name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/expressCostConfig", url = "${tcbj.center.report.api:}", contextId = "com-brasanor-tcbj-api-IExpressCostConfigApi")
public interface IExpressCostConfigApi {

    /**
     * Posts the config request as a JSON body and gets an empty-bodied response back.
     */
    @PostMapping(value = "/modifyDifferenceValue")
    @ApiOperation(value = "modifyDifferenceValue")
    RestResponse<Void> modifyDifferenceValue(@RequestBody ExpressCostConfigReqDto reqDto);
}
