/*
 * Feign client for account registration at /v1/settlementAccountRegisterRelation on the settlement
 * service. It covers creating a registration, changing it and logging out an account, each through
 * its own subpath rather than the bare base path. Replies are wrapped in RestResponse, and their
 * payload types differ from call to call.
 */
package com.brasanor.tcbj.center.settlement.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementAccountLogoutReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementAccountRegisterReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 结算账户进件关系表 服务类
 * </p>
 */
@Api(tags = "结算账户进件关系表服务")
@FeignClient(contextId = "com-brasanor-tcbj-center-settlement-api-ISettlementAccountRegisterRelationApi", value = "tcbj-center-settlement", path = "/v1/settlementAccountRegisterRelation", url = "${tcbj.center.settlement.api:}")
public interface ISettlementAccountRegisterRelationApi {


    /**
     * POST of the registration DTO to /addSettlementAccountRegister; the reply carries a Long.
     */
    @PostMapping(value = "/addSettlementAccountRegister")
    @ApiOperation(value = "新增账户进件", notes = "大B小b客户新增登记簿进件账号")
    RestResponse<Long> addSettlementAccountRegister(@RequestBody SettlementAccountRegisterReqDto settlementAccountRegisterReqDto);

    /**
     * PUT with the same DTO type as create, to /modifySettlementAccountRegister; the result is an
     * Integer rather than nothing.
     */
    @PutMapping(value = "/modifySettlementAccountRegister")
    @ApiOperation(value = "修改结算账户进件", notes = "修改结算账户进件")
    RestResponse<Integer> modifySettlementAccountRegister(@RequestBody SettlementAccountRegisterReqDto settlementAccountRegisterReqDto);

    /**
     * Logout takes its own request DTO in a POST body and returns no payload.
     */
    @PostMapping(value = "/logoutSettlementAccount")
    @ApiOperation(value = "注销中台账号", notes = "注销中台账号")
    RestResponse<Void> logoutSettlementAccount(@RequestBody SettlementAccountLogoutReqDto settlementAccountLogoutReqDto);
}
