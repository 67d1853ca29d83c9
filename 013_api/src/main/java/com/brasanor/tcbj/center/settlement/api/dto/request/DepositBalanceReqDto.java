/*
 * Request to withdraw an amount from a settlement account to a bound bank card, carrying the
 * user's password and the organization involved. Its accessors are hand-written because no Lombok
 * annotation is present, so a new field needs its own getter and setter.
 */
package com.brasanor.tcbj.center.settlement.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.constraints.Digits;
import javax.validation.constraints.NotNull;

@ApiModel(value = "DepositBalanceReqDto", description = "提现请求参数Dto")
public class DepositBalanceReqDto {
    /**
     * bindCardId, accountNo and userPassword are marked required only in the API docs; no
     * validation constraint enforces them, so they may arrive null.
     */
    @ApiModelProperty(name = "bindCardId", value = "绑定银行卡id", required = true)
    private Long bindCardId;

    @ApiModelProperty(name = "accountNo", value = "结算账户编号", required = true)
    private String accountNo;

    @ApiModelProperty(name = "balance", value = "体现的金额", required = true)
    @Digits(integer = 12, fraction = 2, message = "balance格式不正确,保留两位有效数字")
    @NotNull(message = "balance不能为空！")
    private BigDecimal balance;

    @ApiModelProperty(name = "userPassword", value = "用户密码", required = true)
    private String userPassword;

    /**
     * Validation rejects a null orgId even though its API doc does not mark it required.
     */
    @ApiModelProperty(name = "orgId", value = "组织id")
    @NotNull(message = "orgId不能为空")
    private Long orgId;

    @ApiModelProperty(name = "orgCode", value = "组织编号")
    private String orgCode;

    @ApiModelProperty(name = "orgInfoId", value = "档案id")
    private Long orgInfoId;

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public Long getOrgInfoId() {
        return orgInfoId;
    }

    public void setOrgInfoId(Long orgInfoId) {
        this.orgInfoId = orgInfoId;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public Long getBindCardId() {
        return bindCardId;
    }

    public void setBindCardId(Long bindCardId) {
        this.bindCardId = bindCardId;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }
}
