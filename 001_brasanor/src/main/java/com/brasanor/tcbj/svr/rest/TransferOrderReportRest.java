/*
 * Serves the transfer-order report queries under /v1/transferOrderReport: paged internal-deal and
 * transfer-detail reports with separate "Out" variants, their tab counts, a purchase-return detail
 * page and an extended detail page. Every handler forwards its request object unchanged to the
 * injected ITransferOrderReportQueryApi and returns that bean's RestResponse as is. Paging,
 * filtering and counting all happen in the delegate. The controller keeps only the one delegate
 * reference and adds no validation, wrapping or error handling, so exceptions from the delegate
 * propagate to Spring's handling.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.TransferOrderReportExtReqDto;
import com.brasanor.tcbj.api.dto.request.TransferOrderReportReqDto;
import com.brasanor.tcbj.api.dto.request.es.GetPurchaseReturnOrderListPageParams;
import com.brasanor.tcbj.api.dto.response.ReportTabCountRespDto;
import com.brasanor.tcbj.api.dto.response.TransferOrderReportExtRespDto;
import com.brasanor.tcbj.api.dto.response.TransferOrderReportRespDto;
import com.brasanor.tcbj.api.dto.response.es.OutPlannedOrderVO;
import com.brasanor.tcbj.api.query.ITransferOrderReportQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping({"/v1/transferOrderReport"})
public class TransferOrderReportRest implements ITransferOrderReportQueryApi {

    // The delegate has the same interface type as this controller, and @Resource matches it by
    // field name before falling back to type.
    @Resource
    private ITransferOrderReportQueryApi transferOrderReportQueryApi;

    @Override
    public RestResponse<PageInfo<TransferOrderReportRespDto>> internalDealReportPage(@RequestBody TransferOrderReportReqDto reqDto){
        return transferOrderReportQueryApi.internalDealReportPage(reqDto);
    }

    @Override
    public RestResponse<PageInfo<TransferOrderReportRespDto>> internalDealOutReportPage(@RequestBody TransferOrderReportReqDto reqDto){
        return transferOrderReportQueryApi.internalDealOutReportPage(reqDto);
    }

    // The count handlers take the same TransferOrderReportReqDto as the page handlers, so one
    // request body can drive both a report page and its tab counts.
    @Override
    public RestResponse<ReportTabCountRespDto> internalDealReportCount(@RequestBody TransferOrderReportReqDto reqDto) {
        return transferOrderReportQueryApi.internalDealReportCount(reqDto);
    }

    @Override
    public RestResponse<PageInfo<TransferOrderReportRespDto>> transferOrderDetailReportPage(@RequestBody TransferOrderReportReqDto reqDto) {
        return transferOrderReportQueryApi.transferOrderDetailReportPage(reqDto);
    }

    @Override
    public RestResponse<PageInfo<TransferOrderReportRespDto>> transferOrderDetailOutReportPage(@RequestBody TransferOrderReportReqDto reqDto) {
        return transferOrderReportQueryApi.transferOrderDetailOutReportPage(reqDto);
    }


    @Override
    public RestResponse<ReportTabCountRespDto> transferOrderDetailReportCount(@RequestBody TransferOrderReportReqDto reqDto) {
        return transferOrderReportQueryApi.transferOrderDetailReportCount(reqDto);
    }

    // This handler takes GetPurchaseReturnOrderListPageParams and pages OutPlannedOrderVO rows
    // instead of TransferOrderReportRespDto.
    @Override
    public RestResponse<PageInfo<OutPlannedOrderVO>> purchaseReturnDetailReportPage(GetPurchaseReturnOrderListPageParams req) {
        return transferOrderReportQueryApi.purchaseReturnDetailReportPage(req);
    }

    @Override
    public RestResponse<PageInfo<TransferOrderReportExtRespDto>> transferOrderDetailReportExtPage(@RequestBody TransferOrderReportExtReqDto reqDto){
        return transferOrderReportQueryApi.transferOrderDetailReportExtPage(reqDto);
    }
}
