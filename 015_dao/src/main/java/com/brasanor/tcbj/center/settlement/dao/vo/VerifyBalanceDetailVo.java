/*
 * Holds one row of reconciliation difference detail: the task and date it belongs to, the account
 * and customer identifiers, two balances from different sources, their difference, an unusual
 * count and a handling status. It extends BaseVo with plain getters and setters that store and
 * return values unchanged. Nothing is validated or derived.
 */
package com.brasanor.tcbj.center.settlement.dao.vo;

import com.brasanor.vo.BaseVo;

import java.math.BigDecimal;

/**
 * @description: 单位间对账差异缴费明细
 **/
public class VerifyBalanceDetailVo extends BaseVo {
    /** 交易id -> 对账检测明细id */
    private Long id;
    /** 对账任务id*/
    private Long taskId;
    /** 对账日期*/
    private String verifyDate;
    /** 银行内部户*/
    private String accountNo;
    /** 信贷账号*/
    private String bindAccountNo;
    /** 户名*/
    private String customerName;
    /** 客户编号*/
    private String customerCode;
    /** 中台余额*/
    private BigDecimal zhongtaiBalance;
    /** 银行余额*/
    private BigDecimal citicsBalance;
    /** 差异余额*/
    private BigDecimal diffBalance;
    /** 异常笔数*/
    private Integer unusualNum;
    /** 处理状态 0-待处理 1-已处理*/
    private Boolean dealStatus;
    /** 处理备注*/
    private String dealRemark;
    
    /**
     * verifyStatus is a free String with no restriction on its values, and it is separate from
     * dealStatus.
     */
    private String verifyStatus;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public Long getTaskId() {
        return taskId;
    }

    /**
     * verifyDate is stored as text, so its format is whatever the caller supplies. No parsing or
     * date check happens here.
     */
    public void setVerifyDate(String verifyDate) {
        this.verifyDate = verifyDate;
    }

    public String getVerifyDate() {
        return verifyDate;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setBindAccountNo(String bindAccountNo) {
        this.bindAccountNo = bindAccountNo;
    }

    public String getBindAccountNo() {
        return bindAccountNo;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setZhongtaiBalance(BigDecimal zhongtaiBalance) {
        this.zhongtaiBalance = zhongtaiBalance;
    }

    public BigDecimal getZhongtaiBalance() {
        return zhongtaiBalance;
    }

    public void setCiticsBalance(BigDecimal citicsBalance) {
        this.citicsBalance = citicsBalance;
    }

    public BigDecimal getCiticsBalance() {
        return citicsBalance;
    }

    /**
     * diffBalance is set independently, so changing zhongtaiBalance or citicsBalance leaves it
     * untouched. Callers that change a balance must also set this field if the three values are to
     * stay consistent.
     */
    public void setDiffBalance(BigDecimal diffBalance) {
        this.diffBalance = diffBalance;
    }

    public BigDecimal getDiffBalance() {
        return diffBalance;
    }

    /**
     * Integer count that is null until set, with no lower bound enforced.
     */
    public void setUnusualNum(Integer unusualNum) {
        this.unusualNum = unusualNum;
    }

    public Integer getUnusualNum() {
        return unusualNum;
    }

    /**
     * dealStatus is a Boolean, so besides false and true it can be null when unset, and unboxing a
     * null to boolean throws NullPointerException.
     */
    public void setDealStatus(Boolean dealStatus) {
        this.dealStatus = dealStatus;
    }

    public Boolean getDealStatus() {
        return dealStatus;
    }

    public void setDealRemark(String dealRemark) {
        this.dealRemark = dealRemark;
    }

    public String getDealRemark() {
        return dealRemark;
    }

	public String getVerifyStatus() {
		return verifyStatus;
	}

	public void setVerifyStatus(String verifyStatus) {
		this.verifyStatus = verifyStatus;
	}
}
