/*
 * Row model for an Excel export of per-customer free-gift quotas: each @Excel field becomes a
 * sheet column headed by its Chinese name, read through Lombok-generated getters.
 */
package com.brasanor.tcbj.module.export.biz.vo.operation;

import cn.afterturn.easypoi.excel.annotation.Excel;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class FreeGiftSummaryVo {
    /**
     * Regional grouping and customer name identify each row.
     */
    @Excel(name = "大区")
    private String parentAreaName;
    @Excel(name = "区域")
    private String customerAreaName;
    @Excel(name = "客户")
    private String customerName;
    /**
     * Quota amounts use BigDecimal, so exported values keep exact decimal precision rather than
     * binary floating-point rounding.
     */
    @Excel(name = "期初额度")
    private BigDecimal beginningOfPeriodQuota;
    @Excel(name = "赠送额度")
    private BigDecimal freeGiftQuota;
    @Excel(name = "预支额度")
    private BigDecimal advanceGiftQuota;
    @Excel(name = "已还预支额度")
    private BigDecimal alreadyRepaidAdvanceQuota;
    @Excel(name = "退单扣回额度")
    private BigDecimal chargebackDeductionQuota;
    @Excel(name = "人工导入")
    private BigDecimal manualImport;
    @Excel(name = "已使用额度")
    private BigDecimal usedGiftQuota;
    @Excel(name = "剩余额度")
    private BigDecimal remainderGiftQuota;
    @Excel(name = "冻结额度")
    private BigDecimal freezeQuota;
    @Excel(name = "可用额度")
    private BigDecimal allowUseQuota;
}
