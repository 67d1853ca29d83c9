/*
 * Declares CRUD and paging for balance verification detail records and a reconciliation run
 * started by task number. It also declares a per-account step that compares a bank flow list with
 * a zhongtai flow list, and a paged query of details still waiting to be handled.
 */
package com.brasanor.tcbj.center.settlement.biz.service;

import com.brasanor.tcbj.center.settlement.api.dto.request.VerifyBalanceDetailReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.VerifyBalanceDetailRespDto;
import com.brasanor.tcbj.center.settlement.dao.eo.VerifyTaskEo;
import com.brasanor.tcbj.center.settlement.dao.vo.SettlementRelationAccountVo;
import com.brasanor.tcbj.center.settlement.dao.vo.VerifyFlowVo;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IVerifyBalanceDetailService {

    Long addVerifyBalanceDetail(VerifyBalanceDetailReqDto reqDto);

    void modifyVerifyBalanceDetail(VerifyBalanceDetailReqDto reqDto);

    void removeVerifyBalanceDetail(String usercode,Long id);

    VerifyBalanceDetailRespDto queryById(Long id);

    PageInfo<VerifyBalanceDetailRespDto> queryByPage(String keyword,Integer pageNumber,Integer pageSize);

    /**
     * 开始对账流程
     * @param taskNo
     */
    void verifyBalanceDetail(String taskNo);

    /**
     * Takes DAO-layer entity and value objects directly, so callers of this step are tied to the
     * dao package types rather than API DTOs.
     */
    void verifyBalanceDetail_ForOne(VerifyTaskEo taskEo, SettlementRelationAccountVo vo,
                                    List<VerifyFlowVo> bankFlowList, List<VerifyFlowVo> zhongtaiFlowList);

    /**
     * 查询待处理的对账差错
     * @param keyword
     * @param pageNumber
     * @param pageSize
     * @return
     */
    PageInfo<VerifyBalanceDetailRespDto> queryWaitVerifyByPage(String keyword,Integer pageNumber,Integer pageSize);
}
