package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "rb_order")
public class RbOrderEo extends CubeBaseEo {

    @Column(name = "recorded_discount")
    private BigDecimal recordedDiscount;

    @Column(name = "customer_id")
    private Long customerId;
}
