/*
 * Represents one transaction detail still waiting to be reconciled, pairing a numeric record id
 * and a user number with the same trade data found in an ordinary transaction-detail row. The
 * fields are the same in kind as the transaction-detail query result, but the bank journal number
 * is named userSsn and the order numbers bussId and bussSubId. Every field except id is a String
 * and there is no logic beyond plain getters and setters, so a reconciliation step reads the row
 * and acts on id.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @Description: e管家账户待对账明细查询结果
 **/
@ApiModel(value = "CiticAccountTransDetailUnverifiedQueryResDto", description = "e管家账户待对账明细查询结果")
public class CiticAccountTransDetailUnverifiedQueryResDto extends BaseVo {
    /**
     * 待对账id
     */
    @ApiModelProperty(name = "id", value = "id")
    private Long id;
    /**
     * 用户编号
     */
    @ApiModelProperty(name = "userId", value = "用户编号")
    private String userId;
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
     * 中信交易流水号
     */
    @ApiModelProperty(name = "userSsn", value = "中信交易流水号")
    private String userSsn;

    /**
     * 业务订单号
     */
    @ApiModelProperty(name = "bussId", value = "业务订单号")
    private String bussId;

    /**
     * 业务子订单号
     */
    @ApiModelProperty(name = "bussSubId", value = "业务子订单号")
    private String bussSubId;

    /**
     * transAmt
     */
    @ApiModelProperty(name = "transAmt", value = "交易金额,单位 元")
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

    /**
     * id is a boxed Long and stays null until set, so unboxing it into a long without a check
     * throws a NullPointerException.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * userId is a String user number, separate from the display name in userName.
     */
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

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    /**
     * userSsn plays the role reqJrn plays in the plain detail result: the bank's serial number for
     * the trade.
     */
    public String getUserSsn() {
        return userSsn;
    }

    public void setUserSsn(String userSsn) {
        this.userSsn = userSsn;
    }

    /**
     * bussId and bussSubId match mchntOrderId and mchntOrderSubId in the plain detail result under
     * other names.
     */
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

    /**
     * Only this class states the amount's unit: yuan, so a value of 12.50 means twelve yuan fifty,
     * not 1250 cents.
     */
    public String getTransAmt() {
        return transAmt;
    }

    public void setTransAmt(String transAmt) {
        this.transAmt = transAmt;
    }

    /**
     * C means funds into the account and D funds out, per the annotation; the accessor's lowercase
     * c keeps the bean property name as cDFlag.
     */
    public String getcDFlag() {
        return cDFlag;
    }

    public void setcDFlag(String cDFlag) {
        this.cDFlag = cDFlag;
    }

    /**
     * curAmt is the balance text as reported with the row.
     */
    public String getCurAmt() {
        return curAmt;
    }

    public void setCurAmt(String curAmt) {
        this.curAmt = curAmt;
    }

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
