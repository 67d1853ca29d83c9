/*
 * Serves the home-page delivery statistics. Both queries pass the same request type to
 * IHomeStatisticsReportService and return its list inside a RestResponse. No checks or filtering
 * happen here, so the service alone decides what each list holds.
 */
package com.brasanor.tcbj.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IHomeStatisticsReportApi;
import com.brasanor.tcbj.api.dto.request.HomeStatisticsDeliverReqDto;
import com.brasanor.tcbj.api.dto.response.HomeStatisticsDeliverRespDto;
import com.brasanor.tcbj.biz.service.IHomeStatisticsReportService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class HomeStatisticsReportApiImpl implements IHomeStatisticsReportApi {

    @Resource
    private IHomeStatisticsReportService homeStatisticsReportService;

    @Override
    public RestResponse<List<HomeStatisticsDeliverRespDto>> queryDeliverStatistics(HomeStatisticsDeliverReqDto reqDto) {
        return new RestResponse<>(homeStatisticsReportService.queryDeliverStatistics(reqDto));
    }

    /**
     * Takes the same request type as queryDeliverStatistics but calls queryNotDeliverStatistics on
     * the service.
     */
    @Override
    public RestResponse<List<HomeStatisticsDeliverRespDto>> queryNotDeliverStatistics(HomeStatisticsDeliverReqDto reqDto) {
        return new RestResponse<>(homeStatisticsReportService.queryNotDeliverStatistics(reqDto));
    }
}
