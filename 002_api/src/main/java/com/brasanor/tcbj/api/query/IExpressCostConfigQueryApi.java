/*
 * Declares a Feign client with one GET call that takes no arguments. It calls
 * /v1/expressCostConfig/queryDifferenceValue and returns a single BigDecimal inside RestResponse.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import java.math.BigDecimal;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;

@Api(tags = "报表中心：物流费用单配置")
@FeignClient(name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/expressCostConfig", url = "${tcbj.center.report.api:}", contextId = "com-brasanor-tcbj-api-query-IExpressCostConfigQueryApi")
public interface IExpressCostConfigQueryApi {

    /**
     * Only the path is sent, so the result depends wholly on the service side.
     */
    @GetMapping(value = "/queryDifferenceValue")
    @ApiOperation(value = "queryDifferenceValue")
    RestResponse<BigDecimal> queryDifferenceValue();
}
