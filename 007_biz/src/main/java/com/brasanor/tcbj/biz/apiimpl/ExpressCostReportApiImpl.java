/*
 * Implements the express cost report API by forwarding add, modify and remove requests unchanged
 * to the report service. It returns the Long from adds or the shared VOID response.
 */
package com.brasanor.tcbj.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IExpressCostReportApi;
import com.brasanor.tcbj.api.dto.request.ExpressCostReportReqDto;
import com.brasanor.tcbj.biz.service.IExpressCostReportService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 *  应用实现类
 */
@Service
public class ExpressCostReportApiImpl implements IExpressCostReportApi {
    @Resource
    private IExpressCostReportService expressCostReportService;

    @Override
    public RestResponse<Long> addExpressCostReport(ExpressCostReportReqDto addReqDto){
        // The Long result becomes the body.
        return new RestResponse<>(expressCostReportService.addExpressCostReport(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyExpressCostReport(ExpressCostReportReqDto modifyReqDto) {
        expressCostReportService.modifyExpressCostReport(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeExpressCostReport(String ids, Long instanceId) {
        // ids and instanceId are forwarded as given, and the service interprets ids.
        expressCostReportService.removeExpressCostReport(ids, instanceId);
        return RestResponse.VOID;
    }
}
