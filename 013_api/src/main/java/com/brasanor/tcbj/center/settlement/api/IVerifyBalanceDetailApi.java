package com.brasanor.tcbj.center.settlement.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.request.VerifyBalanceDetailReqDto;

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
 * 钱包账户对账异常明细表服务接口
 * </p>
 * 
 */
@Api(tags = "钱包账户对账异常明细表服务")
@FeignClient(contextId = "com-brasanor-tcbj-center-settlement-api-query-IVerifyBalanceDetailApi", name = "tcbj-center-settlement", path = "/v1/verifyBalanceDetail", url = "${tcbj.center.settlement.api:}")
public interface IVerifyBalanceDetailApi {

    /**
    * 新增钱包账户对账异常明细表
    *
    * @param verifyBalanceDetailReqDto 钱包账户对账异常明细表reqDto
    */
    @PostMapping(value = "")
    @ApiOperation(value = "新增钱包账户对账异常明细表", notes = "新增钱包账户对账异常明细表")
    RestResponse<Long> addVerifyBalanceDetail(@RequestBody VerifyBalanceDetailReqDto verifyBalanceDetailReqDto);

    /**
    * 修改钱包账户对账异常明细表
    *
    * @param verifyBalanceDetailReqDto 钱包账户对账异常明细表reqDto
    */
    @PutMapping(value = "")
    @ApiOperation(value = "修改钱包账户对账异常明细表", notes = "修改钱包账户对账异常明细表")
    RestResponse<Void> modifyVerifyBalanceDetail(@RequestBody VerifyBalanceDetailReqDto verifyBalanceDetailReqDto);

    /**
    * 删除钱包账户对账异常明细表
    *
    * @param ids 主键ID
    * @param instanceId 实例ID
    */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除钱包账户对账异常明细表", notes = "删除钱包账户对账异常明细表")
    RestResponse<Void> removeVerifyBalanceDetail(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

}
