/*
 * Sends outbound requests from the order and inventory side to external systems: a WMS through
 * RqWmsClient, EAS through EasClient, SAP through SapClient, CSP endpoints whose URLs come from
 * MarketingCloudConfig, a nutrition service through NutritionClient, and PSI through
 * ExternalPsiService. Most methods follow the same steps. They log the payload, turn the DTO into
 * a map or JSON, call the matching client with an API enum or a configured URL, and pass the reply
 * to a response helper. Several methods then write numbers returned by the external system back
 * into local sale, delivery-result, other-storage, adjustment or transfer orders through the trade
 * and inventory APIs. Most of these write-backs catch and log their own exceptions so the external
 * result is still returned, while updateSaleExtension rethrows. productionIn first checks a
 * blocked time window read from the dictionary API.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.api.dto.response.SaleCompensationOrderSyncDto;
import com.brasanor.tcbj.app.open.biz.config.MarketingCloudConfig;
import com.brasanor.tcbj.app.open.biz.config.NutritionConfig;
import com.brasanor.tcbj.app.open.biz.config.PsiConfig;
import com.brasanor.tcbj.app.open.biz.service.IExternalInPutService;
import com.brasanor.tcbj.app.open.biz.service.IExternalOutService;
import com.brasanor.tcbj.app.open.biz.service.IGiftPackageInfoService;
import com.brasanor.tcbj.app.open.biz.utils.AssertUtil;
import com.brasanor.tcbj.app.open.biz.utils.CspClient;
import com.brasanor.tcbj.app.open.biz.utils.CspResponseHelper;
import com.brasanor.tcbj.app.open.biz.utils.EasClient;
import com.brasanor.tcbj.app.open.biz.utils.NutritionClient;
import com.brasanor.tcbj.app.open.biz.utils.NutritionResponseHelper;
import com.brasanor.tcbj.app.open.biz.utils.RqWmsClient;
import com.brasanor.tcbj.app.open.biz.utils.SapClient;
import com.brasanor.tcbj.app.open.biz.utils.WmsResponseHelper;
import com.brasanor.tcbj.center.openapi.api.dto.request.GiftPackageInfoReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.LimsQualityInfoPredictReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.GiftPackageInfoRespDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.LimsQualityInfoPredictRespDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.LimsQualityInfoRespDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.external.CspHttpResponseDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.external.RqWmsInventoryDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.external.RqWmsRespBean;
import com.brasanor.tcbj.center.openapi.api.enums.EasApiEnum;
import com.brasanor.tcbj.center.openapi.api.enums.RqWmsApiEnum;
import com.brasanor.tcbj.center.openapi.api.enums.SapApiEnum;
import com.brasanor.tcbj.center.openapi.common.csp.dto.AllotDifferenceDto;
import com.brasanor.tcbj.center.openapi.common.csp.dto.AllotOrderStatusReqDto;
import com.brasanor.tcbj.center.openapi.common.csp.dto.CSPCargoLossAllotOrderApprovalReqDto;
import com.brasanor.tcbj.center.openapi.common.csp.dto.CSPPurchaseCreateReqDto;
import com.brasanor.tcbj.center.openapi.common.csp.dto.CSPUpdateCspClaimOrderReqDto;
import com.brasanor.tcbj.center.openapi.common.csp.dto.CSPUpdateCspOrderReqDto;
import com.brasanor.tcbj.center.openapi.common.csp.dto.CSPUpdateCspOrderRespDto;
import com.brasanor.tcbj.center.openapi.common.csp.dto.CSPUpdateExchangeGoodsHeadReqDto;
import com.brasanor.tcbj.center.openapi.common.csp.dto.CSPUpdateSpecialChannelOrderReqDto;
import com.brasanor.tcbj.center.openapi.common.csp.dto.PushAllotDifferenceReqDto;
import com.brasanor.tcbj.center.openapi.common.eas.constant.EASExtendKeyEnum;
import com.brasanor.tcbj.center.openapi.common.eas.constant.EASOrderKayEnum;
import com.brasanor.tcbj.center.openapi.common.eas.constant.SyncSystemTypeEnum;
import com.brasanor.tcbj.center.openapi.common.eas.dto.CancelOrderReqDto;
import com.brasanor.tcbj.center.openapi.common.eas.dto.EASBillReqDto;
import com.brasanor.tcbj.center.openapi.common.eas.dto.EASOrderAuditReqDto;
import com.brasanor.tcbj.center.openapi.common.eas.dto.EASOrderBaseResult;
import com.brasanor.tcbj.center.openapi.common.eas.dto.EASQueryBaseReqDto;
import com.brasanor.tcbj.center.openapi.common.eas.dto.InventoryReqDto;
import com.brasanor.tcbj.center.openapi.common.eas.dto.SaleOrderUpdate;
import com.brasanor.tcbj.center.openapi.common.nutrition.dto.ReceiveCheckoutInfoReqDto;
import com.brasanor.tcbj.center.openapi.common.nutrition.dto.ReceiveExpressInfoReqDto;
import com.brasanor.tcbj.center.openapi.common.psi.dto.PSIOrderDto;
import com.brasanor.tcbj.center.openapi.common.psi.dto.PSIOrderItemDto;
import com.brasanor.tcbj.center.openapi.common.sap.dto.DeliveryOrderSignReqDto;
import com.brasanor.tcbj.center.openapi.common.sap.dto.InventoryMoveReqDto;
import com.brasanor.tcbj.center.openapi.common.sap.dto.InventoryStoMoveReqDto;
import com.brasanor.tcbj.center.openapi.common.sap.dto.InventoryStoReqDto;
import com.brasanor.tcbj.center.openapi.common.sap.dto.MaterialPriceReqDto;
import com.brasanor.tcbj.center.openapi.common.sap.dto.MaterialPriceRespDto;
import com.brasanor.tcbj.center.openapi.common.sap.dto.SalesOrderCreateReqDto;
import com.brasanor.tcbj.center.openapi.common.sap.dto.SapSaleOrderRespDto;
import com.brasanor.tcbj.center.openapi.common.sap.dto.StockPostingReqDto;
import com.brasanor.tcbj.center.openapi.common.sap.dto.WarehouseDto;
import com.brasanor.yundt.cube.center.data.api.dto.DictDto;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsDeliveryResultOrderApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsDeliveryResultOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.inventory.IAdjustmentInventoryApi;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ICsOtherStorageOrderApi;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ICsTransferOrderApi;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.AdjustmentInventoryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsOtherStorageOrderEditReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.AdjustmentInventoryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryResultOrderUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryResultOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.ISaleOrderApi;
import com.brasanor.yundt.cube.center.trade.api.ISaleOrderItemApi;
import com.brasanor.yundt.cube.center.trade.api.ISaleRefundApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.BizSaleOrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SaleOrderItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SaleOrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SapOrderLineItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SapOrderLineUpdateReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.BizSaleOrderRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.ISaleOrderQueryApi;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.yunxi.dg.base.center.basicdata.api.query.IPcpDictQueryApi;
import com.yunxi.dg.base.center.enums.CsRelevanceTableNameEnum;
import com.yunxi.dg.base.center.inventory.dto.domain.CsTransferOrderRespDto;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @description: 外部系统出参 service实现类
 */

@Service
public class ExternalOutServiceImpl implements IExternalOutService {

    private static final Logger log = LoggerFactory.getLogger(ExternalOutServiceImpl.class);

    @Resource
    private ISaleOrderApi saleOrderApi;

    @Resource
    private ISaleRefundApi saleRefundApi;

    @Resource
    private ISaleOrderItemApi saleOrderItemApi;

    /**
     * Supplies the CSP endpoint URLs. cargoLossAllotOrderApproval, updateAllotOrderStatus and
     * pushAllotDifference also set its token-verify flag to true on this injected instance, and
     * nothing in this class sets it back.
     */
    @Resource
    private MarketingCloudConfig marketingCloudConfig;

    @Resource
    private NutritionConfig nutritionConfig;

    /**
     * Supplies the PSI endpoint URLs, the two quality-report table names and the DSS upload id
     * used by the PSI, quality-report and compensation-sync methods.
     */
    @Resource
    private PsiConfig psiConfig;

