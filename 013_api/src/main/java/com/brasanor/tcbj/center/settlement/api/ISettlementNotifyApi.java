package com.brasanor.tcbj.center.settlement.api;

import io.swagger.annotations.Api;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * <p>
 * 结算通知服务接口
 * </p>
 * 
 */
@Api(tags = "结算通知服务接口")
@FeignClient(contextId = "com-brasanor-tcbj-center-settlement-api-ISettlementNotifyApi", name = "tcbj-center-settlement", path = "/v1/settlementNotify", url = "${tcbj.center.settlement.api:}")
public interface ISettlementNotifyApi {

}
