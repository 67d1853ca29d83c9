/*
 * A Feign client for the customer-area rows linked to an order control rule, under
 * /v1/control/order/area. It supports single and batch creation, modify, delete by an ids string
 * within an instance, and delete by rule id. Each of these maps to one HTTP call whose result
 * arrives in a RestResponse.
 */
package com.brasanor.tcbj.center.control.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.request.ControlOrderAreaReqDto;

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

@Api(tags = "订单管控客户区域关系表服务")
@FeignClient(name = "tcbj-center-control", contextId = "com-brasanor-tcbj-center-control-api-IControlOrderAreaApi", url = "${tcbj.center.control.api:}", path = "/v1/control/order/area")
public interface IControlOrderAreaApi {

    @PostMapping(value = "/add")
    @ApiOperation(value = "新增订单管控客户区域关系表", notes = "新增订单管控客户区域关系表")
    RestResponse<Long> addControlOrderArea(@RequestBody ControlOrderAreaReqDto reqDto);

    /**
     * Batch creation posts the whole list as one body and returns a String, unlike the single
     * add's Long.
     */
    @PostMapping(value = "/add/batch")
    @ApiOperation(value = "批量新增订单管控区域", notes = "批量新增订单管控区域")
    RestResponse<String> addControlAreaList(@RequestBody List<ControlOrderAreaReqDto> reqDtoList);

    @PutMapping(value = "/modify")
    @ApiOperation(value = "修改订单管控客户区域关系表", notes = "修改订单管控客户区域关系表")
    RestResponse<Void> modifyControlOrderArea(@RequestBody ControlOrderAreaReqDto reqDto);

    /**
     * A single segment after the base path reaches this route, while the two-segment
     * /remove/{ruleId} reaches the rule-wide delete.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除订单管控客户区域关系表", notes = "删除订单管控客户区域关系表")
    RestResponse<Void> removeControlOrderArea(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);


    /**
     * This clears area rows by rule id alone and sends no instanceId, unlike the id-based delete.
     */
    @DeleteMapping(value = "/remove/{ruleId}")
    @ApiOperation(value = "根据ruleId删除客户区域", notes = "根据ruleId删除客户区域")
    RestResponse<Void> removeControlAreaByRuleId(@PathVariable("ruleId") Long ruleId);
}
