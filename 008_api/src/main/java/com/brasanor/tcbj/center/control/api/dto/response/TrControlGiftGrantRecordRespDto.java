/*
 * Describes one quota advance as returned by the control API. It holds the advance number and
 * time, the rule id and name, the amount and its type, and when and how the quota is granted. It
 * also records whether and when the quota must be returned, its status, the customer and the
 * organization. All fields start null and are read and written only through plain getters and
 * setters, while the Swagger annotations document each property. The Date fields are mutable
 * objects handed out by reference, so copy them before changing them.
 */
package com.brasanor.tcbj.center.control.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

@ApiModel(value = "TrControlGiftGrantRecordRespDto", description = "预支额度记录表Eo对象")
public class TrControlGiftGrantRecordRespDto extends BaseRespDto {

    @ApiModelProperty(name = "id", value = "")
    private Long id;
    public Long getId() {
        return id;
    }


    /**
     * Advance document number, held as text.
     */
    @ApiModelProperty(name = "grantNo", value = "预支单号")
    private String grantNo;

    @ApiModelProperty(name = "advanceTime", value = "预支时间")
    private Date advanceTime;

    @ApiModelProperty(name = "ruleId", value = "关联赠品额度规则id")
    private Long ruleId;

    /**
     * Rule name carried next to ruleId, and nothing in this class keeps the two in agreement.
     */
    @ApiModelProperty(name = "ruleName", value = "关联赠品额度规则名称")
    private String ruleName;

    /**
     * The amount is read in the unit set by amountType. For example, 5 means five units when
     * amountType is 0 and a money value of 5 when it is 1.
     */
    @ApiModelProperty(name = "advanceAmount", value = "预支额度")
    private BigDecimal advanceAmount;

    @ApiModelProperty(name = "amountType", value = "额度类型;0:数量;1:金额；")
    private Integer amountType;

    /**
     * Grant time, read together with grantType, where 0 is a scheduled grant and 1 an immediate
     * one. This class does not tie the two fields together.
     */
    @ApiModelProperty(name = "grantTime", value = "额度发放时间")
    private Date grantTime;

    /**
     * Boxed flag with no codes listed here. returnTime is a separate field, and nothing links it
     * to this flag.
     */
    @ApiModelProperty(name = "isReturn", value = "是否需要归还")
    private Integer isReturn;

    @ApiModelProperty(name = "returnTime", value = "归还时间")
    private Date returnTime;

    /**
     * Status code with no values listed. Test it with equals rather than ==, because boxed
     * Integers are only cached for small values.
     */
    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;

    @ApiModelProperty(name = "customerCode", value = "客户编号")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    @ApiModelProperty(name = "grantType", value = "额度发放时间类型；0：定时发放；1：立即发放")
    private Integer grantType;


    @ApiModelProperty(name = "orgId", value = "组织id")
    private Long orgId;

    public void setId(Long id) {
        this.id = id;
    }

    public String getGrantNo() {
        return grantNo;
    }

    public void setGrantNo(String grantNo) {
        this.grantNo = grantNo;
    }

    public Date getAdvanceTime() {
        return advanceTime;
    }

    public void setAdvanceTime(Date advanceTime) {
        this.advanceTime = advanceTime;
    }

    public Long getRuleId() {
        return ruleId;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public BigDecimal getAdvanceAmount() {
        return advanceAmount;
    }

    public void setAdvanceAmount(BigDecimal advanceAmount) {
        this.advanceAmount = advanceAmount;
    }

    public Integer getAmountType() {
        return amountType;
    }

    public void setAmountType(Integer amountType) {
        this.amountType = amountType;
    }

    public Date getGrantTime() {
        return grantTime;
    }

    public void setGrantTime(Date grantTime) {
        this.grantTime = grantTime;
    }

    public Integer getIsReturn() {
        return isReturn;
    }

    public void setIsReturn(Integer isReturn) {
        this.isReturn = isReturn;
    }

    public Date getReturnTime() {
        return returnTime;
    }

    public void setReturnTime(Date returnTime) {
        this.returnTime = returnTime;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

	public Integer getGrantType() {
		return grantType;
	}

	public void setGrantType(Integer grantType) {
		this.grantType = grantType;
	}

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }
}
