package com.brasanor.tcbj.center.settlement.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;

/**
 * 结算账户（用户钱包）
 */
@Data
@Table(name = "st_settlement_account")
public class SettlementAccountEo extends CubeBaseEo {

    /**
     * 账户编号
     */
    @Column(name = "account_no")
    private String accountNo;
    /**
     * 账户名称
     */
    @Column(name = "account_name")
    private String accountName;
    /**
     * 账户类型
     */
    @Column(name = "account_type")
    private String accountType;
    /**
     * 账户状态
     */
    @Column(name = "account_status")
    private String accountStatus;
    /**
     * 余额
     */
    @Column(name = "balance")
    private BigDecimal balance;
    /**
     * 冻结金额
     */
    @Column(name = "frozen")
    private BigDecimal frozen;
    /**
     * 路由账户余额
     */
    @Column(name = "route_balance")
    private BigDecimal routeBalance;
    /**
     * 路由账户冻结
     */
    @Column(name = "route_frozen")
    private BigDecimal routeFrozen;
    /**
     * 资金账户
     */
    @Column(name = "bind_account_no")
    private String bindAccountNo;
    /**
     * 手续费承担方
     */
    @Column(name = "poundage_agency")
    private Integer poundageAgency;
}
