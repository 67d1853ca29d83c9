/*
 * Holds four inventory totals as BigDecimal values: overall stock, stock older than three months,
 * stock within three months, and stock remaining not over nine months. The annotations mark the
 * first three in units of ten thousand. Besides the accessors, it defines value equality, a
 * matching hash and a readable string. All three are built from the same four getters in the same
 * order, so adding a field means updating equals, hashCode and toString together to keep equal
 * objects hashing alike.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * Unlike the other response types here, it extends no base class and carries no ApiModel
 * annotation.
 */
public class FinishedInventoryCountRespDto {

    /**
     * 库存总量
     */
    @ApiModelProperty(name = "totalBalance", value = "库存总量(万)")
    private BigDecimal totalBalance;

    /**
     * 超三个月
     */
    @ApiModelProperty(name = "overThreeBalance", value = "超三个月总量(万)")
    private BigDecimal overThreeBalance;

    /**
     * 小于三个月
     */
    @ApiModelProperty(name = "inThreeBalance", value = "小于三个月总量(万)")
    private BigDecimal inThreeBalance;

    /**
     * 剩余不超九个月总量
     */
    @ApiModelProperty(name = "surplusInNineBalance", value = "剩余不超九个月总量")
    private BigDecimal surplusInNineBalance;

    public BigDecimal getTotalBalance() {
        return totalBalance;
    }

    public BigDecimal getOverThreeBalance() {
        return overThreeBalance;
    }

    public BigDecimal getInThreeBalance() {
        return inThreeBalance;
    }

    public BigDecimal getSurplusInNineBalance() {
        return surplusInNineBalance;
    }

    public void setTotalBalance(final BigDecimal totalBalance) {
        this.totalBalance = totalBalance;
    }

    public void setOverThreeBalance(final BigDecimal overThreeBalance) {
        this.overThreeBalance = overThreeBalance;
    }

    public void setInThreeBalance(final BigDecimal inThreeBalance) {
        this.inThreeBalance = inThreeBalance;
    }

    public void setSurplusInNineBalance(final BigDecimal surplusInNineBalance) {
        this.surplusInNineBalance = surplusInNineBalance;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // The instanceof test also returns false for null, so equals(null) is false.
        if (!(o instanceof FinishedInventoryCountRespDto)) return false;
        final FinishedInventoryCountRespDto other = (FinishedInventoryCountRespDto) o;
        // Asking the other object whether it accepts this one keeps equality symmetric when a
        // subclass overrides canEqual to demand its own type.
        if (!other.canEqual(this)) return false;
        final Object this$totalBalance = this.getTotalBalance();
        final Object other$totalBalance = other.getTotalBalance();
        // Two nulls count as equal; otherwise BigDecimal.equals is used, which also compares
        // scale, so values 1.0 and 1.00 make the objects unequal.
        if (this$totalBalance == null ? other$totalBalance != null : !this$totalBalance.equals(other$totalBalance))
            return false;
        final Object this$overThreeBalance = this.getOverThreeBalance();
        final Object other$overThreeBalance = other.getOverThreeBalance();
        if (this$overThreeBalance == null ? other$overThreeBalance != null : !this$overThreeBalance.equals(other$overThreeBalance))
            return false;
        final Object this$inThreeBalance = this.getInThreeBalance();
        final Object other$inThreeBalance = other.getInThreeBalance();
        if (this$inThreeBalance == null ? other$inThreeBalance != null : !this$inThreeBalance.equals(other$inThreeBalance))
            return false;
        final Object this$surplusInNineBalance = this.getSurplusInNineBalance();
        final Object other$surplusInNineBalance = other.getSurplusInNineBalance();
        if (this$surplusInNineBalance == null ? other$surplusInNineBalance != null : !this$surplusInNineBalance.equals(other$surplusInNineBalance))
            return false;
        return true;
    }

    /**
     * Overridable hook used by equals: a subclass that adds fields can override it so that plain
     * instances never equal the subclass.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FinishedInventoryCountRespDto;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as result * 59 plus its hash, with 43 used for null. With all
        // four fields null the running result is 102, then 6061, then 357642, and finally
        // 21100921.
        final int PRIME = 59;
        int result = 1;
        final Object $totalBalance = this.getTotalBalance();
        result = result * PRIME + ($totalBalance == null ? 43 : $totalBalance.hashCode());
        final Object $overThreeBalance = this.getOverThreeBalance();
        result = result * PRIME + ($overThreeBalance == null ? 43 : $overThreeBalance.hashCode());
        final Object $inThreeBalance = this.getInThreeBalance();
        result = result * PRIME + ($inThreeBalance == null ? 43 : $inThreeBalance.hashCode());
        final Object $surplusInNineBalance = this.getSurplusInNineBalance();
        result = result * PRIME + ($surplusInNineBalance == null ? 43 : $surplusInNineBalance.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the word null through string concatenation.
        return "FinishedInventoryCountRespDto(totalBalance=" + this.getTotalBalance() + ", overThreeBalance=" + this.getOverThreeBalance() + ", inThreeBalance=" + this.getInThreeBalance() + ", surplusInNineBalance=" + this.getSurplusInNineBalance() + ")";
    }
}
