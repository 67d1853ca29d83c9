/*
 * Pages through the strategy engine's automatic check report: the one method sends the whole
 * request object to the auto-check rule service and wraps the returned page in a RestResponse.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.StrategyAutoCheckRuleReportReqDto;
import com.brasanor.tcbj.api.dto.response.StrategyAutoCheckRuleReportRespDto;
import com.brasanor.tcbj.api.query.IStrategyAutoCheckRuleReportQueryApi;
import com.brasanor.tcbj.biz.service.IStrategyAutoCheckRuleService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @Description 策略引擎-自动校验报表服务实现类
 */
@Service
public class StrategyAutoCheckRuleReportQueryApiImpl implements IStrategyAutoCheckRuleReportQueryApi {

    @Resource
    private IStrategyAutoCheckRuleService strategyAutoCheckRuleService;

    /**
     * Paging values travel inside the request object rather than as separate arguments, so page
     * size and number rules are the service's.
     */
    @Override
    public RestResponse<PageInfo<StrategyAutoCheckRuleReportRespDto>> queryByPage(StrategyAutoCheckRuleReportReqDto strategyAutoCheckRuleReportReqDto) {
        return new RestResponse<>(strategyAutoCheckRuleService.queryByPage(strategyAutoCheckRuleReportReqDto));
    }

}
