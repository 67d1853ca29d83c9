/*
 * Feign client for settlement account flow records at /v1/settlementAccountFlow on the settlement
 * service, offering create, update and delete. Each method becomes one HTTP request with the reply
 * wrapped in a RestResponse. The service is resolved by name unless the tcbj.center.settlement.api
 * property supplies a URL, and a unique contextId keeps this client apart from the others.
 */
package com.brasanor.tcbj.center.settlement.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementAccountFlowReqDto;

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
 * 结算账户流水表 服务类
 * </p>
 */
@Api(tags = "结算账户流水表服务")
@FeignClient(contextId = "com-brasanor-tcbj-center-settlement-api-ISettlementAccountFlowApi", value = "tcbj-center-settlement", path = "/v1/settlementAccountFlow", url = "${tcbj.center.settlement.api:}")
public interface ISettlementAccountFlowApi {


    /**
     * POST of the flow DTO to the bare base path; the reply holds a Long.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增结算账户流水表", notes = "新增结算账户流水表")
    RestResponse<Long> addSettlementAccountFlow(@RequestBody SettlementAccountFlowReqDto settlementAccountFlowReqDto);

    /**
     * The same path and DTO as create, but sent with PUT to request an update.
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改结算账户流水表", notes = "修改结算账户流水表")
    RestResponse<Void> modifySettlementAccountFlow(@RequestBody SettlementAccountFlowReqDto settlementAccountFlowReqDto);

    /**
     * The id string fills the {ids} path segment as is, and instanceId is sent as a query
     * parameter.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除结算账户流水表", notes = "删除结算账户流水表")
    RestResponse<Void> removeSettlementAccountFlow(@PathVariable(value = "ids") String id, @RequestParam(value = "instanceId") Long instanceId);

}
