/*
 * Exposes one list query under /v1/saleTransferExt. It reads a SaleTransferExtReqDto from the JSON
 * body and returns the injected ISaleTransferExtApi bean's RestResponse unchanged.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.ISaleTransferExtApi;
import com.brasanor.tcbj.api.dto.request.SaleTransferExtReqDto;
import com.brasanor.tcbj.api.dto.response.SaleTransferExtRespDto;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 转货交易扩展表
 * 前端访问控制器
 * </p>
 * @description: 转货交易扩展表前端访问控制器<br/>
 */
@RestController
@RequestMapping("/v1/saleTransferExt")
public class SaleTransferExtRest implements ISaleTransferExtApi {
    @Autowired
    ISaleTransferExtApi saleTransferExtApi;

    @Override
    public RestResponse<List<SaleTransferExtRespDto>> queryList(@RequestBody SaleTransferExtReqDto reqDto) {
        return saleTransferExtApi.queryList(reqDto);
    }
}
