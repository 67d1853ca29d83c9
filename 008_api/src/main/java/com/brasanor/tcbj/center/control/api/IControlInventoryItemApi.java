/*
 * Declares a Feign client for the product records of a safety-stock rule, under
 * /v1/control/inventory/item, with single add, modify and delete only. Add returns the new
 * record's Long id; unlike the area and customer clients, it has no batch add and no delete by
 * rule.
 */
package com.brasanor.tcbj.center.control.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.request.ControlInventoryItemReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * A separate contextId lets this client share the tcbj-center-control service name with the others
 * without a bean-name clash.
 */
@Api(tags = "安全库存管控商品表服务")
@FeignClient(name = "tcbj-center-control", contextId = "com-brasanor-tcbj-center-control-api-IControlInventoryItemApi", path = "/v1/control/inventory/item", url = "${tcbj.center.control.api:}")
public interface IControlInventoryItemApi {
    @PostMapping(value = "/add")
    @ApiOperation(value = "新增安全库存管控商品表", notes = "新增安全库存管控商品表")
    RestResponse<Long> addControlInventoryItem(@RequestBody ControlInventoryItemReqDto controlInventoryItemReqDto);

    @PutMapping(value = "/modify")
    @ApiOperation(value = "修改安全库存管控商品表", notes = "修改安全库存管控商品表")
    RestResponse<Void> modifyControlInventoryItem(@RequestBody ControlInventoryItemReqDto controlInventoryItemReqDto);

    /**
     * The ids path segment is passed as one string for the server to interpret, and instanceId is
     * required on every call.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除安全库存管控商品表", notes = "删除安全库存管控商品表")
    RestResponse<Void> removeControlInventoryItem(@PathVariable(name = "ids") String ids, @RequestParam(value = "instanceId") Long instanceId);

}
