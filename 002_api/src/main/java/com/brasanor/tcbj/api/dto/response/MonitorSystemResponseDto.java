/*
 * Groups API-level monitoring entries under one system, together with the system's name, code and
 * a failure count. failCount is stored as given; nothing here sums it from the entries in
 * monitorApiList, so the two can disagree if a caller sets them separately. equals, hashCode and
 * toString cover all four fields through the getters.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * @Description: 系统级别监控Dto
 */
public class MonitorSystemResponseDto {
    @ApiModelProperty(name = "systemName", value = "系统名称")
    private String systemName;

    @ApiModelProperty(name = "systemCode", value = "系统编号")
    private String systemCode;

    @ApiModelProperty(name = "failCount", value = "异常失败数量")
    private Long failCount;

    /**
     * The list uses the raw MonitorApiResponseDto type, so entries with different D arguments can
     * be mixed. Reading dtoList from these entries yields elements the compiler has not checked.
     */
    @ApiModelProperty(name = "monitorApiList", value = "系统Api监控明细")
    private List<MonitorApiResponseDto> monitorApiList;

    public String getSystemName() {
        return this.systemName;
    }

    public String getSystemCode() {
        return this.systemCode;
    }

    public Long getFailCount() {
        return this.failCount;
    }

    public List<MonitorApiResponseDto> getMonitorApiList() {
        return this.monitorApiList;
    }

    public void setSystemName(final String systemName) {
        this.systemName = systemName;
    }

    public void setSystemCode(final String systemCode) {
        this.systemCode = systemCode;
    }

    public void setFailCount(final Long failCount) {
        this.failCount = failCount;
    }

    public void setMonitorApiList(final List<MonitorApiResponseDto> monitorApiList) {
        this.monitorApiList = monitorApiList;
    }

    /**
     * Fields must match in pairs, with two nulls counting as equal. monitorApiList is compared
     * with List.equals, which calls MonitorApiResponseDto.equals on each entry in turn. The same
     * entries in a different order therefore make the two objects unequal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this){
            return true;
        }
        if (!(o instanceof MonitorSystemResponseDto)){
            return false;
        }
        MonitorSystemResponseDto other = (MonitorSystemResponseDto) o;
        if (!other.canEqual(this)){
            return false;
        }
        final Object this$failCount = this.getFailCount();
        final Object other$failCount = other.getFailCount();
        if (this$failCount == null ? other$failCount != null : !this$failCount.equals(other$failCount)){
            return false;
        }
        final Object this$systemName = this.getSystemName();
        final Object other$systemName = other.getSystemName();
        if (this$systemName == null ? other$systemName != null : !this$systemName.equals(other$systemName)){
            return false;
        }
        final Object this$systemCode = this.getSystemCode();
        final Object other$systemCode = other.getSystemCode();
        if (this$systemCode == null ? other$systemCode != null : !this$systemCode.equals(other$systemCode)){
            return false;
        }
        final Object this$monitorApiList = this.getMonitorApiList();
        final Object other$monitorApiList = other.getMonitorApiList();
        if (this$monitorApiList == null ? other$monitorApiList != null : !this$monitorApiList.equals(other$monitorApiList)){
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof MonitorSystemResponseDto;
    }

    /**
     * Uses the same 59/43 scheme as MonitorApiResponseDto. With all four fields null the steps are
     * 1*59+43 = 102, 102*59+43 = 6061, 6061*59+43 = 357642 and 357642*59+43 = 21100921. A non-null
     * list contributes the combined hash of all its entries, so the cost grows with the number of
     * entries.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $failCount = this.getFailCount();
        result = result * PRIME + ($failCount == null ? 43 : $failCount.hashCode());
        final Object $systemName = this.getSystemName();
        result = result * PRIME + ($systemName == null ? 43 : $systemName.hashCode());
        final Object $systemCode = this.getSystemCode();
        result = result * PRIME + ($systemCode == null ? 43 : $systemCode.hashCode());
        final Object $monitorApiList = this.getMonitorApiList();
        result = result * PRIME + ($monitorApiList == null ? 43 : $monitorApiList.hashCode());
        return result;
    }

    /**
     * The nested entries are printed through MonitorApiResponseDto.toString, so the output
     * includes every detail row of every API.
     */
    @Override
    public String toString() {
        return "MonitorSystemResponseDto(systemName=" + this.getSystemName() + ", systemCode=" + this.getSystemCode() + ", failCount=" + this.getFailCount() + ", monitorApiList=" + this.getMonitorApiList() + ")";
    }
}
