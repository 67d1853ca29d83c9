/*
 * Exposes express cost bill operations under /v1/express/cost/bill, and each call goes straight to
 * the injected IExpressBillQueryApi bean. Responses, including error codes, are returned exactly
 * as the delegate produced them.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.ExpressBillQueryDto;
import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.response.ExpressBillRespDto;
import com.brasanor.tcbj.api.dto.response.ExpressCostBillCountDto;
import com.brasanor.tcbj.api.query.IExpressBillQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = {"/v1/express/cost/bill"})
public class ExpressBillRest implements IExpressBillQueryApi {

    @Resource
    private IExpressBillQueryApi expressBillQueryApi;

    @Override
    public RestResponse<PageInfo<ExpressBillRespDto>> queryByPage(ExpressBillQueryDto queryDto) {
        // Paging and filter criteria travel inside ExpressBillQueryDto and reach the delegate
        // unchanged.
        return expressBillQueryApi.queryByPage(queryDto);
    }

    @Override
    public RestResponse<Void> updateExpressCostBill(ExpressBillQueryDto reqDto) {
        // The update uses the query DTO as its payload, so the fields a caller sets decide which
        // bills change.
        return expressBillQueryApi.updateExpressCostBill(reqDto);
    }

    @Override
    public RestResponse<ExpressCostBillCountDto> getExpressCostBillCount(ExpressBillQueryDto queryDto) {
        return expressBillQueryApi.getExpressCostBillCount(queryDto);
    }

    @Override
    public RestResponse<Integer> updatePlaceStatus(FeeReportPlaceUpdateReqDto updateReqDto) {
        // The Integer result is whatever the delegate reports.
        return expressBillQueryApi.updatePlaceStatus(updateReqDto);
    }
}
