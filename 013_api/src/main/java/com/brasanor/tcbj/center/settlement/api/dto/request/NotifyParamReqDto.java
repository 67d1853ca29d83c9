/*
 * Carries an incoming credit notice: the payment center's trade ID, the settlement account
 * credited, the amount, the time and a signature. The getters and setters are written by hand, and
 * there are no equals, hashCode or toString overrides, so two instances compare by identity.
 */
package com.brasanor.tcbj.center.settlement.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 入账通知请求参数对象
 * </p>
 */
@ApiModel(value = "NotifyParamReqDto", description = "入账通知请求参数对象")
public class NotifyParamReqDto {

    /**
     * 支付中心的交易ID
     */
    @ApiModelProperty(name = "tradeId", value = "交易ID（支付中心的交易）")
    private String tradeId;

    /**
     * 入账结算账户编号
     */
    @ApiModelProperty(name = "recordedAccountNo", value = "入账结算账户编号")
    private String recordedAccountNo;

    /**
     * 入账金额
     */
    @ApiModelProperty(name = "recordedAmount", value = "入账金额")
    private BigDecimal recordedAmount;

    /**
     * 入账时间
     */
    @ApiModelProperty(name = "recordedTime", value = "入账时间")
    private Date recordedTime;

    /**
     * The signature is stored as received, and this class neither computes nor checks it.
     */
    @ApiModelProperty(name = "sign", value = "签名")
    private String sign;

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public String getRecordedAccountNo() {
        return recordedAccountNo;
    }

    public void setRecordedAccountNo(String recordedAccountNo) {
        this.recordedAccountNo = recordedAccountNo;
    }

    public BigDecimal getRecordedAmount() {
        return recordedAmount;
    }

    /**
     * The amount is kept exactly as passed in, with no scale or rounding applied.
     */
    public void setRecordedAmount(BigDecimal recordedAmount) {
        this.recordedAmount = recordedAmount;
    }

    public Date getRecordedTime() {
        return recordedTime;
    }

    /**
     * The caller's Date instance itself is stored. Later changes to that Date therefore show
     * through getRecordedTime.
     */
    public void setRecordedTime(Date recordedTime) {
        this.recordedTime = recordedTime;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

}
