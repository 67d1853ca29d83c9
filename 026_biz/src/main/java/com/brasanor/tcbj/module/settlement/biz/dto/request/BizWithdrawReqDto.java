/*
 * Withdrawal request naming the bound bank card, the settlement account and the amount to
 * withdraw, plus the user's password. The first three fields carry Bean Validation constraints,
 * and the accessors are hand-written.
 */
package com.brasanor.tcbj.module.settlement.biz.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.Digits;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@ApiModel(value = "BizWithdrawReqDto",description = "提现接口参数Dto")
public class BizWithdrawReqDto {

    @ApiModelProperty(name = "bindCardId",value = "绑定银行卡id",required = true)
    @NotNull(message = "bindCardId不能为空")
    private Long bindCardId;

    @ApiModelProperty(name = "accountNo",value = "结算账户编号",required = true)
    @NotBlank(message = "accountNo不能为空")
    private String accountNo;

    @ApiModelProperty(name = "balance", value = "提现的金额",required = true)
    @NotNull(message = "balance不能为空")
    @Digits(integer=12,fraction = 2,message = "balance格式不正确,保留两位有效数字")
    @DecimalMin(value = "4.01",message = "提现金额要大于4.00")
    private BigDecimal balance;

    /**
     * Only the documentation marks userPassword as required; no constraint checks it, so it may
     * arrive null or empty.
     */
    @ApiModelProperty(name = "userPassword",value = "用户密码",required = true)
    private String userPassword;

    public Long getBindCardId() {
        return bindCardId;
    }

    public void setBindCardId(Long bindCardId) {
        this.bindCardId = bindCardId;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }
}
