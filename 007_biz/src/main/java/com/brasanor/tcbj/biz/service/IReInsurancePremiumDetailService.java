/*
 * Declares the service contract for reinsurance premium detail records: adding, changing, removing
 * and querying single or paged entries, counting flags, building and adjusting insurance reports,
 * and running batch deletes, ignores and inserts.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.InsuranceItemVo;
import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.request.ReInsuranceBillReqDto;
import com.brasanor.tcbj.api.dto.request.ReInsurancePremiumDetailReqDto;
import com.brasanor.tcbj.api.dto.request.ReInsurancePremiumExceptionDto;
import com.brasanor.tcbj.api.dto.request.ReInsurancePremiumReportUpdateReqDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillCountDto;
import com.brasanor.tcbj.api.dto.response.ReInsurancePremiumDetailRespDto;
import com.brasanor.tcbj.dao.eo.ReInsurancePremiumEo;
import com.github.pagehelper.PageInfo;

import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;

public interface IReInsurancePremiumDetailService {

    Long addReInsurancePremium(ReInsurancePremiumDetailReqDto reInsurancePremiumDetailReqDto);

    void modifyReInsurancePremium(ReInsurancePremiumDetailReqDto reInsurancePremiumDetailReqDto);

    /**
     * Removal is keyed by a config code and a psnId rather than by a record id.
     */
    void removeReInsurancePremium(String configCode, Long psnId);

    ReInsurancePremiumDetailRespDto queryById(Long id);

    /**
     * Page number and size are passed apart from the filter DTO, and results come wrapped in
     * PageHelper's PageInfo, which carries totals alongside the page's rows.
     */
    PageInfo<ReInsurancePremiumDetailRespDto> queryByPage(ReInsurancePremiumDetailReqDto reInsurancePremiumDetailReqDto, Integer pageNum, Integer pageSize);

    ReInsuranceBillCountDto queryFlagCount(ReInsurancePremiumDetailReqDto reInsurancePremiumDetailReqDto);

    /**
     * The NotNull constraint on the date takes effect only where bean-validation method checking
     * is active.
     */
    String generateInsuranceReport(@NotNull Date date);

    String generateInsuranceReportNew(ReInsurancePremiumDetailReqDto reInsurancePremiumDetailReqDto);

    String updateInsuranceExceptionReport(ReInsurancePremiumExceptionDto reInsurancePremiumExceptionDto);

    /**
     * Returns a RestResponse wrapper, unlike the other report operations, which return a plain
     * String.
     */
    RestResponse<String> updateInsuranceByLogistics(ReInsurancePremiumReportUpdateReqDto reInsurancePremiumDto);

    String clearInsuranceByDate(ReInsurancePremiumDetailReqDto reInsurancePremiumReportUpdateReqDto);

    Integer updatePlaceStatus(FeeReportPlaceUpdateReqDto feeReportPlaceUpdate);

    void updateBillOrg(ReInsurancePremiumDetailReqDto reInsurancePremiumDetailReqDto);

    void generateInsuranceReportImport(ReInsuranceBillReqDto reInsuranceBillReqDto);

    List<InsuranceItemVo> getPcpItemByLongCode(List<String> longCodeList);

    void delByIds(List<Long> ids);

    void ignoreExcByIds(List<Long> ids);

    /**
     * Takes entity objects directly rather than request DTOs.
     */
    void insertBatch(List<ReInsurancePremiumEo> aimList);
}
