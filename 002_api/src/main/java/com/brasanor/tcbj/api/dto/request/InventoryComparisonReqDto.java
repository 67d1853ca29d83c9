/*
 * Carries the filters and paging for an inventory comparison query: a comparison time window as
 * strings, goods and batch filters, logical and physical warehouse selections, and 1/0 flags that
 * narrow results to records with differences between PCP, EAS and WMS. Only pageSize and pageNum
 * are marked @NotNull, so those two are rejected as missing only when the request is
 * bean-validated; every other filter may be left null. Each field's @JsonProperty pins its JSON
 * key to the exact field name, including the capitalized PCPAndEASDiff-style keys, whatever
 * accessor names Lombok derives.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.BasePageDto;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel(value = "InventoryComparisonReqDto", description = "")
public class InventoryComparisonReqDto extends BasePageDto {
    /**
     * 分页大小
     */
    @NotNull
    @JsonProperty("pageSize")
    @ApiModelProperty(name = "pageSize", required = true, value = "")
    private Integer pageSize;
    /**
     * 页码
     */
    @NotNull
    @JsonProperty("pageNum")
    @ApiModelProperty(name = "pageNum", required = true, value = "")
    private Integer pageNum;
    /**
     * 对比开始时间
     */
    @JsonProperty("statisticsTimeStart")
    @ApiModelProperty(name = "statisticsTimeStart", value = "对比时间开始")
    private String statisticsTimeStart;
    /**
     * 对比结束时间
     */
    @JsonProperty("statisticsTimeEnd")
    @ApiModelProperty(name = "statisticsTimeEnd", value = "对比时间结束")
    private String statisticsTimeEnd;
    /**
     * 商品长编码
     */
    @JsonProperty("goodsLongCode")
    @ApiModelProperty(name = "goodsLongCode", value = "商品长编码")
    private String goodsLongCode;

    /**
     * 商品名称
     */
    @JsonProperty("goodsName")
    @ApiModelProperty(name = "goodsName", value = "商品名称")
    private String goodsName;

    /**
     * 批次
     */
    @JsonProperty("batch")
    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    /**
     * 逻辑仓编码
     */
    @JsonProperty("logicalWarehouseCode")
    @ApiModelProperty(name = "logicalWarehouseCode", value = "逻辑仓编码")
    private String logicalWarehouseCode;

    /**
     * 逻辑仓编码列表
     */
    @JsonProperty("logicalWarehouseCodeList")
    @ApiModelProperty(name = "logicalWarehouseCodeList", value = "逻辑仓编码")
    private List<String> logicalWarehouseCodeList;

    /**
     * 逻辑仓名称
     */
    @JsonProperty("logicalWarehouseName")
    @ApiModelProperty(name = "logicalWarehouseName", value = "逻辑仓名称")
    private String logicalWarehouseName;

    /**
     * 库存组织名称
     */
    @JsonProperty("cargoRightName")
    @ApiModelProperty(name = "cargoRightName", value = "库存组织名称")
    private String cargoRightName;

    /**
     * 是否存在差异，1:是;0:否
     */
    @JsonProperty("diff")
    @ApiModelProperty(name = "diff", value = "是否存在差异，1:是;0:否")
    private Integer diff;

    /**
     * PCP、EAS是否存在差异，1:是;0:否
     */
    @JsonProperty("PCPAndEASDiff")
    @ApiModelProperty(name = "PCPAndEASDiff", value = "PCP、EAS是否存在差异，1:是;0:否")
    private Integer PCPAndEASDiff;

    /**
     * PCP、WMS是否存在差异，1:是;0:否
     */
    @JsonProperty("PCPAndWMSDiff")
    @ApiModelProperty(name = "PCPAndWMSDiff", value = "PCP、WMS是否存在差异，1:是;0:否")
    private Integer PCPAndWMSDiff;

    /**
     * EAS、WMS是否存在差异，1:是;0:否
     */
    @JsonProperty("EASAndWMSDiff")
    @ApiModelProperty(name = "EASAndWMSDiff", value = "EAS、WMS是否存在差异，1:是;0:否")
    private Integer EASAndWMSDiff;

    /**
     * 是否开启逻辑仓过滤，1:是;0:否
     */
    @JsonProperty("logicalWarehouseFilter")
    @ApiModelProperty(name = "logicalWarehouseFilter", value = "是否开启逻辑仓过滤，1:是;0:否")
    private Integer logicalWarehouseFilter;

    private Integer version;

    /**
     * 物理仓编码
     */
    @ApiModelProperty(name = "refWarehouseCodeList", value = "物理仓编码")
    private List<String> refWarehouseCodeList;

    /**
     * 物理仓
     */
    @ApiModelProperty(name = "refWarehouseNameList", value = "物理仓")
    private List<String> refWarehouseNameList;

    /**
     * 逻辑仓分类
     */
    @ApiModelProperty(name = "warehouseClassifyList", value = "逻辑仓分类")
    private List<String> warehouseClassifyList;

    /**
     * 逻辑仓品质
     */
    @ApiModelProperty(name = "warehouseQualityList", value = "逻辑仓品质")
    private List<String> warehouseQualityList;
}
