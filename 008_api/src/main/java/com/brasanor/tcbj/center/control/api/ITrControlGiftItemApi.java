/*
 * Declares an OpenFeign client for the tcbj-center-control service that adds, modifies and removes
 * records under /v1/trControlGiftItem, each returning a RestResponse. The url is taken from
 * tcbj.center.control.api, and its empty default leaves service lookup by name to OpenFeign. The
 * contextId keeps this client distinct among the beans that target the same service.
 */
package com.brasanor.tcbj.center.control.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlGiftItemReqDto;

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
 * <p>
 * 规则关联商品表 前端控制器
 * </p>
 *
 */
@FeignClient(name = "tcbj-center-control", path = "/v1/trControlGiftItem", url = "${tcbj.center.control.api:}", contextId = "com-brasanor-tcbj-center-control-api-ITrControlGiftItemApi")
@Api(tags = "规则关联商品表服务")
public interface ITrControlGiftItemApi {

    /**
     * Add and modify share the client's own /v1/trControlGiftItem base path and empty suffix;
     * only the HTTP method differs between these calls.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增规则关联商品表", notes = "新增规则关联商品表")
    RestResponse<Long> addTrControlGiftItem(@RequestBody TrControlGiftItemReqDto trControlGiftItemReqDto);
	
    /**
     * Modify sends the complete DTO as the JSON body and receives a Void envelope that reports
     * only the outcome.
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改规则关联商品表", notes = "修改规则关联商品表")
    RestResponse<Void> modifyTrControlGiftItem(@RequestBody TrControlGiftItemReqDto trControlGiftItemReqDto);
	
    /**
     * The ids are passed as a single path segment string, and instanceId is a query parameter that
     * is required by default.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除规则关联商品表", notes = "删除规则关联商品表")
    RestResponse<Void> removeTrControlGiftItem(@PathVariable(value = "ids") String ids,@RequestParam("instanceId") Long instanceId);

}
