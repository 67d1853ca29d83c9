/*
 * Holds one row of a split-order report for a sales organization and an online/offline flag,
 * carrying the order total, split count and split rate. Accessors store and return values
 * unchanged. equals and hashCode cover all five fields, treat matching nulls as equal, and check
 * the Integer fields first, then the name, then the rate. That order differs from the declarations
 * but does not change the result. toString prints the fields in declaration order.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "OrganizationSplitReportRespDto", description = "")
public class OrganizationSplitReportRespDto {
    @ApiModelProperty(name = "organizationName", value = "销售组织")
    private String organizationName;

    @ApiModelProperty(name = "isOnline", value = "线上线下,0：线下 1: 线上")
    private Integer isOnline;

    @ApiModelProperty(name = "orderSum", value = "订单总数")
    private Integer orderSum;

    @ApiModelProperty(name = "singularSum", value = "拆单数")
    private Integer singularSum;

    @ApiModelProperty(name = "splitRate", value = "拆单率")
    private BigDecimal splitRate;

    public String getOrganizationName() {
        return this.organizationName;
    }

    public Integer getIsOnline() {
        return this.isOnline;
    }

    public Integer getOrderSum() {
        return this.orderSum;
    }

    public Integer getSingularSum() {
        return this.singularSum;
    }

    public BigDecimal getSplitRate() {
        return this.splitRate;
    }

    public void setOrganizationName(final String organizationName) {
        this.organizationName = organizationName;
    }

    /**
     * Accepts any Integer; nothing limits it to the 0 and 1 values in the field description, and
     * null is kept.
     */
    public void setIsOnline(final Integer isOnline) {
        this.isOnline = isOnline;
    }

    public void setOrderSum(final Integer orderSum) {
        this.orderSum = orderSum;
    }

    public void setSingularSum(final Integer singularSum) {
        this.singularSum = singularSum;
    }

    public void setSplitRate(final BigDecimal splitRate) {
        this.splitRate = splitRate;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OrganizationSplitReportRespDto)) {
            return false;
        }
        final OrganizationSplitReportRespDto other =
                (OrganizationSplitReportRespDto) o;
        // Returns false when the other object's canEqual rejects this one, so a subclass that
        // overrides canEqual never equals a plain instance.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$isOnline = this.getIsOnline();
        final Object other$isOnline = other.getIsOnline();
        if (this$isOnline == null ? other$isOnline != null
                : !this$isOnline.equals(other$isOnline)) {
            return false;
        }
        final Object this$orderSum = this.getOrderSum();
        final Object other$orderSum = other.getOrderSum();
        if (this$orderSum == null ? other$orderSum != null
                : !this$orderSum.equals(other$orderSum)) {
            return false;
        }
        final Object this$singularSum = this.getSingularSum();
        final Object other$singularSum = other.getSingularSum();
        if (this$singularSum == null ? other$singularSum != null
                : !this$singularSum.equals(other$singularSum)) {
            return false;
        }
        final Object this$organizationName = this.getOrganizationName();
        final Object other$organizationName = other.getOrganizationName();
        if (this$organizationName == null ? other$organizationName != null
                : !this$organizationName.equals(other$organizationName)) {
            return false;
        }
        final Object this$splitRate = this.getSplitRate();
        final Object other$splitRate = other.getSplitRate();
        // BigDecimal.equals is scale-sensitive, so rows with rates 0.2 and 0.20 differ even when
        // every other field matches.
        if (this$splitRate == null ? other$splitRate != null
                : !this$splitRate.equals(other$splitRate)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof OrganizationSplitReportRespDto;
    }

    @Override
    public int hashCode() {
        // Fields are folded in the same order equals checks them, each as result * 59 plus its
        // hash, with 43 for null. For example, isOnline 1, orderSum 10, singularSum 2 and null
        // name and rate give 60, 3550, 209452, 12357711 and then 729104992. Larger values wrap
        // around silently in int arithmetic.
        final int PRIME = 59;
        int result = 1;
        final Object $isOnline = this.getIsOnline();
        result = result * PRIME + ($isOnline == null ? 43 : $isOnline.hashCode());
        final Object $orderSum = this.getOrderSum();
        result = result * PRIME + ($orderSum == null ? 43 : $orderSum.hashCode());
        final Object $singularSum = this.getSingularSum();
        result = result * PRIME + ($singularSum == null ? 43 : $singularSum.hashCode());
        final Object $organizationName = this.getOrganizationName();
        result =
                result * PRIME + ($organizationName == null ? 43 : $organizationName.hashCode());
        final Object $splitRate = this.getSplitRate();
        result = result * PRIME + ($splitRate == null ? 43 : $splitRate.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // String concatenation prints a null field as the word null rather than throwing, so this
        // is safe to call on a partly filled row.
        return "OrganizationSplitReportRespDto(organizationName="
                + this.getOrganizationName() + ", isOnline=" + this.getIsOnline()
                + ", orderSum=" + this.getOrderSum() + ", singularSum="
                + this.getSingularSum() + ", splitRate=" + this.getSplitRate() + ")";
    }
}
