/*
 * Maps rb_order rows recording a customer's order number with a discount type, recorded and used
 * discount amounts, a text status, and a start and end time.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "rb_order")
public class RbOrderEo extends CubeBaseEo {

    @Column(name = "recorded_discount")
    private BigDecimal recordedDiscount;

    @Column(name = "customer_id")
    private Long customerId;

    @Column(name = "order_no")
    private String orderNo;

    @Column(name = "discount_type")
    private String discountType;

    @Column(name = "use_discount_amount")
    private BigDecimal useDiscountAmount;

    @Column(name = "status")
    private String status;

    /**
     * Both times are java.util.Date values, and nothing here keeps startTime before endTime.
     */
    @Column(name = "start_time")
    private Date startTime;

    @Column(name = "end_time")
    private Date endTime;
}
