/*
 * Exposes add, modify and remove for TMS sign-for statistics rows, each a one-line hand-off to
 * ITmsSignForStatisticsService whose result or completion is wrapped in a RestResponse.
 */
package com.brasanor.tcbj.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.ITmsSignForStatisticsApi;
import com.brasanor.tcbj.api.dto.request.TmsSignForStatisticsReqDto;
import com.brasanor.tcbj.biz.service.ITmsSignForStatisticsService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * tms收件数据统计接口实现
 * </p>
 *
 */
@Service
public class TmsSignForStatisticsApiImpl implements ITmsSignForStatisticsApi {

    @Resource
    private ITmsSignForStatisticsService tmsSignForStatisticsService;

    @Override
    public RestResponse<Long> addTmsSignForStatistics(TmsSignForStatisticsReqDto addReqDto) {
        return new RestResponse<>(tmsSignForStatisticsService.addTmsSignForStatistics(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyTmsSignForStatistics(TmsSignForStatisticsReqDto modifyReqDto) {
        tmsSignForStatisticsService.modifyTmsSignForStatistics(modifyReqDto);
        // VOID is returned only after the service call completes; an exception from the service
        // propagates to the caller instead of a response.
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeTmsSignForStatistics(String ids, Long instanceId) {
        // instanceId travels with ids unchanged, so both are interpreted by the service.
        tmsSignForStatisticsService.removeTmsSignForStatistics(ids, instanceId);
        return RestResponse.VOID;
    }
}