    /**
     * Carries every PSI call made here: executePost for order creation, queryGet for gift-package
     * lookups, executeFormPost for the compensation sync, and queryBaseExecute for queryBase and
     * the two quality-report table queries.
     */
    @Resource
    private ExternalPsiService externalPsiService;
    @Resource
    private ICsOtherStorageOrderApi csOtherStorageOrderApi;
    @Resource
    private ICsDeliveryResultOrderQueryApi csDeliveryResultOrderQueryApi;
    @Resource
    private ICsDeliveryResultOrderApi csDeliveryResultOrderApi;
    @Resource
    private ISaleOrderQueryApi saleOrderQueryApi;
    @Resource
    private IAdjustmentInventoryApi adjustmentInventoryApi;
    @Resource
    private ICsTransferOrderApi csTransferOrderApi;
    /**
     * Read only by purchaseInRestrict, which takes the start and end of the blocked EAS window
     * from two COMMON_CONFIG entries.
     */
    @Resource
    private IPcpDictQueryApi pcpDictApi;
    /**
     * Used only by psiCreateOrder to look up gift-box details for each order item before the order
     * goes to PSI.
     */
    @Resource
    private IGiftPackageInfoService giftPackageInfoService;
    /**
     * Used by the SAP inventory and stock-posting methods to write the SAP document or batch
     * number back to the local business order.
     */
    @Autowired
    private IExternalInPutService externalInPutService;

    /**
     * Each of the four WMS write calls works the same way: the raw map goes to RqWmsClient under
     * its enum, RestResponseHelper extracts the data string from the client reply, and that string
     * is parsed as RqWmsRespBean for WmsResponseHelper.check. Nothing is returned, so the caller
     * sees a failure only through what these helpers throw.
     */
    @Override
    public void inBoundOrder(Map<String, Object> dto) {
        log.info("荣庆WMS-创建入库单（调拨入库单）请求入参:{}", JSON.toJSONString(dto));
        String data = RestResponseHelper.extractData(RqWmsClient.execute(dto, RqWmsApiEnum.IN_BOUND_ORDER));
        WmsResponseHelper.check(JSON.parseObject(data, RqWmsRespBean.class));
    }

    @Override
    public void outBoundOrder(Map<String, Object> dto) {
        log.info("荣庆WMS-出库单接口请求入参:{}", JSON.toJSONString(dto));
        String data = RestResponseHelper.extractData(RqWmsClient.execute(dto, RqWmsApiEnum.OUT_BOUND_ORDER));
        WmsResponseHelper.check(JSON.parseObject(data, RqWmsRespBean.class));
    }

    /**
     * Same WMS round trip as inBoundOrder, sent under INTERNAL_TRANSACTION.
     */
    @Override
    public void internalTransaction(Map<String, Object> dto) {
        log.info("荣庆WMS-内部交易接口请求入参:{}", JSON.toJSONString(dto));
        String data = RestResponseHelper.extractData(RqWmsClient.execute(dto, RqWmsApiEnum.INTERNAL_TRANSACTION));
        WmsResponseHelper.check(JSON.parseObject(data, RqWmsRespBean.class));
    }

    /**
     * Same WMS round trip as inBoundOrder, sent under GOODS_ADJUSTMENT, for moving stock from
     * pending inspection to qualified.
     */
    @Override
    public void goodsAdjustment(Map<String, Object> dto) {
        log.info("荣庆WMS-待检转合格接口请求入参:{}", JSON.toJSONString(dto));
        String data = RestResponseHelper.extractData(RqWmsClient.execute(dto, RqWmsApiEnum.GOODS_ADJUSTMENT));
        WmsResponseHelper.check(JSON.parseObject(data, RqWmsRespBean.class));
    }

    /**
     * Sends a single warehousecode key and parses the reply into a raw RqWmsRespBean. The generic
     * type is only asserted by the declaration, so WmsResponseHelper.extractData decides what the
     * returned list actually holds.
     */
    @Override
    public List<RqWmsInventoryDto> inventoryQuery(String warehousecode) {
        log.info("荣庆WMS-库存查询接口请求入参:{}", warehousecode);
        Map<String, Object> map = Maps.newHashMap();
        map.put("warehousecode", warehousecode);
        String data = RestResponseHelper.extractData(RqWmsClient.execute(map, RqWmsApiEnum.INVENTORY_QUERY));
        RqWmsRespBean<RqWmsInventoryDto> rqWmsRespBean = JSON.parseObject(data, RqWmsRespBean.class);
        return WmsResponseHelper.extractData(rqWmsRespBean);
    }

    /**
     * Cancels an order in EAS through EasClient.executeCommon, which returns nothing to this
     * method.
     */
    @Override
    public void cancelOrder(CancelOrderReqDto dto) {
        log.info("EAS，取消订单：{}", JSON.toJSONString(dto));
        // The default is written into the caller's DTO itself, so after this call the caller sees
        // PCP as the sync system type whenever it left the field blank.
        if(StringUtils.isBlank(dto.getSyscSystemType())){
            dto.setSyscSystemType(SyncSystemTypeEnum.PCP.code);
        }
        EasClient.executeCommon(BeanUtil.beanToMap(dto), EasApiEnum.CANCEL_ORDER);
    }

    /**
     * Creates the EAS planned inbound order and returns EAS's result as is. A follow-up write-back
     * stores the EAS order number on the local delivery result order and cannot change what is
     * returned.
     */
    @Override
    public EASOrderBaseResult purchaseIn(EASBillReqDto dto) {
        log.info("EAS，采购入库：{}", JSON.toJSONString(dto));
        EASOrderBaseResult result = EasClient.executeParseArray(BeanUtil.beanToMap(dto), EasApiEnum.IN_PLANNED_ORDER, EASOrderBaseResult.class);
        try {
            // The write-back runs only when EAS returned both numbers. otherNum identifies the
            // local delivery result document and orderNum is the EAS number to store.
            if (ObjectUtil.isNotEmpty(result) && StringUtils.isNotBlank(result.getOrderNum()) && StringUtils.isNotBlank(result.getOtherNum())) {
                Map<String, Object> map = new HashMap<>();
                // The EAS order number is stored in the delivery result order's extension map
                // under the PURCHASE_IN key, not in a dedicated column.
                map.put(EASOrderKayEnum.PURCHASE_IN.getCode(), result.getOrderNum());
                CsDeliveryResultOrderUpdateReqDto reqDto = new CsDeliveryResultOrderUpdateReqDto();
                reqDto.setDocumentNo(result.getOtherNum());
                reqDto.setExtensionMap(map);
                csDeliveryResultOrderApi.updateExtension(reqDto);
            }
        }catch (Exception e){
            log.error("响应结果异常");
            log.error(e.getMessage(),e);
        }
        return result;
    }

    @Override
    public void purchaseReturn(EASBillReqDto dto) {
        log.info("EAS，采购退货：{}", JSON.toJSONString(dto));
        // Uses the same IN_PLANNED_ORDER endpoint as purchaseIn, but ignores the reply content and
        // does no write-back.
        EasClient.executeCommon(BeanUtil.beanToMap(dto), EasApiEnum.IN_PLANNED_ORDER);
    }

    /**
     * Every bill in the DTO is changed before sending. Each entry's unwritten-off quantity and
     * base quantity are set to its qty, and each bill is marked SUBCONTRACT, so the same
     * IN_PLANNED_ORDER endpoint treats it as a subcontract receipt.
     */
    @Override
    public void outsourceIn(EASBillReqDto dto) {
        dto.getPurInWarehsBills().forEach(pur -> {
            pur.getEntrys().forEach(e -> {
                // Example: an entry with qty 30 leaves with scUnWrittenOffQty 30 and
                // scUnWrittenOffBaseQty 30, whatever those fields held before.
                e.setScUnWrittenOffBaseQty(e.getQty());
                e.setScUnWrittenOffQty(e.getQty());
            });
            pur.setPurchaseType("SUBCONTRACT");
        });
        // Logged after the changes, so the log shows the payload exactly as EAS receives it.
        log.info("EAS，委外入库：{}", JSON.toJSONString(dto));
        EasClient.executeCommon(BeanUtil.beanToMap(dto), EasApiEnum.IN_PLANNED_ORDER);
    }

