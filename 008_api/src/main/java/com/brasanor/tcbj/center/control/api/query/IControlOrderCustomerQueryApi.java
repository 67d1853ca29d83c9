/*
 * Declares a Feign client for order control designated-customer links at
 * /v1/control/order/customer on tcbj-center-control, offering only an id lookup and a paged
 * filtered query.
 */
package com.brasanor.tcbj.center.control.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.response.ControlOrderCustomerRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "订单管控指定客户关联表服务")
@FeignClient(contextId = "com-brasanor-tcbj-center-control-api-query-IControlOrderPointQueryApi", name = "tcbj-center-control", path = "/v1/control/order/customer", url = "${tcbj.center.control.api:}")
public interface IControlOrderCustomerQueryApi {

    /**
     * For id 42 the proxy sends GET /v1/control/order/customer/42 and returns the single record
     * inside a RestResponse.
     */
    @GetMapping("/{id}")
    @ApiOperation(value = "根据id查询订单管控指定客户关联表", notes = "根据id查询订单管控指定客户关联表")
    RestResponse<ControlOrderCustomerRespDto> queryById(@PathVariable("id") Long id);

    /**
     * Unlike the area client's query, the annotation requires filter; a null pageNum or pageSize
     * is omitted, with 1 and 10 declared as defaults.
     */
    @GetMapping("/page")
    @ApiOperation(value = "订单管控指定客户关联表分页数据", notes = "根据filter查询条件查询订单管控指定客户关联表数据，filter=ControlOrderPointReqDto")
    RestResponse<PageInfo<ControlOrderCustomerRespDto>> queryByPage(@RequestParam("filter") String filter, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
