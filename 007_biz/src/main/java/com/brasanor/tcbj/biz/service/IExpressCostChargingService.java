/*
 * Declares the service for express cost charging records: single and batch inserts, report
 * creation and removal by report id, paging and counts over ExpressCostReportQueryDto, and bulk
 * operations driven by LogisticStatisticReqDto such as sync, generate and delete. It also links to
 * other parts of the fee flow: it takes ExpressCostDetailEo rows for insertNotApportionBatch,
 * takes a stock apportion DTO to generate apportion data, and reads master-order difference pages.
 * Many signatures match IExpressCostDetailService.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.ExpressCostReportQueryDto;
import com.brasanor.tcbj.api.dto.UpdateBillOrgDto;
import com.brasanor.tcbj.api.dto.UpdateBillingFeeFlagDto;
import com.brasanor.tcbj.api.dto.request.AgainCalculateReqDto;
import com.brasanor.tcbj.api.dto.request.ExpressCostChargingReqDto;
import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.request.LogisticStatisticReqDto;
import com.brasanor.tcbj.api.dto.response.ExpressCostChargingRespDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillCountDto;
import com.brasanor.tcbj.dao.eo.ExpressCostDetailEo;
import com.github.pagehelper.PageInfo;
import com.yunxi.dg.base.center.report.dto.entity.DailyDeliveryReportStockApportionDto;
import com.yunxi.dg.base.center.report.dto.entity.MasterOrderDifferenceDto;

import java.util.List;

/**
 * <p>
 * 明细表 服务
 * </p>
 *
 */
public interface IExpressCostChargingService {

    /**
     * 新增明细表
     *
     * @param reqDto
     * @return
     */
    Long addExpressCostCharging(ExpressCostChargingReqDto reqDto);

    /**
     * 批量新增明细表
     * @param expressCostChargings
     * @return
     */
    Integer addBatch(List<ExpressCostChargingReqDto> expressCostChargings);

    /**
     * 创建报表
     * @param context
     * @return
     */
    Long createReport(ExpressCostChargingReqDto context);

    /**
     * 删除明细表
     * @param reportId
     */
    void removeByReportId(Long reportId);

    /**
     * 删除明细表
     *
     * @param id
     */
    void removeExpressCostCharging(Long id);

    /**
     * 根据id查询
     *
     * @param id
     * @return
     */
    ExpressCostChargingRespDto queryById(Long id);

    /**
     * Paging, counts and the placed-flag check all use the same ExpressCostReportQueryDto.
     */
    PageInfo<ExpressCostChargingRespDto> queryByPage(ExpressCostReportQueryDto queryDto);

    /**
     * Returns a Boolean object rather than a primitive, so callers that unbox it must allow for
     * null.
     */
    Boolean hasPlacedFlag(ExpressCostReportQueryDto queryDto);

    ReInsuranceBillCountDto queryExpressCount(ExpressCostReportQueryDto queryDto);

    /**
     * Sync, generate and delete all take LogisticStatisticReqDto, so one statistic request can be
     * reused across them.
     */
    void syncExpressCostData(LogisticStatisticReqDto request);

    /**
     * Takes DAO entities directly, while addBatch takes request DTOs.
     */
    void insertNotApportionBatch(List<ExpressCostDetailEo> expressCostDetailEos);

    void againCalculate(AgainCalculateReqDto request);

    List<ExpressCostChargingRespDto> queryListByExpressOrders(List<String> expressOrders);

    /**
     * Returns a String, while removeByReportId and removeExpressCostCharging return nothing.
     */
    String delete(LogisticStatisticReqDto request);

    List<ExpressCostChargingRespDto> queryList(ExpressCostChargingReqDto queryDto);

    PageInfo<MasterOrderDifferenceDto> queryPageMasterOrderDifference(ExpressCostReportQueryDto queryDto);

    void generateExpressCostData(LogisticStatisticReqDto queryDto);

    void generateStockApportion(DailyDeliveryReportStockApportionDto apportionDto);

    Integer updatePlaceStatus(FeeReportPlaceUpdateReqDto reqDto);

    /**
     * Bill org and billing fee flag updates each take their own small DTO rather than the report
     * query DTO.
     */
    void updateBillOrg(UpdateBillOrgDto reqDto);

    void updateBillingFeeFlag(UpdateBillingFeeFlagDto reqDto);
}
