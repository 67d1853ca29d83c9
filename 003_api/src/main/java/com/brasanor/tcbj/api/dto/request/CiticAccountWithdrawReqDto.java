/*
 * Carries a withdrawal request that Bean Validation checks before it is used. Each field marked
 * required must be present, and one cross-field method makes the need for userId depend on the
 * withdrawal type. The getters and setters are plain, so every check runs on whatever values were
 * bound.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;
import com.brasanor.tcbj.api.enums.citic.CiticWithTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.constraints.AssertTrue;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * 说明: e管家提现请求对象
 *
 */
@ApiModel(value = "CiticAccountWithdrawReqDto", description = "e管家提现请求对象")
public class CiticAccountWithdrawReqDto extends RequestDto {
    /**
     * This field has no annotation because whether it is needed depends on withType; that rule is
     * enforced in isUserIdPresent below.
     */
    @ApiModelProperty(name = "userId", value = "提现用户编号，提现类型为“00”时必填，提现类型为“01”时为空")
    private String userId;

    @ApiModelProperty(name = "withType", value = "提现类型 00-用户提现 01-平台提现")
    @NotBlank(message = "withType required")
    private String withType;

    @ApiModelProperty(name = "bussId", value = "提现流水号")
    @NotBlank(message = "bussId required")
    private String bussId;

    /**
     * Only non-blank is enforced, so a value in another layout still passes validation; transTm
     * below is likewise not checked against HHmmss.
     */
    @ApiModelProperty(name = "transDt", value = "交易日期,实际交易发生日期，以平台商户记录的时间为准，格式YYYYMMDD")
    @NotBlank(message = "transDt required")
    private String transDt;

    @ApiModelProperty(name = "transTm", value = "交易时间,实际交易发生时间，以平台商户记录的时间为准，格式HHmmss")
    @NotBlank(message = "transTm required")
    private String transTm;


    /**
     * Validation checks presence only: the allowed codes are not enforced, and neither is the rule
     * that platform withdrawals use fee type 1.
     */
    @ApiModelProperty(name = "feeType", value = "提现手续费承担方式 1-平台承担\n" +
            "2-用户承担\n" +
            "平台提现时只能选择“1”")
    @NotBlank(message = "feeType required")
    private String feeType;

    @ApiModelProperty(name = "withAmt", value = "提现金额 单位元")
    @NotNull(message = "withAmt required")
    private BigDecimal withAmt;

    @ApiModelProperty(name = "memo", value = "备注，非必填")
    private String memo;

    /**
     * withAccount and withAccname carry no constraint and may be null.
     */
    @ApiModelProperty(name = "withAccount", value = "提现账户")
    private String withAccount;

    @ApiModelProperty(name = "withAccname", value = "提现账户名称")
    private String withAccname;

    public String getUserId() {
        return userId;
    }

    @AssertTrue(message = "userId required")
    private boolean isUserIdPresent() {
        return CiticWithTypeEnum.PLATFORM_WITH.key.equals(withType) || (userId != null && !userId.trim().isEmpty());
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getWithType() {
        return withType;
    }

    public void setWithType(String withType) {
        this.withType = withType;
    }

    public String getBussId() {
        return bussId;
    }

    public void setBussId(String bussId) {
        this.bussId = bussId;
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

    public String getFeeType() {
        return feeType;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    public BigDecimal getWithAmt() {
        return withAmt;
    }

    public void setWithAmt(BigDecimal withAmt) {
        this.withAmt = withAmt;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getWithAccount() {
        return withAccount;
    }

    public void setWithAccount(String withAccount) {
        this.withAccount = withAccount;
    }

    public String getWithAccname() {
        return withAccname;
    }

    public void setWithAccname(String withAccname) {
        this.withAccname = withAccname;
    }
}
