/*
 * Exposes the preemption shipping record report (预占发货记录报表): one paged query, and two endpoints
 * that run the report's sync job on demand through IPreemptionRecordReportService. The job
 * endpoints return RestResponse.VOID only after the service call returns, so a thrown exception
 * skips the success response.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.PreemptionRecordReportListPageReqDto;
import com.brasanor.tcbj.api.dto.response.PreemptionRecordReportPageListRespDto;
import com.brasanor.tcbj.api.query.IPreemptionRecordReportQueryApi;
import com.brasanor.tcbj.biz.service.IPreemptionRecordReportService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 预占发货记录报表 query服务接口 实现
 * </p>
 *
 */
@Service
public class PreemptionRecordReportQueryApiImpl implements IPreemptionRecordReportQueryApi {

    @Resource
    private IPreemptionRecordReportService preemptionRecordReportService;

    @Override
    public RestResponse<PageInfo<PreemptionRecordReportPageListRespDto>> queryPreemptionRecordReport(PreemptionRecordReportListPageReqDto dto) {
        // The paging request DTO is passed through unchanged.
        return new RestResponse<>(preemptionRecordReportService.queryPreemptionRecordReport(dto));
    }

    /**
     * 手动调用定时同步预占发货记录报表数据
     */
    @Override
    public RestResponse<Void> executeJob() {
        preemptionRecordReportService.executeJob();
        return RestResponse.VOID;
    }

    /**
     * 手动调用定时同步预占发货记录报表数据
     */
    @Override
    public RestResponse<Void> executeJobTest(String beginDate,String endDate) {
        // beginDate and endDate are passed on as raw strings; no parsing or range check happens
        // here.
        preemptionRecordReportService.executeJobTest(beginDate,endDate);
        return RestResponse.VOID;
    }
}
