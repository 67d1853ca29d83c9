/*
 * Serializable bean holding a first-weight value, nine numbered weight values, two values whose
 * names tie them to weights above weightThree, and a separately switched large-weight pair. All of
 * these are nullable BigDecimals, plus a nullable Boolean switch. Callers fill it through setters
 * and read it through getters; nothing here computes a charge or checks that the values are
 * consistent. Equality and hashing cover all fifteen fields and agree with each other, so
 * instances behave as value objects in collections while unchanged.
 */
package com.brasanor.tcbj.biz.dto.express;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Nothing orders the nine weights or ties them to firstWeight; any subset may be null, and callers
 * must handle each null themselves.
 */
public class ZtoCostChargeMode implements Serializable {

    /**
     * Like every numeric field here, a BigDecimal keeps its scale, so values set as 1.0 and 1.00
     * print differently and make two objects unequal.
     */
    @ApiModelProperty(value = "首重")
    private BigDecimal firstWeight;

    /**
     * weightOne through weightNine are independent fields rather than an array, so adding a tenth
     * means a new field, getter and setter, plus matching lines in equals, hashCode and toString.
     */
    @ApiModelProperty(value = "重量1")
    private BigDecimal weightOne;

    @ApiModelProperty(value = "重量2")
    private BigDecimal weightTwo;

    @ApiModelProperty(value = "重量3")
    private BigDecimal weightThree;

    @ApiModelProperty(value = "重量4")
    private BigDecimal weightFour;

    @ApiModelProperty(value = "重量5")
    private BigDecimal weightFive;

    @ApiModelProperty(value = "重量6")
    private BigDecimal weightSix;

    @ApiModelProperty(value = "重量7")
    private BigDecimal weightSeven;

    @ApiModelProperty(value = "重量8")
    private BigDecimal weightEight;

    @ApiModelProperty(value = "重量9")
    private BigDecimal weightNine;

    /**
     * This field and the next are read and written like the others; no code here checks them
     * against weightThree.
     */
    @ApiModelProperty(value = "大于重量3首重")
    private BigDecimal gtWeightThreeFirstWeight;

    @ApiModelProperty(value = "大于重量3首重")
    private BigDecimal gtWeightThreeContinuationWeight;


    /**
     * 大重量计费
     * */
    @ApiModelProperty(value = "大重量计费")
    private BigDecimal bigWeight;

    /**
     * 大重量计费，首重
     * */
    @ApiModelProperty(value = "大重量计费，首重")
    private BigDecimal bigFirstWeight;

    /**
     *  是否启动大重量计费
     */
    @ApiModelProperty(value = "是否启动大重量计费")
    private Boolean bigWeightSwitch;

    public BigDecimal getFirstWeight() {
        return firstWeight;
    }

    /**
     * Getters return the stored reference directly, including null; no default value is
     * substituted.
     */
    public BigDecimal getWeightOne() {
        return weightOne;
    }

    public BigDecimal getWeightTwo() {
        return weightTwo;
    }

    public BigDecimal getWeightThree() {
        return weightThree;
    }

    public BigDecimal getWeightFour() {
        return weightFour;
    }

    public BigDecimal getWeightFive() {
        return weightFive;
    }

    public BigDecimal getWeightSix() {
        return weightSix;
    }

    public BigDecimal getWeightSeven() {
        return weightSeven;
    }

    public BigDecimal getWeightEight() {
        return weightEight;
    }

    public BigDecimal getWeightNine() {
        return weightNine;
    }

    public BigDecimal getGtWeightThreeFirstWeight() {
        return gtWeightThreeFirstWeight;
    }

    public BigDecimal getGtWeightThreeContinuationWeight() {
        return gtWeightThreeContinuationWeight;
    }

    public BigDecimal getBigWeight() {
        return bigWeight;
    }

    /**
     * bigWeight and bigFirstWeight are independent of bigWeightSwitch here: their getters return
     * them whatever the switch holds.
     */
    public BigDecimal getBigFirstWeight() {
        return bigFirstWeight;
    }

    /**
     * Returns the wrapper, which may be null; unboxing it into a boolean condition without a null
     * check throws NullPointerException when the switch was never set.
     */
    public Boolean getBigWeightSwitch() {
        return bigWeightSwitch;
    }

    /**
     * Setters store the reference as passed, with no validation. Sharing is harmless since
     * BigDecimal is immutable, but changing a field of an object already held in a HashSet or used
     * as a HashMap key strands it under its old hash.
     */
    public void setFirstWeight(final BigDecimal firstWeight) {
        this.firstWeight = firstWeight;
    }

