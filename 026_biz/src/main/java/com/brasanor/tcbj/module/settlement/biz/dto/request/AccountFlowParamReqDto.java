/*
 * Holds the filter criteria for querying settlement account flow records: the amount and change
 * types, the transaction type, the related order number, the flow status, a change-time window,
 * and the customer, organization and relation ids. It extends BasePageDto and adds only private
 * fields with getters and setters. It applies no validation of its own, so any of these filters
 * may arrive null.
 */
package com.brasanor.tcbj.module.settlement.biz.dto.request;

import com.brasanor.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * 查询账户流水参数Dto
 */
@ApiModel(value = "AccountFlowParamReqDto", description = "查询账户流水参数Dto")
public class AccountFlowParamReqDto extends BasePageDto {

    /**
     * 变动金额类型
     */
    @ApiModelProperty(name = "changeBalanceType", value = "变动金额类型")
    private String changeBalanceType;

    /**
     * 变动类型
     */
    @ApiModelProperty(name = "changeType", value = "变动类型")
    private Integer changeType;

    /**
     * 交易类型
     */
    @ApiModelProperty(name = "accountFlowType", value = "结算账户流水类型（交易类型）")
    private String accountFlowType;

    /**
     * 关联单号
     */
    @ApiModelProperty(name = "optTradeNo", value = "关联单号")
    private String optTradeNo;

    /**
     * 账户流水状态
     */
    @ApiModelProperty(name = "accountFlowStatus", value = "账户流水状态")
    private String accountFlowStatus;

    /**
     * 变动时间（开始）
     */
    @ApiModelProperty(name = "changeTimeStart", value = "变动时间（开始）")
    private Date changeTimeStart;

    /**
     * 变动时间（结束）
     */
    @ApiModelProperty(name = "changeTimeEnd", value = "变动时间（结束）")
    private Date changeTimeEnd;

    /**
     * 客户ID
     */
    @ApiModelProperty(name = "cusId", value = "客户ID")
    private String cusId;

    /**
     * 组织ID
     */
    @ApiModelProperty(name = "orgId", value = "组织ID")
    private String orgId;

    /**
     * Unlike the other filters, relationId has no Swagger description annotation. It is also a
     * Long, while the customer and organization ids are strings.
     */
    private Long relationId;

    public String getAccountFlowStatus() {
        return accountFlowStatus;
    }

    public void setAccountFlowStatus(String accountFlowStatus) {
        this.accountFlowStatus = accountFlowStatus;
    }

    public String getCusId() {
        return cusId;
    }

    public void setCusId(String cusId) {
        this.cusId = cusId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getChangeBalanceType() {
        return changeBalanceType;
    }

    public void setChangeBalanceType(String changeBalanceType) {
        this.changeBalanceType = changeBalanceType;
    }

    /**
     * changeType is the only numeric type code here; the balance-type, flow-type and status codes
     * are strings, so callers must pass each in its matching representation.
     */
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

    public String getOptTradeNo() {
        return optTradeNo;
    }

    public void setOptTradeNo(String optTradeNo) {
        this.optTradeNo = optTradeNo;
    }

    /**
     * The start and end of the change-time window are independent fields. Nothing here checks that
     * the start comes before the end, or fills in one bound when the other is missing.
     */
    public Date getChangeTimeStart() {
        return changeTimeStart;
    }

    public void setChangeTimeStart(Date changeTimeStart) {
        this.changeTimeStart = changeTimeStart;
    }

    /**
     * The getters return the stored Date objects themselves, so a caller that mutates a returned
     * Date also changes this DTO's filter.
     */
    public Date getChangeTimeEnd() {
        return changeTimeEnd;
    }

    public void setChangeTimeEnd(Date changeTimeEnd) {
        this.changeTimeEnd = changeTimeEnd;
    }

    public Long getRelationId() {
        return relationId;
    }

    public void setRelationId(Long relationId) {
        this.relationId = relationId;
    }
}
