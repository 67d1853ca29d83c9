/*
 * Feign client for settlement account operations at /v1/settlementAccount on the settlement
 * service. It combines plain create, update and delete calls with withdrawal, refund-return and
 * fee-bearer changes, plus a switch query for the wallet service. Each method maps to one HTTP
 * request whose result is wrapped in a RestResponse. The target is resolved by service name unless
 * the tcbj.center.settlement.api property gives a URL.
 */
package com.brasanor.tcbj.center.settlement.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.request.DepositBalanceReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.ReexchangeReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementAccountReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 结算账户表 服务类
 * </p>
 */
@Api(tags = "结算账户表服务")
@FeignClient(contextId = "com-brasanor-tcbj-center-settlement-api-ISettlementAccountApi", value = "tcbj-center-settlement", path = "/v1/settlementAccount", url = "${tcbj.center.settlement.api:}")
public interface ISettlementAccountApi {

    /**
     * GET with no parameters; the wallet on/off setting comes back as a Boolean, so callers can
     * check it before using the wallet calls.
     */
    @GetMapping(value = "/getCiticIsEnable")
    @ApiOperation(value = "获取中信钱包服务开关配置", notes = "获取中信钱包服务开关配置")
    RestResponse<Boolean> getCiticIsEnable() ;

    /**
     * Create posts the account DTO to the base path and receives a Long back.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增结算账户表", notes = "新增结算账户表")
    RestResponse<Long> addSettlementAccount(@RequestBody SettlementAccountReqDto settlementAccountReqDto);

    @PutMapping(value = "")
    @ApiOperation(value = "修改结算账户表", notes = "修改结算账户表")
    RestResponse<Void> modifySettlementAccount(@RequestBody SettlementAccountReqDto settlementAccountReqDto);

    /**
     * The id string fills the {ids} path segment unchanged, and instanceId is passed as a query
     * parameter.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除结算账户表", notes = "删除结算账户表")
    RestResponse<Void> removeSettlementAccount(@PathVariable(value = "ids") String id, @RequestParam(value = "instanceId") Long instanceId);

    /**
     * The withdrawal request is posted as JSON, and the reply holds a String instead of an id or
     * nothing.
     */
    @PostMapping(value = "/depositBalance")
    @ApiOperation(value = "提现请求", notes = "提现请求")
    RestResponse<String> depositBalance(@RequestBody DepositBalanceReqDto depositBalanceReqDto);

    /**
     * A refund-return request posted to its own subpath; like the withdrawal call, it answers with
     * a String.
     */
    @PostMapping(value = "/reexchangeBalance")
    @ApiOperation(value = "退汇请求", notes = "退汇请求")
    RestResponse<String> reexchangeBalance(@RequestBody ReexchangeReqDto reexchangeReqDto);
    
    /**
     * The account id goes in the path as a Long, and the new fee bearer is an Integer query
     * parameter whose codes are defined by the server.
     */
    @PutMapping(value = "/modifyPoundageAgency/{id}")
    @ApiOperation(value = "修改钱包账户手续费承担方", notes = "修改钱包账户手续费承担方")
    RestResponse<Void> modifyPoundageAgency(@PathVariable(value = "id") Long id, @RequestParam(value = "poundageAgency") Integer poundageAgency);

}
