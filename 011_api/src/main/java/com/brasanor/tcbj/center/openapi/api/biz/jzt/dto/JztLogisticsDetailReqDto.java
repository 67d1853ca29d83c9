/*
 * Request for the detail view of one shipment, naming a branch, a package number and an order
 * number, with an optional phone number. It extends JztBaseReqDto. Its equals, hashCode and
 * toString read only the four fields declared here and call no superclass version, so nothing from
 * JztBaseReqDto takes part.
 */
package com.brasanor.tcbj.center.openapi.api.biz.jzt.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("九州通物流详情请求")
public class JztLogisticsDetailReqDto extends JztBaseReqDto {
    
    /**
     * The required flag only marks the field in the generated API docs. The class itself accepts
     * null or empty values through the setter.
     */
    @ApiModelProperty(value = "分公司标识", required = true)
    private String branchId;
    
    @ApiModelProperty(value = "包裹号", required = true)
    private String ticketCode;
    
    @ApiModelProperty(value = "单号", required = true)
    private String orderCode;

    /**
     * Phone is the only field here that is not marked required.
     */
    @ApiModelProperty(value = "手机号")
    private String phone;

    public String getBranchId() {
        return branchId;
    }

    public String getTicketCode() {
        return ticketCode;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public void setTicketCode(String ticketCode) {
        this.ticketCode = ticketCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public boolean equals(Object o) {
        // Null-safe comparison of each field in the order branchId, ticketCode, orderCode, phone,
        // returning false at the first difference.
        if (o == this) return true;
        if (!(o instanceof JztLogisticsDetailReqDto)) return false;
        final JztLogisticsDetailReqDto other = (JztLogisticsDetailReqDto) o;
        if (!other.canEqual(this)) return false;
        final Object this$branchId = this.getBranchId();
        final Object other$branchId = other.getBranchId();
        if (this$branchId == null ? other$branchId != null : !this$branchId.equals(other$branchId)) return false;
        final Object this$ticketCode = this.getTicketCode();
        final Object other$ticketCode = other.getTicketCode();
        if (this$ticketCode == null ? other$ticketCode != null : !this$ticketCode.equals(other$ticketCode))
            return false;
        final Object this$orderCode = this.getOrderCode();
        final Object other$orderCode = other.getOrderCode();
        if (this$orderCode == null ? other$orderCode != null : !this$orderCode.equals(other$orderCode)) return false;
        final Object this$phone = this.getPhone();
        final Object other$phone = other.getPhone();
        if (this$phone == null ? other$phone != null : !this$phone.equals(other$phone)) return false;
        return true;
    }

    /**
     * Overrides the canEqual declared in the supertype. equals calls it on the other object, so a
     * subclass can override it again to refuse equality with plain instances of this class.
     */
    @Override
    protected boolean canEqual(Object other) {
        return other instanceof JztLogisticsDetailReqDto;
    }

    @Override
    public int hashCode() {
        // With all four fields null the hash is 21100921, the same as any other four-field DTO
        // whose fields are all null.
        final int PRIME = 59;
        int result = 1;
        final Object $branchId = this.getBranchId();
        result = result * PRIME + ($branchId == null ? 43 : $branchId.hashCode());
        final Object $ticketCode = this.getTicketCode();
        result = result * PRIME + ($ticketCode == null ? 43 : $ticketCode.hashCode());
        final Object $orderCode = this.getOrderCode();
        result = result * PRIME + ($orderCode == null ? 43 : $orderCode.hashCode());
        final Object $phone = this.getPhone();
        result = result * PRIME + ($phone == null ? 43 : $phone.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "JztLogisticsDetailReqDto(branchId=" + this.getBranchId() + ", ticketCode=" + this.getTicketCode() + ", orderCode=" + this.getOrderCode() + ", phone=" + this.getPhone() + ")";
    }
}
