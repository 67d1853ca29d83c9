/*
 * Contract for logistics reports and their details: CRUD, counts, pooling, resolution and
 * statistics runs, recalculation, edits, placed-status updates, a set of daily delivery report
 * steps, and update-or-insert of detail rows.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.AgainCalculateReqDto;
import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.request.FinLogisticReportReqDto;
import com.brasanor.tcbj.api.dto.request.FinLogisticsDetailReqDto;
import com.brasanor.tcbj.api.dto.request.FinLogisticsReportDto;
import com.brasanor.tcbj.api.dto.request.FinLogisticsReportEditReqDto;
import com.brasanor.tcbj.api.dto.request.FinLogisticsReportQueryListDto;
import com.brasanor.tcbj.api.dto.request.FinLogisticsReportReqDto;
import com.brasanor.tcbj.api.dto.request.LogisticOperateReqDto;
import com.brasanor.tcbj.api.dto.request.LogisticStatisticReqDto;
import com.brasanor.tcbj.api.dto.response.FinLogisticDetailRespDto;
import com.brasanor.tcbj.api.dto.response.FinLogisticsReportRespDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillCountDto;
import com.github.pagehelper.PageInfo;
import java.util.List;

/**
 * <p>
 * Service of FinLogisticsReport (see FinLogisticsReportServiceImpl).
 * </p>
 */
public interface IFinLogisticsReportService {

    Long addFinLogisticsReport(FinLogisticsReportReqDto addReqDto);

    /**
     * Takes one FinLogisticsReportDto, unlike addFinLogisticsReport, which takes a
     * FinLogisticsReportReqDto; both return a Long.
     */
    Long addFinLogistics(FinLogisticsReportDto reportDtoList);

    void modifyFinLogisticsReport(FinLogisticsReportReqDto modifyReqDto);

    /**
     * Ids come as one String with instanceId, while del below takes only the String.
     */
    void removeFinLogisticsReport(String ids, Long instanceId);

    FinLogisticsReportRespDto queryById(Long id);

    PageInfo<FinLogisticsReportRespDto> queryByPage(FinLogisticReportReqDto reportReqDto);

    /**
     * Counts come back in a ReInsuranceBillCountDto, not as a number.
     */
    ReInsuranceBillCountDto queryLogisticsCount(FinLogisticReportReqDto reportReqDto);

    /**
     * Takes no filter at all and answers a boxed Integer.
     */
    Integer queryAnomalyCount();

    Long pooledData(LogisticOperateReqDto reqDto);

    void resolutionData(LogisticOperateReqDto reqDto);

    void statisticData(LogisticStatisticReqDto logisticStatisticReqDto);

    /**
     * Takes the same LogisticStatisticReqDto as statisticData.
     */
    void statisticDataNew(LogisticStatisticReqDto logisticStatisticReqDto);

    /**
     * Overloaded: this one takes String ids, the other an AgainCalculateReqDto, so a null argument
     * needs a cast to pick one.
     */
    void againCalculate(List<String> ids);

    List<FinLogisticsReportRespDto> queryByList(FinLogisticsReportQueryListDto finLogisticsReportQueryListDto);

    void againCalculate(AgainCalculateReqDto reqDto);

    void edit(FinLogisticsReportEditReqDto editReqDto);

    void del(String ids);

    void editAddress(FinLogisticsReportEditReqDto editAddress);

    void deleteDetailAndReport(LogisticStatisticReqDto reqDto);

    /**
     * Answers a plain int, where the charging service's method of the same name answers Integer.
     */
    int updatePlaceStatus(FeeReportPlaceUpdateReqDto updateReqDto);

    /**
     * The daily delivery report methods from here fit together by type: build answers the List of
     * FinLogisticsReportDto that calculate and save take, while generate and del take only the
     * request.
     */
    void generateLogisticStatisticDataForDailyDeliveryReport(LogisticStatisticReqDto logisticStatisticReqDto);

    List<FinLogisticsReportDto> buildLogisticStatisticDataForDailyDeliveryReport(LogisticStatisticReqDto logisticStatisticReqDto);

    void calculateLogisticStatisticDataForDailyDeliveryReport(List<FinLogisticsReportDto> reportDtoList);

    void delLogisticStatisticDataForDailyDeliveryReport(LogisticStatisticReqDto logisticStatisticReqDto);

    void saveLogisticStatisticDataForDailyDeliveryReport(List<FinLogisticsReportDto> reportDtoList);

    /**
     * The paged daily delivery query answers detail DTOs, not report DTOs.
     */
    PageInfo<FinLogisticDetailRespDto> queryByPageForDailyDeliveryReport(FinLogisticReportReqDto reqDto);

    ReInsuranceBillCountDto queryLogisticsAbnormalCountForDailyDeliveryReport(FinLogisticReportReqDto reqDto);

    ReInsuranceBillCountDto queryLogisticsCountForDailyDeliveryReport(FinLogisticReportReqDto reqDto);

    void updateSpecial(FinLogisticsDetailReqDto reqDto);

    void updateBillingFeeFlag(FinLogisticsDetailReqDto reqDto);

    List<FinLogisticDetailRespDto> queryDetailList(FinLogisticsDetailReqDto reqDto);

    /**
     * Answers a Long for the one row written; the batch form answers a List of Long.
     */
    Long updOrIns(FinLogisticsDetailReqDto reqDto);

    List<Long> updOrInsBatch(List<FinLogisticsDetailReqDto> reqDtoList);

    /**
     * Takes a List of Long, while IFinLogisticDetailService.delByIds takes a Set.
     */
    void delByIds(List<Long> ids);

    /**
     * Takes the same List of Long ids as delByIds.
     */
    void deleteFixPriceImportByIds(List<Long> ids);
}
