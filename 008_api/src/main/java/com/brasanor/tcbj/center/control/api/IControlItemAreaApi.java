/*
 * Declares a Feign client for the records that link single-product rules to customer areas, under
 * /v1/control/item/area. Besides add, batch add, modify and the two delete styles, it has an
 * update of the purchased count: both purchasedCount and the area record id are sent as required
 * query parameters, and the server replies with an Integer. A single add returns the new Long id,
 * and a batch add returns a String.
 */
package com.brasanor.tcbj.center.control.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.request.ControlItemAreaReqDto;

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
 * Shares the tcbj-center-control service name with the other clients, so the distinct contextId is
 * needed for Spring to keep each client as its own bean.
 */
@Api(tags = "单品管控客户区域关系表服务")
@FeignClient(name = "tcbj-center-control", contextId = "com-brasanor-tcbj-center-control-api-IControlItemAreaApi", path = "/v1/control/item/area", url = "${tcbj.center.control.api:}")
public interface IControlItemAreaApi {
    @PostMapping(value = "/add")
    @ApiOperation(value = "新增单品管控客户区域关系表", notes = "新增单品管控客户区域关系表")
    RestResponse<Long> addControlItemArea(@RequestBody ControlItemAreaReqDto controlItemAreaReqDto);

    /**
     * Sends every area in one POST body, so the server handles the whole batch in one request.
     */
    @PostMapping(value = "/add/batch")
    @ApiOperation(value = "批量新增单品管控区域", notes = "批量新增单品管控区域")
    RestResponse<String> addControlAreaList(@RequestBody List<ControlItemAreaReqDto> controlItemAreaReqDtoList);

    @PutMapping(value = "/modify")
    @ApiOperation(value = "修改单品管控客户区域关系表", notes = "修改单品管控客户区域关系表")
    RestResponse<Void> modifyControlItemArea(@RequestBody ControlItemAreaReqDto controlItemAreaReqDto);

    /**
     * 修改已购商品数量
     */
    @PutMapping(value = "/modifyPurchasedCount")
    @ApiOperation(value = "修改单品管控客户区域已购数量", notes = "修改单品管控客户区域已购数量")
    RestResponse<Integer> modifyPurchasedCount(@RequestParam(name = "purchasedCount") Integer purchasedCount, @RequestParam(name = "id") Long id);

    /**
     * The ids string goes in the path as given, and instanceId is a required query parameter.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除单品管控客户区域关系表", notes = "删除单品管控客户区域关系表")
    RestResponse<Void> removeControlItemArea(@PathVariable(name = "ids") String ids, @RequestParam(value = "instanceId") Long instanceId);

    /**
     * Removes every area row under one rule id; it needs no instanceId, unlike the delete by ids.
     */
    @DeleteMapping(value = "/remove/{ruleId}")
    @ApiOperation(value = "根据ruleId删除客户区域", notes = "根据ruleId删除客户区域")
    RestResponse<Void> removeControlAreaByRuleId(@PathVariable(name = "ruleId") Long ruleId);

}
