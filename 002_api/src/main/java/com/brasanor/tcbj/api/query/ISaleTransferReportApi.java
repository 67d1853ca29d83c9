/*
 * Declares a Feign client for the sales-transfer report endpoints under /v1/saleTransferReport,
 * using the same service-name and URL placeholders as the other report clients. It offers a paged
 * query, a full unpaged list for the same filter, and shipping-order print data for given transfer
 * order numbers.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.SaleTransferReportReqDto;
import com.brasanor.tcbj.api.dto.response.SaleTransferReportRespDto;
import com.brasanor.tcbj.api.dto.response.ShippingOrderTemplateDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "-销售调拨报表服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-ISaleTransferReportApi", name = "${tcbj.center.report.name:tcbj-center-report}", path = "/v1/saleTransferReport", url = "${tcbj.center.report.api:}")
public interface ISaleTransferReportApi {

    @PostMapping("/queryByPage")
    @ApiOperation(value = "销售调拨报表分页查询", notes = "销售调拨报表分页查询")
    RestResponse<PageInfo<SaleTransferReportRespDto>> queryByPage(@RequestBody SaleTransferReportReqDto reqDto);


    /**
     * The body is a JSON array of transfer order numbers, and the response is a list of
     * shipping-order print templates.
     */
    @PostMapping("/queryPrintShippingOrderData")
    @ApiOperation(value = "获取打印托运单信息", notes = "获取打印托运单信息")
    RestResponse<List<ShippingOrderTemplateDto>> queryPrintShippingOrderData(@RequestBody List<String> transferOrderNos);

    /**
     * Uses the paging call's filter type but returns every matching row as a plain list, with no
     * PageInfo wrapper.
     */
    @PostMapping("/querySaleTransferList")
    @ApiOperation(value = "查询销售调拨信息", notes = "查询销售调拨信息")
    RestResponse<List<SaleTransferReportRespDto>> querySaleTransferList(@RequestBody SaleTransferReportReqDto reportReqDto);
}
