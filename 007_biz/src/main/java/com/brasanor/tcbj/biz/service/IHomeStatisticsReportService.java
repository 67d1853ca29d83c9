/*
 * Declares two home-page delivery statistics queries that share one request DTO and one response
 * row type.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.HomeStatisticsDeliverReqDto;
import com.brasanor.tcbj.api.dto.response.HomeStatisticsDeliverRespDto;
import java.util.List;

/**
 * <p>
 * Service of HomeStatisticsReport (see HomeStatisticsReportServiceImpl).
 * </p>
 */
public interface IHomeStatisticsReportService {

    List<HomeStatisticsDeliverRespDto> queryDeliverStatistics(HomeStatisticsDeliverReqDto reqDto);

    /**
     * Same input and row type as queryDeliverStatistics, so the two lists can be handled by the
     * same code.
     */
    List<HomeStatisticsDeliverRespDto> queryNotDeliverStatistics(HomeStatisticsDeliverReqDto reqDto);
}
