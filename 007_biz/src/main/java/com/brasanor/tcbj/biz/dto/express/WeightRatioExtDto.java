/*
 * Serializable holder for four String values that compares by value. equals and hashCode walk the
 * same four fields in the same order, so equal objects always share a hash. Instances can serve as
 * map keys or set members as long as they are not mutated afterwards. No value is parsed, so
 * numeric-looking text is compared as text.
 */
package com.brasanor.tcbj.biz.dto.express;

import java.io.Serializable;

public class WeightRatioExtDto implements Serializable {
    private String comparator;

    /**
     * Kept as raw text, so "5" and "5.0" count as different values in equals and hashCode.
     */
    private String limitWeight;

    private String oneRatio;

    private String twoRatio;

    public String getComparator() {
        return this.comparator;
    }

    public String getLimitWeight() {
        return this.limitWeight;
    }

    public String getOneRatio() {
        return this.oneRatio;
    }

    public String getTwoRatio() {
        return this.twoRatio;
    }

    public void setComparator(final String comparator) {
        this.comparator = comparator;
    }

    public void setLimitWeight(final String limitWeight) {
        this.limitWeight = limitWeight;
    }

    public void setOneRatio(final String oneRatio) {
        this.oneRatio = oneRatio;
    }

    public void setTwoRatio(final String twoRatio) {
        this.twoRatio = twoRatio;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof WeightRatioExtDto)) {
            return false;
        } else {
            WeightRatioExtDto other = (WeightRatioExtDto) o;
            // Asking the other object's canEqual lets a subclass that overrides canEqual refuse
            // equality with a plain instance, which keeps equals symmetric.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // The labelled block exits early when both values are null or equal; falling out
                // of it reaches the return false.
                comparatorCheck:
                {
                    Object this$comparator = this.getComparator();
                    Object other$comparator = other.getComparator();
                    if (this$comparator == null) {
                        if (other$comparator == null) {
                            break comparatorCheck;
                        }
                    } else if (this$comparator.equals(other$comparator)) {
                        break comparatorCheck;
                    }

                    return false;
                }

                // Same null-safe test written without a label: two nulls match, but one null
                // against a value does not.
                Object this$limitWeight = this.getLimitWeight();
                Object other$limitWeight = other.getLimitWeight();
                if (this$limitWeight == null) {
                    if (other$limitWeight != null) {
                        return false;
                    }
                } else if (!this$limitWeight.equals(other$limitWeight)) {
                    return false;
                }

                Object this$oneRatio = this.getOneRatio();
                Object other$oneRatio = other.getOneRatio();
                if (this$oneRatio == null) {
                    if (other$oneRatio != null) {
                        return false;
                    }
                } else if (!this$oneRatio.equals(other$oneRatio)) {
                    return false;
                }

                Object this$twoRatio = this.getTwoRatio();
                Object other$twoRatio = other.getTwoRatio();
                if (this$twoRatio == null) {
                    if (other$twoRatio != null) {
                        return false;
                    }
                } else if (!this$twoRatio.equals(other$twoRatio)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Subclasses that add fields should override this to accept only their own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof WeightRatioExtDto;
    }

    @Override
    public int hashCode() {
        // Each field is added to a running total that is first multiplied by 59, with 43 used when
        // the field is null; with all four fields null the result is
        // ((((1*59+43)*59+43)*59+43)*59+43) = 21100921.
        int PRIME = 59;
        int result = 1;
        Object $comparator = this.getComparator();
        result = result * PRIME + ($comparator == null ? 43 : $comparator.hashCode());
        Object $limitWeight = this.getLimitWeight();
        result = result * PRIME + ($limitWeight == null ? 43 : $limitWeight.hashCode());
        Object $oneRatio = this.getOneRatio();
        result = result * PRIME + ($oneRatio == null ? 43 : $oneRatio.hashCode());
        Object $twoRatio = this.getTwoRatio();
        result = result * PRIME + ($twoRatio == null ? 43 : $twoRatio.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Nulls print as the text null, so a fresh object renders with every field shown as null.
        return "WeightRatioExtDto(comparator=" + this.getComparator() + ", limitWeight=" + this.getLimitWeight() + ", oneRatio=" + this.getOneRatio() + ", twoRatio=" + this.getTwoRatio() + ")";
    }

}
