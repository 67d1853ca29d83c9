/*
 * Bean bound to table st_account_refund that records a refund against an earlier payment. Per
 * their comments, the ori_ fields hold the original payment's parties, refundable total, business
 * codes, serial and date, while the rest describe the refund itself. Every value is a String with
 * a plain getter and setter, so amounts and dates stay text and no setter checks its argument.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 退款
 */
@Table(name = "st_account_refund")
public class AccountRefundEo extends CubeBaseEo {

    /**
     * 请求流水号
     */
    @Column(name = "req_ssn")
    private String reqSsn;
    /**
     * 原借方用户代码
     */
    @Column(name = "ori_user_d_id")
    private String oriUserDId;
    /**
     * 原借方用户名
     */
    @Column(name = "ori_user_d_nm")
    private String oriUserDNm;
    /**
     * 原贷方用户代码
     */
    @Column(name = "ori_user_c_id")
    private String oriUserCId;
    /**
     * 原贷方用户名
     */
    @Column(name = "ori_user_c_nm")
    private String oriUserCNm;
    /**
     * 可退款总金额
     */
    @Column(name = "ori_user_c_amt")
    private String oriUserCAmt;
    /**
     * 退款金额
     */
    @Column(name = "trans_amt")
    private String transAmt;
    /**
     * 平台是否有分润（0 无 1 有）
     */
    @Column(name = "p_self_flag")
    private String pSelfFlag;
    /**
     * 平台分润金额
     */
    @Column(name = "p_deal_amt")
    private String pDealAmt;
    /**
     * 退款业务代码
     */
    @Column(name = "refund_buss_id")
    private String refundBussId;
    /**
     * 退款业务子代码
     */
    @Column(name = "refund_buss_sub_id")
    private String refundBussSubId;
    /**
     * 原先付款申请业务代码
     */
    @Column(name = "ori_buss_id")
    private String oriBussId;
    /**
     * 原先付款申请业务会话码
     */
    @Column(name = "ori_buss_sub_id")
    private String oriBussSubId;
    /**
     * 原先付款申请请求流水号
     */
    @Column(name = "ori_user_ssn")
    private String oriUserSsn;
    /**
     * 原先付款申请的请求时间
     */
    @Column(name = "ori_user_trans_dt")
    private String oriUserTransDt;
    /**
     * 交易日期
     */
    @Column(name = "trans_dt")
    private String transDt;
    /**
     * 交易时间
     */
    @Column(name = "trans_tm")
    private String transTm;
    /**
     * 0 - 美元 1 - 人民币 2 - 英镑 3 - 日元 4 - 欧元 ENUM(美元，人民币，英镑；日元；欧元)
     */
    @Column(name = "fund_tp")
    private String fundTp;
    /**
     * 备注
     */
    @Column(name = "memo")
    private String memo;
    /**
     * The rsp_code and rsp_msg columns carry the same names as in AccountPayEo.
     */
    @Column(name = "rsp_code")
    private String rspCode;
    @Column(name = "rsp_msg")
    private String rspMsg;
    /**
     * 该笔付款请求交易流水，如果交易有问题时，需向中信提出确认查对时候提供
     */
    @Column(name = "user_ssn")
    private String userSsn;
    /**
     * The refund's own request date and time. For the original payment only a date,
     * oriUserTransDt, is kept, with no matching time column.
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

    public String getOriUserDId() {
        return oriUserDId;
    }

    public void setOriUserDId(String oriUserDId) {
        this.oriUserDId = oriUserDId;
    }

    public String getOriUserDNm() {
        return oriUserDNm;
    }

    public void setOriUserDNm(String oriUserDNm) {
        this.oriUserDNm = oriUserDNm;
    }

    public String getOriUserCId() {
        return oriUserCId;
    }

    public void setOriUserCId(String oriUserCId) {
        this.oriUserCId = oriUserCId;
    }

    public String getOriUserCNm() {
        return oriUserCNm;
    }

    public void setOriUserCNm(String oriUserCNm) {
        this.oriUserCNm = oriUserCNm;
    }

    /**
     * Returns the refundable total as stored text. Comparing it with getTransAmt means parsing
     * both: for example, new BigDecimal("100.00").compareTo(new BigDecimal("30.00")) gives 1 when
     * 30.00 is refunded out of 100.00.
     */
    public String getOriUserCAmt() {
        return oriUserCAmt;
    }

    public void setOriUserCAmt(String oriUserCAmt) {
        this.oriUserCAmt = oriUserCAmt;
    }

    /**
     * Refund amount as text; nothing here keeps it at or below getOriUserCAmt.
     */
    public String getTransAmt() {
        return transAmt;
    }

    public void setTransAmt(String transAmt) {
        this.transAmt = transAmt;
    }

    /**
     * The lowercase p after get keeps the JavaBeans property name pSelfFlag; getPSelfFlag would be
     * read as property PSelfFlag.
     */
    public String getpSelfFlag() {
        return pSelfFlag;
    }

    public void setpSelfFlag(String pSelfFlag) {
        this.pSelfFlag = pSelfFlag;
    }

    /**
     * The same naming rule gives the property name pDealAmt. The platform share amount sits in
     * p_deal_amt here but in p_self_amt in AccountPayEo.
     */
    public String getpDealAmt() {
        return pDealAmt;
    }

    public void setpDealAmt(String pDealAmt) {
        this.pDealAmt = pDealAmt;
    }

    /**
     * Refund codes are held apart from oriBussId and oriBussSubId, so one row keeps both the
     * refund's codes and those of the original payment.
     */
    public String getRefundBussId() {
        return refundBussId;
    }

    public void setRefundBussId(String refundBussId) {
        this.refundBussId = refundBussId;
    }

    public String getRefundBussSubId() {
        return refundBussSubId;
    }

    public void setRefundBussSubId(String refundBussSubId) {
        this.refundBussSubId = refundBussSubId;
    }

    public String getOriBussId() {
        return oriBussId;
    }

    public void setOriBussId(String oriBussId) {
        this.oriBussId = oriBussId;
    }

    public String getOriBussSubId() {
        return oriBussSubId;
    }

    public void setOriBussSubId(String oriBussSubId) {
        this.oriBussSubId = oriBussSubId;
    }

    /**
     * Serial of the original payment request, as opposed to getUserSsn, which is the serial of
     * this row's own request.
     */
    public String getOriUserSsn() {
        return oriUserSsn;
    }

    public void setOriUserSsn(String oriUserSsn) {
        this.oriUserSsn = oriUserSsn;
    }

    public String getOriUserTransDt() {
        return oriUserTransDt;
    }

    public void setOriUserTransDt(String oriUserTransDt) {
        this.oriUserTransDt = oriUserTransDt;
    }

    /**
     * Refund date and time are separate strings with no format enforced, so an empty or null value
     * is returned as set.
     */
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

    /**
     * Returns the code as stored, e.g. "1" for renminbi per the field comment; an undocumented
     * code such as "9" comes back unchanged.
     */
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
