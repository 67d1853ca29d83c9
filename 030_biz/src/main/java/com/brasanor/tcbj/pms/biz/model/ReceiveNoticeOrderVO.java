/*
 * Carries one receive notice order, its header fields plus its goods lines, as a bean that Jackson
 * maps to and from JSON and that Swagger documents. Lombok @Data generates the getters, setters,
 * equals, hashCode and toString, so the class holds only fields and annotations. When Bean
 * Validation is run on it, the object is rejected if any of the five audit and id fields is null,
 * and each detail line is then checked too. Every other field is optional, and no value format is
 * enforced here.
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

@ApiModel(value = "ReceiveNoticeOrderVO", description = "收货通知单实体")
@Data
public class ReceiveNoticeOrderVO {

    /**
     * NotNull rejects only null, so an empty string passes, and because the time is a String no
     * date format is parsed or checked.
     */
    @NotNull
    @ApiModelProperty(name = "createTime", required = true, value = "创建时间")
    @JsonProperty("createTime")
    private String createTime;

    @NotNull
    @ApiModelProperty(name = "updateTime", required = true, value = "更新时间")
    @JsonProperty("updateTime")
    private String updateTime;

    @NotNull
    @ApiModelProperty(name = "createPerson", required = true, value = "创建人")
    @JsonProperty("createPerson")
    private String createPerson;

    @NotNull
    @ApiModelProperty(name = "updatePerson", required = true, value = "更新人")
    @JsonProperty("updatePerson")
    private String updatePerson;

    /**
     * The id is required by both the docs and validation, so a request built without one fails as
     * soon as validation runs.
     */
    @NotNull
    @ApiModelProperty(name = "id", required = true, value = "id")
    @JsonProperty("id")
    private String id;

    @ApiModelProperty(name = "businessType", value = "业务类型")
    @JsonProperty("businessType")
    private String businessType;

    @ApiModelProperty(name = "documentNo", value = "收货通知单号")
    @JsonProperty("documentNo")
    private String documentNo;

    /**
     * The status is a free String, and this class enforces no fixed set of values.
     */
    @ApiModelProperty(name = "orderStatus", value = "单据状态,待定")
    @JsonProperty("orderStatus")
    private String orderStatus;

    @ApiModelProperty(name = "preOrderNo", value = "前置单号")
    @JsonProperty("preOrderNo")
    private String preOrderNo;

    @ApiModelProperty(name = "relevanceNo", value = "关联单据号")
    @JsonProperty("relevanceNo")
    private String relevanceNo;

    /**
     * The list starts as null, not empty, and stays null when the JSON omits it, so callers must
     * check for null before looping.
     */
    @ApiModelProperty(name = "resultNo", value = "结果单号")
    @JsonProperty("resultNo")
    private List<String> resultNo = null;

    @ApiModelProperty(name = "shopCode", value = "收货店铺编码")
    @JsonProperty("shopCode")
    private String shopCode;

    @ApiModelProperty(name = "shopId", value = "收货店铺ID")
    @JsonProperty("shopId")
    private String shopId;

    @ApiModelProperty(name = "shopName", value = "收货店铺名称")
    @JsonProperty("shopName")
    private String shopName;

    /**
     * BigDecimal keeps fractional quantities exact, and nothing here checks the total against the
     * sum of the detail lines.
     */
    @Valid
    @ApiModelProperty(name = "totalQuantity", value = "收货总数量")
    @JsonProperty("totalQuantity")
    private BigDecimal totalQuantity;

    /**
     * Only physics and logic are described, but any string is accepted.
     */
    @ApiModelProperty(name = "warehouseClassify", value = "仓库分类,physics-物理仓,logic-逻辑仓")
    @JsonProperty("warehouseClassify")
    private String warehouseClassify;

    @ApiModelProperty(name = "receiveLogicWarehouseCode", value = "收货逻辑仓库编码")
    @JsonProperty("receiveLogicWarehouseCode")
    private String receiveLogicWarehouseCode;

    @ApiModelProperty(name = "receiveLogicWarehouseId", value = "收货逻辑仓库ID")
    @JsonProperty("receiveLogicWarehouseId")
    private String receiveLogicWarehouseId;

    @ApiModelProperty(name = "receiveLogicWarehouseName", value = "收货逻辑仓库名称")
    @JsonProperty("receiveLogicWarehouseName")
    private String receiveLogicWarehouseName;

    /**
     * This single number is a separate field from the resultNo list, and no code here keeps them
     * in step.
     */
    @ApiModelProperty(name = "receiveResultNo", value = "收货结果单")
    @JsonProperty("receiveResultNo")
    private String receiveResultNo;

    @ApiModelProperty(name = "deliveryResultNo", value = "发货结果单")
    @JsonProperty("deliveryResultNo")
    private String deliveryResultNo;

    @ApiModelProperty(name = "deliveryCompany", value = "物流公司")
    @JsonProperty("deliveryCompany")
    private String deliveryCompany;

    @ApiModelProperty(name = "deliveryNo", value = "物流单号")
    @JsonProperty("deliveryNo")
    private String deliveryNo;

    @ApiModelProperty(name = "sapNo", value = "SAP单号")
    @JsonProperty("sapNo")
    private String sapNo;

    /**
     * Valid cascades validation into every element of the list, while a null or empty list still
     * passes because the list has no NotNull.
     */
    @Valid
    @ApiModelProperty(name = "receiveNoticeOrderDetailList", value = "收货单货品列表")
    @JsonProperty("receiveNoticeOrderDetailList")
    private List<ReceiveNoticeOrderDetailVO> receiveNoticeOrderDetailList = null;

    @ApiModelProperty(name = "deliveryLogicWarehouseCode", value = "发货逻辑仓编码")
    @JsonProperty("deliveryLogicWarehouseCode")
    private String deliveryLogicWarehouseCode;

    @ApiModelProperty(name = "deliveryLogicWarehouseId", value = "发货逻辑仓id")
    @JsonProperty("deliveryLogicWarehouseId")
    private String deliveryLogicWarehouseId;

    @ApiModelProperty(name = "deliveryLogicWarehouseName", value = "发货逻辑仓名字")
    @JsonProperty("deliveryLogicWarehouseName")
    private String deliveryLogicWarehouseName;

    @ApiModelProperty(name = "address", value = "收货地址")
    @JsonProperty("address")
    private String address;

    /**
     * The plan time is held as a String with no format check, like the audit times.
     */
    @ApiModelProperty(name = "planTime", value = "计划发货时间")
    @JsonProperty("planTime")
    private String planTime;

    @ApiModelProperty(name = "reciveName", value = "收货人")
    @JsonProperty("reciveName")
    private String reciveName;

    @ApiModelProperty(name = "recivePhone", value = "手机")
    @JsonProperty("recivePhone")
    private String recivePhone;

    @ApiModelProperty(name = "remark", value = "备注")
    @JsonProperty("remark")
    private String remark;
}
