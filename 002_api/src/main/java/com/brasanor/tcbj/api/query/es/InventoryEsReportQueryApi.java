/*
 * Declares a Feign client for the report service's inventory search queries, so a caller invokes
 * these interface methods and each becomes an HTTP call whose JSON reply is decoded into a
 * RestResponse. Most calls are POSTs carrying a filter object and come in pairs: one returns a
 * PageInfo page of rows, and the other takes the same filter type and returns per-status counts.
 * The pairs cover other storage orders, purchase orders, purchase return orders, production orders
 * and materials orders. The remaining calls are single-page queries, a fetch-and-modify pair for
 * other storage orders, and a newest-record lookup.
 */
package com.brasanor.tcbj.api.query.es;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.es.EsInventoryOperateLogListPageParams;
import com.brasanor.tcbj.api.dto.request.es.EsOtherStorageOrderListPageParams;
import com.brasanor.tcbj.api.dto.request.es.EsOutNoticeOrderListPageParams;
import com.brasanor.tcbj.api.dto.request.es.GetNoticeOrderPageParams;
import com.brasanor.tcbj.api.dto.request.es.GetPurchaseOrderListPageParams;
import com.brasanor.tcbj.api.dto.request.es.GetPurchaseReturnOrderListPageParams;
import com.brasanor.tcbj.api.dto.request.es.MaterialsOrderLisReq;
import com.brasanor.tcbj.api.dto.request.es.ProductOrderLisReq;
import com.brasanor.tcbj.api.dto.response.InPlannedOrderStatusCountRespDto;
import com.brasanor.tcbj.api.dto.response.es.CsOtherStorageOrderRespVo;
import com.brasanor.tcbj.api.dto.response.es.EsInventoryOperateLogVO;
import com.brasanor.tcbj.api.dto.response.es.InNoticeOrderVO;
import com.brasanor.tcbj.api.dto.response.es.MaterialsOrderVO;
import com.brasanor.tcbj.api.dto.response.es.OutNoticeOrderVO;
import com.brasanor.tcbj.api.dto.response.es.ProductOrderVO;
import com.brasanor.tcbj.api.dto.response.es.PurchaseOrderVO;
import com.brasanor.tcbj.api.dto.response.es.PurchaseReturnOrderVO;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * The service name falls back to tcbj-center-report when the name property is unset. The url
 * property defaults to empty, and with an empty url Feign resolves the target through the service
 * name instead of a fixed address. Every mapping below is appended to the /v1/inventory/es path
 * prefix, so paths that start with /v1 end up as /v1/inventory/es/v1/finishedGoodsInventory/....
 */
@Api(tags = "报表中心：库存相关的报表")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-es-InventoryEsReportQueryApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/inventory/es", url = "${tcbj.center.report.api:}")
public interface InventoryEsReportQueryApi {


    /**
     * The body is marked required=false, so a null filter is sent with no request body rather than
     * being rejected on the client side.
     */
    @ApiOperation(tags = "finishedGoodsInventory/otherOut", value = "其他出入库单列表", nickname = "getOtherOutList", notes = "")
    @RequestMapping(value = "/v1/finishedGoodsInventory/otherOutList", produces = {"application/json"}, consumes = {"application/json"}, method = RequestMethod.POST)
    RestResponse<PageInfo<CsOtherStorageOrderRespVo>> getOtherOutList(@ApiParam(value = "") @Valid @RequestBody(required = false) EsOtherStorageOrderListPageParams body);

    /**
     * This call takes the same filter type as getOtherOutList, so one filter object can feed both
     * the list and its status counts. It returns a plain list of counts rather than a page.
     */
    @ApiOperation(tags = "finishedGoodsInventory/otherOut", value = "其他出入库单状态数量统计", nickname = "otherStorageOrderStatusCount", notes = "")
    @RequestMapping(value = "/v1/finishedGoodsInventory/otherStorageOrderStatusCount", produces = {"application/json"}, consumes = {"application/json"}, method = RequestMethod.POST)
    RestResponse<List<InPlannedOrderStatusCountRespDto>> otherStorageOrderStatusCount(@ApiParam(value = "") @Valid @RequestBody(required = false) EsOtherStorageOrderListPageParams body);

