/*
 * Response object for a customer's receivables over a date range. It carries the organization and
 * customer identity, the opening and closing receivables, the amounts moved within the range
 * (deliveries, payments, discounts, rebates, gift quota and balance used) and pending figures such
 * as unreviewed orders and unsettled payments. It extends BaseRespDto and only stores and returns
 * values through plain getters and setters, with no arithmetic or validation of its own. Every
 * amount is a BigDecimal that stays null until set, so readers must handle null before adding or
 * comparing amounts.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel("应收账款返回对象")
public class ReceivablesRespDto extends BaseRespDto {

    @ApiModelProperty("组织id")
    private Long orgInfoId;

    @ApiModelProperty("客户id")
    private Long customerId;

    @ApiModelProperty("客户名称")
    private String customerName;
    
    @ApiModelProperty("客户编码")
    private String customerCode;

    /**
     * Dates are kept as free strings and no format is parsed or checked here. The caller decides
     * whether day, startDay and endDay follow the same pattern.
     */
    @ApiModelProperty("日期")
    private String day;
    
    /**
     * Opening and closing receivables are independent fields. The class does not derive the
     * closing figure from the opening one and the range amounts, so whoever fills this object must
     * keep them consistent.
     */
    @ApiModelProperty("期初应收")
    private BigDecimal beginningTotalAmount;
    
    @ApiModelProperty("期末应收")
    private BigDecimal terminalTotalAmount;

    /**
     * The fields labelled as range amounts hold whatever the caller supplied for the span between
     * startDay and endDay.
     */
    @ApiModelProperty("区间发货金额")
    private BigDecimal deliveryAmount;

    @ApiModelProperty("区间实付金额")
    private BigDecimal payAmount;

    @ApiModelProperty("区间优惠金额")
    private BigDecimal discountAmount;

    @ApiModelProperty("区间折扣金额")
    private BigDecimal totalRebateAmount;

    /**
     * Gift quota used and balance used are kept apart from discountAmount and totalRebateAmount,
     * so each kind of deduction can be shown on its own.
     */
    @ApiModelProperty("区间已使用免费赠品额度")
    private BigDecimal giftDeductionAmount;

    @ApiModelProperty("区间已使用余额账户余额")
    private BigDecimal balance;

    /**
     * Recorded and remaining discount are stored side by side. Nothing ties remainingDiscount to
     * recordedDiscount minus what was used.
     */
    @ApiModelProperty("已录入折扣")
    private BigDecimal recordedDiscount;

    @ApiModelProperty("未使用折扣")
    private BigDecimal remainingDiscount;

    /**
     * Unreviewed order amounts and reviewed-but-undelivered amounts are kept in separate fields,
     * one for each order stage their labels name.
     */
    @ApiModelProperty("未审核订单金额")
    private BigDecimal unreviewedOrderAmount;

    @ApiModelProperty("已审核未发货金额")
    private BigDecimal waitDeliverAmount;

    @ApiModelProperty("未结货款")
    private BigDecimal outstandingAmount;

    /**
     * startDay and endDay bound the range, while day holds a single date. None of the three is
     * derived from the others here.
     */
    @ApiModelProperty("日期开始时间")
    private String startDay;

    @ApiModelProperty("日期结束时间")
    private String endDay;
    

    
	public String getStartDay() {
		return startDay;
	}

	public void setStartDay(String startDay) {
		this.startDay = startDay;
	}

	public String getEndDay() {
		return endDay;
	}

	public void setEndDay(String endDay) {
		this.endDay = endDay;
	}

	/**
	 * Getters return the stored BigDecimal itself. BigDecimal is immutable, so sharing it does not
	 * let a caller change this object's amounts.
	 */
	public BigDecimal getBeginningTotalAmount() {
		return beginningTotalAmount;
	}

	public void setBeginningTotalAmount(BigDecimal beginningTotalAmount) {
		this.beginningTotalAmount = beginningTotalAmount;
	}

	public Long getOrgInfoId() {
        return orgInfoId;
    }

    public void setOrgInfoId(Long orgInfoId) {
        this.orgInfoId = orgInfoId;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerCode() {
		return customerCode;
	}

	public void setCustomerCode(String customerCode) {
		this.customerCode = customerCode;
	}

	public String getDay() {
		return day;
	}

	public void setDay(String day) {
		this.day = day;
	}

	public BigDecimal getTerminalTotalAmount() {
		return terminalTotalAmount;
	}

	public void setTerminalTotalAmount(BigDecimal terminalTotalAmount) {
		this.terminalTotalAmount = terminalTotalAmount;
	}

	public BigDecimal getDeliveryAmount() {
        return deliveryAmount;
    }

    public void setDeliveryAmount(BigDecimal deliveryAmount) {
        this.deliveryAmount = deliveryAmount;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public BigDecimal getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
    }

    public BigDecimal getTotalRebateAmount() {
        return totalRebateAmount;
    }

    public void setTotalRebateAmount(BigDecimal totalRebateAmount) {
        this.totalRebateAmount = totalRebateAmount;
    }

    public BigDecimal getGiftDeductionAmount() {
        return giftDeductionAmount;
    }

    public void setGiftDeductionAmount(BigDecimal giftDeductionAmount) {
        this.giftDeductionAmount = giftDeductionAmount;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public BigDecimal getRecordedDiscount() {
        return recordedDiscount;
    }

    public void setRecordedDiscount(BigDecimal recordedDiscount) {
        this.recordedDiscount = recordedDiscount;
    }

    public BigDecimal getRemainingDiscount() {
        return remainingDiscount;
    }

    public void setRemainingDiscount(BigDecimal remainingDiscount) {
        this.remainingDiscount = remainingDiscount;
    }

    public BigDecimal getUnreviewedOrderAmount() {
        return unreviewedOrderAmount;
    }

    public void setUnreviewedOrderAmount(BigDecimal unreviewedOrderAmount) {
        this.unreviewedOrderAmount = unreviewedOrderAmount;
    }

    public BigDecimal getWaitDeliverAmount() {
        return waitDeliverAmount;
    }

    public void setWaitDeliverAmount(BigDecimal waitDeliverAmount) {
        this.waitDeliverAmount = waitDeliverAmount;
    }

    public BigDecimal getOutstandingAmount() {
        return outstandingAmount;
    }

    public void setOutstandingAmount(BigDecimal outstandingAmount) {
        this.outstandingAmount = outstandingAmount;
    }

}
