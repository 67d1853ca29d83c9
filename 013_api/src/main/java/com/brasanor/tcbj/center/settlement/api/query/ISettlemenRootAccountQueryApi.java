/*
 * Declares a one-call Feign client that fetches the root collection account for a payee type code
 * from /v1/settlementRootAccount. It shares the tcbj-center-settlement service name and url
 * property with the other settlement clients.
 */
package com.brasanor.tcbj.center.settlement.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementRootAccountRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;

/**
 * <p>
 * 收款账户信息表查询接口
 * </p>
 *
 */
@Api(tags = "收款账户信息服务")
@FeignClient(contextId = "com-brasanor-tcbj-center-settlement-api-query-ISettlemenRootAccountQueryApi", name = "tcbj-center-settlement", path = "/v1/settlementRootAccount", url = "${tcbj.center.settlement.api:}")
public interface ISettlemenRootAccountQueryApi {

    /**
     * The type code is put into the path, so code X becomes GET
     * /v1/settlementRootAccount/queryRootAccount/X. The reply holds one account, not a list.
     */
    @GetMapping(value = "/queryRootAccount/{typeCode}")
    @ApiOperation(value = "查询结算收款根账户", notes = "根据收款方类型查询收款账户")
    RestResponse<SettlementRootAccountRespDto> queryRootAccount(@PathVariable("typeCode") String typeCode);
}
