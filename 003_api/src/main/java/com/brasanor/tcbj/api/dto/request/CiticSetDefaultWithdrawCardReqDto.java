/*
 * Sets a user's default withdrawal card from the user number and the card's account number and
 * account name. All three fields are @NotBlank, so unlike in the withdrawal request, userId is
 * always required here. No account format is checked, and the name is not matched against the
 * account.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;

/**
 * 说明: e管家用户设置默认提现卡
 *
 */
@ApiModel(value = "CiticSetDefaultWithdrawCardReqDto", description = "e管家用户设置默认提现卡")
public class CiticSetDefaultWithdrawCardReqDto extends RequestDto {
    @ApiModelProperty(name = "userId", value = "银行给用户分配的编号，银行保证唯一性")
    @NotBlank(message = "userId required")
    private String userId;

    /**
     * This is free text and only non-blank is enforced, so the length and digits of the account
     * number are not validated.
     */
    @ApiModelProperty(name = "settleAcct", value = "账号")
    @NotBlank(message = "settleAcct required")
    private String settleAcct;

    @ApiModelProperty(name = "settleAcctNm", value = "账户名称")
    @NotBlank(message = "settleAcctNm required")
    private String settleAcctNm;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSettleAcct() {
        return settleAcct;
    }

    public void setSettleAcct(String settleAcct) {
        this.settleAcct = settleAcct;
    }

    public String getSettleAcctNm() {
        return settleAcctNm;
    }

    public void setSettleAcctNm(String settleAcctNm) {
        this.settleAcctNm = settleAcctNm;
    }
}
