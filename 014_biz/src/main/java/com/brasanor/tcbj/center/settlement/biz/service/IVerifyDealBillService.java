/*
 * Declares CRUD and paging for verify deal bill records plus a parameterless run over DuanKuan
 * bills.
 */
package com.brasanor.tcbj.center.settlement.biz.service;

import com.brasanor.tcbj.center.settlement.api.dto.request.VerifyDealBillReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.VerifyDealBillRespDto;
import com.github.pagehelper.PageInfo;

public interface IVerifyDealBillService {

    /**
     * The Long returned has the same type as the id taken by queryById and removeVerifyDealBill.
     */
    Long addVerifyDealBill(VerifyDealBillReqDto reqDto);

    void modifyVerifyDealBill(VerifyDealBillReqDto reqDto);

    void removeVerifyDealBill(String usercode,Long id);

    VerifyDealBillRespDto queryById(Long id);

    PageInfo<VerifyDealBillRespDto> queryByPage(String keyword,Integer pageNumber,Integer pageSize);

    /**
     * 处理锻边付款流水
     */
    void dealDuanKuanBill();
}
