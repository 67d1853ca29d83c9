/*
 * Bean bound to table st_account_pay, with one String field per column named by its @Column and a
 * plain getter and setter for each. Amounts, dates and times are all text, and no setter checks or
 * converts its argument, so any sum or comparison has to parse the values first.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 付款
 */
@Table(name = "st_account_pay")
public class AccountPayEo extends CubeBaseEo {

    /**
     * AccountRefundEo documents the same req_ssn column as the request serial number; userSsn
     * below is a separate column.
     */
    @Column(name = "req_ssn")
    private String reqSsn;
    @Column(name = "user_d_id")
    private String userDId;
    @Column(name = "user_d_nm")
    private String userDNm;
    @Column(name = "user_c_id")
    private String userCId;
    @Column(name = "user_c_nm")
    private String userCNm;
    /**
     * Kept as text next to transAmt; this class does not relate the two or check that either is
     * numeric.
     */
    @Column(name = "user_c_amt")
    private String userCAmt;
    @Column(name = "trans_amt")
    private String transAmt;
    /**
     * AccountRefundEo documents the same p_self_flag column as 0 for no platform share and 1 for a
     * share; the share amount goes in pSelfAmt.
     */
    @Column(name = "p_self_flag")
    private String pSelfFlag;
    @Column(name = "p_self_amt")
    private String pSelfAmt;
    @Column(name = "buss_id")
    private String bussId;
    @Column(name = "buss_sub_id")
    private String bussSubId;
    /**
     * Date and time are two separate strings with no format enforced here, so ordering by moment
     * needs both.
     */
    @Column(name = "trans_dt")
    private String transDt;
    @Column(name = "trans_tm")
    private String transTm;
    /**
     * AccountRefundEo documents codes 0 to 4 for the same fund_tp column as US dollar, renminbi,
     * pound, yen and euro.
     */
    @Column(name = "fund_tp")
    private String fundTp;
    @Column(name = "memo")
    private String memo;
    @Column(name = "rsp_code")
    private String rspCode;
    @Column(name = "rsp_msg")
    private String rspMsg;
    @Column(name = "user_ssn")
    private String userSsn;
    /**
     * A second date and time pair, distinct from transDt and transTm, stored beside userSsn.
     */
    @Column(name = "user_trans_dt")
    private String userTransDt;
    @Column(name = "user_trans_tm")
    private String userTransTm;

    public String getReqSsn() {
        return reqSsn;
    }

    public void setReqSsn(String reqSsn) {
        this.reqSsn = reqSsn;
    }

    public String getUserDId() {
        return userDId;
    }

    public void setUserDId(String userDId) {
        this.userDId = userDId;
    }

    public String getUserDNm() {
        return userDNm;
    }

    public void setUserDNm(String userDNm) {
        this.userDNm = userDNm;
    }

    public String getUserCId() {
        return userCId;
    }

    public void setUserCId(String userCId) {
        this.userCId = userCId;
    }

    public String getUserCNm() {
        return userCNm;
    }

    public void setUserCNm(String userCNm) {
        this.userCNm = userCNm;
    }

    public String getUserCAmt() {
        return userCAmt;
    }

    public void setUserCAmt(String userCAmt) {
        this.userCAmt = userCAmt;
    }

    public String getTransAmt() {
        return transAmt;
    }

    public void setTransAmt(String transAmt) {
        this.transAmt = transAmt;
    }

    /**
     * The lowercase p keeps the JavaBeans property name pSelfFlag, matching the field.
     * Introspector turns getpSelfFlag into pSelfFlag but would turn getPSelfFlag into PSelfFlag,
     * because two leading capitals are left as they are.
     */
    public String getpSelfFlag() {
        return pSelfFlag;
    }

    public void setpSelfFlag(String pSelfFlag) {
        this.pSelfFlag = pSelfFlag;
    }

    /**
     * The same naming rule as getpSelfFlag gives the property name pSelfAmt.
     */
    public String getpSelfAmt() {
        return pSelfAmt;
    }

    public void setpSelfAmt(String pSelfAmt) {
        this.pSelfAmt = pSelfAmt;
    }

    public String getBussId() {
        return bussId;
    }

    public void setBussId(String bussId) {
        this.bussId = bussId;
    }

    public String getBussSubId() {
        return bussSubId;
    }

    public void setBussSubId(String bussSubId) {
        this.bussSubId = bussSubId;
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

    public String getFundTp() {
        return fundTp;
    }

    public void setFundTp(String fundTp) {
        this.fundTp = fundTp;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getRspCode() {
        return rspCode;
    }

    public void setRspCode(String rspCode) {
        this.rspCode = rspCode;
    }

    public String getRspMsg() {
        return rspMsg;
    }

    public void setRspMsg(String rspMsg) {
        this.rspMsg = rspMsg;
    }

    public String getUserSsn() {
        return userSsn;
    }

    public void setUserSsn(String userSsn) {
        this.userSsn = userSsn;
    }

    public String getUserTransDt() {
        return userTransDt;
    }

    public void setUserTransDt(String userTransDt) {
        this.userTransDt = userTransDt;
    }

    public String getUserTransTm() {
        return userTransTm;
    }

    public void setUserTransTm(String userTransTm) {
        this.userTransTm = userTransTm;
    }
}
