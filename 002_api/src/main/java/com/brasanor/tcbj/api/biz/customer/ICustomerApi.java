/*
 * Declares a Feign client that POSTs the request body to /v1/customer/queryCustomerFullArea on the
 * service named by tcbj.center.report.api.name, which defaults to tcbj-center-report. Setting
 * tcbj.center.report.api gives the client a fixed base URL.
 */
package com.brasanor.tcbj.api.biz.customer;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.biz.customer.dto.QueryCustomerFullAreaReq;
import com.brasanor.tcbj.api.biz.customer.dto.QueryCustomerFullAreaResp;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The contextId gives this client its own Feign context, so other clients can use the same service
 * name without clashing.
 */
@Api(tags = "促销活动查询")
@FeignClient(contextId = "com-brasanor-tcbj-api-biz-customer-ICustomerApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/customer", url = "${tcbj.center.report.api:}")
public interface ICustomerApi {

    /**
     * 查询客户区域列表
     *
     * @param req 请求
     * @return 结果
     */
    @PostMapping("/queryCustomerFullArea")
    @ApiOperation(value = "查询客户区域列表")
    RestResponse<QueryCustomerFullAreaResp> queryCustomerFullArea(@RequestBody QueryCustomerFullAreaReq req);
}
