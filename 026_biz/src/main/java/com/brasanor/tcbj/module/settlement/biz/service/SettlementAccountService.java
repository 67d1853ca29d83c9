package com.brasanor.tcbj.module.settlement.biz.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountFlowRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountRespDto;
import com.brasanor.tcbj.module.settlement.biz.dto.request.AccountFlowParamReqDto;
import com.brasanor.tcbj.module.settlement.biz.dto.request.BizWithdrawReqDto;
import com.brasanor.tcbj.module.settlement.biz.dto.request.SettlementAccountFlowPageRespDto;

/**
 * <p>
 * 核算主账号信息表 服务类
 * </p>
 */
public interface SettlementAccountService {

    /**
     * 根据后管当前账号获取账户信息
     *
     * @return
     */
    RestResponse<SettlementAccountRespDto> queryCurrent(String customerId, String orgId);

    /**
     * 获取账户流水
     *
     * @param param
     * @return
     */
    RestResponse<SettlementAccountFlowPageRespDto> queryPageRecord(AccountFlowParamReqDto param);

    /**
     * 账户流水导出
     *
     * @param param
     * @return
     */
    RestResponse<Object> exportRecord(AccountFlowParamReqDto param);

    /**
     * 充值
     *
     * @param reqDto
     * @return
     */
    RestResponse<String> depositBalance(BizWithdrawReqDto reqDto);

    /**
     * 账户流水详情
     *
     * @param flowId
     * @return
     */
    RestResponse<SettlementAccountFlowRespDto> queryDetail(Long flowId);

    /**
     * @param id
     * @param poundageAgency
     * @return
     */
    RestResponse<Void> modifyPoundageAgency(Long id, Integer poundageAgency);
}