    /**
     * Unlike the finishedGoodsInventory calls, this body has no required=false and the mapping
     * declares no consumes type.
     */
    @PostMapping("/queryOutNoticeOrderPage")
    @ApiOperation(value = "出库通知单分页数据", notes = "根据filter查询条件查询出库通知单数据，filter=EsGetOutNoticeOrderListPageParams")
    RestResponse<PageInfo<OutNoticeOrderVO>> queryOutNoticeOrderPage(@RequestBody EsOutNoticeOrderListPageParams params);

    /**
     * The reply is declared as JSON only, and the request is a required body posted to
     * /inventoryOperateLog under the prefix.
     */
    @ApiOperation(value = "库存操作流水列表查询", notes = "库存操作流水列表查询")
    @PostMapping(value = "/inventoryOperateLog", produces = {MediaType.APPLICATION_JSON_VALUE})
    RestResponse<PageInfo<EsInventoryOperateLogVO>> queryInventoryOperateLogListPage(@RequestBody EsInventoryOperateLogListPageParams params);

    /**
     * This is a separate endpoint from queryOutNoticeOrderPage, with its own filter type
     * GetNoticeOrderPageParams and row type InNoticeOrderVO.
     */
    @ApiOperation(value = "入库通知单列表查询", notes = "入库通知单列表查询")
    @PostMapping(value = "/noticeOrder", produces = {MediaType.APPLICATION_JSON_VALUE})
    RestResponse<PageInfo<InNoticeOrderVO>> queryNoticeOrderPage(@RequestBody GetNoticeOrderPageParams params);

    /**
     * This is the list half of a pair with inPlannedOrderStatusCount, and both calls take
     * GetPurchaseOrderListPageParams.
     */
    @ApiOperation(tags = "finishedGoodsInventory/purchaseOrder", value = "成品入库单据列表")
    @RequestMapping(value = "/v1/finishedGoodsInventory/list", produces = {"application/json"}, consumes = {"application/json"}, method = RequestMethod.POST)
    RestResponse<PageInfo<PurchaseOrderVO>> getPurchaseOrderListPage(@ApiParam(value = "") @Valid @RequestBody(required = false) GetPurchaseOrderListPageParams body);

    /**
     * This call returns InPlannedOrderStatusCountRespDto entries, the same count shape used by all
     * four other status-count calls in this client.
     */
    @ApiOperation(tags = "finishedGoodsInventory/purchaseOrder/inPlannedOrderStatusCount", value = "采购订单订单状态数量统计")
    @RequestMapping(value = "/v1/finishedGoodsInventory/inPlannedOrderStatusCount", produces = {"application/json"}, consumes = {"application/json"}, method = RequestMethod.POST)
    RestResponse<List<InPlannedOrderStatusCountRespDto>> inPlannedOrderStatusCount(@ApiParam(value = "") @Valid @RequestBody(required = false) GetPurchaseOrderListPageParams body);

    /**
     * This is the list half of a pair with outPlannedOrderStatusCount, and both calls take
     * GetPurchaseReturnOrderListPageParams.
     */
    @ApiOperation(tags = "finishedGoodsInventory/purchaseReturnOrder", value = "成品出库列表")
    @RequestMapping(value = "/v1/finishedGoodsInventory/purchaseReturnOrder", produces = {"application/json"}, consumes = {"application/json"}, method = RequestMethod.POST)
    RestResponse<PageInfo<PurchaseReturnOrderVO>> getPurchaseReturnOrderListPage(@ApiParam(value = "") @Valid @RequestBody(required = false) GetPurchaseReturnOrderListPageParams body);

    /**
     * The reply reuses InPlannedOrderStatusCountRespDto even though the request is the
     * purchase-return filter.
     */
    @ApiOperation(tags = "finishedGoodsInventory/purchaseOrder/outPlannedOrderStatusCount", value = "采购退货订单订单状态数量统计")
    @RequestMapping(value = "/v1/finishedGoodsInventory/outPlannedOrderStatusCount", produces = {"application/json"}, consumes = {"application/json"}, method = RequestMethod.POST)
    RestResponse<List<InPlannedOrderStatusCountRespDto>> outPlannedOrderStatusCount(@ApiParam(value = "") @Valid @RequestBody(required = false) GetPurchaseReturnOrderListPageParams body);

