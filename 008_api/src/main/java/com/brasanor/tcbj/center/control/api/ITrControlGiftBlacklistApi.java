/*
 * Declares an OpenFeign client for the tcbj-center-control service that adds, modifies and removes
 * records under /v1/trControlGiftBlacklist, with each call returning a RestResponse envelope. The
 * url comes from the tcbj.center.control.api property, which defaults to empty; in that case
 * OpenFeign resolves the service by its name. The contextId keeps this client's bean separate from
 * the other clients that name the same service.
 */
package com.brasanor.tcbj.center.control.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlGiftBlacklistReqDto;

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
 * 规则关联黑名单客户表 前端控制器
 * </p>
 *
 */
@FeignClient(name = "tcbj-center-control", path = "/v1/trControlGiftBlacklist", url = "${tcbj.center.control.api:}", contextId = "com-brasanor-tcbj-center-control-api-ITrControlGiftBlacklistApi")
@Api(tags = "规则关联黑名单客户表服务")
public interface ITrControlGiftBlacklistApi {

    /**
     * Add and modify share the client's own /v1/trControlGiftBlacklist base path and empty suffix;
     * only the HTTP method differs between these calls.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增规则关联黑名单客户表", notes = "新增规则关联黑名单客户表")
    RestResponse<Long> addTrControlGiftBlacklist(@RequestBody TrControlGiftBlacklistReqDto trControlGiftBlacklistReqDto);
	
    /**
     * Modify returns only a Void envelope, so the caller learns whether the call succeeded but
     * gets no data back.
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改规则关联黑名单客户表", notes = "修改规则关联黑名单客户表")
    RestResponse<Void> modifyTrControlGiftBlacklist(@RequestBody TrControlGiftBlacklistReqDto trControlGiftBlacklistReqDto);
	
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除规则关联黑名单客户表", notes = "删除规则关联黑名单客户表")
    RestResponse<Void> removeTrControlGiftBlacklist(@PathVariable(value = "ids") String ids,@RequestParam("instanceId") Long instanceId);

}