    @Override
    public void outsourceReturn(EASBillReqDto dto) {
        log.info("EAS，委外退货：{}", JSON.toJSONString(dto));
        // Uses the same IN_PLANNED_ORDER endpoint as purchaseIn, with no changes to the payload
        // and no write-back.
        EasClient.executeCommon(BeanUtil.beanToMap(dto), EasApiEnum.IN_PLANNED_ORDER);
    }

    @Override
    public void productionIn(EASBillReqDto dto) {
        log.info("EAS，生产成品入库：{}", JSON.toJSONString(dto));
        // Checked against the current time before anything is sent. If now falls inside the
        // configured window, the BizException ends the call and EAS never receives the production
        // receipt; productionReturn has no such check.
        purchaseInRestrict(new Date());
        EasClient.executeCommon(BeanUtil.beanToMap(dto), EasApiEnum.PRODUCE_ORDER);
    }

    @Override
    public void productionReturn(EASBillReqDto dto) {
        log.info("EAS，生产成品退货：{}", JSON.toJSONString(dto));
        EasClient.executeCommon(BeanUtil.beanToMap(dto), EasApiEnum.PRODUCE_ORDER);
    }

    /**
     * Sends a non-pharma sales order to EAS, then records the returned EAS numbers on the local
     * order and its lines before returning the result.
     */
    @Override
    public EASOrderBaseResult saleOrder(EASBillReqDto dto) {
        log.info("EAS，销售订单（非药业）：{}", JSON.toJSONString(dto));
        EASOrderBaseResult result = EasClient.executeParseArray(BeanUtil.beanToMap(dto), EasApiEnum.SALE_ORDER, EASOrderBaseResult.class);
        // The DTO must contain at least one sale order; only the pcpSaleId of the first one is
        // updated, and an empty list fails here with an index exception.
        updateSaleExtension(dto.getSaleOrders().get(0).getPcpSaleId(), result);
        return result;
    }

    /**
     * Posts an EAS other-inbound bill. When EAS returns both numbers, the EAS order number is
     * written back through the same routine that otherOut uses.
     */
    @Override
    public void otherIn(EASBillReqDto dto) {
        log.info("EAS，其他入库：{}", JSON.toJSONString(dto));
        EASOrderBaseResult result = EasClient.executeParseArray(BeanUtil.beanToMap(dto), EasApiEnum.OTHER_IN, EASOrderBaseResult.class);
        // otherNum is the local delivery result document number and orderNum the EAS number. The
        // write-back catches its own errors, so this call only fails on the EAS request itself.
        if(StringUtils.isNotBlank(result.getOrderNum()) && StringUtils.isNotBlank(result.getOtherNum())){
            otherOutCallBackUpdate(result.getOtherNum(),result.getOrderNum());
        }
    }

    /**
     * Same as otherIn but for outbound bills, and the EAS result is returned to the caller.
     */
    @Override
    public EASOrderBaseResult otherOut(EASBillReqDto dto) {
        log.info("EAS，其他出库：{}", JSON.toJSONString(dto));
        EASOrderBaseResult result = EasClient.executeParseArray(BeanUtil.beanToMap(dto), EasApiEnum.OTHER_OUT, EASOrderBaseResult.class);
        if(StringUtils.isNotBlank(result.getOrderNum()) && StringUtils.isNotBlank(result.getOtherNum())){
            otherOutCallBackUpdate(result.getOtherNum(),result.getOrderNum());
        }
        return result;
    }

    @Override
    public void inventoryOutbound(InventoryReqDto dto) {
        log.info("EAS，调拨出库：{}", JSON.toJSONString(dto));
        EasClient.executeCommon(BeanUtil.beanToMap(dto), EasApiEnum.INVENTORY_OUTBOUND);
    }

    @Override
    public void inventoryInbound(InventoryReqDto dto) {
        log.info("EAS，调拨入库：{}", JSON.toJSONString(dto));
        EasClient.executeCommon(BeanUtil.beanToMap(dto), EasApiEnum.INVENTORY_INBOUND);
    }

    /**
     * Posts the stock transfer to EAS and, before returning, stores the EAS number on the related
     * adjustment order and, unless it came from an in-transit transfer, on its transfer order.
     * That follow-up step never throws to this caller.
     */
    @Override
    public EASOrderBaseResult inventoryAllot(InventoryReqDto dto) {
        log.info("EAS，库存调拨：{}", JSON.toJSONString(dto));
        EASOrderBaseResult result = EasClient.executeParseArray(BeanUtil.beanToMap(dto), EasApiEnum.INVENTORY_ALLOT, EASOrderBaseResult.class);
        inventoryAllotCallBack(dto,result);
        return result;
    }
    @Override
    public void saleOrderOut(EASBillReqDto dto) {
        log.info("EAS，销售出库：{}", JSON.toJSONString(dto));
        // Sales outbound goes to EAS under INVOKE_CUBE_ORDER, with no result handling here.
        EasClient.executeCommon(BeanUtil.beanToMap(dto), EasApiEnum.INVOKE_CUBE_ORDER);
    }

    @Override
    public void updateSaleOrderOutLogisticsStatus(List<SaleOrderUpdate> saleOrderUpdateList) {
        log.info("EAS，销售出库单更新物流状态：{}", JSON.toJSONString(saleOrderUpdateList));
        // EAS expects the updates wrapped in a map under the single key updateList rather than a
        // bare array.
        Map<String, Object> map = Maps.newHashMap();
        map.put("updateList",saleOrderUpdateList);
        EasClient.executeCommon(map, EasApiEnum.SALE_ORDER_STATUS_UPDATE);
    }

    @Override
    public void purchaseOrderCreate(CSPPurchaseCreateReqDto reqDto) {
        log.info("PSI，采购单/采购入库单创建：{}", JSON.toJSONString(reqDto));
        // Posts to the add-purchase-warehouse-order URL, the same URL psiCreateOrder uses.
        externalPsiService.executePost(psiConfig.getAddPurWarehousOrderApi(), BeanUtil.beanToMap(reqDto));
    }

    /**
     * Both orderNo and event must be non-blank or a BizException is thrown before any request. The
     * event value also selects which CSP endpoint receives the update.
     */
    @Override
    public void updateCspOrderStatus(CSPUpdateCspOrderReqDto reqDto) {
        log.info("CSP，推送csp更新订单状态：{}", reqDto);
        if (StringUtils.isBlank(reqDto.getOrderNo()) || StringUtils.isBlank(reqDto.getEvent())) {
            throw new BizException("请求参数异常");
        }
        // Only the exact event ocsStock goes to the return-order status URL; every other event
        // goes to the general order status URL. Both replies are checked with newCspCheck.
        if (reqDto.getEvent().equals("ocsStock")) {
            CspResponseHelper.newCspCheck(CspClient.cspExecute(marketingCloudConfig.getUpdateCspReturnOrderStatus(), BeanUtil.beanToMap(reqDto)));
        } else {
            CspResponseHelper.newCspCheck(CspClient.cspExecute(marketingCloudConfig.getUpdateCspOrderStatus(), BeanUtil.beanToMap(reqDto)));
        }
    }

    /**
     * Requires oaSheetNo and status. Unlike updateCspOrderStatus, it calls executeNotVerify with a
     * typed response and checks it with CspResponseHelper.check.
     */
    @Override
    public void updateCspClaimOrderStatus(CSPUpdateCspClaimOrderReqDto reqDto) {
        log.info("CSP，推送csp更新订单状态：{}", reqDto);
        if (StringUtils.isBlank(reqDto.getOaSheetNo()) || StringUtils.isBlank(reqDto.getStatus())) {
            throw new BizException("请求参数异常");
        }
        CspResponseHelper.check(CspClient.executeNotVerify(marketingCloudConfig.getUpdateCspClaimOrderStatus(), BeanUtil.beanToMap(reqDto), CSPUpdateCspOrderRespDto.class));
    }

