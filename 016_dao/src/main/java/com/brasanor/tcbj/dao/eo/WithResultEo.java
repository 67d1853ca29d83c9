/*
 * Maps one row of the st_with_result table, which holds a user's withdrawal record: who made it,
 * the trade date and time, amount and fee, the receiving account, and the result and description.
 * Fields are read and written only through plain getters and setters, with no checks or
 * conversions. Amounts, the date and the time are all kept as strings, so callers must parse and
 * format them.
 */
package com.brasanor.tcbj.dao.eo;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;

import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "st_with_result")
public class WithResultEo {


    /**
     * IdType.INPUT means no key is generated on insert, so the caller must set id before saving or
     * the insert has no primary key value.
     */
    @TableId(value = "id", type = IdType.INPUT)
    private Long id;

    @Column(name = "user_id")
    private String userId;

    @Column(name = "user_name")
    private String userName;

    /**
     * The trade date and time are separate strings, transDt and transTm; only createTime uses a
     * real date-time type.
     */
    @Column(name = "trans_dt")
    private String transDt;

    @Column(name = "trans_tm")
    private String transTm;

    @Column(name = "buss_id")
    private String bussId;

    /**
     * Amount and fee are strings with no numeric check, so a value such as "10.50" is stored
     * exactly as it is given, and summing must parse it first.
     */
    @Column(name = "with_amt")
    private String withAmt;

    @Column(name = "with_fee")
    private String withFee;

    /**
     * The advance amount is stored as text, like the other amounts.
     */
    @Column(name = "advance_amt")
    private String advanceAmt;

    @Column(name = "with_batch_no")
    private String withBatchNo;

    @Column(name = "serial_no")
    private String serialNo;

    @Column(name = "with_account_type")
    private String withAccountType;

    @Column(name = "with_account_name")
    private String withAccountName;

    @Column(name = "with_account")
    private String withAccount;

    /**
     * The result is free text set by the caller, and withDesc beside it holds the matching
     * description.
     */
    @Column(name = "with_result")
    private String withResult;

    @Column(name = "with_desc")
    private String withDesc;

    @Column(name = "with_fee_type")
    private String withFeeType;

    /**
     * createTime is typed as LocalDateTime, unlike the string trade date and time fields.
     */
    @Column(name = "create_time")
    private LocalDateTime createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTransDt() {
        return transDt;
    }

    public void setTransDt(String transDt) {
        this.transDt = transDt;
    }

    public String getTransTm() {
        return transTm;
    }

    public void setTransTm(String transTm) {
        this.transTm = transTm;
    }

    public String getBussId() {
        return bussId;
    }

    public void setBussId(String bussId) {
        this.bussId = bussId;
    }

    public String getWithAmt() {
        return withAmt;
    }

    public void setWithAmt(String withAmt) {
        this.withAmt = withAmt;
    }

    public String getWithFee() {
        return withFee;
    }

    public void setWithFee(String withFee) {
        this.withFee = withFee;
    }

    public String getAdvanceAmt() {
        return advanceAmt;
    }

    public void setAdvanceAmt(String advanceAmt) {
        this.advanceAmt = advanceAmt;
    }

    public String getWithBatchNo() {
        return withBatchNo;
    }

    public void setWithBatchNo(String withBatchNo) {
        this.withBatchNo = withBatchNo;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getWithAccountType() {
        return withAccountType;
    }

    public void setWithAccountType(String withAccountType) {
        this.withAccountType = withAccountType;
    }

    public String getWithAccountName() {
        return withAccountName;
    }

    public void setWithAccountName(String withAccountName) {
        this.withAccountName = withAccountName;
    }

    public String getWithAccount() {
        return withAccount;
    }

    public void setWithAccount(String withAccount) {
        this.withAccount = withAccount;
    }

    public String getWithResult() {
        return withResult;
    }

    public void setWithResult(String withResult) {
        this.withResult = withResult;
    }

    public String getWithDesc() {
        return withDesc;
    }

    public void setWithDesc(String withDesc) {
        this.withDesc = withDesc;
    }

    public String getWithFeeType() {
        return withFeeType;
    }

    public void setWithFeeType(String withFeeType) {
        this.withFeeType = withFeeType;
    }

    public LocalDateTime getCreateTime() {
        return createTime;
    }

    public void setCreateTime(LocalDateTime createTime) {
        this.createTime = createTime;
    }
}
