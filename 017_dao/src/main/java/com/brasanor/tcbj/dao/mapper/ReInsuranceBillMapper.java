/*
 * Insurance bill report mapper that adds billing counts, a premium count, a page query, a billing
 * sum, a per-organization summary and a batch delete by ids on top of BaseMapper. Most methods
 * bind their request as dto. queryPremiumCount instead binds a premium request as selectParam.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.request.ReInsuranceBillReqDto;
import com.brasanor.tcbj.api.dto.request.ReInsurancePremiumReqDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillCountDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillOrgSummaryDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillRespDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillSumDto;
import com.brasanor.tcbj.dao.eo.ReInsuranceBillEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 保险账单报表
 *
 */
public interface ReInsuranceBillMapper extends BaseMapper<ReInsuranceBillEo> {
    List<ReInsuranceBillCountDto> queryBillingCount(@Param("dto") ReInsuranceBillReqDto dto);

    /**
     * Returns a single object, so MyBatis throws TooManyResultsException if the mapped SQL yields
     * more than one row, and returns null if it yields none.
     */
    ReInsuranceBillCountDto queryPremiumCount(@Param("selectParam") ReInsurancePremiumReqDto reInsurancePremiumReqDto);

    List<ReInsuranceBillRespDto> queryByPage(@Param("dto") ReInsuranceBillReqDto dto);

    ReInsuranceBillSumDto queryBillingSum(@Param("dto") ReInsuranceBillReqDto dto);

    List<ReInsuranceBillOrgSummaryDto> queryBillingSummaryByOrg(@Param("dto") ReInsuranceBillReqDto dto);


    /**
     * 批量逻辑删
     * @param ids
     */
    void logicDeleteByIdsBatch(@Param("ids") List<Long> ids);
}
