/*
 * Holds a summary of split orders for a report response: the total order count, how many were
 * split, and the split rate. equals, hashCode and toString read all three fields through their
 * getters, and two nulls in the same field count as equal. canEqual lets equals refuse a match
 * when the other object is a subclass that overrides it, so equality stays symmetric.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "OrganizationSplitReportContRespDto", description = "")
public class OrganizationSplitReportContRespDto {
    @ApiModelProperty(name = "orderSum", value = "订单总数")
    private Integer orderSum;

    @ApiModelProperty(name = "singularSum", value = "拆单数")
    private Integer singularSum;

    @ApiModelProperty(name = "splitRate", value = "拆单率")
    private BigDecimal splitRate;

    public Integer getOrderSum() {
        return this.orderSum;
    }

    public Integer getSingularSum() {
        return this.singularSum;
    }

    public BigDecimal getSplitRate() {
        return this.splitRate;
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
        if (!(o instanceof OrganizationSplitReportContRespDto)) {
            return false;
        }
        final OrganizationSplitReportContRespDto other =
                (OrganizationSplitReportContRespDto) o;
        // Asks the other object whether it accepts this one, so a subclass that overrides canEqual
        // never equals a plain instance.
        if (!other.canEqual(this)) {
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
        final Object this$splitRate = this.getSplitRate();
        final Object other$splitRate = other.getSplitRate();
        // BigDecimal.equals also compares scale, so rates 0.5 and 0.50 make two summaries unequal.
        if (this$splitRate == null ? other$splitRate != null
                : !this$splitRate.equals(other$splitRate)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof OrganizationSplitReportContRespDto;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as result * 59 plus its hash, with 43 for null; for example
        // orderSum 10, singularSum 2 and splitRate null give ((1*59+10)*59+2)*59+43 = 240350.
        final int PRIME = 59;
        int result = 1;
        final Object $orderSum = this.getOrderSum();
        result = result * PRIME + ($orderSum == null ? 43 : $orderSum.hashCode());
        final Object $singularSum = this.getSingularSum();
        result = result * PRIME + ($singularSum == null ? 43 : $singularSum.hashCode());
        final Object $splitRate = this.getSplitRate();
        result = result * PRIME + ($splitRate == null ? 43 : $splitRate.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "OrganizationSplitReportContRespDto(orderSum=" + this.getOrderSum()
                + ", singularSum=" + this.getSingularSum() + ", splitRate="
                + this.getSplitRate() + ")";
    }
}
