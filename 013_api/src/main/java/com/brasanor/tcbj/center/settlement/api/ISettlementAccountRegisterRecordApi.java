package com.brasanor.tcbj.center.settlement.api;

import io.swagger.annotations.Api;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * <p>
 * 结算账户进件记录表 服务类
 * </p>
 */
@Api(tags = "结算账户进件记录表服务")
@FeignClient(contextId = "com-brasanor-tcbj-center-settlement-api-ISettlementAccountRegisterRecordApi", value = "tcbj-center-settlement", path = "/v1/settlementAccountRegisterRecord", url = "${tcbj.center.settlement.api:}")
public interface ISettlementAccountRegisterRecordApi {


}