    /**
     * Requires orderNo and status, then follows the same executeNotVerify and check path as the
     * claim-order update.
     */
    @Override
    public void updateCspSpecialChannelOrderStatus(CSPUpdateSpecialChannelOrderReqDto reqDto) {
        log.info("CSP，特渠订单推送csp更新订单状态：{}", reqDto);
        if (StringUtils.isBlank(reqDto.getOrderNo()) || StringUtils.isBlank(reqDto.getStatus())) {
            throw new BizException("请求参数异常");
        }
        CspResponseHelper.check(CspClient.executeNotVerify(marketingCloudConfig.getUpdateCspSpecialChannelOrderStatus(), BeanUtil.beanToMap(reqDto), CSPUpdateCspOrderRespDto.class));
    }

    @Override
    public void receiveCheckoutInfo(ReceiveCheckoutInfoReqDto reqDto) {
        log.info("接收总单状态：{}", JSON.toJSONString(reqDto));
        // NutritionClient receives the DTO itself rather than a converted map, and
        // NutritionResponseHelper.checkResponse judges the reply.
        NutritionResponseHelper.checkResponse(NutritionClient.execute(nutritionConfig.getReceiveCheckoutInfoApi(), reqDto));
    }

    @Override
    public void receiveExpressInfo(ReceiveExpressInfoReqDto reqDto) {
        log.info("接收快递信息：{}", JSON.toJSONString(reqDto));
        // Same nutrition call pattern as receiveCheckoutInfo, against the express-info URL.
        NutritionResponseHelper.checkResponse(NutritionClient.execute(nutritionConfig.getReceiveExpressInfoApi(), reqDto));
    }

    @Override
    public void easOrderAudit(EASOrderAuditReqDto reqDto) {
        log.info("EAS订单审核：{}", JSON.toJSONString(reqDto));
        EasClient.executeCommon(BeanUtil.beanToMap(reqDto), EasApiEnum.ORDER_AUDIT);
    }

    /**
     * Adds gift-box details to each order item before posting the order to PSI. If the item list
     * is empty, or no gift information is found, the order is posted unchanged.
     */
    @Override
    public void psiCreateOrder(PSIOrderDto psiOrderDto) {
        log.info("进销存PSI订单创建：{}",JSON.toJSONString(psiOrderDto));
        if(CollectionUtil.isNotEmpty(psiOrderDto.getItemList())){
            // 填充礼盒信息
            // 收集物料编号、批次
            List<String> longCodeList = psiOrderDto.getItemList().stream().map(PSIOrderItemDto::getMaterialNo).collect(Collectors.toList());
            List<String> batchList = psiOrderDto.getItemList().stream().map(PSIOrderItemDto::getLot).collect(Collectors.toList());
            GiftPackageInfoReqDto reqDto = new GiftPackageInfoReqDto();
            reqDto.setProNoList(longCodeList);
            reqDto.setLotList(batchList);
            // The service answers with a map keyed by material number joined directly to lot.
            // Because one request carries all material numbers and all lots, pairing them again
            // per item happens through this key.
            Map<String, List<GiftPackageInfoReqDto>> giftInfoMap = giftPackageInfoService.queryByProNoAndLot(reqDto);
            if (ObjectUtil.isNotEmpty(giftInfoMap)) {
                psiOrderDto.getItemList().forEach(item -> {
                    // Example: an item with material number M01 and lot L9 reads key M01L9. Items
                    // whose pair has no entry get null from the map.
                    List<GiftPackageInfoReqDto> dtoList = giftInfoMap.get(item.getMaterialNo() + item.getLot());
                    // The typed list is serialised and parsed back as plain objects because
                    // setGiftInfoList takes List<Object>.
                    List<Object> objects = JSONArray.parseArray(JSON.toJSONString(dtoList), Object.class);
                    item.setGiftInfoList(objects);
                });
            }
        }
        log.info("进销存PSI订单创建，填充礼盒信息：{}",JSON.toJSONString(psiOrderDto));
        // Posts to the same add-purchase-warehouse-order URL as purchaseOrderCreate, with the
        // enriched DTO converted to a map.
        externalPsiService.executePost(psiConfig.getAddPurWarehousOrderApi(), BeanUtil.beanToMap(psiOrderDto));
    }

    @Override
    public void updateExchangeGoodsHeadSheet(CSPUpdateExchangeGoodsHeadReqDto reqDto) {
        log.info("CSP，推送csp更新消费者退换货接口：{}", reqDto);
        // Only billNo is mandatory here; the rest of the DTO is sent as given.
        if (StringUtils.isBlank(reqDto.getBillNo())) {
            throw new BizException("请求参数异常");
        }
        CspResponseHelper.check(CspClient.executeNotVerify(marketingCloudConfig.getUpdateExchangeGoodsHeadSheet(), BeanUtil.beanToMap(reqDto), CSPUpdateCspOrderRespDto.class));
    }

    @Override
    public void cargoLossAllotOrderApproval(CSPCargoLossAllotOrderApprovalReqDto reqDto) {
        // The trigger is set to OCS before the log line and before validation, so it appears in
        // the log and in the request even when the caller left it empty.
        reqDto.setTrigger("OCS");
        log.info("CSP，索赔调拨订单审批：{}", JSON.toJSONString(reqDto));
        if (StringUtils.isBlank(reqDto.getOrderNo()) || StringUtils.isBlank(reqDto.getEvent())) {
            throw new BizException("请求参数异常");
        }
        // Enables token verification on the injected config before the CSP call. The flag stays
        // enabled for later calls that read this config.
        marketingCloudConfig.setIfTokenVerify(true);
        CspResponseHelper.newCspCheck(CspClient.cspExecute(marketingCloudConfig.getUpdateCspcargoLossAllotOrderApprovalStatus(), BeanUtil.beanToMap(reqDto)));
    }

    @Override
    public <T> List<T> queryBase(EASQueryBaseReqDto reqDto, Class<T> tClass) {
        log.info("查询器执行：{}", JSON.toJSONString(reqDto));
        // Passes the caller's query DTO and result class straight to PSI, with no table name or
        // filter added here.
        return externalPsiService.queryBaseExecute(reqDto, tClass);
    }

    /**
     * Queries the released quality-report table in PSI through a generic table query. It builds a
     * select list, a where clause from the optional filters, named date parameters, and optional
     * paging.
     */
    @Override
    public List<LimsQualityInfoRespDto> queryQualityReport(LimsQualityInfoPredictReqDto reqDto) {
        log.info("质检报告查询：{}",JSON.toJSONString(reqDto));
        // 查询质检报告发布
        EASQueryBaseReqDto baseReqDto = new EASQueryBaseReqDto();
        baseReqDto.setTableName(psiConfig.getQualityReportName());
        // The select list is a fixed set of report columns. Columns not named here come back empty
        // in LimsQualityInfoRespDto.
        baseReqDto.setSql(" ETID,REPORTNO,SAMPLECODE,LOTNO,DDIS_ISLOADED,UD,URL,SOURCEFROM,REMARK,QUANUM,UQUANUM,DEVQUANUM,IFLGOA,WMSSTATUS,SAMPLETYPE,RELEASEDATE ");
        // Starting with 1=1 lets every optional filter begin with and. Example: order numbers R1
        // and R2 with no other filters give " where 1=1 and REPORTNO in ('R1','R2')".
        StringBuilder builder = new StringBuilder(" where 1=1");
        if(CollectionUtil.isNotEmpty(reqDto.getOrderNOs())){
            builder.append(arrayToStr("REPORTNO", reqDto.getOrderNOs()));
        }
        if(CollectionUtil.isNotEmpty(reqDto.getLongCodes())){
            builder.append(arrayToStr("SAMPLECODE",reqDto.getLongCodes()));
        }
        if(CollectionUtil.isNotEmpty(reqDto.getBatchs())){
            builder.append(arrayToStr("LOTNO",reqDto.getBatchs()));
        }
        Map<String,Object> mapParams = new HashMap<>();
        Map<String,Object> fieldType = new HashMap<>();
        // The dates are not placed in the SQL text. They are passed as named parameters, and
        // fieldType declares each one as java.sql.Timestamp so the query side converts the
        // strings. The range includes the start and excludes the end on RELEASEDATE.
        if(StringUtils.isNotBlank(reqDto.getStartDate())){
            mapParams.put("startDate",reqDto.getStartDate());
            fieldType.put("startDate","java.sql.Timestamp");
            builder.append(" and RELEASEDATE >=:startDate");
        }
        if(StringUtils.isNotBlank(reqDto.getEndDate())){
            mapParams.put("endDate",reqDto.getEndDate());
            fieldType.put("endDate","java.sql.Timestamp");
            builder.append(" and RELEASEDATE <:endDate");
        }
        baseReqDto.setMapParams(mapParams);
        baseReqDto.setFieldType(fieldType);
        baseReqDto.setWhere(builder.toString());
        // Page and size are copied only when present, so an empty request leaves the query DTO's
        // own paging defaults in place.
        if(ObjectUtil.isNotEmpty(reqDto.getPage())){
            baseReqDto.setCurrentPage(reqDto.getPage());
        }
        if(ObjectUtil.isNotEmpty(reqDto.getSize())){
            baseReqDto.setPageSize(reqDto.getSize());
        }
        return externalPsiService.queryBaseExecute(baseReqDto, LimsQualityInfoRespDto.class);
    }

