/*
 * Request for the logistics list of one order, carrying only an order code on top of whatever
 * JztBaseReqDto holds. Equality, hashing and toString read that single field.
 */
package com.brasanor.tcbj.center.openapi.api.biz.jzt.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("九州通物流列表请求")
public class JztLogisticsListReqDto extends JztBaseReqDto {
    
    /**
     * Marked required for the API docs only, and nothing here stops it from being null.
     */
    @ApiModelProperty(value = "开票单号", required = true)
    private String orderCode;
    
    // getter和setter方法
    public String getOrderCode() {
        return orderCode;
    }
    
    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }
    
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof JztLogisticsListReqDto)) return false;
        final JztLogisticsListReqDto other = (JztLogisticsListReqDto) o;
        // Asks the other object's canEqual, so a subclass may refuse the match.
        if (!other.canEqual(this)) return false;
        final Object this$orderCode = this.getOrderCode();
        final Object other$orderCode = other.getOrderCode();
        if (this$orderCode == null ? other$orderCode != null : !this$orderCode.equals(other$orderCode)) return false;
        return true;
    }
    
    @Override
    protected boolean canEqual(Object other) {
        return other instanceof JztLogisticsListReqDto;
    }
    
    @Override
    public int hashCode() {
        // With orderCode null the hash is 1 * 59 + 43 = 102. Otherwise it is 59 plus the string's
        // own hash.
        final int PRIME = 59;
        int result = 1;
        final Object $orderCode = this.getOrderCode();
        result = result * PRIME + ($orderCode == null ? 43 : $orderCode.hashCode());
        return result;
    }
    
    @Override
    public String toString() {
        return "JztLogisticsListReqDto(orderCode=" + this.getOrderCode() + ")";
    }
}
