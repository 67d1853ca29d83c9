/*
 * Exposes the logistics-report operations under /v1/finLogisticsReport as one Spring REST
 * controller that implements both the command and the query interfaces. Each method forwards its
 * arguments unchanged to one of two injected beans. Writes, pooling, recalculation, imports,
 * statistics and deletes go to the command bean, while lookups, paging, counts and detail lists go
 * to the query bean. The controller keeps no state beyond those two references and catches
 * nothing, so whatever the delegate returns or throws reaches the caller as is.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IFinLogisticsReportApi;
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
import com.brasanor.tcbj.api.dto.response.FinLogisticsReportDetailIdsDto;
import com.brasanor.tcbj.api.dto.response.FinLogisticsReportRespDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillCountDto;
import com.brasanor.tcbj.api.query.IFinLogisticsReportQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 物流账单-运费账单 接口实现
 * </p>
 *
 */
@RestController
@RequestMapping("/v1/finLogisticsReport")
public class FinLogisticsReportRest implements IFinLogisticsReportApi, IFinLogisticsReportQueryApi {

    @Resource
    private IFinLogisticsReportApi finLogisticsReportApi;
    /**
     * Same by-name-then-type lookup as the command field; this controller is also an
     * IFinLogisticsReportQueryApi, so the field name decides the delegate for every query method.
     */
    @Resource
    private IFinLogisticsReportQueryApi finLogisticsReportQueryApi;