    /**
     * 查询质检报告，来源SAP
     * @param reqDto
     * @return
     */
    @Override
    public List<LimsQualityInfoRespDto> queryQualityReportBySap(LimsQualityInfoPredictReqDto reqDto) {
        // Queries the same quality reports from SAP instead of PSI. Each list filter is sent as
        // one comma-joined string, and a filter that is absent is left out of the map.
        log.info("质检报告查询，来源SAP：{}",JSON.toJSONString(reqDto));
        Map<String,Object> param = new HashMap<>();
        if(StringUtils.isNotBlank(reqDto.getStartDate())){
            param.put("STARTDATE",reqDto.getStartDate());
        }
        if(StringUtils.isNotBlank(reqDto.getEndDate())){
            param.put("ENDDATE",reqDto.getEndDate());
        }
        if(CollectionUtil.isNotEmpty(reqDto.getBatchs())){
            // Example: batches L1 and L2 are sent as LOTNO = "L1,L2"; the other list filters are
            // joined the same way.
            param.put("LOTNO",String.join(",",reqDto.getBatchs()));
        }
        if(CollectionUtil.isNotEmpty(reqDto.getLongCodes())){
            param.put("SAMPLECODE",String.join(",",reqDto.getLongCodes()));
        }
        if(CollectionUtil.isNotEmpty(reqDto.getOrderNOs())){
            // Order numbers are sent under ORDERNO here, whereas the PSI query matches them
            // against REPORTNO.
            param.put("ORDERNO",String.join(",",reqDto.getOrderNOs()));
        }
        return SapClient.executeQueryLimsReport(param, LimsQualityInfoRespDto.class);
    }

    /**
     * Same query building as queryQualityReport, but against the submitted-report table, whose
     * columns have Chinese names.
     */
    @Override
    public List<LimsQualityInfoPredictRespDto> queryPredictQualityReport(LimsQualityInfoPredictReqDto reqDto) {
        log.info("查预计质检报告：{}",JSON.toJSONString(reqDto));
        // 查询质检报告提交
        EASQueryBaseReqDto queryBaseReqDto = new EASQueryBaseReqDto();
        queryBaseReqDto.setTableName(psiConfig.getQualitySubmitReportName());
        // The columns are commission number, material code, material name, batch number, supplier
        // name, urgent flag, acceptance date, submit time, external-inspection flag, theoretical
        // report date, overdue time, and documents-complete flag.
        queryBaseReqDto.setSql(" 委托单号,物料编码,物料名称,批号,供应商名称,是否加急,受理日期,提交时间,是否外检,理论出报告日期,超期时间,证件是否齐全 ");
        StringBuilder builder = new StringBuilder(" where 1=1");
        // Order numbers, material codes and batch numbers filter on the commission-number,
        // material-code and batch-number columns.
        if(CollectionUtil.isNotEmpty(reqDto.getOrderNOs())){
            builder.append(arrayToStr("委托单号", reqDto.getOrderNOs()));
        }
        if(CollectionUtil.isNotEmpty(reqDto.getLongCodes())){
            builder.append(arrayToStr("物料编码",reqDto.getLongCodes()));
        }
        if(CollectionUtil.isNotEmpty(reqDto.getBatchs())){
            builder.append(arrayToStr("批号",reqDto.getBatchs()));
        }
        Map<String,Object> mapParams = new HashMap<>();
        Map<String,Object> fieldType = new HashMap<>();
        // The date range filters on the submit-time column, including the start and excluding the
        // end, with both bound as Timestamp parameters.
        if(StringUtils.isNotBlank(reqDto.getStartDate())){
            mapParams.put("startDate",reqDto.getStartDate());
            fieldType.put("startDate","java.sql.Timestamp");
            builder.append(" and 提交时间 >=:startDate");
        }
        if(StringUtils.isNotBlank(reqDto.getEndDate())){
            mapParams.put("endDate",reqDto.getEndDate());
            fieldType.put("endDate","java.sql.Timestamp");
            builder.append(" and 提交时间 <:endDate");
        }
        queryBaseReqDto.setMapParams(mapParams);
        queryBaseReqDto.setFieldType(fieldType);
        queryBaseReqDto.setWhere(builder.toString());
        if(ObjectUtil.isNotEmpty(reqDto.getPage())){
            queryBaseReqDto.setCurrentPage(reqDto.getPage());
        }
        if(ObjectUtil.isNotEmpty(reqDto.getSize())){
            queryBaseReqDto.setPageSize(reqDto.getSize());
        }
        return externalPsiService.queryBaseExecute(queryBaseReqDto , LimsQualityInfoPredictRespDto.class);
    }

    @Override
    public List<GiftPackageInfoRespDto> queryGiftPackageInfo(GiftPackageInfoReqDto reqDto) {
        log.info("查询礼盒信息：{}",JSON.toJSONString(reqDto));
        // Both proNo and lot are required. A missing one raises BizException with code -1 before
        // any request is made.
        if(StringUtils.isBlank(reqDto.getProNo()) || StringUtils.isBlank(reqDto.getLot())){
            throw new BizException("-1","请求参数有误，proNo、lot不能为空");
        }
        Map<String,String> params = new HashMap<>();
        params.put("proNo",reqDto.getProNo());
        params.put("lot",reqDto.getLot());
        // Sent as GET query parameters through externalPsiService.queryGet, which parses the reply
        // into the response DTO list.
        return externalPsiService.queryGet(psiConfig.getQueryGiftPackageApi(),params, GiftPackageInfoRespDto.class);
    }

    /**
     * 查询礼盒信息 根据时间
     * @param reqDto
     * @return
     */
    @Override
    public List<GiftPackageInfoRespDto> queryGiftPackageInfoByTime(GiftPackageInfoReqDto reqDto) {
        // Requires both beginDate and endDate, raising BizException with code -1 otherwise. They
        // are passed through as strings with no format check here.
        log.info("查询礼盒信息根据时间：{}",JSON.toJSONString(reqDto));
        if(StringUtils.isBlank(reqDto.getBeginDate()) || StringUtils.isBlank(reqDto.getEndDate())){
            throw new BizException("-1","请求参数有误，beginDate、endDate不能为空");
        }
        Map<String,String> params = new HashMap<>();
        params.put("beginDate",reqDto.getBeginDate());
        params.put("endDate",reqDto.getEndDate());
        return externalPsiService.queryGet(psiConfig.getQueryGiftPackageApiByTime(),params, GiftPackageInfoRespDto.class);
    }

    /**
     * Builds one and-clause that matches a column against a list of quoted string values. Each
     * value is converted with String.valueOf, so a null element becomes the text null.
     */
    private String arrayToStr(String field, List<String> list){
        if(CollectionUtil.isNotEmpty(list)){
            StringBuffer str = new StringBuffer(" and "+field+" in (");
            list.forEach(s -> {
                // 转义单引号，防止拼接的条件被篡改
                str.append("'").append(String.valueOf(s).replace("'", "''")).append("',");
            });
            // The last character, the trailing comma after the final value, is replaced by the
            // closing parenthesis. Example: field LOTNO with values A1 and B'2 gives " and LOTNO
            // in ('A1','B''2')".
            str.replace(str.length()-1,str.length(),")");
            return str.toString();
        }
        // An empty list gives null. Every caller here checks for a non-empty list first, so null
        // is never appended.
        return null;
    }

