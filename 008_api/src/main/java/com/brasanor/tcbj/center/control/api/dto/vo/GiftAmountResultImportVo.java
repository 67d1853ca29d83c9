/*
 * Maps one spreadsheet row of a gift-quota import through easypoi's Excel annotation, which binds
 * each annotated field to the column with that header. customerName and amountType carry no
 * annotation, so easypoi neither reads nor writes them and they stay null until code sets them.
 */
package com.brasanor.tcbj.center.control.api.dto.vo;

import cn.afterturn.easypoi.excel.annotation.Excel;
import com.brasanor.dto.RequestDto;

/**
 * Excel row of a gift-quota import. amount is the raw cell text; amountType is taken from the rule; reason is set when the row is rejected.
 */
public class GiftAmountResultImportVo extends RequestDto {

    /**
     * The header text, including the leading asterisk, names the column this field binds to.
     */
    @Excel(name = "*客户编号")
    private String customerCode;

    private String customerName;

    @Excel(name = "*赠品额度规则id")
    private Long ruleId;

    private Integer amountType;

    /**
     * Kept as text, so parsing it, handling a sign for an increase or decrease, and checking it
     * against amountType are left to the code that reads the bean.
     */
    @Excel(name = "*增加或减少赠品额度")
    private String amount;

    @Excel(name = "*导入失败原因")
    private String reason;

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public Long getRuleId() {
        return ruleId;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    public Integer getAmountType() {
        return amountType;
    }

    public void setAmountType(Integer amountType) {
        this.amountType = amountType;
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
