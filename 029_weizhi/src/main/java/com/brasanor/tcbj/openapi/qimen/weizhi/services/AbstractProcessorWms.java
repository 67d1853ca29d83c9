/*
 * Maps Qimen WMS protocol traffic in both directions for the inventory center. Confirm callbacks
 * from the warehouse (stockout, delivery order, entry order, return order, storeprocess) are
 * turned locally into internal send-back DTOs with no remote call. Create, query, cancel and sync
 * requests go out through the injected Qimen client, and most responses are round-tripped through
 * fastjson into the expected response DTO. The outbound confirm mappers share one pattern: copy
 * header codes, return early with a close flag for cancelled or closed orders, flatten order lines
 * (one detail per batch when batches exist) through the shared detail builder and date parser,
 * then attach one shipping record. Each remote wrapper turns any exception into a BizException
 * carrying only the original message.
 */
package com.brasanor.tcbj.openapi.qimen.weizhi.services;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.date.DateUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.toolkit.Assert;
import com.baomidou.mybatisplus.core.toolkit.StringUtils;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.tcbj.center.openapi.common.qimen.constant.QimenOrderTypeEnum;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.request.DeliveryorderConfirmRequestDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.request.DeliveryorderCreateRequestDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.request.EntryorderConfirmRequestDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.request.EntryorderCreateRequestDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.request.InventoryQueryRequestDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.request.OrderCancelRequestDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.request.ReturnorderConfirmRequestDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.request.ReturnorderCreateRequestDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.request.SingleitemSynchronizeRequestDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.request.StockoutConfirmRequestDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.request.StockoutCreateRequestDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.request.StoreprocessConfirmRequestDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.request.StoreprocessCreateRequestDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.request.SupplierSynchronizeRequestDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.response.DeliveryorderCreateResponseDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.response.EntryorderCreateResponseDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.response.InventoryQueryResponseDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.response.OrderCancelResponseDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.response.ReturnorderCreateResponseDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.response.StockoutCreateResponseDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.response.WmsDailyDeliveryReportRespDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.TransportConfirmInfoReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.TransportOrderInfoReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsInSendBackDetailReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsInSendBackReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsOutSendBackDetailReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsOutSendBackReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsShippingInfoReqDto;
import com.brasanor.tcbj.openapi.qimen.weizhi.client.CommonQimenClient;
import com.brasanor.yundt.cube.center.inventory.api.cs.external.wms.ICsWmsApi;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.qimen.api.QimenResponse;
import com.qimen.api.request.DeliveryorderConfirmRequest;
import com.qimen.api.request.EntryorderQueryRequest;
import com.qimen.api.request.StockoutConfirmRequest;
import com.qimen.api.request.StockoutQueryRequest;
import com.qimen.api.response.EntryorderQueryResponse;
import com.qimen.api.response.SingleitemSynchronizeResponse;
import com.qimen.api.response.StockoutQueryResponse;
import com.qimen.api.response.StoreprocessCreateResponse;
import com.qimen.api.response.SupplierSynchronizeResponse;
import com.yunxi.dg.base.center.inventory.utils.AssertUtil;
import com.yunxi.dg.base.commons.utils.decimal.BigDecimalUtils;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 奇门WMS协议处理器基类
 */

public abstract class AbstractProcessorWms implements IProcessorWms {
    private static final Logger logger = LoggerFactory.getLogger(AbstractProcessorWms.class);

    /**
     * Every outbound operation here goes through this client's invoke, which returns a
     * QimenResponse that callers either cast or re-serialize.
     */
    @Resource private CommonQimenClient qimenClient;
    /**
     * Header status values that make each confirm mapper (except returnOrderConfirm) stop after
     * copying order codes and remark, returning a DTO flagged close with no lines or shipping
     * data.
     */
    private static final String CANCELED = "CANCELED";
    private static final String CLOSED = "CLOSED";
    @Autowired
    private ICsWmsApi wmsApi;

