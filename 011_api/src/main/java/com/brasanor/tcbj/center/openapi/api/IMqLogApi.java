/*
 * Declares a Feign client that posts one MQ operation log record as JSON to /v1/mq/log/add and
 * gets back a Long in a RestResponse.
 */
package com.brasanor.tcbj.center.openapi.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.dto.request.MqLogReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The separate contextId keeps this client apart from others on the same service name. A set url
 * property skips name lookup.
 */
@Api(tags = "mq操作日志服务")
@FeignClient(contextId = "com-brasanor-tcbj-center-openapi-api-IMqLogApi", name = "${tcbj.center.openapi.api.name:tcbj-openapi-platform}", url = "${tcbj.center.openapi.api:}", path = "/v1/mq/log")
public interface IMqLogApi {

    /**
     * @param reqDto 功能对象
     * @return
     */
    @PostMapping(value = "/add")
    @ApiOperation(value = "添加MQ操作日志接口")
    RestResponse<Long> add(@RequestBody MqLogReqDto reqDto);
}
