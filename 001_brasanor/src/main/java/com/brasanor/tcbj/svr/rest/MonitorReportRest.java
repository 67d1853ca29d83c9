/*
 * Serves monitoring report endpoints under /v1/monitorReport by forwarding each
 * IMonitorReportQueryApi call to an injected bean of the same interface. It returns that bean's
 * RestResponse unchanged and keeps no state of its own.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.CsMonitorIgnoreReqDto;
import com.brasanor.tcbj.api.dto.response.MonitorApiResponseDto;
import com.brasanor.tcbj.api.dto.response.MonitorSystemResponseDto;
import com.brasanor.tcbj.api.query.IMonitorReportQueryApi;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 监控报表
 *
 */
@RequestMapping(value = "/v1/monitorReport")
@RestController
public class MonitorReportRest implements IMonitorReportQueryApi {

    @Resource
    private IMonitorReportQueryApi monitorReportQueryApi;

    /**
     * 获取监控系统列表
     */
    @Override
    public RestResponse<List<MonitorSystemResponseDto>> monitorSystemCount() {
        return monitorReportQueryApi.monitorSystemCount();
    }

    /**
     * systemCode is a required query parameter, so a request without it is rejected before the
     * delegate is reached.
     */
    @Override
    public RestResponse<MonitorSystemResponseDto> monitorSystemCountByCode(@RequestParam("systemCode") String systemCode) {
        return monitorReportQueryApi.monitorSystemCountByCode(systemCode);
    }

    /**
     * 获取系统接口错误列表
     */
    @Override
    public RestResponse<MonitorApiResponseDto> queryApiMonitor(@RequestParam("apiCode") String apiCode) {
        return monitorReportQueryApi.queryApiMonitor(apiCode);
    }

    /**
     * 批量忽略监控记录
     */
    @Override
    public RestResponse<Void> monitorIgnore(List<CsMonitorIgnoreReqDto> dtoList) {
        return monitorReportQueryApi.monitorIgnore(dtoList);
    }
}
