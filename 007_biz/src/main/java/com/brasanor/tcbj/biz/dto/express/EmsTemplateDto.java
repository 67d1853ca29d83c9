/*
 * Holds the EMS freight template's pricing: one optional limit weight plus five numbered segments,
 * each with a first-weight price and a per-unit continuation price. All values are BigDecimal and
 * stay null until set. equals, hashCode and toString use only the eleven fields declared in this
 * class, read through the getters in a fixed field order. equals and canEqual work as a pair, so
 * two objects match only when each accepts the other's type. hashCode folds the same fields in the
 * same order, so equal objects hash alike.
 */
package com.brasanor.tcbj.biz.dto.express;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * 物流模板dto (ems）
 *
 */
public class EmsTemplateDto extends ExpressCostCommonDto {

    /**
     * Optional threshold weight, kept apart from the five segment prices; equals, hashCode and
     * toString treat it as the first field, and null is a legal value that equals only another
     * null.
     */
    @ApiModelProperty(value = "*NKG及以内，模板8使用")
    private BigDecimal limitsWeight;

    /**
     * Segment 1 first-weight price; its name has no One suffix, yet its continuation partner is
     * continuationWeightOne, so code that walks the segments by number must treat this name
     * separately.
     */
    @ApiModelProperty(value = "分段1首重价")
    private BigDecimal firstWeight;

    @ApiModelProperty(value = "分段2首重价")
    private BigDecimal firstWeightTwo;

    @ApiModelProperty(value = "分段3首重价")
    private BigDecimal firstWeightThree;

    @ApiModelProperty(value = "分段4首重价")
    private BigDecimal firstWeightFour;

    @ApiModelProperty(value = "分段5首重价")
    private BigDecimal firstWeightFive;


    /**
     * Per-unit continuation prices, one per segment, paired with the first-weight fields by their
     * number word (One with firstWeight, Two with firstWeightTwo, and so on up to Five).
     */
    @ApiModelProperty(value = "分段1续重单价")
    private BigDecimal continuationWeightOne;

    @ApiModelProperty(value = "分段2续重单价")
    private BigDecimal continuationWeightTwo;

    @ApiModelProperty(value = "分段3续重单价")
    private BigDecimal continuationWeightThree;

    @ApiModelProperty(value = "分段4续重单价")
    private BigDecimal continuationWeightFour;

    @ApiModelProperty(value = "分段5续重单价")
    private BigDecimal continuationWeightFive;



    /**
     * Getters return the stored BigDecimal or null; equals, hashCode and toString read fields
     * through them, so a subclass that overrides a getter changes how this class compares and
     * prints.
     */
    public BigDecimal getLimitsWeight() {
        return limitsWeight;
    }

    public BigDecimal getFirstWeight() {
        return firstWeight;
    }

    public BigDecimal getFirstWeightTwo() {
        return firstWeightTwo;
    }

    public BigDecimal getFirstWeightThree() {
        return firstWeightThree;
    }

    public BigDecimal getFirstWeightFour() {
        return firstWeightFour;
    }

    public BigDecimal getFirstWeightFive() {
        return firstWeightFive;
    }

    public BigDecimal getContinuationWeightOne() {
        return continuationWeightOne;
    }

    public BigDecimal getContinuationWeightTwo() {
        return continuationWeightTwo;
    }

    public BigDecimal getContinuationWeightThree() {
        return continuationWeightThree;
    }

    public BigDecimal getContinuationWeightFour() {
        return continuationWeightFour;
    }

    public BigDecimal getContinuationWeightFive() {
        return continuationWeightFive;
    }

    /**
     * Setters store the given reference as is, null included, with no range or sign check;
     * BigDecimal is immutable, so the caller cannot later alter the stored value through that
     * reference.
     */
    public void setLimitsWeight(final BigDecimal limitsWeight) {
        this.limitsWeight = limitsWeight;
    }

    public void setFirstWeight(final BigDecimal firstWeight) {
        this.firstWeight = firstWeight;
    }

    public void setFirstWeightTwo(final BigDecimal firstWeightTwo) {
        this.firstWeightTwo = firstWeightTwo;
    }

    public void setFirstWeightThree(final BigDecimal firstWeightThree) {
        this.firstWeightThree = firstWeightThree;
    }

    public void setFirstWeightFour(final BigDecimal firstWeightFour) {
        this.firstWeightFour = firstWeightFour;
    }

    public void setFirstWeightFive(final BigDecimal firstWeightFive) {
        this.firstWeightFive = firstWeightFive;
    }

    public void setContinuationWeightOne(final BigDecimal continuationWeightOne) {
        this.continuationWeightOne = continuationWeightOne;
    }

    public void setContinuationWeightTwo(final BigDecimal continuationWeightTwo) {
        this.continuationWeightTwo = continuationWeightTwo;
    }

    public void setContinuationWeightThree(final BigDecimal continuationWeightThree) {
        this.continuationWeightThree = continuationWeightThree;
    }

    public void setContinuationWeightFour(final BigDecimal continuationWeightFour) {
        this.continuationWeightFour = continuationWeightFour;
    }

    public void setContinuationWeightFive(final BigDecimal continuationWeightFive) {
        this.continuationWeightFive = continuationWeightFive;
    }

    @Override
    public boolean equals(final Object o) {
        // Same-instance shortcut, which keeps equals reflexive without reading any field.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false rather than throwing.
        if (!(o instanceof EmsTemplateDto)) return false;
        final EmsTemplateDto other = (EmsTemplateDto) o;
        // Asks the other object whether it accepts this one; if a subclass overrides canEqual to
        // require its own type, both a.equals(b) and b.equals(a) come out false, which keeps the
        // relation symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$limitsWeight = this.getLimitsWeight();
        final Object other$limitsWeight = other.getLimitsWeight();
        // Null-aware check repeated for every field: both null counts as equal and exactly one
        // null as unequal. BigDecimal.equals also compares scale, so prices of 1.0 and 1.00 are
        // unequal here.
        if (this$limitsWeight == null ? other$limitsWeight != null : !this$limitsWeight.equals(other$limitsWeight))
            return false;
        final Object this$firstWeight = this.getFirstWeight();
        final Object other$firstWeight = other.getFirstWeight();
        if (this$firstWeight == null ? other$firstWeight != null : !this$firstWeight.equals(other$firstWeight))
            return false;
        final Object this$firstWeightTwo = this.getFirstWeightTwo();
        final Object other$firstWeightTwo = other.getFirstWeightTwo();
        if (this$firstWeightTwo == null ? other$firstWeightTwo != null : !this$firstWeightTwo.equals(other$firstWeightTwo))
            return false;
        final Object this$firstWeightThree = this.getFirstWeightThree();
        final Object other$firstWeightThree = other.getFirstWeightThree();
        if (this$firstWeightThree == null ? other$firstWeightThree != null : !this$firstWeightThree.equals(other$firstWeightThree))
            return false;
        final Object this$firstWeightFour = this.getFirstWeightFour();
        final Object other$firstWeightFour = other.getFirstWeightFour();
        if (this$firstWeightFour == null ? other$firstWeightFour != null : !this$firstWeightFour.equals(other$firstWeightFour))
            return false;
        final Object this$firstWeightFive = this.getFirstWeightFive();
        final Object other$firstWeightFive = other.getFirstWeightFive();
        if (this$firstWeightFive == null ? other$firstWeightFive != null : !this$firstWeightFive.equals(other$firstWeightFive))
            return false;
        final Object this$continuationWeightOne = this.getContinuationWeightOne();
        final Object other$continuationWeightOne = other.getContinuationWeightOne();
        if (this$continuationWeightOne == null ? other$continuationWeightOne != null : !this$continuationWeightOne.equals(other$continuationWeightOne))
            return false;
        final Object this$continuationWeightTwo = this.getContinuationWeightTwo();
        final Object other$continuationWeightTwo = other.getContinuationWeightTwo();
        if (this$continuationWeightTwo == null ? other$continuationWeightTwo != null : !this$continuationWeightTwo.equals(other$continuationWeightTwo))
            return false;
        final Object this$continuationWeightThree = this.getContinuationWeightThree();
        final Object other$continuationWeightThree = other.getContinuationWeightThree();
        if (this$continuationWeightThree == null ? other$continuationWeightThree != null : !this$continuationWeightThree.equals(other$continuationWeightThree))
            return false;
        final Object this$continuationWeightFour = this.getContinuationWeightFour();
        final Object other$continuationWeightFour = other.getContinuationWeightFour();
        if (this$continuationWeightFour == null ? other$continuationWeightFour != null : !this$continuationWeightFour.equals(other$continuationWeightFour))
            return false;
        final Object this$continuationWeightFive = this.getContinuationWeightFive();
        final Object other$continuationWeightFive = other.getContinuationWeightFive();
        if (this$continuationWeightFive == null ? other$continuationWeightFive != null : !this$continuationWeightFive.equals(other$continuationWeightFive))
            return false;
        // Reached only when all eleven fields matched pairwise.
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        // Accepts any EmsTemplateDto, subclasses included; equals on the other side calls this to
        // confirm the match is mutual.
        return other instanceof EmsTemplateDto;
    }

    @Override
    public int hashCode() {
        // Folds each field in as result*59 plus the field's hash, with 43 standing for null. With
        // every field null, the first step gives 1*59+43 = 102 and the second 102*59+43 = 6061,
        // continuing the same way; int arithmetic wraps silently on overflow.
        final int PRIME = 59;
        int result = 1;
        final Object $limitsWeight = this.getLimitsWeight();
        // BigDecimal.hashCode depends on scale just as equals does, so 1.0 and 1.00 may hash
        // differently without breaking the equals/hashCode contract.
        result = result * PRIME + ($limitsWeight == null ? 43 : $limitsWeight.hashCode());
        final Object $firstWeight = this.getFirstWeight();
        result = result * PRIME + ($firstWeight == null ? 43 : $firstWeight.hashCode());
        final Object $firstWeightTwo = this.getFirstWeightTwo();
        result = result * PRIME + ($firstWeightTwo == null ? 43 : $firstWeightTwo.hashCode());
        final Object $firstWeightThree = this.getFirstWeightThree();
        result = result * PRIME + ($firstWeightThree == null ? 43 : $firstWeightThree.hashCode());
        final Object $firstWeightFour = this.getFirstWeightFour();
        result = result * PRIME + ($firstWeightFour == null ? 43 : $firstWeightFour.hashCode());
        final Object $firstWeightFive = this.getFirstWeightFive();
        result = result * PRIME + ($firstWeightFive == null ? 43 : $firstWeightFive.hashCode());
        final Object $continuationWeightOne = this.getContinuationWeightOne();
        result = result * PRIME + ($continuationWeightOne == null ? 43 : $continuationWeightOne.hashCode());
        final Object $continuationWeightTwo = this.getContinuationWeightTwo();
        result = result * PRIME + ($continuationWeightTwo == null ? 43 : $continuationWeightTwo.hashCode());
        final Object $continuationWeightThree = this.getContinuationWeightThree();
        result = result * PRIME + ($continuationWeightThree == null ? 43 : $continuationWeightThree.hashCode());
        final Object $continuationWeightFour = this.getContinuationWeightFour();
        result = result * PRIME + ($continuationWeightFour == null ? 43 : $continuationWeightFour.hashCode());
        final Object $continuationWeightFive = this.getContinuationWeightFive();
        result = result * PRIME + ($continuationWeightFive == null ? 43 : $continuationWeightFive.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints only this class's fields in declaration order; null fields appear as the text
        // null, and BigDecimal values appear in their toString form, which can use exponent
        // notation.
        return "EmsTemplateDto(limitsWeight=" + this.getLimitsWeight() + ", firstWeight=" + this.getFirstWeight() + ", firstWeightTwo=" + this.getFirstWeightTwo() + ", firstWeightThree=" + this.getFirstWeightThree() + ", firstWeightFour=" + this.getFirstWeightFour() + ", firstWeightFive=" + this.getFirstWeightFive() + ", continuationWeightOne=" + this.getContinuationWeightOne() + ", continuationWeightTwo=" + this.getContinuationWeightTwo() + ", continuationWeightThree=" + this.getContinuationWeightThree() + ", continuationWeightFour=" + this.getContinuationWeightFour() + ", continuationWeightFive=" + this.getContinuationWeightFive() + ")";
    }
}