    public void setWeightOne(final BigDecimal weightOne) {
        this.weightOne = weightOne;
    }

    public void setWeightTwo(final BigDecimal weightTwo) {
        this.weightTwo = weightTwo;
    }

    public void setWeightThree(final BigDecimal weightThree) {
        this.weightThree = weightThree;
    }

    public void setWeightFour(final BigDecimal weightFour) {
        this.weightFour = weightFour;
    }

    public void setWeightFive(final BigDecimal weightFive) {
        this.weightFive = weightFive;
    }

    public void setWeightSix(final BigDecimal weightSix) {
        this.weightSix = weightSix;
    }

    public void setWeightSeven(final BigDecimal weightSeven) {
        this.weightSeven = weightSeven;
    }

    public void setWeightEight(final BigDecimal weightEight) {
        this.weightEight = weightEight;
    }

    public void setWeightNine(final BigDecimal weightNine) {
        this.weightNine = weightNine;
    }

    public void setGtWeightThreeFirstWeight(final BigDecimal gtWeightThreeFirstWeight) {
        this.gtWeightThreeFirstWeight = gtWeightThreeFirstWeight;
    }

    public void setGtWeightThreeContinuationWeight(final BigDecimal gtWeightThreeContinuationWeight) {
        this.gtWeightThreeContinuationWeight = gtWeightThreeContinuationWeight;
    }

    public void setBigWeight(final BigDecimal bigWeight) {
        this.bigWeight = bigWeight;
    }

    public void setBigFirstWeight(final BigDecimal bigFirstWeight) {
        this.bigFirstWeight = bigFirstWeight;
    }

    /**
     * Accepts null as well as true and false, and equals treats these as three distinct states.
     */
    public void setBigWeightSwitch(final Boolean bigWeightSwitch) {
        this.bigWeightSwitch = bigWeightSwitch;
    }

