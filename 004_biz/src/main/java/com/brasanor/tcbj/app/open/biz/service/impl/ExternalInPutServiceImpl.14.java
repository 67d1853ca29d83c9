package com.brasanor.tcbj.app.open.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.CostCenterReqDto;
import com.brasanor.tcbj.api.dto.request.SaleOrderResultReqDto;
import com.brasanor.tcbj.api.dto.response.CostCenterRespDto;
import com.brasanor.tcbj.api.dto.response.SaleResultOrderDetailRespDto;
import com.brasanor.tcbj.api.dto.response.SaleResultOrderRespDto;
import com.brasanor.tcbj.api.query.ICostCenterQueryApi;
import com.brasanor.tcbj.api.query.IDeliveryResultOrderQueryApi;
import com.brasanor.tcbj.app.open.biz.service.IExternalDataService;
import com.brasanor.tcbj.app.open.biz.service.IExternalInPutService;
import com.brasanor.tcbj.app.open.biz.service.IGiftPackageInfoService;
import com.brasanor.tcbj.app.open.biz.utils.AssertUtil;
import com.brasanor.tcbj.center.openapi.api.dto.request.GiftPackageInfoReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.yyj.YyjOrderReqDto;
import com.brasanor.tcbj.center.openapi.common.eas.constant.EASExtendKeyEnum;
import com.brasanor.yundt.cube.center.data.api.dto.DictDto;
import com.brasanor.yundt.cube.center.inventory.share.api.IChannelWarehouseApi;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.ChannelWarehouseRespDto;
import com.brasanor.yundt.cube.center.trade.api.constant.SaleOrderTypeEnum;
import com.brasanor.yundt.cube.center.transform.api.constant.PlatformOrderSource;
import com.brasanor.yundt.cube.center.transform.api.constant.PlatformTransformOrderStatus;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PlatformOrderRespDto;
import com.brasanor.yundt.cube.center.transform.api.query.IPlatformOrderQueryApi;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Maps;
import com.yunxi.dg.base.center.basicdata.api.query.IPcpDictQueryApi;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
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
    @Resource
    private IDeliveryResultOrderQueryApi deliveryResultOrderQueryApi;
    @Resource
    private ICacheService cacheService;
    @Resource
    private IGiftPackageInfoService giftPackageInfoService;
    @Resource
    private IChannelWarehouseApi channelWarehouseApi;

    @Resource
    private IExternalDataService externalDataService;

    @Resource
    private IPcpDictQueryApi pcpDictApi;

    @Resource
    private ICostCenterQueryApi costCenterQueryApi;

    @Override
    public Object queryCspSaleReceiveDeliveryResultInfoPage(SaleOrderResultReqDto reqDto) {
        log.info("获取CSP推送销售结果单信息：{}", JSON.toJSONString(reqDto));
        PageInfo<SaleResultOrderRespDto> pageInfo = RestResponseHelper.extractData(deliveryResultOrderQueryApi.querySaleReceiveDeliveryResultInfoPageExt(reqDto));
        if (CollectionUtils.isNotEmpty(pageInfo.getList())) {
           // All details across every order on the page are flattened so that gift info is fetched
           // in one query.
           List<SaleResultOrderDetailRespDto> itemList = pageInfo.getList().stream().map(SaleResultOrderRespDto::getDetails).flatMap(Collection::stream).collect(Collectors.toList());
            List<String> longCodeList = itemList.stream().map(SaleResultOrderDetailRespDto::getLongCode).distinct().collect(Collectors.toList());
            List<String> batchList = itemList.stream().map(SaleResultOrderDetailRespDto::getBatch).distinct().collect(Collectors.toList());
            GiftPackageInfoReqDto infoReqDto = new GiftPackageInfoReqDto();
            infoReqDto.setProNoList(longCodeList);
            infoReqDto.setLotList(batchList);
            Map<String, List<GiftPackageInfoReqDto>> giftInfoMap = giftPackageInfoService.queryByProNoAndLot(infoReqDto);
            // When no gift info matches any detail, the page is returned unchanged.
            if (ObjectUtil.isEmpty(giftInfoMap)) {
                return new RestResponse(pageInfo);
            }
            pageInfo.getList().forEach(dto -> {
                if (CollectionUtils.isNotEmpty(dto.getDetails())) {
                    dto.getDetails().stream().forEach(detail -> {
                        // The map key is the long code followed directly by the batch, with no
                        // separator. Details with no match receive the conversion of an absent
                        // list.
                        List<GiftPackageInfoReqDto> list = giftInfoMap.get(detail.getLongCode() + detail.getBatch());
                        List<Object> objects = JSONArray.parseArray(JSON.toJSONString(list), Object.class);
                        detail.setGiftInfoList(objects);
                    });
                }
            });
        }
        return new RestResponse(pageInfo);
    }

    /**
     * Only keys named by EASExtendKeyEnum codes with non-empty values are copied. For example, if
     * no such key has a value, the result is "{}".
     */
    private String buildExtension(Map<String, Object> map) {
        log.info("构建需要的扩展信息：{}", JSON.toJSONString(map));
        Map<String, Object> extensionMap = new HashMap<>();
        for (EASExtendKeyEnum keyEnum : EASExtendKeyEnum.values()) {
            if (ObjectUtil.isNotEmpty(map.get(keyEnum.code))) {
                extensionMap.put(keyEnum.code, map.get(keyEnum.code));
            }
        }
        return JSON.toJSONString(extensionMap);
    }

    @Override
    public RestResponse<Void> addYyjOrder(List<YyjOrderReqDto> yyjOrderReqDtos) {
        try {
            log.info("接收营养家订单数量为：{}", yyjOrderReqDtos.size());
            // Null org ids are dropped and duplicates merged, so each warehouse is looked up once.
            List<String> thirdOrgIds = yyjOrderReqDtos.stream().map(YyjOrderReqDto::getEasOrgId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
            Map<String, ChannelWarehouseRespDto> channelWarehouseMap = new HashMap<>();
            DictDto dictDto = pcpDictApi.queryByGroupCodeAndCode("COMMON_CONFIG", "YYJ_CHANNEL_WAREHOUSE").getData();
            log.info("获取营养家订单组织对应渠道仓:{}", JSON.toJSONString(dictDto));
            if (Objects.nonNull(dictDto)) {
                for (String orgId : thirdOrgIds) {
                    // The dictionary value is a JSON object from EAS org id to warehouse code. Org
                    // ids without an entry get no channel warehouse in the map.
                    Map<String, String> map = JSON.parseObject(dictDto.getValue(), Map.class);
                    if (map.containsKey(orgId)) {
                        ChannelWarehouseRespDto resp = RestResponseHelper.extractData(channelWarehouseApi.queryByWarehouseCode(map.get(orgId)));
                        channelWarehouseMap.put(orgId, resp);
                    }
                }
            }
            // 释放预占pcp标识
            Integer releaseState = 1;
            // 平台父单号
            String platformParentOrderNo = "";
            // 根据成本中心编码集合查询成本中心信息
            List<String> costCenters = yyjOrderReqDtos.stream().map(YyjOrderReqDto::getCostCenter).distinct().collect(Collectors.toList());
            CostCenterReqDto reqDto = new CostCenterReqDto();
            reqDto.setCostCenterCodes(costCenters);
            PageInfo<CostCenterRespDto> pageList = RestResponseHelper.extractData(costCenterQueryApi.queryByPageByPost(reqDto));
            List<CostCenterRespDto> costCenterRespDtos = pageList.getList();
            log.info("查询成本中心信息：{}", JSONObject.toJSONString(costCenterRespDtos));
            List<String> result = new ArrayList<>();
            Set<String> resSet = new HashSet<>();
            if (CollectionUtils.isNotEmpty(costCenterRespDtos)) {
                resSet = costCenterRespDtos.stream().map(CostCenterRespDto::getCostCenterCode).collect(Collectors.toSet());
            }
            //校验所有的成本中心信息是否存在;
            for (String code : costCenters) {
                if (!resSet.contains(code)) {
                    result.add(code);
                }
            }
            AssertUtil.isTrue(CollectionUtils.isEmpty(result), "成本中心:" + JSONObject.toJSONString(result) + "信息不存在");
            for (YyjOrderReqDto yyjOrderReqDto : yyjOrderReqDtos) {
                ChannelWarehouseRespDto channelWarehouseRespDto = channelWarehouseMap.get(yyjOrderReqDto.getEasOrgId());
                String childOrderNo = yyjOrderReqDto.getPlatformOrderNo();
                String parentOrderNo = yyjOrderReqDto.getPlatformParentOrderNo();
                // Fallback chain: the customer code defaults to the EAS org id, and the EAS
                // customer code defaults to the customer code, which may itself be that org id.
                if (StringUtils.isBlank(yyjOrderReqDto.getCustomerCode())) {
                    yyjOrderReqDto.setCustomerCode(yyjOrderReqDto.getEasOrgId());
                }
                if (StringUtils.isBlank(yyjOrderReqDto.getEasCustomerCode())) {
                    yyjOrderReqDto.setEasCustomerCode(yyjOrderReqDto.getCustomerCode());
                }
                // With no child number, the parent number becomes this order's own number and the
                // parent is cleared, so the order is handled as top-level. checkAddr and the
                // preemption branches below see this normalised state.
                if (StringUtils.isBlank(childOrderNo)) {
                    yyjOrderReqDto.setPlatformOrderNo(parentOrderNo);
                    yyjOrderReqDto.setPlatformParentOrderNo(null);
                }
                checkAddr(yyjOrderReqDto);
                // 营养家订单预占所需的扩展参数
                Map<String, Object> extFields = Maps.newHashMap();
                // Only replenishment orders pass their default warehouse on, under the key "rdc".
                if (Objects.equals(SaleOrderTypeEnum.REPLENISHMENT_ORDER.getType(), yyjOrderReqDto.getOrderType())) {
                    extFields.put("rdc", yyjOrderReqDto.getDefaultWarehouseCode());
                }
                // 是否可拆单字段扩展中使用,添加默认值
                if (Objects.isNull(yyjOrderReqDto.getCanSplitFlag())){
                    log.info("接收的拆单字段为空，默认允许拆单");
                    yyjOrderReqDto.setCanSplitFlag(1);
                }
                extFields.put("canSplitFlag", yyjOrderReqDto.getCanSplitFlag());
                // 组织id带出
                extFields.put("thirdOrgID", yyjOrderReqDto.getThirdOrgId());
                extFields.put("thirdPartyId", yyjOrderReqDto.getCustomerCode());
                yyjOrderReqDto.setExtFields(extFields);

                yyjOrderReqDto.setChannelWarehouseCode(channelWarehouseRespDto.getWarehouseCode());
                yyjOrderReqDto.setChannelWarehouseName(channelWarehouseRespDto.getWarehouseName());
                String platformOrderNo = yyjOrderReqDto.getPlatformOrderNo();
                platformParentOrderNo = yyjOrderReqDto.getPlatformParentOrderNo();
                releaseState = yyjOrderReqDto.getReleaseState();
                String orderChannelCode = yyjOrderReqDto.getOrderChannelCode();
                // 查询订单是否存在,若为初始状态则释放库存并作废订单
                PlatformOrderRespDto orderRespDto = RestResponseHelper.extractData(platformOrderQueryApi.queryByPlatformNo(platformOrderNo));
                // An existing order still in the initial transfer status is replaced. Only an
                // order without a parent number has its inventory released first, matching the
                // rule that only top-level orders preempt.
                if (orderRespDto != null && Objects.equals(orderRespDto.getTransferOrderStatus(), Integer.valueOf(PlatformTransformOrderStatus.STATUS_INIT_1.getCode()))) {
                    if (StringUtils.isBlank(orderRespDto.getPlatformParentOrderNo())){
                        AssertUtil.isTrue(releaseInventory(orderRespDto.getPlatformOrderNo(), yyjOrderReqDto.getOrderType()), "预占释放失败");
                    }

                    abolishPcpOrder(platformOrderNo, PlatformOrderSource.SOURCE_1.getCode(), orderRespDto.getId());
                }
                // 无平台父单号时预占库存
                if (StringUtils.isBlank(platformParentOrderNo) && releaseState == 1) {
                    Map<String, Object> orderMap = BeanUtil.beanToMap(yyjOrderReqDto);
                    List<Map<String, Object>> itemMapList = yyjOrderReqDto.getItemReqDtoList().stream().map(BeanUtil::beanToMap).collect(Collectors.toList());
                    orderMap.put("itemReqDtoList", itemMapList);
                    AssertUtil.isTrue(preemptInventory(orderMap, platformOrderNo, orderChannelCode, yyjOrderReqDto.getOrderType()), "库存不足");
                    // The flag is set only after preemptInventory returned true. The catch block
                    // uses it to decide what to roll back.
                    yyjOrderReqDto.setPreemptInventory(true);
                    // The sale order number is read back from the map passed to preemptInventory,
                    // with an empty string when the key is absent.
                    String saleOrderNo = (orderMap.get("saleOrderNo") != null) ? orderMap.get("saleOrderNo").toString() : "";
                    yyjOrderReqDto.setSaleOrderNo(saleOrderNo);
                    log.info("[营养家订单预占成功]：{}",yyjOrderReqDto.getPlatformOrderNo());
                    log.info("[营养家订单子单数量]平台单号：{},子订单数量{}",yyjOrderReqDto.getPlatformOrderNo(),yyjOrderReqDto.getChildOrderNum());
                    // The child-order count is cached under the platform order number. checkAddr
                    // guarantees it is non-null for top-level orders.
                    cacheService.setCache("yyj-child-order-num",yyjOrderReqDto.getPlatformOrderNo(),yyjOrderReqDto.getChildOrderNum());
                }
                // 有平台父单号时查询销售单号并设置
                if (StringUtils.isNotEmpty(platformParentOrderNo) && releaseState == 1) {
                    String saleOrderNo = getSaleOrderNo(platformOrderNo);
                    yyjOrderReqDto.setSaleOrderNo(saleOrderNo);
                }
            }
            // This is reached only when every order passed validation and preemption.
            externalDataService.addYyjPcpOrderProcess(yyjOrderReqDtos);
        } catch (Exception e) {
            log.error("[营养家提交订单失败]：{}", e);
            for (YyjOrderReqDto yyjOrderReqDto : yyjOrderReqDtos) {
                // 库存回滚
                if(yyjOrderReqDto.isPreemptInventory()){
                    log.info("[营养家回滚库存]：{}",yyjOrderReqDto.getPlatformOrderNo());
                    AssertUtil.isTrue(releaseInventory(yyjOrderReqDto.getPlatformOrderNo(), yyjOrderReqDto.getOrderType()), "预占释放失败");
                    log.info("[营养家订单子单数量]删除缓存：{}",yyjOrderReqDto.getPlatformOrderNo());
                    cacheService.delCache("yyj-child-order-num",yyjOrderReqDto.getPlatformOrderNo());
                }
            }
            // The original message is rethrown as a BizException after rollback, so the caller
            // sees the first failure.
            throw new BizException(e.getMessage());
        }
        return RestResponse.VOID;
    }

    /**
     * Child orders, which have a parent number, must carry a complete receiving address. Top-level
     * orders must carry a child-order count instead.
     */
    private void checkAddr(YyjOrderReqDto orderReqDto) {
        if (StringUtils.isNotBlank(orderReqDto.getPlatformParentOrderNo())) {
            if (orderReqDto.getPlatformOrderAddrReqDto() == null) {
                throw new com.brasanor.exceptions.BizException("订单收货地址不能为空");
            }
            if (StringUtils.isBlank(orderReqDto.getPlatformOrderAddrReqDto().getReceiveName())) {
                throw new com.brasanor.exceptions.BizException("收货人不能为空");
            }
            if (StringUtils.isBlank(orderReqDto.getPlatformOrderAddrReqDto().getReceivePhone())) {
                throw new com.brasanor.exceptions.BizException("收货人手机号不能为空");
            }
            if (StringUtils.isBlank(orderReqDto.getPlatformOrderAddrReqDto().getReceiveAddress())) {
                throw new com.brasanor.exceptions.BizException("收货详细地址不能为空");
            }
            if (StringUtils.isBlank(orderReqDto.getPlatformOrderAddrReqDto().getProvince())) {
                throw new com.brasanor.exceptions.BizException("省份不能为空");
            }
            if (StringUtils.isBlank(orderReqDto.getPlatformOrderAddrReqDto().getCity())) {
                throw new com.brasanor.exceptions.BizException("地市不能为空");
            }
            if (StringUtils.isBlank(orderReqDto.getPlatformOrderAddrReqDto().getCounty())) {
                throw new com.brasanor.exceptions.BizException("区域不能为空");
            }
        } else {
            if (orderReqDto.getChildOrderNum() == null) {
                throw new BizException("子单数量不能为空");
            }
        }
    }
}
