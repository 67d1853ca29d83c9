/*
 * Carries one inbound notice order as a flat set of String fields. Jackson reads and writes it
 * under fixed JSON keys, Swagger documents it, and Bean Validation checks it. Lombok @Data
 * generates the accessors, equals, hashCode and toString. Times are plain Strings, so no date
 * format is checked.
 */
package com.brasanor.tcbj.pms.biz.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * @description: 入库通知单实体
 */
@Data
@ApiModel(value = "InNoticeOrderVO",description = "入库通知单实体")
public class InNoticeOrderVO {
    @NotNull
    @JsonProperty("createTime")
    @ApiModelProperty(name = "createTime", required = true, value = "创建时间")
    private String createTime;
    @NotNull
    @JsonProperty("updateTime")
    @ApiModelProperty(name = "updateTime", required = true, value = "更新时间")
    private String updateTime;
    @NotNull
    @JsonProperty("createPerson")
    @ApiModelProperty(name = "createPerson", required = true, value = "创建人")
    private String createPerson;
    @NotNull
    @JsonProperty("updatePerson")
    @ApiModelProperty(name = "updatePerson", required = true, value = "更新人")
    private String updatePerson;
    /**
     * The id is a String like every other field, so no numeric range or format applies to it.
     */
    @NotNull
    @JsonProperty("id")
    @ApiModelProperty(name = "id", required = true, value = "id")
    private String id;
    @NotNull
    @JsonProperty("businessType")
    @ApiModelProperty(name = "businessType", required = true, value = "业务类型")
    private String businessType;
    @NotNull
    @JsonProperty("inNoticeNo")
    @ApiModelProperty(name = "inNoticeNo", required = true, value = "入库通知单号")
    private String inNoticeNo;
    @NotNull
    @JsonProperty("orderStatus")
    @ApiModelProperty(name = "orderStatus", required = true, value = "入库状态")
    private String orderStatus;
    @NotNull
    @JsonProperty("sapNo")
    @ApiModelProperty(name = "sapNo", required = true, value = "SAP单号")
    private String sapNo;
    @NotNull
    @JsonProperty("outResultNo")
    @ApiModelProperty(name = "outResultNo", required = true, value = "出库结果单号")
    private String outResultNo;
    /**
     * Code, id and name each describe the inbound warehouse separately, and nothing here checks
     * that they refer to the same warehouse.
     */
    @NotNull
    @JsonProperty("inWarehouseCode")
    @ApiModelProperty(name = "inWarehouseCode", required = true, value = "入库逻辑仓编码")
    private String inWarehouseCode;
    @NotNull
    @JsonProperty("inWarehouseId")
    @ApiModelProperty(name = "inWarehouseId", required = true, value = "入库逻辑仓ID")
    private String inWarehouseId;
    @NotNull
    @JsonProperty("inWarehouseName")
    @ApiModelProperty(name = "inWarehouseName", required = true, value = "入库逻辑仓名称")
    private String inWarehouseName;
    @NotNull
    @JsonProperty("deliveryNo")
    @ApiModelProperty(name = "deliveryNo", required = true, value = "物流单号")
    private String deliveryNo;
    /**
     * The outbound warehouse follows the same three-field pattern and is also not cross-checked
     * against the inbound one.
     */
    @NotNull
    @JsonProperty("outWarehouseCode")
    @ApiModelProperty(name = "outWarehouseCode", required = true, value = "出库逻辑仓编码")
    private String outWarehouseCode;
    @NotNull
    @JsonProperty("outWarehouseId")
    @ApiModelProperty(name = "outWarehouseId", required = true, value = "出库逻辑仓id")
    private String outWarehouseId;
    @NotNull
    @JsonProperty("outWarehouseName")
    @ApiModelProperty(name = "outWarehouseName", required = true, value = "出库逻辑仓名字")
    private String outWarehouseName;
    @JsonProperty("address")
    @ApiModelProperty(name = "address", value = "收货地址")
    private String address;
    @JsonProperty("planTime")
    @ApiModelProperty(name = "planTime", value = "计划发货时间")
    private String planTime;
    @JsonProperty("preOrderNo")
    @ApiModelProperty(name = "preOrderNo", value = "前置单号")
    private String preOrderNo;
    /**
     * Clients must send the key spelled exactly "reciveName", and the same applies to
     * "recivePhone".
     */
    @JsonProperty("reciveName")
    @ApiModelProperty(name = "reciveName", value = "收货人")
    private String reciveName;
    @JsonProperty("recivePhone")
    @ApiModelProperty(name = "recivePhone", value = "手机")
    private String recivePhone;
    /**
     * Like the other optional fields, remark has no length limit declared.
     */
    @JsonProperty("remark")
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

}
