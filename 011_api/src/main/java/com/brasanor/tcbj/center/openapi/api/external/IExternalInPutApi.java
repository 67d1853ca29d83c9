/*
 * Declares the Feign client and HTTP contract through which third-party systems send orders,
 * inventory moves, master data and queries under /v2/pcp/external. Most write endpoints pair an
 * ExternalSignDto with a raw map body marked @NotEmpty. A few take typed DTOs checked with @Valid,
 * and most query endpoints return an untyped RestResponse<Object>. The parameter constraints are
 * enforced through the @Validated marker on the interface.
 */
package com.brasanor.tcbj.center.openapi.api.external;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.center.track.api.dto.response.PcpSystemApiLogRespDto;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.SaleOrderResultReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.SaleOrderCarryToReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.external.CallbackRequestDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.external.EasSaleVerifyOrderDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.external.ExternalSignDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.external.FhAllotOrderReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.external.LogisticsInformationDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.external.MaterialApplyAddReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.external.MaterialApplyAuditReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.external.MaterialApplyValidateRespDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.yyj.YyjOrderReqDto;
import com.brasanor.tcbj.center.openapi.common.mdm.TokenReqDto;
import com.brasanor.tcbj.center.openapi.common.mdm.TokenRespDto;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderQueryReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;

import javax.validation.Valid;
import javax.validation.constraints.NotEmpty;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Validated
@Api(tags = "三方系统对接：API接收数据入口")
@FeignClient(contextId = "com-brasanor-tcbj-center-openapi-api-external-IExternalInPutApi", name = "${tcbj.center.openapi.api.name:tcbj-openapi-platform}", url = "${tcbj.center.openapi.api:}", path = "/v2/pcp/external")
public interface IExternalInPutApi {

    /**
     * signDto has no binding annotation and is not the request body; only the param map is sent as
     * JSON.
     */
    @PostMapping(value = "/order/addProcess")
    @ApiOperation("新增销售订单")
    RestResponse<Void> addProcess(ExternalSignDto signDto, @NotEmpty @RequestBody Map<String, Object> param);

    /**
     * Uses the same sign-plus-map shape as addProcess, but on the refund path.
     */
    @PostMapping(value = "/order/refund/addProcess")
    @ApiOperation("新增销售退货订单")
    RestResponse<Void> refundAddProcess(ExternalSignDto signDto, @NotEmpty @RequestBody Map<String, Object> param);

    /**
     * A single map endpoint covers several planned-order kinds, so the map contents, not the URL,
     * must tell them apart.
     */
    @PostMapping(value = "/csPlannedOrder/plannedOrderAdd")
    @ApiOperation("新增采购/委外/生产成品/生产退料计划单")
    RestResponse<Void> plannedOrderAdd(ExternalSignDto signDto, @NotEmpty @RequestBody Map<String, Object> param);

    /**
     * This is the counterpart of plannedOrderAdd for the return, rework and material-issue kinds.
     */
    @PostMapping(value = "/csPlannedOrder/plannedOrderRefundAdd")
    @ApiOperation("新增采购退货/生产返修/生产领料计划单")
    RestResponse<Void> plannedOrderRefundAdd(ExternalSignDto signDto, @NotEmpty @RequestBody Map<String, Object> param);

    /**
     * The map must be non-empty, but its keys are not checked here.
     */
    @PostMapping(value = "/csPlannedOrder/closed")
    @ApiOperation("关闭生产订单")
    RestResponse<Void> closed(ExternalSignDto signDto, @NotEmpty @RequestBody Map<String, Object> param);

    /**
     * The body is an untyped map; fhAllotOrderAdd below is the typed variant for distribution and
     * deal orders.
     */
    @PostMapping(value = "/csPlannedOrder/allotOrderAdd")
    @ApiOperation("新增调拨单")
    RestResponse<Void> allotOrderAdd(ExternalSignDto signDto, @NotEmpty @RequestBody Map<String, Object> param);

    @PostMapping(value = "/csPlannedOrder/fhAllotOrderAdd")
    @ApiOperation("新增分货单或交易单")
    RestResponse<Void> fhAllotOrderAdd(ExternalSignDto signDto, @Valid @RequestBody FhAllotOrderReqDto param);

    /**
     * This is the generic cancel for sales-side documents; inventory documents use
     * plannedOrderCancel instead.
     */
    @PostMapping(value = "/order/cancel")
    @ApiOperation("单据取消")
    RestResponse<Void> orderCancel(ExternalSignDto signDto, @NotEmpty @RequestBody Map<String, Object> param);

