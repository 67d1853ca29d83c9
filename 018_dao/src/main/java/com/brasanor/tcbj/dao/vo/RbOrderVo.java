/*
 * Pairs a customer's Long id with the discount already recorded for that customer, with no
 * validation in either setter.
 */
package com.brasanor.tcbj.dao.vo;

import java.math.BigDecimal;

public class RbOrderVo {

    //已计优惠
    private BigDecimal recordedDiscount;

    //客户Id
    private Long customerId;

    /**
     * Null until set; the BigDecimal keeps whatever scale the caller supplied.
     */
    public BigDecimal getRecordedDiscount() {
        return recordedDiscount;
    }

    public void setRecordedDiscount(BigDecimal recordedDiscount) {
        this.recordedDiscount = recordedDiscount;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }
}
