/*
 * Transfer order reports. Internal deal and detail report list queries come in an in and an out
 * variant. Long count queries take the same reqDto-bound request, so a caller can fetch a page and
 * its total from one filter. Other queries cover return details, out-warehouse statistics, order
 * numbers for a list of transfer orders, an extended detail report and gift package info.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.request.TransferOrderReportExtReqDto;
import com.brasanor.tcbj.api.dto.request.TransferOrderReportReqDto;
import com.brasanor.tcbj.api.dto.request.es.GetPurchaseReturnOrderListPageParams;
import com.brasanor.tcbj.api.dto.response.GiftPackageExtDto;
import com.brasanor.tcbj.api.dto.response.TransferOrderReportExtRespDto;
import com.brasanor.tcbj.api.dto.response.TransferOrderReportRespDto;
import com.brasanor.tcbj.api.dto.response.es.OutPlannedOrderVO;
import com.brasanor.tcbj.dao.eo.CsTransferOrderEo;
import com.brasanor.tcbj.dao.vo.OutWarehouseStatisticsVo;
import com.brasanor.tcbj.dao.vo.QueryStatisticVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface CsTransferOrderMapper extends BaseMapper<CsTransferOrderEo> {

    List<TransferOrderReportRespDto> internalDealList(@Param("reqDto") TransferOrderReportReqDto reqDto);

    List<TransferOrderReportRespDto> internalDealOutList(@Param("reqDto") TransferOrderReportReqDto reqDto);

    /**
     * Returns a boxed Long from a single-row statement. If no row comes back the result is null,
     * and unboxing it would throw.
     */
    Long internalDealTotalCount(@Param("reqDto") TransferOrderReportReqDto reqDto);

    Long internalDealOutCount(@Param("reqDto") TransferOrderReportReqDto reqDto);

    List<TransferOrderReportRespDto> transferOrderDetailReportPage(@Param("reqDto") TransferOrderReportReqDto reqDto);

    List<TransferOrderReportRespDto> transferOrderDetailOutReportPage(@Param("reqDto") TransferOrderReportReqDto reqDto);

    /**
     * A third form of the out detail report, with the same request and result types as
     * transferOrderDetailOutReportPage.
     */
    List<TransferOrderReportRespDto> transferOrderDetailOutReportPageFast(@Param("reqDto") TransferOrderReportReqDto reqDto);

    Long transferOrderDetailTotalCount(@Param("reqDto") TransferOrderReportReqDto reqDto);

    Long transferOrderDetailOutCount(@Param("reqDto") TransferOrderReportReqDto reqDto);

    /**
     * 商品退货报表
     * @param params
     * @return
     */
    List<OutPlannedOrderVO> purchaseReturnDetailReportPage(@Param("req") GetPurchaseReturnOrderListPageParams params);

    /**
     * The statistics filter is bound as vo, unlike the reqDto binding of the report queries.
     */
    List<OutWarehouseStatisticsVo> queryOutWarehouseStatistics(@Param("vo") QueryStatisticVo queryVo);

    /**
     * The transfer order numbers are bound as transferOrderList, the name the statement must use
     * to reach them.
     */
    List<TransferOrderReportRespDto> queryTpEasOrderNo(@Param("transferOrderList") List<String> transferOrderList);

    List<TransferOrderReportExtRespDto> transferOrderDetailReportExtPage(@Param("reqDto") TransferOrderReportExtReqDto reqDto);

    /**
     * GiftPackageExtDto serves both as the filter, bound as reqDto, and as the type of each result
     * row.
     */
    List<GiftPackageExtDto> queryGiftPackageInfo(@Param("reqDto")GiftPackageExtDto giftPackageExtDto);
}