    @PostMapping(value = "/order/cspUpdateEasOrderNo")
    @ApiOperation("更新销售单过账状态和eas单号")
    RestResponse<List<Map<String, Object>>> cspUpdateEasOrderNo(ExternalSignDto signDto, @Valid @RequestBody List<SaleOrderCarryToReqDto> param);

    /**
     * This is paired with releaseChannelByPreemption; a preemption taken here is undone through
     * that endpoint.
     */
    @PostMapping(value = "/inventory/preemptChannelInvenyory")
    @ApiOperation("库存预占")
    RestResponse<Void> preemptChannelInvenyory(ExternalSignDto signDto, @NotEmpty @RequestBody Map<String, Object> param);

    /**
     * This releases channel inventory reserved by preemptChannelInvenyory.
     */
    @PostMapping(value = "/inventory/releaseChannelByPreemption")
    @ApiOperation("库存释放")
    RestResponse<Void> releaseChannelByPreemption(ExternalSignDto signDto, @NotEmpty @RequestBody Map<String, Object> param);

    @PostMapping(value = "/inventory/wms/syncStockOutInfo")
    @ApiOperation("WMS出库信息回传同步")
    RestResponse<Void> syncStockOutInfo(@RequestBody @NotEmpty JSONObject param);

    /**
     * This is the inbound counterpart of syncStockOutInfo, with the same unsigned JSONObject body.
     */
    @PostMapping(value = "/inventory/wms/syncStockInInfo")
    @ApiOperation("WMS入库信息回传同步")
    RestResponse<Void> syncStockInInfo(@RequestBody @NotEmpty JSONObject param);

    /**
     * Sign-plus-map shape; outDeliveryAdd and inDeliveryAdd differ only in direction.
     */
    @PostMapping(value = "/csOther/outDeliveryAdd")
    @ApiOperation("新增其他出库单")
    RestResponse<Void> outDeliveryAdd(ExternalSignDto signDto, @NotEmpty @RequestBody Map<String, Object> param);

    /**
     * This is the inbound twin of outDeliveryAdd.
     */
    @PostMapping(value = "/csOther/inDeliveryAdd")
    @ApiOperation("新增其他入库单")
    RestResponse<Void> inDeliveryAdd(ExternalSignDto signDto, @NotEmpty @RequestBody Map<String, Object> param);

    /**
     * OA申请单：新增申请单
     */
    @PostMapping(value = "/csOther/addOaMaterialApply")
    @ApiOperation("新增OA物料申请单")
    RestResponse<Void> addOaMaterialApply(@Valid @RequestBody MaterialApplyAddReqDto param);

    /**
     * OA申请单：校验申请单可用性（不创建单据）
     */
    @PostMapping(value = "/csOther/validateOaMaterialApply")
    @ApiOperation("校验OA物料申请单（不创建订单）")
    RestResponse<MaterialApplyValidateRespDto> validateOaMaterialApply(@Valid @RequestBody MaterialApplyAddReqDto param);

    /**
     * OA申请单：审核申请单
     */
    @PostMapping(value = "/csOther/auditOaMaterialApply")
    @ApiOperation("审核OA物料申请单")
    RestResponse<Void> auditOaMaterialApply(@Valid @RequestBody MaterialApplyAuditReqDto param);

    /**
     * One call both releases the original order's preemption and preempts the new stock, instead
     * of two separate calls to the release and preempt endpoints.
     */
    @PostMapping(value = "/inventory/releaseAndPreemptionNew")
    @ApiOperation("库存释放原单并预占新库存信息")
    RestResponse<Void> releaseAndPreemptionNew(ExternalSignDto signDto, @NotEmpty @RequestBody Map<String, Object> param);

    /**
     * Sign-plus-map shape with a non-empty body.
     */
    @PostMapping(value = "/third/logisticsClaimSheet")
    @ApiOperation("物流理赔单创建")
    RestResponse<Void> logisticsClaimSheet(ExternalSignDto signDto, @NotEmpty @RequestBody Map<String, Object> param);

    /**
     * Sign-plus-map shape; the parameter list is wrapped across two lines, but the contract
     * matches the other signed endpoints.
     */
    @PostMapping(value = "/third/postpositionAudit")
    @ApiOperation("财务后置订单审核通过接口")
    RestResponse<Void> postpositionAudit(ExternalSignDto signDto,
    @NotEmpty @RequestBody Map<String, Object> param);

