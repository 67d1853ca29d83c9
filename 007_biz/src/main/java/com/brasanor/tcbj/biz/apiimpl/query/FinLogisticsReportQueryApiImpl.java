/*
 * Serves logistics report queries, and each method follows the same path. The request argument
 * goes unchanged to the injected IFinLogisticsReportService, and the service's return value is
 * wrapped in a new RestResponse. Nothing is filtered, validated or mapped here, so every query
 * rule lives in the service. The class holds no state besides the service reference, and its
 * methods need no particular call order. Every result is passed straight to the RestResponse
 * constructor with no null check.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.FinLogisticReportReqDto;
import com.brasanor.tcbj.api.dto.request.FinLogisticsDetailReqDto;
import com.brasanor.tcbj.api.dto.request.FinLogisticsReportQueryListDto;
import com.brasanor.tcbj.api.dto.response.FinLogisticDetailRespDto;
import com.brasanor.tcbj.api.dto.response.FinLogisticsReportRespDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillCountDto;
import com.brasanor.tcbj.api.query.IFinLogisticsReportQueryApi;
import com.brasanor.tcbj.biz.service.IFinLogisticsReportService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The bean is registered under the explicit name IFinLogisticsReportQueryApi rather than the
 * default taken from the class name, so anything that resolves it by name must use that string.
 */
@Service("IFinLogisticsReportQueryApi")
public class FinLogisticsReportQueryApiImpl implements IFinLogisticsReportQueryApi {
    @Resource
    private IFinLogisticsReportService finLogisticsReportService;

    @Override
    public RestResponse<FinLogisticsReportRespDto> queryById(Long id) {
        return new RestResponse<>(finLogisticsReportService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<FinLogisticsReportRespDto>> queryByPage(@RequestBody FinLogisticReportReqDto reportReqDto) {
        // Only this method marks its parameter with @RequestBody. The paged result from the
        // service is returned inside the response as built, with its page metadata intact.
        return new RestResponse<>(finLogisticsReportService.queryByPage(reportReqDto));
    }

    @Override
    public RestResponse<ReInsuranceBillCountDto> queryLogisticsCount(FinLogisticReportReqDto reportReqDto) {
        return new RestResponse<>(finLogisticsReportService.queryLogisticsCount(reportReqDto));
    }

    @Override
    public RestResponse<Integer> queryAnomalyCount() {
        // This method has no parameters, so the count the service returns does not depend on any
        // caller filter.
        return new RestResponse<>(finLogisticsReportService.queryAnomalyCount());
    }

    @Override
    public RestResponse<List<FinLogisticsReportRespDto>> queryByList(FinLogisticsReportQueryListDto finLogisticsReportQueryListDto) {
        return new RestResponse<>(finLogisticsReportService.queryByList(finLogisticsReportQueryListDto));
    }

    @Override
    public RestResponse<PageInfo<FinLogisticDetailRespDto>> queryByPageForDailyDeliveryReport(FinLogisticReportReqDto reqDto){
        return new RestResponse<>(finLogisticsReportService.queryByPageForDailyDeliveryReport(reqDto));
    }

    @Override
    public RestResponse<ReInsuranceBillCountDto> queryLogisticsAbnormalCountForDailyDeliveryReport(FinLogisticReportReqDto reqDto){
        // The abnormal count and the total count for the daily delivery report share the same
        // request and result types, so a caller can send one FinLogisticReportReqDto to both.
        return new RestResponse<>(finLogisticsReportService.queryLogisticsAbnormalCountForDailyDeliveryReport(reqDto));
    }

    @Override
    public RestResponse<ReInsuranceBillCountDto> queryLogisticsCountForDailyDeliveryReport(FinLogisticReportReqDto reqDto){
        return new RestResponse<>(finLogisticsReportService.queryLogisticsCountForDailyDeliveryReport(reqDto));
    }

    @Override
    public RestResponse<List<FinLogisticDetailRespDto>> queryDetailList(FinLogisticsDetailReqDto reqDto){
        // The detail list uses FinLogisticsDetailReqDto rather than the report request type used
        // by the other methods.
        return new RestResponse<>(finLogisticsReportService.queryDetailList(reqDto));
    }
}
