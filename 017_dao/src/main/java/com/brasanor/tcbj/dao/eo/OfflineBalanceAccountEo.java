/*
 * Maps rb_offline_balance_account rows holding a customer id and a decimal account balance, with
 * no limit on the balance applied here.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "rb_offline_balance_account")
public class OfflineBalanceAccountEo extends CubeBaseEo {

    @Column(name = "account_balance")
    private BigDecimal accountBalance;

    @Column(name = "customer_id")
    private Long customerId;
}
