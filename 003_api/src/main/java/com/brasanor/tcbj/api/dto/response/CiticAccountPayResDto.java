/*
 * Carries the result of a register-book payment back to API callers as a plain bean of five String
 * fields with matching getters and setters, with no logic or checks of its own. The rspCode
 * annotation names 00000 as the success code, and the serial number, date and time sit beside it
 * in the same object.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * e管家登记簿支付返回结果
 */
@ApiModel(value = "CiticAccountPayResDto", description = "e管家登记簿支付返回结果")
public class CiticAccountPayResDto extends BaseVo {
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
    @ApiModelProperty(name = "reqSsn", value = "支付流水号")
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

    public String getReqSsn() {
        return reqSsn;
    }

    public void setReqSsn(String reqSsn) {
        this.reqSsn = reqSsn;
    }

    /**
     * userTransDt holds the bank-side trade date as eight digits in YYYYMMDD form, per its
     * annotation; the setter stores whatever it is given without checking that shape.
     */
    public String getUserTransDt() {
        return userTransDt;
    }

    public void setUserTransDt(String userTransDt) {
        this.userTransDt = userTransDt;
    }

    /**
     * userTransTm is six digits in HHmmss form, such as 093015 for 09:30:15; keeping it a String
     * preserves the leading zero that a number would drop.
     */
    public String getUserTransTm() {
        return userTransTm;
    }

    public void setUserTransTm(String userTransTm) {
        this.userTransTm = userTransTm;
    }

    /**
     * The code is a String that stays null until set, so compare it to 00000 by string equality
     * rather than parsing it.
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
