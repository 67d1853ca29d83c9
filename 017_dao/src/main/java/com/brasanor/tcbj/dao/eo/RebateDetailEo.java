/*
 * Maps rb_rebate_detail rows holding a customer's identity and area names, a set of BigDecimal
 * discount and rebate amounts, and two Integer type codes.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "rb_rebate_detail")
public class RebateDetailEo extends CubeBaseEo {

    @Column(name = "customer_name")
    private String customerName;

    @Column(name = "brand_customer_name")
    private String brandCustomerName;

    @Column(name = "dealer_customer_name")
    private String dealerCustomerName;

    @Column(name = "customer_id")
    private Long customerId;

    @Column(name = "parent_area_name")
    private String parentAreaName;

    @Column(name = "customer_area_name")
    private String customerAreaName;

    @Column(name = "customer_code")
    private String customerCode;

    @Column(name = "merchant_id")
    private Long merchantId;

    /**
     * customerType and type below are separate Integer codes with no values defined in this class.
     */
    @Column(name = "customer_type")
    private Integer customerType;

    /**
     * The brought-forward balance and the paid, used, overdue, discount, remaining, order use,
     * order cancel and trade amounts are all stored columns. None is computed from the others
     * here, so the remaining amount reflects only what was last written.
     */
    @Column(name = "balance_brought_forward")
    private BigDecimal balanceBroughtForward;

    @Column(name = "discount_pay")
    private BigDecimal discountPay;

    @Column(name = "use_discount_amount")
    private BigDecimal useDiscountAmount;

    @Column(name = "discount_overdue")
    private BigDecimal discountOverdue;

    @Column(name = "discount_amount")
    private BigDecimal discountAmount;

    @Column(name = "remainder_allow_use_discount_amount")
    private BigDecimal remainderAllowUseDiscountAmount;

    @Column(name = "order_use")
    private BigDecimal orderUse;

    @Column(name = "order_cancel")
    private BigDecimal orderCancel;

    @Column(name = "trade_amount")
    private BigDecimal tradeAmount;

    @Column(name = "type")
    private Integer type;
}
