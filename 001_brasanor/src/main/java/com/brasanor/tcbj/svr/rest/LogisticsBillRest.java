/*
 * Serves logistics cost bill endpoints under /v1/logistics/cost/bill by forwarding each
 * ILogisticsBillQueryApi call to an injected bean of the same interface. The page, the update, the
 * totals and the placed-flag check all take LogisticsBillQueryDto, so one DTO shape drives both
 * reads and the update. updatePlaceStatus takes its own request type. Every result is returned as
 * the delegate built it.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.LogisticsBillQueryDto;
import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.response.LogisticsBillCountDto;
import com.brasanor.tcbj.api.dto.response.LogisticsBillRespDto;
import com.brasanor.tcbj.api.query.ILogisticsBillQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 物流账单 service 实现接口
 *
 */
@RestController
@RequestMapping(value = "/v1/logistics/cost/bill")
public class LogisticsBillRest implements ILogisticsBillQueryApi {

    @Resource
    private ILogisticsBillQueryApi logisticsBillQueryApi;

    @Override
    public RestResponse<PageInfo<LogisticsBillRespDto>> queryByPage(LogisticsBillQueryDto queryDto) {
        return logisticsBillQueryApi.queryByPage(queryDto);
    }

    /**
     * 物流费用数据更新
     */
    @Override
    public RestResponse<Void> updateLogisticsBill(LogisticsBillQueryDto reqDto){
       // The update reuses the query DTO type, so the fields that select bills for the page also
       // describe the bills to update.
       return logisticsBillQueryApi.updateLogisticsBill(reqDto);
    }

    /**
     * 账单汇总
     */
    @Override
    public RestResponse<LogisticsBillCountDto> getLogisticsBillCount(LogisticsBillQueryDto queryDto){
        return logisticsBillQueryApi.getLogisticsBillCount(queryDto);
    }

    /**
     * 登记上报
     */
    @Override
    public RestResponse<Integer> updatePlaceStatus(FeeReportPlaceUpdateReqDto updateReqDto){
        // The Integer in the response comes from the delegate and is passed back without
        // interpretation.
        return logisticsBillQueryApi.updatePlaceStatus(updateReqDto);
    }

    /**
     * 判断登记状态
     */
    @Override
    public RestResponse<Boolean> hasPlacedFlag(LogisticsBillQueryDto queryDto){
        return logisticsBillQueryApi.hasPlacedFlag(queryDto);
    }
}
