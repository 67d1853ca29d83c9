/*
 * Carries the detail result for one shipment: its status text, a planned arrival time, the carrier
 * name, the tracking number and an ordered list of JztLogisticsNodeDto entries. Each node holds
 * its own JztLogisticsChildDto entries, which makes a two-level tree. Equality, hashing and
 * toString walk that tree: List.equals and List.hashCode call the node methods, which in turn call
 * the child methods. The getter and setter hand the list reference over as is, so a caller that
 * changes the list afterwards also changes this object's equality and hash.
 */
package com.brasanor.tcbj.center.openapi.api.biz.jzt.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel("九州通物流详情数据")
public class JztLogisticsDetailDataDto {
    
    @ApiModelProperty("物流状态")
    private String logisticsStatusStr;
    
    @ApiModelProperty("预计送达时间")
    private String planReachTime;
    
    @ApiModelProperty("物流公司名称")
    private String expressName;
    
    @ApiModelProperty("物流单号")
    private String expressNumber;
    
    /**
     * Element order matters, so two lists holding the same nodes in a different order make the
     * objects unequal. Null and an empty list are also distinct, because equals treats only null
     * as matching null, and in hashCode null adds 43 while an empty list adds 1.
     */
    @ApiModelProperty("物流节点列表")
    private List<JztLogisticsNodeDto> logisticsList;
    
    // getter和setter方法
    public String getLogisticsStatusStr() {
        return logisticsStatusStr;
    }
    
    public String getPlanReachTime() {
        return planReachTime;
    }

    
    public String getExpressName() {
        return expressName;
    }
    
    public String getExpressNumber() {
        return expressNumber;
    }
    
    public List<JztLogisticsNodeDto> getLogisticsList() {
        return logisticsList;
    }
    
    public void setLogisticsStatusStr(String logisticsStatusStr) {
        this.logisticsStatusStr = logisticsStatusStr;
    }

    
    public void setPlanReachTime(String planReachTime) {
        this.planReachTime = planReachTime;
    }
    
    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }
    
    public void setExpressNumber(String expressNumber) {
        this.expressNumber = expressNumber;
    }
    
    public void setLogisticsList(List<JztLogisticsNodeDto> logisticsList) {
        this.logisticsList = logisticsList;
    }
    
    @Override
    public boolean equals(Object o) {
        // Compares the five fields in declaration order and stops at the first mismatch. The last
        // step delegates to List.equals, which compares the nodes pairwise.
        if (o == this) return true;
        if (!(o instanceof JztLogisticsDetailDataDto)) return false;
        final JztLogisticsDetailDataDto other = (JztLogisticsDetailDataDto) o;
        if (!other.canEqual(this)) return false;
        final Object this$logisticsStatusStr = this.getLogisticsStatusStr();
        final Object other$logisticsStatusStr = other.getLogisticsStatusStr();
        if (this$logisticsStatusStr == null ? other$logisticsStatusStr != null : !this$logisticsStatusStr.equals(other$logisticsStatusStr))
            return false;
        final Object this$planReachTime = this.getPlanReachTime();
        final Object other$planReachTime = other.getPlanReachTime();
        if (this$planReachTime == null ? other$planReachTime != null : !this$planReachTime.equals(other$planReachTime))
            return false;
        final Object this$expressName = this.getExpressName();
        final Object other$expressName = other.getExpressName();
        if (this$expressName == null ? other$expressName != null : !this$expressName.equals(other$expressName))
            return false;
        final Object this$expressNumber = this.getExpressNumber();
        final Object other$expressNumber = other.getExpressNumber();
        if (this$expressNumber == null ? other$expressNumber != null : !this$expressNumber.equals(other$expressNumber))
            return false;
        final Object this$logisticsList = this.getLogisticsList();
        final Object other$logisticsList = other.getLogisticsList();
        if (this$logisticsList == null ? other$logisticsList != null : !this$logisticsList.equals(other$logisticsList))
            return false;
        return true;
    }
    
    protected boolean canEqual(Object other) {
        return other instanceof JztLogisticsDetailDataDto;
    }
    
    @Override
    public int hashCode() {
        // Uses the same 59/43 scheme as the other DTOs here. With every field null the five steps
        // end at 1244954382, which still fits in an int, but real strings and lists can push the
        // sum past the int range, where it wraps silently.
        final int PRIME = 59;
        int result = 1;
        final Object $logisticsStatusStr = this.getLogisticsStatusStr();
        result = result * PRIME + ($logisticsStatusStr == null ? 43 : $logisticsStatusStr.hashCode());
        final Object $planReachTime = this.getPlanReachTime();
        result = result * PRIME + ($planReachTime == null ? 43 : $planReachTime.hashCode());
        final Object $expressName = this.getExpressName();
        result = result * PRIME + ($expressName == null ? 43 : $expressName.hashCode());
        final Object $expressNumber = this.getExpressNumber();
        result = result * PRIME + ($expressNumber == null ? 43 : $expressNumber.hashCode());
        final Object $logisticsList = this.getLogisticsList();
        result = result * PRIME + ($logisticsList == null ? 43 : $logisticsList.hashCode());
        return result;
    }
    
    @Override
    public String toString() {
        // The node list prints through its own toString, so the output nests every node and every
        // child entry.
        return "JztLogisticsDetailDataDto(logisticsStatusStr=" + this.getLogisticsStatusStr() + ", planReachTime=" + this.getPlanReachTime() + ", expressName=" + this.getExpressName() + ", expressNumber=" + this.getExpressNumber() + ", logisticsList=" + this.getLogisticsList() + ")";
    }
}
