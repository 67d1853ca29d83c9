package com.brasanor.tcbj.app.open.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.convert.Convert;
import cn.hutool.core.map.MapUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.utils.enums.DatePattern;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.app.open.biz.service.IExternalInPutService;
import com.brasanor.tcbj.app.open.biz.utils.AssertUtil;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsInSendBackDetailReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsInSendBackReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsOutSendBackDetailReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsOutSendBackReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsShippingInfoReqDto;
import com.brasanor.util.DateUtil;
import com.brasanor.yundt.cube.center.inventory.api.cs.external.wms.ICsWmsApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsOutNoticeOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ICsTransferOrderDetailApi;
import com.brasanor.yundt.cube.center.inventory.constant.SendBackBizTypeEnum;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsWmsInSendBackDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsWmsInSendBackReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsOutNoticeOrderRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtendReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemExtendRespDto;
import com.brasanor.yundt.cube.center.item.api.query.IItemExtendQueryApi;
import com.google.common.collect.Lists;
import com.yunxi.dg.base.center.inventory.dto.domain.CsOutNoticeOrderQueryDto;
import com.yunxi.dg.base.center.inventory.dto.domain.CsTransferOrderDetailRespDto;

import java.math.BigDecimal;
import java.util.Date;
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
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class ExternalInPutServiceImpl implements IExternalInPutService {

    private static final Logger log = LoggerFactory.getLogger(ExternalInPutServiceImpl.class);

    @Autowired
    private ICsWmsApi wmsApi;

    @Resource
    private ICsOutNoticeOrderQueryApi outNoticeOrderQueryApi;

    @Value("${yundt.com.default.kmhEndDate:2025-12-31 23:59:59}")
    private String kmhEndDate;

    @Resource
    private ICsTransferOrderDetailApi csTransferOrderDetailQueryApi;

    @Resource
    private IItemExtendQueryApi itemExtendQueryApi;

    /**
     * WMS出库信息对象转换
     */
    private Object transferStockOutInfo(Map<String, Object> message) {
        // Fields are first copied by matching name, then the snake_case keys below override them;
        // each Convert call falls back to the copied value when its key is absent, so either
        // naming style is accepted.
        WmsOutSendBackReqDto wmsOut = BeanUtil.copyProperties(message, WmsOutSendBackReqDto.class);
        // 出库单号
        String outNoticeOrderNo = wmsOut.getOutNoticeOrderNo();
        wmsOut.setOutNoticeOrderNo(Convert.toStr(message.get("order_no"), outNoticeOrderNo));
        // 业务订单号
        String platformOrderNo = wmsOut.getPlatformOrderNo();
        wmsOut.setPlatformOrderNo(Convert.toStr(message.get("omsordercode"), platformOrderNo));
        // 总箱数
        BigDecimal totalCartons = wmsOut.getTotalCartons();
        wmsOut.setTotalCartons(Convert.toBigDecimal(message.get("box_qty"), totalCartons));
        // 混包数量
        BigDecimal mergeQuantity = wmsOut.getMergeQuantity();
        wmsOut.setMergeQuantity(Convert.toBigDecimal(message.get("mix_box_qty"), mergeQuantity));
        // 出库信息详情集合
        List<Map<String, Object>> itemReqDtoList = MapUtil.get(message, "itemDetailList", List.class);
        if (CollectionUtils.isEmpty(itemReqDtoList)) {
            itemReqDtoList = MapUtil.get(message, "details", List.class);
        }
        List<WmsOutSendBackDetailReqDto> itemList =
                itemReqDtoList.stream().map(items -> {
                    WmsOutSendBackDetailReqDto dto = new WmsOutSendBackDetailReqDto();
                    BeanUtil.copyProperties(items, dto);
                    String skuCode = dto.getSkuCode();
                    dto.setSkuCode(Convert.toStr(items.get("sku"), skuCode));
                    // "tcbj_warehouse" wins over "tcbjWarehouse"; the warehouse code is always
                    // rewritten from these two keys, so it ends up null when both are absent.
                    Object tcbj_warehouse = items.get("tcbj_warehouse");
                    String tcbjWarehouse = Convert.toStr(items.get("tcbjWarehouse"));
                    dto.setWarehouseCode(Convert.toStr(tcbj_warehouse, tcbjWarehouse));
                    return dto;
                }).collect(Collectors.toList());
        // 物流信息
        List<WmsShippingInfoReqDto> shippingInfoList = Lists.newArrayList();
        // Exactly one shipping entry is built per message, and it reuses the order numbers after
        // the overrides above so it matches the header.
        WmsShippingInfoReqDto shippingInfo = new WmsShippingInfoReqDto();
        shippingInfo.setOutNoticeOrderNo(wmsOut.getOutNoticeOrderNo());
        shippingInfo.setPlatformOrderNo(wmsOut.getPlatformOrderNo());
        // 物流公司编码
        shippingInfo.setShippingCompanyCode(Convert.toStr(message.get("shippingCompanyCode")));
        // 物流公司名称
        shippingInfo.setShippingCompanyName(Convert.toStr(message.get("shippingCompanyName")));
        // 物流编码
        shippingInfo.setShippingNo(Convert.toStr(message.get("shipment_code")));
        shippingInfoList.add(shippingInfo);
        wmsOut.setDetailReqDtoList(itemList);
        wmsOut.setShippingInfoReqDtoList(shippingInfoList);
        return wmsOut;
    }

    @Override
    public void syncStockInInfo(JSONObject dto) {
        log.info("WMS入库信息回传同步请求入参:{}", JSON.toJSONString(dto));
        String businessType = dto.getString("businessType");
        AssertUtil.isTrue(StringUtils.isNotBlank(dto.getString("inNoticeOrderNo")), "单号不能为空");
        AssertUtil.isTrue(StringUtils.isNotBlank(businessType), "业务类型为空");

        CsWmsInSendBackReqDto csWmsInSendBackReqDto = null;

        // Only the three E3 types are resolved against the notice and transfer orders; any other
        // type is copied and forwarded as received.
        if (Objects.equals("e3", businessType) || Objects.equals("e3my", businessType) || Objects.equals("e3bs", businessType)) {
            csWmsInSendBackReqDto = buildInSendBackOFE3(dto, businessType);
        } else {
            csWmsInSendBackReqDto = BeanUtil.copyProperties(dto, CsWmsInSendBackReqDto.class);
        }

        RestResponseHelper.checkOrThrow(wmsApi.inSendBack(csWmsInSendBackReqDto));
    }

    /**
     * Finds the single notice order for inNoticeOrderNo, loads the transfer details through its
     * relevance number, and rewrites every line's warehouse and, for e3bs and e3my, its SKU code.
     */
    private CsWmsInSendBackReqDto buildInSendBackOFE3(JSONObject dto, String businessType) {
        CsWmsInSendBackReqDto csWmsOutSendBackReqDto = BeanUtil.copyProperties(dto, CsWmsInSendBackReqDto.class);
        //根据入库通知单查
        CsOutNoticeOrderQueryDto queryDto = new CsOutNoticeOrderQueryDto();
        queryDto.setDocumentNo(csWmsOutSendBackReqDto.getInNoticeOrderNo());
        // In-transit adjustment is switched on for every E3 callback, whatever its type.
        csWmsOutSendBackReqDto.setEnableAdjustInTransit(true);
        List<CsOutNoticeOrderRespDto> respDtoList = RestResponseHelper.extractData(outNoticeOrderQueryApi.queryByParam(queryDto));
        AssertUtil.isFalse(CollectionUtils.isEmpty(respDtoList), "找不到对应的通知单");
        // Zero or several notice orders both abort the callback, so get(0) below always reads the
        // only match.
        AssertUtil.isFalse(respDtoList.size() > 1, "通知单单据异常，存在多个入库通知单");

        CsOutNoticeOrderRespDto noticeOrder = respDtoList.get(0);
        // 根据调拨得原单号去找明细
        List<CsTransferOrderDetailRespDto> transferOrderDetail = RestResponseHelper.extractData(csTransferOrderDetailQueryApi.queryListByTransferOrderNo(noticeOrder.getRelevanceNo()));
        AssertUtil.isFalse(CollectionUtils.isEmpty(transferOrderDetail), "找不到原调拨单明细");

        Map<String, ItemExtendRespDto> itemMap = new HashMap<>();
        //去查e3商品码
        if (Objects.equals("e3my", businessType)) {
            ItemExtendReqDto reqDto = new ItemExtendReqDto();
            reqDto.setItemCodeList(transferOrderDetail.stream().map(CsTransferOrderDetailRespDto::getLongCode).collect(Collectors.toList()));
            List<ItemExtendRespDto> itemThirdCodeList = RestResponseHelper.extractData(itemExtendQueryApi.queryParam(reqDto));
            if (CollectionUtils.isNotEmpty(itemThirdCodeList)) {
                // Keyed by E3 item code; if two items share one, the first returned is kept,
                // because the merge function returns k1.
                itemMap = itemThirdCodeList.stream().collect(Collectors.toMap(ItemExtendRespDto::getE3ItemCode, Function.identity(), (k1, k2) -> k1));
            }
        }

        List<CsWmsInSendBackDetailReqDto> itemDetailList = JSONArray.parseArray(dto.getString("itemDetailList"), CsWmsInSendBackDetailReqDto.class);
        // 做转化，通知单拿调拨单
        Map<String, ItemExtendRespDto> finalItemMap = itemMap;
        itemDetailList.forEach(detail -> {
            // Every line takes the notice order's inbound physical warehouse, replacing any
            // warehouse code sent by the caller.
            detail.setWarehouseCode(noticeOrder.getInPhysicsWarehouseCode());

            //e3bs：调拨明细长编码最后一个“.”之后的部分与SKU匹配时，替换为长编码
            if (Objects.equals("e3bs", businessType)) {
                for (CsTransferOrderDetailRespDto orderDetail : transferOrderDetail) {
                    // Compares the part after the last "." with the SKU, e.g. long code "A.B.123"
                    // matches SKU "123". A code with no "." is compared whole, since lastIndexOf
                    // gives -1 and the substring starts at 0. The first matching transfer line
                    // wins.
                    if (orderDetail.getLongCode().substring(orderDetail.getLongCode().lastIndexOf(".") + 1).equals(detail.getSkuCode())) {
                        detail.setSkuCode(orderDetail.getLongCode());
                        break;
                    }
                }
            }

            //e3my：按E3商品码映射为商品编码
            if (Objects.equals("e3my", businessType)) {
                // A SKU with no E3 mapping is left unchanged.
                ItemExtendRespDto itemExtendRespDto = finalItemMap.get(detail.getSkuCode());
                if (ObjectUtil.isNotEmpty(itemExtendRespDto)) {
                    detail.setSkuCode(itemExtendRespDto.getItemCode());
                }
            }
        });
        csWmsOutSendBackReqDto.setDetailReqDtoList(itemDetailList);        //更新参数
        // All three E3 variants are sent with the single E3 business type.
        csWmsOutSendBackReqDto.setBizType(SendBackBizTypeEnum.E3.getCode());      // 设置业务类型-E3
        log.info("参数构建：{}", JSON.toJSONString(csWmsOutSendBackReqDto));
        return csWmsOutSendBackReqDto;
    }

    /**
     * WMS入库信息对象转换
     */
    private WmsInSendBackReqDto transferStockInInfo(Map<String, Object> message) {
        // The same override pattern as the outbound conversion: "order_no", "sku" and
        // "product_date" take priority over the same-named fields copied from the map.
        WmsInSendBackReqDto wmsIn = BeanUtil.copyProperties(message, WmsInSendBackReqDto.class);
        // 入库单号
        String inNoticeOrderNo = wmsIn.getInNoticeOrderNo();
        wmsIn.setInNoticeOrderNo(Convert.toStr(message.get("order_no"), inNoticeOrderNo));
        // 入库信息详情集合
        List<Map<String, Object>> itemReqDtoList = MapUtil.get(message, "itemDetailList", List.class);
        if (CollectionUtils.isEmpty(itemReqDtoList)) {
            itemReqDtoList = MapUtil.get(message, "details", List.class);
        }
        List<WmsInSendBackDetailReqDto> itemList =
                itemReqDtoList.stream().map(items -> {
                    WmsInSendBackDetailReqDto dto = new WmsInSendBackDetailReqDto();
                    BeanUtil.copyProperties(items, dto);
                    String skuCode = dto.getSkuCode();
                    dto.setSkuCode(Convert.toStr(items.get("sku"), skuCode));
                    Date produceTime = dto.getProduceTime();
                    // Convert.toDate keeps the copied produce time when "product_date" is absent.
                    dto.setProduceTime(Convert.toDate(items.get("product_date"), produceTime));
                    Object tcbj_warehouse = items.get("tcbj_warehouse");
                    String tcbjWarehouse = Convert.toStr(items.get("tcbjWarehouse"));
                    dto.setWarehouseCode(Convert.toStr(tcbj_warehouse, tcbjWarehouse));
                    return dto;
                }).collect(Collectors.toList());
        wmsIn.setDetailReqDtoList(itemList);
        return wmsIn;
    }

    @Override
    public void outDeliveryAdd(Map<String, Object> dto) {
        log.info("新增其他出库单请求入参:{}", JSON.toJSONString(dto));
        // The order number and item details are checked before dispatch, so the message goes out
        // only after the check returns.
        orderNoItemDetailCheck(dto);
        sendMessage("OUT_DELIVERY_ADD", dto);
    }

    @Override
    public void inDeliveryAdd(Map<String, Object> dto) {
        log.info("新增其他入库单请求入参:{}", JSON.toJSONString(dto));
        orderNoItemDetailCheck(dto);
        sendMessage("IN_DELIVERY_ADD", dto);
    }

    @Override
    public void releaseAndPreemptionNew(Map<String, Object> dto) {
        log.info("库存释放原单并预占新库存信息请求入参:{}", JSON.toJSONString(dto));
        // Only the order number is checked here; the methods without a check forward the payload
        // unchecked.
        orderNoCheck(dto);
        sendMessage("RELEASE_AND_PREEMPTION_NEW", dto);
    }

    @Override
    public void logisticsClaimSheet(Map<String, Object> dto) {
        log.info("物流理赔单创建请求入参:{}", JSON.toJSONString(dto));
        sendMessage("LOGISTICS_CLAIM_SHEET", dto);
    }

    @Override
    public void postpositionAudit(Map<String, Object> dto) {
        log.info("财务后置订单审核通过接口请求入参:{}", JSON.toJSONString(dto));
        orderNoCheck(dto);
        sendMessage("POSTPOSITION_AUDIT", dto);
    }

    @Override
    public void refundCancel(Map<String, Object> dto) {
        log.info("库存单据退货取消请求入参:{}", JSON.toJSONString(dto));
        sendMessage("REFUND_CANCEL", dto);
    }

    @Override
    public void addItemDetail(Map<String, Object> dto) {
        log.info("物料附带参数同步接口请求入参:{}", JSON.toJSONString(dto));
        sendMessage("ADD_ITEM_DETAIL", dto);
    }

    @Override
    public void addWarehouse(Map<String, Object> dto) {
        log.info("仓库基础信息同步请求入参:{}", JSON.toJSONString(dto));
        sendMessage("ADD_WAREHOUSE", dto);
    }

    @Override
    public void addSupplier(Map<String, Object> dto) {
        log.info("供应商信息同步请求入参:{}", JSON.toJSONString(dto));
        sendMessage("ADD_SUPPLIER", dto);
    }

    /**
     * 物流轨迹信息同步
     */
    @Override
    public void logisticsTrajectory(Map<String, Object> dto) {
        log.info("物流轨迹信息同步请求入参:{}", JSON.toJSONString(dto));

        Date currentDate = new Date();
        // The cutoff comes from configuration; if it cannot be parsed, endDate is null and
        // validation is skipped.
        Date endDate = DateUtil.parse(kmhEndDate, DatePattern.DATETIME_PATTERN.getPattern());
        // The comparison is inclusive, so a call made exactly at the cutoff is still validated.
        // After the cutoff, trajectories are sent without validation.
        if (endDate != null && currentDate.compareTo(endDate) <= 0) {
            // 如果当前时间小于等于截至时间，进行数据校验
            validateLogisticsTrajectoryData(dto, currentDate, kmhEndDate);
        }
        sendMessage("LOGISTICS_TRAJECTORY", dto);
    }

}
