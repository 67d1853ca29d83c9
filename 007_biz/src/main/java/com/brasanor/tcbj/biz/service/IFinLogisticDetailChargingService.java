/*
 * Contract for logistic detail charging rows: a batch add, paged and count queries, flag and org
 * updates, generation, logical delete and placed-status handling, nearly all through
 * FinLogisticDetailChargingDto.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.request.FinLogisticDetailChargingDto;
import com.github.pagehelper.PageInfo;
import java.util.List;

/**
 * <p>
 * Service of FinLogisticDetailCharging (see FinLogisticDetailChargingServiceImpl).
 * </p>
 */
public interface IFinLogisticDetailChargingService {

    void batchAdd(List<FinLogisticDetailChargingDto> dtoList);

    PageInfo<FinLogisticDetailChargingDto> queryPage(FinLogisticDetailChargingDto dto);

    /**
     * The two count queries answer their totals inside a FinLogisticDetailChargingDto, not as
     * numbers.
     */
    FinLogisticDetailChargingDto queryFlagCount(FinLogisticDetailChargingDto dto);

    FinLogisticDetailChargingDto queryDataCount(FinLogisticDetailChargingDto dto);

    void updateBillingOrg(FinLogisticDetailChargingDto dto);

    void updateBillingFeeFlag(FinLogisticDetailChargingDto dto);

    void generateLogisticDetailCharging(FinLogisticDetailChargingDto reqDto);

    void logicDel(FinLogisticDetailChargingDto dto);

    /**
     * Takes the same FeeReportPlaceUpdateReqDto as IFinLogisticsReportService.updatePlaceStatus,
     * but answers a boxed Integer where that one answers int.
     */
    Integer updatePlaceStatus(FeeReportPlaceUpdateReqDto updateReqDto);

    /**
     * Answers a boxed Boolean for the filter given in the DTO.
     */
    Boolean hasPlacedFlag(FinLogisticDetailChargingDto dto);
}
