/*
 * Describes one dealer-bill row per brand for an easypoi Excel export, with Lombok @Data supplying
 * the accessors. Each @Excel name is the column header, and no orderNum is set.
 */
package com.brasanor.tcbj.module.export.biz.vo.operation;

import cn.afterturn.easypoi.excel.annotation.Excel;
import lombok.Data;

import java.math.BigDecimal;

/**
 * @desc : 经销商分品牌账单
 */
@Data
public class AccountBillOfBrandVo {

    @Excel(name = "大区")
    private String parentAreaName;

    @Excel(name = "区域")
    private String customerAreaName;

    @Excel(name = "一级经销商")
    private String customerName;

    /**
     * This column is what sets this row apart from AccountBillVo, which has a single customer
     * column.
     */
    @Excel(name = "二级经销商")
    private String brandCustomerName;

    @Excel(name = "账单笔数")
    private Integer billNumbers;

    @Excel(name = "账单总金额")
    private BigDecimal billAmount;

    @Excel(name = "已还金额")
    private BigDecimal usedReturnAmount;

    @Excel(name = "待还金额")
    private BigDecimal outStandingAmount;

}
