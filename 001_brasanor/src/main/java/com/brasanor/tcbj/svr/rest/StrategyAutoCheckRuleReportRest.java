/*
 * Serves paged automatic check rule reports under /v1/strategyAutoCheckRuleReport. Its single
 * endpoint binds the query DTO from the JSON body. It then hands the DTO to an injected bean of
 * the same query interface and returns that bean's paged RestResponse unchanged.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.StrategyAutoCheckRuleReportReqDto;
import com.brasanor.tcbj.api.dto.response.StrategyAutoCheckRuleReportRespDto;
import com.brasanor.tcbj.api.query.IStrategyAutoCheckRuleReportQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 自动校验规则报表服务实现类
 */
@RestController
@RequestMapping("/v1/strategyAutoCheckRuleReport")
public class StrategyAutoCheckRuleReportRest implements IStrategyAutoCheckRuleReportQueryApi {
    /**
     * The only dependency; this controller adds no filtering or paging of its own.
     */
    @Resource
    private IStrategyAutoCheckRuleReportQueryApi strategyAutoCheckRuleReportQueryApi;

    @Override
    public RestResponse<PageInfo<StrategyAutoCheckRuleReportRespDto>> queryByPage(@RequestBody StrategyAutoCheckRuleReportReqDto strategyAutoCheckRuleReportReqDto) {
        // The paging input comes only from the request DTO, because the method has no separate
        // page parameters.
        return strategyAutoCheckRuleReportQueryApi.queryByPage(strategyAutoCheckRuleReportReqDto);
    }
}
