/*
 * Declares CRUD and paged search for settlement account bound-card records, plus two lookups by
 * account: one returning a list, one returning a single record for an account number.
 */
package com.brasanor.tcbj.center.settlement.biz.service;

import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementAccountBindCardReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountBindCardRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface ISettlementAccountBindCardService {

    Long addSettlementAccountBindCard(SettlementAccountBindCardReqDto reqDto);

    void modifySettlementAccountBindCard(SettlementAccountBindCardReqDto reqDto);

    void removeSettlementAccountBindCard(String usercode,Long id);

    SettlementAccountBindCardRespDto queryById(Long id);

    PageInfo<SettlementAccountBindCardRespDto> queryByPage(String keyword,Integer pageNumber,Integer pageSize);

    List<SettlementAccountBindCardRespDto> queryListByAccount(SettlementAccountBindCardReqDto reqDto);

    /**
     * Takes a bare account number and returns one DTO, whereas queryListByAccount takes a full
     * request DTO and returns a list.
     */
    SettlementAccountBindCardRespDto queryForBindCardByAccount(String accountNo);

}
