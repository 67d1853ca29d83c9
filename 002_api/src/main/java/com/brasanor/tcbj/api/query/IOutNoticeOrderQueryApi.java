/*
 * Declares a Feign client for outbound notice orders under /v1/outNoticeOrder. It covers lookup by
 * id, filtered paging, loading in-transit-to-qualified notices, delivery-time statistics, counts
 * of notices linked to a document, and a data-screen variant of the delivery-time figures. The
 * service name key is tcbj.center.report.name, defaulting to tcbj-center-report. Every method
 * except queryDeliveryTimeExt returns a RestResponse wrapper.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.CountRelateNoticeOrderReqDto;
import com.brasanor.tcbj.api.dto.request.DeliveryTimeLimitReqDto;
import com.brasanor.tcbj.api.dto.request.OutNoticeOrderReqDto;
import com.brasanor.tcbj.api.dto.request.QueryInTransitQualifiedNoticeReqDto;
import com.brasanor.tcbj.api.dto.response.CountRelateNoticeOrderRespDto;
import com.brasanor.tcbj.api.dto.response.DeliveryTimeLimitRespDto;
import com.brasanor.tcbj.api.dto.response.OutNoticeOrderDetailRespVo;
import com.brasanor.tcbj.api.dto.response.OutNoticeOrderRespDto;
import com.brasanor.tcbj.api.vo.DatalargescreenDeliveryTimeVo;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "出库通知单服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-IOutNoticeOrderQueryApi", name = "${tcbj.center.report.name:tcbj-center-report}", path = "/v1/outNoticeOrder", url = "${tcbj.center.report.api:}")
public interface IOutNoticeOrderQueryApi {

    /**
     * The id is placed into the URL path, so id 42 becomes GET /v1/outNoticeOrder/42. The explicit
     * variable name lets Feign bind it without relying on parameter names in the compiled class.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询出库通知单", notes = "根据id查询出库通知单")
    public RestResponse<OutNoticeOrderRespDto> queryById(@PathVariable(value = "id")Long id);

    @PostMapping(value = "/page")
    @ApiOperation(value = "出库通知单分页数据", notes = "根据filter查询条件查询出库通知单数据，filter=OutNoticeOrderReqDto")
    public RestResponse<PageInfo<OutNoticeOrderRespDto>> queryByPage(@RequestBody OutNoticeOrderReqDto reqDto);

    /**
     * Returns detail rows of type OutNoticeOrderDetailRespVo rather than the OutNoticeOrderRespDto
     * used by queryByPage.
     */
    @PostMapping(value = "/queryInTransitQualifiedNotice")
    @ApiOperation(value = "加载在途转合格相关出库通知单", notes = "加载在途转合格相关出库通知单")
    public RestResponse<PageInfo<OutNoticeOrderDetailRespVo>> queryInTransitQualifiedNotice(@RequestBody QueryInTransitQualifiedNoticeReqDto detailReqDto);

    @PostMapping(value = "/queryDeliveryTime" , produces = "application/json")
    @ApiOperation(value = "仓库发货时效统计", notes = "根据filter查询条件查询逻辑仓库存表数据，filter=DeliveryTimeLimitReqDto")
    public RestResponse<PageInfo<DeliveryTimeLimitRespDto>> queryDeliveryTime(@RequestBody DeliveryTimeLimitReqDto reqDto);

    @PostMapping(value = "/countRelateNoticeOrder")
    @ApiOperation(value = "查询单据关联通知单数量", notes = "查询单据关联通知单数量")
    public RestResponse<CountRelateNoticeOrderRespDto> countRelateNoticeOrder(@RequestBody CountRelateNoticeOrderReqDto reqDto);

    /**
     * The reply is decoded straight into DatalargescreenDeliveryTimeVo with no RestResponse around
     * it, so callers get no wrapper status. warehouseCode is sent as a query parameter, for
     * example ?warehouseCode=W1.
     */
    @GetMapping(value = "/queryDeliveryTimeExt")
    @ApiOperation(value = "仓库发货时效统计-【数据大屏】", notes = "-【数据大屏】")
    public DatalargescreenDeliveryTimeVo queryDeliveryTimeExt(@RequestParam(value = "warehouseCode") String warehouseCode);
}
