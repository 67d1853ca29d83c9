/*
 * Answers the transfer order report queries by forwarding each request to ReTransferOrderDas. Page
 * methods return the DAS page unchanged. The two count methods each make two DAS calls, a total
 * and an out count, and put both into one ReportTabCountRespDto for the report tabs. No state is
 * kept between calls.
 */
package com.brasanor.tcbj.biz.service.query.impl;

import com.brasanor.tcbj.api.dto.request.TransferOrderReportExtReqDto;
import com.brasanor.tcbj.api.dto.request.TransferOrderReportReqDto;
import com.brasanor.tcbj.api.dto.request.es.GetPurchaseReturnOrderListPageParams;
import com.brasanor.tcbj.api.dto.response.ReportTabCountRespDto;
import com.brasanor.tcbj.api.dto.response.TransferOrderReportExtRespDto;
import com.brasanor.tcbj.api.dto.response.TransferOrderReportRespDto;
import com.brasanor.tcbj.api.dto.response.es.OutPlannedOrderVO;
import com.brasanor.tcbj.biz.service.query.ITransferOrderReportQueryService;
import com.brasanor.tcbj.dao.das.ReTransferOrderDas;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 调拨单报表查询实现类: the internal-deal and transfer-detail reports, each with its page, out
 * page and tab counts (all, out notices), and the purchase-return detail report.
 */
@Service
public class TransferOrderReportQueryServiceImpl implements ITransferOrderReportQueryService {

    /**
     * The only dependency; each method here is a single call, or two calls, into it.
     */
    @Resource
    private ReTransferOrderDas reTransferOrderDas;

    @Override
    public PageInfo<TransferOrderReportRespDto> internalDealReportPage(TransferOrderReportReqDto reqDto) {
        // Returns the DAS page as it is, with no conversion or checks on the request.
        return reTransferOrderDas.internalDealList(reqDto);
    }

    @Override
    public PageInfo<TransferOrderReportRespDto> internalDealOutReportPage(TransferOrderReportReqDto reqDto) {
        // Same request type as internalDealReportPage, so one request can fill both tabs.
        return reTransferOrderDas.internalDealOutList(reqDto);
    }

    @Override
    public ReportTabCountRespDto internalDealReportCount(TransferOrderReportReqDto reqDto) {
        // Builds the tab counts from two separate DAS calls with the same request; e.g. a total of
        // 120 and an out count of 30 give totalCount 120 and outCount 30.
        ReportTabCountRespDto respDto = new ReportTabCountRespDto();
        // The two counts are not read inside a transaction here, so each reflects the data at the
        // moment of its own call.
        respDto.setTotalCount(reTransferOrderDas.internalDealTotalCount(reqDto));
        respDto.setOutCount(reTransferOrderDas.internalDealOutCount(reqDto));
        return respDto;
    }

    @Override
    public PageInfo<TransferOrderReportRespDto> transferOrderDetailReportPage(TransferOrderReportReqDto reqDto) {
        // Passed straight through like the internal-deal pages.
        return reTransferOrderDas.transferOrderDetailReportPage(reqDto);
    }

    @Override
    public PageInfo<TransferOrderReportRespDto> transferOrderDetailOutReportPage(TransferOrderReportReqDto reqDto) {
        return reTransferOrderDas.transferOrderDetailOutReportPage(reqDto);
    }

    @Override
    public ReportTabCountRespDto transferOrderDetailReportCount(TransferOrderReportReqDto reqDto) {
        // Follows the same two-count pattern as internalDealReportCount, but uses the
        // transfer-detail count queries.
        ReportTabCountRespDto respDto = new ReportTabCountRespDto();
        respDto.setTotalCount(reTransferOrderDas.transferOrderDetailTotalCount(reqDto));
        respDto.setOutCount(reTransferOrderDas.transferOrderDetailOutCount(reqDto));
        return respDto;
    }

    @Override
    public PageInfo<OutPlannedOrderVO> purchaseReturnDetailReportPage(GetPurchaseReturnOrderListPageParams params) {
        // Takes GetPurchaseReturnOrderListPageParams rather than a report request DTO and returns
        // OutPlannedOrderVO rows.
        return reTransferOrderDas.purchaseReturnDetailReportPage(params);
    }

    @Override
    public PageInfo<TransferOrderReportExtRespDto> transferOrderDetailReportExtPage(TransferOrderReportExtReqDto reqDto) {
        // Uses its own Ext request and response types, separate from the plain transfer-detail
        // page.
        return reTransferOrderDas.transferOrderDetailReportExtPage(reqDto);
    }
}
