/*
 * Holds the result of a register-book refund as a bean of five String properties with plain
 * accessors. Its fields match the payment result one for one, but reqSsn here is annotated as the
 * payment system's refund serial number, not the payment's own serial number.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * e管家登记簿退款返回结果
 */
@ApiModel(value = "CiticAccountRefundResDto", description = "e管家登记簿退款返回结果")
public class CiticAccountRefundResDto extends BaseVo {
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
     * The refund serial number is whatever the setter last stored; nothing links it to the
     * original payment's serial number within this class.
     */
    public String getReqSsn() {
        return reqSsn;
    }

    public void setReqSsn(String reqSsn) {
        this.reqSsn = reqSsn;
    }

    /**
     * Date and time come back split into two Strings, YYYYMMDD and HHmmss, so a caller needing one
     * instant must join and parse both.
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
     * Per its annotation, 00000 marks success and the other values come from the response-code
     * enum it names; the field is not restricted to that set here.
     */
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
