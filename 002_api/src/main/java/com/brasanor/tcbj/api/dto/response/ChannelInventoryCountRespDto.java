/*
 * Carries a compact inventory summary of three quantities: total, preempted and available. It has
 * value-based equals, hashCode and toString over those three fields. Available is stored as given
 * rather than computed, so the formula in its description holds only if whoever fills the object
 * applies it.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * Unlike the sibling DTOs it extends no base class, so its equality depends only on the three
 * fields below.
 */
public class ChannelInventoryCountRespDto  {

    /**
     * 总库存
     */
    @ApiModelProperty(name = "balance", value = "总库存")
    private BigDecimal balance;

    /**
     * 预占库存
     */
    @ApiModelProperty(name = "preempt", value = "预占库存")
    private BigDecimal preempt;

    /**
     * 可用库存,可用库存 = 总库存 + 在途库存  - 预占库存 - 已分配库存 - 已调拨库存 - 活动分配库存
     */
    @ApiModelProperty(name = "available", value = "可用库存,可用库存 = 总库存 + 在途库存  - 预占库存 - 已分配库存 - 已调拨库存 - 活动分配库存")
    private BigDecimal available;

    /**
     * Getters hand back the stored BigDecimal or null. No zero default is applied when a quantity
     * was never set.
     */
    public BigDecimal getBalance() {
        return balance;
    }

    public BigDecimal getPreempt() {
        return preempt;
    }

    public BigDecimal getAvailable() {
        return available;
    }

    /**
     * Setters accept any BigDecimal, negative or null, with no check.
     */
    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public void setPreempt(BigDecimal preempt) {
        this.preempt = preempt;
    }

    public void setAvailable(BigDecimal available) {
        this.available = available;
    }

    /**
     * Equality goes field by field in the order balance, preempt, available. Two nulls count as
     * equal. Because BigDecimal.equals also compares scale, 5.0 and 5.00 make two objects unequal
     * even though the amounts match.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ChannelInventoryCountRespDto)) return false;
        final ChannelInventoryCountRespDto other = (ChannelInventoryCountRespDto) o;
        // The symmetric canEqual check lets a subclass that overrides canEqual refuse equality
        // with a plain instance, which keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$balance = this.getBalance();
        final Object other$balance = other.getBalance();
        if (this$balance == null ? other$balance != null : !this$balance.equals(other$balance)) return false;
        final Object this$preempt = this.getPreempt();
        final Object other$preempt = other.getPreempt();
        if (this$preempt == null ? other$preempt != null : !this$preempt.equals(other$preempt)) return false;
        final Object this$available = this.getAvailable();
        final Object other$available = other.getAvailable();
        if (this$available == null ? other$available != null : !this$available.equals(other$available)) return false;
        return true;
    }

    /**
     * Subclasses that add fields override this to return true only for their own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ChannelInventoryCountRespDto;
    }

    @Override
    public int hashCode() {
        // The hash starts at 1 and, for each field, multiplies by 59 and adds the field's hash, or
        // 43 when the field is null. With all three null: 1*59+43=102, 102*59+43=6061,
        // 6061*59+43=357642.
        final int PRIME = 59;
        int result = 1;
        final Object $balance = this.getBalance();
        // BigDecimal.hashCode also depends on scale, which keeps hashCode consistent with the
        // scale-sensitive equals above.
        result = result * PRIME + ($balance == null ? 43 : $balance.hashCode());
        final Object $preempt = this.getPreempt();
        result = result * PRIME + ($preempt == null ? 43 : $preempt.hashCode());
        final Object $available = this.getAvailable();
        result = result * PRIME + ($available == null ? 43 : $available.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as "null". BigDecimal values print through their own toString.
        return "ChannelInventoryCountRespDto(balance=" + this.getBalance() + ", preempt=" + this.getPreempt() + ", available=" + this.getAvailable() + ")";
    }
}
