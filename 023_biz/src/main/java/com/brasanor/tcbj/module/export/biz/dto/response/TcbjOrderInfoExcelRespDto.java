/*
 * Holds one row of an order-detail spreadsheet export. Easypoi reads each @Excel annotation for a
 * column's header, width and number format, Swagger documents the same fields, and Lombok's @Data
 * generates the accessors. The suggested retail price has no @Excel, so it stays in the API model
 * but gets no column.
 */
package com.brasanor.tcbj.module.export.biz.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * @description: <订单详情导出Dto>
 */
@Data
@ApiModel(value = "TcbjOrderInfoExcelRespDto", description = "订单详情导出Dto")
public class TcbjOrderInfoExcelRespDto {

    @Excel(name = "订货单位",width = 20)
    @ApiModelProperty(name = "customerName", value = "订货单位")
    private String customerName;

    @Excel(name = "产品编号",width = 15)
    @ApiModelProperty(name = "itemCode", value = "产品编号")
    private String itemCode;

    @Excel(name = "产品名称",width = 40)
    @ApiModelProperty(name = "itemName", value = "产品名称")
    private String itemName;

    /**
     * No width is set here, so this column takes Easypoi's default width.
     */
    @Excel(name = "产品规格")
    @ApiModelProperty(name = "skuName", value = "产品规格")
    private String skuName;

    /**
     * 品牌方建议零售价（用于展示和保存历史用，实际未参与任何计算）
     */
    @ApiModelProperty(value = "brandSuggestedRetailPrice", name = "品牌方建议零售价（用于展示和保存历史用，实际未参与任何计算）")
    private BigDecimal brandSuggestedRetailPrice;

    /**
     * The pattern groups thousands and keeps two decimals, so 1234.5 is shown as 1,234.50.
     */
    @Excel(name = "价格(元)", numFormat = "#,##0.00")
    @ApiModelProperty(name = "itemPrice", value = "价格(元)")
    private BigDecimal itemPrice;

    @Excel(name = "审批数量")
    @ApiModelProperty(name = "itemNum", value = "审批数量")
    private Integer itemNum;

    @Excel(name = "单位")
    @ApiModelProperty(name = "unitName", value = "单位")
    private String unitName;

    /**
     * Uses the same two-decimal grouped format as the price column, so 98765 is shown as
     * 98,765.00.
     */
    @Excel(name = "金额(元)", numFormat = "#,##0.00")
    @ApiModelProperty(name = "subTotal", value = "金额(元)")
    private BigDecimal subTotal;

    @Excel(name = "收货地址",width = 40)
    @ApiModelProperty(name = "address", value = "收货地址")
    private String address;

    @Excel(name = "订单备注",width = 20)
    @ApiModelProperty(name = "buyerRemark", value = "订单备注")
    private String buyerRemark;
}
