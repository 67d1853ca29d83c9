/*
 * Holds one package of an order. Its order code, branch and package number identify it, and it
 * also records the carrier code, the carrier name and the tracking number. Its orderCode, branchId
 * and ticketCode fields have the same names as the three required fields of
 * JztLogisticsDetailReqDto, so a package entry holds what a detail request asks for. Equality and
 * hashing are by value over all six string fields.
 */
package com.brasanor.tcbj.center.openapi.api.biz.jzt.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("九州通物流包裹信息")
public class JztLogisticsPackageDto {
    
    @ApiModelProperty("单号")
    private String orderCode;
    
    @ApiModelProperty("分公司标识")
    private String branchId;
    
    @ApiModelProperty("包裹号")
    private String ticketCode;
    
    /**
     * The carrier is given both as a code and as a name. The two are stored independently, and
     * nothing here keeps them consistent.
     */
    @ApiModelProperty("物流公司编码")
    private String expressCompanyCode;
    
    @ApiModelProperty("物流公司名称")
    private String expressCompanyName;
    
    /**
     * Named expressNo here, while JztLogisticsDetailDataDto and JztLogisticsChildDto call the
     * tracking number expressNumber. A copy between them by property name would not carry this
     * value across.
     */
    @ApiModelProperty("物流单号")
    private String expressNo;
    
    // getter和setter方法
    public String getOrderCode() {
        return orderCode;
    }
    
    public String getBranchId() {
        return branchId;
    }
    
    public String getTicketCode() {
        return ticketCode;
    }
    
    public String getExpressCompanyCode() {
        return expressCompanyCode;
    }
    
    public String getExpressCompanyName() {
        return expressCompanyName;
    }
    
    public String getExpressNo() {
        return expressNo;
    }
    
    /**
     * Setters accept any value, null included, and store it unchanged.
     */
    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }
    
    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }
    
    public void setTicketCode(String ticketCode) {
        this.ticketCode = ticketCode;
    }
    
    public void setExpressCompanyCode(String expressCompanyCode) {
        this.expressCompanyCode = expressCompanyCode;
    }
    
    public void setExpressCompanyName(String expressCompanyName) {
        this.expressCompanyName = expressCompanyName;
    }
    
    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }
    
    @Override
    public boolean equals(Object o) {
        // Follows the same steps as the other DTOs: identity shortcut, type test, the other
        // object's canEqual, then each of the six fields null-safely in declaration order. It
        // returns false at the first difference.
        if (o == this) return true;
        if (!(o instanceof JztLogisticsPackageDto)) return false;
        final JztLogisticsPackageDto other = (JztLogisticsPackageDto) o;
        if (!other.canEqual(this)) return false;
        final Object this$orderCode = this.getOrderCode();
        final Object other$orderCode = other.getOrderCode();
        if (this$orderCode == null ? other$orderCode != null : !this$orderCode.equals(other$orderCode)) return false;
        final Object this$branchId = this.getBranchId();
        final Object other$branchId = other.getBranchId();
        if (this$branchId == null ? other$branchId != null : !this$branchId.equals(other$branchId)) return false;
        final Object this$ticketCode = this.getTicketCode();
        final Object other$ticketCode = other.getTicketCode();
        if (this$ticketCode == null ? other$ticketCode != null : !this$ticketCode.equals(other$ticketCode))
            return false;
        final Object this$expressCompanyCode = this.getExpressCompanyCode();
        final Object other$expressCompanyCode = other.getExpressCompanyCode();
        if (this$expressCompanyCode == null ? other$expressCompanyCode != null : !this$expressCompanyCode.equals(other$expressCompanyCode))
            return false;
        final Object this$expressCompanyName = this.getExpressCompanyName();
        final Object other$expressCompanyName = other.getExpressCompanyName();
        if (this$expressCompanyName == null ? other$expressCompanyName != null : !this$expressCompanyName.equals(other$expressCompanyName))
            return false;
        final Object this$expressNo = this.getExpressNo();
        final Object other$expressNo = other.getExpressNo();
        if (this$expressNo == null ? other$expressNo != null : !this$expressNo.equals(other$expressNo)) return false;
        return true;
    }
    
    protected boolean canEqual(Object other) {
        return other instanceof JztLogisticsPackageDto;
    }
    
    @Override
    public int hashCode() {
        // With six fields the running value can exceed the int range, and it wraps around without
        // error. With all fields null it reaches 1244954382 after five steps, and 1244954382 * 59
        // + 43 reduced modulo 2^32 gives 437864549 after the sixth. Unequal packages may share a
        // hash, so the hash only narrows the candidates in hash-based collections, and equals
        // still decides.
        final int PRIME = 59;
        int result = 1;
        final Object $orderCode = this.getOrderCode();
        result = result * PRIME + ($orderCode == null ? 43 : $orderCode.hashCode());
        final Object $branchId = this.getBranchId();
        result = result * PRIME + ($branchId == null ? 43 : $branchId.hashCode());
        final Object $ticketCode = this.getTicketCode();
        result = result * PRIME + ($ticketCode == null ? 43 : $ticketCode.hashCode());
        final Object $expressCompanyCode = this.getExpressCompanyCode();
        result = result * PRIME + ($expressCompanyCode == null ? 43 : $expressCompanyCode.hashCode());
        final Object $expressCompanyName = this.getExpressCompanyName();
        result = result * PRIME + ($expressCompanyName == null ? 43 : $expressCompanyName.hashCode());
        final Object $expressNo = this.getExpressNo();
        result = result * PRIME + ($expressNo == null ? 43 : $expressNo.hashCode());
        return result;
    }
    
    @Override
    public String toString() {
        // Lists all six fields in declaration order, with nulls printed as the word null.
        return "JztLogisticsPackageDto(orderCode=" + this.getOrderCode() + ", branchId=" + this.getBranchId() + ", ticketCode=" + this.getTicketCode() + ", expressCompanyCode=" + this.getExpressCompanyCode() + ", expressCompanyName=" + this.getExpressCompanyName() + ", expressNo=" + this.getExpressNo() + ")";
    }
}