    @Deprecated
    @PostMapping(value = "/csPlannedOrder/refundCancel")
    @ApiOperation("库存单据退货取消")
    RestResponse<Void> refundCancel(ExternalSignDto signDto, @NotEmpty @RequestBody Map<String, Object> param);

    /**
     * The master-data sync endpoints under /data/transform share the sign-plus-map shape.
     */
    @PostMapping(value = "/data/transform/addItemDetail")
    @ApiOperation("物料附带参数同步接口")
    RestResponse<Void> addItemDetail(ExternalSignDto signDto, @NotEmpty @RequestBody Map<String, Object> param);

    /**
     * This is the same shape as addItemDetail, for warehouse records.
     */
    @PostMapping(value = "/data/transform/addWarehouse")
    @ApiOperation("仓库基础信息同步")
    RestResponse<Void> addWarehouse(ExternalSignDto signDto, @NotEmpty @RequestBody Map<String, Object> param);

    /**
     * This is the same shape as addItemDetail, for supplier records.
     */
    @PostMapping(value = "/data/transform/addSupplier")
    @ApiOperation("供应商信息同步")
    RestResponse<Void> addSupplier(ExternalSignDto signDto, @NotEmpty @RequestBody Map<String, Object> param);

    @PostMapping(value = "/inventory/logisticsTrajectory")
    @ApiOperation("物流轨迹信息同步")
    RestResponse<Void> logisticsTrajectory(ExternalSignDto signDto, @RequestBody LogisticsInformationDto param);

    /**
     * This cancels inventory documents through the same map shape as the other signed endpoints.
     */
    @PostMapping(value = "/csPlannedOrder/plannedOrderCancel")
    @ApiOperation("库存单据取消")
    RestResponse<Void> plannedOrderCancel(ExternalSignDto signDto, @NotEmpty @RequestBody Map<String, Object> param);

    /**
     * Query endpoints take no signDto and return RestResponse<Object>, so callers must convert the
     * payload themselves.
     */
    @PostMapping(value = "/inventory/queryChannelInvenyory")
    @ApiOperation(value="查询库存信息")
    RestResponse<Object> queryChannelInvenyory(@NotEmpty @RequestBody Map<String, Object> param);

    /**
     * The body map must be non-empty; the result is untyped.
     */
    @PostMapping(value = "/order/detail/query")
    @ApiOperation(value="查询销售订单详情")
    RestResponse<Object> orderDetailQuery(@NotEmpty @RequestBody Map<String, Object> param);

    /**
     * This reads preemptions made through the preempt endpoints; the result is untyped.
     */
    @PostMapping(value = "/inventory/queryPreemption")
    @ApiOperation(value="查询库存预占信息")
    RestResponse<Object> queryPreemption(@NotEmpty @RequestBody Map<String, Object> param);

    /**
     * The body is a non-empty JSON array of order number strings, not a map.
     */
    @PostMapping(value = "/logistics/info/queryByCspNos")
    @ApiOperation(value="物流信息查询")
    RestResponse<Object> queryLogisticsByCspNos(@NotEmpty @RequestBody List<String> cspOrderInfos);

    /**
     * This is the map-bodied variant of queryLogisticsByCspNos.
     */
    @PostMapping(value = "/logistics/info/queryByCspNosExt")
    @ApiOperation(value="物流信息查询Ext")
    RestResponse<Object> queryLogisticsByCspNosExt(@NotEmpty @RequestBody Map<String, Object> param);

    /**
     * Non-empty map in, untyped result out.
     */
    @PostMapping(value = "/logistics/info/queryDetails")
    @ApiOperation(value = "物流信息明细查询(补充)")
    RestResponse<Object> queryLogisticsDetails(@NotEmpty @RequestBody Map<String, Object> param);

    /**
     * It takes no arguments, so a call only triggers the sync and carries no data.
     */
    @PostMapping(value = "/quality/data/sync")
    @ApiOperation(value = "LIMS质检数据同步")
    RestResponse<Void> qualityInspectionDataSync();

    @PostMapping(value = "/queryPageResultOrderDetail")
    @ApiOperation(value="查询出入库结果单分页数据（财务中台查询销售结果专用）")
    RestResponse<Object> queryPageResultOrderDetail(@RequestBody Map<String, Object> param);


