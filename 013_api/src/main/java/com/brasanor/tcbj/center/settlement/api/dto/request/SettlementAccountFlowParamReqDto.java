/*
 * Holds the filters for looking up a settlement account's flow records, layered on BasePageDto.
 * Only accountNo is constrained: its @NotBlank rejects null, empty or whitespace-only values, but
 * only when bean validation runs on the object, for example through @Valid. Every other filter may
 * be left null, and the getters and setters only read and write the fields.
 */
package com.brasanor.tcbj.center.settlement.api.dto.request;

import com.brasanor.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import javax.validation.constraints.NotBlank;

@ApiModel(value = "SettlementAccountFlowParamReqDto", description = "查询账户流水参数Dto")
public class SettlementAccountFlowParamReqDto extends BasePageDto {

    @NotBlank(message = "结算账户编号不能为空")
    @ApiModelProperty(name = "accountNo", value = "结算账户编号")
    private String accountNo;

    @ApiModelProperty(name = "changeBalanceType", value = "变动金额类型")
    private String changeBalanceType;

    /**
     * changeType is a boxed Integer, so an unset filter stays null rather than defaulting to 0.
     */
    @ApiModelProperty(name = "changeType", value = "变动类型")
    private Integer changeType;

    @ApiModelProperty(name = "accountFlowType", value = "结算账户流水类型（交易类型）")
    private String accountFlowType;

    @ApiModelProperty(name = "accountFlowStatus", value = "结算账户流水状态")
    private String accountFlowStatus;

    /**
     * optTradeNo carries no constraint, so a blank related order number is accepted.
     */
    @ApiModelProperty(name = "optTradeNo", value = "关联单号")
    private String optTradeNo;

    /**
     * changeTimeStart and changeTimeEnd are independent, and nothing here checks that the start
     * comes before the end. The setters keep the caller's Date objects themselves, so mutating
     * such an object afterwards changes the filter.
     */
    @ApiModelProperty(name = "changeTimeStart", value = "变动时间（开始）")
    private Date changeTimeStart;

    @ApiModelProperty(name = "changeTimeEnd", value = "变动时间（结束）")
    private Date changeTimeEnd;

    public String getAccountFlowStatus() {
        return accountFlowStatus;
    }

    public void setAccountFlowStatus(String accountFlowStatus) {
        this.accountFlowStatus = accountFlowStatus;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getChangeBalanceType() {
        return changeBalanceType;
    }

    public void setChangeBalanceType(String changeBalanceType) {
        this.changeBalanceType = changeBalanceType;
    }

    public Integer getChangeType() {
        return changeType;
    }

    public void setChangeType(Integer changeType) {
        this.changeType = changeType;
    }

    public String getAccountFlowType() {
        return accountFlowType;
    }

    public void setAccountFlowType(String accountFlowType) {
        this.accountFlowType = accountFlowType;
    }

    public Date getChangeTimeStart() {
        return changeTimeStart;
    }

    public void setChangeTimeStart(Date changeTimeStart) {
        this.changeTimeStart = changeTimeStart;
    }

    public Date getChangeTimeEnd() {
        return changeTimeEnd;
    }

    public void setChangeTimeEnd(Date changeTimeEnd) {
        this.changeTimeEnd = changeTimeEnd;
    }

    public String getOptTradeNo() {
        return optTradeNo;
    }

    public void setOptTradeNo(String optTradeNo) {
        this.optTradeNo = optTradeNo;
    }
}
