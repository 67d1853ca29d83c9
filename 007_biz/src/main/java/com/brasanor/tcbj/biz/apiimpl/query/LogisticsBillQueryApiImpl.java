/*
 * Exposes logistics-bill queries and updates by forwarding each request object to one injected
 * bill service and wrapping what it returns in a RestResponse; nothing is computed or stored here.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.LogisticsBillQueryDto;
import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.response.LogisticsBillCountDto;
import com.brasanor.tcbj.api.dto.response.LogisticsBillRespDto;
import com.brasanor.tcbj.api.query.ILogisticsBillQueryApi;
import com.brasanor.tcbj.biz.service.ILogisticsBillService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class LogisticsBillQueryApiImpl implements ILogisticsBillQueryApi {

    @Resource
    private ILogisticsBillService logisticsBillService;

    @Override
    public RestResponse<PageInfo<LogisticsBillRespDto>> queryByPage(LogisticsBillQueryDto queryDto) {
        return new RestResponse<>(logisticsBillService.queryByPage(queryDto));
    }

    @Override
    public RestResponse<Void> updateLogisticsBill(LogisticsBillQueryDto reqDto){
        // The update returns nothing, so success is signalled by the shared empty response once
        // the service call completes; an exception from the service propagates instead.
        logisticsBillService.updateLogisticsBill(reqDto);
        return RestResponse.VOID;
    }

    public RestResponse<LogisticsBillCountDto> getLogisticsBillCount(LogisticsBillQueryDto queryDto){
        return new RestResponse<>(logisticsBillService.getLogisticsBillCount(queryDto));
    }

    @Override
    public RestResponse<Integer> updatePlaceStatus(final FeeReportPlaceUpdateReqDto updateReqDto) {
        return new RestResponse<>(logisticsBillService.updatePlaceStatus(updateReqDto));
    }

    @Override
    public RestResponse<Boolean> hasPlacedFlag(final LogisticsBillQueryDto queryDto) {
        return new RestResponse<>(logisticsBillService.hasPlacedFlag(queryDto));
    }
}