    /**
     * Builds an outbound send-back from a stockout confirm callback: header codes and remark
     * first, then extension fields from extendProps, detail lines per order line or per batch, and
     * finally one shipping record from the first package with header fallbacks.
     */
    @Override
    public WmsOutSendBackReqDto stockoutConfirm(StockoutConfirmRequestDto stockoutConfirmRequestDto) {
        WmsOutSendBackReqDto reqDto = new WmsOutSendBackReqDto();
        reqDto.setOutNoticeOrderNo(stockoutConfirmRequestDto.getDeliveryOrder().getDeliveryOrderCode());
        reqDto.setWmsOrderNo(stockoutConfirmRequestDto.getDeliveryOrder().getOutBizCode());
        Map extendProps = stockoutConfirmRequestDto.getExtendProps();
        // extendProps values are cast to String, so remark must arrive as text; an absent map or
        // key yields an empty remark.
        reqDto.setRemark((String) Optional.ofNullable(extendProps).map(r -> r.get("remark")).orElse(""));
        // Cancelled or closed orders carry only order numbers, remark and the close flag; details,
        // shipping and times are never filled.
        if (CANCELED.equals(stockoutConfirmRequestDto.getDeliveryOrder().getStatus()) || CLOSED.equals(stockoutConfirmRequestDto.getDeliveryOrder().getStatus())) {
            reqDto.setClose(true);
            return reqDto;
        }
        // The orderLineDetails value is stored through toString, whatever JSON type it arrived as;
        // absent gives "".
        reqDto.setExtensionExternal(Optional.ofNullable(extendProps).map(r -> r.get("orderLineDetails")).orElse("").toString());
        // These flags are true only when the value equals the string "1"; a numeric 1 or "true"
        // leaves them false.
        reqDto.setAppendLogistics(Objects.equals(Optional.ofNullable(extendProps).map(r -> r.get("appendLogistics")).orElse(""), "1"));
        reqDto.setUpdateCarrierFlag(Objects.equals(Optional.ofNullable(extendProps).map(r -> r.get("updateCarrier")).orElse(""), "1"));
        // Defaults to "0" when extendProps or the key is missing, so a missing key gives zero; a
        // present value must be numeric text or the BigDecimal constructor throws
        // NumberFormatException.
        reqDto.setMergeQuantity(new BigDecimal((String) Optional.ofNullable(extendProps).orElse(Maps.newHashMap()).getOrDefault("mergeQuantity", "0")));
        reqDto.setTotalCartons(new BigDecimal((String) Optional.ofNullable(extendProps).orElse(Maps.newHashMap()).getOrDefault("totalCartons", "0")));
        reqDto.setCarNum(Optional.ofNullable(extendProps).map(r -> r.get("carNum")).orElse("").toString());
        reqDto.setDriverName(Optional.ofNullable(extendProps).map(r -> r.get("driverName")).orElse("").toString());
        reqDto.setDriverPhone(Optional.ofNullable(extendProps).map(r -> r.get("driverPhone")).orElse("").toString());
        reqDto.setMergeOrderNo(Optional.ofNullable(extendProps).map(r -> r.get("mergeOrderNo")).orElse("").toString());
        // Security codes are keyed by order line number and looked up per detail in the builder;
        // missing map gives an empty map so lookups return null.
        Map<String, String> securityCodesMap = (Map<String, String>) Optional.ofNullable(extendProps).orElse( Maps.newHashMap()).getOrDefault("securityCodesMap", new HashMap<>());
        // Provisional out time; it is overwritten at the end with the shipping delivery time,
        // which falls back to the current time.
        reqDto.setOutTime(DateUtil.parse(stockoutConfirmRequestDto.getDeliveryOrder().getOrderConfirmTime()));
        // AtomicReference holders are used because lambdas cannot reassign local variables;
        // hasBatch records that any line had batches, hasQuantity that any batch quantity was
        // positive.
        AtomicReference<Boolean> hasBatch = new AtomicReference<>(false);
        AtomicReference<Boolean> hasQuantity = new AtomicReference<>(false);
        // Each line without batches becomes one detail with the line quantity; a line with batches
        // becomes one detail per batch. Example: line A with no batches and qty 5 plus line B with
        // batches of 2 and 0 gives three details with quantities 5, 2 and 0.
        reqDto.setDetailReqDtoList((Optional.ofNullable(stockoutConfirmRequestDto.getOrderLines()).orElse(Lists.newArrayList())).stream().flatMap(orderLine -> {
            if (CollectionUtil.isEmpty(orderLine.getBatchs())) {
                // The batch falls back to the produce code when the line batch code is null or
                // blank.
                return Lists.newArrayList(buildWmsOutSendBackDetailReqDto(stockoutConfirmRequestDto.getDeliveryOrder().getWarehouseCode() ,securityCodesMap, orderLine, Optional.ofNullable(orderLine.getBatchCode()).filter(StringUtils::isNotBlank).orElse(orderLine.getProduceCode()))).stream();
            } else {
                hasBatch.set(true);
                return orderLine.getBatchs().stream().map(batch -> {
                    WmsOutSendBackDetailReqDto detailReqDto = buildWmsOutSendBackDetailReqDto(stockoutConfirmRequestDto.getDeliveryOrder().getWarehouseCode(), securityCodesMap, orderLine, Optional.ofNullable(batch.getBatchCode()).filter(StringUtils::isNotBlank).orElse(batch.getProduceCode()));
                    // Batch quantity replaces the line quantity set by the builder; it is also
                    // parsed with Integer.valueOf, so it must be whole-number text such as "3".
                    detailReqDto.setQuantity(new BigDecimal(batch.getActualQty()));
                    if (Integer.valueOf(batch.getActualQty()) > 0) {
                        hasQuantity.set(true);
                    }
                    // Batch dates replace the line dates the builder set, including setting them
                    // to null when the batch has none.
                    detailReqDto.setExpireTime(parseTime(batch.getExpireDate()));
                    detailReqDto.setProduceTime(parseTime(batch.getProductDate()));
                    return detailReqDto;
                });
            }
        }).collect(Collectors.toList()));
        // The zero check runs only when some line had batches, and it passes if any batch anywhere
        // is positive. Example: batches 0 and 0 fail with the message, batches 0 and 4 pass; lines
        // without batches are never checked.
        if (hasBatch.get()) {
            AssertUtil.isTrue(hasQuantity.get(),"订单发货数量不能为0");
        }
        WmsShippingInfoReqDto req = new WmsShippingInfoReqDto();
        req.setWmsOrderNo(stockoutConfirmRequestDto.getDeliveryOrder().getOutBizCode());
        // Only the first package is read; later packages are ignored, and a null or empty list
        // leaves shipping fields for the header fallbacks below.
        Optional.ofNullable(stockoutConfirmRequestDto.getPackages())
                .filter(CollUtil::isNotEmpty)
                .map(p -> p.get(0))
                .ifPresent(p -> {
                    req.setShippingCompanyName(p.getLogisticsName());
                    req.setShippingCompanyCode(p.getLogisticsCode());
                    // consignNo is still unset here, so shippingNo takes the header express code;
                    // both are recomputed after this block.
                    req.setShippingNo(Optional.ofNullable(req.getConsignNo()).filter(StringUtils::isNotBlank).orElse(stockoutConfirmRequestDto.getDeliveryOrder().getExpressCode()));
                    req.setConsignNo(Optional.ofNullable(p.getExpressCode()).orElse(stockoutConfirmRequestDto.getDeliveryOrder().getExpressCode()));
                    // Package volume is divided by 1000 to six decimal places, e.g. 2500 becomes
                    // 2.500000; weight is passed through unchanged.
                    reqDto.setVolume(BigDecimalUtils.divide(BigDecimalUtils.parse(p.getVolume()), BigDecimalUtils.parse("1000"), 6));
                    reqDto.setWeight(BigDecimalUtils.parse(p.getWeight()));
                });
        // Company code and name fall back to the delivery order header when the package is missing
        // or its value is blank.
        req.setShippingCompanyCode(Optional.ofNullable(req.getShippingCompanyCode()).filter(StringUtils::isNotBlank).orElse(stockoutConfirmRequestDto.getDeliveryOrder().getLogisticsCode()));
        req.setShippingCompanyName(Optional.ofNullable(req.getShippingCompanyName()).filter(StringUtils::isNotBlank).orElse(stockoutConfirmRequestDto.getDeliveryOrder().getLogisticsName()));
        req.setLogisticsType((String) Optional.ofNullable(extendProps).map(r -> r.get("logisticsType")).orElse(""));
        // consignNo keeps the package express code when non-blank, otherwise the header express
        // code; shippingNo is then derived from consignNo, so the two end up equal whenever either
        // source was present.
        req.setConsignNo(Optional.ofNullable(req.getConsignNo()).filter(StringUtils::isNotBlank).orElse(stockoutConfirmRequestDto.getDeliveryOrder().getExpressCode()));
        req.setShippingNo(Optional.ofNullable(req.getConsignNo()).filter(StringUtils::isNotBlank).orElse(stockoutConfirmRequestDto.getDeliveryOrder().getExpressCode()));
        // Confirm time is parsed with hutool; when parsing yields null the current time is used,
        // so the shipping record always has a delivery time.
        req.setDeliveryTime(DateUtil.parse(stockoutConfirmRequestDto.getDeliveryOrder().getOrderConfirmTime()));
        if (null == req.getDeliveryTime()) {
            req.setDeliveryTime(new Date());
        }
        // Out time is aligned with the final delivery time so header and shipping times agree.
        reqDto.setOutTime(req.getDeliveryTime());
        reqDto.setShippingInfoReqDtoList(Lists.newArrayList(req));
        return reqDto;
    }

