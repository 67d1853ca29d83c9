package com.brasanor.tcbj.center.settlement.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementAccountPasswordReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 结算账户密码表服务接口
 * </p>
 * 
 */
@Api(tags = "结算账户密码表服务")
@FeignClient(contextId = "com-brasanor-tcbj-center-settlement-api-ISettlementOrganizationPasswordApi", name = "tcbj-center-settlement", path = "/v1/settlementAccountPassword", url = "${tcbj.center.settlement.api:}")
public interface ISettlementOrganizationPasswordApi {

    /**
    * 新增结算账户密码表
    *
    * @param settlementAccountPasswordReqDto 结算账户密码表reqDto
    */
    @PostMapping(value = "/createPayPassword")
    @ApiOperation(value = "新增结算账户密码表", notes = "新增结算账户密码表")
    RestResponse<Void> addSettlementAccountPassword(@RequestBody SettlementAccountPasswordReqDto settlementAccountPasswordReqDto);

    /**
    * 修改结算账户密码表
    *
    * @param settlementAccountPasswordReqDto 结算账户密码表reqDto
    */
    @PutMapping(value = "/updatePayPassword")
    @ApiOperation(value = "修改结算账户密码表", notes = "修改结算账户密码表")
    RestResponse<Void> modifySettlementAccountPassword(@RequestBody SettlementAccountPasswordReqDto settlementAccountPasswordReqDto);

}
