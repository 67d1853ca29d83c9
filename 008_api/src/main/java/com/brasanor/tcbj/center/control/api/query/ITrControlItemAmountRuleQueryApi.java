/*
 * Declares an OpenFeign client for reading customer order allowance rule accounts from the
 * tcbj-center-control service under /v1/trControlItemAmountRule. Both methods issue independent
 * GETs whose results are wrapped in RestResponse. The contextId keeps this client's bean apart
 * from the others that target that service.
 */
package com.brasanor.tcbj.center.control.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlItemAmountRuleRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 客户订货额度规则账户表 查询服务接口
 * </p>
 *
 */
@Api(tags = "客户订货额度规则账户表服务")
@FeignClient(name = "tcbj-center-control", contextId = "com-brasanor-tcbj-center-control-api-query-ITrControlItemAmountRuleQueryApi", path = "/v1/trControlItemAmountRule", url = "${tcbj.center.control.api:}")
public interface ITrControlItemAmountRuleQueryApi {

    /**
     * The id is appended as a path segment, so id 3 becomes GET /v1/trControlItemAmountRule/3 and
     * returns a single rule account.
     */
    @ApiOperation(value="根据id查询客户订货额度规则账户表", notes="根据id查询客户订货额度规则账户表")
    @GetMapping(value = "/{id}")
    RestResponse<TrControlItemAmountRuleRespDto> queryById(@PathVariable("id") Long id);

    /**
     * Sends the filter text unchanged. With pageNum 2 and pageSize 5, the PageInfo returns rule
     * accounts 6 to 10 of the matching set.
     */
    @ApiOperation(value="客户订货额度规则账户表分页数据", notes="根据filter查询条件查询客户订货额度规则账户表数据，filter=TrControlItemAmountRuleReqDto")
    @GetMapping(value = "/page")
    RestResponse<PageInfo<TrControlItemAmountRuleRespDto>> queryByPage(@RequestParam("filter") String filter,
                                                                                 @RequestParam(name="pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                                 @RequestParam(name="pageSize", required = false, defaultValue = "10") Integer pageSize);
}
