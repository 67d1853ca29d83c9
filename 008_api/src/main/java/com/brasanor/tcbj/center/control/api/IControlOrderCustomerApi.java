/*
 * A Feign client for the customers named by an order control rule, under
 * /v1/control/order/customer. It mirrors the area client route for route, with /add, /add/batch,
 * /modify, /{ids} and /remove/{ruleId}. Each of these is a single remote call that returns a
 * RestResponse.
 */
package com.brasanor.tcbj.center.control.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.request.ControlOrderCustomerReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "订单管控指定客户关联表服务")
@FeignClient(name = "tcbj-center-control", contextId = "com-brasanor-tcbj-center-control-api-IControlOrderCustomerApi", url = "${tcbj.center.control.api:}", path = "/v1/control/order/customer")
public interface IControlOrderCustomerApi {

    /**
     * This is POST /v1/control/order/customer/add with one DTO as the body, and the Long in the
     * reply comes from the server.
     */
    @PostMapping(value = "/add")
    @ApiOperation(value = "新增订单管控指定客户关联表", notes = "新增订单管控指定客户关联表")
    RestResponse<Long> addControlOrderCustomer( @RequestBody ControlOrderCustomerReqDto reqDto);


    /**
     * It shares its method name with the item-level customer client's batch add but targets this
     * base path, as in POST /v1/control/order/customer/add/batch.
     */
    @PostMapping(value = "/add/batch")
    @ApiOperation(value = "批量新增订单管控的客户", notes = "批量新增订单管控的客户")
    RestResponse<String> addOrderCustomers(@RequestBody List<ControlOrderCustomerReqDto> reqDtoList);

    @PutMapping(value = "/modify")
    @ApiOperation(value = "修改订单管控指定客户关联表", notes = "修改订单管控指定客户关联表")
    RestResponse<Void> modifyControlOrderCustomer( @RequestBody ControlOrderCustomerReqDto reqDto);

    /**
     * The ids string expands into one path segment, and instanceId travels as a query parameter.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除订单管控指定客户关联表", notes = "删除订单管控指定客户关联表")
    RestResponse<Void> removeControlOrderCustomer(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);


    /**
     * This takes only the rule id in the path, whereas removeControlOrderCustomer also sends
     * instanceId.
     */
    @DeleteMapping(value = "/remove/{ruleId}")
    @ApiOperation(value = "根据ruleId删除客户", notes = "根据ruleId删除客户")
    RestResponse<Void> removeCustomerByRuleId(@PathVariable("ruleId") Long ruleId);
}
