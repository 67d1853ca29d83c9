/*
 * Describes one row of the inventory listing with no batch, production date or expiry columns, so
 * the stock figures are given per product and warehouse. It uses the same Lombok, Swagger and
 * easypoi annotations as the batch-level row.
 */
package com.brasanor.tcbj.module.export.biz.vo.inventory;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@Data
public class InventoryTotalPageVo {
    @ApiModelProperty(name = "cargoCode",value = "商品编码")
    @Excel(name = "商品编码", width = 20)
    private String cargoCode;

    @ApiModelProperty(name = "cargoName",value = "商品名称")
    @Excel(name = "商品名称", width = 25)
    private String cargoName;

    @ApiModelProperty(name = "artNo",value = "商品货号")
    @Excel(name = "商品货号", width = 25)
    private String artNo;

    @ApiModelProperty(name = "warehouseName",value = "仓库名称")
    @Excel(name = "仓库名称", width = 20)
    private String warehouseName;

    @ApiModelProperty(name = "warehouseCode",value = "仓库编码")
    @Excel(name = "仓库编码", width = 20)
    private String warehouseCode;

    /**
     * Same "#,##0" format as the batch row: thousands separators and no decimals, so 1234567 shows
     * as 1,234,567.
     */
    @ApiModelProperty(name = "balance",value = "即时库存")
    @Excel(name = "即时库存", numFormat = "#,##0")
    private BigDecimal balance;

    @ApiModelProperty(name = "available",value = "可用库存")
    @Excel(name = "可用库存", numFormat = "#,##0")
    private BigDecimal available;

    @ApiModelProperty(name = "preempt",value = "锁定库存")
    @Excel(name = "锁定库存", numFormat = "#,##0")
    private BigDecimal preempt;

    /**
     * Full timestamp to the second; width 20 fits the 19-character formatted value.
     */
    @ApiModelProperty("更新时间")
    @Excel(name = "更新时间", exportFormat = "yyyy-MM-dd HH:mm:ss", width = 20)
    private Date updateTime;
}
