/*
 * Response object for a storage bill's other cost to be apportioned. It holds the bill month, the
 * total amount and a check status, all exposed through plain getters and setters.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 仓储费用查询对象
 * </p>
 */
@ApiModel(value="ApportionOthorCostRespDto", description="仓储账单表Eo对象")
public class ApportionOtherCostRespDto {
    /**
     * Set to 1 on construction, so a freshly built object reports 1 until setVerifyStatus
     * overwrites it; passing null clears it.
     */
    @ApiModelProperty(name = "verifyStatus", value = "校验状态")
    private Integer verifyStatus = 1;

    /**
     * The getter and setter hand out the same mutable Date reference, so changing the returned
     * Date changes this object.
     */
    @ApiModelProperty(name = "billTime", value = "账单月份")
    private Date billTime;

    @ApiModelProperty(name = "totalOtherCost", value = "分摊总费用")
    private BigDecimal totalOtherCost;

    public Integer getVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyStatus(Integer verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public Date getBillTime() {
        return billTime;
    }

    public void setBillTime(Date billTime) {
        this.billTime = billTime;
    }

    public BigDecimal getTotalOtherCost() {
        return totalOtherCost;
    }

    public void setTotalOtherCost(BigDecimal totalOtherCost) {
        this.totalOtherCost = totalOtherCost;
    }
}
