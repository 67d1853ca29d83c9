/*
 * Holds a customer's total terminal sales for one month, with the month kept as a preformatted
 * String and the customer id as a Long. It only stores what callers set.
 */
package com.brasanor.tcbj.dao.vo;

import java.math.BigDecimal;

public class TerminalAmountVo {

    //终端售卖汇总
    private BigDecimal terminalTotalAmount;

    //月份
    private String formatMonth;

    //客户Id
    private Long customerId;

    public BigDecimal getTerminalTotalAmount() {
        return terminalTotalAmount;
    }

    public void setTerminalTotalAmount(BigDecimal terminalTotalAmount) {
        this.terminalTotalAmount = terminalTotalAmount;
    }

    /**
     * Returned unchanged; no month format is checked or enforced.
     */
    public String getFormatMonth() {
        return formatMonth;
    }

    public void setFormatMonth(String formatMonth) {
        this.formatMonth = formatMonth;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }
}
