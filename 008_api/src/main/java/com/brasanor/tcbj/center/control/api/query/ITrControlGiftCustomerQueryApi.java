/*
 * Looks up customers linked to gift rules in tcbj-center-control through an OpenFeign client
 * rooted at /v1/trControlGiftCustomer. It fetches one row by id or a filtered page, and both are
 * GETs whose results arrive inside RestResponse.
 */
package com.brasanor.tcbj.center.control.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftCustomerRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "规则关联客户表服务")
@FeignClient(name = "tcbj-center-control", path = "/v1/trControlGiftCustomer", url = "${tcbj.center.control.api:}", contextId = "com-brasanor-tcbj-center-control-api-query-ITrControlGiftCustomerQueryApi")
public interface ITrControlGiftCustomerQueryApi {

    /**
     * The id fills the {id} path segment. In Spring MVC the literal /page route outranks this
     * template, so a page request is never read as an id.
     */
    @ApiOperation(value = "根据id查询规则关联客户表", notes = "根据id查询规则关联客户表")
    @GetMapping(value = "/{id}")
    RestResponse<TrControlGiftCustomerRespDto> queryById(@PathVariable(value = "id") Long id);

    @ApiOperation(value = "规则关联客户表分页数据", notes = "根据filter查询条件查询规则关联客户表数据，filter=TrControlGiftCustomerReqDto")
    @GetMapping(value = "/page")
    RestResponse<PageInfo<TrControlGiftCustomerRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                                     @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                     @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