    /**
     * Returns true only when every one of the fifteen fields matches, with null matching only
     * null; the comparison stops at the first mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        // The same reference needs no field checks.
        if (o == this) {
            return true;
        } else if (!(o instanceof ZtoCostChargeMode)) {
            return false;
        } else {
            ZtoCostChargeMode other = (ZtoCostChargeMode) o;
            // Calling canEqual on the other object, not on this one, lets a subclass that narrows
            // canEqual reject a base instance in both directions, so a.equals(b) and b.equals(a)
            // agree.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Inside each labelled block a match breaks out to the next field. Reaching the
                // end of the block means one side is null and the other is not, or the values
                // differ, so it returns false.
                bigWeightSwitchCheck:
                {
                    // Boolean.equals compares values, so two separately created TRUE wrappers
                    // still match.
                    Object this$bigWeightSwitch = this.getBigWeightSwitch();
                    Object other$bigWeightSwitch = other.getBigWeightSwitch();
                    if (this$bigWeightSwitch == null) {
                        if (other$bigWeightSwitch == null) {
                            break bigWeightSwitchCheck;
                        }
                    } else if (this$bigWeightSwitch.equals(other$bigWeightSwitch)) {
                        break bigWeightSwitchCheck;
                    }

                    return false;
                }

                // BigDecimal.equals compares value and scale: 2.5 and 2.50 are unequal here even
                // though compareTo reports them equal. Callers who mean numeric equality must
                // normalise scale before setting.
                Object this$firstWeight = this.getFirstWeight();
                Object other$firstWeight = other.getFirstWeight();
                if (this$firstWeight == null) {
                    if (other$firstWeight != null) {
                        return false;
                    }
                } else if (!this$firstWeight.equals(other$firstWeight)) {
                    return false;
                }

                Object this$weightOne = this.getWeightOne();
                Object other$weightOne = other.getWeightOne();
                if (this$weightOne == null) {
                    if (other$weightOne != null) {
                        return false;
                    }
                } else if (!this$weightOne.equals(other$weightOne)) {
                    return false;
                }

                Object this$weightTwo = this.getWeightTwo();
                Object other$weightTwo = other.getWeightTwo();
                if (this$weightTwo == null) {
                    if (other$weightTwo != null) {
                        return false;
                    }
                } else if (!this$weightTwo.equals(other$weightTwo)) {
                    return false;
                }

                // The labelled form and the plain null-check form used for other fields give the
                // same result; they differ only in layout.
                weightThreeCheck:
                {
                    Object this$weightThree = this.getWeightThree();
                    Object other$weightThree = other.getWeightThree();
                    if (this$weightThree == null) {
                        if (other$weightThree == null) {
                            break weightThreeCheck;
                        }
                    } else if (this$weightThree.equals(other$weightThree)) {
                        break weightThreeCheck;
                    }

                    return false;
                }

                weightFourCheck:
                {
                    Object this$weightFour = this.getWeightFour();
                    Object other$weightFour = other.getWeightFour();
                    if (this$weightFour == null) {
                        if (other$weightFour == null) {
                            break weightFourCheck;
                        }
                    } else if (this$weightFour.equals(other$weightFour)) {
                        break weightFourCheck;
                    }

                    return false;
                }

                weightFiveCheck:
                {
                    Object this$weightFive = this.getWeightFive();
                    Object other$weightFive = other.getWeightFive();
                    if (this$weightFive == null) {
                        if (other$weightFive == null) {
                            break weightFiveCheck;
                        }
                    } else if (this$weightFive.equals(other$weightFive)) {
                        break weightFiveCheck;
                    }

                    return false;
                }

                // Plain null-safe form: two nulls match, one null against a value fails, and
                // otherwise BigDecimal.equals decides.
                Object this$weightSix = this.getWeightSix();
                Object other$weightSix = other.getWeightSix();
                if (this$weightSix == null) {
                    if (other$weightSix != null) {
                        return false;
                    }
                } else if (!this$weightSix.equals(other$weightSix)) {
                    return false;
                }

                weightSevenCheck:
                {
                    Object this$weightSeven = this.getWeightSeven();
                    Object other$weightSeven = other.getWeightSeven();
                    if (this$weightSeven == null) {
                        if (other$weightSeven == null) {
                            break weightSevenCheck;
                        }
                    } else if (this$weightSeven.equals(other$weightSeven)) {
                        break weightSevenCheck;
                    }

                    return false;
                }

                weightEightCheck:
                {
                    Object this$weightEight = this.getWeightEight();
                    Object other$weightEight = other.getWeightEight();
                    if (this$weightEight == null) {
                        if (other$weightEight == null) {
                            break weightEightCheck;
                        }
                    } else if (this$weightEight.equals(other$weightEight)) {
                        break weightEightCheck;
                    }

                    return false;
                }

                Object this$weightNine = this.getWeightNine();
                Object other$weightNine = other.getWeightNine();
                if (this$weightNine == null) {
                    if (other$weightNine != null) {
                        return false;
                    }
                } else if (!this$weightNine.equals(other$weightNine)) {
                    return false;
                }

                // Fields are compared in a fixed order that matches hashCode, not toString, which
                // lists the switch last; the order affects only which mismatch is found first.
                Object this$gtWeightThreeFirstWeight = this.getGtWeightThreeFirstWeight();
                Object other$gtWeightThreeFirstWeight = other.getGtWeightThreeFirstWeight();
                if (this$gtWeightThreeFirstWeight == null) {
                    if (other$gtWeightThreeFirstWeight != null) {
                        return false;
                    }
                } else if (!this$gtWeightThreeFirstWeight.equals(other$gtWeightThreeFirstWeight)) {
                    return false;
                }

                Object this$gtWeightThreeContinuationWeight = this.getGtWeightThreeContinuationWeight();
                Object other$gtWeightThreeContinuationWeight = other.getGtWeightThreeContinuationWeight();
                if (this$gtWeightThreeContinuationWeight == null) {
                    if (other$gtWeightThreeContinuationWeight != null) {
                        return false;
                    }
                } else if (!this$gtWeightThreeContinuationWeight.equals(other$gtWeightThreeContinuationWeight)) {
                    return false;
                }

                // Compared even when bigWeightSwitch is false or null, so two objects with the
                // switch off still differ if their large-weight values differ.
                bigWeightCheck:
                {
                    Object this$bigWeight = this.getBigWeight();
                    Object other$bigWeight = other.getBigWeight();
                    if (this$bigWeight == null) {
                        if (other$bigWeight == null) {
                            break bigWeightCheck;
                        }
                    } else if (this$bigWeight.equals(other$bigWeight)) {
                        break bigWeightCheck;
                    }

                    return false;
                }

                // Last field checked; reaching the following return means all fifteen matched.
                Object this$bigFirstWeight = this.getBigFirstWeight();
                Object other$bigFirstWeight = other.getBigFirstWeight();
                if (this$bigFirstWeight == null) {
                    if (other$bigFirstWeight != null) {
                        return false;
                    }
                } else if (!this$bigFirstWeight.equals(other$bigFirstWeight)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * A subclass adding its own fields should override this to accept only its own type, or
     * equality with base instances stops being symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ZtoCostChargeMode;
    }

    @Override
    public int hashCode() {
        // Folds every field into a running int: multiply by 59, then add the field's hash, or 43
        // when it is null. With bigWeightSwitch TRUE (Boolean hash 1231) the first step gives
        // 1*59+1231=1290; with it null, 1*59+43=102.
        int PRIME = 59;
        int result = 1;
        // Fields are mixed in the same order equals checks them, and only fields that equals
        // compares are used, so equal objects always get equal hashes.
        Object $bigWeightSwitch = this.getBigWeightSwitch();
        result = result * PRIME + ($bigWeightSwitch == null ? 43 : $bigWeightSwitch.hashCode());
        Object $firstWeight = this.getFirstWeight();
        // BigDecimal hashes its unscaled value and scale together: 1.0 (unscaled 10, scale 1)
        // gives 31*10+1=311, while 1.00 gives 31*100+2=3102. This matches equals treating them as
        // different.
        result = result * PRIME + ($firstWeight == null ? 43 : $firstWeight.hashCode());
        Object $weightOne = this.getWeightOne();
        result = result * PRIME + ($weightOne == null ? 43 : $weightOne.hashCode());
        Object $weightTwo = this.getWeightTwo();
        result = result * PRIME + ($weightTwo == null ? 43 : $weightTwo.hashCode());
        Object $weightThree = this.getWeightThree();
        result = result * PRIME + ($weightThree == null ? 43 : $weightThree.hashCode());
        Object $weightFour = this.getWeightFour();
        result = result * PRIME + ($weightFour == null ? 43 : $weightFour.hashCode());
        Object $weightFive = this.getWeightFive();
        result = result * PRIME + ($weightFive == null ? 43 : $weightFive.hashCode());
        Object $weightSix = this.getWeightSix();
        result = result * PRIME + ($weightSix == null ? 43 : $weightSix.hashCode());
        Object $weightSeven = this.getWeightSeven();
        result = result * PRIME + ($weightSeven == null ? 43 : $weightSeven.hashCode());
        Object $weightEight = this.getWeightEight();
        result = result * PRIME + ($weightEight == null ? 43 : $weightEight.hashCode());
        Object $weightNine = this.getWeightNine();
        result = result * PRIME + ($weightNine == null ? 43 : $weightNine.hashCode());
        Object $gtWeightThreeFirstWeight = this.getGtWeightThreeFirstWeight();
        result = result * PRIME + ($gtWeightThreeFirstWeight == null ? 43 : $gtWeightThreeFirstWeight.hashCode());
        Object $gtWeightThreeContinuationWeight = this.getGtWeightThreeContinuationWeight();
        result = result * PRIME + ($gtWeightThreeContinuationWeight == null ? 43 : $gtWeightThreeContinuationWeight.hashCode());
        Object $bigWeight = this.getBigWeight();
        result = result * PRIME + ($bigWeight == null ? 43 : $bigWeight.hashCode());
        Object $bigFirstWeight = this.getBigFirstWeight();
        result = result * PRIME + ($bigFirstWeight == null ? 43 : $bigFirstWeight.hashCode());
        // Fifteen multiplications by 59 usually overflow int; the arithmetic wraps silently and
        // never throws, which is acceptable for a hash.
        return result;
    }

    @Override
    public String toString() {
        // Prints every field, with null shown as the text null and each BigDecimal in its toString
        // form, which can use exponent notation such as 1E+3 for some scales; the switch is
        // printed last.
        return "ZtoCostChargeMode(firstWeight=" + this.getFirstWeight() + ", weightOne=" + this.getWeightOne() + ", weightTwo=" + this.getWeightTwo() + ", weightThree=" + this.getWeightThree() + ", weightFour=" + this.getWeightFour() + ", weightFive=" + this.getWeightFive() + ", weightSix=" + this.getWeightSix() + ", weightSeven=" + this.getWeightSeven() + ", weightEight=" + this.getWeightEight() + ", weightNine=" + this.getWeightNine() + ", gtWeightThreeFirstWeight=" + this.getGtWeightThreeFirstWeight() + ", gtWeightThreeContinuationWeight=" + this.getGtWeightThreeContinuationWeight() + ", bigWeight=" + this.getBigWeight() + ", bigFirstWeight=" + this.getBigFirstWeight() + ", bigWeightSwitch=" + this.getBigWeightSwitch() + ")";
    }
}
