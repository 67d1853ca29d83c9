/*
 * Declares the bill-side operations for insurance charges. These cover single and batch creation
 * from request DTOs, modification, removal by code and id, lookup by id or keyword page, count,
 * sum and per-organisation summary queries, report-placement updates and logical deletion. Three
 * methods take DAO entities (ReInsuranceBillEo, ReInsurancePremiumEo) instead of API DTOs, so
 * their callers work with persistence-layer types directly.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.request.ReInsuranceBillReqDto;
import com.brasanor.tcbj.api.dto.request.ReInsurancePremiumReqDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillCountDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillOrgSummaryDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillRespDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillSumDto;
import com.brasanor.tcbj.dao.eo.ReInsuranceBillEo;
import com.brasanor.tcbj.dao.eo.ReInsurancePremiumEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IReInsuranceBillService {

    Long addReInsuranceBill(ReInsuranceBillReqDto reInsuranceBillReqDto);

    void batchAddReInsuranceBill(List<ReInsuranceBillReqDto> reInsuranceBillReqDtoList);

    void modifyReInsuranceBill(ReInsuranceBillReqDto reInsuranceBillReqDto);

    void removeReInsuranceBill(String code, Long id);

    ReInsuranceBillRespDto queryById(Long id);

    PageInfo<ReInsuranceBillRespDto> queryByPage(String keyWord, Integer pageNum, Integer pageSize);

    List<ReInsuranceBillCountDto> queryBillingCount(ReInsuranceBillReqDto billReqDto);

    ReInsuranceBillSumDto queryBillingSum(ReInsuranceBillReqDto billReqDto);

    List<ReInsuranceBillOrgSummaryDto> queryBillingSummaryByOrg(ReInsuranceBillReqDto billReqDto);

    /**
     * Returns the boxed Void type, whose only possible value is null, so the result carries no
     * data.
     */
    Void addInsurePremiumAndBill(ReInsuranceBillEo billEo, List<ReInsurancePremiumEo> premiumEoList);

    /**
     * Overload that takes only a list of bill entities, with no separate premium list.
     */
    void addInsurePremiumAndBill(List<ReInsuranceBillEo> billEoList);

    Void updateInsurePremiumAndBill(ReInsuranceBillEo billEo, List<ReInsurancePremiumEo> premiumEoList);

    ReInsuranceBillCountDto queryPremiumCount(ReInsurancePremiumReqDto reinsurancePremiumReqDto);

    Integer updatePlaceStatus(FeeReportPlaceUpdateReqDto req);

    void logicDelete(ReInsuranceBillReqDto requestDto);
}
