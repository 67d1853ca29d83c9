/*
 * Carries one set of sale-order tallies between the service and its JSON clients, with each tally
 * a nullable BigDecimal keyed by order state. Jackson builds it through the no-argument
 * constructor and the annotated setters, and writes it back out through the getters under the same
 * fixed keys. Nothing in the class computes, sums or range-checks the numbers, so any field never
 * set stays null. equals, hashCode and toString all read the nineteen fields through the getters
 * in declaration order. The three stay consistent only while a newly added field is added to each
 * of them.
 */
package com.brasanor.tcbj.api.dto.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.Valid;

@ApiModel(
        value = "SaleOrderCountRespDto",
        description = "销售订单统计dto"
)
public class SaleOrderCountRespDto {
    /**
     * 待确认数量
     */
    @Valid
    @ApiModelProperty(
            name = "waitCheckCount",
            value = "待确认数量"
    )
    @JsonProperty("waitCheckCount")
    private BigDecimal waitCheckCount;
    /**
     * 待配货数量
     */
    @Valid
    @ApiModelProperty(
            name = "waitPickCount",
            value = "待配货数量"
    )
    @JsonProperty("waitPickCount")
    private BigDecimal waitPickCount;
    /**
     * 已锁未发/已配货数量
     */
    @Valid
    @ApiModelProperty(
            name = "lockUnDeliveryCount",
            value = "已锁未发/已配货数量"
    )
    @JsonProperty("lockUnDeliveryCount")
    private BigDecimal lockUnDeliveryCount;
    /**
     * 待发货数量
     */
    @Valid
    @ApiModelProperty(
            name = "waitDeliveryCount",
            value = "待发货数量"
    )
    @JsonProperty("waitDeliveryCount")
    private BigDecimal waitDeliveryCount;
    /**
     * 已发货数量
     */
    @Valid
    @ApiModelProperty(
            name = "deliveredCount",
            value = "已发货数量"
    )
    @JsonProperty("deliveredCount")
    private BigDecimal deliveredCount;

    /**
     * 已完成数量
     */
    @Valid
    @ApiModelProperty(
            name = "completeCount",
            value = "已完成数量"
    )
    @JsonProperty("completeCount")
    private BigDecimal completeCount;
    /**
     * 已取消数量
     */
    @Valid
    @ApiModelProperty(
            name = "cancelCount",
            value = "已取消数量"
    )
    @JsonProperty("cancelCount")
    private BigDecimal cancelCount;

    /**
     * 取消中数量
     */
    @Valid
    @ApiModelProperty(
            name = "cancelingCount",
            value = "取消中数量"
    )
    @JsonProperty("cancelingCount")
    private BigDecimal cancelingCount;

    /**
     * 已完结数量
     */
    @Valid
    @ApiModelProperty(
            name = "finishCount",
            value = "已完结数量"
    )
    @JsonProperty("finishCount")
    private BigDecimal finishCount;

    /**
     * 被拆分数量
     */
    @Valid
    @ApiModelProperty(
            name = "splitCount",
            value = "被拆分数量"
    )
    @JsonProperty("splitCount")
    private BigDecimal splitCount;

    /**
     * 全部数量
     */
    @Valid
    @ApiModelProperty(
            name = "allCount",
            value = "全部数量"
    )
    @JsonProperty("allCount")
    private BigDecimal allCount;

    /**
     * 已作废数量
     */
    @Valid
    @ApiModelProperty(
            name = "obsoleteCount",
            value = "已作废数量"
    )
    @JsonProperty("obsoleteCount")
    private BigDecimal obsoleteCount;

    /**
     * 已签收数量
     */
    @Valid
    @ApiModelProperty(
            name = "receivedCount",
            value = "已签收数量"
    )
    @JsonProperty("receivedCount")
    private BigDecimal receivedCount;

    /**
     * 挂起数量
     */
    @Valid
    @ApiModelProperty(
            name = "lockCount",
            value = "挂起数量"
    )
    @JsonProperty("lockCount")
    private BigDecimal lockCount;

