/*
 * Maps rb_gift_balance_record rows: a customer id, a trade number, a trade type string and a
 * BigDecimal trade amount, with no sign or range rule applied here.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "rb_gift_balance_record")
public class GiftBalanceRecordEo extends CubeBaseEo {

    @Column(name = "customer_id")
    private Long customerId;

    @Column(name = "trade_no")
    private String tradeNo;

    @Column(name = "trade_type")
    private String tradeType;

    @Column(name = "trade_amount")
    private BigDecimal tradeAmount;
}
