/*
 * Feign client that creates and updates settlement account card bindings at
 * /v1/settlementAccountBindCard; no delete call is offered. Calls reach the settlement service by
 * name unless a fixed URL is configured.
 */
package com.brasanor.tcbj.center.settlement.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementAccountBindCardReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 结算账户绑卡表 服务类
 * </p>
 */
@Api(tags = "结算账户绑卡表服务")
@FeignClient(contextId = "com-brasanor-tcbj-center-settlement-api-ISettlementAccountBindCardApi", value = "tcbj-center-settlement", path = "/v1/settlementAccountBindCard", url = "${tcbj.center.settlement.api:}")
public interface ISettlementAccountBindCardApi {


    /**
     * Create posts the binding DTO to the base path and gets a Long back.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增结算账户绑卡表", notes = "新增结算账户绑卡表")
    RestResponse<Long> addSettlementAccountBindCard(@RequestBody SettlementAccountBindCardReqDto settlementAccountBindCardReqDto);

    /**
     * Update is a PUT to its own /modifySettlementAccountBindCard subpath, not the base path, so a
     * server mapping on the base path alone will not receive it.
     */
    @PutMapping(value = "/modifySettlementAccountBindCard")
    @ApiOperation(value = "修改结算账户绑卡表", notes = "修改结算账户绑卡表")
    RestResponse<Void> modifySettlementAccountBindCard(@RequestBody SettlementAccountBindCardReqDto settlementAccountBindCardReqDto);

}
