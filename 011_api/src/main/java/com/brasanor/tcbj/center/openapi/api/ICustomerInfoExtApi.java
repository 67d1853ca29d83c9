/*
 * Declares a Feign client that posts third-party customer data as a JSON body to
 * /v1/customerInfo/register and receives the registered customer record wrapped in RestResponse.
 */
package com.brasanor.tcbj.center.openapi.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.dto.request.CustomerInfoExtReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * When the tcbj.center.openapi.api property is unset, the url resolves to empty, so Feign finds
 * the target through the service name, which defaults to tcbj-openapi-platform.
 */
@Api(tags = "第三方系统对接：客户录入服务")
@FeignClient(contextId = "com-brasanor-tcbj-center-openapi-api-ICustomerInfoExtApi", name = "${tcbj.center.openapi.api.name:tcbj-openapi-platform}", url = "${tcbj.center.openapi.api:}", path = "/v1/customerInfo")
public interface ICustomerInfoExtApi {

    /**
     * 根据第三方系统提供客户信息入户客户档案
     * @param customerInfoExtReqDto
     * @return
     */
    @ApiOperation("根据第三方系统提供客户信息入户客户档案")
    @PostMapping(value = "/register")
    RestResponse<CustomerRespDto> customerInfo(@RequestBody CustomerInfoExtReqDto customerInfoExtReqDto);
}
