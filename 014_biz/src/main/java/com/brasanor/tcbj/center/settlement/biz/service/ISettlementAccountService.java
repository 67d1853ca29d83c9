/*
 * Declares settlement account CRUD and lookups by id, account number and a list of bind numbers.
 * It also covers balance deposit and re-exchange, a paged query of ZhongXing money data by account
 * number, and a switch for poundage agency.
 */
package com.brasanor.tcbj.center.settlement.biz.service;

import com.brasanor.tcbj.center.settlement.api.dto.request.DepositBalanceReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.ReexchangeReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementAccountReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountZhongXingRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface ISettlementAccountService {

    /**
     * Returns a boxed Boolean, so callers must null-check before unboxing it.
     */
    Boolean getCiticIsEnable();

    Long addSettlementAccount(SettlementAccountReqDto reqDto);

    void modifySettlementAccount(SettlementAccountReqDto reqDto);

    void removeSettlementAccount(String usercode,Long id);

    SettlementAccountRespDto queryById(Long id);

    PageInfo<SettlementAccountRespDto> queryByPage(String keyword,Integer pageNumber,Integer pageSize);

    SettlementAccountRespDto queryByAccountNo(String accountNo);

    /**
     * 入驻商入账
     * @param reqDto
     */
    void depositBalance(DepositBalanceReqDto reqDto);

    /**
     * 重新兑换
     * @param reqDto
     */
    void reexchangeBalance(ReexchangeReqDto reqDto);

    /**
     * Unlike queryByPage, this pages by number and size but returns a plain List without PageInfo
     * metadata.
     */
    List<SettlementAccountZhongXingRespDto> queryZhongXinMoneyByAccountNo(String accountNo, Integer pageNumber, Integer pageSize);

    List<SettlementAccountRespDto> queryListByBindNo(List<String> bindNoList);

    void modifyPoundageAgency(Long id,Integer isPoundageAgency);

}
