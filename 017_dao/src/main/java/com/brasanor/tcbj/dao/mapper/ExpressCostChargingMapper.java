/*
 * Extends the base mapper for ExpressCostChargingEo with freight totals, counts, paged reports,
 * deletes and flag or org updates. Its queryTotalFreight, queryExpressCount,
 * deleteExpressCostDetailAndReport, queryPage and queryPageMasterOrderDifference repeat the
 * parameter lists of ExpressCostDetailMapper. This lets callers switch between the two with the
 * same arguments, though queryPage returns a different row type.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.ExpressCostReportQueryDto;
import com.brasanor.tcbj.api.dto.UpdateBillOrgDto;
import com.brasanor.tcbj.api.dto.UpdateBillingFeeFlagDto;
import com.brasanor.tcbj.api.dto.request.LogisticStatisticReqDto;
import com.brasanor.tcbj.api.dto.response.ExpressCostChargingRespDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillCountDto;
import com.brasanor.tcbj.dao.eo.ExpressCostChargingEo;
import com.yunxi.dg.base.center.report.dto.entity.MasterOrderDifferenceDto;

import java.math.BigDecimal;
import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ExpressCostChargingMapper extends BaseMapper<ExpressCostChargingEo> {



    /**
     * The time bounds are plain Strings, not Dates, so callers pass them already formatted for the
     * statement's comparison.
     */
    BigDecimal queryTotalFreight(@Param("statTime") String statTime, @Param("endTime") String endTime,
                                 @Param("chargeMode") Integer chargeMode);

    ReInsuranceBillCountDto queryExpressCount(@Param("filter")ExpressCostReportQueryDto filter);

    /**
     * Returns void, so the caller gets no count of the rows removed.
     */
    void deleteExpressCostDetailAndReport(@Param("dto") LogisticStatisticReqDto logisticDetailReqDto);

    List<ExpressCostChargingRespDto> queryPage(@Param("filter")ExpressCostReportQueryDto filter);

    List<MasterOrderDifferenceDto> queryPageMasterOrderDifference(@Param("filter") ExpressCostReportQueryDto filter);

    /**
     * The update methods each take one DTO bound as dto and return an int from the mapped
     * statement.
     */
    int updateBillOrg(@Param("dto") UpdateBillOrgDto dto);

    int updateBillingFeeFlag(@Param("dto") UpdateBillingFeeFlagDto dto);

    int logicDeleteByReportId(@Param("reportId") Long reportId);

    /**
     * Takes whole entities under the name list, so the statement reads its key fields from each
     * element.
     */
    int deleteExistingBillingKeys(@Param("list") List<ExpressCostChargingEo> list);
}
