/*
 * Carries the filters and paging of a batch inversion report query: product, brand and type
 * filters, warehouse filters, inversion flags for RDC and central warehouses, and order types.
 * Lombok @Data generates accessors, equals, hashCode and toString for every field.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 批次倒挂
 */
@ApiModel(value = "BatchInversionReqDto", description = "批次倒挂报表请求Dto")
@Data
public class BatchInversionReqDto {
    /**
     * 商品长编码
     */
    @ApiModelProperty(name = "longCode", value = "商品长编码")
    private String longCode;

    /**
     * 商品名称
     */
    @ApiModelProperty(name = "cargoName", value = "商品名称")
    private String cargoName;

    /**
     * 品牌
     */
    @ApiModelProperty(name = "brand", value = "品牌")
    private String brand;

    /**
     * 商品类型
     */
    @ApiModelProperty(name = "itemType", value = "商品类型")
    private Integer itemType;

    /**
     * Kept as a String with no ApiModelProperty, so the Swagger model gives it no description.
     */
    private String warehouseOnlineFlag;

    /**
     * Has no ApiModelProperty either, so Swagger shows it without a description.
     */
    private String organizationCode;

    /**
     * 仓库编码
     */
    private String physicsWarehouseCode;

    /**
     * rdc仓是否批次倒挂
     */
    @ApiModelProperty(name = "rdcInversion", value = "RDC仓是否批次倒挂")
    private Integer rdcInversion;

    /**
     * 总仓是否批次倒挂
     */
    @ApiModelProperty(name = "zhInversion", value = "总仓是否批次倒挂")
    private Integer zhInversion;

    /**
     * 分页数
     */
    @ApiModelProperty("分页数")
    private Integer pageNum;

    /**
     * 分页大小
     */
    @ApiModelProperty("分页大小")
    private Integer pageSize;

    /**
     * 各效期产品(最旧)|仓库
     */
    @ApiModelProperty(name = "oldWarehouseName", value = "各效期产品(最旧)|仓库")
    private List<String> oldWarehouseNames;

    /**
     * Separate from oldWarehouseNames above and carries no Swagger description.
     */
    private List<String> physicsWarehouseNameList;

    /**
     * 订单类型
     */
    @ApiModelProperty(name = "businessTypes", value = "订单类型")
    private List<String> businessTypes;
}
