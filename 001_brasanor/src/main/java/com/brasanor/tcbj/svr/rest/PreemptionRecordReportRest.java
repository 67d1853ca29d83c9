/*
 * Exposes the preemption record report under /v1/preemptionRecordReport, together with two
 * endpoints that start its report job. Each call is forwarded to the injected query bean, and its
 * response is returned unchanged.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.PreemptionRecordReportListPageReqDto;
import com.brasanor.tcbj.api.dto.response.PreemptionRecordReportPageListRespDto;
import com.brasanor.tcbj.api.query.IPreemptionRecordReportQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 预占记录报表
 * </p>
 *
 */
@RestController
@RequestMapping("/v1/preemptionRecordReport")
public class PreemptionRecordReportRest implements IPreemptionRecordReportQueryApi {

    /**
     * Resolved by the name preemptionRecordReportQueryApi; it must be a bean other than this
     * controller.
     */
    @Resource
    private IPreemptionRecordReportQueryApi preemptionRecordReportQueryApi;

    @Override
    public RestResponse<PageInfo<PreemptionRecordReportPageListRespDto>> queryPreemptionRecordReport(PreemptionRecordReportListPageReqDto dto) {
        return preemptionRecordReportQueryApi.queryPreemptionRecordReport(dto);
    }

    @Override
    public RestResponse<Void> executeJob() {
        // Takes no arguments, so the range the job covers is chosen entirely by the delegate.
        return preemptionRecordReportQueryApi.executeJob();
    }

    @Override
    public RestResponse<Void> executeJobTest(@RequestParam(name = "beginDate") String beginDate, @RequestParam(name = "endDate") String endDate) {
        // Both dates are required request parameters and are passed as raw strings; no format or
        // ordering check happens here.
        return preemptionRecordReportQueryApi.executeJobTest(beginDate, endDate);
    }
}
