/*
 * Maps one spreadsheet row of a gift-quota advance import through easypoi's Excel annotation,
 * binding each annotated field to the column with that header. customerName, ruleName and
 * amountType carry no annotation and stay null until code fills them. Both date columns use one
 * pattern, and isReturn is a plain Integer whose codes this class does not define.
 */
package com.brasanor.tcbj.center.control.api.dto.vo;

import cn.afterturn.easypoi.excel.annotation.Excel;
import com.brasanor.dto.RequestDto;

import java.util.Date;

/**
 * Excel row of a gift-quota advance import. grantAmount is the raw cell text; ruleName and amountType are taken from the rule; reason is set when the row is rejected.
 */
public class GiftGrantRecordImportVo extends RequestDto {

    @Excel(name = "*客户编号")
    private String customerCode;

    /**
     * No Excel column, so easypoi leaves it null.
     */
    private String customerName;

    @Excel(name = "*赠品额度规则id")
    private Long ruleId;

    private String ruleName;

    private Integer amountType;

    @Excel(name = "*预支额度")
    private String grantAmount;

    /**
     * Date cells are read with this pattern; nothing here checks that grantTime comes before
     * returnTime.
     */
    @Excel(name = "*额度发放时间", format = "yyyy-MM-dd HH:mm:ss")
    private Date grantTime;

    /**
     * An Integer, not a boolean, so any number or a null can reach the bean; the codes are not
     * defined here.
     */
    @Excel(name = "*是否需要归还")
    private Integer isReturn;

    /**
     * Read with the same pattern as grantTime. Nothing here ties it to isReturn, so it can be set
     * even when no return is required.
     */
    @Excel(name = "*归还时间", format = "yyyy-MM-dd HH:mm:ss")
    private Date returnTime;

    /**
     * Header for the rejection reason; easypoi maps this column like any other.
     */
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

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public Integer getAmountType() {
        return amountType;
    }

    public void setAmountType(Integer amountType) {
        this.amountType = amountType;
    }

    public String getGrantAmount() {
        return grantAmount;
    }

    public void setGrantAmount(String grantAmount) {
        this.grantAmount = grantAmount;
    }

    public Date getGrantTime() {
        return grantTime;
    }

    public void setGrantTime(Date grantTime) {
        this.grantTime = grantTime;
    }

    public Integer getIsReturn() {
        return isReturn;
    }

    public void setIsReturn(Integer isReturn) {
        this.isReturn = isReturn;
    }

    public Date getReturnTime() {
        return returnTime;
    }

    public void setReturnTime(Date returnTime) {
        this.returnTime = returnTime;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
