/*
 * Holds one customer's order-quota figures for a period: the quota year, the current month's
 * payment quota and a cross-month settlement flag. It is a plain bean with no logic.
 */
package com.brasanor.tcbj.center.control.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "BizControlItemAmountInfoReqDto", description = "客户订货额度信息")
public class BizControlItemAmountInfoReqDto {


    /**
     * The year is kept as a String rather than a number, so its format is not enforced here.
     */
    @ApiModelProperty(name="amountTime" ,value="额度年份")
    private String amountTime;

    @ApiModelProperty(name="monthAmount" ,value="当前月支付额度")
    private BigDecimal monthAmount;

    /**
     * An Integer flag, where 0 means no and 1 means yes by its description; other values and null
     * are not rejected.
     */
    @ApiModelProperty(name="isMonthSettle" ,value="是否跨月结;0:否；1：是")
    private Integer isMonthSettle;

    public String getAmountTime() {
        return amountTime;
    }

    public void setAmountTime(String amountTime) {
        this.amountTime = amountTime;
    }

    public BigDecimal getMonthAmount() {
        return monthAmount;
    }

    public void setMonthAmount(BigDecimal monthAmount) {
        this.monthAmount = monthAmount;
    }

    public Integer getIsMonthSettle() {
        return isMonthSettle;
    }

    public void setIsMonthSettle(Integer isMonthSettle) {
        this.isMonthSettle = isMonthSettle;
    }
}
