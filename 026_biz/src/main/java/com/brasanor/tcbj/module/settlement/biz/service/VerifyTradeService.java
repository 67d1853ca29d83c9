/*
 * Declares reconciliation between local records and a third-party platform. It counts failed
 * reconciliations, pages over tasks, trade results and balance details, and looks up select
 * options. An entry point starts reconciliation for a task type over a date range given as
 * Strings. The three paged queries share one contract: a required filter string plus optional
 * pageNum and pageSize with declared defaults of 1 and 10, returning a PageHelper PageInfo.
 */
package com.brasanor.tcbj.module.settlement.biz.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.response.SelectValueRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.VerifyBalanceDetailRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.VerifyFailCountRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.VerifyTaskRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.VerifyTradeResultRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 本地与第三方平台第三方平台对账单统计表 服务类
 * </p>
 */
public interface VerifyTradeService {

    /**
     * 统计对账异常流水
     *
     * @return
     */
    RestResponse<VerifyFailCountRespDto> queryVerifyFailCount();

    /**
     * 分页查询
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    RestResponse<PageInfo<VerifyTaskRespDto>> queryTaskByPage(@RequestParam("filter") String filter,
                                                              @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                              @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * Pages over VerifyTradeResultRespDto rows using the same filter and paging parameters as
     * queryTaskByPage, so a caller can reuse one filter across both.
     */
    RestResponse<PageInfo<VerifyTradeResultRespDto>> queryFlowByPage(@RequestParam("filter") String filter,
                                                                     @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                     @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);


    /**
     * Same paging contract as the two queries above, but the rows are VerifyBalanceDetailRespDto.
     */
    RestResponse<PageInfo<VerifyBalanceDetailRespDto>> queryDjbQianbaoByPage(@RequestParam("filter") String filter,
                                                                             @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                             @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);


    /**
     * 查询select下拉值
     *
     * @param type 0为核对任务类型 1为账户列表类型 2为钱包流水批次号对账状态 3 为第三方对账单原因描述
     * @return
     */
    RestResponse<List<SelectValueRespDto>> querySelectValue(@RequestParam(value = "type", required = false) String type);


    /**
     * 本地第三方对账功能拉取任务，入口
     *
     * @param verifyTaskType
     * @param verifyDateBegin
     * @param verifyDateEnd
     * @return
     */
    RestResponse<String> invokeVerify(@RequestParam("verifyTaskType") Integer verifyTaskType,
                                      @RequestParam("verifyDateBegin") String verifyDateBegin,
                                      @RequestParam("verifyDateEnd") String verifyDateEnd);

}
