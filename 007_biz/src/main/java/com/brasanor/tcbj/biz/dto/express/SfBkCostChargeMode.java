/*
 * Carries one charge-mode entry made of two optional BigDecimal values, a limit weight and a
 * first-weight price, and can be serialized through Serializable. Equality, hashing and printing
 * cover both fields and nothing else.
 */
package com.brasanor.tcbj.biz.dto.express;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 顺丰标快计费方式信息DTO(首重NKG)
 *
 */
public class SfBkCostChargeMode implements Serializable{
	
	@ApiModelProperty("限值NKG")
	private BigDecimal limitsWeight;

	@ApiModelProperty("首重")
	private BigDecimal firstWeight;


	public BigDecimal getLimitsWeight() {
		return limitsWeight;
	}

	public BigDecimal getFirstWeight() {
		return firstWeight;
	}

	public void setLimitsWeight(final BigDecimal limitsWeight) {
		this.limitsWeight = limitsWeight;
	}

	public void setFirstWeight(final BigDecimal firstWeight) {
		this.firstWeight = firstWeight;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof SfBkCostChargeMode)) return false;
		final SfBkCostChargeMode other = (SfBkCostChargeMode) o;
		// Both sides must accept each other through canEqual, so a subclass that narrows canEqual
		// never equals a plain instance in either direction.
		if (!other.canEqual(this)) return false;
		final Object this$limitsWeight = this.getLimitsWeight();
		final Object other$limitsWeight = other.getLimitsWeight();
		// Both null counts as equal; BigDecimal.equals is scale-sensitive, so a limit of 5 and one
		// of 5.0 do not match.
		if (this$limitsWeight == null ? other$limitsWeight != null : !this$limitsWeight.equals(other$limitsWeight))
			return false;
		final Object this$firstWeight = this.getFirstWeight();
		final Object other$firstWeight = other.getFirstWeight();
		if (this$firstWeight == null ? other$firstWeight != null : !this$firstWeight.equals(other$firstWeight))
			return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof SfBkCostChargeMode;
	}

	@Override
	public int hashCode() {
		// With both fields null the hash is (1*59+43)*59+43 = 6061; once a field is set, its own
		// hash replaces the 43 for that step.
		final int PRIME = 59;
		int result = 1;
		final Object $limitsWeight = this.getLimitsWeight();
		result = result * PRIME + ($limitsWeight == null ? 43 : $limitsWeight.hashCode());
		final Object $firstWeight = this.getFirstWeight();
		result = result * PRIME + ($firstWeight == null ? 43 : $firstWeight.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "SfBkCostChargeMode(limitsWeight=" + this.getLimitsWeight() + ", firstWeight=" + this.getFirstWeight() + ")";
	}
}
