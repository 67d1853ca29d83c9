/*
 * Carries one delivery result document as a plain data holder. Lombok's @Data generates its
 * accessors, equals, hashCode and toString, and Jackson maps each field to a JSON key of the same
 * name. The Swagger annotations describe the fields in the API docs. The Bean Validation rules
 * apply only when a validator checks an instance, and then they also reach into the nested
 * pre-order info and the detail rows.
 */
package com.brasanor.tcbj.pms.biz.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 *
 * 发货结果单实体
 */
@Data
@ApiModel(value = "DeliveryResultOrderVO",description = "发货结果单实体")
public class DeliveryResultOrderVO{

    @NotNull
    @ApiModelProperty(name = "createTime",required = true,value = "创建时间")
    @JsonProperty("createTime")
    private  String createTime;
    @NotNull
    @ApiModelProperty(name = "updateTime",required = true,value = "更新时间")
    @JsonProperty("updateTime")
    private  String updateTime;
    @NotNull
    @ApiModelProperty(name = "createPerson",required = true,value = "创建人")
    @JsonProperty("createPerson")
    private  String createPerson;
    @NotNull
    @ApiModelProperty(name = "updatePerson",required = true,value = "更新人")
    @JsonProperty("updatePerson")
    private  String updatePerson;
    @NotNull
    @ApiModelProperty(name = "id",required = true,value = "唯一id")
    @JsonProperty("id")
    private  String id;
    @ApiModelProperty(name = "businessType",value = "业务类型")
    @JsonProperty("businessType")
    private  String businessType;
    @Valid
    @ApiModelProperty(name = "preOrderInfo",value = "")
    @JsonProperty("preOrderInfo")
    private  PreOrderInfoVO preOrderInfo;
    @Valid
    @ApiModelProperty(name = "deliveryResultOrderDetailList",value = "发货结果单货品列表")
    @JsonProperty("deliveryResultOrderDetailList")
    private  List<DeliveryResultOrderDetailVO> deliveryResultOrderDetailList=null;
    @ApiModelProperty(name = "documentNo",value = "发货结果单号")
    @JsonProperty("documentNo")
    private  String documentNo;
    /**
     * Holds several notice numbers as a list despite the singular name, and like the detail list
     * it defaults to null.
     */
    @ApiModelProperty(name = "noticeNo",value = "通知单号")
    @JsonProperty("noticeNo")
    private  List<String> noticeNo=null;
    @ApiModelProperty(name = "orderStatus",value = "单据状态")
    @JsonProperty("orderStatus")
    private  String orderStatus;
    @ApiModelProperty(name = "preOrderNo",value = "前置单号")
    @JsonProperty("preOrderNo")
    private  String preOrderNo;
    @ApiModelProperty(name = "relevanceNo",value = "关联单据号")
    @JsonProperty("relevanceNo")
    private  String relevanceNo;
    @ApiModelProperty(name = "remark",value = "备注")
    @JsonProperty("remark")
    private  String remark;
    @ApiModelProperty(name = "shippingCode",value = "物流单号")
    @JsonProperty("shippingCode")
    private  String shippingCode;
    @ApiModelProperty(name = "shippingCompany",value = "物流公司")
    @JsonProperty("shippingCompany")
    private  String shippingCompany;
    @ApiModelProperty(name = "shopCode",value = "发货店铺编码")
    @JsonProperty("shopCode")
    private  String shopCode;
    @ApiModelProperty(name = "shopId",value = "发货店铺ID")
    @JsonProperty("shopId")
    private  Long shopId;
    @ApiModelProperty(name = "shopName",value = "发货店铺名称")
    @JsonProperty("shopName")
    private  String shopName;
    @Valid
    @ApiModelProperty(name = "totalQuantity",value = "发货总数量")
    @JsonProperty("totalQuantity")
    private  BigDecimal totalQuantity;
    /**
     * Only physics and logic are documented as values, but nothing here enforces them, so any
     * string is accepted.
     */
    @ApiModelProperty(name = "warehouseClassify",value = "仓库分类,physics-物理仓,logic-逻辑仓")
    @JsonProperty("warehouseClassify")
    private  String warehouseClassify;
    @ApiModelProperty(name = "warehouseCode",value = "发货仓库编码")
    @JsonProperty("warehouseCode")
    private  String warehouseCode;
    @ApiModelProperty(name = "warehouseId",value = "发货仓库ID")
    @JsonProperty("warehouseId")
    private  Long warehouseId;
    @ApiModelProperty(name = "warehouseName",value = "发货仓库名称")
    @JsonProperty("warehouseName")
    private  String warehouseName;
    @ApiModelProperty(name = "wmsNo",value = "")
    @JsonProperty("wmsNo")
    private  String wmsNo;
}
