/*
 * Serves monitoring queries and ignore requests by handing them to one injected monitoring service
 * and wrapping each result in a RestResponse.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.CsMonitorIgnoreReqDto;
import com.brasanor.tcbj.api.dto.response.MonitorApiResponseDto;
import com.brasanor.tcbj.api.dto.response.MonitorSystemResponseDto;
import com.brasanor.tcbj.api.query.IMonitorReportQueryApi;
import com.brasanor.tcbj.biz.service.IMonitorReportService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class MonitorReportQueryApiImpl implements IMonitorReportQueryApi {

    @Resource
    private IMonitorReportService monitorReportService;

    @Override
    public RestResponse<List<MonitorSystemResponseDto>> monitorSystemCount() {

        return new RestResponse<List<MonitorSystemResponseDto>>(this.monitorReportService.monitorSystemCount());
    }

    @Override
    public RestResponse<MonitorSystemResponseDto> monitorSystemCountByCode(String systemCode) {
        return new RestResponse<MonitorSystemResponseDto>(this.monitorReportService.monitorSystemCountByCode(systemCode));
    }

    @Override
    public RestResponse<MonitorApiResponseDto> queryApiMonitor(String apiCode) {
        // The service takes a DTO rather than a code, so a response DTO is reused as the query
        // carrier with only its apiCode filled in.
        MonitorApiResponseDto queryDto = new MonitorApiResponseDto();
        queryDto.setApiCode(apiCode);
        return new RestResponse<MonitorApiResponseDto>(monitorReportService.queryApiMonitor(queryDto));
    }

    @Override
    public RestResponse<Void> monitorIgnore(final List<CsMonitorIgnoreReqDto> dtoList) {

        // Ignore entries are passed on as one list; the empty response is returned only after the
        // service call completes without throwing.
        monitorReportService.monitorIgnore(dtoList);
        return RestResponse.VOID;
    }

}
