/*
 * Backs local versus third-party reconciliation by delegating each call, with its arguments
 * unchanged, to one of four injected settlement center APIs. Task counts, task pages and select
 * values go to the task query API. Result pages go to the trade result query API, and balance
 * detail pages go to the balance detail query API. The only call that is not a query, starting a
 * verification run, goes to the task API.
 */
package com.brasanor.tcbj.module.settlement.biz.service.impl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.IVerifyTaskApi;
import com.brasanor.tcbj.center.settlement.api.dto.response.SelectValueRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.VerifyBalanceDetailRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.VerifyFailCountRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.VerifyTaskRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.VerifyTradeResultRespDto;
import com.brasanor.tcbj.center.settlement.api.query.IVerifyBalanceDetailQueryApi;
import com.brasanor.tcbj.center.settlement.api.query.IVerifyTaskQueryApi;
import com.brasanor.tcbj.center.settlement.api.query.IVerifyTradeResultQueryApi;
import com.brasanor.tcbj.module.settlement.biz.service.VerifyTradeService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 本地与第三方平台对账 服务实现
 */
@Service
public class VerifyTradeServiceImpl implements VerifyTradeService {

    /**
     * Serves queryVerifyFailCount, queryTaskByPage and querySelectValue.
     */
    @Resource
    private IVerifyTaskQueryApi verifyTaskQueryApi;

    /**
     * Used only by invokeVerify.
     */
    @Resource
    private IVerifyTaskApi verifyTaskApi;

    @Resource
    private IVerifyTradeResultQueryApi verifyTradeResultQueryApi;

    @Resource
    private IVerifyBalanceDetailQueryApi verifyBalanceDetailQueryApi;

    @Override
    public RestResponse<VerifyFailCountRespDto> queryVerifyFailCount() {
        return verifyTaskQueryApi.queryVerifyFailCount();
    }

    @Override
    public RestResponse<PageInfo<VerifyTaskRespDto>> queryTaskByPage(String filter, Integer pageNum, Integer pageSize) {
        return verifyTaskQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<PageInfo<VerifyTradeResultRespDto>> queryFlowByPage(String filter, Integer pageNum, Integer pageSize) {
        return verifyTradeResultQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    /**
     * Reads pages from the balance detail query API, not from the trade result API used for flows.
     */
    @Override
    public RestResponse<PageInfo<VerifyBalanceDetailRespDto>> queryDjbQianbaoByPage(String filter, Integer pageNum, Integer pageSize) {
        return verifyBalanceDetailQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    /**
     * type is passed through as given, with no check here.
     */
    @Override
    public RestResponse<List<SelectValueRespDto>> querySelectValue(String type) {
        return verifyTaskQueryApi.querySelectValue(type);
    }

    /**
     * The begin and end dates are strings handed on unparsed, and the String result is returned
     * exactly as the task API gives it.
     */
    @Override
    public RestResponse<String> invokeVerify(Integer verifyTaskType, String verifyDateBegin, String verifyDateEnd) {
        return verifyTaskApi.invokeVerify(verifyTaskType, verifyDateBegin, verifyDateEnd);
    }
}
