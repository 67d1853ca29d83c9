/*
 * Declares reconciliation task management: CRUD and paging for tasks, a failure count, select
 * values by code and an externally triggered run. It also declares flow checks in both directions
 * between bank-side records and zhongtai flows, each tied to a task entity and a batch number.
 */
package com.brasanor.tcbj.center.settlement.biz.service;

import com.brasanor.tcbj.api.dto.response.CiticAccountTransDetailUnverifiedQueryResDto;
import com.brasanor.tcbj.api.dto.response.SwiftpassFinanceFileDetailRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.VerifyTaskReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SelectValueRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.VerifyFailCountRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.VerifyTaskRespDto;
import com.brasanor.tcbj.center.settlement.dao.eo.TradeSettlementFlowEo;
import com.brasanor.tcbj.center.settlement.dao.eo.VerifyTaskEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * Only djbFlowVerifyByBankToZhongtai declares throws Exception, so its callers must catch or
 * rethrow a checked exception; the other verify methods can fail only with unchecked ones.
 */
public interface IVerifyTaskService {

    Long addVerifyTask(VerifyTaskReqDto reqDto);

    void modifyVerifyTask(VerifyTaskReqDto reqDto);

    void removeVerifyTask(String usercode,Long id);

    VerifyTaskRespDto queryById(Long id);

    PageInfo<VerifyTaskRespDto> queryByPage(String keyword,Integer pageNumber,Integer pageSize);

    VerifyFailCountRespDto queryVerifyFailCount();

    List<SelectValueRespDto> querySelectValue(String code);

    /**
     * 开始对账 外部触发
     */
    void verifyRecord();

    /**
     * 锻边货款银行流水和中台流水校验
     * @param bankFlow
     * @param taskEo
     * @param batchNo
     */
    void djbFlowVerifyByBankToZhongtai(CiticAccountTransDetailUnverifiedQueryResDto bankFlow, VerifyTaskEo taskEo, String batchNo)  throws Exception;

    /**
     * 判断是否校验中台流水到银行
     * @param flowList
     * @param taskEo
     * @param batchNo
     */
    void flowVerifyByZhongtaiToBank(List<TradeSettlementFlowEo> flowList,
                                          VerifyTaskEo taskEo,String batchNo);

    /**
     * 威富通银行流水和中台流水校验
     * @param auditFlow
     * @param taskEo
     * @param batchNo
     */
    void wftFlowVerifyByBankToZhongtai(SwiftpassFinanceFileDetailRespDto auditFlow, VerifyTaskEo taskEo, String batchNo);

    /**
     * Takes the verify type as a boxed Integer, so null can be passed, and returns a String rather
     * than void, unlike verifyRecord.
     */
    String invokeVerify(Integer type, String batchNo, String taskNo);
}
