/*
 * Carries the result of a withdrawal-result query back to API callers as a plain bean. It holds
 * the status code and its description, the withdrawal and result serial numbers, the amounts in
 * yuan, and two codes saying who bears the fee and what kind of account was paid. Each field has a
 * getter and setter that store and return the value as given, with no checks or conversion.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "CiticWithResultQueryResDto", description = "e管家提现结果查询返回对象")
public class CiticWithResultQueryResDto extends BaseVo {

    /**
     * Kept as the raw one-letter code rather than an enum, so any letter, including ones not
     * listed in the annotation, passes through unchanged. Callers compare strings, for example "C"
     * for an in-bank credit that succeeded.
     */
    @ApiModelProperty(name = "withResult", value = "处理结果(CiticWithResultEnum) Q - 查询结果中C - 本行账户入账成功 E - 本他行账户入账失败 T - 他行二代退汇 S - 他行帐户入账己发送人行二代 W - 状态未明，请联系中信银行")
    private String withResult;

    @ApiModelProperty(name = "with_desc", value = "处理描述")
    private String withDesc;

    @ApiModelProperty(name = "bussId", value = "提现流水号")
    private String bussId;

    /**
     * This is distinct from bussId, which identifies the withdrawal itself. This number identifies
     * the result record, and it is the one to send when querying a returned remittance.
     */
    @ApiModelProperty(name = "serialNo", value = "提现结果流水号 查询退汇时候传此值")
    private String serialNo;

    /**
     * The three amounts are BigDecimal in yuan, so 12.50 means twelve yuan fifty.
     * SplitOrderRespDto in this package instead holds amounts as cent strings.
     */
    @ApiModelProperty(name = "withAmt", value = "提现金额 单位元")
    private BigDecimal withAmt;

    @ApiModelProperty(name = "withFee", value = "提现手续费 单位元")
    private BigDecimal withFee;

    @ApiModelProperty(name = "advanceAmt", value = "平台垫款金额 单位元")
    private BigDecimal advanceAmt;

    @ApiModelProperty(name = "withFeeType", value = "手续费承担方式 1- 平台承担 2- 用户承担")
    private String withFeeType;

    @ApiModelProperty(name = "withAccountType", value = "提现账户性质 1-用户提现本行提现 2-平台提现 3-用户提现他行提现")
    private String withAccountType;

    public String getWithResult() {
        return withResult;
    }

    public void setWithResult(final String withResult) {
        this.withResult = withResult;
    }

    public String getWithDesc() {
        return withDesc;
    }

    public void setWithDesc(final String withDesc) {
        this.withDesc = withDesc;
    }

    public String getBussId() {
        return bussId;
    }

    public void setBussId(final String bussId) {
        this.bussId = bussId;
    }

    public BigDecimal getWithAmt() {
        return withAmt;
    }

    public void setWithAmt(final BigDecimal withAmt) {
        this.withAmt = withAmt;
    }

    public BigDecimal getWithFee() {
        return withFee;
    }

    public void setWithFee(final BigDecimal withFee) {
        this.withFee = withFee;
    }

    public BigDecimal getAdvanceAmt() {
        return advanceAmt;
    }

    public void setAdvanceAmt(final BigDecimal advanceAmt) {
        this.advanceAmt = advanceAmt;
    }

    public String getWithFeeType() {
        return withFeeType;
    }

    public void setWithFeeType(final String withFeeType) {
        this.withFeeType = withFeeType;
    }

    public String getWithAccountType() {
        return withAccountType;
    }

    public void setWithAccountType(final String withAccountType) {
        this.withAccountType = withAccountType;
    }
    
    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(final String serialNo) {
        this.serialNo = serialNo;
    }
}
