/*
 * Exposes the settlement account endpoints under /v1/settlementAccount. They cover reading the
 * current account, paging and exporting its balance change flow records, submitting a withdrawal,
 * reading one flow record and changing the fee bearer. Every handler passes its parameters
 * unchanged to SettlementAccountService and returns that service's RestResponse as is. The
 * controller itself applies no paging, export or balance logic.
 */
package com.brasanor.tcbj.module.settlement.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountFlowRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountRespDto;
import com.brasanor.tcbj.module.settlement.biz.dto.request.AccountFlowParamReqDto;
import com.brasanor.tcbj.module.settlement.biz.dto.request.BizWithdrawReqDto;
import com.brasanor.tcbj.module.settlement.biz.dto.request.SettlementAccountFlowPageRespDto;
import com.brasanor.tcbj.module.settlement.biz.service.SettlementAccountService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 账户 前端控制器
 * </p>
 *
 */
@Api(tags = "结算组件：结算账户服务")
@RestController
@RequestMapping("/v1/settlementAccount")
public class SettlementAccountRest {

    @Resource
    private SettlementAccountService settlementAccountService;

    /**
     * 查询当前用户结算账户信息
     */
    @GetMapping("/queryCurrent")
    @ApiOperation(value = "查询当前用户结算账户信息", notes = "查询当前用户结算账户信息")
    public RestResponse<SettlementAccountRespDto> queryCurrent(@RequestParam(name = "cusId", required = false) String cusId,
                                                               @RequestParam(name = "orgId", required = false) String orgId) {
        // Both cusId and orgId are optional and forwarded as raw strings, so the service may
        // receive null for either or both.
        return settlementAccountService.queryCurrent(cusId,orgId);
    }

    /**
     * 查询当前用户结算账户余额变更流水分页信息
     */
    @PostMapping("/queryPageRecord")
    @ApiOperation(value = "查询当前用户结算账户余额变更流水分页信息", notes = "查询当前用户结算账户余额变更流水分页信息")
    public RestResponse<SettlementAccountFlowPageRespDto> queryPageRecord(@RequestBody AccountFlowParamReqDto paramReqDto) {
        // The paging and filter criteria travel in the POST body and are forwarded without
        // defaults or checks.
        return settlementAccountService.queryPageRecord(paramReqDto);
    }

    /**
     * 导出用户结算账户余额变更流水信息
     */
    @PostMapping("/exportRecord")
    @ApiOperation(value = "导出用户结算账户余额变更流水信息")
    public RestResponse<Object> exportRecord(@RequestBody AccountFlowParamReqDto paramReqDto) {
        // Takes the same filter DTO as queryPageRecord, so one set of criteria drives both paging
        // and export; the result is typed as a plain Object.
        return settlementAccountService.exportRecord(paramReqDto);
    }

    @PostMapping(value = "/depositBalance")
    @ApiOperation(value = "用户账号提现", notes = "用户账号提现")
    public RestResponse<String> depositBalance(@RequestBody BizWithdrawReqDto withdrawReqDto) {
        // The withdrawal request body is forwarded without any checks here; the String in the
        // response comes from the service.
        return settlementAccountService.depositBalance(withdrawReqDto);
    }

    @GetMapping(value = "/queryDetail")
    @ApiOperation(value = "查询账户流水详情", notes = "查询账户流水详情")
    public RestResponse<SettlementAccountFlowRespDto> queryDetail(@RequestParam(name = "id") Long id) {
        // id is a required parameter, so a request without it, or with a non-numeric value, is
        // rejected by Spring before this method runs.
        return settlementAccountService.queryDetail(id);
    }

    @PutMapping(value = "/modifyPoundageAgency/{id}")
    @ApiOperation(value = "修改钱包账户手续费承担方", notes = "修改钱包账户手续费承担方")
    RestResponse<Void> modifyPoundageAgency(@PathVariable("id") Long id,
                                            @RequestParam("poundageAgency") Integer poundageAgency) {
        // The account id comes from the path and the new fee bearer from a required query
        // parameter, as in PUT /v1/settlementAccount/modifyPoundageAgency/7?poundageAgency=1; no
        // range check on that code is made here.
        return settlementAccountService.modifyPoundageAgency(id,poundageAgency);
    }
}