    /**
     * EAS销售单返回后更新单号信息
     * @param id
     * @param dto
     */
    private void updateSaleExtension(Long id, EASOrderBaseResult dto){
        //非药业环境创建订单则需要补充数据
        log.info("推送销售单至eas后，补充单据扩展信息：{}=={}",id,JSON.toJSONString(dto));
        // The write-back runs when EAS reports success, case-insensitively, or when its note says
        // the order was already imported and need not be imported again, so a repeated push still
        // records the numbers. Any other outcome skips it silently.
        if(StringUtils.equalsIgnoreCase("success", dto.getMessage()) || "已经导入，不需要重复导入".equals(dto.getNote())){
            try {
                SaleOrderReqDto saleOrderReqDto = new SaleOrderReqDto();
                saleOrderReqDto.setId(id);
                saleOrderReqDto.setEasOrderNo(dto.getOrderNum());
                Map<String, Object> extensionMap = new HashMap<>();
                // The EAS order id goes into the sale order's extension JSON under the SOURCE_ID
                // key, while the EAS order number goes into its own easOrderNo field.
                extensionMap.put(EASExtendKeyEnum.SOURCE_ID.code, dto.getOrderId());
                saleOrderReqDto.setExtension(JSON.toJSONString(extensionMap));
                saleOrderApi.modifySaleOrder(saleOrderReqDto);
                // Each returned EAS line carries the local item id in outId. That id becomes the
                // item to modify, and the EAS entry id is stored under ENTRY_ID in the item's
                // extension.
                dto.getItemList().forEach(item -> {
                    SaleOrderItemReqDto saleOrderItemReqDto= new SaleOrderItemReqDto();
                    // outId must be a numeric string. A non-numeric value throws here and is
                    // turned into the BizException below.
                    saleOrderItemReqDto.setId(Long.valueOf(item.getOutId()));
                    Map<String, Object> itemExtensionMap = new HashMap<>();
                    itemExtensionMap.put(EASExtendKeyEnum.ENTRY_ID.code, item.getId());
                    saleOrderItemReqDto.setExtension(JSON.toJSONString(itemExtensionMap));
                    saleOrderItemApi.modifySaleOrderItem(saleOrderItemReqDto);
                });
            } catch (Exception e) {
                // Unlike the other write-backs in this class, failures here are rethrown as
                // BizException with code -1, so saleOrder fails even though EAS already accepted
                // the order.
                log.error("保存EAS单号信息异常：{}",e.getMessage());
                log.error(e.getMessage(),e);
                throw new BizException("-1","保存EAS单号信息异常："+e.getMessage());
            }

        }
    }

    /**
     * Takes the local delivery result document number and the EAS number, and records the EAS
     * number on the order that document came from. A missing document or sale order simply
     * returns, and every exception is logged rather than thrown.
     */
    private void otherOutCallBackUpdate(String documentNo,String externalOrderNo){
        try {
            log.info("处理EAS其他出入回调，保存外部单号到对应的单据中：{}，{}",documentNo,externalOrderNo);
            CsDeliveryResultOrderRespDto respDto = RestResponseHelper.extractData(csDeliveryResultOrderQueryApi.queryByDocumentNo(documentNo));
            if(ObjectUtil.isEmpty(respDto)){
                log.info("找不到对应的结果单");
                return;
            }
            log.info("单据信息：{}",JSON.toJSONString(respDto));
            // Two cases are handled. If the source is an other-storage order, the EAS number
            // becomes its external order number. If the source is a sale order whose business type
            // is not nutrition integral, activity or replenishment, the EAS number becomes its
            // easOutOrderNo. Any other source is left untouched.
            if(respDto.getRelevanceTableName().equals("cs_other_storage_order")){
                log.info("原单为其他出入库单，保存到其他出入库单据内");
                CsOtherStorageOrderEditReqDto editReqDto = new CsOtherStorageOrderEditReqDto();
                editReqDto.setStorageOrderNo(respDto.getRelevanceNo());
                editReqDto.setExternalOrderNo(externalOrderNo);
                RestResponseHelper.extractData(csOtherStorageOrderApi.editOtherStorageOrder(editReqDto));
            } else if (respDto.getRelevanceTableName().equals(CsRelevanceTableNameEnum.CS_ORDER_SALE.getCode())
                    && !respDto.getBusinessType().equals(CsPcpBusinessTypeEnum.NUTRITION_INTEGRAL.getCode())
                    && !respDto.getBusinessType().equals(CsPcpBusinessTypeEnum.ACTIVITY_ORDER.getCode())
                    && !respDto.getBusinessType().equals(CsPcpBusinessTypeEnum.REPLENISHMENT_ORDER.getCode())) {
                log.info("原单为销售单，且非营养家单据，保存到销售单据内");
                BizSaleOrderRespDto bizSaleOrderRespDto = RestResponseHelper.extractData(saleOrderQueryApi.queryByOrderNo(respDto.getRelevanceNo()));
                // The sale order is looked up by the relevance number of the delivery result. If
                // no sale order comes back, the method returns without any update.
                if(!ObjectUtil.isNotEmpty(bizSaleOrderRespDto)){
                    log.info("找不到销售单据");
                    return;
                }
                SaleOrderReqDto saleOrderReqDto = new BizSaleOrderReqDto();
                saleOrderReqDto.setId(bizSaleOrderRespDto.getId());
                saleOrderReqDto.setEasOutOrderNo(externalOrderNo);
                RestResponseHelper.extractData(saleOrderApi.modifySaleOrder(saleOrderReqDto));
            }
        }catch (Exception e){
            // Errors from lookups or edits in either branch stop here, so otherIn and otherOut
            // still complete normally.
            log.error("更新其他出入单信息异常");
            log.error(e.getMessage(),e);
        }

    }

    /**
     * Runs after the EAS stock transfer. It stores the EAS order number on the adjustment order
     * named by the request and then appends it to the related transfer order. Any exception,
     * including the failed lookup assertion, is caught and logged.
     */
    private void inventoryAllotCallBack(InventoryReqDto reqDto,EASOrderBaseResult result){
        try {
            log.info("推送EAS调拨回调，更新外部单号等相关信：{}",JSON.toJSONString(reqDto));
            // A blank EAS order number means there is nothing to store, so neither the adjustment
            // order nor the transfer order is touched.
            if (StringUtils.isBlank(result.getOrderNum())){
                log.info("推送结果为空");
                return;
            }
            // The adjustment number is taken from seq of the first stock transfer order in the
            // request, so the request must carry at least one.
            AdjustmentInventoryRespDto adjustmentInventory = RestResponseHelper.extractData(adjustmentInventoryApi.queryByAdjustmentNo(reqDto.getStocktransferorders().get(0).getSeq()));
            if(ObjectUtil.isEmpty(adjustmentInventory) || ObjectUtil.isEmpty(adjustmentInventory.getId())){
                log.info("找不到调整单信息");
                return;
            }
            AdjustmentInventoryReqDto update = new AdjustmentInventoryReqDto();
            update.setId(adjustmentInventory.getId());
            update.setExternalOrderNo(result.getOrderNum());
            // Only the id and external order number are meant to be set on this update DTO; the
            // adjustment type is explicitly sent as null.
            update.setAdjustmentType(null);
            adjustmentInventoryApi.modifyAdjustmentInventory(update);
            // Adjustment orders whose source type is in-transit transfer stop after the adjustment
            // update, so their transfer orders never receive the EAS number.
            String transferOrderNo = null;
            // 在途调拨来源的调整单不回存对应的调拨单
            if(adjustmentInventory.getSourceType().equals(CsPcpBusinessTypeEnum.IN_TRANSIT_TRANSFER.getCode())){
                log.info("暂不回存转合格的调整单对应的调拨单");
                return;
            }
            // For other adjustment orders, the relevance number names the transfer order that
            // receives the EAS number.
            transferOrderNo = adjustmentInventory.getRelevanceNo();
            CsTransferOrderRespDto transferOrder = RestResponseHelper.extractData(csTransferOrderApi.queryByTransferOrderNo(transferOrderNo));
            // Fails when no transfer order is found under that number. The failure is caught by
            // the surrounding catch, so the adjustment update above still stands.
            AssertUtil.isFalse(ObjectUtil.isEmpty(transferOrder),"找不到对应的调整单");
            CsTransferOrderReqDto transferOrderReqDto = new CsTransferOrderReqDto();
            transferOrderReqDto.setId(transferOrder.getId());
            // EAS numbers accumulate as a comma-separated list. Example: an existing preOrderNo of
            // E1 and a new number E2 give E1,E2, and a blank existing value gives just E2.
            transferOrderReqDto.setPreOrderNo(StringUtils.isNotBlank(transferOrder.getPreOrderNo())? transferOrder.getPreOrderNo()+","+result.getOrderNum():result.getOrderNum());
            Map<String, Object> map = new HashMap<>();
            // The same accumulated list is also written into the transfer order's extension JSON
            // under externalOrderNOs.
            map.put("externalOrderNOs",transferOrderReqDto.getPreOrderNo());
            transferOrderReqDto.setExtension(JSON.toJSONString(map));
            csTransferOrderApi.modifyCsTransferOrderExtension(transferOrderReqDto);
        }catch (Exception e){
            log.error("推送EAS调拨单完成更新调整单外部单号异常");
            log.error(e.getMessage(),e);
        }

    }

