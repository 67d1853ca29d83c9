/*
 * Exposes reconciliation queries and a manual trigger, all delegating to VerifyTradeService. Four
 * flow endpoints share one pattern: each parses the JSON filter into VerifyTradeResultReqDto,
 * forces its verifyType to a fixed VerifyTaskTypeEnum code for the channel it serves,
 * re-serializes it and calls the shared queryFlowByPage, so the path rather than the client
 * selects the flow type. The other endpoints pass their filter or parameters through untouched.
 * Paging defaults to page 1 with 10 rows wherever pageNum or pageSize is omitted.
 */
package com.brasanor.tcbj.module.settlement.rest;

import com.alibaba.fastjson.JSON;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.constant.VerifyTaskTypeEnum;
import com.brasanor.tcbj.center.settlement.api.dto.request.VerifyTradeResultReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SelectValueRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.VerifyBalanceDetailRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.VerifyFailCountRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.VerifyTaskRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.VerifyTradeResultRespDto;
import com.brasanor.tcbj.module.settlement.biz.service.VerifyTradeService;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 对账明细服务
 */
@Api(tags = "结算组件：对账服务")
@Validated
@RestController
@RequestMapping("/v1/verifyTrade")
public class VerifyTradeRest {

    /**
     * The only collaborator; every endpoint of this class ends in a single call on it.
     */
    @Resource
    private VerifyTradeService service;

    @GetMapping("/queryFailCount")
    @ApiOperation(value = "查询当前所有流水的流水异常未处理数和结算单数",
            notes = "查询当前所有流水的流水异常未处理数，和结算单数")
    RestResponse<VerifyFailCountRespDto> queryVerifyFailCount() {
        // Takes no input; the counts come entirely from the service.
        return service.queryVerifyFailCount();
    }

    @GetMapping("/queryTaskByPage")
    @ApiOperation(value = "结算账户对账任务记录分页查询接口",
            notes = "根据filter查询条件查询对账任务表数据，filter=VerifyTaskReqDto")
    RestResponse<PageInfo<VerifyTaskRespDto>> queryTaskByPage(@RequestParam("filter") String filter,
                                                              @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                              @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        // The filter is passed on as raw JSON; unlike the flow endpoints below, no field is
        // overwritten here.
        return service.queryTaskByPage(filter, pageNum, pageSize);
    }

    @GetMapping("/queryWftPayFlowByPage")
    @ApiOperation(value = "结算账户对账流水分页查询接口-威富通支付",
            notes = "根据filter查询条件查询对账任务表数据，filter=VerifyTradeResultReqDto")
    RestResponse<PageInfo<VerifyTradeResultRespDto>> queryWftPayFlowByPage(@RequestParam("filter") String filter,
                                                                           @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                           @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        // fastjson throws a JSONException on malformed text, so a bad filter fails here before any
        // service call.
        VerifyTradeResultReqDto verifyTradeResultReqDto = JSON.parseObject(filter, VerifyTradeResultReqDto.class);
        // parseObject yields null for input such as the JSON literal null; an empty DTO takes its
        // place so setVerifyType below cannot throw a NullPointerException.
        if (verifyTradeResultReqDto == null) {
            verifyTradeResultReqDto = new VerifyTradeResultReqDto();
        }
        // Overwrites any verifyType the client sent; a filter carrying another task type's code is
        // still queried as a WFT_PAY flow.
        verifyTradeResultReqDto.setVerifyType(VerifyTaskTypeEnum.WFT_PAY.getCode());
        // Re-serializing keeps only the fields that VerifyTradeResultReqDto maps, so unknown keys
        // in the incoming filter are dropped before the service sees it.
        filter = JSON.toJSONString(verifyTradeResultReqDto);
        // This is the same service method the other three flow endpoints call; only the injected
        // verifyType tells them apart.
        return service.queryFlowByPage(filter, pageNum, pageSize);
    }


    @GetMapping("/queryWftTuikuanFlowByPage")
    @ApiOperation(value = "结算账户对账流水分页查询接口-威富通退款",
            notes = "根据filter查询条件查询对账任务表数据，filter=VerifyTradeResultReqDto")
    RestResponse<PageInfo<VerifyTradeResultRespDto>> queryWftTuikuanFlowByPage(@RequestParam("filter") String filter,
                                                                               @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                               @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        // Same parse-and-default steps as the WFT payment endpoint; only the forced type differs.
        VerifyTradeResultReqDto verifyTradeResultReqDto = JSON.parseObject(filter, VerifyTradeResultReqDto.class);
        if (verifyTradeResultReqDto == null) {
            verifyTradeResultReqDto = new VerifyTradeResultReqDto();
        }
        // Forces the refund task type, whatever the client's filter says.
        verifyTradeResultReqDto.setVerifyType(VerifyTaskTypeEnum.WFT_TUI_KUAN.getCode());
        filter = JSON.toJSONString(verifyTradeResultReqDto);
        return service.queryFlowByPage(filter, pageNum, pageSize);
    }

