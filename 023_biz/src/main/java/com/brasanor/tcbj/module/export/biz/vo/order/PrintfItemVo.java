/*
 * Holds one row of an order's item details for printing. It is described for Swagger only and
 * carries no Excel annotations. Lombok generates the accessors, equals, hashCode and toString.
 */
package com.brasanor.tcbj.module.export.biz.vo.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.math.BigDecimal;

/**
 * @description 订单商品详情明细Vo
 */
@EqualsAndHashCode
@Data
@ToString
@ApiModel(value = "ProductVo", description = "订单商品详情明细Vo")
public class PrintfItemVo {

    @ApiModelProperty(name = "itemTypeName", value = "商品类型名称：产品、物料、赠品")
    private String itemTypeName;

    @ApiModelProperty(name = "itemCode", value = "产品编号")
    private String itemCode;

    @ApiModelProperty(name = "itemName", value = "产品名称")
    private String itemName;

    @ApiModelProperty(name = "skuName", value = "产品规格")
    private String skuName;

    /**
     * Swagger documents this field under the name itemPrice, although the field itself is named
     * retailPrice.
     */
    @ApiModelProperty(name = "itemPrice", value = "价格(元)")
    private BigDecimal retailPrice;

    /**
     * A row with an empty itemCode is a summary row, so this field, like subTotal, then holds a
     * total rather than one item's value.
     */
    @ApiModelProperty(name = "itemNum", value = "审批数量，如果itemcode为空的情况下即为汇总项目")
    private Integer itemNum;

    @ApiModelProperty(name = "unitName", value = "单位")
    private String unitName;

    @ApiModelProperty(name = "subTotal", value = "金额(元)，如果itemcode为空的情况下即为汇总项目")
    private BigDecimal subTotal;
}
