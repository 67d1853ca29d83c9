/*
 * A Feign client for the links between control rules and areas, offering add, modify and delete on
 * one base path. Add and modify both use the bare base path and differ only by POST versus PUT, so
 * the HTTP method is what selects the server handler.
 */
package com.brasanor.tcbj.center.control.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlGiftAreaReqDto;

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
 * The base path is the rule area links' own /v1/trControlGiftArea. Its delete route is therefore
 * /v1/trControlGiftArea/{ids}.
 */
@Api(tags = "规则关联地区表服务")
@FeignClient(name = "tcbj-center-control", contextId = "com-brasanor-tcbj-center-control-api-ITrControlGiftAreaApi", url = "${tcbj.center.control.api:}", path = "/v1/trControlGiftArea")
public interface ITrControlGiftAreaApi {

    /**
     * An empty mapping value targets the base path itself, so this is a POST with the DTO as the
     * body and a Long in the response.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增规则关联地区表", notes = "新增规则关联地区表")
    RestResponse<Long> addTrControlGiftArea(@RequestBody TrControlGiftAreaReqDto reqDto);

    /**
     * This has the same URL as the add call, and the PUT method routes it to the update.
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改规则关联地区表", notes = "修改规则关联地区表")
    RestResponse<Void> modifyTrControlGiftArea(@RequestBody TrControlGiftAreaReqDto reqDto);

    /**
     * The instanceId goes in the query string; for example, ids "8" and instanceId 2 send
     * ...?instanceId=2.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除规则关联地区表", notes = "删除规则关联地区表")
    RestResponse<Void> removeTrControlGiftArea(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);
}