    /**
     * Hands the JSON-bound body over without checks and returns the Long the delegate produces for
     * the new record.
     */
    @Override
    public RestResponse<Long> addFinLogisticsReport(@RequestBody FinLogisticsReportReqDto addReqDto) {
        return finLogisticsReportApi.addFinLogisticsReport(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyFinLogisticsReport(@RequestBody FinLogisticsReportReqDto modifyReqDto) {
        return finLogisticsReportApi.modifyFinLogisticsReport(modifyReqDto);
    }

    /**
     * ids arrives as a single path segment string and is passed whole, so any splitting of several
     * ids happens in the delegate; instanceId is a required query parameter, so Spring rejects a
     * request without it before the delegate is reached.
     */
    @Override
    public RestResponse<Void> removeFinLogisticsReport(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId) {
        return finLogisticsReportApi.removeFinLogisticsReport(ids, instanceId);
    }

    /**
     * Shares LogisticOperateReqDto with resolutionData, but this call returns a Long from the
     * delegate while resolutionData returns nothing.
     */
    @Override
    public RestResponse<Long> pooledData(@RequestBody LogisticOperateReqDto reqDto) {
        return finLogisticsReportApi.pooledData(reqDto);
    }

    @Override
    public RestResponse<Void> resolutionData(@RequestBody LogisticOperateReqDto reqDto) {
        return finLogisticsReportApi.resolutionData(reqDto);
    }

    /**
     * One of two againCalculate overloads: this one takes a bare JSON array of string ids, the
     * other an AgainCalculateReqDto; Java picks by parameter type and each forwards to the
     * matching delegate overload.
     */
    @Override
    public RestResponse<Void> againCalculate(@RequestBody List<String> ids) {
        return finLogisticsReportApi.againCalculate(ids);
    }

    /**
     * statisticData and statisticDataOld accept the same request type but call separate delegate
     * methods, so changing one leaves the other's behaviour untouched.
     */
    @Override
    public RestResponse<Void> statisticData(@RequestBody LogisticStatisticReqDto logisticStatisticReqDto) {
        return finLogisticsReportApi.statisticData(logisticStatisticReqDto);
    }

    @Override
    public RestResponse<Void> statisticDataOld(@RequestBody LogisticStatisticReqDto logisticStatisticReqDto) {
        return finLogisticsReportApi.statisticDataOld(logisticStatisticReqDto);
    }

    @Override
    public RestResponse<Void> importLogisticsReport(@RequestBody List<FinLogisticsReportDto> reportDtoList) {
        return finLogisticsReportApi.importLogisticsReport(reportDtoList);
    }

    @Override
    public RestResponse<Void> insertBatch(List<FinLogisticsReportDto> reportDtoList) {
        return finLogisticsReportApi.insertBatch(reportDtoList);
    }

    /**
     * Unlike insertBatch, the delegate returns a list of detail-id DTOs, letting callers link the
     * inserted rows back to their input.
     */
    @Override
    public RestResponse<List<FinLogisticsReportDetailIdsDto>> insertBatchReturnDetailIds(List<FinLogisticsReportDto> reportDtoList) {
        return finLogisticsReportApi.insertBatchReturnDetailIds(reportDtoList);
    }

    @Override
    public RestResponse<Void> insertBillingDetailImportBatch(List<FinLogisticsReportDto> reportDtoList) {
        return finLogisticsReportApi.insertBillingDetailImportBatch(reportDtoList);
    }

    @Override
    public RestResponse<Void> againCalculate(AgainCalculateReqDto reqDto) {
        return finLogisticsReportApi.againCalculate(reqDto);
    }

    /**
     * edit and editAddress take the same FinLogisticsReportEditReqDto and differ only in which
     * delegate method they call.
     */
    @Override
    public RestResponse<Void> edit(FinLogisticsReportEditReqDto editReqDto) {
        return finLogisticsReportApi.edit(editReqDto);
    }

    /**
     * Deletes by a single id string, whereas delByIds takes a JSON list of Long ids; the two paths
     * reach different delegate methods.
     */
    @Override
    public RestResponse<Void> del(String ids) {
        return finLogisticsReportApi.del(ids);
    }

    @Override
    public RestResponse<Void> editAddress(FinLogisticsReportEditReqDto editReqDto) {
        return finLogisticsReportApi.editAddress(editReqDto);
    }

    /**
     * The id comes from the path and is passed unchanged; handling of a missing record is the
     * delegate's.
     */
    @Override
    public RestResponse<FinLogisticsReportRespDto> queryById(@PathVariable("id") Long id) {
        return finLogisticsReportQueryApi.queryById(id);
    }

    /**
     * Page number and size travel inside the request body; the PageInfo returned carries both the
     * rows and the paging totals.
     */
    @Override
    public RestResponse<PageInfo<FinLogisticsReportRespDto>> queryByPage(@RequestBody FinLogisticReportReqDto reportReqDto) {
        return finLogisticsReportQueryApi.queryByPage(reportReqDto);
    }

    @Override
    public RestResponse<ReInsuranceBillCountDto> queryLogisticsCount(@RequestBody FinLogisticReportReqDto reportReqDto) {
        return finLogisticsReportQueryApi.queryLogisticsCount(reportReqDto);
    }

    /**
     * Takes no input, so any scoping of the anomaly count is done inside the delegate.
     */
    @Override
    public RestResponse<Integer> queryAnomalyCount() {
        return finLogisticsReportQueryApi.queryAnomalyCount();
    }

    @Override
    public RestResponse<List<FinLogisticsReportRespDto>> queryByList(@RequestBody FinLogisticsReportQueryListDto finLogisticsReportQueryListDto) {
        return finLogisticsReportQueryApi.queryByList(finLogisticsReportQueryListDto);
    }

    /**
     * This method and the two count methods after it all take FinLogisticReportReqDto, so one
     * request object can fill the daily delivery page and its counts with the same filters.
     */
    @Override
    public RestResponse<PageInfo<FinLogisticDetailRespDto>> queryByPageForDailyDeliveryReport(@RequestBody FinLogisticReportReqDto reqDto) {
        return finLogisticsReportQueryApi.queryByPageForDailyDeliveryReport(reqDto);
    }

    @Override
    public RestResponse<ReInsuranceBillCountDto> queryLogisticsAbnormalCountForDailyDeliveryReport(@RequestBody FinLogisticReportReqDto reqDto) {
        return finLogisticsReportQueryApi.queryLogisticsAbnormalCountForDailyDeliveryReport(reqDto);
    }

    @Override
    public RestResponse<ReInsuranceBillCountDto> queryLogisticsCountForDailyDeliveryReport(@RequestBody FinLogisticReportReqDto reqDto) {
        return finLogisticsReportQueryApi.queryLogisticsCountForDailyDeliveryReport(reqDto);
    }

    @Override
    public RestResponse<List<FinLogisticDetailRespDto>> queryDetailList(@RequestBody FinLogisticsDetailReqDto reqDto) {
        return finLogisticsReportQueryApi.queryDetailList(reqDto);
    }

    @Override
    public RestResponse<Void> delByIds(@RequestBody List<Long> ids) {
        return finLogisticsReportApi.delByIds(ids);
    }

    /**
     * Takes a JSON array of Long ids like delByIds but reaches a separate delegate method.
     */
    @Override
    public RestResponse<Void> deleteFixPriceImportByIds(@RequestBody List<Long> ids) {
        return finLogisticsReportApi.deleteFixPriceImportByIds(ids);
    }

    @Override
    public RestResponse<Void> updateSpecial(@RequestBody FinLogisticsDetailReqDto reqDto) {
        return finLogisticsReportApi.updateSpecial(reqDto);
    }

    @Override
    public RestResponse<Void> updateBillingFeeFlag(@RequestBody FinLogisticsDetailReqDto reqDto) {
        return finLogisticsReportApi.updateBillingFeeFlag(reqDto);
    }

    /**
     * Returns the Long the delegate gives for the updated or inserted row; updOrInsBatch returns
     * one Long per element of its list.
     */
    @Override
    public RestResponse<Long> updOrIns(@RequestBody FinLogisticsDetailReqDto reqDto) {
        return finLogisticsReportApi.updOrIns(reqDto);
    }

    @Override
    public RestResponse<List<Long>> updOrInsBatch(@RequestBody List<FinLogisticsDetailReqDto> reqDtoList) {
        return finLogisticsReportApi.updOrInsBatch(reqDtoList);
    }

    @Override
    public RestResponse<Integer> updatePlaceStatus(@RequestBody @Validated FeeReportPlaceUpdateReqDto updateReqDto) {
        return finLogisticsReportApi.updatePlaceStatus(updateReqDto);
    }

    /**
     * Uses the same LogisticStatisticReqDto as statisticData but routes to the daily delivery
     * report generator.
     */
    @Override
    public RestResponse<Void> generateLogisticStatisticDataForDailyDeliveryReport(@RequestBody LogisticStatisticReqDto logisticStatisticReqDto) {
        return finLogisticsReportApi.generateLogisticStatisticDataForDailyDeliveryReport(logisticStatisticReqDto);
    }
}
