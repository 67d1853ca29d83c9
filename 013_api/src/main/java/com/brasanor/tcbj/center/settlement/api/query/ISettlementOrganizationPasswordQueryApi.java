package com.brasanor.tcbj.center.settlement.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementAccountPasswordReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;

/**
 * <p>
 * 结算账户密码表 查询接口
 * </p>
 *
 */
@Api(tags = "结算账户密码表服务")
@FeignClient(contextId = "com-brasanor-tcbj-center-settlement-api-query-ISettlementOrganizationPasswordQueryApi", name="tcbj-center-settlement", path = "/v1/settlementAccountPassword", url="${tcbj.center.settlement.api:}")
public interface ISettlementOrganizationPasswordQueryApi {


    /**
     * 根据id查询结算账户密码表
     *
     * @param settlementAccountPasswordReqDto
     * @return
     */
    @PostMapping(value = "/check/password")
    @ApiOperation(value = "根据id查询结算账户密码表", notes = "根据id查询结算账户密码表")
    RestResponse<Map<String,Object>> queryPasswordExit(SettlementAccountPasswordReqDto settlementAccountPasswordReqDto);


}
