/*
 * Holds one row read from a quota-adjustment spreadsheet: the customer number, the year and month,
 * the change to the monthly ordering quota, and whether the quota may carry over, plus a column
 * for the reason a row failed.
 */
package com.brasanor.tcbj.center.control.api.dto.vo;

import cn.afterturn.easypoi.excel.annotation.Excel;

import com.brasanor.dto.RequestDto;

import java.util.Date;

public class ItemAmountVo extends RequestDto {

    @Excel(name = "*客户编号")
    private String code;
    private String name;

    /**
     * 额度时间
     */
    @Excel(name = "*年月份")
    private Date amountTime;

    /**
     * 交易额度
     */
    @Excel(name = "*增加或减少月订货额度")
    private String amount;

    /**
     * Both the amount and this flag are kept as raw text, so parsing and validating the cell
     * values is left to the code that reads this object.
     */
    @Excel(name = "*可否跨月结转")
    private String isMonthSettle;

    @Excel(name = "*导入失败原因")
    private String reason;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Date getAmountTime() {
        return amountTime;
    }

    public void setAmountTime(Date amountTime) {
        this.amountTime = amountTime;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getIsMonthSettle() {
        return isMonthSettle;
    }

    public void setIsMonthSettle(String isMonthSettle) {
        this.isMonthSettle = isMonthSettle;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
