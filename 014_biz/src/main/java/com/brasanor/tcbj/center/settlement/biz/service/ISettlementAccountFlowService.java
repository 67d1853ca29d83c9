/*
 * Declares CRUD for settlement account flow records and three read paths: a keyword page, an
 * account-filtered page driven by a parameter DTO, and a list matched on a trade number together
 * with a bank JSON string.
 */
package com.brasanor.tcbj.center.settlement.biz.service;

import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementAccountFlowParamReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementAccountFlowReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountFlowRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface ISettlementAccountFlowService {

    Long addSettlementAccountFlow(SettlementAccountFlowReqDto reqDto);

    void modifySettlementAccountFlow(SettlementAccountFlowReqDto reqDto);

    void removeSettlementAccountFlow(String usercode,Long id);

    SettlementAccountFlowRespDto queryById(Long id);

    PageInfo<SettlementAccountFlowRespDto> queryByPage(String keyword,Integer pageNumber,Integer pageSize);

    /**
     * 通过账号查询账户流水记录
     * @param paramReqDto
     * @return
     */
    PageInfo<SettlementAccountFlowRespDto> queryPageByAccount(SettlementAccountFlowParamReqDto paramReqDto);

    /**
     * Reuses the same request DTO as add and modify, but returns a single detail DTO.
     */
    SettlementAccountFlowRespDto queryDetail(SettlementAccountFlowReqDto reqDto);

    /**
     * 通过json和主交易号查询账户流水记录
     * @param tradeNo
     * @param bankJson
     * @return
     */
    List<SettlementAccountFlowRespDto> queryListByTradeFlow(String tradeNo, String bankJson);
}
