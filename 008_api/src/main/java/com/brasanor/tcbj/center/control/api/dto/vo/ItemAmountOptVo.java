/*
 * Describes one requested change to a customer's order-quota account as a plain bean with no Excel
 * mapping. The nine-argument constructor fills every field in one call, while the empty
 * constructor and setters let frameworks build it field by field. typeEnum names the kind of trade
 * and amount its size; the remaining fields carry the customer, the time, the business reference,
 * the import batch and the organisation of the change.
 */
package com.brasanor.tcbj.center.control.api.dto.vo;

import com.brasanor.tcbj.center.control.api.dto.constant.TradeTypeEnum;

import java.math.BigDecimal;
import java.util.Date;

/**
 * One change to a customer's order-quota account: id is the account (rule) id, typeEnum the kind
 * of trade and amount its size.
 */
public class ItemAmountOptVo {

    private Long id;

    /**
     * Nothing here rejects a null or negative amount. Checks on the value, and any comparison
     * (which for BigDecimal should use compareTo), happen in the callers.
     */
    private BigDecimal amount;

    private TradeTypeEnum typeEnum;

    private String customerCode;

    private String customerName;

    /**
     * amountTime is kept as a full java.util.Date, and nothing in this bean truncates it to a
     * month or a day.
     */
    private Date amountTime;

    private String businessId;

    private Long importId;

    private Long orgId;

    public ItemAmountOptVo() {
    }

    /**
     * Arguments follow the field order. customerCode and customerName are two adjacent Strings,
     * and importId and orgId two adjacent Longs, so swapping either pair still compiles; callers
     * must keep the order.
     */
    public ItemAmountOptVo(Long id, BigDecimal amount, TradeTypeEnum typeEnum, String customerCode, String customerName,
                           Date amountTime, String businessId, Long importId, Long orgId) {
        this.id = id;
        this.amount = amount;
        this.typeEnum = typeEnum;
        this.customerCode = customerCode;
        this.customerName = customerName;
        this.amountTime = amountTime;
        this.businessId = businessId;
        this.importId = importId;
        this.orgId = orgId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public TradeTypeEnum getTypeEnum() {
        return typeEnum;
    }

    public void setTypeEnum(TradeTypeEnum typeEnum) {
        this.typeEnum = typeEnum;
    }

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

    public Date getAmountTime() {
        return amountTime;
    }

    public void setAmountTime(Date amountTime) {
        this.amountTime = amountTime;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public Long getImportId() {
        return importId;
    }

    public void setImportId(Long importId) {
        this.importId = importId;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }
}
