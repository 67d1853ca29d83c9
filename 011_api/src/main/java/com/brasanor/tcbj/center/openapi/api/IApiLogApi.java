/*
 * Declares a Feign client that writes API operation logs on the service under /v1/api/log. Both
 * calls are independent, and each returns a Long inside a RestResponse.
 */
package com.brasanor.tcbj.center.openapi.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.dto.request.ApiLogReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The service name falls back to tcbj-openapi-platform. When the url property is set, calls go
 * straight to that address instead of being resolved by name.
 */
@Api(tags = "api操作日志服务")
@FeignClient(name = "${tcbj.center.openapi.api.name:tcbj-openapi-platform}", url = "${tcbj.center.openapi.api:}", path = "/v1/api/log")
public interface IApiLogApi {


    @PostMapping(value = "/add")
    @ApiOperation(value = "添加api操作日志接口")
    RestResponse<Long> add(@RequestBody ApiLogReqDto reqDto);

    /**
     * This is a GET, so every value travels in the query string: addRouteInternalDeal("A1", "n",
     * false, "err") requests
     * /v1/api/log/addRouteInternalDeal?externalNo=A1&nodeStr=n&success=false&msg=err. msg is the
     * only parameter that is not required.
     */
    @GetMapping("/addRouteInternalDeal")
    @ApiOperation(value = "新增在途内部交易日志")
    RestResponse<Long> addRouteInternalDeal(@RequestParam("externalNo") String externalNo,
                                            @RequestParam("nodeStr") String nodeStr,
                                            @RequestParam("success") boolean success,
                                            @RequestParam(value = "msg", required = false) String msg
    );
}
