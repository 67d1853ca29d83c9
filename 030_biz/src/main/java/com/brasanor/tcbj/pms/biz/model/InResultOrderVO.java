package com.brasanor.tcbj.pms.biz.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 入库结果单实体
 **/
@ApiModel(value = "InResultOrderVO", description = "入库结果单实体")
@Data
public class InResultOrderVO {

    /**
     * 创建时间
     */
    @NotNull
    @ApiModelProperty(name = "createTime", required = true, value = "创建时间")
    @JsonProperty("createTime")
    private String createTime;

    /**
     * 更新时间
     */
    @NotNull
    @ApiModelProperty(name = "updateTime", required = true, value = "更新时间")
    @JsonProperty("updateTime")
    private String updateTime;

    /**
     * 创建人
     */
    @NotNull
    @ApiModelProperty(name = "createPerson", required = true, value = "创建人")
    @JsonProperty("createPerson")
    private String createPerson;

    /**
     * 更新人
     */
    @NotNull
    @ApiModelProperty(name = "updatePerson", required = true, value = "更新人")
    @JsonProperty("updatePerson")
    private String updatePerson;

    /**
     * id
     */
    @NotNull
    @ApiModelProperty(name = "id", required = true, value = "id")
    @JsonProperty("id")
    private String id;

    /**
     *业务类型
     */
    @NotNull
    @ApiModelProperty(name = "businessType", required = true, value = "业务类型")
    @JsonProperty("businessType")
    private String businessType;

    /**
     *入库通知单单号
     */
    @NotNull
    @ApiModelProperty(name = "inNoticeNo", required = true, value = "入库通知单号")
    @JsonProperty("inNoticeNo")
    private String inNoticeNo;

    /**
     *入库状态
     */
    @NotNull
    @ApiModelProperty(name = "orderStatus", required = true, value = "入库状态")
    @JsonProperty("orderStatus")
    private String orderStatus;

    /**
     *WMS单号
     */
    @NotNull
    @ApiModelProperty(name = "wmsNo", required = true, value = "WMS单号")
    @JsonProperty("wmsNo")
    private String wmsNo;

    /**
     *入库结果单号
     */
    @NotNull
    @ApiModelProperty(name = "inResultNo", required = true, value = "入库结果单号")
    @JsonProperty("inResultNo")
    private String inResultNo;

    /**
     * 收货逻辑仓编码
     */
    @NotNull
    @ApiModelProperty(name = "inWarehouseCode", required = true, value = "入库逻辑仓编码")
    @JsonProperty("inWarehouseCode")
    private String inWarehouseCode;

    /**
     * 收货逻辑仓ID
     */
    @NotNull
    @ApiModelProperty(name = "inWarehouseId", required = true, value = "入库逻辑仓ID")
    @JsonProperty("inWarehouseId")
    private String inWarehouseId;

    /**
     * 收货逻辑仓名称
     */
    @NotNull
    @ApiModelProperty(name = "inWarehouseName", required = true, value = "入库逻辑仓名称")
    @JsonProperty("inWarehouseName")
    private String inWarehouseName;

    /**
     * 物流单号
     */
    @NotNull
    @ApiModelProperty(name = "deliveryNo", required = true, value = "物流单号")
    @JsonProperty("deliveryNo")
    private String deliveryNo;

    /**
     * 发货逻辑仓编码
     */
    @NotNull
    @ApiModelProperty(name = "outWarehouseCode", required = true, value = "出库逻辑仓编码")
    @JsonProperty("outWarehouseCode")
    private String outWarehouseCode;

    /**
     * 发货逻辑仓id
     */
    @NotNull
    @ApiModelProperty(name = "outWarehouseId", required = true, value = "出库逻辑仓id")
    @JsonProperty("outWarehouseId")
    private String outWarehouseId;

    /**
     * 发货逻辑仓名字
     */
    @NotNull
    @ApiModelProperty(name = "outWarehouseName", required = true, value = "出库逻辑仓名字")
    @JsonProperty("outWarehouseName")
    private String outWarehouseName;

    /**
     * 地址
     */
    @ApiModelProperty(name = "address", value = "收货地址")
    @JsonProperty("address")
    private String address;

    /**
     * 计划发货时间
     */
    @ApiModelProperty(name = "planTime", value = "计划发货时间")
    @JsonProperty("planTime")
    private String planTime;

    /**
     * 前置单号
     */
    @ApiModelProperty(name = "preOrderNo", value = "前置单号")
    @JsonProperty("preOrderNo")
    private String preOrderNo;

    /**
     * 收货人
     */
    @ApiModelProperty(name = "reciveName", value = "收货人")
    @JsonProperty("reciveName")
    private String reciveName;

    /**
     * 手机
     */
    @ApiModelProperty(name = "recivePhone", value = "手机")
    @JsonProperty("recivePhone")
    private String recivePhone;

    /**
     * 备注
     */
    @ApiModelProperty(name = "remark", value = "备注")
    @JsonProperty("remark")
    private String remark;
}
