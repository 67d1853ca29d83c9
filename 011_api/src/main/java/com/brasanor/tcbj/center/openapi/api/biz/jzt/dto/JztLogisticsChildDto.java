/*
 * Holds one detail entry under a logistics node: a description, a time, a phone number and a
 * tracking number, all kept as plain strings. Instances sit in the childList of
 * JztLogisticsNodeDto. Their equals, hashCode and toString therefore run whenever a node or a
 * whole JztLogisticsDetailDataDto is compared, hashed or printed. Equality and hashing are by
 * value over all four fields and are null-safe.
 */
package com.brasanor.tcbj.center.openapi.api.biz.jzt.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("九州通物流节点详情")
public class JztLogisticsChildDto {
    
    @ApiModelProperty("描述")
    private String logisticsDesc;
    
    /**
     * The time is an unparsed string, and nothing here checks its format or orders entries by it.
     */
    @ApiModelProperty("时间")
    private String logisticsTime;
    
    @ApiModelProperty("手机号")
    private String phone;
    
    @ApiModelProperty("物流单号")
    private String expressNumber;
    
    // getter和setter方法
    public String getLogisticsDesc() {
        return logisticsDesc;
    }
    
    public String getLogisticsTime() {
        return logisticsTime;
    }
    
    public String getPhone() {
        return phone;
    }
    
    public String getExpressNumber() {
        return expressNumber;
    }
    
    public void setLogisticsDesc(String logisticsDesc) {
        this.logisticsDesc = logisticsDesc;
    }
    
    public void setLogisticsTime(String logisticsTime) {
        this.logisticsTime = logisticsTime;
    }
    
    public void setPhone(String phone) {
        this.phone = phone;
    }
    
    public void setExpressNumber(String expressNumber) {
        this.expressNumber = expressNumber;
    }
    
    @Override
    public boolean equals(Object o) {
        // Equality needs the same four field values, compared in declaration order, with null
        // matching only null. The other object's canEqual is asked too, so a subclass that narrows
        // canEqual keeps the relation symmetric.
        if (o == this) return true;
        if (!(o instanceof JztLogisticsChildDto)) return false;
        final JztLogisticsChildDto other = (JztLogisticsChildDto) o;
        if (!other.canEqual(this)) return false;
        final Object this$logisticsDesc = this.getLogisticsDesc();
        final Object other$logisticsDesc = other.getLogisticsDesc();
        if (this$logisticsDesc == null ? other$logisticsDesc != null : !this$logisticsDesc.equals(other$logisticsDesc))
            return false;
        final Object this$logisticsTime = this.getLogisticsTime();
        final Object other$logisticsTime = other.getLogisticsTime();
        if (this$logisticsTime == null ? other$logisticsTime != null : !this$logisticsTime.equals(other$logisticsTime))
            return false;
        final Object this$phone = this.getPhone();
        final Object other$phone = other.getPhone();
        if (this$phone == null ? other$phone != null : !this$phone.equals(other$phone)) return false;
        final Object this$expressNumber = this.getExpressNumber();
        final Object other$expressNumber = other.getExpressNumber();
        if (this$expressNumber == null ? other$expressNumber != null : !this$expressNumber.equals(other$expressNumber))
            return false;
        return true;
    }
    
    protected boolean canEqual(Object other) {
        return other instanceof JztLogisticsChildDto;
    }
    
    @Override
    public int hashCode() {
        // Starts at 1, then for each field in equals order multiplies by 59 and adds the field's
        // hash, or 43 for null. With all four fields null the steps give 102, 6061, 357642 and
        // finally 21100921.
        final int PRIME = 59;
        int result = 1;
        final Object $logisticsDesc = this.getLogisticsDesc();
        result = result * PRIME + ($logisticsDesc == null ? 43 : $logisticsDesc.hashCode());
        final Object $logisticsTime = this.getLogisticsTime();
        result = result * PRIME + ($logisticsTime == null ? 43 : $logisticsTime.hashCode());
        final Object $phone = this.getPhone();
        result = result * PRIME + ($phone == null ? 43 : $phone.hashCode());
        final Object $expressNumber = this.getExpressNumber();
        result = result * PRIME + ($expressNumber == null ? 43 : $expressNumber.hashCode());
        return result;
    }
    
    @Override
    public String toString() {
        // Null fields print as the word null, so an empty entry still shows all four field names.
        return "JztLogisticsChildDto(logisticsDesc=" + this.getLogisticsDesc() + ", logisticsTime=" + this.getLogisticsTime() + ", phone=" + this.getPhone() + ", expressNumber=" + this.getExpressNumber() + ")";
    }
}
