/*
 * One row of the gift balance statement export, with the trade amount as a BigDecimal.
 */
package com.brasanor.tcbj.module.export.biz.vo.rebate;

import cn.afterturn.easypoi.excel.annotation.Excel;
import lombok.Data;

import java.math.BigDecimal;

/**
 * One row of the gift balance statement export.
 */
@Data
public class GiftBalanceStatementExportVo {

    @Excel(name = "客户编号")
    private String customerCode;

    @Excel(name = "客户名称", width = 25)
    private String customerName;

    @Excel(name = "交易类型")
    private String tradeType;

    @Excel(name = "收支类型")
    private String incomeExpenditure;

    @Excel(name = "交易额度")
    private BigDecimal tradeAmount;

    /**
     * A String rather than a Date, so no format attribute applies. The caller must format the
     * time, and the column is widened to 20.
     */
    @Excel(name = "交易时间", width = 20)
    private String tradeTime;
}
