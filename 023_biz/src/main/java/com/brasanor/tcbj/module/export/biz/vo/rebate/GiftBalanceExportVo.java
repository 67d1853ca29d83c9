/*
 * One row of the gift balance account export. The three amounts are BigDecimal values written as
 * given.
 */
package com.brasanor.tcbj.module.export.biz.vo.rebate;

import cn.afterturn.easypoi.excel.annotation.Excel;
import lombok.Data;

import java.math.BigDecimal;

/**
 * One row of the gift balance account export.
 */
@Data
public class GiftBalanceExportVo {

    @Excel(name = "客户编号")
    private String customerCode;

    @Excel(name = "客户名称", width = 25)
    private String customerName;

    @Excel(name = "额度余额")
    private BigDecimal balance;

    @Excel(name = "冻结额度")
    private BigDecimal freezeBalance;

    @Excel(name = "可用额度")
    private BigDecimal usableBalance;

    @Excel(name = "赠送开关")
    private String giveFlag;

    @Excel(name = "赠送类型")
    private String giveType;

    @Excel(name = "赠送价格类型")
    private String givePriceType;

    /**
     * giveProportion and quantityScale are strings, so the caller decides how a ratio is formatted
     * before export.
     */
    @Excel(name = "赠送比例")
    private String giveProportion;

    @Excel(name = "数量比例")
    private String quantityScale;
}
