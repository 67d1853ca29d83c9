package com.brasanor.tcbj.app.open.biz.service.impl;

import cn.hutool.core.map.MapUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.app.open.biz.service.IExternalInPutService;
import com.brasanor.yundt.cube.center.inventory.api.cs.warehouse.ICsLogicWarehouseExposedApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateCargoReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.share.api.IChannelInventoryExposedApi;
import com.brasanor.yundt.cube.center.trade.api.constant.SaleOrderStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constant.SaleOrderTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constant.YesOrNoEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SaleOrderQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.SaleOrderRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.ISaleOrderQueryApi;
import com.brasanor.yundt.cube.center.transform.api.constant.PlatformTransformOrderStatus;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderQueryReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PlatformOrderItemRespDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PlatformOrderRespDto;
import com.brasanor.yundt.cube.center.transform.api.query.IPlatformOrderItemQueryApi;
import com.brasanor.yundt.cube.center.transform.api.query.IPlatformOrderQueryApi;
import com.google.common.collect.Lists;
import com.yunxi.dg.base.center.share.dto.calc.PreemptDto;
import com.yunxi.dg.base.center.share.dto.calc.ReleasePreemptDto;
import com.yunxi.dg.base.center.share.dto.calc.UpdatePreemptDto;
import com.yunxi.dg.base.center.share.dto.calc.base.OperationDetailDto;
import java.util.Arrays;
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
import org.springframework.stereotype.Service;

/**
 * Prepares inventory requests for orders coming in from outside: stock checks, preempt and
 * release. Sale order numbers are cached per platform order so the same number is reused across
 * calls.
 */
@Service
public class ExternalInPutServiceImpl implements IExternalInPutService {
    private static final Logger log = LoggerFactory.getLogger(ExternalInPutServiceImpl.class);
    @Autowired
    private IPlatformOrderQueryApi platformOrderQueryApi;

    @Resource
    private IChannelInventoryExposedApi channelInventoryExposedApi;

    @Resource
    private ISaleOrderQueryApi saleOrderQueryApi;

    @Resource
    private ICacheService cacheService;


    @Resource
    private ICsLogicWarehouseExposedApi csLogicWarehouseExposedQueryApi;


    @Autowired
    private IPlatformOrderItemQueryApi platformOrderItemQueryApi;


    /**
     * Builds the stock-check request for the given logic warehouse. As a side effect, it writes
     * the default warehouse code, id and name into dtoMap for later steps.
     */
    private CsInventoryOperateReqDto getCheckInventoryReqDto(Map<String, Object> dtoMap) {
        Object logicWarehouseCodeObj = dtoMap.get("logicWarehouseCode");
        if (Objects.isNull(logicWarehouseCodeObj)) {
            throw new BizException("逻辑仓编码不能为空");
        }
        String logicWarehouseCode = logicWarehouseCodeObj.toString();
        // Fails early when the logic warehouse code is unknown, before any item is read.
        CsLogicWarehouseRespDto warehouseRespDto = RestResponseHelper.extractData(csLogicWarehouseExposedQueryApi.queryWarehouseTypeByCode(logicWarehouseCode));
        if (Objects.isNull(warehouseRespDto)) {
            throw new BizException("逻辑仓编码不存在");
        }
        dtoMap.put("defaultWarehouseCode", warehouseRespDto.getWarehouseCode());
        dtoMap.put("defaultWarehouseId", warehouseRespDto.getId());
        dtoMap.put("defaultWarehouseName", warehouseRespDto.getWarehouseName());

        CsInventoryOperateReqDto checkReqDto = new CsInventoryOperateReqDto();
        checkReqDto.setLogicWarehouseCode(logicWarehouseCode);
        List<CsInventoryOperateCargoReqDto> itemList = Lists.newArrayList();
        List<Map<String, Object>> itemReqDtoList = MapUtil.get(dtoMap, "itemReqDtoList", List.class);
        for (Map<String, Object> map : itemReqDtoList) {
            JSONObject data = new JSONObject(map);
            CsInventoryOperateCargoReqDto cargoReqDto = new CsInventoryOperateCargoReqDto();
            cargoReqDto.setChangeInventory(data.getBigDecimal("itemNum"));
            cargoReqDto.setLongCode(data.getString("skuCode"));
            String batchNo = data.getString("batchNo");
            cargoReqDto.setBatch(batchNo);
            cargoReqDto.setWarehouseCode(logicWarehouseCode);
            // The cargo code is the SKU code, so the check matches goods by SKU alone.
            cargoReqDto.setCargoCode(cargoReqDto.getLongCode());
            // Checked after the fields are set, but before the item is added. The first item with
            // an empty batch aborts the whole request, and nothing is returned.
            if (StringUtils.isEmpty(batchNo)) {
                throw new BizException("商品编码为" + cargoReqDto.getLongCode() + "的批次不能为空");
            }
            itemList.add(cargoReqDto);
        }
        checkReqDto.setOperateCargoReqDtoList(itemList);
        return checkReqDto;
    }

