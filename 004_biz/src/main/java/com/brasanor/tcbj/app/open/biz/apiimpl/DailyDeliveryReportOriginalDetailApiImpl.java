/*
 * Adapts the daily delivery detail API onto IDailyDeliveryReportOriginalDetailService. Add wraps
 * the new id in a RestResponse, while modify, remove and executeJob return RestResponse.VOID once
 * the service call has returned.
 */
package com.brasanor.tcbj.app.open.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.service.IDailyDeliveryReportOriginalDetailService;
import com.brasanor.tcbj.center.openapi.api.dto.request.DailyDeliveryReportOriginalDetailReqDto;
import com.brasanor.tcbj.center.openapi.api.query.IDailyDeliveryReportOriginalDetailApi;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 原始日发货填报表发货明细表对外接口服务实现
 * </p>
 *
 */
@Service
public class DailyDeliveryReportOriginalDetailApiImpl implements IDailyDeliveryReportOriginalDetailApi {

    @Resource
    private IDailyDeliveryReportOriginalDetailService service;

    @Override
    public RestResponse<Long> addDailyDeliveryReportOriginalDetail(DailyDeliveryReportOriginalDetailReqDto addReqDto) {
        return new RestResponse<>(this.service.addDailyDeliveryReportOriginalDetail(addReqDto));
    }

    /**
     * RestResponse.VOID is returned only if the service call completes; any exception it throws
     * propagates to the caller instead.
     */
    @Override
    public RestResponse<Void> modifyDailyDeliveryReportOriginalDetail(DailyDeliveryReportOriginalDetailReqDto modifyReqDto) {
        this.service.modifyDailyDeliveryReportOriginalDetail(modifyReqDto);
        return RestResponse.VOID;
    }

    /**
     * ids is a single string handed to the service unparsed together with the instance id, so its
     * format is defined by the service.
     */
    @Override
    public RestResponse<Void> removeDailyDeliveryReportOriginalDetail(String ids, Long instanceId) {
        this.service.removeDailyDeliveryReportOriginalDetail(ids,instanceId);
        return RestResponse.VOID;
    }

    /**
     * Triggers the service's job and returns VOID after that call returns, so the caller gets no
     * result data from the job.
     */
    @Override
    public RestResponse<Void> executeJob() {
        this.service.executeJob();
        return RestResponse.VOID;
    }
}
