/*
 * Declares a Feign client for the records that link a safety-stock rule to customer areas, under
 * /v1/control/inventory/area. A single add returns the new record's Long id, and a batch add
 * returns a String. Areas can be removed either by an explicit ids path segment plus an
 * instanceId, or all at once by their parent rule id.
 */
package com.brasanor.tcbj.center.control.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.request.ControlInventoryAreaReqDto;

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
 * Shares its service name with the other control clients, so its distinct contextId is what keeps
 * it a separate Spring bean; the empty default url leaves lookup to that service name.
 */
@Api(tags = "安全库存管控客户区域关系表服务")
@FeignClient(name = "tcbj-center-control", contextId = "com-brasanor-tcbj-center-control-api-IControlInventoryAreaApi", path = "/v1/control/inventory/area", url = "${tcbj.center.control.api:}")
public interface IControlInventoryAreaApi {
    @PostMapping(value = "/add")
    @ApiOperation(value = "新增安全库存管控客户区域关系表", notes = "新增安全库存管控客户区域关系表")
    RestResponse<Long> addControlInventoryArea(@RequestBody ControlInventoryAreaReqDto controlInventoryAreaReqDto);

    /**
     * The whole list is serialized into one POST body, so the server receives the batch in a
     * single request rather than one call per area.
     */
    @PostMapping(value = "/add/batch")
    @ApiOperation(value = "批量新增安全库存管控区域", notes = "批量新增安全库存管控区域")
    RestResponse<String> addControlAreaList(@RequestBody List<ControlInventoryAreaReqDto> controlInventoryAreaReqDtoList);

    @PutMapping(value = "/modify")
    @ApiOperation(value = "修改安全库存管控客户区域关系表", notes = "修改安全库存管控客户区域关系表")
    RestResponse<Void> modifyControlInventoryArea(@RequestBody ControlInventoryAreaReqDto controlInventoryAreaReqDto);

    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除安全库存管控客户区域关系表", notes = "删除安全库存管控客户区域关系表")
    RestResponse<Void> removeControlInventoryArea(@PathVariable(name = "ids") String ids, @RequestParam(value = "instanceId") Long instanceId);

    /**
     * Unlike the id-based delete, this takes no instanceId and selects the rows only by the rule
     * they belong to.
     */
    @DeleteMapping(value = "/remove/{ruleId}")
    @ApiOperation(value = "根据ruleId删除客户区域", notes = "根据ruleId删除客户区域")
    RestResponse<Void> removeControlAreaByRuleId(@PathVariable(name = "ruleId") Long ruleId);
}
