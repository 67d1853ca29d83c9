/*
 * Row model for a discount balance export that names both a first-level and a second-level dealer.
 * Each @Excel name becomes a column header, and @Data supplies the accessors.
 */
package com.brasanor.tcbj.module.export.biz.vo.operation;

import cn.afterturn.easypoi.excel.annotation.Excel;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class DiscountOfBrandVo {

    @Excel(name = "大区")
    private String parentAreaName;

    @Excel(name = "区域")
    private String customerAreaName;

    @Excel(name = "一级经销商")
    private String customerName;

    @Excel(name = "二级经销商")
    private String brandCustomerName;

    /**
     * All amount columns are BigDecimal, so decimal sums print without binary floating-point
     * rounding.
     */
    @Excel(name = "上期结转")
    private BigDecimal balanceBroughtForward;

    @Excel(name = "折扣充值")
    private BigDecimal discountPay;

    @Excel(name = "折扣使用")
    private BigDecimal useDiscountAmount;

    @Excel(name = "折扣过期")
    private BigDecimal discountOverdue;

    @Excel(name = "剩余可用折扣")
    private BigDecimal remainderAllowUseDiscountAmount;
}
