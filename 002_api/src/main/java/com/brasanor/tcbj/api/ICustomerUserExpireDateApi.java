/*
 * Declares a one-call Feign client that asks the report service to run its customer and personnel
 * expiry processing. The GET carries no parameters and the reply carries no payload.
 */
package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;

/**
 * <p>
 * 客户和人员过期处理
 * </p>
 *
 */
@Api(tags = "报表中心：客户和人员过期处理任务")
@FeignClient(contextId = "com-brasanor-tcbj-api-ICustomerUserExpireDateApi",  name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/cusUserExpire", url = "${tcbj.center.report.api:}")
public interface ICustomerUserExpireDateApi {

    @GetMapping(value = "/expireDate")
    @ApiOperation(value = "客户和人员过期处理逻辑", notes = "客户和人员过期处理逻辑")
    RestResponse<Void> expireDate();


}
