package com.brasanor.tcbj.module.settlement.biz.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementAccountPasswordReqDto;

import java.util.Map;

/**
 *
 * @description 核算密码业务
 */
public interface SettlementPasswordService {
	
    /**
     * 新增核算密码
     * @param settlementAccountPasswordReqDto
     * @return
     */
    RestResponse<Void> addSettlementAccountPassword(SettlementAccountPasswordReqDto settlementAccountPasswordReqDto);

    /**
     * 修改核算密码
     * @param settlementAccountPasswordReqDto
     * @return
     */
    RestResponse<Void> modifySettlementAccountPassword(SettlementAccountPasswordReqDto settlementAccountPasswordReqDto);

    /**
     * 核算密码是否存在
     * @return
     */
    RestResponse<Map<String, Object>> queryPasswordExit();
}
