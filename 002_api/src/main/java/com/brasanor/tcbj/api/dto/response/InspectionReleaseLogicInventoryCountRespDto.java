/*
 * Holds a fixed set of fifteen nullable Long counters as one serializable response object, with
 * value-based equality, hashing and a readable string form. Callers fill it through the setters
 * and read it through the getters. equals, hashCode and toString each read every counter through
 * its getter, in the same declared order. A new counter must be added to all three, or equal
 * objects could hash differently or print incompletely.
 */
package com.brasanor.tcbj.api.dto.response;

import java.io.Serializable;

/**
 * Mutable bean with only the implicit no-argument constructor, so every counter starts as null
 * until a setter is called. A null counter is not the same as a count of zero: equals, hashCode
 * and toString all treat it differently.
 */
public class InspectionReleaseLogicInventoryCountRespDto implements Serializable {

    //待释放
    private Long waitReleaseCount;

    //预释放.待填报
    private Long preReleaseCount;
    //预释放错误数据
    private Long preReleaseErrorCount;


    //已释放
    private Long hasReleaseCount;
    //异常外逻
    private Long unqualifiedCount;

    //已逾期不填报
    private Long over2DaysNotSubmitCount;

    //逾期7天未填 
    private Long over7DaysNotReportCount;
    //已逾期不释放
    private Long over3DaysNotReleaseCount;
    //填报数>外逻库存
    private Long balanceGtPlanCount;
    //填报数<外逻库存
    private Long balanceLtPlanCount;
    //释放数差异
    private Long releaseDiffCount;
    //预释放异常数据_已逾期不填
    private Long preReleaseOver7daysNotReportCount;
    //待释放已逾期填报排除
    private Long waitReleasePlanInDiffCount;
    //预释放.待确认已逾期填报排除
    private Long preReleasePlanInDiffCount;
    //已释放填报差异排除
    private Long hasReleasePlanReleaseDiffCount;

    /**
     * Each getter returns the boxed field as stored. Unboxing an unset counter into a primitive
     * long throws NullPointerException, so callers that do arithmetic must check for null or
     * supply a default first.
     */
    public Long getWaitReleaseCount() {
        return waitReleaseCount;
    }

    public Long getPreReleaseCount() {
        return preReleaseCount;
    }

    public Long getPreReleaseErrorCount() {
        return preReleaseErrorCount;
    }

    public Long getHasReleaseCount() {
        return hasReleaseCount;
    }

    public Long getUnqualifiedCount() {
        return unqualifiedCount;
    }

    public Long getOver2DaysNotSubmitCount() {
        return over2DaysNotSubmitCount;
    }

    public Long getOver7DaysNotReportCount() {
        return over7DaysNotReportCount;
    }

    public Long getOver3DaysNotReleaseCount() {
        return over3DaysNotReleaseCount;
    }

    public Long getBalanceGtPlanCount() {
        return balanceGtPlanCount;
    }

    public Long getBalanceLtPlanCount() {
        return balanceLtPlanCount;
    }

    public Long getReleaseDiffCount() {
        return releaseDiffCount;
    }

    public Long getPreReleaseOver7daysNotReportCount() {
        return preReleaseOver7daysNotReportCount;
    }

    public Long getWaitReleasePlanInDiffCount() {
        return waitReleasePlanInDiffCount;
    }

    public Long getPreReleasePlanInDiffCount() {
        return preReleasePlanInDiffCount;
    }

    public Long getHasReleasePlanReleaseDiffCount() {
        return hasReleasePlanReleaseDiffCount;
    }

    /**
     * Each setter stores the argument unchanged, with no check for null or negative values. A
     * later call to the same setter simply overwrites the earlier value.
     */
    public void setWaitReleaseCount(Long waitReleaseCount) {
        this.waitReleaseCount = waitReleaseCount;
    }

    public void setPreReleaseCount(Long preReleaseCount) {
        this.preReleaseCount = preReleaseCount;
    }

    public void setPreReleaseErrorCount(Long preReleaseErrorCount) {
        this.preReleaseErrorCount = preReleaseErrorCount;
    }

    public void setHasReleaseCount(Long hasReleaseCount) {
        this.hasReleaseCount = hasReleaseCount;
    }

    public void setUnqualifiedCount(Long unqualifiedCount) {
        this.unqualifiedCount = unqualifiedCount;
    }

    public void setOver2DaysNotSubmitCount(Long over2DaysNotSubmitCount) {
        this.over2DaysNotSubmitCount = over2DaysNotSubmitCount;
    }

