/*
 * Return-inbound create request that extends the SDK's ReturnorderCreateRequest. It adds a typed
 * header ExtendProps and a map of per-line OrderLineExtendProps keyed by order line number.
 */
package com.brasanor.tcbj.center.openapi.common.qimen.dto.request;

import com.qimen.api.request.ReturnorderCreateRequest;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 维智WMS退货入库单创建请求实体
 */
@ApiModel(value = "ReturnorderCreateRequestDto", description = "维智WMS退货入库单创建请求实体")
@Data
@EqualsAndHashCode(callSuper = true)
public class ReturnorderCreateRequestDto extends ReturnorderCreateRequest {

    /**
     * 单据扩展属性；下发前转换为 extendProps
     */
    @ApiModelProperty(name = "extendPropsDto", value = "单据扩展属性")
    private ExtendProps extendPropsDto;

    /**
     * 按订单行号存放的行扩展属性
     */
    @ApiModelProperty(name = "orderLineExtendPropsMap", value = "订单行扩展属性")
    private Map<String, OrderLineExtendProps> orderLineExtendPropsMap;

    /**
     * Header extras, covering the warehouse and owner fields plus businessType and easCode.
     */
    @Data
    public static class ExtendProps {
        private String inboundLogicWarehouse;
        private String inboundOwnerCode;
        private String inboundLogicWarehouseName;
        private String inboundPhysicsWarehouseCode;
        private String businessType;
        private String easCode;
    }

    /**
     * orderLineNo repeats the map key it is stored under, so the two must be kept equal whenever
     * either one changes.
     */
    @Data
    public static class OrderLineExtendProps {
        private String orderLineNo;
        private String barcode;
        private String goodsBarcode;
        private String ckCode;
    }
}
