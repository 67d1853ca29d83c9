package com.brasanor.tcbj.center.settlement.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.request.TradeSettlementFlowReqDto;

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
 * 结算交易流水表服务接口
 * </p>
 * 
 */
@Api(tags = "结算交易流水表服务")
@FeignClient(contextId = "com-brasanor-tcbj-center-settlement-api-ITradeSettlementFlowApi", name = "tcbj-center-settlement", path = "/v1/tradeSettlementFlow", url = "${tcbj.center.settlement.api:}")
public interface ITradeSettlementFlowApi {

    /**
     * 新增结算交易流水表
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增结算交易流水表", notes = "新增结算交易流水表")
    RestResponse<Long> addTradeSettlementFlow(@RequestBody TradeSettlementFlowReqDto req);

    /**
     * 修改结算交易流水表
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改结算交易流水表", notes = "修改结算交易流水表")
    RestResponse<Void> modifyTradeSettlementFlow(@RequestBody TradeSettlementFlowReqDto req);

    /**
     * 删除结算交易流水表
     *
     * @param ids 主键ID
     * @param instanceId 实例ID
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除结算交易流水表", notes = "删除结算交易流水表")
    RestResponse<Void> removeTradeSettlementFlow(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

}
