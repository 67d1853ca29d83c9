/*
 * Response body for one sourcing rule, carrying its ID, name, code, priority, active window,
 * enabled status, split-order flag and a string of the channel names it applies to. It provides
 * value-based equals, hashCode and toString over all nine fields. Of these, only equals and
 * hashCode use a different order: id and rulePriority come first. These methods do not consult
 * BaseRespDto's state.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * 寻源策略Eo对象
 *
 */

@ApiModel(value = "ClueReportRespDto", description = "寻源策略Eo对象")
public class ClueReportRespDto extends BaseRespDto {
    /**
     * 主键id
     */
    @ApiModelProperty(name = "id", value = "")
    private Long id;
    /**
     * 策略名
     */
    @ApiModelProperty(name = "clueName", value = "策略名")
    private String ruleName;

    /**
     * 策略编码
     */
    @ApiModelProperty(name = "clueCode", value = "策略编码")
    private String ruleCode;

    /**
     * 策略优先级
     */
    @ApiModelProperty(name = "rulePriority", value = "策略优先级")
    private Integer rulePriority;

    /**
     * 策略生效开始时间
     */
    @ApiModelProperty(name = "startTime", value = "策略生效开始时间")
    private Date startTime;

    /**
     * 策略生效结束时间
     */
    @ApiModelProperty(name = "endTime", value = "策略生效结束时间")
    private Date endTime;

    /**
     * 策略启用状态
     */
    @ApiModelProperty(name = "ruleStatus", value = "策略启用状态")
    private String ruleStatus;

    /**
     * 是否拆单
     */
    @ApiModelProperty(name = "isSplitOrder", value = "是否拆单")
    private String isSplitOrder;

    /**
     * 适用渠道名称集
     */
    @ApiModelProperty(name = "channelNames", value = "适用渠道名称集")
    private String channelNames;

    /**
     * Getters return fields as stored, null included.
     */
    public Long getId() {
        return id;
    }

    public String getRuleName() {
        return ruleName;
    }

    public String getRuleCode() {
        return ruleCode;
    }

    /**
     * Priority is an Integer, so a missing priority is null rather than 0. Callers that sort by it
     * must handle null.
     */
    public Integer getRulePriority() {
        return rulePriority;
    }

    /**
     * startTime and endTime bound the rule's active period. No check here makes start precede end,
     * and either may be null.
     */
    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    /**
     * ruleStatus and isSplitOrder are free-form strings, and no allowed values are enforced here.
     */
    public String getRuleStatus() {
        return ruleStatus;
    }

    public String getIsSplitOrder() {
        return isSplitOrder;
    }

    /**
     * Channel names come as one string rather than a list. Any splitting into single channels is
     * left to the consumer.
     */
    public String getChannelNames() {
        return channelNames;
    }