    /**
     * 预售订单数量
     */
    @Valid
    @ApiModelProperty(
            name = "presaleOrderCount",
            value = "预售订单数量"
    )
    @JsonProperty("presaleOrderCount")
    private BigDecimal presaleOrderCount;

    /**
     * 已配货
     */
    @Valid
    @ApiModelProperty(
            name = "alreadyPickCount",
            value = "已配货"
    )
    @JsonProperty("alreadyPickCount")
    private BigDecimal alreadyPickCount;
    /**
     * 超期未发数量
     */
    @ApiModelProperty(
            name = "overdueDeliveryCount",
            value = "超期未发数量"
    )
    @JsonProperty("overdueDeliveryCount")
    private BigDecimal overdueDeliveryCount;
    /**
     * 超期未收数量
     */
    @ApiModelProperty(
            name = "overdueReceivedTime",
            value = "超期未收数量"
    )
    @JsonProperty("overdueReceivedTime")
    private BigDecimal overdueReceivedTime;
    /**
     * 超时数量
     */
    @ApiModelProperty(
            name = "overDeliveryCount",
            value = "超时数量"
    )
    @JsonProperty("overDeliveryCount")
    private BigDecimal overDeliveryCount;

    /**
     * Jackson needs this constructor, because it instantiates with no arguments and then calls the
     * setters. Every count starts as null rather than zero, so code that adds or compares these
     * values must handle null first.
     */
    public SaleOrderCountRespDto() {
    }

    /**
     * The getters hand back the stored reference as is, null included. BigDecimal is immutable, so
     * a caller holding the returned value cannot alter this object through it.
     */
    public BigDecimal getWaitCheckCount() {
        return this.waitCheckCount;
    }

    public BigDecimal getWaitPickCount() {
        return this.waitPickCount;
    }

    public BigDecimal getLockUnDeliveryCount() {
        return this.lockUnDeliveryCount;
    }

    public BigDecimal getWaitDeliveryCount() {
        return this.waitDeliveryCount;
    }

    public BigDecimal getDeliveredCount() {
        return this.deliveredCount;
    }

    public BigDecimal getCompleteCount() {
        return this.completeCount;
    }

    public BigDecimal getCancelCount() {
        return this.cancelCount;
    }

    public BigDecimal getCancelingCount() {
        return this.cancelingCount;
    }

    public BigDecimal getFinishCount() {
        return this.finishCount;
    }

    public BigDecimal getSplitCount() {
        return this.splitCount;
    }

    public BigDecimal getAllCount() {
        return this.allCount;
    }

    public BigDecimal getObsoleteCount() {
        return this.obsoleteCount;
    }

    public BigDecimal getReceivedCount() {
        return this.receivedCount;
    }

    public BigDecimal getLockCount() {
        return this.lockCount;
    }

    public BigDecimal getPresaleOrderCount() {
        return this.presaleOrderCount;
    }

    public BigDecimal getAlreadyPickCount() {
        return this.alreadyPickCount;
    }

    public BigDecimal getOverdueDeliveryCount() {
        return this.overdueDeliveryCount;
    }

    /**
     * The value travels under the JSON key overdueReceivedTime rather than a key ending in Count.
     * A client must use exactly that key to read or send it.
     */
    public BigDecimal getOverdueReceivedTime() {
        return this.overdueReceivedTime;
    }

    public BigDecimal getOverDeliveryCount() {
        return this.overDeliveryCount;
    }

    @JsonProperty("waitCheckCount")
    public void setWaitCheckCount(final BigDecimal waitCheckCount) {
        this.waitCheckCount = waitCheckCount;
    }

    @JsonProperty("waitPickCount")
    public void setWaitPickCount(final BigDecimal waitPickCount) {
        this.waitPickCount = waitPickCount;
    }

    @JsonProperty("lockUnDeliveryCount")
    public void setLockUnDeliveryCount(final BigDecimal lockUnDeliveryCount) {
        this.lockUnDeliveryCount = lockUnDeliveryCount;
    }

