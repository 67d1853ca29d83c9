/*
 * Declares a Feign client for the single-item control customer links of the tcbj-center-control
 * service, mounted at /v1/control/item/customer. It offers an id lookup, a paged filtered query, a
 * list query driven by a POST body, and a list scoped by area code, item ids and rule id, each
 * wrapped in a RestResponse. Spring builds the HTTP proxy from these annotations, so paths and
 * parameter names must match the server exactly.
 */
package com.brasanor.tcbj.center.control.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.request.ControlItemCustomerReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlItemCustomerRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "单品管控指定客户关联表服务")
@FeignClient(contextId = "com-brasanor-tcbj-center-control-api-query-IControlItemPointQueryApi", name = "tcbj-center-control", path = "/v1/control/item/customer", url = "${tcbj.center.control.api:}")
public interface IControlItemCustomerQueryApi {

    @GetMapping("/{id}")
    @ApiOperation(value = "根据id查询单品管控指定客户关联表", notes = "根据id查询单品管控指定客户关联表")
    RestResponse<ControlItemCustomerRespDto> queryById(@PathVariable("id") Long id);

    /**
     * filter is sent as one query-string value; a null pageNum or pageSize is left out of the
     * request, with 1 and 10 declared as defaults.
     */
    @GetMapping("/page")
    @ApiOperation(value = "单品管控指定客户关联表分页数据", notes = "根据filter查询条件查询单品管控指定客户关联表数据，filter=ControlItemPointReqDto")
    RestResponse<PageInfo<ControlItemCustomerRespDto>> queryByPage(@RequestParam("filter") String filter, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    @PostMapping("/queryOne")
    @ApiOperation(value = "根据条件查询所有符合条件的数据" ,notes = "根据条件查询所有符合条件的数据")
    RestResponse<List<ControlItemCustomerRespDto>> queryList(@RequestBody ControlItemCustomerReqDto reqDto);

    /**
     * All three parameters are required, and Feign expands the list into repeated pairs, so
     * areaCode A1, itemIds [5, 7] and ruleId 3 become areaCode=A1&itemIds=5&itemIds=7&ruleId=3.
     */
    @GetMapping("/queryItemCustomerByAreaAndItemIds")
    @ApiOperation(value = "查询指定客户表中属于指定区域的商品" ,notes = "查询指定客户表中属于指定区域的商品")
    RestResponse<List<ControlItemCustomerRespDto>> queryItemCustomerByAreaAndItemIds(@RequestParam("areaCode") String areaCode,
                                                                                   @RequestParam("itemIds") List<Long> itemIds,
                                                                                   @RequestParam("ruleId") Long ruleId);
}
