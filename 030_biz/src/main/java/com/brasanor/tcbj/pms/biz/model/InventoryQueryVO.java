/*
 * Holds one row of real-time inventory data: the goods' article number, code and name, the
 * warehouse's type, status, code and name, six stock quantities, and the names and codes of three
 * category levels. Lombok's @Data generates the getters, setters, equals, hashCode and toString,
 * and Jackson reads and writes each field under a JSON key equal to its field name. The class
 * keeps every quantity as it is given and derives none of them, so nothing here ties the available
 * figure to the on-hand or locked figures.
 */
package com.brasanor.tcbj.pms.biz.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import javax.validation.constraints.NotNull;

/**
 * @description: 实时库存查询实体
 */
@ApiModel(value = "InventoryQueryVO", description = "实时库存查询实体")
@Data
public class InventoryQueryVO {

    @ApiModelProperty(name="id", value = "")
    @JsonProperty("id")
    private String id;

    /**
     * 商品货号
     */
    @NotNull
    @ApiModelProperty(name="artNo", required=true, value = "商品货号")
    @JsonProperty("artNo")
    private String artNo;
    /**
     * 商品编码
     */
    @NotNull
    @ApiModelProperty(name="cargoCode", required=true, value = "商品编码")
    @JsonProperty("cargoCode")
    private String cargoCode;
    /**
     * 商品名称
     */
    @NotNull
    @ApiModelProperty(name="cargoName", required=true, value = "商品名称")
    @JsonProperty("cargoName")
    private String cargoName;
    /**
     * 仓库类型
     */
    @NotNull
    @ApiModelProperty(name="warehouseType", required=true, value = "仓库类型")
    @JsonProperty("warehouseType")
    private String warehouseType;
    /**
     * 仓库状态
     */
    @NotNull
    @ApiModelProperty(name="warehouseStatus", required=true, value = "仓库状态")
    @JsonProperty("warehouseStatus")
    private String warehouseStatus;
    /**
     * 仓库编码
     */
    @NotNull
    @ApiModelProperty(name="warehouseCode", required=true, value = "仓库编码")
    @JsonProperty("warehouseCode")
    private String warehouseCode;
    /**
     * 仓库名称
     */
    @NotNull
    @ApiModelProperty(name="warehouseName", required=true, value = "仓库名称")
    @JsonProperty("warehouseName")
    private String warehouseName;
    /**
     * 在库库存
     */
    @NotNull
    @ApiModelProperty(name="inventory", required=true, value = "在库库存")
    @JsonProperty("inventory")
    private Integer inventory;
    /**
     * 锁定库存
     */
    @NotNull
    @ApiModelProperty(name="preempt", required=true, value = "锁定库存")
    @JsonProperty("preempt")
    private Integer preempt;
    /**
     * 可用库存
     */
    @NotNull
    @ApiModelProperty(name="available", required=true, value = "可用库存")
    @JsonProperty("available")
    private Integer available;
    /**
     * 在途库存名
     */
    @NotNull
    @ApiModelProperty(name="intransit", required=true, value = "在途库存名")
    @JsonProperty("intransit")
    private Integer intransit;
    /**
     * 待收库存
     */
    @NotNull
    @ApiModelProperty(name="toBeReceived", required=true, value = "待收库存")
    @JsonProperty("toBeReceived")
    private Integer toBeReceived;
    /**
     * 预留库存
     */
    @NotNull
    @ApiModelProperty(name="reserved", required=true, value = "预留库存")
    @JsonProperty("reserved")
    private Integer reserved;
    /**
     * 一级类目
     */
    @NotNull
    @ApiModelProperty(name="firstCategoryName", required=true, value = "一级类目")
    @JsonProperty("firstCategoryName")
    private String firstCategoryName;
    /**
     * 一级类目编码
     */
    @NotNull
    @ApiModelProperty(name="firstCategoryCode", required=true, value = "一级类目编码")
    @JsonProperty("firstCategoryCode")
    private String firstCategoryCode;
    /**
     * 二级类目
     */
    @NotNull
    @ApiModelProperty(name="secondaryCategoryName", required=true, value = "二级类目")
    @JsonProperty("secondaryCategoryName")
    private String secondaryCategoryName;
    /**
     * 二级类目编码
     */
    @NotNull
    @ApiModelProperty(name="secondaryCategoryCode", required=true, value = "二级类目编码")
    @JsonProperty("secondaryCategoryCode")
    private String secondaryCategoryCode;
    /**
     * 三级类目
     */
    @NotNull
    @ApiModelProperty(name="tertiaryCategoryName", required=true, value = "三级类目")
    @JsonProperty("tertiaryCategoryName")
    private String tertiaryCategoryName;
    /**
     * 三级类目编码
     */
    @NotNull
    @ApiModelProperty(name="tertiaryCategoryCode", required=true, value = "三级类目编码")
    @JsonProperty("tertiaryCategoryCode")
    private String tertiaryCategoryCode;
}
