/*
 * Carries the parameters of a cash withdrawal request: which settlement account withdraws, how
 * much, the fee, and the destination bank account. It has no superclass and no logic beyond
 * storing values.
 */
package com.brasanor.tcbj.center.settlement.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "WithdrawCashParamReqDto", description = "提现请求参数对象")
public class WithdrawCashParamReqDto {

    /**
     * Settlement account number of the party withdrawing, as opposed to bankAccount, which
     * receives the funds.
     */
    @ApiModelProperty(name = "accountNo",value = "提现者结算账户编号")
    private String accountNo;

    /**
     * Amounts use BigDecimal so decimal money values keep exact precision. The setters store
     * values as given, so any sign or range rule belongs to the caller.
     */
    @ApiModelProperty(name = "withdrawAmount",value = "提现金额")
    private BigDecimal withdrawAmount;

    /**
     * Fee charged on the withdrawal. This class does not relate it to withdrawAmount.
     */
    @ApiModelProperty(name = "serviceCharge",value = "手续费")
    private BigDecimal serviceCharge;

    @ApiModelProperty(name = "bankAccount", value = "提现账户")
    private String bankAccount;

    public String getAccountNo() {
        return accountNo;
    }


    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public BigDecimal getWithdrawAmount() {
        return withdrawAmount;
    }

    public void setWithdrawAmount(BigDecimal withdrawAmount) {
        this.withdrawAmount = withdrawAmount;
    }

    public BigDecimal getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(BigDecimal serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }


}
