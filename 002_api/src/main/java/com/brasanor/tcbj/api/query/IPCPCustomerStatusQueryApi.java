/*
 * Feign client for PCP customer status records in the report service: one record by id, or a page
 * of records selected by a filter string. Each call becomes a GET under /v2/customer-status, and
 * no state is kept between calls.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.PCPCustomerStatusRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * An empty url lets Feign find the service by its name, which defaults to tcbj-center-report when
 * the property is unset.
 */
@Api(tags = "客户中心:PCP客户状态服务")
@FeignClient(name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v2/customer-status", url = "${tcbj.center.report.api:}", contextId = "com-brasanor-tcbj-api-query-ICustomerStatusQueryApi")
public interface IPCPCustomerStatusQueryApi {

    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询客户状态", notes = "根据id查询客户状态")
    RestResponse<PCPCustomerStatusRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * filter travels as one required query string; pageNum and pageSize fall back to 1 and 10 when
     * left out.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "客户状态分页数据", notes = "根据filter查询条件查询客户状态数据，filter=CustomerStatusReqDto")
    RestResponse<PageInfo<PCPCustomerStatusRespDto>> queryByPage(
            @RequestParam(value = "filter") String filter,
            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
