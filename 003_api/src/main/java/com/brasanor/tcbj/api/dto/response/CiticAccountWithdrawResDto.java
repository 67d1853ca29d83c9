/*
 * Returns the outcome of a withdrawal as a bean of six String properties: the usual response code
 * and message, a serial number, the bank-side date and time, and the channel the withdrawal used.
 * Success is read from rspCode, where the annotation names 00000, and withChannel then says how
 * the funds left.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * e管家提现返回结果
 */
@ApiModel(value = "CiticAccountWithdrawResDto", description = "e管家提现返回结果")
public class CiticAccountWithdrawResDto extends BaseVo {
    /**
     * rspCode
     */
    @ApiModelProperty(name = "rspCode", value = "中信返回结果编码，00000 表示成功，枚举（CiticRspCodeEnum）")
    private String rspCode;

    /**
     * rspMsg
     */
    @ApiModelProperty(name = "rspMsg", value = "中信返回结果描述")
    private String rspMsg;

    /**
     * reqSsn
     */
    @ApiModelProperty(name = "reqSsn", value = "支付系统退款流水号")
    private String reqSsn;

    /**
     * userTransDt
     */
    @ApiModelProperty(name = "userTransDt", value = "中信侧交易日期YYYYMMDD")
    private String userTransDt;

    /**
     * userTransTm
     */
    @ApiModelProperty(name = "userTransTm", value = "中信侧交易时间HHmmss")
    private String userTransTm;

    /**
     * 00-本行卡提现
     * 01-银联代付
     * 02-二代小额
     * 03-二代大额
     */
    @ApiModelProperty(name = "withChannel", value = "00-本行卡提现\n" +
            "01-银联代付\n" +
            "02-二代小额\n" +
            "03-二代大额")
    private String withChannel;

    /**
     * The serial number is annotated with the same refund-serial label used in the refund result.
     */
    public String getReqSsn() {
        return reqSsn;
    }

    public void setReqSsn(String reqSsn) {
        this.reqSsn = reqSsn;
    }

    /**
     * The date is YYYYMMDD and the time HHmmss, both as text.
     */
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

    /**
     * withChannel is a two-digit code: 00 is a withdrawal to a card of the same bank, 01 an agency
     * payment, 02 a small-value and 03 a large-value second-generation transfer. Kept as a String,
     * 00 does not collapse to 0.
     */
    public String getWithChannel() {
        return withChannel;
    }

    public void setWithChannel(String withChannel) {
        this.withChannel = withChannel;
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
}
