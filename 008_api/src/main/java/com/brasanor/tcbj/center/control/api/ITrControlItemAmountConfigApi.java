/*
 * Declares an OpenFeign client for tcbj-center-control, rooted at /v1/trControlItemAmountConfig,
 * covering create, modify, save-or-update and delete of order-amount configuration. Every write
 * call sends the same TrControlItemAmountConfigReqDto as JSON, and only the plain add returns a
 * Long.
 */
package com.brasanor.tcbj.center.control.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlItemAmountConfigReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "订货额度配置表服务")
@FeignClient(contextId = "com-brasanor-tcbj-center-control-api-ITrControlItemAmountConfigApi", value = "tcbj-center-control", path = "/v1/trControlItemAmountConfig", url = "${tcbj.center.control.api:}")
public interface ITrControlItemAmountConfigApi {

    @ApiOperation(value = "新增订货额度配置表", notes = "新增订货额度配置表")
    @PostMapping
    RestResponse<Long> addTrControlItemAmountConfig(@RequestBody TrControlItemAmountConfigReqDto trControlItemAmountConfig);

    @ApiOperation(value = "修改订货额度配置表", notes = "修改订货额度配置表")
    @PutMapping
    RestResponse<Void> modifyTrControlItemAmountConfig(@RequestBody TrControlItemAmountConfigReqDto trControlItemAmountConfig);


    /**
     * This call gets its own sub-path because a bare POST on the base path already belongs to
     * addTrControlItemAmountConfig. Unlike add, it returns no data.
     */
    @PostMapping("/saveOrUpdateTrControlItemAmountConfig")
    @ApiOperation(value="新增订货额度配置表",notes = "新增订货额度配置表")
    RestResponse<Void> saveOrUpdateTrControlItemAmountConfig(@RequestBody TrControlItemAmountConfigReqDto trControlItemAmountConfig);

    /**
     * ids goes into the path unchanged and instanceId into the query string.
     */
    @ApiOperation(value = "删除订货额度配置表", notes = "删除订货额度配置表")
    @DeleteMapping(value = "/{ids}")
    RestResponse<Void> removeTrControlItemAmountConfig(@PathVariable(value = "ids") String ids, @RequestParam("instanceId") Long instanceId);

}
