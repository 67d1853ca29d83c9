/*
 * Describes a gift-quota control rule as returned by the API. This covers its name and amount type
 * and how the quota is calculated: a formula value, a ratio held as numerator and denominator, and
 * two way codes. It also covers the control period, the quota validity window, customer and item
 * range types, an accumulate flag, status, organisation and remark. Every accessor stores or
 * returns its field as is, so the rule is only described here and never evaluated. Nothing
 * computes a quota from amountFormula or the ratio.
 */
package com.brasanor.tcbj.center.control.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 赠品额度管控规则主表Eo对象
 * </p>
 */
@ApiModel(value = "TrControlGiftRuleRespDto", description = "赠品额度管控规则主表Eo对象")
public class TrControlGiftRuleRespDto extends BaseRespDto {
    @ApiModelProperty(name = "name", value = "规则名称")
    private  String name;
    @ApiModelProperty(name = "amountType", value = "额度类型；0：数量；1：金额")
    private  Integer amountType;
    /**
     * amountFormula is held as a bare number, and this class never applies it.
     */
    @ApiModelProperty(name = "amountFormula", value = "额度计算值")
    private  BigDecimal amountFormula;
    /**
     * The rule carries two time windows per the annotations: controlStartTime and controlEndTime
     * for when the rule applies, and validTime and loseTime for the quota it grants. None of these
     * is ordered or compared here.
     */
    @ApiModelProperty(name = "controlStartTime", value = "生效开始时间")
    private  Date controlStartTime;
    @ApiModelProperty(name = "controlEndTime", value = "生效结束时间")
    private  Date controlEndTime;
    @ApiModelProperty(name = "status", value = "状态;0:未生效；1：生效中；2：已失效")
    private  Integer status;
    /**
     * Range types are free strings. Per the annotations, the expected customer values are all,
     * appoint and area, and the item values are all and appoint, but any string is accepted,
     * including one in a different case.
     */
    @ApiModelProperty(name = "ruleRangeType", value = "规则类型（指定对象：all-所有客户 appoint-指定客户 area-按客户区域）")
    private  String ruleRangeType;
    @ApiModelProperty(name = "itemRangeType", value = "规则类型（指定对象：all-所有商品 appoint-指定商品）")
    private  String itemRangeType;
    /**
     * isAccumulate is an Integer flag rather than a boolean, so it can hold 0, 1, null or any
     * other number.
     */
    @ApiModelProperty(name = "isAccumulate", value = "是否累计；0：不累计；1：累计")
    private  Integer isAccumulate;
    @ApiModelProperty(name = "orgId", value = "组织id")
    private  Long orgId;
    @ApiModelProperty(name = "remark", value = "备注")
    private  String remark;
    /**
     * The ratio is kept as two separate numbers, for example 1 and 10 rather than 0.1. No division
     * happens here, so a zero denominator is stored without error.
     */
    @ApiModelProperty(name = "amountRatioFirst", value = "额度计算比例分子")
    private BigDecimal amountRatioFirst;
    @ApiModelProperty(name = "amountRatioSecond", value = "额度计算比例分母")
    private BigDecimal amountRatioSecond;
    @ApiModelProperty(name = "validTime", value = "额度有效开始时间")
    private  Date validTime;
    @ApiModelProperty(name = "loseTime", value = "额度失效时间")
    private  Date loseTime;
    /**
     * amountWay and moneyWay are numeric codes whose values are neither listed in their
     * annotations nor checked here.
     */
    @ApiModelProperty(name = "amountWay", value = "额度计算方式")
    private Integer amountWay;
    @ApiModelProperty(name = "moneyWay", value = "金额计算方式")
    private Integer moneyWay;
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public Integer getAmountType() {
		return amountType;
	}
	public void setAmountType(Integer amountType) {
		this.amountType = amountType;
	}
	public BigDecimal getAmountFormula() {
		return amountFormula;
	}
	public void setAmountFormula(BigDecimal amountFormula) {
		this.amountFormula = amountFormula;
	}
	public Date getControlStartTime() {
		return controlStartTime;
	}
	public void setControlStartTime(Date controlStartTime) {
		this.controlStartTime = controlStartTime;
	}
	public Date getControlEndTime() {
		return controlEndTime;
	}
	public void setControlEndTime(Date controlEndTime) {
		this.controlEndTime = controlEndTime;
	}
	public Integer getStatus() {
		return status;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	public String getRuleRangeType() {
		return ruleRangeType;
	}
	public void setRuleRangeType(String ruleRangeType) {
		this.ruleRangeType = ruleRangeType;
	}
	public String getItemRangeType() {
		return itemRangeType;
	}
	public void setItemRangeType(String itemRangeType) {
		this.itemRangeType = itemRangeType;
	}
	public Integer getIsAccumulate() {
		return isAccumulate;
	}
	public void setIsAccumulate(Integer isAccumulate) {
		this.isAccumulate = isAccumulate;
	}
	public Long getOrgId() {
		return orgId;
	}
	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public BigDecimal getAmountRatioFirst() {
        return amountRatioFirst;
    }

    public void setAmountRatioFirst(BigDecimal amountRatioFirst) {
        this.amountRatioFirst = amountRatioFirst;
    }

    public BigDecimal getAmountRatioSecond() {
        return amountRatioSecond;
    }

    public void setAmountRatioSecond(BigDecimal amountRatioSecond) {
        this.amountRatioSecond = amountRatioSecond;
    }

    public Date getValidTime() {
        return validTime;
    }

    public void setValidTime(Date validTime) {
        this.validTime = validTime;
    }

    public Date getLoseTime() {
        return loseTime;
    }

    public void setLoseTime(Date loseTime) {
        this.loseTime = loseTime;
    }

    public Integer getAmountWay() {
        return amountWay;
    }

    public void setAmountWay(Integer amountWay) {
        this.amountWay = amountWay;
    }

    public Integer getMoneyWay() {
        return moneyWay;
    }

    public void setMoneyWay(Integer moneyWay) {
        this.moneyWay = moneyWay;
    }
}