    @GetMapping("/queryDjbPayFlowByPage")
    @ApiOperation(value = "结算账户对账流水分页查询接口-登记簿支付分账",
            notes = "根据filter查询条件查询对账任务表数据，filter=VerifyTradeResultReqDto")
    RestResponse<PageInfo<VerifyTradeResultRespDto>> queryDjbPayFlowByPage(@RequestParam("filter") String filter,
                                                                           @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                           @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        // Parse with an empty-DTO fallback, as in the other flow endpoints.
        VerifyTradeResultReqDto verifyTradeResultReqDto = JSON.parseObject(filter, VerifyTradeResultReqDto.class);
        if (verifyTradeResultReqDto == null) {
            verifyTradeResultReqDto = new VerifyTradeResultReqDto();
        }
        // Forces DJB_PAY, so this path only ever queries with that type code.
        verifyTradeResultReqDto.setVerifyType(VerifyTaskTypeEnum.DJB_PAY.getCode());
        filter = JSON.toJSONString(verifyTradeResultReqDto);
        return service.queryFlowByPage(filter, pageNum, pageSize);
    }

    @GetMapping("/queryDjbTixianFlowByPage")
    @ApiOperation(value = "结算账户对账流水分页查询接口-登记簿提现",
            notes = "根据filter查询条件查询对账任务表数据，filter=VerifyTradeResultReqDto")
    RestResponse<PageInfo<VerifyTradeResultRespDto>> queryDjbTixianFlowByPage(@RequestParam("filter") String filter,
                                                                              @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                              @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        VerifyTradeResultReqDto verifyTradeResultReqDto = JSON.parseObject(filter, VerifyTradeResultReqDto.class);
        if (verifyTradeResultReqDto == null) {
            verifyTradeResultReqDto = new VerifyTradeResultReqDto();
        }
        // Forces DJB_TI_XIAN; the parse, fallback and re-serialize steps match the other flow
        // endpoints.
        verifyTradeResultReqDto.setVerifyType(VerifyTaskTypeEnum.DJB_TI_XIAN.getCode());
        filter = JSON.toJSONString(verifyTradeResultReqDto);
        return service.queryFlowByPage(filter, pageNum, pageSize);
    }

    @GetMapping("/queryDjbQianbaoByPage")
    @ApiOperation(value = "钱包账户余额对账结果查询",
            notes = "根据filter查询条件查询对账任务表数据，filter=VerifyBalanceDetailReqDto")
    RestResponse<PageInfo<VerifyBalanceDetailRespDto>> queryDjbQianbaoByPage(@RequestParam("filter") String filter,
                                                                             @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                             @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        // Balance results use a different DTO from the flow endpoints, and the filter is forwarded
        // unmodified, so no type is injected here.
        return service.queryDjbQianbaoByPage(filter, pageNum, pageSize);
    }


    @GetMapping("/querySelectValue")
    @ApiOperation(value = "对账模块查询下拉值获取",
            notes = "根据类型编码获取对账模块查询下拉值，或者获取全部对账的下拉值")
    public RestResponse<List<SelectValueRespDto>> querySelectValue(@RequestParam(value = "type", required = false) String type) {
        // type is optional, so it reaches the service as null when omitted.
        return service.querySelectValue(type);
    }

    @GetMapping("/invokeVerify")
    @ApiOperation(value = "手工调用对账定时任务接口",
            notes = "手工对账定时任务接口，采用verifyTaskType类型")
    RestResponse<String> invokeVerify(@RequestParam("verifyTaskType") Integer verifyTaskType,
                                @RequestParam("verifyDateBegin") String verifyDateBegin,
                                @RequestParam("verifyDateEnd") String verifyDateEnd){
        // All three parameters are required; the two dates are passed on as raw strings with no
        // parsing in this layer, and verifyTaskType is not checked against VerifyTaskTypeEnum
        // here.
        return service.invokeVerify(verifyTaskType, verifyDateBegin, verifyDateEnd);
    }
}
