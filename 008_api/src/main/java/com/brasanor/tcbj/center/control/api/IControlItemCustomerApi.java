/*
 * A Spring Cloud OpenFeign client for the rows that bind customers to an item-level control rule.
 * Each method becomes one HTTP request under /v1/control/item/customer, and its reply is unwrapped
 * as a RestResponse. The client keeps no state and needs no call order. Rows can be deleted in two
 * ways: by an ids string scoped to an instance, or by rule id alone.
 */
package com.brasanor.tcbj.center.control.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.request.ControlItemCustomerReqDto;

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
 * The contextId gives this client its own bean and configuration context, which Spring Cloud
 * OpenFeign needs because the other control clients in this package target the same service name.
 */
@Api(tags = "单品管控指定客户关联表服务")
@FeignClient(name = "tcbj-center-control", contextId = "com-brasanor-tcbj-center-control-api-IControlItemCustomerApi", url = "${tcbj.center.control.api:}", path = "/v1/control/item/customer")
public interface IControlItemCustomerApi {

    /**
     * This resolves to POST /v1/control/item/customer/add with the DTO as the request body, and
     * the Long in the response comes from the server.
     */
    @PostMapping(value = "/add")
    @ApiOperation(value = "新增单品管控指定客户关联表", notes = "新增单品管控指定客户关联表")
    RestResponse<Long> addControlItemCustomer(@RequestBody ControlItemCustomerReqDto reqDto);

    /**
     * 批量新增
     *
     * @param reqDtoList:
     * @return RestResponse<Integer>
     **/
    @PostMapping(value = "/insertBatch")
    @ApiOperation(value = "批量新增", notes = "批量新增")
    RestResponse<Integer> insertBatch( @RequestBody List<ControlItemCustomerReqDto> reqDtoList);


    /**
     * Like insertBatch, this posts a whole list as one body, but it goes to /add/batch and returns
     * a String rather than an Integer, so callers reading the result cannot swap the two batch
     * routes.
     */
    @PostMapping(value = "/add/batch")
    @ApiOperation(value = "批量新增单品管控的客户", notes = "批量新增单品管控的客户")
    RestResponse<String> addOrderCustomers(@RequestBody List<ControlItemCustomerReqDto> reqDtoList);

    @PutMapping(value = "/modify")
    @ApiOperation(value = "修改单品管控指定客户关联表", notes = "修改单品管控指定客户关联表")
    RestResponse<Void> modifyControlItemCustomer(@RequestBody ControlItemCustomerReqDto reqDto);


    /**
     * This sends a PUT with no body and puts both values in the query string; for example,
     * purchasedCount 3 and id 10 produce /modifyPurchasedCount?purchasedCount=3&id=10.
     */
    @PutMapping(value = "/modifyPurchasedCount")
    @ApiOperation("修改单品管控指定客户已购数量")
    RestResponse<Integer> modifyPurchasedCount(@RequestParam("purchasedCount") Integer purchasedCount,@RequestParam("id") Long id);

    /**
     * The ids string expands into one path segment, so its format is whatever the server parses,
     * and instanceId is added as a query parameter.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除单品管控指定客户关联表", notes = "删除单品管控指定客户关联表")
    RestResponse<Void> removeControlItemCustomer(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);


    /**
     * The /remove prefix keeps this two-segment rule-id route apart from the one-segment /{ids}
     * delete on the same base path.
     */
    @DeleteMapping(value = "/remove/{ruleId}")
    @ApiOperation(value = "根据ruleId删除客户", notes = "根据ruleId删除客户")
    RestResponse<Void> removeCustomerByRuleId(@PathVariable("ruleId") Long ruleId);

}
