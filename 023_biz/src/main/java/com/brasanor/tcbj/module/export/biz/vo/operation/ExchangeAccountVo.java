/*
 * Describes one row of a per-activity, per-customer quota summary for EasyPoi export, pairing
 * accumulated, remaining and used amounts with their advance counterparts plus a total available
 * figure. Activity code and name get widths 20 and 30; other columns use EasyPoi's default width.
 */
package com.brasanor.tcbj.module.export.biz.vo.operation;

import cn.afterturn.easypoi.excel.annotation.Excel;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class ExchangeAccountVo {
    /**
     * 活动编号
     */
    @Excel(name = "活动编号",width = 20)
    private String activityCode;
    /**
     * 活动名称
     */
    @Excel(name = "活动名称",width = 30)
    private String activityName;
    /**
     * 客户编码
     */

    @Excel(name = "客户编号")
    private String customerCode;
    /**
     * 客户名称
     */
    @Excel(name = "客户名称")
    private String customerName;

    /**
     * 累积额度
     */
    @Excel(name = "累积额度")
    private BigDecimal totalBalance;

    /**
     * 剩余额度
     */
    @Excel(name = "剩余额度")
    private BigDecimal availableBalance;
    /**
     * 已用额度
     */
    @Excel(name = "已用额度")
    private BigDecimal usedBalance;


    /**
     * 预支额度
     */
    @Excel(name = "预支额度")
    private BigDecimal advanceTotalBalance;

    /**
     * 预支剩余额度
     */
    @Excel(name = "预支剩余额度")
    private BigDecimal advanceSurplusBalance;
    /**
     * 预支已用额度
     */
    @Excel(name = "预支已用额度")
    private BigDecimal advanceUsedBalance;

    /**
     * 可用额度
     */
    @Excel(name = "可用额度")
    private BigDecimal totalAvailableBalance;

    /**
     * Header matches the statement export's 额度类型 column, fed by discountUnitName.
     */
    @Excel(name = "额度类型")
    private String discountUnitName;
    /**
     * 预支是否已归还
     */
    @Excel(name = "预支是否已归还")
    private String advanceReturnStr;

    /**
     * Kept as a String, so the cell shows text already formatted by whoever fills it.
     */
    @Excel(name = "更新时间")
    private String updateTime;

}
