/*
 * Maps one row of a surplus-quota import sheet. code, amountTime and amount are read from the
 * cells, and reason is written back for rejected rows. name has no @Excel annotation, so it is
 * never read from or written to the sheet; only code can set it.
 */
package com.brasanor.tcbj.center.control.api.dto.vo;

import cn.afterturn.easypoi.excel.annotation.Excel;
import com.brasanor.dto.RequestDto;

import java.util.Date;

/**
 * Excel row of a surplus-quota import. amount is the raw cell text; reason is set when the row is rejected.
 */
public class ItemSurplusAmountVo extends RequestDto {

    @Excel(name = "*客户编号")
    private String code;

    private String name;

    @Excel(name = "*年月份")
    private Date amountTime;

    /**
     * Kept as the raw cell text, so converting it to a number, including its sign for an increase
     * or a decrease, happens outside this bean.
     */
    @Excel(name = "*增加或减少剩余额度")
    private String amount;

    @Excel(name = "*导入失败原因")
    private String reason;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