    /**
     * 限制某时间段不推送EAS
     * @param date
     */
    private void purchaseInRestrict(Date date) {
        // Blocks an EAS push when the given time falls inside a window configured as two
        // dictionary values in the yyyy-MM-dd HH:mm:ss format. Inside the window it throws
        // BizException; otherwise it returns normally.
        log.info("限制某时间段不推送EAS：{}", JSON.toJSONString(date));
        // A missing dictionary entry gives null instead of failing, through the Optional chain.
        String start = Optional.ofNullable(pcpDictApi.queryByGroupCodeAndCode("COMMON_CONFIG","PURCHASE_IN_START").getData()).map(DictDto::getValue).orElse(null);
        String end = Optional.ofNullable(pcpDictApi.queryByGroupCodeAndCode("COMMON_CONFIG","PURCHASE_IN_END").getData()).map(DictDto::getValue).orElse(null);
        // The restriction needs both ends. If either value is missing or blank, pushes are allowed
        // at any time.
        if(StringUtils.isBlank(start) || StringUtils.isBlank(end)){
            log.info("无时间限制");
            return;
        }
        // Both values must match the pattern exactly. The Calendar objects built from them carry
        // the same instants, so the comparison below uses the parsed times.
        Date startDate = DateUtil.parseDate(start, "yyyy-MM-dd HH:mm:ss");
        Date endDate = DateUtil.parseDate(end, "yyyy-MM-dd HH:mm:ss");
        Calendar calendarStart = Calendar.getInstance();
        calendarStart.setTime(startDate);
        Calendar calendarEnd = Calendar.getInstance();
        calendarEnd.setTime(endDate);
        // Both comparisons are strict, so a time exactly equal to the start or the end is not
        // blocked.
        if(date.after(calendarStart.getTime()) && date.before(calendarEnd.getTime())){
            throw new BizException("在 "+start+" 至 "+end+" 时间范围内，限制不能推送EAS");
        }
        log.info("不在限制范围内");
    }

    /**
     * Sends each compensation order's EAS code, customer and actual shipping customer to PSI as
     * one JSON array string in a form post. The method returns "success" in every case because all
     * exceptions, including the post failing, are caught and logged.
     */
    @Override
    public String syncSaleCompensationOrderInfo(List<SaleCompensationOrderSyncDto> listOrder) {
        log.info("同步索赔订单发货实际客户：{}", JSON.toJSONString(listOrder));
        JSONArray array = new JSONArray();
        try {
            if (CollectionUtil.isNotEmpty(listOrder)) {
                for (SaleCompensationOrderSyncDto dto : listOrder) {
                    JSONObject object = new JSONObject();
                    object.put("EAS_CODE", dto.getEasCode());
                    object.put("CUSTOMER_CODE", dto.getCustomerCode());
                    object.put("CUSTOMER_NAME", dto.getCustomerName());
                    // The actual customer code and name are sent under the SP_CUSTOMER_ keys, next
                    // to the ordinary customer fields.
                    object.put("SP_CUSTOMER_CODE", dto.getActualCustomerCode());
                    object.put("SP_CUSTOMER_NAME", dto.getActualCustomerName());
                    array.add(object);
                }
            }
            // A null or empty input still sends the empty array [] with the upload id.
            String jsonStr = JSONArray.toJSONString(array);
            Map<String, Object> params = new HashMap<>();
            params.put("jsonStr", jsonStr);
            params.put("DSSUploadingId",psiConfig.getDSSUploadingId());
            log.info(params.toString());
            // The form post carries two fields, jsonStr and DSSUploadingId. Its returned list is
            // only logged and does not affect the result.
            List list = externalPsiService.executeFormPost(psiConfig.getSyncSaleCompensationOrderInfo(), params, null, null);
            log.info(JSON.toJSONString(list));
        } catch (Exception e) {
            log.error("同步索赔订单发货实际客户异常");
            log.error(e.getMessage(), e);
        }
        return "success";
    }

    /**
     * Creates a sales order in SAP and maps the reply into SapSaleOrderRespDto. It then tries to
     * store the SAP line numbers on the local order, and failures of that step are only logged.
     */
    @Override
    public SapSaleOrderRespDto sapSalesOrderCreate(SalesOrderCreateReqDto dto) {
        String json = JSON.toJSONString(dto);
        log.info("SAP销售订单创建：{}", json);
        // SapClient parses the reply as a map, and only its ApplicationID entry is used.
        // Serialising that entry and parsing it again converts whatever structure SAP returned
        // into the response type.
        Object dto1 = SapClient.executeSapParseObject(JSON.parseObject(json), SapApiEnum.SALES_ORDER_CREATE, Map.class).get("ApplicationID");
        // 将dto转换为SapSaleOrderRespDto对象
        SapSaleOrderRespDto respDto = JSONObject.parseObject(JSONObject.toJSONString(dto1), SapSaleOrderRespDto.class);
        // The line-number update is kept apart so the SAP order number is still returned to the
        // caller when the local update fails.
        try {
            updateOrderLineNo(dto, respDto);
        } catch (Exception e) {
            log.error(e.getMessage(), e);
        }
        return respDto;
    }

    /**
     * Maps SAP's returned lines onto local order lines. The order type picks the target: ZORB
     * updates a sale order through the sale order API, and ZREB updates a refund through the
     * refund API. Any other type, or a reply with no items, does nothing.
     */
    private void updateOrderLineNo(SalesOrderCreateReqDto dto, SapSaleOrderRespDto respDto) {
        if (CollectionUtil.isEmpty(respDto.getItems())) {
            return;
        }
        // For ZORB, the local order is found by the SAP order number and customer order number.
        // The items are copied field by field into SapOrderLineItemReqDto by matching property
        // names.
        if (StringUtils.equals("ZORB", dto.getSalesOrderType())) {
            SapOrderLineUpdateReqDto sapOrderLineUpdateReqDto = new SapOrderLineUpdateReqDto();
            sapOrderLineUpdateReqDto.setSapOrderNo(respDto.getSapSalesOrderNo());
            sapOrderLineUpdateReqDto.setCustomerOrderNumber(dto.getPurchaseOrderByCustomer());
            List<SapOrderLineItemReqDto> itemList = Lists.newArrayList();
            respDto.getItems().forEach(item -> {
                SapOrderLineItemReqDto itemDto = new SapOrderLineItemReqDto();
                BeanUtil.copyProperties(item, itemDto);
                itemList.add(itemDto);
            });
            sapOrderLineUpdateReqDto.setItems(itemList);
            RestResponseHelper.extractData(saleOrderApi.sapOrderLineUpdate(sapOrderLineUpdateReqDto));
            log.info("SAP返回索赔单信息,更新销售订单行的SAP行号成功");
        }
        // For ZREB, the business order number is also sent as ocsOrderNo along with the SAP and
        // customer order numbers. Everything else is built as in the ZORB branch.
        if (StringUtils.equals("ZREB", dto.getSalesOrderType())) {
            SapOrderLineUpdateReqDto sapOrderLineUpdateReqDto = new SapOrderLineUpdateReqDto();
            sapOrderLineUpdateReqDto.setOcsOrderNo(dto.getBusinessOrderNo());
            sapOrderLineUpdateReqDto.setSapOrderNo(respDto.getSapSalesOrderNo());
            sapOrderLineUpdateReqDto.setCustomerOrderNumber(dto.getPurchaseOrderByCustomer());
            List<SapOrderLineItemReqDto> itemList = Lists.newArrayList();
            respDto.getItems().forEach(item -> {
                SapOrderLineItemReqDto itemDto = new SapOrderLineItemReqDto();
                BeanUtil.copyProperties(item, itemDto);
                itemList.add(itemDto);
            });
            sapOrderLineUpdateReqDto.setItems(itemList);
            RestResponseHelper.extractData(saleRefundApi.sapOrderLineUpdate(sapOrderLineUpdateReqDto));
            log.info("SAP返回退货单信息,更新销售订单行的SAP行号成功");
        }
    }