    /**
     * 是否活动单、补货单或营养积分单
     *
     * @param orderType 单据类型
     */
    private boolean isYyJOrder(String orderType) {
        return SaleOrderTypeEnum.ACTIVITY_ORDER.getType().equals(orderType)
                || SaleOrderTypeEnum.REPLENISHMENT_ORDER.getType().equals(orderType)
                || SaleOrderTypeEnum.NUTRITION_INTEGRAL.getType().equals(orderType);
    }

    /**
     * Releases the stock held by the earlier sale orders of this platform order and preempts stock
     * for a new sale order number. Both go to the inventory center in one updatePreempt call. The
     * new number is fetched first and written into dto as "saleOrderNo" so callers reuse the same
     * number.
     */
    private void releaseChildAndPreemptChild(Map<String, Object> dto, String platformOrderNo, String orderType, Integer negativeValidate) {
        String newSaleOrderNo = getSaleOrderNo(platformOrderNo);
        dto.put("saleOrderNo", newSaleOrderNo);
        log.info("预占渠道仓的订单号:{},{}", platformOrderNo, newSaleOrderNo);
        // 第一步：调用释放库存
        List<String> oldSaleOrderList = Lists.newArrayList();
        PlatformOrderQueryReqDto platformOrderQueryReqDto = new PlatformOrderQueryReqDto();
        platformOrderQueryReqDto.setPlatformOrderNo(platformOrderNo);
        platformOrderQueryReqDto.setTransferOrderStatusList(Lists.newArrayList(PlatformTransformOrderStatus.STATUS_1.getCode(), PlatformTransformOrderStatus.STATUS_INIT_1.getCode()));
        List<PlatformOrderRespDto> platformOrderRespDtos = RestResponseHelper.extractData(platformOrderQueryApi.queryListByParam(platformOrderQueryReqDto));
        log.info("审核通过获取待转单/异常状态渠道单:{},{}", platformOrderNo, platformOrderRespDtos.size());
        // Sale orders are read from the sale order side only when no platform order is in a
        // to-transfer or exception status. If such platform orders exist but none carries a sale
        // order number, nothing is released.
        if (CollectionUtils.isNotEmpty(platformOrderRespDtos)) {
            List<String> saleOrderNoList = platformOrderRespDtos.stream().filter(e -> StringUtils.isNotEmpty(e.getSaleOrderNo())).map(PlatformOrderRespDto::getSaleOrderNo).collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(saleOrderNoList)) {
                oldSaleOrderList = saleOrderNoList;
            }
        } else {
            SaleOrderQueryReqDto saleOrderQueryReqDto = new SaleOrderQueryReqDto();
            saleOrderQueryReqDto.setPlatformOrderNo(platformOrderNo);
            saleOrderQueryReqDto.setNotOrderStatusList(Lists.newArrayList(SaleOrderStatusEnum.OBSOLETE.getCode(),
                    SaleOrderStatusEnum.SPLIT.getCode(), SaleOrderStatusEnum.COMPLETE.getCode(),SaleOrderStatusEnum.RECEIVED.getCode()));
            List<SaleOrderRespDto> saleOrderRespDtos = RestResponseHelper.extractData(saleOrderQueryApi.queryByParamList(saleOrderQueryReqDto));
            log.info("预占渠道仓的订单信息:{},{}", platformOrderNo, saleOrderRespDtos.size());
            if (CollectionUtils.isNotEmpty(saleOrderRespDtos)) {
                oldSaleOrderList = saleOrderRespDtos.stream().map(SaleOrderRespDto::getSaleOrderNo).collect(Collectors.toList());
            }
        }
        UpdatePreemptDto param = new UpdatePreemptDto();
        List<ReleasePreemptDto> releasePreemptParamList = Lists.newArrayList();
        for (String oldSaleOrderNo : oldSaleOrderList) {
            ReleasePreemptDto releaseDto = new ReleasePreemptDto();
            releaseDto.setSourceNo(oldSaleOrderNo);
            releaseDto.setSourceType(orderType);
            releaseDto.setExternalOrderNo(platformOrderNo);
            releasePreemptParamList.add(releaseDto);
        }
        param.setReleasePreemptParamList(releasePreemptParamList);
        // 第二步：调用预占库存
        List<PreemptDto> preemptParamList = Lists.newArrayList();

