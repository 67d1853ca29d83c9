/*
 * Declares transfer order report queries. Internal deal reports and transfer detail reports each
 * come in three forms: a page, an outbound page and a tab count, all sharing one
 * TransferOrderReportReqDto. Purchase return details and an extended detail page complete the set.
 */
package com.brasanor.tcbj.biz.service.query;

import com.brasanor.tcbj.api.dto.request.TransferOrderReportExtReqDto;
import com.brasanor.tcbj.api.dto.request.TransferOrderReportReqDto;
import com.brasanor.tcbj.api.dto.request.es.GetPurchaseReturnOrderListPageParams;
import com.brasanor.tcbj.api.dto.response.ReportTabCountRespDto;
import com.brasanor.tcbj.api.dto.response.TransferOrderReportExtRespDto;
import com.brasanor.tcbj.api.dto.response.TransferOrderReportRespDto;
import com.brasanor.tcbj.api.dto.response.es.OutPlannedOrderVO;
import com.github.pagehelper.PageInfo;

public interface ITransferOrderReportQueryService {

    PageInfo<TransferOrderReportRespDto> internalDealReportPage(TransferOrderReportReqDto reqDto);

    PageInfo<TransferOrderReportRespDto> internalDealOutReportPage(TransferOrderReportReqDto reqDto);

    /**
     * Takes the same request as the two internal deal pages, returning one ReportTabCountRespDto
     * instead of rows.
     */
    ReportTabCountRespDto internalDealReportCount(TransferOrderReportReqDto reqDto);

    PageInfo<TransferOrderReportRespDto> transferOrderDetailReportPage(TransferOrderReportReqDto reqDto);

    PageInfo<TransferOrderReportRespDto> transferOrderDetailOutReportPage(TransferOrderReportReqDto reqDto);

    ReportTabCountRespDto transferOrderDetailReportCount(TransferOrderReportReqDto reqDto);

    /**
     * Uses its own parameter object and returns OutPlannedOrderVO rows.
     */
    PageInfo<OutPlannedOrderVO> purchaseReturnDetailReportPage(GetPurchaseReturnOrderListPageParams params);

    PageInfo<TransferOrderReportExtRespDto> transferOrderDetailReportExtPage(TransferOrderReportExtReqDto reqDto);
}
