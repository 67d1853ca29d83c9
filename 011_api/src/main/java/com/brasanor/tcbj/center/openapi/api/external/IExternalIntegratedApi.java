/*
 * Declares a Feign client for the retry endpoints under /v2/pcp/external/integrated. Each method
 * takes a non-empty list of record ids, and per its operation text it re-sends either received
 * data to the business center or outbound requests to the third-party system.
 */
package com.brasanor.tcbj.center.openapi.api.external;

import com.brasanor.rest.RestResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.NotEmpty;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Validated
@Api(tags = "三方系统对接：综合服务")
@FeignClient(contextId = "com-brasanor-tcbj-center-openapi-api-external-IExternalIntegratedApi", name = "${tcbj.center.openapi.api.name:tcbj-openapi-platform}", url = "${tcbj.center.openapi.api:}", path = "/v2/pcp/external/integrated")
public interface IExternalIntegratedApi {

    /**
     * The ids select received records.
     */
    @PostMapping(value = "/retryApiInByIds")
    @ApiOperation("根据主健重试接收数据至业务中心")
    RestResponse<Void> retryApiInByIds(@NotEmpty @RequestBody List<Long> inIds);

    /**
     * The ids select outbound request records rather than received ones.
     */
    @PostMapping(value = "/retryApiRequestByIds")
    @ApiOperation("根据主健重试请求数据至第三方系统")
    RestResponse<Void> retryApiRequestByIds(@NotEmpty @RequestBody List<Long> recordIds);

}
