/*
 * Exposes one POST endpoint, /v1/splitLog/totalForDay, for a per-day total reconciliation query.
 * The request body is validated, then passed to the split-log service. The service returns a bare
 * DTO rather than a RestResponse, so the controller wraps the result itself.
 */
package com.brasanor.tcbj.module.settlement.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.module.settlement.biz.dto.request.QuerySplitLogResDto;
import com.brasanor.tcbj.module.settlement.biz.dto.response.QuerySplitLogRespDto;
import com.brasanor.tcbj.module.settlement.biz.service.ISplitLogService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 支付日志信息表 前端控制器
 * </p>
 *
 */
@Api(tags = "支付中心--按日统计总额对账功能")
@RestController
@RequestMapping("/v1/splitLog")

public class ISplitLogRest {
    @Resource
    private ISplitLogService splitLogService;

    @PostMapping(value = "/totalForDay")
    @ApiOperation(value = "按日统计总额对账功能", notes = "按日统计总额对账功能")
    RestResponse<QuerySplitLogRespDto> querySplitLog(@RequestBody @Validated QuerySplitLogResDto reqDto){
       // @Validated makes Spring run bean validation on the body before this method is entered, so
       // an invalid request never reaches the service. The plain RestResponse constructor is used
       // because the service result is not already wrapped.
       return new RestResponse<>(splitLogService.querySplitLog(reqDto));
    }
}
