/*
 * Backs the transfer order reports: internal deal pages and their outbound variants, transfer
 * order detail pages and outbound variants, tab counts for both report families, a purchase return
 * detail page and an extended detail page. Each method delegates to the same-named method of the
 * injected report query service and wraps its result in a RestResponse.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.TransferOrderReportExtReqDto;
import com.brasanor.tcbj.api.dto.request.TransferOrderReportReqDto;
import com.brasanor.tcbj.api.dto.request.es.GetPurchaseReturnOrderListPageParams;
import com.brasanor.tcbj.api.dto.response.ReportTabCountRespDto;
import com.brasanor.tcbj.api.dto.response.TransferOrderReportExtRespDto;
import com.brasanor.tcbj.api.dto.response.TransferOrderReportRespDto;
import com.brasanor.tcbj.api.dto.response.es.OutPlannedOrderVO;
import com.brasanor.tcbj.api.query.ITransferOrderReportQueryApi;
import com.brasanor.tcbj.biz.service.query.ITransferOrderReportQueryService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class TransferOrderReportQueryApiImpl implements ITransferOrderReportQueryApi {

    @Resource
    private ITransferOrderReportQueryService transferOrderReportQueryService;

    /**
     * The page, outbound page and count methods of each report family take the same
     * TransferOrderReportReqDto, so one filter object can drive both the rows and the tab counts.
     */
    @Override
    public RestResponse<PageInfo<TransferOrderReportRespDto>> internalDealReportPage(TransferOrderReportReqDto reqDto) {
        return new RestResponse<>(transferOrderReportQueryService.internalDealReportPage(reqDto));
    }

    @Override
    public RestResponse<PageInfo<TransferOrderReportRespDto>> internalDealOutReportPage(TransferOrderReportReqDto reqDto) {
        return new RestResponse<>(transferOrderReportQueryService.internalDealOutReportPage(reqDto));
    }

    /**
     * Returns tab counts rather than rows; pairs with the two internal deal page methods above.
     */
    @Override
    public RestResponse<ReportTabCountRespDto> internalDealReportCount(TransferOrderReportReqDto reqDto) {
        return new RestResponse<>(transferOrderReportQueryService.internalDealReportCount(reqDto));
    }

    @Override
    public RestResponse<PageInfo<TransferOrderReportRespDto>> transferOrderDetailReportPage(TransferOrderReportReqDto reqDto) {
        return new RestResponse<>(transferOrderReportQueryService.transferOrderDetailReportPage(reqDto));
    }

    @Override
    public RestResponse<PageInfo<TransferOrderReportRespDto>> transferOrderDetailOutReportPage(TransferOrderReportReqDto reqDto) {
        return new RestResponse<>(transferOrderReportQueryService.transferOrderDetailOutReportPage(reqDto));
    }

    @Override
    public RestResponse<ReportTabCountRespDto> transferOrderDetailReportCount(TransferOrderReportReqDto reqDto) {
        return new RestResponse<>(transferOrderReportQueryService.transferOrderDetailReportCount(reqDto));
    }

    /**
     * The one method whose parameter and row types come from the es subpackages: a separate
     * request class and OutPlannedOrderVO rows.
     */
    @Override
    public RestResponse<PageInfo<OutPlannedOrderVO>> purchaseReturnDetailReportPage(GetPurchaseReturnOrderListPageParams req) {
        return new RestResponse<>(transferOrderReportQueryService.purchaseReturnDetailReportPage(req));
    }

    /**
     * Takes the extended request class and yields extended response rows, separate from the plain
     * detail page.
     */
    @Override
    public RestResponse<PageInfo<TransferOrderReportExtRespDto>> transferOrderDetailReportExtPage(TransferOrderReportExtReqDto reqDto) {
        return new RestResponse<>(transferOrderReportQueryService.transferOrderDetailReportExtPage(reqDto));
    }
}
