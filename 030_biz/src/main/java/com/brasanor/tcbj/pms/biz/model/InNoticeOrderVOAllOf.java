/*
 * Carries one inbound notice order as a flat set of string fields: its business type, notice
 * number, status, SAP number, outbound result number, delivery number, its own id, and the code,
 * id and name of both the inbound and outbound logical warehouses. Jackson maps each JSON key to
 * the field of the same name, and Swagger lists every field as required. Every field is marked
 * @NotNull, but that check only runs when a Bean Validation validator is invoked on the object,
 * and an empty string still passes it.
 */
package com.brasanor.tcbj.pms.biz.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel(value = "InNoticeOrderVOAllOf", description = "")
public class InNoticeOrderVOAllOf {
    
    /**
     * 业务类型
     */
    @JsonProperty("businessType")
    @NotNull
    @ApiModelProperty( name = "businessType", required = true, value = "业务类型" ) 
    private String businessType;
    /**
     * 入库通知单号
     */
    @JsonProperty("inNoticeNo")
    @NotNull
    @ApiModelProperty( name = "inNoticeNo", required = true, value = "入库通知单号" ) 
    private String inNoticeNo;
    /**
     * 入库状态
     */
    @JsonProperty("orderStatus")
    @NotNull
    @ApiModelProperty( name = "orderStatus", required = true, value = "入库状态" )
    private String orderStatus;
    /**
     * SAP单号
     */
    @JsonProperty("sapNo")
    @NotNull
    @ApiModelProperty( name = "sapNo", required = true, value = "SAP单号" )
    private String sapNo;
    /**
     * 出库结果单号
     */
    @JsonProperty("outResultNo")
    @NotNull
    @ApiModelProperty( name = "outResultNo", required = true, value = "出库结果单号" )
    private String outResultNo;
    /**
     * 入库逻辑仓编码
     */
    @JsonProperty("inWarehouseCode")
    @NotNull
    @ApiModelProperty( name = "inWarehouseCode", required = true, value = "入库逻辑仓编码" )
    private String inWarehouseCode;
    /**
     * 入库逻辑仓ID
     */
    @JsonProperty("inWarehouseId")
    @NotNull
    @ApiModelProperty( name = "inWarehouseId", required = true, value = "入库逻辑仓ID" )
    private String inWarehouseId;
    /**
     * 入库逻辑仓名称
     */
    @JsonProperty("inWarehouseName")
    @NotNull
    @ApiModelProperty( name = "inWarehouseName", required = true, value = "入库逻辑仓名称" )
    private String inWarehouseName;
    /**
     * 物流单号
     */
    @JsonProperty("deliveryNo")
    @NotNull
    @ApiModelProperty( name = "deliveryNo", required = true, value = "物流单号" )
    private String deliveryNo;
    /**
     * 出库逻辑仓编码
     */
    @JsonProperty("outWarehouseCode")
    @NotNull
    @ApiModelProperty( name = "outWarehouseCode", required = true, value = "出库逻辑仓编码" )
    private String outWarehouseCode;
    /**
     * 出库逻辑仓id
     */
    @JsonProperty("outWarehouseId")
    @NotNull
    @ApiModelProperty( name = "outWarehouseId", required = true, value = "出库逻辑仓id" )
    private String outWarehouseId;
    /**
     * 出库逻辑仓名字
     */
    @JsonProperty("outWarehouseName")
    @NotNull
    @ApiModelProperty( name = "outWarehouseName", required = true, value = "出库逻辑仓名字" )
    private String outWarehouseName;
    /**
     * id
     */
    @JsonProperty("id")
    @NotNull
    @ApiModelProperty( name = "id", required = true, value = "id" )
    private String id;

}