        PreemptDto preemptDto = new PreemptDto();
        preemptDto.setSourceNo(newSaleOrderNo);
        preemptDto.setSourceType(orderType);
        preemptDto.setExternalOrderNo(platformOrderNo);
        preemptDto.setIsShoutVirtualWarehouse(Boolean.FALSE);
        preemptDto.setValidDisableWarehouse(Boolean.TRUE);
        // 库存不足预占库存扣为负数
        if (negativeValidate == 0) {
            preemptDto.setValidNegative(Boolean.FALSE);
        }
        // The value must be an Integer when present. An absent flag counts as 0.
        Integer canSplitFlag = (Integer) dto.getOrDefault("canSplitFlag", 0);
        // 不可拆单且指定了存储位置时，按该虚拟仓预占
        if (Objects.equals(canSplitFlag, YesOrNoEnum.NO.getType()) && Objects.nonNull(dto.get("storagePlace"))) {
            preemptDto.setIsShoutVirtualWarehouse(Boolean.TRUE);
            String storagePlace = dto.get("storagePlace").toString();
            preemptDto.setShoutVirtualWarehouseCode(storagePlace);
        }

        preemptDto.setDetails(getShOperationDetailDtoList(dto, orderType));
        preemptParamList.add(preemptDto);
        setIntegralOrder(dto, negativeValidate, preemptParamList, canSplitFlag);

