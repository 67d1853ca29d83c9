/*
 * Maps one row of st_verify_balance_detail onto a JavaBean holding a task id, a verify date,
 * account and customer fields, balance amounts, a difference, a count and handling fields. Each
 * accessor only stores or returns its field. taskId links the row to a task by number alone, with
 * no relationship mapping or lookup in this class.
 */
package com.brasanor.tcbj.center.settlement.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

@Table( name = "st_verify_balance_detail")
public class VerifyBalanceDetailEo extends CubeBaseEo{
    /**
     * A Long wrapper, so a missing task reference stays null rather than 0.
     */
    @Column(name="task_id")
    private Long taskId;

    /**
     * The date is a String, so no parsing or format check happens here, and whatever text is set
     * is what gets stored.
     */
    @Column(name="verify_date")
    private String verifyDate;

    @Column(name="account_no")
    private String accountNo;

    @Column(name="bind_account_no")
    private String bindAccountNo;

    @Column(name="customer_name")
    private String customerName;

    @Column(name="customer_code")
    private String customerCode;

    @Column(name="ZHONGTAI_BALANCE")
    private BigDecimal zhongtaiBalance;

    @Column(name="CITICS_BALANCE")
    private BigDecimal citicsBalance;

    /**
     * diffBalance is stored independently of the two balance fields above. This class does not
     * compute it, so a caller that changes either balance must also set the difference.
     */
    @Column(name="DIFF_BALANCE")
    private BigDecimal diffBalance;

    /**
     * unusualNum is an Integer that may be null. Unboxing an unset value throws
     * NullPointerException.
     */
    @Column(name="UNUSUAL_NUM")
    private Integer unusualNum;

    /**
     * dealStatus is a Boolean that may be null, which gives three states: true, false and unset.
     * Using it directly in a condition unboxes it and throws on null.
     */
    @Column(name="DEAL_STATUS")
    private Boolean dealStatus;

    @Column(name="DEAL_REMARK")
    private String dealRemark;

    /**
     * verifyStatus is an Integer code. No values are defined or checked in this class.
     */
    @Column(name="VERIFY_STATUS")
    private Integer verifyStatus;


    public void setTaskId(Long taskId){
        this.taskId = taskId;
    }

    public Long getTaskId(){
        return this.taskId;
    }

    public void setVerifyDate(String verifyDate){
        this.verifyDate = verifyDate;
    }

    public String getVerifyDate(){
        return this.verifyDate;
    }

    public void setAccountNo(String accountNo){
        this.accountNo = accountNo;
    }

    public String getAccountNo(){
        return this.accountNo;
    }

    public void setBindAccountNo(String bindAccountNo){
        this.bindAccountNo = bindAccountNo;
    }

    public String getBindAccountNo(){
        return this.bindAccountNo;
    }

    public void setCustomerName(String customerName){
        this.customerName = customerName;
    }

    public String getCustomerName(){
        return this.customerName;
    }

    public void setCustomerCode(String customerCode){
        this.customerCode = customerCode;
    }

    public String getCustomerCode(){
        return this.customerCode;
    }

    public void setZhongtaiBalance(BigDecimal zhongtaiBalance){
        this.zhongtaiBalance = zhongtaiBalance;
    }

    public BigDecimal getZhongtaiBalance(){
        return this.zhongtaiBalance;
    }

    public void setCiticsBalance(BigDecimal citicsBalance){
        this.citicsBalance = citicsBalance;
    }

    public BigDecimal getCiticsBalance(){
        return this.citicsBalance;
    }

    public void setDiffBalance(BigDecimal diffBalance){
        this.diffBalance = diffBalance;
    }

    public BigDecimal getDiffBalance(){
        return this.diffBalance;
    }

    public void setUnusualNum(Integer unusualNum){
        this.unusualNum = unusualNum;
    }

    public Integer getUnusualNum(){
        return this.unusualNum;
    }

    public void setDealStatus(Boolean dealStatus){
        this.dealStatus = dealStatus;
    }

    public Boolean getDealStatus(){
        return this.dealStatus;
    }

    public void setDealRemark(String dealRemark){
        this.dealRemark = dealRemark;
    }

    public String getDealRemark(){
        return this.dealRemark;
    }

    public Integer getVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyStatus(Integer verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

}
