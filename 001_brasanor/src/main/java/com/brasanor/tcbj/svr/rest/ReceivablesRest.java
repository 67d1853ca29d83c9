/*
 * Routes receivables reads under /v1/receivables to the injected query bean, and the receivables
 * job and import calls to the injected command bean. It returns each RestResponse unchanged and
 * holds no state beyond those two references.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IReceivablesApi;
import com.brasanor.tcbj.api.dto.request.ReceivablesImportReqDto;
import com.brasanor.tcbj.api.dto.request.ReceivablesReqDto;
import com.brasanor.tcbj.api.dto.response.BalanceOrderRespDto;
import com.brasanor.tcbj.api.dto.response.ReceivablesImportRespDto;
import com.brasanor.tcbj.api.dto.response.ReceivablesRespDto;
import com.brasanor.tcbj.api.query.IReceivablesQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 应收管理
 * 前端访问控制器
 * </p>
 */
@RestController
@RequestMapping(value = "/v1/receivables")
public class ReceivablesRest implements IReceivablesQueryApi, IReceivablesApi {
    @Resource
    private IReceivablesQueryApi receivablesQueryApi;
    @Resource
    private IReceivablesApi receivablesApi;

    @Override
    public RestResponse<ReceivablesRespDto> detail(ReceivablesReqDto reqDto) {
        return receivablesQueryApi.detail(reqDto);
    }

    @Override
    public RestResponse<PageInfo<BalanceOrderRespDto>> balanceOrder(ReceivablesReqDto reqDto) {
        return receivablesQueryApi.balanceOrder(reqDto);
    }

    @Override
    public RestResponse<PageInfo<ReceivablesRespDto>> page(ReceivablesReqDto reqDto) {
        return receivablesQueryApi.page(reqDto);
    }

    /**
     * The customer ids come from the JSON body and are forwarded as one list without filtering, so
     * an empty list reaches the delegate as is.
     */
    @Override
    public RestResponse<Void> saveReceivablesJob(@RequestBody List<Long> customerIdList) {
        return receivablesApi.saveReceivablesJob(customerIdList);
    }

    @Override
    public RestResponse<ReceivablesImportRespDto> receivablesImport(@RequestBody ReceivablesImportReqDto reqDto) {
        return receivablesApi.receivablesImport(reqDto);
    }
}
