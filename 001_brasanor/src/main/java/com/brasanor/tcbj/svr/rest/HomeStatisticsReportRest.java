/*
 * Exposes shipment statistics under /v1/homeStatisticsReport, forwarding the JSON request to an
 * injected bean for shipped and not-shipped figures. Both methods share one request type and
 * return lists of the same response type.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IHomeStatisticsReportApi;
import com.brasanor.tcbj.api.dto.request.HomeStatisticsDeliverReqDto;
import com.brasanor.tcbj.api.dto.response.HomeStatisticsDeliverRespDto;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 发货记录 接口实现
 * </p>
 *
 */
@RestController
@RequestMapping("/v1/homeStatisticsReport")
public class HomeStatisticsReportRest implements IHomeStatisticsReportApi {

    /**
     * Matched by field name before type, which matters because this controller is itself an
     * IHomeStatisticsReportApi.
     */
    @Resource
    private IHomeStatisticsReportApi homeStatisticsReportApi;

    @Override
    public RestResponse<List<HomeStatisticsDeliverRespDto>> queryDeliverStatistics(@RequestBody HomeStatisticsDeliverReqDto reqDto) {
        return homeStatisticsReportApi.queryDeliverStatistics(reqDto);
    }

    @Override
    public RestResponse<List<HomeStatisticsDeliverRespDto>> queryNotDeliverStatistics(@RequestBody HomeStatisticsDeliverReqDto reqDto) {
        return homeStatisticsReportApi.queryNotDeliverStatistics(reqDto);
    }
}
