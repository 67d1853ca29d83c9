/*
 * Declares a Feign client for order control rules at /v1/control/order on tcbj-center-control. It
 * exposes an id lookup, a paged query that an optional orgId can narrow, and a POST that takes
 * customer details and returns one ControlOrderRespDto. The id lookup returns a
 * BizControlOrderRespDto while the page and rule calls return ControlOrderRespDto, so callers
 * cannot reuse one mapping for all three.
 */
package com.brasanor.tcbj.center.control.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.request.CustomerControlBaseReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.BizControlOrderRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlOrderRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "订单管控表服务")
@FeignClient(contextId = "com-brasanor-tcbj-center-control-api-query-IControlOrderQueryApi", name = "tcbj-center-control", path = "/v1/control/order", url = "${tcbj.center.control.api:}")
public interface IControlOrderQueryApi {

    @GetMapping("/{id}")
    @ApiOperation(value = "根据id查询订单管控表", notes = "根据id查询订单管控表")
    RestResponse<BizControlOrderRespDto> queryById(@PathVariable("id") Long id);

    /**
     * orgId is optional; when both orgId and pageSize are null, only filter and pageNum reach the
     * query string.
     */
    @GetMapping("/page")
    @ApiOperation(value = "订单管控表分页数据", notes = "根据filter查询条件查询订单管控表数据，filter=ControlOrderReqDto")
    RestResponse<PageInfo<ControlOrderRespDto>> queryByPage(@RequestParam("filter") String filter, @RequestParam(name = "orgId", required = false) Long orgId, @RequestParam(name = "pageNum",  required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * Posts the CustomerControlBaseReqDto as JSON to /v1/control/order/rule/query.
     */
    @PostMapping("/rule/query")
    @ApiOperation(value = "根据客户信息查询适合当前客户生效中的管控规则", notes = "根据客户信息查询适合当前客户生效中的管控规则")
    RestResponse<ControlOrderRespDto> queryRuleByCustomer(@RequestBody CustomerControlBaseReqDto reqDto);
}
