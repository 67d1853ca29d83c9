/*
 * Declares an OpenFeign client for the tcbj-center-control service that manages records under
 * /v1/trControlGiftConfig through add, modify, save-or-update and remove calls, each wrapped in a
 * RestResponse. The empty default for the tcbj.center.control.api url lets OpenFeign locate the
 * service by name. The contextId separates this client from the others that target the same
 * service.
 */
package com.brasanor.tcbj.center.control.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlGiftConfigReqDto;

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
 * 赠品额度规则开关配置表 前端控制器
 * </p>
 *
 */
@FeignClient(name = "tcbj-center-control", path = "/v1/trControlGiftConfig", url = "${tcbj.center.control.api:}", contextId = "com-brasanor-tcbj-center-control-api-ITrControlGiftConfigApi")
@Api(tags = "赠品额度规则开关配置表服务")
public interface ITrControlGiftConfigApi {

    /**
     * Add and modify share the client's base path with an empty suffix and differ only by HTTP
     * method; add returns a Long payload.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增赠品额度规则开关配置表", notes = "新增赠品额度规则开关配置表")
    RestResponse<Long> addTrControlGiftConfig(@RequestBody TrControlGiftConfigReqDto trControlGiftConfigReqDto);
	
    @PutMapping(value = "")
    @ApiOperation(value = "修改赠品额度规则开关配置表", notes = "修改赠品额度规则开关配置表")
    RestResponse<Void> modifyTrControlGiftConfig(@RequestBody TrControlGiftConfigReqDto trControlGiftConfigReqDto);
    
    /**
     * Unlike add, this POST has its own /saveOrUpdateControlGiftConfig suffix and returns a Void
     * envelope instead of a Long.
     */
    @PostMapping(value = "/saveOrUpdateControlGiftConfig")
    @ApiOperation(value = "新增修改赠品额度规则开关配置表", notes = "新增修改赠品额度规则开关配置表")
    RestResponse<Void> saveOrUpdateControlGiftConfig(@RequestBody TrControlGiftConfigReqDto trControlGiftConfigReqDto);
    
	
    /**
     * The ids are sent as a single path segment string, and instanceId is a query parameter that
     * is required by default.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除赠品额度规则开关配置表", notes = "删除赠品额度规则开关配置表")
    RestResponse<Void> removeTrControlGiftConfig(@PathVariable(value = "ids") String ids,@RequestParam("instanceId") Long instanceId);

}
