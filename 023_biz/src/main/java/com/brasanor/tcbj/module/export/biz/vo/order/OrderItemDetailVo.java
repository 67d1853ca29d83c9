/*
 * Carries one order line for easypoi Excel export: each @Excel sets the column header, width or
 * number format, and @ApiModelProperty documents the field for Swagger. Lombok generates the
 * accessors, equals, hashCode and toString.
 */
package com.brasanor.tcbj.module.export.biz.vo.order;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.math.BigDecimal;

/**
 * @description 订单明明细vo
 */
@EqualsAndHashCode
@Data
@ToString
public class OrderItemDetailVo {

    @ApiModelProperty(name = "itemCode", value = "商品编码")
    @Excel(name = "商品编码", width = 10D)
    private String itemCode;

    /**
     * Unlike its neighbours, this field has no Swagger description, but it is still exported as a
     * 20-wide column.
     */
    @Excel(name = "sap商品编码", width = 20D)
    private String longCode;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    @Excel(name = "商品名称", width = 20D)
    private String itemName;

    @ApiModelProperty(name = "skuName", value = "商品规格")
    @Excel(name = "商品规格", width = 12D)
    private String skuName;

    /**
     * The format adds a thousands separator and two decimals, so 1234.5 is shown as 1,234.50.
     */
    @ApiModelProperty(name = "itemPrice", value = "单价(元)")
    @Excel(name = "单价(元)", numFormat = "#,##0.00")
    private BigDecimal itemPrice;

    @ApiModelProperty(name = "itemNum", value = "数量")
    @Excel(name = "数量", numFormat = "#,##0")
    private Integer itemNum;

    @ApiModelProperty(name = "subTotal", value = "小计(元)")
    @Excel(name = "小计(元)", numFormat = "#,##0.00")
    private BigDecimal subTotal;

}
