/*
 * Holds one customer's summed order amount, with the customer id kept as a String.
 */
package com.brasanor.tcbj.dao.vo;

import java.math.BigDecimal;

public class OrderCountAmountVo {

    //客户Id
    private String customerId;

    //总订货金额
    private BigDecimal sumTotalAmount;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * Returns null until setSumTotalAmount is called, so callers adding these totals must check
     * for null first.
     */
    public BigDecimal getSumTotalAmount() {
        return sumTotalAmount;
    }

    public void setSumTotalAmount(BigDecimal sumTotalAmount) {
        this.sumTotalAmount = sumTotalAmount;
    }
}