    public void setOver7DaysNotReportCount(Long over7DaysNotReportCount) {
        this.over7DaysNotReportCount = over7DaysNotReportCount;
    }

    public void setOver3DaysNotReleaseCount(Long over3DaysNotReleaseCount) {
        this.over3DaysNotReleaseCount = over3DaysNotReleaseCount;
    }

    public void setBalanceGtPlanCount(Long balanceGtPlanCount) {
        this.balanceGtPlanCount = balanceGtPlanCount;
    }

    public void setBalanceLtPlanCount(Long balanceLtPlanCount) {
        this.balanceLtPlanCount = balanceLtPlanCount;
    }

    public void setReleaseDiffCount(Long releaseDiffCount) {
        this.releaseDiffCount = releaseDiffCount;
    }

    public void setPreReleaseOver7daysNotReportCount(Long preReleaseOver7daysNotReportCount) {
        this.preReleaseOver7daysNotReportCount = preReleaseOver7daysNotReportCount;
    }

    public void setWaitReleasePlanInDiffCount(Long waitReleasePlanInDiffCount) {
        this.waitReleasePlanInDiffCount = waitReleasePlanInDiffCount;
    }

    public void setPreReleasePlanInDiffCount(Long preReleasePlanInDiffCount) {
        this.preReleasePlanInDiffCount = preReleasePlanInDiffCount;
    }

    public void setHasReleasePlanReleaseDiffCount(Long hasReleasePlanReleaseDiffCount) {
        this.hasReleasePlanReleaseDiffCount = hasReleasePlanReleaseDiffCount;
    }

