/*
 * Exposes the sale transfer report queries under /v1/saleTransferReport. Each call goes unchanged
 * to an injected ISaleTransferReportApi bean, and the controller returns that bean's RestResponse
 * as is, so paging, filtering and print-data assembly all happen in the bean.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.SaleTransferReportReqDto;
import com.brasanor.tcbj.api.dto.response.SaleTransferReportRespDto;
import com.brasanor.tcbj.api.dto.response.ShippingOrderTemplateDto;
import com.brasanor.tcbj.api.query.ISaleTransferReportApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/saleTransferReport")
public class SaleTransferReportRest implements ISaleTransferReportApi {

    @Resource
    private ISaleTransferReportApi saleTransferReportApi;

    @Override
    public RestResponse<PageInfo<SaleTransferReportRespDto>> queryByPage(@RequestBody SaleTransferReportReqDto saleTransferReportReqDto){
        return saleTransferReportApi.queryByPage(saleTransferReportReqDto);
    }

    @Override
    public RestResponse<List<ShippingOrderTemplateDto>> queryPrintShippingOrderData(@RequestBody List<String> saleOrderNos){
        // The order numbers arrive as a JSON array in the body and are passed on exactly as bound,
        // so an empty or duplicate list reaches the delegate unchanged.
        return saleTransferReportApi.queryPrintShippingOrderData(saleOrderNos);
    }

    @Override
    public RestResponse<List<SaleTransferReportRespDto>> querySaleTransferList(@RequestBody SaleTransferReportReqDto saleTransferReportReqDto) {
        // Takes the same filter DTO as queryByPage, but the delegate returns a plain List instead
        // of a PageInfo page.
        return saleTransferReportApi.querySaleTransferList(saleTransferReportReqDto);
    }

}
