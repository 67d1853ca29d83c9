/*
 * Declares an OpenFeign client for order allowance configuration in the tcbj-center-control
 * service under /v1/trControlItemAmountConfig. Each method is one independent GET whose result
 * arrives wrapped in RestResponse, and the contextId separates this bean from other clients of the
 * same service.
 */
package com.brasanor.tcbj.center.control.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlItemAmountConfigRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 订货额度配置表 查询服务接口
 * </p>
 *
 */
@Api(tags = "订货额度配置表服务")
@FeignClient(name = "tcbj-center-control", contextId = "com-brasanor-tcbj-center-control-api-query-ITrControlItemAmountConfigQueryApi", path = "/v1/trControlItemAmountConfig", url = "${tcbj.center.control.api:}")
public interface ITrControlItemAmountConfigQueryApi {

    /**
     * Unlike an id lookup, orgId travels as a query parameter, so orgId 7 becomes GET
     * /v1/trControlItemAmountConfig/queryByOrgId?orgId=7. A single configuration DTO comes back
     * rather than a page.
     */
    @ApiOperation(value="根据组织id查询订货额度配置表", notes="根据组织id查询订货额度配置表")
    @GetMapping(value = "/queryByOrgId")
    RestResponse<TrControlItemAmountConfigRespDto> queryByOrgId(@RequestParam(name="orgId") Long orgId);

    /**
     * Sends the filter string as it is, and pageNum and pageSize pick the slice, so page 3 of size
     * 10 covers matches 21 to 30.
     */
    @ApiOperation(value = "订货额度配置表分页数据", notes = "根据filter查询条件查询订货额度配置表数据，filter=TrControlItemAmountConfigReqDto")
    @GetMapping(value = "/page")
    RestResponse<PageInfo<TrControlItemAmountConfigRespDto>> queryByPage(@RequestParam("filter") String filter,
                                                                         @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                         @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
