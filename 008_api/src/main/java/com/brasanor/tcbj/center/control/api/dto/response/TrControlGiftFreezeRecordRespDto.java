/*
 * Carries one gift-quota freeze entry out of the control API. It records which customer and rule
 * were involved, when the freeze happened, how much was frozen and why, and the business number
 * and organization. It also holds the amount type, freeze type, unfreeze time and status. Every
 * field is nullable and has a plain getter and setter with no checks. The timestamps are mutable
 * java.util.Date objects returned as stored, so a caller that changes a returned date changes this
 * record too.
 */
package com.brasanor.tcbj.center.control.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

@ApiModel(value = "TrControlGiftFreezeRecordRespDto", description = "赠品额度冻结流水Eo对象")
public class TrControlGiftFreezeRecordRespDto extends BaseRespDto {

    @ApiModelProperty(name = "id", value = "")
    private Long id;

    public Long getId() {
        return id;
    }

    @ApiModelProperty(name = "customerCode", value = "客户编号")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    /**
     * Time the freeze was made. The release time is held separately in unfreezeTime, and nothing
     * here forces it to be later.
     */
    @ApiModelProperty(name = "freezeTime", value = "冻结时间")
    private Date freezeTime;

    /**
     * Frozen quota as an exact decimal, with its unit given by amountType. Compare amounts with
     * compareTo, because equals is scale-sensitive and treats 5.0 and 5.00 as different.
     */
    @ApiModelProperty(name = "freezeAmount", value = "冻结额度")
    private BigDecimal freezeAmount;

    @ApiModelProperty(name = "ruleId", value = "关联赠品额度规则id")
    private Long ruleId;

    @ApiModelProperty(name = "freezeReason", value = "冻结原因")
    private String freezeReason;

    /**
     * Business document number the freeze belongs to, held as text.
     */
    @ApiModelProperty(name = "businessNo", value = "业务单号")
    private String businessNo;

    @ApiModelProperty(name = "orgId", value = "组织id")
    private Long orgId;

    /**
     * The codes for amountType, freezeType and status are not listed in this class. The grant
     * record DTO documents amountType as 0 for quantity and 1 for money.
     */
    @ApiModelProperty(name = "amountType", value = "额度类型")
    private Integer amountType;

    @ApiModelProperty(name = "freezeType", value = "冻结类型")
    private Integer freezeType;

    @ApiModelProperty(name = "unfreezeTime", value = "解冻时间")
    private Date unfreezeTime;

    /**
     * Boxed code, so check for null before unboxing it or comparing it with ==.
     */
    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;

    public void setId(Long id) {
        this.id = id;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setFreezeTime(Date freezeTime) {
        this.freezeTime = freezeTime;
    }

    public Date getFreezeTime() {
        return freezeTime;
    }

    public void setFreezeAmount(BigDecimal freezeAmount) {
        this.freezeAmount = freezeAmount;
    }

    public BigDecimal getFreezeAmount() {
        return freezeAmount;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    public Long getRuleId() {
        return ruleId;
    }

    public void setFreezeReason(String freezeReason) {
        this.freezeReason = freezeReason;
    }

    public String getFreezeReason() {
        return freezeReason;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Long getOrgId() {
        return orgId;
    }

	public Integer getAmountType() {
		return amountType;
	}

	public void setAmountType(Integer amountType) {
		this.amountType = amountType;
	}

	public Integer getFreezeType() {
		return freezeType;
	}

	public void setFreezeType(Integer freezeType) {
		this.freezeType = freezeType;
	}

	public Date getUnfreezeTime() {
		return unfreezeTime;
	}

	public void setUnfreezeTime(Date unfreezeTime) {
		this.unfreezeTime = unfreezeTime;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

}
