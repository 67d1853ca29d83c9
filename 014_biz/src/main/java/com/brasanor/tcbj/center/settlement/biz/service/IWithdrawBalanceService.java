/*
 * Declares withdrawal balance operations that all take a FlowVo: creating a flow, deducting and
 * re-exchanging balance, updating the poundage, and rolling back a frozen amount.
 */
package com.brasanor.tcbj.center.settlement.biz.service;

import com.brasanor.tcbj.center.settlement.api.dto.request.FlowVo;

public interface IWithdrawBalanceService {

    void createFlow(FlowVo flowVO);
    
    void deductAccountBalance(FlowVo flowVO);

    void reexchangeBalance(FlowVo flowVO);

    /**
     * 修改手续费,根据审核状态
     * */
    Boolean updatePoundageOfFlow(FlowVo flowVo);

    /**
     * 回滚冻结
     * */
    void rollbackFrozen(FlowVo flowVO);
}
