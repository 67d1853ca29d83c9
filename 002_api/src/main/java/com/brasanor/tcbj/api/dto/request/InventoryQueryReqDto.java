/*
 * Holds the filters for a paged virtual-warehouse stock query, with Lombok generating the
 * accessors. Cargo and warehouse can each be given as a single code or as a list of codes.
 * Quantities can be bounded by a minimum and a maximum, alongside a searchDimension string.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * Extends com.brasanor.dto.BasePageDto, not the tcbj entity BasePageDto that InventoryQueryDto
 * uses, so the two query DTOs share no paging base.
 */
@Data
@ApiModel(value = "InventoryQueryReqDto", description = "虚拟仓库存查询DTO对象")
public class InventoryQueryReqDto extends BasePageDto {
    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;

    @ApiModelProperty(name = "cargoCodes", value = "货品编码集合")
    private List<String> cargoCodes;

    @ApiModelProperty(name = "cargoName", value = "货品名称")
    private String cargoName;

    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseCodes", value = "仓库编码集合")
    private List<String> warehouseCodes;

    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;

    @ApiModelProperty(name = "isExceedZero", value = "库存>0")
    private String isExceedZero;

    @ApiModelProperty(name = "searchDimension", value = "搜索维度, 总库存：balance,预占库存：preempt， 可用库存：available")
    private String searchDimension;

    /**
     * BigDecimal bounds avoid floating-point rounding, and either bound may be null because no
     * default is set.
     */
    @ApiModelProperty(name = "minQuantity", value = "搜索数量范围：最小数量")
    private BigDecimal minQuantity;

    @ApiModelProperty(name = "maxQuantity", value = "搜索数量范围：最大数量")
    private BigDecimal maxQuantity;

    /**
     * This is a boxed Boolean, so null, meaning not set, stays distinct from false.
     */
    @ApiModelProperty(name = "controlItem", value = "管控商品")
    private Boolean controlItem;
    /**
     * Shares the label 仓库编码 with warehouseCode but is its own property, so the two can be set
     * independently.
     */
    @ApiModelProperty(name = "warehouseCodeEq", value = "仓库编码")
    private String warehouseCodeEq;
}
