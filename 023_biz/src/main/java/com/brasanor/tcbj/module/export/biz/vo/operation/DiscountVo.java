/*
 * Row model for a discount balance export keyed by customer. It has area and customer text columns
 * followed by five BigDecimal amount columns, each headed by its @Excel name.
 */
package com.brasanor.tcbj.module.export.biz.vo.operation;

import cn.afterturn.easypoi.excel.annotation.Excel;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class DiscountVo {

    @Excel(name = "大区")
    private String parentAreaName;

    @Excel(name = "区域")
    private String customerAreaName;

    /**
     * A single customer column, where the dealer-level variant splits this into first- and
     * second-level dealer columns.
     */
    @Excel(name = "客户")
    private String customerName;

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
