/*
 * Feign client for the customer-service endpoints under /v1/customer/service; both calls are GET
 * requests whose arguments travel as query parameters rather than in a body.
 */
package com.brasanor.tcbj.center.openapi.api;

import com.brasanor.rest.RestResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Several clients share one service name, so the distinct contextId keeps each interface's Spring
 * bean and client configuration separate.
 */
@Api(tags = "汤小二客服服务")
@FeignClient(contextId = "com-brasanor-tcbj-center-openapi-api-ICustomerServiceApi", name = "${tcbj.center.openapi.api.name:tcbj-openapi-platform}", url = "${tcbj.center.openapi.api:}", path = "/v1/customer/service")
public interface ICustomerServiceApi {

    /**
     * Both orgId and shopId are sent as named query parameters, and the URL comes back as a plain
     * string.
     */
    @ApiOperation(value = "根据组织id获取汤小二客服跳转地址")
    @GetMapping(value = "/customerServiceUrl")
    RestResponse<String> customerServiceUrl(@RequestParam(name = "orgId") String orgId, @RequestParam(name = "shopId") String shopId);

    /**
     * Feign sends the list as repeated partnerIds query parameters, and each result row is a map
     * from string to string.
     */
    @ApiOperation(value = "根据PARTNER_ID集合获取组织关系")
    @GetMapping(value = "/getOrganizationPartnersByIds")
    RestResponse<List<Map<String, String>>> getOrganizationPartnersByIds(@RequestParam(name = "partnerIds") List<String> partnerIds);
}