    /**
     * Setters only assign and accept null.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setRuleName(final String ruleName) {
        this.ruleName = ruleName;
    }

    public void setRuleCode(final String ruleCode) {
        this.ruleCode = ruleCode;
    }

    public void setRulePriority(final Integer rulePriority) {
        this.rulePriority = rulePriority;
    }

    public void setStartTime(final Date startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(final Date endTime) {
        this.endTime = endTime;
    }

    public void setRuleStatus(final String ruleStatus) {
        this.ruleStatus = ruleStatus;
    }

    public void setIsSplitOrder(final String isSplitOrder) {
        this.isSplitOrder = isSplitOrder;
    }

    public void setChannelNames(final String channelNames) {
        this.channelNames = channelNames;
    }

    /**
     * Two objects are equal when all nine fields match under null-safe equals. Two nulls match,
     * and Date values match by their millisecond time.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ClueReportRespDto)) return false;
        final ClueReportRespDto other = (ClueReportRespDto) o;
        // Calling canEqual on the other object lets a subclass that overrides canEqual decline
        // equality, so a.equals(b) and b.equals(a) agree.
        if (!other.canEqual(this)) return false;
        // Fields are compared in the same order as in hashCode: id, rulePriority, ruleName,
        // ruleCode, startTime, endTime, ruleStatus, isSplitOrder, channelNames. The first mismatch
        // returns false at once.
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$rulePriority = this.getRulePriority();
        final Object other$rulePriority = other.getRulePriority();
        if (this$rulePriority == null ? other$rulePriority != null : !this$rulePriority.equals(other$rulePriority))
            return false;
        final Object this$ruleName = this.getRuleName();
        final Object other$ruleName = other.getRuleName();
        if (this$ruleName == null ? other$ruleName != null : !this$ruleName.equals(other$ruleName)) return false;
        final Object this$ruleCode = this.getRuleCode();
        final Object other$ruleCode = other.getRuleCode();
        if (this$ruleCode == null ? other$ruleCode != null : !this$ruleCode.equals(other$ruleCode)) return false;
        final Object this$startTime = this.getStartTime();
        final Object other$startTime = other.getStartTime();
        if (this$startTime == null ? other$startTime != null : !this$startTime.equals(other$startTime)) return false;
        final Object this$endTime = this.getEndTime();
        final Object other$endTime = other.getEndTime();
        if (this$endTime == null ? other$endTime != null : !this$endTime.equals(other$endTime)) return false;
        final Object this$ruleStatus = this.getRuleStatus();
        final Object other$ruleStatus = other.getRuleStatus();
        if (this$ruleStatus == null ? other$ruleStatus != null : !this$ruleStatus.equals(other$ruleStatus))
            return false;
        final Object this$isSplitOrder = this.getIsSplitOrder();
        final Object other$isSplitOrder = other.getIsSplitOrder();
        if (this$isSplitOrder == null ? other$isSplitOrder != null : !this$isSplitOrder.equals(other$isSplitOrder))
            return false;
        final Object this$channelNames = this.getChannelNames();
        final Object other$channelNames = other.getChannelNames();
        if (this$channelNames == null ? other$channelNames != null : !this$channelNames.equals(other$channelNames))
            return false;
        // Reached only when all nine fields matched.
        return true;
    }

    /**
     * Subclasses that add state override this to accept only their own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ClueReportRespDto;
    }

    @Override
    public int hashCode() {
        // The hash is built with 59 as multiplier and 43 for null fields. Over nine fields the int
        // arithmetic overflows and wraps, which is harmless because only consistency with equals
        // matters.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // For example, id 5 with the other fields null starts as 1*59+5=64 (Long.hashCode(5) is
        // 5), then the next step gives 64*59+43=3819, and so on for the remaining fields.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $rulePriority = this.getRulePriority();
        result = result * PRIME + ($rulePriority == null ? 43 : $rulePriority.hashCode());
        final Object $ruleName = this.getRuleName();
        result = result * PRIME + ($ruleName == null ? 43 : $ruleName.hashCode());
        final Object $ruleCode = this.getRuleCode();
        result = result * PRIME + ($ruleCode == null ? 43 : $ruleCode.hashCode());
        final Object $startTime = this.getStartTime();
        result = result * PRIME + ($startTime == null ? 43 : $startTime.hashCode());
        final Object $endTime = this.getEndTime();
        result = result * PRIME + ($endTime == null ? 43 : $endTime.hashCode());
        final Object $ruleStatus = this.getRuleStatus();
        result = result * PRIME + ($ruleStatus == null ? 43 : $ruleStatus.hashCode());
        final Object $isSplitOrder = this.getIsSplitOrder();
        result = result * PRIME + ($isSplitOrder == null ? 43 : $isSplitOrder.hashCode());
        final Object $channelNames = this.getChannelNames();
        result = result * PRIME + ($channelNames == null ? 43 : $channelNames.hashCode());
        // Objects that are equal by the method above always produce the same value here, since
        // both use exactly the same fields.
        return result;
    }

    @Override
    public String toString() {
        // The output lists fields in declaration order, and nulls show as "null". Dates print
        // through Date.toString, which uses the JVM default time zone.
        return "ClueReportRespDto(id=" + this.getId() + ", ruleName=" + this.getRuleName() + ", ruleCode=" + this.getRuleCode() + ", rulePriority=" + this.getRulePriority() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", ruleStatus=" + this.getRuleStatus() + ", isSplitOrder=" + this.getIsSplitOrder() + ", channelNames=" + this.getChannelNames() + ")";
    }
}
