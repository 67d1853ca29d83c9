/*
 * Declares a Spring Cloud OpenFeign client for the report service's sales-order endpoints under
 * /v1/saleOrderReport. The client covers paging, per-status counts, amount totals, full-sign and
 * full-delivery checks, tag lookups, compensation-order sync data and a return-detail report page.
 * Each call is a remote HTTP request whose result arrives wrapped in a RestResponse, and the
 * methods share no state and need no calling order.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.SaleOrderAmountReqDto;
import com.brasanor.tcbj.api.dto.request.SaleOrderReqDto;
import com.brasanor.tcbj.api.dto.request.SaleReturnDetailReqDto;
import com.brasanor.tcbj.api.dto.request.SaleSpOrderSyncReqDto;
import com.brasanor.tcbj.api.dto.response.SaleCompensationOrderSyncDto;
import com.brasanor.tcbj.api.dto.response.SaleOrderAmountDto;
import com.brasanor.tcbj.api.dto.response.SaleOrderCountRespDto;
import com.brasanor.tcbj.api.dto.response.SaleOrderRespDto;
import com.brasanor.tcbj.api.dto.response.SaleOrderStringCodeCountRespDto;
import com.brasanor.tcbj.api.dto.response.SaleReturnDetailRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The service name and base URL come from placeholders: the name defaults to tcbj-center-report,
 * and the url defaults to empty, in which case Feign resolves the service by name. The contextId
 * keeps this client's bean separate from the other clients that share the same service name.
 */
@Api(tags = "销售订单报表服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-ISaleOrderReportQueryApi", name = "${tcbj.center.report.name:tcbj-center-report}", path = "/v1/saleOrderReport", url = "${tcbj.center.report.api:}")
public interface ISaleOrderReportQueryApi {

    /**
     * 销售订单分页数据
     */
    @PostMapping("/page")
    @ApiOperation(value = "销售订单分页数据", notes = "根据filter查询条件查询销售订单表数据，filter=SaleOrderReqDto")
    RestResponse<PageInfo<SaleOrderRespDto>> queryByPage(@RequestBody SaleOrderReqDto filter);

    /**
     * Takes the same SaleOrderReqDto filter as the paging call, but returns order counts per
     * status instead of rows.
     */
    @PostMapping("/queryByCount")
    @ApiOperation(value = "销售订单各状态的订单数量", notes = "根据filter查询条件查询销售订单表统计数据，filter=SaleOrderReqDto")
    RestResponse<SaleOrderCountRespDto> queryByCount(@RequestBody SaleOrderReqDto filter);

    /**
     * Uses the same filter as queryByCount, but the counts are broken down by string-code status.
     */
    @PostMapping("/queryStringCodeByCount")
    @ApiOperation(value = "销售订单串码各状态的订单数量", notes = "根据filter查询条件查询销售订单表统计数据，filter=SaleOrderReqDto")
    RestResponse<SaleOrderStringCodeCountRespDto> queryStringCodeByCount(@RequestBody SaleOrderReqDto filter);

    /**
     * 查询订单汇总
     */
    @PostMapping("/queryCountAndAmount")
    @ApiOperation(value = "销售订单金额统计", notes = "销售订单金额统计")
    RestResponse<SaleOrderAmountDto> queryAmountInfo(@RequestBody SaleOrderAmountReqDto reqDto);


    /**
     * The main order number is read from the request body, and the result is true only when the
     * remote side judges that order fully signed.
     */
    @PostMapping("/verifySaleOrderEntireSign")
    @ApiOperation(value = "校验销售单是否完全签收（根据主单号判断）", notes = "校验销售单是否完全签收（根据主单号判断）")
    RestResponse<Boolean> verifySaleOrderEntireSign(@RequestBody SaleOrderReqDto saleOrderReqDto);
    /**
     * Like the sign check, this is keyed by the main order number, but it tests whether receipt
     * and delivery are complete.
     */
    @PostMapping("/verifySaleOrderEntireReceiveDelivery")
    @ApiOperation(value = "校验销售单是否完全收发货（根据主单号判断）", notes = "校验销售单是否完全收发货（根据主单号判断）")
    RestResponse<Boolean> verifySaleOrderEntireReceiveDelivery(@RequestBody SaleOrderReqDto saleOrderReqDto);

    /**
     * Although this is a POST, the order number travels as the query parameter orderNo rather than
     * in a body.
     */
    @PostMapping("/getTransferSaleOrder")
    RestResponse<SaleOrderRespDto> getTransferSaleOrder(@RequestParam("orderNo") String orderNo);

    /**
     * A GET keyed by the platform parent order number as a query parameter, unlike the POST
     * variants that carry the main order number in a body.
     */
    @GetMapping("/verifySaleOrderEntireReceiveDeliveryPlatform")
    @ApiOperation(value = "校验销售单是否完全收发货（根据平台父单号判断）", notes = "校验销售单是否完全收发货（根据平台父单号判断）")
    RestResponse<Boolean> verifySaleOrderEntireReceiveDeliveryPlatform(@RequestParam("platformParentOrderNo")String platformParentOrderNo);

    /**
     * Signing counterpart of the platform-parent delivery check, using the same query parameter.
     */
    @GetMapping("/verifySaleOrderEntireSignPlatform")
    @ApiOperation(value = "校验销售单是否完全签收（根据平台父单号判断）", notes = "校验销售单是否完全签收（根据平台父单号判断）")
    RestResponse<Boolean> verifySaleOrderEntireSignPlatform(@RequestParam("platformParentOrderNo")String platformParentOrderNo);

    /**
     * The customer id, organization id and tag code are all read from the SaleOrderReqDto body.
     */
    @PostMapping("/querySaleOrderByTag")
    @ApiOperation(value = "根据客户id，组织id，标签编码查询销售订单", notes = "根据客户id，组织id，标签编码查询销售订单")
    RestResponse<List<SaleOrderRespDto>> querySaleOrderByTag(@RequestBody SaleOrderReqDto saleOrderReqDto);

    /**
     * The parameter has no annotation, and Feign's Spring contract sends an unannotated parameter
     * as the request body.
     */
    @PostMapping("/querySaleCompensationOrderList")
    @ApiOperation(value = "查询索赔单eas单号，实际客户信息(推送到csp使用)", notes = "查询索赔单eas单号，实际客户信息(推送到csp使用)")
    RestResponse<List<SaleCompensationOrderSyncDto>> querySaleCompensationOrderList(SaleSpOrderSyncReqDto saleSpOrderSyncReqDto);

    /**
     * Takes no input and sends a POST with no body, returning special-channel orders whose string
     * codes are unverified.
     */
    @PostMapping("/specialChannelOrderStringCodeData")
    @ApiOperation(value = "查询特渠订单未校验串码的订单号", notes = "查询特渠订单未校验串码的订单号")
    RestResponse<List<SaleOrderRespDto>> specialChannelOrderStringCodeData();

    /**
     * Returns a PageInfo page of return-detail rows built from the SaleReturnDetailReqDto filter.
     */
    @PostMapping("/saleReturnDetailReportPage")
    @ApiOperation(value = "销售退货明细报表分页", notes = "销售退货明细报表分页")
    RestResponse<PageInfo<SaleReturnDetailRespDto>> saleReturnDetailReportPage(@RequestBody SaleReturnDetailReqDto reportReqDto);
}
