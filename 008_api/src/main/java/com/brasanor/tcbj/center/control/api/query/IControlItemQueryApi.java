/*
 * Declares a Feign client for single-item control rules at /v1/control/item on the
 * tcbj-center-control service. Besides an id lookup and a paged list that an optional orgId can
 * narrow, it has a POST that takes a customer's base control request and returns item rules inside
 * a ControlToCustomerRespDto, plus a paged customer area detail view. Every result comes back in a
 * RestResponse, and the paged calls use PageInfo to carry the page list with its counts.
 */
package com.brasanor.tcbj.center.control.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.request.CustomerControlBaseReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlItemAreaExtRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlItemRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlToCustomerRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "单品管控表服务")
@FeignClient(contextId = "com-brasanor-tcbj-center-control-api-query-IControlItemQueryApi", name = "tcbj-center-control", path = "/v1/control/item", url = "${tcbj.center.control.api:}")
public interface IControlItemQueryApi {

    @GetMapping("/{id}")
    @ApiOperation(value = "根据id查询单品管控表", notes = "根据id查询单品管控表")
    RestResponse<ControlItemRespDto> queryById(@PathVariable("id") Long id);

    /**
     * orgId is optional; a null value is left out of the query string rather than sent empty, and
     * a null pageNum or pageSize falls back to the declared 1 and 10.
     */
    @GetMapping("/page")
    @ApiOperation(value = "单品管控表分页数据", notes = "根据filter查询条件查询单品管控表数据，filter=ControlItemReqDto")
    RestResponse<PageInfo<ControlItemRespDto>> queryByPage(@RequestParam("filter") String filter, @RequestParam(name = "orgId", required = false) Long orgId, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * Takes the same CustomerControlBaseReqDto body as the order rule query, but wraps the item
     * results in ControlToCustomerRespDto instead of returning one rule.
     */
    @PostMapping("/queryRuleByCustomer")
    @ApiOperation(value = "根据客户id和客户区域编码校验选择的商品集合是否受管控", notes = "根据客户id和客户区域编码校验选择的商品集合是否受管控")
    RestResponse<ControlToCustomerRespDto<ControlItemRespDto>> queryRuleByCustomer(@RequestBody CustomerControlBaseReqDto reqDto);

    @GetMapping("/customerItemPage")
    @ApiOperation(value = "客户区域单品管控详情", notes = "根据filter查询条件查询, filter=ControlItemCustomerReqDto")
    RestResponse<PageInfo<ControlItemAreaExtRespDto>> queryCustomerItemPage(@RequestParam("filter") String filter, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
