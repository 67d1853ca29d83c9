/*
 * Describes one dealer-bill row for an easypoi Excel export, with Lombok @Data generating the
 * accessors. Each @Excel name becomes the column header.
 */
package com.brasanor.tcbj.module.export.biz.vo.operation;

import cn.afterturn.easypoi.excel.annotation.Excel;
import lombok.Data;

import java.math.BigDecimal;

/**
 * @desc : 经销商账单
 */
@Data
public class AccountBillVo {

    @Excel(name = "大区")
    private String parentAreaName;

    @Excel(name = "区域")
    private String customerAreaName;

    /**
     * This row has one customer column, where the per-brand variant has two dealer levels.
     */
    @Excel(name = "客户")
    private String customerName;

    @Excel(name = "账单笔数")
    private Integer billNumbers;

    @Excel(name = "账单总金额")
    private BigDecimal billAmount;

    @Excel(name = "已还金额")
    private BigDecimal usedReturnAmount;

    @Excel(name = "待还金额")
    private BigDecimal outStandingAmount;

}
