package com.brasanor.tcbj.app.open.biz.service.impl;
import cn.hutool.core.map.MapUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.service.IExternalInPutService;
import com.brasanor.tcbj.app.open.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.data.api.dto.DictDto;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsInventoryExposedApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsSourceSystemEnum;
import com.brasanor.yundt.cube.center.inventory.share.api.IChannelInventoryExposedApi;
import com.brasanor.yundt.cube.center.trade.api.constant.LockTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constant.SaleOrderStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constant.SaleOrderTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constant.YesOrNoEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SaleOrderQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.SaleOrderRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.ISaleOrderQueryApi;
import com.brasanor.yundt.cube.center.transform.api.IPcpOrderApi;
import com.brasanor.yundt.cube.center.transform.api.IPlatformOrderApi;
import com.brasanor.yundt.cube.center.transform.api.constant.PlatformTransformOrderStatus;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PcpOrderReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PlatformOrderRespDto;
import com.brasanor.yundt.cube.center.transform.api.query.IPlatformOrderQueryApi;
import com.google.common.collect.Lists;
import com.yunxi.dg.base.center.basicdata.api.query.IPcpDictQueryApi;
import com.yunxi.dg.base.center.share.dto.calc.PreemptDto;
import com.yunxi.dg.base.center.share.dto.calc.base.OperationDetailDto;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class ExternalInPutServiceImpl implements IExternalInPutService {

    private static final Logger log = LoggerFactory.getLogger(ExternalInPutServiceImpl.class);
    @Autowired
    private IPlatformOrderQueryApi platformOrderQueryApi;
    @Autowired
    private IPcpOrderApi pcpOrderApi;
    @Resource
    private ICsInventoryExposedApi csInventoryExposedApi;
    @Resource
    private IChannelInventoryExposedApi channelInventoryExposedApi;
    @Autowired
    private IPlatformOrderApi platformOrderApi;
    @Resource
    private ICacheService cacheService;
    @Resource
    private ISaleOrderQueryApi saleOrderQueryApi;
    /**
     * A missing property leaves this true, so the YYJ warehouse lookup in preemptInventory runs
     * unless it is turned off.
     */
    @Value("${yundt.com.default.warehouseCode:true}")
    private Boolean isDefaultShareWarehouseCode;
    @Resource
    private IPcpDictQueryApi pcpDictApi;
    /**
     * 新增渠道订单
     *
     * @param dto 订单数据
     * @param orderStatus 提交：submit 审核通过：audit_pass
     */
    private void doAddProcess(Map<String, Object> dto, String orderStatus) {
        JSONObject data = new JSONObject(dto);
        String platformOrderNo = data.getString("platformOrderNo");
        String orderChannelCode = data.getString("orderChannelCode");
        String orderType = data.getString("orderType");
        Integer releaseState = data.getInteger("releaseState");
        // Stock may go negative unless nothingCanOrderFlg is exactly "Y". This value is passed on
        // only in the audit_pass branch.
        Integer negativeValidate = YesOrNoEnum.YES.getType();
        String nothingCanOrderFlg = data.getString("nothingCanOrderFlg");
        if (Objects.equals(nothingCanOrderFlg, "Y")) {
            negativeValidate = YesOrNoEnum.NO.getType();
        }
        // For CSP orders the buyer remark moves to sellerRemark and remark is cleared. dto is the
        // same map later sent in the MQ message, so the message carries the moved value.
        if (orderChannelCode.equals("CSP")) {
            dto.put("sellerRemark", dto.get("remark"));
            dto.put("remark", "");
        }
        dto.put("saleChannel",dto.get("marketChannel"));
        SaleOrderTypeEnum saleOrderTypeEnum = SaleOrderTypeEnum.enumOf(orderType);
        // Any status other than submit or audit_pass does nothing. A null status throws
        // NullPointerException on the string switch.
        switch (orderStatus) {
            case "submit":
                switch (saleOrderTypeEnum) {
                    case AGENCY_ORDER:
                    case COMPENSATION_ORDER:
                    case CUSTOMER_REFUNDING_ORDER:
                    case QUALITY_REFUNDING_ORDER:
                    case REPLENISH_ORDER:
                    case SHOPPE_ORDER:
                    case OTHER_OUT_STOCK:
                    case INTERNAL_DISTRIBUTION:
                    case SECONDARY_DISTRIBUTION:
                    case CHILD_DIRECT_SALES:
                    case PRESALE_ORDER:
                    case COMPENSATION_NOT_ORDER:
                    case BAIJIAN_DIRECT_SALES:
                    case MAIYOU_ALLOT:
                    case SPECIAL_CHANNEL_ORDER:
                    case DEALER_CHANNEL_ORDER:
                    case CLAIM_REISSUE:
                    case CLAIM_POSTING:
                    case BB_TRANSFER_CLAIM_NOT_REISSUE:
                    // For these types the last platform order with the same number blocks
                    // resubmission if its status is 0, 5 or 6. Any other status lets the old
                    // platform and sale orders be voided before the new one is sent.
                    case DS_TRANSFER_CLAIMS_NOT_REISSUE:
                        //提交或审核通过禁止订单重复提交判断
                        PlatformOrderRespDto orderRespDto = RestResponseHelper
                                .extractData(platformOrderQueryApi.queryByPlatformNo(platformOrderNo));
                        if (orderRespDto != null) {
                            if (Objects.equals(orderRespDto.getTransferOrderStatus(),
                                    Integer.valueOf(PlatformTransformOrderStatus.STATUS_0.getCode()))) {
                                throw new BizException("渠道单已转单，不可重复提交");
                            }

                            if (Objects.equals(orderRespDto.getTransferOrderStatus(),
                                    Integer.valueOf(PlatformTransformOrderStatus.STATUS_5.getCode()))) {
                                throw new BizException("索赔单已物流初审，不可重复提交");
                            }

                            if (Objects.equals(orderRespDto.getTransferOrderStatus(),
                                    Integer.valueOf(PlatformTransformOrderStatus.STATUS_6.getCode()))) {
                                throw new BizException("索赔单已审核，不可重复提交");
                            }

                            // 根据渠道单号作废已存在的[渠道订单&销售订单]
                            try{
                                log.info("csp再次提交作废原有的渠道订单和销售订单");
                                RestResponseHelper.extractData(platformOrderApi.invalidPlatformOrderByPlatform(platformOrderNo));
                            }catch(Exception e){
                                log.info("csp再次提交作废原有的渠道订单和销售订单异常:{}",e.getMessage());
                            }
                        }
                        // Claim-not-reissue orders first reserve stock in the channel warehouse
                        // through csInventoryExposedApi. If releaseState is 1, the channel
                        // preemption below runs after it as well.
                        if (SaleOrderTypeEnum.BB_TRANSFER_CLAIM_NOT_REISSUE.getType().equals(orderType) || SaleOrderTypeEnum.DS_TRANSFER_CLAIMS_NOT_REISSUE.getType().equals(orderType)) {
                            String saleOrderNo = getSaleOrderNo(platformOrderNo);
                            //新建索赔不再发货单逻辑 预占渠道仓定制库存
                            dto.put("saleOrderNo", saleOrderNo);
                            CsInventoryOperateReqDto inventoryOperateReqDto = getCheckInventoryReqDto(dto);
                            inventoryOperateReqDto.setSourceNo(saleOrderNo);
                            inventoryOperateReqDto.setSourceType(orderType);
                            inventoryOperateReqDto.setPlatformOrderNo(platformOrderNo);
                            inventoryOperateReqDto.setSourceSystem(CsSourceSystemEnum.CSP.getCode());
                            // This later call replaces the orderType set above, so the
                            // reservation's source type is always the CLAIM_REISSUE code.
                            inventoryOperateReqDto.setSourceType(CsInventorySourceTypeEnum.CLAIM_REISSUE.getCode());
                            inventoryOperateReqDto.setBusinessType(orderType);
                            inventoryOperateReqDto.setBatchCalculate(true);
                            inventoryOperateReqDto.setNegativeValidate(1);
                            // DS claims skip the negative-stock check (0), while BB claims keep it
                            // (1).
                            if (SaleOrderTypeEnum.DS_TRANSFER_CLAIMS_NOT_REISSUE.getType().equals(orderType)) {
                                inventoryOperateReqDto.setNegativeValidate(0);
                            }
                            //添加不自动找替代仓参数为true
                            inventoryOperateReqDto.setDisablePreemptionFlag(true);
                            log.info("placeOrderPreempt==>下单预占库存,csInventoryOperateReqDto:{}", JSON.toJSONString(inventoryOperateReqDto));
                            RestResponse<Boolean> booleanRestResponse = csInventoryExposedApi.preemptInventory(inventoryOperateReqDto);
                            log.info("placeOrderPreempt==>下单预占库存返回的结果,booleanRestResponse:{}", JSON.toJSONString(booleanRestResponse));
                            Boolean data1 = RestResponseHelper.extractData(booleanRestResponse);
                            AssertUtil.isTrue(data1, "库存不足");
                        }
                        break;
                    // Integral orders skip the duplicate check but still get the preemption and
                    // the message below.
                    case INTEGRAL_ORDER:
                        break;
                    // Other types send the message at once and return, so they never preempt stock
                    // here, whatever releaseState is.
                    default:
                        log.info("发送销售订单MQ");
                        sendMessage("ORDER_ADD_PROCESS", dto);
                        return;
                }
                // Unboxing a missing releaseState throws NullPointerException. Only 1 triggers
                // preemption.
                if (releaseState == 1) {
                    boolean inventoryResult = preemptInventory(dto, platformOrderNo, orderChannelCode, orderType);
                    AssertUtil.isTrue(inventoryResult, "库存不足");
                }
                log.info("发送销售订单MQ");
                sendMessage("ORDER_ADD_PROCESS", dto);
                break;
            case "audit_pass":
                //核实反审核时是否有反审核标识
                SaleOrderQueryReqDto saleOrderQueryReqDto = new SaleOrderQueryReqDto();
                saleOrderQueryReqDto.setPlatformOrderNo(platformOrderNo);
                // Obsolete and split sale orders are ignored by the reverse-audit check.
                saleOrderQueryReqDto.setNotOrderStatusList(Lists.newArrayList(SaleOrderStatusEnum.OBSOLETE.getCode(), SaleOrderStatusEnum.SPLIT.getCode()));
                List<SaleOrderRespDto> saleOrderRespDtos = RestResponseHelper.extractData(saleOrderQueryApi.queryByParamList(saleOrderQueryReqDto));
                if(CollectionUtils.isNotEmpty(saleOrderRespDtos)){
                    // This list holds the orders that are NOT locked as CSP_CANCEL. Audit pass is
                    // allowed only when every remaining sale order for this platform number
                    // carries that lock.
                    List<SaleOrderRespDto> cspCancelSaleOrderList = saleOrderRespDtos.stream()
                            .filter(sale -> !Objects.equals(sale.getLockType(),LockTypeEnum.CSP_CANCEL.getType()))
                            .collect(Collectors.toList());
                    AssertUtil.isTrue(CollectionUtils.isEmpty(cspCancelSaleOrderList), "流程错误，单据未反审");
                }

                if (releaseState == 1) {
                    log.info("更新渠道仓预占库存");
                    //释放掉原先预占的库存，再预占反审后库存
                    releaseChildAndPreemptChild(dto, platformOrderNo, orderType, negativeValidate);
                }
                sendMessage("ORDER_ADD_PROCESS", dto);
                break;
            default:
                break;
        }
    }

    /**
     * 作废平台订单
     */
    private void abolishPcpOrder(String platformOrderNo, Integer orderSource, Long platformOrderId) {
        PcpOrderReqDto pcpOrderReqDto = new PcpOrderReqDto();
        pcpOrderReqDto.setPlatformOrderNo(platformOrderNo);
        pcpOrderReqDto.setOrderSource(orderSource);
        pcpOrderReqDto.setId(platformOrderId);
        pcpOrderReqDto.setObsoleteReason("外部系统调用(提交)作废单据");
        RestResponseHelper.extractData(pcpOrderApi.abolishPcpOrder(pcpOrderReqDto));
        // The cached entry under the platform order number is dropped only after the abolish call
        // has returned.
        String redisKey = platformOrderNo;
        cacheService.delCache("platform-sale-order", redisKey);
    }

    /**
     * This returns true whenever it finishes, so the caller's "库存不足" assertion never sees false
     * from here.
     */
    private Boolean preemptInventory(Map<String, Object> dto, String platformOrderNo, String orderChannelCode, String orderType) {
        String saleOrderNo = getSaleOrderNo(platformOrderNo);
        // The sale order number goes into dto so the MQ message uses the same number as the
        // preemption source.
        dto.put("saleOrderNo", saleOrderNo);
        PreemptDto csInventoryOperateReqDto = new PreemptDto();
        csInventoryOperateReqDto.setIsShoutVirtualWarehouse(Boolean.FALSE);
        if (isYyJOrder(orderType)) {
            if (isDefaultShareWarehouseCode) {
                DictDto dictDto = pcpDictApi.queryByGroupCodeAndCode("COMMON_CONFIG", "YYJ_VIRTUAL_WAREHOUSE").getData();
                log.info("获取营养家组织对应供货仓:{}", JSON.toJSONString(dictDto));
                if (Objects.nonNull(dictDto)) {
                    // The dictionary value is read as a JSON map from easOrgId to a warehouse
                    // code. An org with no entry leaves the warehouse code unset.
                    Map<String, String> map = JSON.parseObject(dictDto.getValue(), Map.class);
                    if (!Objects.isNull(dto.get("easOrgId")) && map.containsKey(String.valueOf(dto.get("easOrgId")))) {
                        csInventoryOperateReqDto.setShoutVirtualWarehouseCode(map.get(String.valueOf(dto.get("easOrgId"))));
                    }
                }
                // A missing flag counts as 0. A non-Integer value in the map throws
                // ClassCastException.
                Integer canSplitFlag = (Integer)dto.getOrDefault("canSplitFlag",0);
                // The pinned warehouse is used only when the order may not be split and a code was
                // found. The YYJ path never sets validNegative.
                if(Objects.equals(canSplitFlag, YesOrNoEnum.NO.getType())
                        && StringUtils.isNotEmpty(csInventoryOperateReqDto.getShoutVirtualWarehouseCode())){
                    csInventoryOperateReqDto.setIsShoutVirtualWarehouse(Boolean.TRUE);
                }
            }
        } else {
            Integer canSplitFlag = (Integer)dto.getOrDefault("canSplitFlag",0);
            // Outside YYJ, a non-splittable order with a storagePlace is pinned to that warehouse.
            if(Objects.equals(canSplitFlag, YesOrNoEnum.NO.getType()) && Objects.nonNull(dto.get("storagePlace"))){
                csInventoryOperateReqDto.setIsShoutVirtualWarehouse(Boolean.TRUE);
                String storagePlace = dto.get("storagePlace").toString();
                csInventoryOperateReqDto.setShoutVirtualWarehouseCode(storagePlace);
            }
            Boolean negativeValidate = true;
            Object nothingCanOrderFlg = dto.get("nothingCanOrderFlg");
            // "Y" turns off the negative-stock check, mirroring doAddProcess.
            if (Objects.equals(nothingCanOrderFlg, "Y")) {
                negativeValidate = false;
            }
            csInventoryOperateReqDto.setValidNegative(negativeValidate);
        }
        csInventoryOperateReqDto.setExternalOrderNo(platformOrderNo);
        csInventoryOperateReqDto.setSourceType(orderType);
        csInventoryOperateReqDto.setSourceNo(saleOrderNo);
        csInventoryOperateReqDto.setDetails(getItemDtoList(dto, orderType));
        log.info("新增销售单预占库存入参:{}", JSON.toJSONString(csInventoryOperateReqDto));
        RestResponseHelper.extractData(channelInventoryExposedApi.preempt(csInventoryOperateReqDto));
        return true;
    }

    private List<OperationDetailDto> getItemDtoList(Map<String, Object> dtoMap, String orderType) {
        List<OperationDetailDto> itemList = Lists.newArrayList();
        List<Map<String, Object>> itemReqDtoList = MapUtil.get(dtoMap, "itemReqDtoList", List.class);
        // A missing itemReqDtoList throws NullPointerException here.
        for (Map<String, Object> map : itemReqDtoList) {
            JSONObject data = new JSONObject(map);
            // A line without replacementFlag counts as 0. A key present with a null value gives
            // null, and that line is kept.
            Integer replacementFlag = 0;
            if(map.containsKey("replacementFlag")){
                replacementFlag = data.getInteger("replacementFlag");
            }
            // Compensation orders reserve only replacement lines, and a list where every line is
            // skipped comes back empty. Other order types keep every line.
            if ((Objects.equals(SaleOrderTypeEnum.COMPENSATION_ORDER.getType(), orderType) ||
                    Objects.equals(SaleOrderTypeEnum.COMPENSATION_NOT_ORDER.getType(), orderType)) &&
                    Objects.equals(replacementFlag, 0)) {
                continue;
            }
            OperationDetailDto cargoReqDto = new OperationDetailDto();
            cargoReqDto.setNum(data.getBigDecimal("itemNum"));
            cargoReqDto.setSkuCode(data.getString("skuCode"));
            // Every line uses the order-level channelWarehouseCode, not a per-line warehouse.
            cargoReqDto.setWarehouseCode((String)dtoMap.get("channelWarehouseCode"));
            itemList.add(cargoReqDto);
        }
        return itemList;
    }

    /**
     * This builds the same lines as getItemDtoList, with the same compensation filtering and
     * warehouse rule.
     */
    private List<OperationDetailDto> getShOperationDetailDtoList(Map<String, Object> dtoMap, String orderType) {
        List<OperationDetailDto> itemList = Lists.newArrayList();
        List<Map<String, Object>> itemReqDtoList = MapUtil.get(dtoMap, "itemReqDtoList", List.class);
        for (Map<String, Object> map : itemReqDtoList) {
            JSONObject data = new JSONObject(map);
            Integer replacementFlag = 0;
            if(map.containsKey("replacementFlag")){
                replacementFlag = data.getInteger("replacementFlag");
            }
            if ((Objects.equals(SaleOrderTypeEnum.COMPENSATION_ORDER.getType(), orderType) ||
                    Objects.equals(SaleOrderTypeEnum.COMPENSATION_NOT_ORDER.getType(), orderType)) &&
                    Objects.equals(replacementFlag, 0)) {
                continue;
            }
            OperationDetailDto cargoReqDto = new OperationDetailDto();
            cargoReqDto.setNum(data.getBigDecimal("itemNum"));
            cargoReqDto.setSkuCode(data.getString("skuCode"));
            cargoReqDto.setWarehouseCode((String)dtoMap.get("channelWarehouseCode"));
            itemList.add(cargoReqDto);
        }
        return itemList;
    }

}
