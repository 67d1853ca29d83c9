/*
 * Serves control-report counts under /v1/controlReport: two handlers each take a list of
 * CountOrderItemNumReqDto, forward it to the matching method of the injected query service and
 * return its list response unchanged.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.CountOrderItemNumReqDto;
import com.brasanor.tcbj.api.dto.response.CountorderItemNumRespDto;
import com.brasanor.tcbj.api.query.IControlReportQueryApi;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 管控报表 服务实现类
 * </p>
 *
 */
@RestController
@RequestMapping("/v1/controlReport")
public class ControlReportRest implements IControlReportQueryApi {

    @Resource
    private IControlReportQueryApi controlReportQueryApi;

    /**
     * The list is passed through as received; neither handler checks for null or empty input
     * before delegating.
     */
    @Override
    public RestResponse<List<CountorderItemNumRespDto>> countOrderItemNumByMonth(List<CountOrderItemNumReqDto> countOrderItemNumReqDtos) {
        return controlReportQueryApi.countOrderItemNumByMonth(countOrderItemNumReqDtos);
    }

    @Override
    public RestResponse<List<CountorderItemNumRespDto>> countOrderItemNumByCustomerId(List<CountOrderItemNumReqDto> countOrderItemNumReqDtos) {
        return controlReportQueryApi.countOrderItemNumByCustomerId(countOrderItemNumReqDtos);
    }
}
