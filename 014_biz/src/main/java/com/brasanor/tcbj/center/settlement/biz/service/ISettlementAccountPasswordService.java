/*
 * Declares setting, changing, existence checking and verification of a settlement account
 * password, each driven by the same request DTO.
 */
package com.brasanor.tcbj.center.settlement.biz.service;

import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementAccountPasswordReqDto;

import java.util.Map;

public interface ISettlementAccountPasswordService {

    void addSettlementAccountPassword(SettlementAccountPasswordReqDto reqDto);

    void modifySettlementAccountPassword(SettlementAccountPasswordReqDto reqDto);

    Map<String,Object> queryPasswordExit(SettlementAccountPasswordReqDto reqDto);

    /**
     * Returns a boxed Boolean, so unboxing it in a condition throws if null comes back.
     */
    Boolean checkPasswork(SettlementAccountPasswordReqDto reqDto);

}
