/*
 * Declares a Feign client for the report home page statistics. It has two POST calls that take the
 * same filter DTO and each return a list of HomeStatisticsDeliverRespDto. The service name and url
 * come from the same properties as the other report clients.
 */
package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.HomeStatisticsDeliverReqDto;
import com.brasanor.tcbj.api.dto.response.HomeStatisticsDeliverRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 报表中心首页统计 服务类
 * </p>
 */
@Api(tags = "报表中心：首页统计")
@FeignClient(contextId = "com-brasanor-tcbj-api-IHomeStatisticsReportApi",
             name = "${tcbj.center.report.api.name:tcbj-center-report}",
             path = "/v1/homeStatisticsReport",
             url = "${tcbj.center.report.api:}")
public interface IHomeStatisticsReportApi {

    @PostMapping("/queryDeliverStatistics")
    @ApiOperation(value="已发货情况统计", notes="已发货情况统计")
    RestResponse<List<HomeStatisticsDeliverRespDto>> queryDeliverStatistics(@RequestBody HomeStatisticsDeliverReqDto homeStatisticsDeliverReqDto);

    /**
     * Uses the same request and response types as queryDeliverStatistics, so one filter object can
     * be sent to both and the two lists compared.
     */
    @PostMapping("/queryNotDeliverStatistics")
    @ApiOperation(value="未发货情况统计", notes="未发货情况统计")
    RestResponse<List<HomeStatisticsDeliverRespDto>> queryNotDeliverStatistics(@RequestBody HomeStatisticsDeliverReqDto homeStatisticsDeliverReqDto);
}