    @JsonProperty("waitDeliveryCount")
    public void setWaitDeliveryCount(final BigDecimal waitDeliveryCount) {
        this.waitDeliveryCount = waitDeliveryCount;
    }

    @JsonProperty("deliveredCount")
    public void setDeliveredCount(final BigDecimal deliveredCount) {
        this.deliveredCount = deliveredCount;
    }

    @JsonProperty("completeCount")
    public void setCompleteCount(final BigDecimal completeCount) {
        this.completeCount = completeCount;
    }

    @JsonProperty("cancelCount")
    public void setCancelCount(final BigDecimal cancelCount) {
        this.cancelCount = cancelCount;
    }

    @JsonProperty("cancelingCount")
    public void setCancelingCount(final BigDecimal cancelingCount) {
        this.cancelingCount = cancelingCount;
    }

    @JsonProperty("finishCount")
    public void setFinishCount(final BigDecimal finishCount) {
        this.finishCount = finishCount;
    }

    @JsonProperty("splitCount")
    public void setSplitCount(final BigDecimal splitCount) {
        this.splitCount = splitCount;
    }

    @JsonProperty("allCount")
    public void setAllCount(final BigDecimal allCount) {
        this.allCount = allCount;
    }

    @JsonProperty("obsoleteCount")
    public void setObsoleteCount(final BigDecimal obsoleteCount) {
        this.obsoleteCount = obsoleteCount;
    }

    @JsonProperty("receivedCount")
    public void setReceivedCount(final BigDecimal receivedCount) {
        this.receivedCount = receivedCount;
    }

    @JsonProperty("lockCount")
    public void setLockCount(final BigDecimal lockCount) {
        this.lockCount = lockCount;
    }

    @JsonProperty("presaleOrderCount")
    public void setPresaleOrderCount(final BigDecimal presaleOrderCount) {
        this.presaleOrderCount = presaleOrderCount;
    }

    @JsonProperty("alreadyPickCount")
    public void setAlreadyPickCount(final BigDecimal alreadyPickCount) {
        this.alreadyPickCount = alreadyPickCount;
    }

    @JsonProperty("overdueDeliveryCount")
    public void setOverdueDeliveryCount(final BigDecimal overdueDeliveryCount) {
        this.overdueDeliveryCount = overdueDeliveryCount;
    }

    /**
     * The setter is bound to the key overdueReceivedTime. A payload that spells this tally any
     * other way leaves the field null.
     */
    @JsonProperty("overdueReceivedTime")
    public void setOverdueReceivedTime(final BigDecimal overdueReceivedTime) {
        this.overdueReceivedTime = overdueReceivedTime;
    }

    @JsonProperty("overDeliveryCount")
    public void setOverDeliveryCount(final BigDecimal overDeliveryCount) {
        this.overDeliveryCount = overDeliveryCount;
    }

