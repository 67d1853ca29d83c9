/*
 * Feign client for delivery notice orders in the report service under /v1/deliveryNoticeOrder. It
 * offers lookup by id, a paged search, and a paged search of notice WMS status.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.CsNoticeWmsStatusReqDto;
import com.brasanor.tcbj.api.dto.request.DeliveryNoticeOrderReqDto;
import com.brasanor.tcbj.api.dto.response.CsNoticeWmsStatusRespDto;
import com.brasanor.tcbj.api.dto.response.DeliveryNoticeOrderRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The contextId here is a short name rather than the package-style ids of the sibling clients, and
 * it must stay unique among clients naming tcbj-center-report.
 */
@Api(tags = "发货通知单服务")
@FeignClient(contextId = "deliveryNoticeOrderQueryApi", name = "${tcbj.center.report.name:tcbj-center-report}", path = "/v1/deliveryNoticeOrder", url = "${tcbj.center.report.api:}")
public interface IDeliveryNoticeOrderQueryApi {

    /**
     * queryById(7L) becomes GET /v1/deliveryNoticeOrder/7.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询发货通知单", notes = "根据id查询发货通知单")
    RestResponse<DeliveryNoticeOrderRespDto> queryById(@PathVariable(value = "id") Long id);

    @PostMapping("/page")
    @ApiOperation(value = "发货通知单分页数据", notes = "根据filter查询条件查询发货通知单数据，filter=DeliveryNoticeOrderReqDto")
    RestResponse<PageInfo<DeliveryNoticeOrderRespDto>> queryByPage(@RequestBody DeliveryNoticeOrderReqDto reqDto);

    /**
     * Accepts the same CsNoticeWmsStatusReqDto and returns the same paged type as
     * ICsNoticeWmsStatusQueryApi.queryByPage, but is served from this client's base path as POST
     * /v1/deliveryNoticeOrder/queryNoticeWmsPage.
     */
    @PostMapping("/queryNoticeWmsPage")
    @ApiOperation(value = "出库/入库通知单wms状态分页数据", notes = "根据filter查询条件查询出库/入库通知单wms状态数据，filter=CsNoticeWmsStatusReqDto")
    RestResponse<PageInfo<CsNoticeWmsStatusRespDto>> queryNoticeWmsPage(@RequestBody CsNoticeWmsStatusReqDto subSelectCriteria);
}