    /**
     * This is a GET whose response is a bare TokenRespDto, not wrapped in RestResponse, so callers
     * do not get the usual response envelope.
     */
    @GetMapping(value = "/getToken")
    @ApiOperation(value = "获取token")
    TokenRespDto getToken(TokenReqDto token);

    @PostMapping(value = "/saleOrderEasConsistencyVerify")
    @ApiOperation(value = " 经销商采购（财务前置）EAS单据一致性校验")
    RestResponse<Void> saleOrderEasConsistencyVerify(@Valid @RequestBody EasSaleVerifyOrderDto param);

    @PostMapping(value = "/inventory/cancelTransferOrder")
    @ApiOperation(value = "取消调拨单（EAS发起）")
    RestResponse<Void> cancelTransferOrder(@RequestBody Map<String, Object> param);

    @PostMapping(value = "/queryCspSaleReceiveDeliveryResultInfoPage")
    @ApiOperation(value = "获取CSP推送销售结果单信息")
    RestResponse<Object> queryCspSaleReceiveDeliveryResultInfoPage(@RequestBody SaleOrderResultReqDto saleOrderResultReqDto);

    @PostMapping(value = "/order/addYyjOrder")
    @ApiOperation("营养家-新增销售订单")
    RestResponse<Void> addYyjOrder(ExternalSignDto signDto, @Valid @RequestBody List<YyjOrderReqDto> param);

    /**
     * The operation text states that the channel order number is unique, so a lookup is expected
     * to match at most one channel.
     */
    @PostMapping(value = "/queryPlatformOrderList")
    @ApiOperation(value = "根据渠道单号查询渠道信息（渠道单号唯一）")
    RestResponse<Object> queryPlatformOrderList(@RequestBody PlatformOrderQueryReqDto param);

    /**
     * Sign-plus-map shape, like addProcess.
     */
    @PostMapping(value = "/order/addMaiyouProcess")
    @ApiOperation("新增麦优调拨补货销售订单")
    RestResponse<Void> addMaiyouProcess(ExternalSignDto signDto, @NotEmpty @RequestBody Map<String, Object> param);

    /**
     * Sign-plus-map shape; the map must be non-empty.
     */
    @PostMapping(value = "/saleOrderSapAudit")
    @ApiOperation("SAP销售订单财审")
    RestResponse<Void> saleOrderSapAudit(ExternalSignDto signDto, @NotEmpty @RequestBody Map<String, Object> param);

    @PostMapping(value = "/queryTransferOrderList")
    @ApiOperation(value = "调拨单明细列表查询")
    RestResponse<Object> queryTransferOrderList(@RequestBody Map<String, Object> param);

    /**
     * This is a GET where mergeOrder is a required query parameter; leaving it out fails the
     * request.
     */
    @GetMapping(value = "/updateSaleOrderPssStatus")
    @ApiOperation("更新销售合单数据推送状态")
    RestResponse<Void> updateSaleOrderPssStatus(@RequestParam("mergeOrder") String mergeOrder);

    /**
     * The body is a typed CallbackRequestDto with no signDto and no validation annotation.
     */
    @PostMapping("/externalApiCallBack")
    @ApiOperation(value = "外部接口异步结果回调")
    RestResponse<Void> externalApiCallBack(@RequestBody CallbackRequestDto callbackRequestDto);

    /**
     * This is paired with releaseLogicInventory, mirroring the channel preempt and release pair.
     */
    @PostMapping(value="/inventory/preemptLogicInventory")
    @ApiOperation(value = "逻辑库存预占")
    RestResponse<Void> preemptLogicInventory(ExternalSignDto signDto, @NotEmpty @RequestBody Map<String, Object> param);

    /**
     * This releases what preemptLogicInventory reserved.
     */
    @PostMapping(value="/inventory/releaseLogicInventory")
    @ApiOperation(value = "逻辑库存释放")
    RestResponse<Void> releaseLogicInventory(ExternalSignDto signDto, @NotEmpty @RequestBody Map<String, Object> param);

    /**
     * It looks up a transfer order but returns the system API log DTO rather than an order DTO.
     */
    @PostMapping(value = "/transferOrder/queryByTransferOrderNo")
    @ApiOperation(value = "根据调拨单号查询调拨单信息")
    RestResponse<PcpSystemApiLogRespDto> queryByTransferOrderNo(@NotEmpty @RequestBody Map<String, Object> map);

}
