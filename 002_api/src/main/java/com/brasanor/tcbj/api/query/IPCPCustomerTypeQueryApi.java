/*
 * Feign client for PCP customer type records held by the report service, fetched singly by id or
 * as a filtered page. Both calls are stateless GETs under /v2/customer-type.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.PCPCustomerTypeRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The contextId gives this client its own bean, because other clients resolve to the same service
 * name when tcbj.center.report.api.name is unset.
 */
@Api(tags = "客户中心:PCP客户类型服务")
@FeignClient(name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v2/customer-type", url = "${tcbj.center.report.api:}", contextId = "com-brasanor-tcbj-api-query-ICustomerTypeQueryApi")
public interface IPCPCustomerTypeQueryApi {

    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询客户类型", notes = "根据id查询客户类型")
    RestResponse<PCPCustomerTypeRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * Omitting pageNum and pageSize yields the first page of 10 rows.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "客户类型分页数据", notes = "根据filter查询条件查询客户类型数据，filter=CustomerTypeReqDto")
    RestResponse<PageInfo<PCPCustomerTypeRespDto>> queryByPage(
            @RequestParam(value = "filter") String filter,
            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
