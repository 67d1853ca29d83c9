/*
 * Carries the header data of a receive notice order as a plain bean that is mapped to and from
 * JSON and described in the generated API docs. Lombok's @Data generates the getters, setters,
 * equals, hashCode and toString, so the class only holds state and has no behaviour of its own.
 * Each @JsonProperty fixes the JSON key to the field name, and each @ApiModelProperty repeats that
 * key with a label for the docs. The fields cover document numbers, the receiving shop, the
 * receiving and delivering logic warehouses, logistics details and a list of
 * ReceiveNoticeOrderDetailVO lines. That list is marked @Valid, so bean validation of an order
 * also checks each line. Both list fields start as null, so a payload that omits them leaves null
 * rather than an empty list, and readers must check for null before iterating.
 */
package com.brasanor.tcbj.pms.biz.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

import javax.validation.Valid;

import lombok.Data;

/**
 * ReceiveNoticeOrderVOAllOf
 */
@ApiModel(value = "ReceiveNoticeOrderVOAllOf", description = "")
@Data
public class ReceiveNoticeOrderVOAllOf {

    /**
     * 业务类型
     */
    @JsonProperty("businessType")
    @ApiModelProperty(name = "businessType", value = "业务类型")
    private String businessType;

    /**
     * 收货通知单号
     */
    @JsonProperty("documentNo")
    @ApiModelProperty(name = "documentNo", value = "收货通知单号")
    private String documentNo;

    /**
     * id
     */
    @JsonProperty("id")
    @ApiModelProperty(name = "id", value = "id")
    private String id;

    /**
     * 单据状态,待定
     */
    @JsonProperty("orderStatus")
    @ApiModelProperty(name = "orderStatus", value = "单据状态,待定")
    private String orderStatus;

    /**
     * 前置单号
     */
    @JsonProperty("preOrderNo")
    @ApiModelProperty(name = "preOrderNo", value = "前置单号")
    private String preOrderNo;

    /**
     * 关联单据号
     */
    @JsonProperty("relevanceNo")
    @ApiModelProperty(name = "relevanceNo", value = "关联单据号")
    private String relevanceNo;

    @JsonProperty("resultNo")
    @ApiModelProperty(name = "resultNo", value = "结果单号")
    private List<String> resultNo = null;

    /**
     * 收货店铺编码
     */
    @JsonProperty("shopCode")
    @ApiModelProperty(name = "shopCode", value = "收货店铺编码")
    private String shopCode;

    /**
     * 收货店铺ID
     */
    @JsonProperty("shopId")
    @ApiModelProperty(name = "shopId", value = "收货店铺ID")
    private String shopId;

    /**
     * 收货店铺名称
     */
    @JsonProperty("shopName")
    @ApiModelProperty(name = "shopName", value = "收货店铺名称")
    private String shopName;

    /**
     * 收货总数量
     */
    @Valid
    @JsonProperty("totalQuantity")
    @ApiModelProperty(name = "totalQuantity", value = "收货总数量")
    private BigDecimal totalQuantity;

    /**
     * 仓库分类,physics-物理仓,logic-逻辑仓
     */
    @JsonProperty("warehouseClassify")
    @ApiModelProperty(name = "warehouseClassify", value = "仓库分类,physics-物理仓,logic-逻辑仓")
    private String warehouseClassify;

    /**
     * 收货逻辑仓库编码
     */
    @JsonProperty("receiveLogicWarehouseCode")
    @ApiModelProperty(name = "receiveLogicWarehouseCode", value = "收货逻辑仓库编码")
    private String receiveLogicWarehouseCode;

    /**
     * 收货逻辑仓库ID
     */
    @JsonProperty("receiveLogicWarehouseId")
    @ApiModelProperty(name = "receiveLogicWarehouseId", value = "收货逻辑仓库ID")
    private String receiveLogicWarehouseId;

    /**
     * 收货逻辑仓库名称
     */
    @JsonProperty("receiveLogicWarehouseName")
    @ApiModelProperty(name = "receiveLogicWarehouseName", value = "收货逻辑仓库名称")
    private String receiveLogicWarehouseName;

    /**
     * 收货结果单
     */
    @JsonProperty("receiveResultNo")
    @ApiModelProperty(name = "receiveResultNo", value = "收货结果单")
    private String receiveResultNo;

    /**
     * 发货结果单
     */
    @JsonProperty("deliveryResultNo")
    @ApiModelProperty(name = "deliveryResultNo", value = "发货结果单")
    private String deliveryResultNo;

    /**
     * 物流公司
     */
    @JsonProperty("deliveryCompany")
    @ApiModelProperty(name = "deliveryCompany", value = "物流公司")
    private String deliveryCompany;

    /**
     * 物流单号
     */
    @JsonProperty("deliveryNo")
    @ApiModelProperty(name = "deliveryNo", value = "物流单号")
    private String deliveryNo;

    /**
     * SAP单号
     */
    @JsonProperty("sapNo")
    @ApiModelProperty(name = "sapNo", value = "SAP单号")
    private String sapNo;

    /**
     * 收货单货品列表
     */
    @Valid
    @JsonProperty("receiveNoticeOrderDetailList")
    @ApiModelProperty(name = "receiveNoticeOrderDetailList", value = "收货单货品列表")
    private List<ReceiveNoticeOrderDetailVO> receiveNoticeOrderDetailList = null;

    /**
     * 发货逻辑仓编码
     */
    @JsonProperty("deliveryLogicWarehouseCode")
    @ApiModelProperty(name = "deliveryLogicWarehouseCode", value = "发货逻辑仓编码")
    private String deliveryLogicWarehouseCode;

    /**
     * 发货逻辑仓id
     */
    @JsonProperty("deliveryLogicWarehouseId")
    @ApiModelProperty(name = "deliveryLogicWarehouseId", value = "发货逻辑仓id")
    private String deliveryLogicWarehouseId;

    /**
     * 发货逻辑仓名字
     */
    @JsonProperty("deliveryLogicWarehouseName")
    @ApiModelProperty(name = "deliveryLogicWarehouseName", value = "发货逻辑仓名字")
    private String deliveryLogicWarehouseName;

}
