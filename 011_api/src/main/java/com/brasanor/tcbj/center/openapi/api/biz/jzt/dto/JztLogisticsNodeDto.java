/*
 * Describes one stage of a shipment's progress: a status name, a numeric status code, an icon link
 * and the ordered JztLogisticsChildDto entries under that stage. Nodes are the elements of
 * JztLogisticsDetailDataDto's logisticsList. Comparing or hashing a node compares or hashes its
 * whole child list in order. The child list is held by reference, with no copy made on get or set.
 */
package com.brasanor.tcbj.center.openapi.api.biz.jzt.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel("九州通物流节点")
public class JztLogisticsNodeDto {
    
    @ApiModelProperty("物流状态名称")
    private String logisticsStatusStr;
    
    /**
     * A boxed Integer, so the code may be null. equals compares it by value through
     * Integer.equals, not by reference.
     */
    @ApiModelProperty("物流状态编码")
    private Integer logisticsStatus;
    
    /**
     * Stored as a plain string, and nothing here checks that it is a valid URL.
     */
    @ApiModelProperty("图标URL")
    private String iconUrl;
    
    @ApiModelProperty("节点详情列表")
    private List<JztLogisticsChildDto> childList;
    
    // getter和setter方法
    public String getLogisticsStatusStr() {
        return logisticsStatusStr;
    }
    
    public Integer getLogisticsStatus() {
        return logisticsStatus;
    }
    
    public String getIconUrl() {
        return iconUrl;
    }



    public List<JztLogisticsChildDto> getChildList() {
        return childList;
    }
    
    public void setLogisticsStatusStr(String logisticsStatusStr) {
        this.logisticsStatusStr = logisticsStatusStr;
    }
    
    public void setLogisticsStatus(Integer logisticsStatus) {
        this.logisticsStatus = logisticsStatus;
    }
    
    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
    
    
    public void setChildList(List<JztLogisticsChildDto> childList) {
        this.childList = childList;
    }
    
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof JztLogisticsNodeDto)) return false;
        final JztLogisticsNodeDto other = (JztLogisticsNodeDto) o;
        if (!other.canEqual(this)) return false;
        // Checks logisticsStatus before logisticsStatusStr, unlike the declaration order. The
        // outcome is the same, since every field must match anyway.
        final Object this$logisticsStatus = this.getLogisticsStatus();
        final Object other$logisticsStatus = other.getLogisticsStatus();
        if (this$logisticsStatus == null ? other$logisticsStatus != null : !this$logisticsStatus.equals(other$logisticsStatus))
            return false;
        final Object this$logisticsStatusStr = this.getLogisticsStatusStr();
        final Object other$logisticsStatusStr = other.getLogisticsStatusStr();
        if (this$logisticsStatusStr == null ? other$logisticsStatusStr != null : !this$logisticsStatusStr.equals(other$logisticsStatusStr))
            return false;
        final Object this$iconUrl = this.getIconUrl();
        final Object other$iconUrl = other.getIconUrl();
        if (this$iconUrl == null ? other$iconUrl != null : !this$iconUrl.equals(other$iconUrl)) return false;
        final Object this$childList = this.getChildList();
        final Object other$childList = other.getChildList();
        if (this$childList == null ? other$childList != null : !this$childList.equals(other$childList)) return false;
        return true;
    }
    
    protected boolean canEqual(Object other) {
        return other instanceof JztLogisticsNodeDto;
    }
    
    @Override
    public int hashCode() {
        // Mixes the fields in the same order as equals, with the status code first. That order is
        // part of the value, so swapping two steps changes the hashes while equality stays the
        // same. An Integer hashes to its own value, so a status code of 3 with the other three
        // fields null gives 62, 3701, 218402 and finally 12885761.
        final int PRIME = 59;
        int result = 1;
        final Object $logisticsStatus = this.getLogisticsStatus();
        result = result * PRIME + ($logisticsStatus == null ? 43 : $logisticsStatus.hashCode());
        final Object $logisticsStatusStr = this.getLogisticsStatusStr();
        result = result * PRIME + ($logisticsStatusStr == null ? 43 : $logisticsStatusStr.hashCode());
        final Object $iconUrl = this.getIconUrl();
        result = result * PRIME + ($iconUrl == null ? 43 : $iconUrl.hashCode());
        final Object $childList = this.getChildList();
        result = result * PRIME + ($childList == null ? 43 : $childList.hashCode());
        return result;
    }
    
    @Override
    public String toString() {
        // Prints the fields in declaration order, which differs from the order used by equals and
        // hashCode.
        return "JztLogisticsNodeDto(logisticsStatusStr=" + this.getLogisticsStatusStr() + ", logisticsStatus=" + this.getLogisticsStatus() + ", iconUrl=" + this.getIconUrl() + ", childList=" + this.getChildList() + ")";
    }
}
