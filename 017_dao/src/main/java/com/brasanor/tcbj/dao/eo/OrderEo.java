/*
 * Maps tr_order rows: order number, customer id, trade and pay status strings, and the pay and
 * received amounts as BigDecimal; nothing here relates the received amount to the pay amount.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "tr_order")
public class OrderEo extends CubeBaseEo {

    @Column(name = "order_no")
    private String orderNo;

    @Column(name = "order_trade_status")
    private String orderTradeStatus;

    @Column(name = "pay_status")
    private String payStatus;

    @Column(name = "received_amount")
    private BigDecimal receivedAmount;

    @Column(name = "customer_id")
    private Long customerId;

    @Column(name = "pay_amount")
    private BigDecimal payAmount;
}
