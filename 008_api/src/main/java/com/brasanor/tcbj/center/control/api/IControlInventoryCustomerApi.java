/*
 * Declares a Feign client for the records that tie a safety-stock rule to specific customers,
 * under /v1/control/inventory/customer. It mirrors the area client: a single add returns the new
 * Long id, a batch add returns a String, and modify returns no data. Customers can be deleted
 * either by an ids path segment with an instanceId, or in bulk through their parent rule id.
 */
package com.brasanor.tcbj.center.control.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.request.ControlInventoryCustomerReqDto;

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

/**
 * The contextId must differ from every other client named tcbj-center-control, or Spring registers
 * two beans under one name; an empty url falls back to lookup by service name.
 */
@Api(tags = "安全库存管控指定客户关联表服务")
@FeignClient(name = "tcbj-center-control", contextId = "com-brasanor-tcbj-center-control-api-IControlInventoryCustomerApi", path = "/v1/control/inventory/customer", url = "${tcbj.center.control.api:}")
public interface IControlInventoryCustomerApi {
    @PostMapping(value = "/add")
    @ApiOperation(value = "新增安全库存管控指定客户关联表", notes = "新增安全库存管控指定客户关联表")
    RestResponse<Long> addControlInventoryCustomer(@RequestBody ControlInventoryCustomerReqDto controlInventoryCustomerReqDto);

    /**
     * All customers in the list go in one request body, so the server can store them in one call
     * instead of one round trip each.
     */
    @PostMapping(value = "/add/batch")
    @ApiOperation(value = "批量新增安全库存管控的客户", notes = "批量新增安全库存管控的客户")
    RestResponse<String> addOrderCustomers(@RequestBody List<ControlInventoryCustomerReqDto> controlInventoryCustomerReqDtoList);

    @PutMapping(value = "/modify")
    @ApiOperation(value = "修改安全库存管控指定客户关联表", notes = "修改安全库存管控指定客户关联表")
    RestResponse<Void> modifyControlInventoryCustomer(@RequestBody ControlInventoryCustomerReqDto controlInventoryCustomerReqDto);

    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除安全库存管控指定客户关联表", notes = "删除安全库存管控指定客户关联表")
    RestResponse<Void> removeControlInventoryCustomer(@PathVariable(name = "ids") String ids, @RequestParam(value = "instanceId") Long instanceId);

    /**
     * This takes only the rule id and no instanceId, so it removes customers by their parent rule
     * rather than by their own ids.
     */
    @DeleteMapping(value = "/remove/{ruleId}")
    @ApiOperation(value = "根据ruleId删除客户", notes = "根据ruleId删除客户")
    RestResponse<Void> removeCustomerByRuleId(@PathVariable(name = "ruleId") Long ruleId);
}
