/*
 * JPA entity for rb_balance holding a balance amount keyed by userId and userType.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "rb_balance")
public class BalanceEo extends CubeBaseEo {

    /**
     * BigDecimal equals also compares scale, so 1.0 and 1.00 differ; compare balances with
     * compareTo.
     */
    @Column(name = "balance")
    private BigDecimal balance;

    @Column(name = "user_type")
    private String userType;

    @Column(name = "user_id")
    private Long userId;
}