    /**
     * Equality is field by field over all fifteen counters, and it stops at the first counter that
     * differs.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: an object is always equal to itself, without reading any counter.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here rather than throwing.
        if (!(o instanceof InspectionReleaseLogicInventoryCountRespDto)) return false;
        final InspectionReleaseLogicInventoryCountRespDto other = (InspectionReleaseLogicInventoryCountRespDto) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual
        // can then refuse equality with a plain instance, which keeps a.equals(b) and b.equals(a)
        // in agreement.
        if (!other.canEqual(this)) return false;
        // Each counter uses the same null-safe test: two nulls match, null against any value
        // fails, and two values are compared with Long.equals. That compares numbers, not
        // references, so two separately boxed 5L values match while null and 0L do not.
        final Object this$waitReleaseCount = this.getWaitReleaseCount();
        final Object other$waitReleaseCount = other.getWaitReleaseCount();
        if (this$waitReleaseCount == null ? other$waitReleaseCount != null : !this$waitReleaseCount.equals(other$waitReleaseCount))
            return false;
        final Object this$preReleaseCount = this.getPreReleaseCount();
        final Object other$preReleaseCount = other.getPreReleaseCount();
        if (this$preReleaseCount == null ? other$preReleaseCount != null : !this$preReleaseCount.equals(other$preReleaseCount))
            return false;
        final Object this$preReleaseErrorCount = this.getPreReleaseErrorCount();
        final Object other$preReleaseErrorCount = other.getPreReleaseErrorCount();
        if (this$preReleaseErrorCount == null ? other$preReleaseErrorCount != null : !this$preReleaseErrorCount.equals(other$preReleaseErrorCount))
            return false;
        final Object this$hasReleaseCount = this.getHasReleaseCount();
        final Object other$hasReleaseCount = other.getHasReleaseCount();
        if (this$hasReleaseCount == null ? other$hasReleaseCount != null : !this$hasReleaseCount.equals(other$hasReleaseCount))
            return false;
        final Object this$unqualifiedCount = this.getUnqualifiedCount();
        final Object other$unqualifiedCount = other.getUnqualifiedCount();
        if (this$unqualifiedCount == null ? other$unqualifiedCount != null : !this$unqualifiedCount.equals(other$unqualifiedCount))
            return false;
        final Object this$over2DaysNotSubmitCount = this.getOver2DaysNotSubmitCount();
        final Object other$over2DaysNotSubmitCount = other.getOver2DaysNotSubmitCount();
        if (this$over2DaysNotSubmitCount == null ? other$over2DaysNotSubmitCount != null : !this$over2DaysNotSubmitCount.equals(other$over2DaysNotSubmitCount))
            return false;
        final Object this$over7DaysNotReportCount = this.getOver7DaysNotReportCount();
        final Object other$over7DaysNotReportCount = other.getOver7DaysNotReportCount();
        if (this$over7DaysNotReportCount == null ? other$over7DaysNotReportCount != null : !this$over7DaysNotReportCount.equals(other$over7DaysNotReportCount))
            return false;
        final Object this$over3DaysNotReleaseCount = this.getOver3DaysNotReleaseCount();
        final Object other$over3DaysNotReleaseCount = other.getOver3DaysNotReleaseCount();
        if (this$over3DaysNotReleaseCount == null ? other$over3DaysNotReleaseCount != null : !this$over3DaysNotReleaseCount.equals(other$over3DaysNotReleaseCount))
            return false;
        final Object this$balanceGtPlanCount = this.getBalanceGtPlanCount();
        final Object other$balanceGtPlanCount = other.getBalanceGtPlanCount();
        if (this$balanceGtPlanCount == null ? other$balanceGtPlanCount != null : !this$balanceGtPlanCount.equals(other$balanceGtPlanCount))
            return false;
        final Object this$balanceLtPlanCount = this.getBalanceLtPlanCount();
        final Object other$balanceLtPlanCount = other.getBalanceLtPlanCount();
        if (this$balanceLtPlanCount == null ? other$balanceLtPlanCount != null : !this$balanceLtPlanCount.equals(other$balanceLtPlanCount))
            return false;
        final Object this$releaseDiffCount = this.getReleaseDiffCount();
        final Object other$releaseDiffCount = other.getReleaseDiffCount();
        if (this$releaseDiffCount == null ? other$releaseDiffCount != null : !this$releaseDiffCount.equals(other$releaseDiffCount))
            return false;
        final Object this$preReleaseOver7daysNotReportCount = this.getPreReleaseOver7daysNotReportCount();
        final Object other$preReleaseOver7daysNotReportCount = other.getPreReleaseOver7daysNotReportCount();
        if (this$preReleaseOver7daysNotReportCount == null ? other$preReleaseOver7daysNotReportCount != null : !this$preReleaseOver7daysNotReportCount.equals(other$preReleaseOver7daysNotReportCount))
            return false;
        final Object this$waitReleasePlanInDiffCount = this.getWaitReleasePlanInDiffCount();
        final Object other$waitReleasePlanInDiffCount = other.getWaitReleasePlanInDiffCount();
        if (this$waitReleasePlanInDiffCount == null ? other$waitReleasePlanInDiffCount != null : !this$waitReleasePlanInDiffCount.equals(other$waitReleasePlanInDiffCount))
            return false;
        final Object this$preReleasePlanInDiffCount = this.getPreReleasePlanInDiffCount();
        final Object other$preReleasePlanInDiffCount = other.getPreReleasePlanInDiffCount();
        if (this$preReleasePlanInDiffCount == null ? other$preReleasePlanInDiffCount != null : !this$preReleasePlanInDiffCount.equals(other$preReleasePlanInDiffCount))
            return false;
        // Last counter in declared order. A counter added to the class must also be compared here,
        // or two objects that differ only in that counter would count as equal.
        final Object this$hasReleasePlanReleaseDiffCount = this.getHasReleasePlanReleaseDiffCount();
        final Object other$hasReleasePlanReleaseDiffCount = other.getHasReleasePlanReleaseDiffCount();
        if (this$hasReleasePlanReleaseDiffCount == null ? other$hasReleasePlanReleaseDiffCount != null : !this$hasReleasePlanReleaseDiffCount.equals(other$hasReleasePlanReleaseDiffCount))
            return false;
        // Reached only when all fifteen counters matched, either both null or equal in value.
        return true;
    }

    /**
     * Partner to the check in equals. The base version accepts any instance of this class or a
     * subclass. A subclass that adds its own state would override it to accept only its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof InspectionReleaseLogicInventoryCountRespDto;
    }

    @Override
    public int hashCode() {
        // Folds the counters into one int, in the same order as equals, so equal objects always
        // get equal hashes. Each step multiplies the running result by 59 and adds the counter's
        // hash, or 43 when it is null. When everything is unset the result runs 1, then 1*59+43 =
        // 102, then 102*59+43 = 6061, and so on. Overflow wraps silently in int arithmetic, which
        // is harmless for a hash.
        final int PRIME = 59;
        int result = 1;
        final Object $waitReleaseCount = this.getWaitReleaseCount();
        // Long.hashCode of a small non-negative value is the value itself, so a counter holding 5
        // adds 5. A counter holding 43 adds the same amount as a null one. That only causes a hash
        // collision: equals still tells the two apart.
        result = result * PRIME + ($waitReleaseCount == null ? 43 : $waitReleaseCount.hashCode());
        final Object $preReleaseCount = this.getPreReleaseCount();
        result = result * PRIME + ($preReleaseCount == null ? 43 : $preReleaseCount.hashCode());
        final Object $preReleaseErrorCount = this.getPreReleaseErrorCount();
        result = result * PRIME + ($preReleaseErrorCount == null ? 43 : $preReleaseErrorCount.hashCode());
        final Object $hasReleaseCount = this.getHasReleaseCount();
        result = result * PRIME + ($hasReleaseCount == null ? 43 : $hasReleaseCount.hashCode());
        final Object $unqualifiedCount = this.getUnqualifiedCount();
        result = result * PRIME + ($unqualifiedCount == null ? 43 : $unqualifiedCount.hashCode());
        final Object $over2DaysNotSubmitCount = this.getOver2DaysNotSubmitCount();
        result = result * PRIME + ($over2DaysNotSubmitCount == null ? 43 : $over2DaysNotSubmitCount.hashCode());
        final Object $over7DaysNotReportCount = this.getOver7DaysNotReportCount();
        result = result * PRIME + ($over7DaysNotReportCount == null ? 43 : $over7DaysNotReportCount.hashCode());
        final Object $over3DaysNotReleaseCount = this.getOver3DaysNotReleaseCount();
        result = result * PRIME + ($over3DaysNotReleaseCount == null ? 43 : $over3DaysNotReleaseCount.hashCode());
        final Object $balanceGtPlanCount = this.getBalanceGtPlanCount();
        result = result * PRIME + ($balanceGtPlanCount == null ? 43 : $balanceGtPlanCount.hashCode());
        final Object $balanceLtPlanCount = this.getBalanceLtPlanCount();
        result = result * PRIME + ($balanceLtPlanCount == null ? 43 : $balanceLtPlanCount.hashCode());
        final Object $releaseDiffCount = this.getReleaseDiffCount();
        result = result * PRIME + ($releaseDiffCount == null ? 43 : $releaseDiffCount.hashCode());
        final Object $preReleaseOver7daysNotReportCount = this.getPreReleaseOver7daysNotReportCount();
        result = result * PRIME + ($preReleaseOver7daysNotReportCount == null ? 43 : $preReleaseOver7daysNotReportCount.hashCode());
        final Object $waitReleasePlanInDiffCount = this.getWaitReleasePlanInDiffCount();
        result = result * PRIME + ($waitReleasePlanInDiffCount == null ? 43 : $waitReleasePlanInDiffCount.hashCode());
        final Object $preReleasePlanInDiffCount = this.getPreReleasePlanInDiffCount();
        result = result * PRIME + ($preReleasePlanInDiffCount == null ? 43 : $preReleasePlanInDiffCount.hashCode());
        final Object $hasReleasePlanReleaseDiffCount = this.getHasReleasePlanReleaseDiffCount();
        // The order of these steps matters. Swapping two counters with different values changes
        // the result, so keep this sequence the same as the one in equals.
        result = result * PRIME + ($hasReleasePlanReleaseDiffCount == null ? 43 : $hasReleasePlanReleaseDiffCount.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // String concatenation prints an unset counter as the text null, so the output shows apart
        // a missing count and an explicit 0. Counters appear in declared order, each as
        // name=value, inside one pair of parentheses after the class name.
        return "InspectionReleaseLogicInventoryCountRespDto(waitReleaseCount=" + this.getWaitReleaseCount() + ", preReleaseCount=" + this.getPreReleaseCount() + ", preReleaseErrorCount=" + this.getPreReleaseErrorCount() + ", hasReleaseCount=" + this.getHasReleaseCount() + ", unqualifiedCount=" + this.getUnqualifiedCount() + ", over2DaysNotSubmitCount=" + this.getOver2DaysNotSubmitCount() + ", over7DaysNotReportCount=" + this.getOver7DaysNotReportCount() + ", over3DaysNotReleaseCount=" + this.getOver3DaysNotReleaseCount() + ", balanceGtPlanCount=" + this.getBalanceGtPlanCount() + ", balanceLtPlanCount=" + this.getBalanceLtPlanCount() + ", releaseDiffCount=" + this.getReleaseDiffCount() + ", preReleaseOver7daysNotReportCount=" + this.getPreReleaseOver7daysNotReportCount() + ", waitReleasePlanInDiffCount=" + this.getWaitReleasePlanInDiffCount() + ", preReleasePlanInDiffCount=" + this.getPreReleasePlanInDiffCount() + ", hasReleasePlanReleaseDiffCount=" + this.getHasReleasePlanReleaseDiffCount() + ")";
    }

}
