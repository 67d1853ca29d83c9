/*
 * Provides receivables queries: a page, a single detail and a page of balance orders, all driven
 * by the same ReceivablesReqDto. Each method hands the request to IReceivablesService and returns
 * its result in a RestResponse.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.ReceivablesReqDto;
import com.brasanor.tcbj.api.dto.response.BalanceOrderRespDto;
import com.brasanor.tcbj.api.dto.response.ReceivablesRespDto;
import com.brasanor.tcbj.api.query.IReceivablesQueryApi;
import com.brasanor.tcbj.biz.service.IReceivablesService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * receivables查询接口
 * </p>
 *
 */
@Service
public class ReceivablesQueryApiImpl implements IReceivablesQueryApi {

    @Resource
    private IReceivablesService receivablesService;

    @Override
    public RestResponse<PageInfo<ReceivablesRespDto>> page(ReceivablesReqDto reqDto) {
        return new RestResponse(this.receivablesService.page(reqDto));
    }

    @Override
    public RestResponse<ReceivablesRespDto> detail(ReceivablesReqDto reqDto) {
        // detail takes the full request DTO instead of an id, so which fields select the record is
        // up to the service.
        return new RestResponse(this.receivablesService.detail(reqDto));
    }

    @Override
    public RestResponse<PageInfo<BalanceOrderRespDto>> balanceOrder(ReceivablesReqDto reqDto) {
        return new RestResponse(this.receivablesService.balanceOrder(reqDto));
    }
}
