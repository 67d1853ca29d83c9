/*
 * Maps tr_return rows with a return number, customer id, text status and a BigDecimal refund
 * amount that is null when unset.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "tr_return")
public class ReturnEo extends CubeBaseEo {

    @Column(name = "return_no")
    private String returnNo;

    @Column(name = "customer_id")
    private Long customerId;

    @Column(name = "status")
    private String status;

    @Column(name = "refund_amount")
    private BigDecimal refundAmount;
}
