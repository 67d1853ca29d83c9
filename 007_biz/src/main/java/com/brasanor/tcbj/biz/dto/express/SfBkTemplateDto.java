/*
 * Holds a template's first-weight price and two continuation prices as BigDecimal, extending
 * ExpressCostCommonDto. Equality, hashing and printing use only these three fields, in the order
 * first weight, continuation one, continuation two. equals relies on canEqual, so both sides must
 * accept each other's type.
 */
package com.brasanor.tcbj.biz.dto.express;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * 顺丰标快dto
 *
 */
public class SfBkTemplateDto extends ExpressCostCommonDto {

    @ApiModelProperty(value = "首重")
    private BigDecimal firstWeight;

    @ApiModelProperty(value = "续重")
    private BigDecimal continuationWeightOne;

    /**
     * Second continuation price, annotated as applying at or above an NKG weight; that threshold
     * is not a field of this class.
     */
    @ApiModelProperty(value = ">=NKG")
    private BigDecimal continuationWeightTwo;


    public BigDecimal getFirstWeight() {
        return firstWeight;
    }

    public BigDecimal getContinuationWeightOne() {
        return continuationWeightOne;
    }

    public BigDecimal getContinuationWeightTwo() {
        return continuationWeightTwo;
    }

    /**
     * Setters assign the reference directly, null included, with no check that prices are
     * positive.
     */
    public void setFirstWeight(final BigDecimal firstWeight) {
        this.firstWeight = firstWeight;
    }

    public void setContinuationWeightOne(final BigDecimal continuationWeightOne) {
        this.continuationWeightOne = continuationWeightOne;
    }

    public void setContinuationWeightTwo(final BigDecimal continuationWeightTwo) {
        this.continuationWeightTwo = continuationWeightTwo;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SfBkTemplateDto)) return false;
        final SfBkTemplateDto other = (SfBkTemplateDto) o;
        // Mutual type check; without it a subclass instance could equal a base instance in one
        // direction only.
        if (!other.canEqual(this)) return false;
        final Object this$firstWeight = this.getFirstWeight();
        final Object other$firstWeight = other.getFirstWeight();
        // Null-aware, scale-sensitive comparison: both null match, and 10 versus 10.00 does not.
        if (this$firstWeight == null ? other$firstWeight != null : !this$firstWeight.equals(other$firstWeight))
            return false;
        final Object this$continuationWeightOne = this.getContinuationWeightOne();
        final Object other$continuationWeightOne = other.getContinuationWeightOne();
        if (this$continuationWeightOne == null ? other$continuationWeightOne != null : !this$continuationWeightOne.equals(other$continuationWeightOne))
            return false;
        final Object this$continuationWeightTwo = this.getContinuationWeightTwo();
        final Object other$continuationWeightTwo = other.getContinuationWeightTwo();
        if (this$continuationWeightTwo == null ? other$continuationWeightTwo != null : !this$continuationWeightTwo.equals(other$continuationWeightTwo))
            return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof SfBkTemplateDto;
    }

    @Override
    public int hashCode() {
        // Same 59/43 folding as the other DTOs; with all three fields null the result is
        // ((1*59+43)*59+43)*59+43 = 357642.
        final int PRIME = 59;
        int result = 1;
        final Object $firstWeight = this.getFirstWeight();
        result = result * PRIME + ($firstWeight == null ? 43 : $firstWeight.hashCode());
        final Object $continuationWeightOne = this.getContinuationWeightOne();
        result = result * PRIME + ($continuationWeightOne == null ? 43 : $continuationWeightOne.hashCode());
        final Object $continuationWeightTwo = this.getContinuationWeightTwo();
        result = result * PRIME + ($continuationWeightTwo == null ? 43 : $continuationWeightTwo.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Shows only the three fields of this class; null values print as null.
        return "SfBkTemplateDto(firstWeight=" + this.getFirstWeight() + ", continuationWeightOne=" + this.getContinuationWeightOne() + ", continuationWeightTwo=" + this.getContinuationWeightTwo() + ")";
    }

}
