/*
 * Declares an OpenFeign client for transfer order and internal dealing reports under
 * /v1/transferOrderReport. Every one of its eight calls is a POST whose filter and paging travel
 * in a JSON body. Internal dealing and transfer order detail each come as a full page, an
 * already-outbound page and a tab-count query. All six of those take TransferOrderReportReqDto, so
 * one request object can drive a page and its tab counts. The purchase return page uses its own
 * parameter type and returns OutPlannedOrderVO rows, and the EXT page has its own request and
 * response types.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.TransferOrderReportExtReqDto;
import com.brasanor.tcbj.api.dto.request.TransferOrderReportReqDto;
import com.brasanor.tcbj.api.dto.request.es.GetPurchaseReturnOrderListPageParams;
import com.brasanor.tcbj.api.dto.response.ReportTabCountRespDto;
import com.brasanor.tcbj.api.dto.response.TransferOrderReportExtRespDto;
import com.brasanor.tcbj.api.dto.response.TransferOrderReportRespDto;
import com.brasanor.tcbj.api.dto.response.es.OutPlannedOrderVO;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 报表中心：调拨单统计
 * </p>
 *
 */

@Api(tags = "报表中心：调拨单统计")
@FeignClient(contextId = "tcbj-center-report-transferOrderReportQueryApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/transferOrderReport", url = "${tcbj.center.report.api:}")
public interface ITransferOrderReportQueryApi {
    /**
     * 内部交易明细报表
     *
     * @param reqDto
     * @return
     */
    @PostMapping(value = "/internalDealReportPage")
    @ApiOperation(value = "内部交易明细报表分页查询", notes = "内部交易明细报表分页查询")
    RestResponse<PageInfo<TransferOrderReportRespDto>> internalDealReportPage(@RequestBody TransferOrderReportReqDto reqDto);

    /**
     * 内部交易明细已出库
     *
     * @param reqDto
     * @return
     */
    @PostMapping(value = "/internalDealOutReportPage")
    @ApiOperation(value = "内部交易明细已出库报表分页查询", notes = "内部交易明细已出库报表分页查询")
    RestResponse<PageInfo<TransferOrderReportRespDto>> internalDealOutReportPage(@RequestBody TransferOrderReportReqDto reqDto);

    /**
     * 内部交易明细报表scCount
     *
     * @param reqDto
     * @return
     */
    @PostMapping(value = "/internalDealReportCount")
    @ApiOperation(value = "内部交易明细报表tab数量统计", notes = "内部交易明细报表tab数量统计")
    RestResponse<ReportTabCountRespDto> internalDealReportCount(@RequestBody TransferOrderReportReqDto reqDto);

    /**
     * 调拨单明细报表
     *
     * @param reqDto
     * @return
     */
    @PostMapping(value = "/transferOrderDetailReportPage")
    @ApiOperation(value = "调拨单明细报表分页", notes = "调拨单明细报表分页")
    RestResponse<PageInfo<TransferOrderReportRespDto>> transferOrderDetailReportPage(@RequestBody TransferOrderReportReqDto reqDto);

    /**
     * 调拨单明细已出库
     *
     * @param reqDto
     * @return
     */
    @PostMapping(value = "/transferOrderDetailOutReportPage")
    @ApiOperation(value = "调拨单明细已出库报表分页", notes = "调拨单明细已出库报表分页")
    RestResponse<PageInfo<TransferOrderReportRespDto>> transferOrderDetailOutReportPage(@RequestBody TransferOrderReportReqDto reqDto);

    /**
     * 调拨单明细报表scCount
     *
     * @param reqDto
     * @return
     */
    @PostMapping(value = "/transferOrderDetailReportCount")
    @ApiOperation(value = "调拨单明细报表tab数量统计", notes = "调拨单明细报表tab数量统计")
    RestResponse<ReportTabCountRespDto> transferOrderDetailReportCount(@RequestBody TransferOrderReportReqDto reqDto);

    /**
     * 采购退货单明细报表分页
     */
    @PostMapping(value = "/purchaseReturnDetailReportPage")
    @ApiOperation(value = "采购退货单明细报表分页", notes = "采购退货单明细报表分页")
    RestResponse<PageInfo<OutPlannedOrderVO>> purchaseReturnDetailReportPage(@RequestBody GetPurchaseReturnOrderListPageParams params);

    /**
     * Unlike the other transfer order detail calls, this one takes TransferOrderReportExtReqDto
     * and returns TransferOrderReportExtRespDto rows, so a TransferOrderReportReqDto built for
     * them cannot be passed here. Paging still rides in the body, and the result is a PageInfo
     * page.
     */
    @PostMapping(value = "/transferOrderDetailReportExtPage")
    @ApiOperation(value = "调拨单明细分页查询EXT", notes = "调拨单明细分页查询EXT")
    RestResponse<PageInfo<TransferOrderReportExtRespDto>> transferOrderDetailReportExtPage(@RequestBody TransferOrderReportExtReqDto reqDto);
}
