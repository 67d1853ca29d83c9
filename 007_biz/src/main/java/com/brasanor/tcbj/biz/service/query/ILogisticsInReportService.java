/*
 * Declares logistics inbound report queries, report generation for a date range, allocation
 * logistics pages and statistics; most results come wrapped in RestResponse.
 */
package com.brasanor.tcbj.biz.service.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.AllocationLogisticsQueryDto;
import com.brasanor.tcbj.api.dto.request.LogisticsInReportQueryDto;
import com.brasanor.tcbj.api.dto.response.AllocationLogisticsRespDto;
import com.brasanor.tcbj.api.dto.response.LogisticsInReportRespDto;
import com.brasanor.tcbj.api.dto.response.LogisticsStatisticsRespDto;
import com.github.pagehelper.PageInfo;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public interface ILogisticsInReportService {

    /**
     * Callers must handle the three declared reflection exceptions.
     */
    RestResponse<PageInfo<LogisticsInReportRespDto>> getLogisticsInReportListPage(LogisticsInReportQueryDto requestDto) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    /**
     * Start and end dates arrive as plain strings, so their format is a contract between caller
     * and implementation.
     */
    RestResponse<Void> generateLogisticsInReport(String startDate, String endDate);

    RestResponse<PageInfo<AllocationLogisticsRespDto>>   getAllocationLogisticsPage(AllocationLogisticsQueryDto queryReq);

    /**
     * Only this method returns a bare list without a RestResponse wrapper.
     */
    List<LogisticsStatisticsRespDto> queryLogisticsStatistics(Integer dayCount);

    RestResponse<PageInfo<LogisticsInReportRespDto>> queryLogisticsInReportDetailsPage(LogisticsInReportQueryDto queryReq);
}
