/*
 * Mirrors one notification record as a plain data holder, with one field per column from the
 * primary key through dealFlag. No field has a constraint annotation, so every value may be null
 * after binding and callers must check what they need. Amounts, dates and times stay as raw
 * strings, unlike the BigDecimal amount of the withdrawal request, so no parsing or rounding
 * happens here.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 说明: 中信银行通知记录表Eo对象
 *
 */
@ApiModel(value = "CiticNotifyReqDto", description = "中信银行通知记录表Eo对象")
public class CiticNotifyReqDto extends RequestDto {

    /**
     * This is the primary key of the stored record, separate from the notifySsn business serial.
     */
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    /**
     * This is the same kind of serial number that CiticNotifyModifyStatusBatchReqDto lists in
     * notifySsnList when it changes dealFlag in bulk.
     */
    @ApiModelProperty(name = "notifySsn", value = "通知流水号")
    private String notifySsn;

    @ApiModelProperty(name = "mchntId", value = "商户id")
    private String mchntId;

    @ApiModelProperty(name = "notifyTp", value = "通知类别")
    private String notifyTp;

    /**
     * transDt and transTm are free text here, and no format is checked.
     */
    @ApiModelProperty(name = "transDt", value = "交易日期")
    private String transDt;

    @ApiModelProperty(name = "transTm", value = "交易时间")
    private String transTm;

    /**
     * The amount is kept as text, so 100.5 and 100.50 are different strings; convert it to
     * BigDecimal before comparing or summing.
     */
    @ApiModelProperty(name = "transAmt", value = "交易金额")
    private String transAmt;

    /**
     * This is the direction flag, C for credit and D for debit, and no other value is rejected.
     */
    @ApiModelProperty(name = "cDFlag", value = "C'：贷   'D'：借")
    private String cDFlag;

    /**
     * payAccno and payAccname describe the paying account, while userName and userNo describe the
     * user; none of them is checked.
     */
    @ApiModelProperty(name = "payAccno", value = "来账账号")
    private String payAccno;

    @ApiModelProperty(name = "payAccname", value = "来账账户名")
    private String payAccname;

    @ApiModelProperty(name = "userName", value = "用户名称")
    private String userName;

    @ApiModelProperty(name = "userNo", value = "用户编号")
    private String userNo;

    @ApiModelProperty(name = "transTp", value = "交易类型")
    private String transTp;

    @ApiModelProperty(name = "digest", value = "摘要")
    private String digest;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * This uses the same coding as the batch status request, 1 for processed and 0 for pending,
     * but the value is not checked here. Because it is an Integer it can be null, whereas a
     * primitive int would read as 0, which here means pending.
     */
    @ApiModelProperty(name = "dealFlag", value = "处理标识 1 已处理 0 待处理")
    private Integer dealFlag;



    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setNotifySsn(String notifySsn) {
        this.notifySsn = notifySsn;
    }

    public String getNotifySsn() {
        return notifySsn;
    }

    public void setMchntId(String mchntId) {
        this.mchntId = mchntId;
    }

    public String getMchntId() {
        return mchntId;
    }

    public void setNotifyTp(String notifyTp) {
        this.notifyTp = notifyTp;
    }

    public String getNotifyTp() {
        return notifyTp;
    }

    public void setTransDt(String transDt) {
        this.transDt = transDt;
    }

    public String getTransDt() {
        return transDt;
    }

    public void setTransTm(String transTm) {
        this.transTm = transTm;
    }

    public String getTransTm() {
        return transTm;
    }

    public void setTransAmt(String transAmt) {
        this.transAmt = transAmt;
    }

    public String getTransAmt() {
        return transAmt;
    }

    public void setCDFlag(String cDFlag) {
        this.cDFlag = cDFlag;
    }

    public String getCDFlag() {
        return cDFlag;
    }

    public void setPayAccno(String payAccno) {
        this.payAccno = payAccno;
    }

    public String getPayAccno() {
        return payAccno;
    }

    public void setPayAccname(String payAccname) {
        this.payAccname = payAccname;
    }

    public String getPayAccname() {
        return payAccname;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setTransTp(String transTp) {
        this.transTp = transTp;
    }

    public String getTransTp() {
        return transTp;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    public String getDigest() {
        return digest;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setDealFlag(Integer dealFlag) {
        this.dealFlag = dealFlag;
    }

    public Integer getDealFlag() {
        return dealFlag;
    }
}
