/*
 * Declares a single lookup that returns root account details for a dealer id given as a String.
 */
package com.brasanor.tcbj.center.settlement.biz.service;

import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementRootAccountRespDto;

public interface ISettlementRootAccountService {

    /**
     * 查询根账户信息
     * @param dealerId
     * @return
     */
    SettlementRootAccountRespDto queryRootAccount(String dealerId);

}
