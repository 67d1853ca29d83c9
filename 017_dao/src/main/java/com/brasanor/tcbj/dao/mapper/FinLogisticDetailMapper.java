/*
 * Extends the base mapper for FinLogisticDetailEo with queries and writes around logistic detail
 * rows. These cover oil-link and area lookups, logical and batch deletes, paged reports, counts
 * and totals, billing-flag updates and batch import updates. The report methods take a
 * FinLogisticReportReqDto bound as filter, and the delete methods take a LogisticStatisticReqDto.
 * queryPage and queryLogisticsCount match FinLogisticsReportMapper's methods in parameter and
 * return type.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.finance.api.dto.response.logistic.AppointAreaQueryRespDto;
import com.brasanor.finance.api.dto.response.logistic.OilLinkQueryRespDto;
import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.request.FinLogisticReportReqDto;
import com.brasanor.tcbj.api.dto.request.LogisticStatisticReqDto;
import com.brasanor.tcbj.api.dto.response.FinLogisticDetailRespDto;
import com.brasanor.tcbj.api.dto.response.FinLogisticsReportRespDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillCountDto;
import com.brasanor.tcbj.dao.eo.FinLogisticDetailEo;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface FinLogisticDetailMapper extends BaseMapper<FinLogisticDetailEo> {
    /**
     * Mixes String date bounds with a separate java.util.Date, so callers format the range
     * themselves but pass date as an object.
     */
    List<OilLinkQueryRespDto> queryOilLinkList(@Param("startDate") String startDate, @Param("endDate") String endDate,
                                               @Param("warehouseCode") String warehouseCode, @Param("date")Date date);

    /**
     * Takes a list of ids bound as logisticsModeIds.
     */
    List<AppointAreaQueryRespDto> queryAppointArea(@Param("logisticsModeIds") List<Long> logisticsModeIds);

    /**
     * The three deletes return void and bind the same request type under two names: reqDto here
     * and the next line, dto for deleteDetailAndReport.
     */
    void logicDeleteLogistic(@Param("reqDto")LogisticStatisticReqDto reqDto);

    void logicDeleteDailyDeliveryReportLogistic(@Param("reqDto")LogisticStatisticReqDto reqDto);

    void deleteDetailAndReport(@Param("dto") LogisticStatisticReqDto reqDto);

    List<FinLogisticsReportRespDto> queryPage(@Param("filter")FinLogisticReportReqDto filter);

    List<FinLogisticDetailRespDto> queryPageForDailyDeliveryReport(@Param("filter")FinLogisticReportReqDto filter);

    ReInsuranceBillCountDto queryLogisticsAbnormalCount(@Param("filter")FinLogisticReportReqDto filter);

    ReInsuranceBillCountDto queryLogisticsCount(@Param("filter")FinLogisticReportReqDto filter);

    ReInsuranceBillCountDto queryLogisticsCountTotalAmount(@Param("filter")FinLogisticReportReqDto filter);

    /**
     * Ids are bound as ids, and the void return reports no affected count.
     */
    void logicDeleteByIdsBatch(@Param("ids") List<Long> ids);

    /**
     * Same signature as the billing-flag pair in FinLogisticDetailChargingMapper: one flag value
     * for the whole id list, and a separate int count over the same ids.
     */
    int updateBillingFeeFlagByIds(@Param("ids") List<Long> ids, @Param("billingFeeFlag") Integer billingFeeFlag);

    int countEligibleBillingFeeFlagByIds(@Param("ids") List<Long> ids);

    /**
     * Takes entities bound as list, so each element supplies its own key and values to the batch
     * update.
     */
    void updateBatchForImport(@Param("list") List<FinLogisticDetailEo> eos);

    /**
     * One childType value applies to every entity in the list.
     */
    void updateChildAmountAttributionBatch(@Param("list") List<FinLogisticDetailEo> eos, @Param("childType") Integer childType);
}
