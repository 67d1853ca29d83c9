package com.brasanor.tcbj.app.open.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.convert.Convert;
import cn.hutool.core.map.MapUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.app.open.biz.service.IExternalInPutService;
import com.brasanor.tcbj.app.open.biz.utils.AssertUtil;
import com.brasanor.tcbj.app.open.biz.utils.ParamUtil;
import com.brasanor.tcbj.center.openapi.api.dto.request.SaleOrderCarryToReqDto;
import com.brasanor.yundt.cube.center.inventory.api.cs.external.wms.ICsWmsApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsInventoryExposedApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsOutNoticeOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ICsTransferOrderApi;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ICsTransferOrderDetailApi;
import com.brasanor.yundt.cube.center.inventory.constant.SendBackBizTypeEnum;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateCargoReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsWmsOutSendBackDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsWmsOutSendBackReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsOutNoticeOrderRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtendReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemExtendRespDto;
import com.brasanor.yundt.cube.center.item.api.query.IItemExtendQueryApi;
import com.brasanor.yundt.cube.center.trade.api.ISaleOrderOptApi;
import com.brasanor.yundt.cube.center.trade.api.constant.EasVerifyStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constant.LockStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constant.SaleOrderBizTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constant.SaleOrderStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constant.SaleOrderTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.CspUpdateEasOrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SaleOrderQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.SaleOrderRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.ISaleOrderQueryApi;
import com.brasanor.yundt.cube.center.transform.api.IPcpOrderApi;
import com.brasanor.yundt.cube.center.transform.api.constant.PlatformOrderStatusEnum;
import com.brasanor.yundt.cube.center.transform.api.constant.PlatformTransformOrderStatus;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderCancelReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PlatformOrderRespDto;
import com.brasanor.yundt.cube.center.transform.api.query.IPlatformOrderQueryApi;
import com.google.common.collect.Lists;
import com.yunxi.dg.base.center.inventory.dto.domain.CsTransferOrderDetailRespDto;
import com.yunxi.dg.base.center.inventory.dto.domain.CsTransferOrderRespDto;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ExternalInPutServiceImpl implements IExternalInPutService {

    private static final Logger log = LoggerFactory.getLogger(ExternalInPutServiceImpl.class);

    @Autowired
    private IPlatformOrderQueryApi platformOrderQueryApi;

    @Autowired
    private IPcpOrderApi pcpOrderApi;

    @Autowired
    private ICsWmsApi wmsApi;

    @Resource
    private ICsInventoryExposedApi csInventoryExposedApi;

    @Autowired
    private ISaleOrderOptApi saleOrderOptApi;

    @Resource
    private ISaleOrderQueryApi saleOrderQueryApi;

    @Resource
    private ICsTransferOrderApi csTransferOrderQueryApi;

    @Resource
    private ICsOutNoticeOrderQueryApi csOutNoticeOrderQueryApi;

    @Resource
    private ICsTransferOrderDetailApi csTransferOrderDetailQueryApi;

    @Resource
    private IItemExtendQueryApi itemExtendQueryApi;


    /**
     * Looks up the platform order by number and sends the cancel request. It returns quietly when
     * the order is not found, and throws when a verified financial-front sale order has no EAS
     * number yet.
     */
    private void cancelPlatformOrder(PlatformOrderCancelReqDto refundReqDto) {
        // 查询平台单是否存在
        log.info("取消平台单信息");
        String platformOrderNo = refundReqDto.getPlatformOrderNo();
        PlatformOrderRespDto orderRespDto = RestResponseHelper.extractData(platformOrderQueryApi.queryByPlatformNo(platformOrderNo));
        if(Objects.isNull(orderRespDto)){
            //平台单不存在不进入传单，直接返回
            log.info("渠道单信息不存在");
            return;
        }
        String easOrderNo = null;
        Long platformOrderId = orderRespDto.getId();
        if(Objects.equals(refundReqDto.getPlatformOrderStatus(), PlatformOrderStatusEnum.CANCEL.getCode())){
            // 补单则不检查，正常订单需要检查
            if (!Objects.equals(SaleOrderTypeEnum.COMPENSATION_NOT_ORDER.getType(), orderRespDto.getOrderType())) {
                // 平台单是否转成销售单
                if (!Objects.equals(orderRespDto.getTransferOrderStatus(), Integer.valueOf(PlatformTransformOrderStatus.STATUS_0.getCode()))) {
                    log.info("平台单:{},未转单",refundReqDto.getPlatformOrderNo());
                    return;
                }
                // 财务前置单
                if (Objects.equals(orderRespDto.getOrderBizType(), SaleOrderBizTypeEnum.FINANCIAL_FRONT.getType())) {
                    // 查询销售单
                    SaleOrderQueryReqDto saleOrderQueryReqDto = new SaleOrderQueryReqDto();
                    saleOrderQueryReqDto.setPlatformOrderId(platformOrderId);
                    List<SaleOrderRespDto> saleOrderRespDtos = RestResponseHelper.extractData(saleOrderQueryApi.queryByParamList(saleOrderQueryReqDto));
                    log.info("转单后的销售单信息:{}", JSON.toJSONString(saleOrderRespDtos));
                    // Only the first sale order found for the platform order is checked.
                    if (Objects.equals(saleOrderRespDtos.get(0).getEasVerifyStatus(), EasVerifyStatusEnum.YES.getType())) {
                        log.info("pcp销售单eas已验证");
                        easOrderNo = saleOrderRespDtos.get(0).getEasOrderNo();
                        // Throwing here stops the platform cancel call below, so a verified order
                        // without an EAS number is never cancelled.
                        if (StringUtils.isEmpty(easOrderNo)) {
                            // easOrderNo不存在,不能取消
                            String errorMsg = "销售单单号:" + saleOrderRespDtos.get(0).getSaleOrderNo() + "EAS单号未回传，请稍后再试";
                            log.info("销售单号:{},easOrderNo为空",saleOrderRespDtos.get(0).getSaleOrderNo());
                            throw new BizException(errorMsg);
                        }
                    }
                }
            }
        }
        // Reached when the request status is not CANCEL, for compensation orders and for
        // non-financial-front orders, with no further check.
        RestResponseHelper.extractData(pcpOrderApi.cancelPlatformOrder(refundReqDto));
    }

    /**
     * Cancels every sale order of the platform order that is not already obsolete or cancelled.
     * All orders are checked first, so a single locked or shipped order blocks the whole batch.
     */
    private void cancelOrderByEas(String platformOrderNo) {
        log.info("EAS取消订单{}",platformOrderNo);
        // 平台单查询销售单
        SaleOrderQueryReqDto saleOrderQueryReqDto = new SaleOrderQueryReqDto();
        saleOrderQueryReqDto.setPlatformOrderNo(platformOrderNo);
        // 过滤已作废与已取消状态订单
        saleOrderQueryReqDto.setNotOrderStatusList(Lists.newArrayList(SaleOrderStatusEnum.OBSOLETE.getCode(),SaleOrderStatusEnum.CANCEL.getCode()));
        List<SaleOrderRespDto> saleOrderRespDtos = RestResponseHelper.extractData(saleOrderQueryApi.queryByParamList(saleOrderQueryReqDto));
        if(CollectionUtils.isEmpty(saleOrderRespDtos)){
            log.info("EAS取消订单状态已取消或作废");
            return;
        }
        //订单id
        List<Long> cancelOrderId = Lists.newArrayList();
        //订单状态判断
        for (SaleOrderRespDto saleOrderRespDto : saleOrderRespDtos) {
            if(Objects.equals(saleOrderRespDto.getLockStatus(), LockStatusEnum.LOCK.getType())){
                throw new BizException("订单挂起状态,请解挂后操作");
            }
            if(Objects.equals(saleOrderRespDto.getOrderStatus(), SaleOrderStatusEnum.WAIT_DELIVERY.getCode())
                    || Objects.equals(saleOrderRespDto.getOrderStatus(), SaleOrderStatusEnum.COMPLETE.getCode())
                    || Objects.equals(saleOrderRespDto.getOrderStatus(), SaleOrderStatusEnum.RECEIVED.getCode())){
                throw new BizException("订单已发货,不可操作取消");
            }
            cancelOrderId.add(saleOrderRespDto.getId());
        }
        log.info("eas取消订单id:{}", JSON.toJSONString(cancelOrderId));
        //利用订单id调用取消接口
        for (Long orderId : cancelOrderId) {
            // A failed cancel is only logged and the loop moves on. The caller does not learn
            // which orders stayed open.
            try{
                RestResponseHelper.extractData(saleOrderOptApi.cancelOrder(orderId,"EAS取消订单"));
            }catch(Exception e){
                log.info("取消订单失败:{}", e.getMessage());
            }
        }
    }

    @Override
    public List<Map<String, Object>> cspUpdateEasOrderNo(List<SaleOrderCarryToReqDto> dtos) {
        log.info("营销云csp订单号更新eas订单号以及财务过账的字段:{}", JSON.toJSONString(dtos));
        List<Map<String,Object>> resultList = new ArrayList<>();
        // One result map per input, in input order, with resultCode "0" on success or "-1" with
        // the exception message. A failure on one entry does not stop the rest. An empty input
        // gives an empty list.
        dtos.forEach((dto) -> {
            Map<String,Object> result = new HashMap<>();
            result.put("documentNo",dto.getDocumentNo());
            try{
                log.info("执行过账：{}",JSON.toJSONString(dto));
                CspUpdateEasOrderReqDto cspUpdateEasOrderReqDto = new CspUpdateEasOrderReqDto();
                // Only properties with matching names are copied to the request.
                BeanUtil.copyProperties(dto, cspUpdateEasOrderReqDto);
                RestResponseHelper.extractData(saleOrderOptApi.cspUpdateEasOrderNo(cspUpdateEasOrderReqDto));
                result.put("resultCode","0");
                result.put("resultMsg","请求成功");
            }catch (Exception e){
                log.error(e.getMessage(),e);
                result.put("resultCode","-1");
                result.put("resultMsg",e.getMessage());
            }
            resultList.add(result);
        });
        return resultList;
    }

    @Override
    public void preemptChannelInvenyory(Map<String, Object> dto) {
        log.info("库存预占请求入参:{}",JSON.toJSONString(dto));
        orderNoCheck(dto);
        ParamUtil.mustCheckKeyList(dto,"operateItemReqDtoList","skuCode","changeInventory","warehouseCode");
        RestResponseHelper.extractData(csInventoryExposedApi.preemptInventory(dealCsInventoryOperateReqDto(dto)));
    }

    /**
     * Builds the inventory request from the raw map. Top-level keys map onto the request, and each
     * entry of operateItemReqDtoList becomes one cargo line.
     */
    private CsInventoryOperateReqDto dealCsInventoryOperateReqDto(Map<String, Object> dto) {
        CsInventoryOperateReqDto csInventoryOperateReqDto = BeanUtil.copyProperties(dto, CsInventoryOperateReqDto.class);
        List<Map<String,Object>> itemReqDtoList = MapUtil.get(dto, "operateItemReqDtoList", List.class);
        List<CsInventoryOperateCargoReqDto> itemList = itemReqDtoList.stream().map((items) -> {
            CsInventoryOperateCargoReqDto csInventoryOperateCargoReqDto = new CsInventoryOperateCargoReqDto();
            BeanUtil.copyProperties(items,csInventoryOperateCargoReqDto);
            // Set after the bulk copy, so skuCode always decides longCode even when the item map
            // also holds a longCode key.
            csInventoryOperateCargoReqDto.setLongCode(Convert.toStr(items.get("skuCode")));
            return csInventoryOperateCargoReqDto;
        }).collect(Collectors.toList());
        csInventoryOperateReqDto.setOperateCargoReqDtoList(itemList);
        return csInventoryOperateReqDto;
    }

    @Override
    public void releaseChannelByPreemption(Map<String, Object> dto) {
        log.info("库存释放请求入参:{}",JSON.toJSONString(dto));
        orderNoCheck(dto);
        sendMessage("RELEASE_CHANNEL_BY_PREEMPTION",dto);
    }

    @Override
    public void syncStockOutInfo(JSONObject dto) {
        log.info("WMS出库信息回传同步请求入参:{}", JSON.toJSONString(dto));
        String businessType = dto.getString("businessType");
        AssertUtil.isTrue(StringUtils.isNotBlank(dto.getString("outNoticeOrderNo")), "单号不能为空");
        AssertUtil.isTrue(StringUtils.isNotBlank(businessType), "业务类型为空");
        // 构建参数
        CsWmsOutSendBackReqDto csWmsOutSendBackReqDto = null;
        // The e3, e3my and e3bs types go through the notice order and transfer order lookup. Every
        // other type is copied straight from the payload.
        if (Objects.equals("e3", businessType) || Objects.equals("e3my", businessType) || Objects.equals("e3bs", businessType)) {
            csWmsOutSendBackReqDto = buildOutSendBackOFE3(dto, businessType);
        } else {
            csWmsOutSendBackReqDto = BeanUtil.copyProperties(dto, CsWmsOutSendBackReqDto.class);
        }
        RestResponseHelper.checkOrThrow(wmsApi.outSendBack(csWmsOutSendBackReqDto));
    }

    /**
     * Resolves the single notice order and its transfer order for an E3 payload. It fills blank
     * warehouses, rewrites sku codes for e3bs and e3my, and marks the request as E3 with
     * in-transit adjustment enabled.
     */
    private CsWmsOutSendBackReqDto buildOutSendBackOFE3(JSONObject dto, String businessType) {
        log.info("构建回传参数：{}", JSON.toJSONString(dto));
        CsWmsOutSendBackReqDto csWmsOutSendBackReqDto = BeanUtil.copyProperties(dto, CsWmsOutSendBackReqDto.class);
        // 查询通知单
        List<CsOutNoticeOrderRespDto> csOutNoticeOrderList = RestResponseHelper.extractData(csOutNoticeOrderQueryApi.queryByRelevanceNoList(Lists.newArrayList(csWmsOutSendBackReqDto.getOutNoticeOrderNo())));
        AssertUtil.isFalse(CollectionUtils.isEmpty(csOutNoticeOrderList), "找不到对应的通知单");
        // Exactly one notice order must match the number; zero or several are rejected.
        AssertUtil.isFalse(csOutNoticeOrderList.size()>1, "通知单据异常，存在多个通知单");
        CsOutNoticeOrderRespDto csOutNoticeOrder = csOutNoticeOrderList.get(0);
        // 调拨单
        csWmsOutSendBackReqDto.setOutNoticeOrderNo(csOutNoticeOrder.getDocumentNo());
        CsTransferOrderRespDto transferOrder = RestResponseHelper.extractData(csTransferOrderQueryApi.queryByTransferOrderNo(csOutNoticeOrder.getRelevanceNo()));
        AssertUtil.isFalse(ObjectUtil.isEmpty(transferOrder), "找不到对应的调拨单");
        List<CsTransferOrderDetailRespDto> transferOrderDetail = RestResponseHelper.extractData(csTransferOrderDetailQueryApi.queryListByTransferOrderNo(csOutNoticeOrder.getRelevanceNo()));
        AssertUtil.isFalse(CollectionUtils.isEmpty(transferOrderDetail), "找不到原调拨单明细");
        Map<String, ItemExtendRespDto> itemMap = new HashMap<>();
        if (Objects.equals("e3my", businessType)) {
            ItemExtendReqDto reqDto = new ItemExtendReqDto();
            reqDto.setItemCodeList(transferOrderDetail.stream().map(CsTransferOrderDetailRespDto::getLongCode).collect(Collectors.toList()));
            List<ItemExtendRespDto> itemThirdCodeList = RestResponseHelper.extractData(itemExtendQueryApi.queryParam(reqDto));
            if (CollectionUtils.isNotEmpty(itemThirdCodeList)) {
                // Keyed by E3 item code; when two items share one, the first is kept. If the query
                // returns nothing the map stays empty and no e3my sku code is replaced.
                itemMap = itemThirdCodeList.stream().collect(Collectors.toMap(ItemExtendRespDto::getE3ItemCode, Function.identity(), (k1, k2) -> k1));
            }
        }
        // 商品
        List<CsWmsOutSendBackDetailReqDto> itemDetailList = JSONArray.parseArray(dto.getString("itemDetailList"), CsWmsOutSendBackDetailReqDto.class);
        // The lambda below needs an effectively final copy because itemMap may be reassigned
        // above.
        Map<String, ItemExtendRespDto> finalItemMap = itemMap;
        itemDetailList.forEach(detail -> {
            // 默认原仓
            if(StringUtils.isBlank(detail.getWarehouseCode())){
                detail.setWarehouseCode(transferOrder.getOutPhysicsWarehouseCode());
            }
            // e3bs按编码末段匹配调拨单明细，替换商品
            if (Objects.equals("e3bs", businessType)) {
                for (CsTransferOrderDetailRespDto orderDetail : transferOrderDetail) {
                    // The code after the last "." of the long code is compared with the incoming
                    // sku code, e.g. "A.B.100" gives "100". With no "." the index is -1 + 1 = 0,
                    // so the whole long code is compared. The first matching detail wins; an
                    // unmatched line keeps its sku code.
                    if (orderDetail.getLongCode().substring(orderDetail.getLongCode().lastIndexOf(".")+1).equals(detail.getSkuCode())) {
                        detail.setSkuCode(orderDetail.getLongCode());
                        break;
                    }
                }
            }
            // e3my按E3商品编码替换商品
            if (Objects.equals("e3my", businessType)) {
                ItemExtendRespDto itemExtendRespDto = finalItemMap.get(detail.getSkuCode());
                if (ObjectUtil.isNotEmpty(itemExtendRespDto)) {
                    detail.setSkuCode(itemExtendRespDto.getItemCode());
                }
            }
        });
        csWmsOutSendBackReqDto.setDetailReqDtoList(itemDetailList);
        csWmsOutSendBackReqDto.setEnableAdjustInTransit(true);
        csWmsOutSendBackReqDto.setBizType(SendBackBizTypeEnum.E3.getCode());
        log.info("参数构建：{}", JSON.toJSONString(csWmsOutSendBackReqDto));
        return csWmsOutSendBackReqDto;
    }

}
