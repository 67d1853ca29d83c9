/*
 * Wraps a list of SfDsBkCostChargeModeInfo entries so that a set of charge modes travels as one
 * Serializable object. Equality and hashing are delegated to the list.
 */
package com.brasanor.tcbj.biz.dto.express;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * 顺丰电商标快计费方式DTO
 *
 */
public class SfDsBkCostChargeModeDto implements Serializable {

	/**
	 * Stored as given, not copied, so later changes the caller makes to the list show through
	 * getChargeModes and alter equals and hashCode.
	 */
	@ApiModelProperty(value = "计算方式详情", name = "chargeModes")
	private List<SfDsBkCostChargeModeInfo> chargeModes;

	public List<SfDsBkCostChargeModeInfo> getChargeModes() {
		return chargeModes;
	}

	public void setChargeModes(final List<SfDsBkCostChargeModeInfo> chargeModes) {
		this.chargeModes = chargeModes;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof SfDsBkCostChargeModeDto)) return false;
		final SfDsBkCostChargeModeDto other = (SfDsBkCostChargeModeDto) o;
		if (!other.canEqual(this)) return false;
		final Object this$chargeModes = this.getChargeModes();
		final Object other$chargeModes = other.getChargeModes();
		// List.equals compares elements in order; SfDsBkCostChargeModeInfo does not override
		// equals, so two lists match only when they hold the same Info instances in the same
		// positions.
		if (this$chargeModes == null ? other$chargeModes != null : !this$chargeModes.equals(other$chargeModes))
			return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof SfDsBkCostChargeModeDto;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $chargeModes = this.getChargeModes();
		// A null list contributes 43, giving 1*59+43 = 102; otherwise the list's own hashCode is
		// used.
		result = result * PRIME + ($chargeModes == null ? 43 : $chargeModes.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "SfDsBkCostChargeModeDto(chargeModes=" + this.getChargeModes() + ")";
	}
}
