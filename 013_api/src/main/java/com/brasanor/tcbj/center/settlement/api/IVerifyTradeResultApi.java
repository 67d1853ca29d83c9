package com.brasanor.tcbj.center.settlement.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.request.VerifyTradeResultReqDto;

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
 * 交易流水对账结果服务接口
 * </p>
 * 
 */
@Api(tags = "交易流水对账结果服务")
@FeignClient(contextId = "com-brasanor-tcbj-center-settlement-api-query-IVerifyTradeResultApi", name = "tcbj-center-settlement", path = "/v1/verifyTradeResult", url = "${tcbj.center.settlement.api:}")
public interface IVerifyTradeResultApi {

    /**
    * 新增交易流水对账结果表（字段名与交易流水表一一对应）
    *
    * @param verifyTradeResultReqDto 交易流水对账结果表reqDto
    */
    @PostMapping(value = "")
    @ApiOperation(value = "新增交易流水对账结果表（字段名与交易流水表一一对应）", notes = "新增交易流水对账结果表（字段名与交易流水表一一对应）")
    RestResponse<Long> addVerifyTradeResult(@RequestBody VerifyTradeResultReqDto verifyTradeResultReqDto);

    /**
    * 修改交易流水对账结果表（字段名与交易流水表一一对应）
    *
    * @param verifyTradeResultReqDto 交易流水对账结果表reqDto
    */
    @PutMapping(value = "")
    @ApiOperation(value = "修改交易流水对账结果表（字段名与交易流水表一一对应）", notes = "修改交易流水对账结果表（字段名与交易流水表一一对应）")
    RestResponse<Void> modifyVerifyTradeResult(@RequestBody VerifyTradeResultReqDto verifyTradeResultReqDto);

    /**
    * 删除交易流水对账结果表（字段名与交易流水表一一对应）
    *
    * @param ids 主键ID
    * @param instanceId 实例ID
    */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除交易流水对账结果表（字段名与交易流水表一一对应）", notes = "删除交易流水对账结果表（字段名与交易流水表一一对应）")
    RestResponse<Void> removeVerifyTradeResult(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

}
