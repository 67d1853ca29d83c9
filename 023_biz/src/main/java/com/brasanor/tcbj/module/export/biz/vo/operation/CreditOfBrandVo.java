/*
 * Row type for an easypoi Excel export: each @Excel name becomes a column header, and Lombok @Data
 * generates the accessors and equals/hashCode for all eight fields.
 */
package com.brasanor.tcbj.module.export.biz.vo.operation;

import cn.afterturn.easypoi.excel.annotation.Excel;
import lombok.Data;

import java.math.BigDecimal;

/**
 * The three BigDecimal amounts are independent fields with no check between them, so whatever
 * fills a row decides how the total due relates to the repaid and outstanding amounts.
 */
@Data
public class CreditOfBrandVo {
    // 大区
    @Excel(name = "大区")
    private String parentAreaName;
    // 区域
    @Excel(name = "区域")
    private String customerAreaName;
    // 一级经销商
    @Excel(name = "一级经销商")
    private String customerName;
    // 二级经销商
    @Excel(name = "二级经销商")
    private String brandCustomerName;
    // 账单笔数
    @Excel(name = "账单笔数")
    private Integer billNumbers;
    // 应还总金额
    @Excel(name = "应还总金额")
    private BigDecimal totalAmountDue;
    // 已还金额
    @Excel(name = "已还金额")
    private BigDecimal usedReturnAmount;
    // 未还金额
    @Excel(name = "未还金额")
    private BigDecimal outStandingAmount;
}
