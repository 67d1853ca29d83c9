/*
 * Declares a Feign client for the links between order control rules and customer areas, mounted at
 * /v1/control/order/area. It offers an id lookup, a paged query and an unpaged list query. Both
 * filtered calls take the same optional filter parameter, so a caller can switch between them
 * without changing how the filter is built.
 */
package com.brasanor.tcbj.center.control.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.response.ControlOrderAreaRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "订单管控客户区域关系表服务")
@FeignClient(contextId = "com-brasanor-tcbj-center-control-api-query-IControlOrderAreaQueryApi", name = "tcbj-center-control", path = "/v1/control/order/area", url = "${tcbj.center.control.api:}")
public interface IControlOrderAreaQueryApi {

    @GetMapping("/{id}")
    @ApiOperation(value = "根据id查询订单管控客户区域关系表", notes = "根据id查询订单管控客户区域关系表")
    RestResponse<ControlOrderAreaRespDto> queryById(@PathVariable("id") Long id);

    /**
     * Here filter is optional; a null filter is omitted, and the request then carries only the
     * paging parameters.
     */
    @GetMapping("/page")
    @ApiOperation(value = "订单管控客户区域关系表分页数据", notes = "根据filter查询条件查询订单管控客户区域关系表数据，filter=ControlOrderAreaReqDto")
    RestResponse<PageInfo<ControlOrderAreaRespDto>> queryByPage(@RequestParam(name = "filter", required = false) String filter, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * Sends no paging parameters, and the response is a plain list rather than a PageInfo.
     */
    @GetMapping("/queryControlOrderAreaList")
    @ApiOperation("获取订单管控规则相关联的区域信息")
    RestResponse<List<ControlOrderAreaRespDto>> queryControlOrderAreaList(@RequestParam(name = "filter", required = false) String filter);
}