    /**
     * Shared per-line builder for stockout and delivery-order confirms: sets batch, line quantity
     * (absent becomes 0), warehouse, SKU, numeric line id, comma-joined serial numbers, security
     * code and line dates. Callers may then override quantity and dates per batch.
     */
    private WmsOutSendBackDetailReqDto buildWmsOutSendBackDetailReqDto(String warehouseCode ,Map<String, String> securityCodesMap, StockoutConfirmRequest.OrderLine orderLine, String batchCode) {
        WmsOutSendBackDetailReqDto wmsOutSendBackDetailReqDto = new WmsOutSendBackDetailReqDto();
        wmsOutSendBackDetailReqDto.setBatch(batchCode);
        wmsOutSendBackDetailReqDto.setQuantity(new BigDecimal(Optional.ofNullable(orderLine.getActualQty()).orElse("0")));
        wmsOutSendBackDetailReqDto.setWarehouseCode(warehouseCode);
        wmsOutSendBackDetailReqDto.setSkuCode(orderLine.getItemCode());
        try {
            // Line numbers that are null or not numeric throw NumberFormatException, which is
            // caught, so the detail is kept with no trade order item id.
            wmsOutSendBackDetailReqDto.setTradeOrderItemId(Long.valueOf(orderLine.getOrderLineNo()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Serial numbers are joined with commas, e.g. ["A1","A2"] becomes "A1,A2"; a missing list
        // gives "".
        wmsOutSendBackDetailReqDto.setStringCode(
                Optional.ofNullable(orderLine.getSnList())
                        .map(StockoutConfirmRequest.SnList::getSn)
                        .map(strings -> String.join(",", strings))
                        .orElse(""));
        // Looked up by the raw line number string; null when the map has no entry for this line.
        wmsOutSendBackDetailReqDto.setSecurityCode(securityCodesMap.get(orderLine.getOrderLineNo()));
        wmsOutSendBackDetailReqDto.setExpireTime(this.parseTime(orderLine.getExpireDate()));
        wmsOutSendBackDetailReqDto.setProduceTime(this.parseTime(orderLine.getProductDate()));
        return wmsOutSendBackDetailReqDto;
    }

    /**
     * Builds an inbound send-back from an entry-order confirm callback: header codes and remark,
     * early close for cancelled or closed orders, operate time, and one detail per order line
     * without batch splitting.
     */
    @Override
    public WmsInSendBackReqDto entryorderConfirm(EntryorderConfirmRequestDto entryorderConfirmRequestDto) {
        logger.info("入库单确认数据处理：{}", JSON.toJSONString(entryorderConfirmRequestDto));
        WmsInSendBackReqDto wms = new WmsInSendBackReqDto();
        wms.setWmsOrderNo(entryorderConfirmRequestDto.getEntryOrder().getOutBizCode());
        wms.setInNoticeOrderNo(entryorderConfirmRequestDto.getEntryOrder().getEntryOrderCode());
        wms.setRemark((String) Optional.ofNullable(entryorderConfirmRequestDto.getExtendProps()).map(r -> r.get("remark")).orElse(""));

        if (CANCELED.equals(entryorderConfirmRequestDto.getEntryOrder().getStatus()) || CLOSED.equals(entryorderConfirmRequestDto.getEntryOrder().getStatus())) {
            wms.setClose(true);
            return wms;
        }

        // Operate time is parsed only when present, using the full date-time pattern; otherwise in
        // time stays unset.
        Optional.ofNullable(entryorderConfirmRequestDto.getEntryOrder().getOperateTime()).ifPresent(date -> {
            wms.setInTime(com.brasanor.cube.utils.DateUtil.parseDate(date, "yyyy-MM-dd HH:mm:ss"));
        });

        wms.setDetailReqDtoList(Optional.ofNullable(entryorderConfirmRequestDto.getOrderLines()).orElse(Lists.newArrayList()).stream().map(orderLine -> {
            WmsInSendBackDetailReqDto detailReqDto = new WmsInSendBackDetailReqDto();
            // Falls back to the produce code only when the batch code is null; a blank batch code
            // is kept as is, unlike the outbound mappers.
            detailReqDto.setBatch(Optional.ofNullable(orderLine.getBatchCode()).orElse(orderLine.getProduceCode()));
            detailReqDto.setQuantity(new BigDecimal(Optional.ofNullable(orderLine.getActualQty()).orElse("0")));
            detailReqDto.setWarehouseCode(entryorderConfirmRequestDto.getEntryOrder().getWarehouseCode());
            detailReqDto.setSkuCode(orderLine.getItemCode());
            // Non-numeric or missing line numbers leave the trade order item id unset instead of
            // failing the whole confirm.
            try {
                detailReqDto.setTradeOrderItemId(Long.valueOf(orderLine.getOrderLineNo()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // Line dates use the date-only pattern and are parsed only when present.
            Optional.ofNullable(orderLine.getProductDate()).ifPresent(dete -> {
                detailReqDto.setProduceTime(com.brasanor.cube.utils.DateUtil.parseDate(dete, "yyyy-MM-dd"));
            });
            Optional.ofNullable(orderLine.getExpireDate()).ifPresent(dete -> {
                detailReqDto.setExpireTime(com.brasanor.cube.utils.DateUtil.parseDate(dete, "yyyy-MM-dd"));
            });
            return detailReqDto;
        }).collect(Collectors.toList()));

        return wms;
    }

    /**
     * Unlike the other wrappers, the raw response is cast straight to the query response type
     * rather than re-serialized.
     */
    @Override
    public EntryorderQueryResponse entryorderQuery(EntryorderQueryRequest entryorderQueryRequest) {
        try {
            return (EntryorderQueryResponse)qimenClient.invoke(entryorderQueryRequest);
        } catch (Exception e) {
            e.printStackTrace();
            throw new BizException(e.getMessage());
        }
    }

    @Override
    public StockoutQueryResponse stockoutQuery(StockoutQueryRequest stockoutQueryRequest) {
        try {
            return (StockoutQueryResponse)qimenClient.invoke(stockoutQueryRequest);
        } catch (Exception e) {
            e.printStackTrace();
            throw new BizException(e.getMessage());
        }
    }

    @Override
    public InventoryQueryResponseDto inventoryQuery(InventoryQueryRequestDto inventoryQueryRequest) {
        // The response is serialized to JSON and parsed back, so fields map into the DTO by name
        // and unmatched fields are dropped.
        try {
            QimenResponse invoke = qimenClient.invoke(inventoryQueryRequest);
            return JSONObject.parseObject(JSONObject.toJSONString(invoke),
                    InventoryQueryResponseDto.class);
        } catch (Exception e) {
            e.printStackTrace();
            throw new BizException(e.getMessage());
        }
    }

    @Override
    public OrderCancelResponseDto cancel(OrderCancelRequestDto orderCancelRequestDto) {
        // The order code is checked before any remote call, so an empty code fails with this
        // message instead of reaching the WMS.
        Assert.notEmpty(orderCancelRequestDto.getOrderCode(), "单号不能为空");
        try {
            QimenResponse invoke = qimenClient.invoke(orderCancelRequestDto);
            return JSONObject.parseObject(JSONObject.toJSONString(invoke),
                    OrderCancelResponseDto.class);
        } catch (Exception e) {
            e.printStackTrace();
            throw new BizException(e.getMessage());
        }
    }

    @Override
    public EntryorderCreateResponseDto entryorderCreate(EntryorderCreateRequestDto entryorderCreateRequestDto) {
        try {
            QimenResponse invoke = qimenClient.invoke(entryorderCreateRequestDto);
            return JSONObject.parseObject(JSONObject.toJSONString(invoke),
                    EntryorderCreateResponseDto.class);
        } catch (Exception e) {
            e.printStackTrace();
            throw new BizException(e.getMessage());
        }
    }



    @Override
    public StockoutCreateResponseDto stockoutCreate(StockoutCreateRequestDto stockoutCreateRequestDto) {
        try {
            return JSONObject.parseObject(JSONObject.toJSONString(qimenClient.invoke(stockoutCreateRequestDto)),
                    StockoutCreateResponseDto.class);
        } catch (Exception e) {
            e.printStackTrace();
            throw new BizException(e.getMessage());
        }
    }

    @Override
    public DeliveryorderCreateResponseDto deliveryOrderCreate(DeliveryorderCreateRequestDto deliveryorderCreateRequestDto) {
        try {
            return JSONObject.parseObject(JSONObject.toJSONString(qimenClient.invoke(deliveryorderCreateRequestDto)),
                    DeliveryorderCreateResponseDto.class);
        } catch (Exception e) {
            e.printStackTrace();
            throw new BizException(e.getMessage());
        }
    }

    /**
     * Delivery-order variant of the outbound send-back. Compared with stockoutConfirm it also sets
     * the platform order number from the first related order, but reads no vehicle, carton-detail
     * or carrier-update extension fields, runs no zero-quantity check, and sets neither out time,
     * volume nor weight.
     */
    @Override
    public WmsOutSendBackReqDto deliveryOrderConfirm(DeliveryorderConfirmRequestDto deliveryorderConfirmRequestDto) {
        WmsOutSendBackReqDto reqDto = new WmsOutSendBackReqDto();
        reqDto.setOutNoticeOrderNo(deliveryorderConfirmRequestDto.getDeliveryOrder().getDeliveryOrderCode());
        reqDto.setWmsOrderNo(deliveryorderConfirmRequestDto.getDeliveryOrder().getOutBizCode());
        reqDto.setRemark((String) Optional.ofNullable(deliveryorderConfirmRequestDto.getExtendProps()).map(r -> r.get("remark")).orElse(""));
        if (CANCELED.equals(deliveryorderConfirmRequestDto.getDeliveryOrder().getStatus()) || CLOSED.equals(deliveryorderConfirmRequestDto.getDeliveryOrder().getStatus())) {
            reqDto.setClose(true);
            return reqDto;
        }
        reqDto.setAppendLogistics(Objects.equals(Optional.ofNullable(deliveryorderConfirmRequestDto.getExtendProps()).map(r -> r.get("appendLogistics")).orElse(""), "1"));
        Optional.ofNullable(deliveryorderConfirmRequestDto.getDeliveryOrder().getRelatedOrders()).filter(
                CollUtil::isNotEmpty).ifPresent(od -> {
                    // Only the first related order supplies the platform order number; an absent
                    // or empty list leaves it unset.
                    reqDto.setPlatformOrderNo(((DeliveryorderConfirmRequest.RelatedOrder) od.get(0)).getOrderCode());
        });
        reqDto.setMergeQuantity(new BigDecimal((String) Optional.ofNullable(deliveryorderConfirmRequestDto.getExtendProps()).orElse(Maps.newHashMap()).getOrDefault("mergeQuantity", "0")));
        reqDto.setTotalCartons(new BigDecimal((String) Optional.ofNullable(deliveryorderConfirmRequestDto.getExtendProps()).orElse(Maps.newHashMap()).getOrDefault("totalCartons", "0")));
        // Same line-number keyed security code map as in stockoutConfirm, defaulting to empty.
        Map<String, String> securityCodesMap = (Map<String, String>) Optional.ofNullable(deliveryorderConfirmRequestDto.getExtendProps()).orElse(Maps.newHashMap()).getOrDefault("securityCodesMap", new HashMap<>());
        reqDto.setDetailReqDtoList((Optional.ofNullable(deliveryorderConfirmRequestDto.getOrderLines()).orElse(Lists.newArrayList())).stream().flatMap(orderLine -> {
            // The delivery line is copied by property name into a stockout line so the shared
            // builder can be reused; fields without a same-named counterpart are not carried over.
            StockoutConfirmRequest.OrderLine line = BeanUtil.copyProperties(orderLine, StockoutConfirmRequest.OrderLine.class);
            if (CollectionUtil.isEmpty(orderLine.getBatchs())) {
                // Without batches, one detail per line; the batch falls back to the produce code
                // when the line batch code is null or blank.
                return Lists.newArrayList(buildWmsOutSendBackDetailReqDto(deliveryorderConfirmRequestDto.getDeliveryOrder().getWarehouseCode(), securityCodesMap, line, Optional.ofNullable(orderLine.getBatchCode()).filter(StringUtils::isNotBlank).orElse(orderLine.getProduceCode()))).stream();
            } else {
                return orderLine.getBatchs().stream().map(batch -> {
                    WmsOutSendBackDetailReqDto detailReqDto = buildWmsOutSendBackDetailReqDto(deliveryorderConfirmRequestDto.getDeliveryOrder().getWarehouseCode(), securityCodesMap, line, Optional.ofNullable(batch.getBatchCode()).filter(StringUtils::isNotBlank).orElse(batch.getProduceCode()));
                    // Batch quantity replaces the line quantity; there is no check that any batch
                    // quantity is positive here.
                    detailReqDto.setQuantity(new BigDecimal(batch.getActualQty()));
                    detailReqDto.setExpireTime(parseTime(batch.getExpireDate()));
                    detailReqDto.setProduceTime(parseTime(batch.getProductDate()));
                    return detailReqDto;
                });
            }
        }).collect(Collectors.toList()));
        WmsShippingInfoReqDto req = new WmsShippingInfoReqDto();
        req.setWmsOrderNo(deliveryorderConfirmRequestDto.getDeliveryOrder().getOutBizCode());
        // Only the first package is used; here both shipping and consign numbers take the package
        // express code, falling back to the header express code when it is null.
        Optional.ofNullable(deliveryorderConfirmRequestDto.getPackages()).filter(CollUtil::isNotEmpty).map(p -> p.get(0)).ifPresent(p -> {
            req.setShippingCompanyName(p.getLogisticsName());
            req.setShippingCompanyCode(p.getLogisticsCode());
            req.setShippingNo(Optional.ofNullable(p.getExpressCode()).orElse(deliveryorderConfirmRequestDto.getDeliveryOrder().getExpressCode()));
            req.setConsignNo(Optional.ofNullable(p.getExpressCode()).orElse(deliveryorderConfirmRequestDto.getDeliveryOrder().getExpressCode()));
        });
        // Header logistics code and name fill in whenever the package value is missing or blank.
        req.setShippingCompanyCode(Optional.ofNullable(req.getShippingCompanyCode()).filter(StringUtils::isNotBlank).orElse(deliveryorderConfirmRequestDto.getDeliveryOrder().getLogisticsCode()));
        req.setShippingCompanyName(Optional.ofNullable(req.getShippingCompanyName()).filter(StringUtils::isNotBlank).orElse(deliveryorderConfirmRequestDto.getDeliveryOrder().getLogisticsName()));
        req.setLogisticsType((String) Optional.ofNullable(deliveryorderConfirmRequestDto.getExtendProps()).map(r -> r.get("logisticsType")).orElse(""));
        // consignNo falls back to the header express code when blank, and shippingNo is then set
        // from consignNo, so both end up with the same value.
        req.setConsignNo(Optional.ofNullable(req.getConsignNo()).filter(StringUtils::isNotBlank).orElse(deliveryorderConfirmRequestDto.getDeliveryOrder().getExpressCode()));
        req.setShippingNo(Optional.ofNullable(req.getConsignNo()).filter(StringUtils::isNotBlank).orElse(deliveryorderConfirmRequestDto.getDeliveryOrder().getExpressCode()));
        // A confirm time that parses to null is replaced by the current time.
        req.setDeliveryTime(DateUtil.parse(deliveryorderConfirmRequestDto.getDeliveryOrder().getOrderConfirmTime()));
        if (null == req.getDeliveryTime()) {
            req.setDeliveryTime(new Date());
        }
        reqDto.setShippingInfoReqDtoList(Lists.newArrayList(req));
        return reqDto;
    }

    /**
     * Parses a date-only string with the yyyy-MM-dd pattern; null input returns null rather than
     * throwing.
     */
    private Date parseTime(String de) {
        return Optional.ofNullable(de).map(date -> {
            return com.brasanor.cube.utils.DateUtil.parseDate(date, "yyyy-MM-dd");
        }).orElse(null);
    }

    /**
     * Before the call, the typed extension DTO, when present, replaces extendProps with its
     * generic JSON form, and each line's typed extension props are added to that line's
     * extendProps.
     */
    @Override
    public ReturnorderCreateResponseDto returnOrderCreate(ReturnorderCreateRequestDto returnorderCreateRequestDto) {
        try {
            // The typed extension replaces extendProps wholesale, so any props already on the
            // request are discarded rather than merged.
            Optional.ofNullable(returnorderCreateRequestDto.getExtendPropsDto()).ifPresent(prop -> returnorderCreateRequestDto.setExtendProps(JSONObject.parseObject(JSONObject.toJSONString(returnorderCreateRequestDto.getExtendPropsDto()))));
            Optional.ofNullable(returnorderCreateRequestDto.getOrderLineExtendPropsMap()).ifPresent(map -> {
                // When the per-line map is present the order lines must be non-null; lines whose
                // line number has no entry are left untouched.
                returnorderCreateRequestDto.getOrderLines().forEach(o -> {
                    Optional.ofNullable(map.get(o.getOrderLineNo())).ifPresent(ex -> {
                        Map<String, Object> lineProps = Optional.ofNullable(o.getExtendProps()).orElseGet(HashMap::new);
                        // putAll lets the typed line props overwrite existing keys of the same
                        // name on that line.
                        lineProps.putAll(JSONObject.parseObject(JSONObject.toJSONString(ex)));
                        o.setExtendProps(lineProps);
                    });
                });
            });
            return JSONObject.parseObject(JSONObject.toJSONString(qimenClient.invoke(returnorderCreateRequestDto)),
                    ReturnorderCreateResponseDto.class);
        } catch (Exception e) {
            e.printStackTrace();
            throw new BizException(e.getMessage());
        }
    }

    /**
     * Maps a return-order confirm into an inbound send-back. Three paths by order type: the daily
     * delivery report returns early with only the report list and order type; the two transport
     * types set their flags and parsed extension DTOs and then continue into the normal return
     * mapping.
     */
    @Override
    public WmsInSendBackReqDto returnOrderConfirm(ReturnorderConfirmRequestDto returnorderConfirmRequestDto) {
        logger.info("退货入库单确认：{}", JSON.toJSONString(returnorderConfirmRequestDto));
        WmsInSendBackReqDto wms = new WmsInSendBackReqDto();
        ReturnorderConfirmRequestDto.ReturnOrder returnOrder = returnorderConfirmRequestDto.getReturnOrder();
        // The report type is matched against the enum description, while the transport types below
        // are matched against the enum code.
        if (QimenOrderTypeEnum.DAILY_DELIVERY_REPORT.getDesc().equals(returnOrder.getOrderType())) {
            //发货统计报表返参处理
            logger.info("每日发货报表查询返参：{}", JSON.toJSONString(returnorderConfirmRequestDto));
            // Order lines must be non-null here and each line's extendProps non-null; lines with
            // empty extendProps are skipped, and each remaining line becomes one report row.
            List<WmsDailyDeliveryReportRespDto> dailyDeliveryReportDtoList = returnorderConfirmRequestDto.getOrderLines().stream().filter(e -> !e.getExtendProps().isEmpty())
                    .map(e -> {
                                String extendProps = JSON.toJSONString(e.getExtendProps());
                                // The line's extendProps are re-serialized and parsed into the
                                // report DTO, so fields map by JSON name.
                                WmsDailyDeliveryReportRespDto dailyDeliveryReportRespDto = JSON.parseObject(extendProps,WmsDailyDeliveryReportRespDto.class);
                                //解析base64
                                if(StringUtils.isNotBlank(dailyDeliveryReportRespDto.getItemDetails())){
                                    try {
                                        String str = dailyDeliveryReportRespDto.getItemDetails();
                                        // itemDetails holds Base64 text whose bytes are UTF-8
                                        // JSON; it is decoded and parsed as an array of report
                                        // detail rows. Text that is not valid Base64 makes the
                                        // decoder throw IllegalArgumentException, which this catch
                                        // does not handle.
                                        byte[] decode = Base64.getDecoder().decode(str);
                                        String byteToText = new String(decode,"UTF-8");
                                        logger.info("byteToText = {}", byteToText);
                                        List<WmsDailyDeliveryReportRespDto.WmsDailyDeliveryReportDetailRespDto> detail = JSON.parseArray(byteToText, WmsDailyDeliveryReportRespDto.WmsDailyDeliveryReportDetailRespDto.class);
                                        dailyDeliveryReportRespDto.setWmsDailyDeliveryReportDetailRespDtos(detail);
                                    }catch (UnsupportedEncodingException unsupportedEncodingException){
                                        unsupportedEncodingException.printStackTrace();
                                    }
                            }
                                return dailyDeliveryReportRespDto;
                            }

                    ).collect(Collectors.toList());
            wms.setWmsDailyDeliveryReportRespDtoList(dailyDeliveryReportDtoList);
            wms.setOrderType(returnOrder.getOrderType());
            return wms;
        }

        // Transport order info marks the DTO as a transfer consignment and, when extendProps
        // exist, parses them by field name into the transport order DTO; processing then continues
        // below.
        if(QimenOrderTypeEnum.TRANSPORT_ORDER_INFO.getCode().equals(returnOrder.getOrderType())){
            //标识为物流转货类型
            wms.setTransferConsignmentFlag(true);
            if(null != returnorderConfirmRequestDto.getExtendProps()){
                TransportOrderInfoReqDto transportOrderInfoReqDto = JSON.parseObject(
                        JSONObject.toJSONString(returnorderConfirmRequestDto.getExtendProps()),TransportOrderInfoReqDto.class);

                wms.setTransportOrderInfoReqDto(transportOrderInfoReqDto);
            }
        }
        // Transport confirm info sets the confirm flag and parses extendProps into the confirm DTO
        // the same way; this check is separate from the one above.
        if(QimenOrderTypeEnum.TRANSPORT_CONFIRM_INFO.getCode().equals(returnOrder.getOrderType())){
            //物流转货确认
            wms.setTransferConsignmentConfirmFlag(true);
            if(null != returnorderConfirmRequestDto.getExtendProps()){
                TransportConfirmInfoReqDto transportConfirmInfoReqDto = JSON.parseObject(
                        JSONObject.toJSONString(returnorderConfirmRequestDto.getExtendProps()),TransportConfirmInfoReqDto.class);

                wms.setTransportConfirmInfoReqDto(transportConfirmInfoReqDto);
            }
        }
        // Common return mapping runs for both transport types and plain returns: codes, referenced
        // platform order and confirm time.
        wms.setWmsOrderNo(returnOrder.getOutBizCode());
        wms.setInNoticeOrderNo(returnOrder.getReturnOrderCode());
        wms.setPlatformOrderNo(returnOrder.getRefOrderCode());
        Optional.ofNullable(returnOrder.getOrderConfirmTime()).ifPresent(date -> {
            wms.setInTime(com.brasanor.cube.utils.DateUtil.parseDate(date, "yyyy-MM-dd HH:mm:ss"));
        });
        // One detail per order line; the batch code is used without a produce-code fallback, and
        // only the production date is parsed, so expire time stays unset.
        wms.setDetailReqDtoList(Optional.ofNullable(returnorderConfirmRequestDto.getOrderLines()).orElse(Lists.newArrayList()).stream().map(orderLine -> {
            WmsInSendBackDetailReqDto detailReqDto = new WmsInSendBackDetailReqDto();
            detailReqDto.setBatch(orderLine.getBatchCode());
            detailReqDto.setQuantity(new BigDecimal(Optional.ofNullable(orderLine.getActualQty()).orElse("0")));
            detailReqDto.setWarehouseCode(returnOrder.getWarehouseCode());
            detailReqDto.setSkuCode(orderLine.getItemCode());
            // Line numbers that are null or not numeric leave the trade order item id unset.
            try {
                detailReqDto.setTradeOrderItemId(Long.valueOf(orderLine.getOrderLineNo()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            detailReqDto.setProduceTime(parseTime(orderLine.getProductDate()));
            return detailReqDto;
        }).collect(Collectors.toList()));

        return wms;
    }

    @Override
    public SingleitemSynchronizeResponse singleItemSynchronize(SingleitemSynchronizeRequestDto singleitemSynchronizeRequestDto) {
        try {
            // The typed extension is converted to a JSON object in extendProps and the typed field
            // is cleared before the request is serialized.
            Optional.ofNullable(singleitemSynchronizeRequestDto.getExtendPropsDto()).ifPresent(ex -> {
                singleitemSynchronizeRequestDto.setExtendPropsDto(null);
                singleitemSynchronizeRequestDto.setExtendProps(JSONObject.parseObject(JSONObject.toJSONString(ex)));
            });
            return JSONObject.parseObject(JSONObject.toJSONString(qimenClient.invoke(singleitemSynchronizeRequestDto)),
                    SingleitemSynchronizeResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            throw new BizException(e.getMessage());
        }
    }

    @Override
    public SupplierSynchronizeResponse supplierSynchronize(SupplierSynchronizeRequestDto supplierSynchronizeRequestDto) {
        try {
            // For suppliers the typed extension is serialized as a JSON string into the remark
            // field, and the typed field is cleared.
            Optional.ofNullable(supplierSynchronizeRequestDto.getExtendPropsDto()).ifPresent(ex -> {
                supplierSynchronizeRequestDto.setExtendPropsDto(null);
                supplierSynchronizeRequestDto.setRemark(JSONObject.toJSONString(ex));
            });
            // Logs the full outgoing payload after the remark has been rewritten.
            logger.info("客户资料同步奇门信息:{}", JSONObject.toJSONString(supplierSynchronizeRequestDto));
            return JSONObject.parseObject(JSONObject.toJSONString(qimenClient.invoke(supplierSynchronizeRequestDto)),
                    SupplierSynchronizeResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            throw new BizException(e.getMessage());
        }
    }

    @Override
    public StoreprocessCreateResponse ocsToWms(StoreprocessCreateRequestDto storeprocessCreateRequestDto) {
        try {
            return com.alibaba.fastjson.JSONObject.parseObject(com.alibaba.fastjson.JSONObject.toJSONString(qimenClient.invoke(storeprocessCreateRequestDto)),
                    StoreprocessCreateResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            throw new BizException(e.getMessage());
        }
    }

    /**
     * Validates a storeprocess confirm callback and returns the same instance, mutated in place.
     * extendProps is required; when the return order's orderType is blank it must be supplied as a
     * non-blank orderType key in extendProps, which is then copied onto the return order.
     */
    @Override
    public StoreprocessConfirmRequestDto wmsToOcs(StoreprocessConfirmRequestDto storeprocessConfirmRequestDto) {
        if(Objects.isNull(storeprocessConfirmRequestDto.getExtendProps())){
            throw new BizException("必传参数扩展为空");
        }
        if(StringUtils.isBlank(storeprocessConfirmRequestDto.getReturnOrder().getOrderType())){
            Map extendPropsMap = storeprocessConfirmRequestDto.getExtendProps();
            // A missing key or blank value rejects the request; an orderType already on the return
            // order is kept and extendProps is not consulted.
            if(!extendPropsMap.containsKey("orderType") ||StringUtils.isBlank(extendPropsMap.get("orderType").toString())){
                throw new BizException("必传参数orderType为空");
            }
            storeprocessConfirmRequestDto.getReturnOrder().setOrderType(extendPropsMap.get("orderType").toString());
        }

        return storeprocessConfirmRequestDto;
    }
}