        param.setPreemptParamList(preemptParamList);
        log.info("csp审核通过更新库存预占入参:{}", JSON.toJSONString(param));
        RestResponseHelper.extractData(channelInventoryExposedApi.updatePreempt(param));
    }

    /**
     * When dto has "sourceOrderNo", adds a second preempt for the integral order found among those
     * platform orders, in transfer status STATUS_3. Only the first match is used. Its lines are
     * preempted in that order's own channel warehouse.
     */
    private void setIntegralOrder(Map<String, Object> dto, Integer negativeValidate, List<PreemptDto> preemptParamList, Integer canSplitFlag) {
        //存在来源单号时，追加对应积分单的预占
        if (null != dto.get("sourceOrderNo")) {
            String sourceOrderNo = dto.get("sourceOrderNo").toString();
            log.info("SourceOrderNo==>{}", sourceOrderNo);
            // source_order_no 是渠道单号多个用逗号隔开
            List<String> sourceOrderList = Arrays.asList(sourceOrderNo.split(","));
            // 根据渠道单号查询积分单信息
            PlatformOrderQueryReqDto platformOrderQueryReqDto = new PlatformOrderQueryReqDto();
            platformOrderQueryReqDto.setPlatformOrderNoList(sourceOrderList);
            platformOrderQueryReqDto.setOrderType(SaleOrderTypeEnum.INTEGRAL_ORDER.getType());
            platformOrderQueryReqDto.setTransferOrderStatusList(Lists.newArrayList(PlatformTransformOrderStatus.STATUS_3.getCode()));
            List<PlatformOrderRespDto> integralOrderList = RestResponseHelper.extractData(platformOrderQueryApi.queryListByParam(platformOrderQueryReqDto));
            if (CollectionUtils.isNotEmpty(integralOrderList)) {
                PlatformOrderRespDto platformOrderRespDto = integralOrderList.get(0);
                // 查询渠道单明细
                List<PlatformOrderItemRespDto> integralOrderItemList = RestResponseHelper.extractData(platformOrderItemQueryApi.queryListByOrderId(platformOrderRespDto.getId()));

                PreemptDto integralPreemptParam = new PreemptDto();
                integralPreemptParam.setSourceNo(platformOrderRespDto.getSaleOrderNo());
                integralPreemptParam.setSourceType(platformOrderRespDto.getOrderType());
                integralPreemptParam.setExternalOrderNo(platformOrderRespDto.getPlatformOrderNo());
                integralPreemptParam.setIsShoutVirtualWarehouse(Boolean.FALSE);
                // 库存不足预占库存扣为负数
                if (negativeValidate == 0) {
                    integralPreemptParam.setValidNegative(Boolean.FALSE);
                }
                // 不可拆单且指定了存储位置时，按该虚拟仓预占
                if (Objects.equals(canSplitFlag, YesOrNoEnum.NO.getType()) && Objects.nonNull(dto.get("storagePlace"))) {
                    integralPreemptParam.setIsShoutVirtualWarehouse(Boolean.TRUE);
                    String storagePlace = dto.get("storagePlace").toString();
                    integralPreemptParam.setShoutVirtualWarehouseCode(storagePlace);
                }

                List<OperationDetailDto> jfItemList = Lists.newArrayList();
                // 明细infoList转化
                integralOrderItemList.stream().forEach(item -> {
                    OperationDetailDto cargoReqDto = new OperationDetailDto();
                    cargoReqDto.setNum(item.getItemNum());
                    cargoReqDto.setSkuCode(item.getSkuCode());
                    cargoReqDto.setWarehouseCode(platformOrderRespDto.getChannelWarehouseCode());
                    jfItemList.add(cargoReqDto);
                });
                integralPreemptParam.setDetails(jfItemList);
                preemptParamList.add(integralPreemptParam);
            }
        }
    }

    /**
     * Returns the sale order number cached for this platform order under "platform-sale-order", so
     * repeated calls before a sale order is created get the same number. A cached number that
     * already belongs to a sale order is replaced by a fresh one, and the cache is overwritten.
     */
    private String getSaleOrderNo(String platformOrderNo) {
        String redisKey = platformOrderNo;
        String saleOrderNo = cacheService.getCache("platform-sale-order", redisKey, String.class);
        if (StringUtils.isEmpty(saleOrderNo)) {
            saleOrderNo = RestResponseHelper.extractData(saleOrderQueryApi.getSaleOrderNo());
            cacheService.setCache("platform-sale-order", redisKey, saleOrderNo);
        } else {
            // 避免重复新建销售单使用重复单据号
            SaleOrderQueryReqDto saleOrderQueryReqDto = new SaleOrderQueryReqDto();
            saleOrderQueryReqDto.setSaleOrderNo(saleOrderNo);
            List<SaleOrderRespDto> saleOrderRespDtos = RestResponseHelper.extractData(saleOrderQueryApi.queryByParamList(saleOrderQueryReqDto));
            if (CollectionUtils.isNotEmpty(saleOrderRespDtos)) {
                log.info("有已作废状态销售单，重新生成单据号");
                saleOrderNo = RestResponseHelper.extractData(saleOrderQueryApi.getSaleOrderNo());
                cacheService.setCache("platform-sale-order", redisKey, saleOrderNo);
            }
        }
        return saleOrderNo;
    }



    /**
     * 封装渠道仓库存操作明细
     */
    private com.brasanor.yundt.cube.center.inventory.share.api.dto.request.CsInventoryOperateCargoReqDto getCsInventoryOperateCargoReqDto(Map<String, Object> dto, Map<String, Object> map) {

        JSONObject data = new JSONObject(map);
        com.brasanor.yundt.cube.center.inventory.share.api.dto.request.CsInventoryOperateCargoReqDto cargoReqDto = new com.brasanor.yundt.cube.center.inventory.share.api.dto.request.CsInventoryOperateCargoReqDto();
        cargoReqDto.setChangeInventory(data.getBigDecimal("itemNum"));
        cargoReqDto.setSkuCode(data.getString("skuCode"));
        cargoReqDto.setWarehouseCode((String) dto.get("channelWarehouseCode"));
        return cargoReqDto;
    }

    /**
     * Releases the preempt only for the sale order number cached for this platform order. On a
     * cache miss, nothing is released. The method always returns true, so the result does not show
     * whether a release happened.
     */
    private boolean releaseInventory(String platformOrderNo, String orderType) {
        String redisKey = platformOrderNo;
        String saleOrderNo = cacheService.getCache("platform-sale-order", redisKey, String.class);
        if (StringUtils.isNotBlank(saleOrderNo)) {
            ReleasePreemptDto csInventoryOperateReqDto = new ReleasePreemptDto();
            csInventoryOperateReqDto.setSourceNo(saleOrderNo);
            csInventoryOperateReqDto.setSourceType(orderType);
            csInventoryOperateReqDto.setExternalOrderNo(platformOrderNo);

            log.info("新增销售单释放库存入参:{}", JSON.toJSONString(csInventoryOperateReqDto));
            RestResponseHelper.extractData(channelInventoryExposedApi.releasePreempt(csInventoryOperateReqDto));
        }
        return true;
    }
}