    /**
     * Two instances are equal only when all nineteen counts match pairwise, where two nulls match
     * and a null never matches a value. The comparison uses BigDecimal.equals, which also compares
     * scale. A count of 5 on one side and 5.00 on the other makes the objects unequal, although
     * compareTo would treat the two numbers as the same.
     */
    public boolean equals(final Object o) {
        // Returns at once for the same reference, which skips all nineteen field checks when an
        // object is compared with itself.
        if (o == this) {
            return true;
        } else if (!(o instanceof SaleOrderCountRespDto)) {
            return false;
        } else {
            // The cast is safe here because the instanceof test just passed.
            SaleOrderCountRespDto other = (SaleOrderCountRespDto)o;
            // Asks the other object whether it accepts this class. A subclass that overrides
            // canEqual to require its own type refuses at this point, which keeps equals symmetric
            // between the parent and the child.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Each block reads both values through the getters, so an overriding getter in a
                // subclass is what gets compared. The first mismatch returns false, and the fields
                // after it are not read.
                Object this$waitCheckCount = this.getWaitCheckCount();
                Object other$waitCheckCount = other.getWaitCheckCount();
                // This is the null-safe step: two nulls pass, a single null fails, and otherwise
                // BigDecimal.equals decides.
                if (this$waitCheckCount == null) {
                    if (other$waitCheckCount != null) {
                        return false;
                    }
                } else if (!this$waitCheckCount.equals(other$waitCheckCount)) {
                    return false;
                }

                Object this$waitPickCount = this.getWaitPickCount();
                Object other$waitPickCount = other.getWaitPickCount();
                if (this$waitPickCount == null) {
                    if (other$waitPickCount != null) {
                        return false;
                    }
                } else if (!this$waitPickCount.equals(other$waitPickCount)) {
                    return false;
                }

                Object this$lockUnDeliveryCount = this.getLockUnDeliveryCount();
                Object other$lockUnDeliveryCount = other.getLockUnDeliveryCount();
                if (this$lockUnDeliveryCount == null) {
                    if (other$lockUnDeliveryCount != null) {
                        return false;
                    }
                } else if (!this$lockUnDeliveryCount.equals(other$lockUnDeliveryCount)) {
                    return false;
                }

                Object this$waitDeliveryCount = this.getWaitDeliveryCount();
                Object other$waitDeliveryCount = other.getWaitDeliveryCount();
                if (this$waitDeliveryCount == null) {
                    if (other$waitDeliveryCount != null) {
                        return false;
                    }
                } else if (!this$waitDeliveryCount.equals(other$waitDeliveryCount)) {
                    return false;
                }

                Object this$deliveredCount = this.getDeliveredCount();
                Object other$deliveredCount = other.getDeliveredCount();
                if (this$deliveredCount == null) {
                    if (other$deliveredCount != null) {
                        return false;
                    }
                } else if (!this$deliveredCount.equals(other$deliveredCount)) {
                    return false;
                }

                Object this$completeCount = this.getCompleteCount();
                Object other$completeCount = other.getCompleteCount();
                if (this$completeCount == null) {
                    if (other$completeCount != null) {
                        return false;
                    }
                } else if (!this$completeCount.equals(other$completeCount)) {
                    return false;
                }

                Object this$cancelCount = this.getCancelCount();
                Object other$cancelCount = other.getCancelCount();
                if (this$cancelCount == null) {
                    if (other$cancelCount != null) {
                        return false;
                    }
                } else if (!this$cancelCount.equals(other$cancelCount)) {
                    return false;
                }

                Object this$cancelingCount = this.getCancelingCount();
                Object other$cancelingCount = other.getCancelingCount();
                if (this$cancelingCount == null) {
                    if (other$cancelingCount != null) {
                        return false;
                    }
                } else if (!this$cancelingCount.equals(other$cancelingCount)) {
                    return false;
                }

                Object this$finishCount = this.getFinishCount();
                Object other$finishCount = other.getFinishCount();
                if (this$finishCount == null) {
                    if (other$finishCount != null) {
                        return false;
                    }
                } else if (!this$finishCount.equals(other$finishCount)) {
                    return false;
                }

                Object this$splitCount = this.getSplitCount();
                Object other$splitCount = other.getSplitCount();
                if (this$splitCount == null) {
                    if (other$splitCount != null) {
                        return false;
                    }
                } else if (!this$splitCount.equals(other$splitCount)) {
                    return false;
                }

                Object this$allCount = this.getAllCount();
                Object other$allCount = other.getAllCount();
                if (this$allCount == null) {
                    if (other$allCount != null) {
                        return false;
                    }
                } else if (!this$allCount.equals(other$allCount)) {
                    return false;
                }

                Object this$obsoleteCount = this.getObsoleteCount();
                Object other$obsoleteCount = other.getObsoleteCount();
                if (this$obsoleteCount == null) {
                    if (other$obsoleteCount != null) {
                        return false;
                    }
                } else if (!this$obsoleteCount.equals(other$obsoleteCount)) {
                    return false;
                }

                Object this$receivedCount = this.getReceivedCount();
                Object other$receivedCount = other.getReceivedCount();
                if (this$receivedCount == null) {
                    if (other$receivedCount != null) {
                        return false;
                    }
                } else if (!this$receivedCount.equals(other$receivedCount)) {
                    return false;
                }

                Object this$lockCount = this.getLockCount();
                Object other$lockCount = other.getLockCount();
                if (this$lockCount == null) {
                    if (other$lockCount != null) {
                        return false;
                    }
                } else if (!this$lockCount.equals(other$lockCount)) {
                    return false;
                }

                Object this$presaleOrderCount = this.getPresaleOrderCount();
                Object other$presaleOrderCount = other.getPresaleOrderCount();
                if (this$presaleOrderCount == null) {
                    if (other$presaleOrderCount != null) {
                        return false;
                    }
                } else if (!this$presaleOrderCount.equals(other$presaleOrderCount)) {
                    return false;
                }

                Object this$alreadyPickCount = this.getAlreadyPickCount();
                Object other$alreadyPickCount = other.getAlreadyPickCount();
                if (this$alreadyPickCount == null) {
                    if (other$alreadyPickCount != null) {
                        return false;
                    }
                } else if (!this$alreadyPickCount.equals(other$alreadyPickCount)) {
                    return false;
                }

                Object this$overdueDeliveryCount = this.getOverdueDeliveryCount();
                Object other$overdueDeliveryCount = other.getOverdueDeliveryCount();
                if (this$overdueDeliveryCount == null) {
                    if (other$overdueDeliveryCount != null) {
                        return false;
                    }
                } else if (!this$overdueDeliveryCount.equals(other$overdueDeliveryCount)) {
                    return false;
                }

                // This field is compared like the others despite its different key name, so
                // leaving it out of a change to equals would break the match with hashCode.
                Object this$overdueReceivedTime = this.getOverdueReceivedTime();
                Object other$overdueReceivedTime = other.getOverdueReceivedTime();
                if (this$overdueReceivedTime == null) {
                    if (other$overdueReceivedTime != null) {
                        return false;
                    }
                } else if (!this$overdueReceivedTime.equals(other$overdueReceivedTime)) {
                    return false;
                }

                Object this$overDeliveryCount = this.getOverDeliveryCount();
                Object other$overDeliveryCount = other.getOverDeliveryCount();
                if (this$overDeliveryCount == null) {
                    if (other$overDeliveryCount != null) {
                        return false;
                    }
                } else if (!this$overDeliveryCount.equals(other$overDeliveryCount)) {
                    return false;
                }

                // Reached only when every one of the nineteen fields matched.
                return true;
            }
        }
    }

    /**
     * Kept protected so that a subclass adding its own fields can narrow it. equals calls it on
     * the other object, not on this one.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SaleOrderCountRespDto;
    }

    /**
     * Folds the fields in the same order as equals, so equal objects get equal hashes.
     * BigDecimal.hashCode depends on scale just as BigDecimal.equals does, so 5 and 5.00 hash
     * apart, which agrees with their inequality.
     */
    public int hashCode() {
        int PRIME = 59;
        // This is the start value before the first field is folded in. Each step multiplies the
        // running result by 59 and adds the field's hash, or 43 for null, and int overflow wraps
        // silently. With the first two fields null, the steps give 1*59+43 = 102, then 102*59+43 =
        // 6061.
        int result = 1;
        Object $waitCheckCount = this.getWaitCheckCount();
        result = result * PRIME + ($waitCheckCount == null ? 43 : $waitCheckCount.hashCode());
        Object $waitPickCount = this.getWaitPickCount();
        result = result * PRIME + ($waitPickCount == null ? 43 : $waitPickCount.hashCode());
        Object $lockUnDeliveryCount = this.getLockUnDeliveryCount();
        result = result * PRIME + ($lockUnDeliveryCount == null ? 43 : $lockUnDeliveryCount.hashCode());
        Object $waitDeliveryCount = this.getWaitDeliveryCount();
        result = result * PRIME + ($waitDeliveryCount == null ? 43 : $waitDeliveryCount.hashCode());
        Object $deliveredCount = this.getDeliveredCount();
        result = result * PRIME + ($deliveredCount == null ? 43 : $deliveredCount.hashCode());
        Object $completeCount = this.getCompleteCount();
        result = result * PRIME + ($completeCount == null ? 43 : $completeCount.hashCode());
        Object $cancelCount = this.getCancelCount();
        result = result * PRIME + ($cancelCount == null ? 43 : $cancelCount.hashCode());
        Object $cancelingCount = this.getCancelingCount();
        result = result * PRIME + ($cancelingCount == null ? 43 : $cancelingCount.hashCode());
        Object $finishCount = this.getFinishCount();
        result = result * PRIME + ($finishCount == null ? 43 : $finishCount.hashCode());
        Object $splitCount = this.getSplitCount();
        result = result * PRIME + ($splitCount == null ? 43 : $splitCount.hashCode());
        Object $allCount = this.getAllCount();
        result = result * PRIME + ($allCount == null ? 43 : $allCount.hashCode());
        Object $obsoleteCount = this.getObsoleteCount();
        result = result * PRIME + ($obsoleteCount == null ? 43 : $obsoleteCount.hashCode());
        Object $receivedCount = this.getReceivedCount();
        result = result * PRIME + ($receivedCount == null ? 43 : $receivedCount.hashCode());
        Object $lockCount = this.getLockCount();
        result = result * PRIME + ($lockCount == null ? 43 : $lockCount.hashCode());
        Object $presaleOrderCount = this.getPresaleOrderCount();
        result = result * PRIME + ($presaleOrderCount == null ? 43 : $presaleOrderCount.hashCode());
        Object $alreadyPickCount = this.getAlreadyPickCount();
        result = result * PRIME + ($alreadyPickCount == null ? 43 : $alreadyPickCount.hashCode());
        Object $overdueDeliveryCount = this.getOverdueDeliveryCount();
        result = result * PRIME + ($overdueDeliveryCount == null ? 43 : $overdueDeliveryCount.hashCode());
        Object $overdueReceivedTime = this.getOverdueReceivedTime();
        result = result * PRIME + ($overdueReceivedTime == null ? 43 : $overdueReceivedTime.hashCode());
        Object $overDeliveryCount = this.getOverDeliveryCount();
        result = result * PRIME + ($overDeliveryCount == null ? 43 : $overDeliveryCount.hashCode());
        // Every field has a public setter, and any change to a field changes this value. An object
        // changed after being put in a HashSet, or used as a HashMap key, can then no longer be
        // found there.
        return result;
    }

    /**
     * Lists every field in declaration order through its getter. Unset counts print as the text
     * null, and BigDecimal values print in their own toString form, which can use exponent
     * notation such as 1E+3.
     */
    public String toString() {
        return "SaleOrderCountRespDto(waitCheckCount=" + this.getWaitCheckCount() + ", waitPickCount=" + this.getWaitPickCount() + ", lockUnDeliveryCount=" + this.getLockUnDeliveryCount() + ", waitDeliveryCount=" + this.getWaitDeliveryCount() + ", deliveredCount=" + this.getDeliveredCount() + ", completeCount=" + this.getCompleteCount() + ", cancelCount=" + this.getCancelCount() + ", cancelingCount=" + this.getCancelingCount() + ", finishCount=" + this.getFinishCount() + ", splitCount=" + this.getSplitCount() + ", allCount=" + this.getAllCount() + ", obsoleteCount=" + this.getObsoleteCount() + ", receivedCount=" + this.getReceivedCount() + ", lockCount=" + this.getLockCount() + ", presaleOrderCount=" + this.getPresaleOrderCount() + ", alreadyPickCount=" + this.getAlreadyPickCount() + ", overdueDeliveryCount=" + this.getOverdueDeliveryCount() + ", overdueReceivedTime=" + this.getOverdueReceivedTime() + ", overDeliveryCount=" + this.getOverDeliveryCount() + ")";
    }
}
