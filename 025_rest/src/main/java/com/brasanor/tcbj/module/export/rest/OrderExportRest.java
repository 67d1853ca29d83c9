/*
 * Serves GET endpoints under /v1/export/order that export or print one order identified by its
 * order number, plus one export driven by list-page query criteria. Each handler forwards its
 * input to OrderExportService and returns that service's RestResponse as is.
 */
package com.brasanor.tcbj.module.export.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.module.export.biz.dto.response.TcbjOrderPrintInfoRespDto;
import com.brasanor.tcbj.module.export.biz.impl.ExportService;
import com.brasanor.tcbj.module.export.biz.impl.OrderExportService;
import com.brasanor.yundt.module.trade.api.dto.request.order.OrderListQueryReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 订单导出功能
 */
@Api(tags = {"导出组件：订单导出服务"})
@RestController
@RequestMapping(value = {"/v1/export/order"})
public class OrderExportRest {

    @Resource
    private ExportService exportService;

    @Resource
    private OrderExportService orderExportService;


    // orderNo is taken from the last path segment, so a request without that segment does not
    // match this mapping.
    @GetMapping("/exportOrderInfo/{orderNo}")
    @ApiOperation(value = "导出订单详情")
    public RestResponse<Object> exportOrderInfo(@PathVariable(value = "orderNo") String orderNo) {
        return orderExportService.exportOrderInfo(orderNo);
    }

    // Unlike the export handlers, this one is typed to return TcbjOrderPrintInfoRespDto rather
    // than Object.
    @GetMapping("/printf/{orderNo}")
    @ApiOperation(value = "打印订单详情")
    public RestResponse<TcbjOrderPrintInfoRespDto> printf(@PathVariable(value = "orderNo") String orderNo) {
        return orderExportService.printf(orderNo);
    }

    // Customer-side variant of the single-order export, with the same path-variable input.
    @GetMapping("/exportOrderInfoForCustomer/{orderNo}")
    @ApiOperation(value = "导出订单详情")
    public RestResponse<Object> exportOrderInfoForCustomer(@PathVariable(value = "orderNo") String orderNo) {
        return orderExportService.exportOrderInfoForCustomer(orderNo);
    }

    // Without @RequestBody, Spring binds OrderListQueryReqDto from query parameters matched to its
    // property names; a GET with no parameters yields a DTO whose fields stay unset.
    @GetMapping("/exportOrderInfoForCustomerSearch")
    @ApiOperation(value = "通过页面查询-导出订单详情")
    public RestResponse<Object> exportOrderInfoForCustomerSearch(OrderListQueryReqDto reqDto) {
        return orderExportService.exportOrderInfoForCustomerSearch(reqDto);
    }

}