    @Override
    public void sapDeliveryOrderSign(DeliveryOrderSignReqDto dto) {
        String json = JSON.toJSONString(dto);
        log.info("SAP交货订单签收：{}", json);
        // The DTO is serialised and parsed into a JSONObject, so SAP receives the field names as
        // fastjson writes them, and the reply is not read here.
        SapClient.execute(JSON.parseObject(json), SapApiEnum.DELIVERY_ORDER_SIGN);
    }

    /**
     * Posts a stock status change to SAP and returns its MaterialDocument value. That value is
     * also written back through externalInPutService, and a failed write-back is logged without
     * changing the return value.
     */
    @Override
    public String sapInventoryMove(InventoryMoveReqDto dto) {
        String json = JSON.toJSONString(dto);
        log.info("SAP库存状态调整：{}", json);
        // The reply is parsed as a map and the MaterialDocument entry is cast to String, so a
        // missing entry gives null, both for the write-back and for the caller.
        String materialDocument = (String) SapClient.executeParseObject(JSON.parseObject(json), SapApiEnum.INVENTORY_MOVE, Map.class).get("MaterialDocument");
        try {
            externalInPutService.sapDocumentNoCallBack(materialDocument,dto.getBusinessType(), dto.getBusinessOrderNo(), dto.getDeliveryResultOrderId(),null);
        }catch (Exception e){
            log.error("回写SAP凭证号异常：{}",e.getMessage());
            log.error(e.getMessage(),e);
        }
        return materialDocument;
    }

    /**
     * Same flow as sapInventoryMove, but under INVENTORY_STO_MOVE, and the number read back and
     * written back is ProcessingBatchNumber.
     */
    @Override
    public String sapInventoryStoMove(InventoryStoMoveReqDto dto) {
        String json = JSON.toJSONString(dto);
        log.info("SAP库存状态调整：{}", json);
        String processingBatchNumber = (String) SapClient.executeParseObject(JSON.parseObject(json), SapApiEnum.INVENTORY_STO_MOVE, Map.class).get("ProcessingBatchNumber");
        try {
            externalInPutService.sapDocumentNoCallBack(processingBatchNumber,dto.getBusinessType(), dto.getBusinessOrderNo(), dto.getDeliveryResultOrderId(),null);
        }catch (Exception e){
            log.error("回写SAP凭证号异常：{}",e.getMessage());
            log.error(e.getMessage(),e);
        }
        return processingBatchNumber;
    }

    /**
     * Cross-plant transfer with the same read, write-back and return steps as sapInventoryStoMove,
     * sent under INVENTORY_STO.
     */
    @Override
    public String sapInventorySto(InventoryStoReqDto dto) {
        String json = JSON.toJSONString(dto);
        log.info("SAP跨工厂间调拔：{}", json);
        String processingBatchNumber = (String) SapClient.executeParseObject(JSON.parseObject(json), SapApiEnum.INVENTORY_STO, Map.class).get("ProcessingBatchNumber");
        try {
            externalInPutService.sapDocumentNoCallBack(processingBatchNumber,dto.getBusinessType(), dto.getBusinessOrderNo(), dto.getDeliveryResultOrderId(),null);
        }catch (Exception e){
            log.error("回写SAP凭证号异常：{}",e.getMessage());
            log.error(e.getMessage(),e);
        }
        return processingBatchNumber;
    }

    /**
     * Asks SAP for warehouses with a single werks key and reads the list from the details field of
     * the reply.
     */
    @Override
    public List<WarehouseDto> queryWarehouseList() {
        Map<String,String> map = new HashMap<>();
        map.put("werks","");
        String json = JSON.toJSONString(map);
        log.info("SAP，查询仓库信息：{}", json);
        return SapClient.executeParseArray(JSON.parseObject(json), SapApiEnum.WAREHOUSE_QUERY, WarehouseDto.class,"details");
    }

    @Override
    public List<MaterialPriceRespDto> queryMaterialPriceList(MaterialPriceReqDto reqDto) {
        String json = JSON.toJSONString(reqDto);
        log.info("SAP，查询物料价格信息：{}", json);
        // The request DTO is passed through JSON into a JSONObject, and the price list is read
        // from the details field of the reply.
        return SapClient.executeParseArray(JSON.parseObject(json), SapApiEnum.MATERIAL_PRICE, MaterialPriceRespDto.class,"details");
    }

    /**
     * Posts the change from pending inspection to qualified to SAP. It takes the reply as a raw
     * string and reads MaterialDocument from it inside the try block.
     */
    @Override
    public String sapStockPosting(StockPostingReqDto dto) {
        String json = JSON.toJSONString(dto);
        log.info("SAP推送待检转合格信息到SAP：{}", json);
        String result = SapClient.executeParseObject(JSON.parseObject(json), SapApiEnum.EXAMINE_TRANSFORM, String.class);
        log.info("待检转合格sap返回的结果为：{}", result);
        String materialDocument = null;
        try {
            // Parsing is inside the try, so a reply that is not a JSON object makes the method
            // return null instead of throwing. The delivery result order id is not sent in this
            // write-back.
            materialDocument = JSON.parseObject(result).getString("MaterialDocument");
            externalInPutService.sapDocumentNoCallBack(materialDocument, dto.getBusinessType(), dto.getBusinessOrderNo(), null,null);
        } catch (Exception e) {
            log.error("回写SAP凭证号异常：{}", e.getMessage());
            log.error(e.getMessage(), e);
        }
        return materialDocument;
    }

    @Override
    public void updateAllotOrderStatus(AllotOrderStatusReqDto reqDto) {
        log.info("CSP推送csp更新电商bc调拨单状态：{}", reqDto);
        // Like pushAllotDifference and cargoLossAllotOrderApproval, it enables token verification
        // on the injected config before calling cspExecute. The reply goes to
        // CspResponseHelper.check and nothing is returned.
        marketingCloudConfig.setIfTokenVerify(true);
        CspResponseHelper.check(CspClient.cspExecute(marketingCloudConfig.getUpdateDsCspTransOrderStatus(), BeanUtil.beanToMap(reqDto)));
    }

    @Override
    public AllotDifferenceDto pushAllotDifference(PushAllotDifferenceReqDto reqDto) {
        log.info("CSP推送索赔调拨数据给csp：{}", reqDto);
        marketingCloudConfig.setIfTokenVerify(true);
        // The CSP reply is checked and converted to AllotDifferenceDto in one step by
        // CspResponseHelper.check.
        CspHttpResponseDto cspHttpResponseDto = CspClient.cspExecute(marketingCloudConfig.getPushAllotDifference(), BeanUtil.beanToMap(reqDto));
        return CspResponseHelper.check(cspHttpResponseDto, AllotDifferenceDto.class);
    }
}
