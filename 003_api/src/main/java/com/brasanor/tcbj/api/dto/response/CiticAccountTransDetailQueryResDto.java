/*
 * Describes one row of an account transaction-detail query as a flat bean of fourteen String
 * fields with getters and setters. Every value, including amounts, balance, date and time, is kept
 * as text, so any arithmetic or sorting needs parsing by the caller. A row ties the bank's journal
 * number, the business order and sub-order numbers and a system serial number together, adds the
 * fund direction and running balance, and names the counterparty account. No field is derived from
 * another; each holds only what its setter was given.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 账户交易明细查询返回对象
 */
@ApiModel(value = "CiticAccountTransDetailQueryResDto", description = "账户交易明细查询返回对象")
public class CiticAccountTransDetailQueryResDto extends BaseVo {

    /**
     * userName
     */
    @ApiModelProperty(name = "userName", value = "用户名称")
    private String userName;

    /**
     * transDt
     */
    @ApiModelProperty(name = "transDt", value = "交易日期")
    private String transDt;

    /**
     * transTm
     */
    @ApiModelProperty(name = "transTm", value = "交易时间")
    private String transTm;

    /**
     * transType
     */
    @ApiModelProperty(name = "transType", value = "交易类型 枚举 CiticAccountTransTypeEnum")
    private String transType;

    /**
     * reqJrn
     */
    @ApiModelProperty(name = "reqJrn", value = "中信交易流水号")
    private String reqJrn;

    /**
     * mchntOrderId
     */
    @ApiModelProperty(name = "mchntOrderId", value = "业务订单号")
    private String mchntOrderId;

    /**
     * mchntOrderSubId
     */
    @ApiModelProperty(name = "mchntOrderSubId", value = "业务子订单号")
    private String mchntOrderSubId;

    /**
     * registerSsn
     */
    @ApiModelProperty(name = "registerSsn", value = "系统流水号")
    private String registerSsn;

    /**
     * transAmt
     */
    @ApiModelProperty(name = "transAmt", value = "交易金额")
    private String transAmt;

    /**
     * 资金方向
     */
    @ApiModelProperty(name = "cDFlag", value = "资金方向 C- 账户入金 D- 账户出金")
    private String cDFlag;

    /**
     * curAmt
     */
    @ApiModelProperty(name = "curAmt", value = "当前余额")
    private String curAmt;

    /**
     * goac
     */
    @ApiModelProperty(name = "goac", value = "对手方账号")
    private String goac;

    /**
     * oanm
     */
    @ApiModelProperty(name = "oanm", value = "对手方户名")
    private String oanm;

    /**
     * digest
     */
    @ApiModelProperty(name = "digest", value = "摘要")
    private String digest;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * transDt and transTm are separate Strings; their annotations give no format, unlike the
     * payment results, which state YYYYMMDD and HHmmss.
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
     * The annotation ties transType to a transaction-type enum, yet the field is a plain String,
     * so any value can be set.
     */
    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    /**
     * reqJrn is the bank-side journal number, while registerSsn is labelled a system serial
     * number; the two identify the same trade from different sides.
     */
    public String getReqJrn() {
        return reqJrn;
    }

    public void setReqJrn(String reqJrn) {
        this.reqJrn = reqJrn;
    }

    /**
     * The order and sub-order numbers let a row be matched back to a business order; both may be
     * null on rows with no such order.
     */
    public String getMchntOrderId() {
        return mchntOrderId;
    }

    public void setMchntOrderId(String mchntOrderId) {
        this.mchntOrderId = mchntOrderId;
    }

    public String getMchntOrderSubId() {
        return mchntOrderSubId;
    }

    public void setMchntOrderSubId(String mchntOrderSubId) {
        this.mchntOrderSubId = mchntOrderSubId;
    }

    public String getRegisterSsn() {
        return registerSsn;
    }

    public void setRegisterSsn(String registerSsn) {
        this.registerSsn = registerSsn;
    }

    /**
     * transAmt carries no unit in its annotation; as a String it keeps the exact decimal text, so
     * parse it with BigDecimal rather than double to avoid rounding.
     */
    public String getTransAmt() {
        return transAmt;
    }

    public void setTransAmt(String transAmt) {
        this.transAmt = transAmt;
    }

    /**
     * Per the annotation, C means money into the account and D money out; the amount itself
     * carries no sign. The lowercase c after get keeps the bean property name cDFlag, matching the
     * field, where getCDFlag would yield CDFlag.
     */
    public String getcDFlag() {
        return cDFlag;
    }

    public void setcDFlag(String cDFlag) {
        this.cDFlag = cDFlag;
    }

    /**
     * curAmt is the balance after this trade, so with direction D and amount 10.00 it should sit
     * 10.00 below the previous row's balance.
     */
    public String getCurAmt() {
        return curAmt;
    }

    public void setCurAmt(String curAmt) {
        this.curAmt = curAmt;
    }

    /**
     * goac and oanm name the counterparty's account number and account holder name.
     */
    public String getGoac() {
        return goac;
    }

    public void setGoac(String goac) {
        this.goac = goac;
    }

    public String getOanm() {
        return oanm;
    }

    public void setOanm(String oanm) {
        this.oanm = oanm;
    }

    public String getDigest() {
        return digest;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }
}
