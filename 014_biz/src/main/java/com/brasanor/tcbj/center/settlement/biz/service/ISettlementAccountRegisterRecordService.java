/*
 * Declares create, update, delete, lookup by id and paged keyword search for settlement account
 * register records.
 */
package com.brasanor.tcbj.center.settlement.biz.service;

import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementAccountRegisterRecordReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountRegisterRecordRespDto;
import com.github.pagehelper.PageInfo;

public interface ISettlementAccountRegisterRecordService {

    Long addSettlementAccountRegisterRecord(SettlementAccountRegisterRecordReqDto reqDto);

    void modifySettlementAccountRegisterRecord(SettlementAccountRegisterRecordReqDto reqDto);

    void removeSettlementAccountRegisterRecord(String usercode,Long id);

    SettlementAccountRegisterRecordRespDto queryById(Long id);

    /**
     * Page number and size are boxed Integers, so null may be passed; what that means is left to
     * the implementation.
     */
    PageInfo<SettlementAccountRegisterRecordRespDto> queryByPage(String keyword,Integer pageNumber,Integer pageSize);

}