    /**
     * This is the list half of a pair with productOrderStatusCount, and both calls take
     * ProductOrderLisReq. The same request type also drives
     * queryProductOrderByLongCodeAndBatchNewest.
     */
    @ApiOperation(tags = "finishedGoodsInventory/queryProductOrderListPage", value = "生产订单列表")
    @RequestMapping(value = "/v1/finishedGoodsInventory/queryProductOrderListPage", produces = {"application/json"}, consumes = {"application/json"}, method = RequestMethod.POST)
    RestResponse<PageInfo<ProductOrderVO>> queryProductOrderListPage(@ApiParam(value = "") @Valid @RequestBody(required = false) ProductOrderLisReq body);

    /**
     * This call posts the same ProductOrderLisReq as the production order list and gets back one
     * count entry per status instead of a page.
     */
    @ApiOperation(tags = "finishedGoodsInventory/queryProductOrderListPage", value = "生产订单状态数量统计")
    @RequestMapping(value = "/v1/finishedGoodsInventory/productOrderStatusCount", produces = {"application/json"}, consumes = {"application/json"}, method = RequestMethod.POST)
    RestResponse<List<InPlannedOrderStatusCountRespDto>> productOrderStatusCount(@ApiParam(value = "") @Valid @RequestBody(required = false) ProductOrderLisReq body);

    /**
     * This is the list half of a pair with materialsOrderStatusCount, and both calls take
     * MaterialsOrderLisReq.
     */
    @ApiOperation(tags = "finishedGoodsInventory/queryMaterialsOrderListPage", value = "生产领料订单列表")
    @RequestMapping(value = "/v1/finishedGoodsInventory/queryMaterialsOrderListPage", produces = {"application/json"}, consumes = {"application/json"}, method = RequestMethod.POST)
    RestResponse<PageInfo<MaterialsOrderVO>> queryMaterialsOrderListPage(@ApiParam(value = "") @Valid @RequestBody(required = false) MaterialsOrderLisReq body);

    /**
     * This call shares the materials-order filter type with queryMaterialsOrderListPage.
     */
    @ApiOperation(tags = "finishedGoodsInventory/materialsOrderStatusCount", value = "生产领料状态数量统计")
    @RequestMapping(value = "/v1/finishedGoodsInventory/materialsOrderStatusCount", produces = {"application/json"}, consumes = {"application/json"}, method = RequestMethod.POST)
    RestResponse<List<InPlannedOrderStatusCountRespDto>> materialsOrderStatusCount(@ApiParam(value = "") @Valid @RequestBody(required = false) MaterialsOrderLisReq body);

    /**
     * The request body is the same CsOtherStorageOrderRespVo type that queryById returns, so a
     * record can be fetched, edited and posted back. The Void reply carries only the RestResponse
     * envelope.
     */
    @PostMapping("/modifyOtherOut")
    @ApiOperation(value = "修改其他出库单", notes = "修改其他出库单")
    RestResponse<Void> modifyOtherOut(@RequestBody CsOtherStorageOrderRespVo params);

    /**
     * The path variable is named explicitly because Feign binds it by that annotation value, not
     * by the parameter name. The id fills the template, so a call with id 42 becomes GET
     * /v1/inventory/es/42.
     */
    @GetMapping("/{id}")
    @ApiOperation(value = "根据id查询其他出库单表", notes = "根据id查询其他出库单表")
    RestResponse<CsOtherStorageOrderRespVo> queryById(@PathVariable("id") Long id);

    /**
     * This call reuses the paged production-order request type, but its reply is a plain List of
     * ProductOrderVO with no PageInfo wrapper.
     */
    @ApiOperation(tags = "finishedGoodsInventory/queryProductOrderByLongCodeAndBatchNewest", value = "根据sku编码及批次查询最新的一条数据")
    @RequestMapping(value = "/v1/finishedGoodsInventory/queryProductOrderByLongCodeAndBatchNewest", produces = {"application/json"}, consumes = {"application/json"}, method = RequestMethod.POST)
    RestResponse<List<ProductOrderVO>> queryProductOrderByLongCodeAndBatchNewest(@ApiParam(value = "") @Valid @RequestBody(required = false) ProductOrderLisReq body);
}
