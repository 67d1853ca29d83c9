/*
 * Holds one row of a gift-quota summary export, with region, area and first- and second-level
 * dealer names, followed by quota figures. These figures are opening, granted, advanced, repaid,
 * charged back, manually imported, used, remaining, frozen and available. EasyPOI turns each
 * @Excel field into a column named by its Chinese header.
 */
package com.brasanor.tcbj.module.export.biz.vo.operation;

import cn.afterturn.easypoi.excel.annotation.Excel;
import lombok.Data;

import java.math.BigDecimal;

/**
 * The quota fields are BigDecimal rather than String, so EasyPOI writes them as numeric cells. The
 * class does not extend BaseVo, and no totals are derived here; the caller fills every value.
 */
@Data
public class FreeGiftSummaryOfBrandVo {

    /**
     * 大区
     */
    @Excel(name = "大区")
    private String parentAreaName;
    /**
     * 区域
     */
    @Excel(name = "区域")
    private String customerAreaName;

    /**
     * 一级经销商名称
     */
    @Excel(name = "一级经销商")
    private String customerName;

    /**
     * 二级经销商名称
     */
    @Excel(name = "二级经销商")
    private String brandCustomerName;

    /**
     * 期初额度
     */
    @Excel(name = "期初额度")
    private BigDecimal beginningOfPeriodQuota;

    /**
     * 赠送额度
     */
    @Excel(name = "赠送额度")
    private BigDecimal freeGiftQuota;

    /**
     * 预支额度
     */
    @Excel(name = "预支额度")
    private BigDecimal advanceGiftQuota;
    /**
     * 已还预支额度
     */
    @Excel(name = "已还预支额度")
    private BigDecimal alreadyRepaidAdvanceQuota;
    /**
     * 退单扣回额度
     */
    @Excel(name = "退单扣回额度")
    private BigDecimal chargebackDeductionQuota;
    /**
     * 人工导入
     */
    @Excel(name = "人工导入")
    private BigDecimal manualImport;
    /**
     * 已使用额度
     */
    @Excel(name = "已使用额度")
    private BigDecimal usedGiftQuota;
    /**
     * 剩余额度
     */
    @Excel(name = "剩余额度")
    private BigDecimal remainderGiftQuota;
    /**
     * 冻结额度
     */
    @Excel(name = "冻结额度")
    private BigDecimal freezeQuota;
    /**
     * 可用额度
     */
    @Excel(name = "可用额度")
    private BigDecimal allowUseQuota;
}
