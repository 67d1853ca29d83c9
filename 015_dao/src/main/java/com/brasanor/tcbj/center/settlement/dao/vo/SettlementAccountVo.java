/*
 * Carries the account id and number plus four amounts for one balance change; accessors store and
 * return values as given, without validation.
 */
package com.brasanor.tcbj.center.settlement.dao.vo;

import com.brasanor.vo.BaseVo;

import java.math.BigDecimal;

/**
 * 账户金额变动参数：按id（及账户编号）增减非空的金额项
 */
public class SettlementAccountVo extends BaseVo {

    /**
     * No default value: it stays null until setId is called.
     */
    private Long id;
    /**
     * 账户编号
     */
    private String accountNo;
    /**
     * 余额
     */
    private BigDecimal balance;
    /**
     * 冻结金额
     */
    private BigDecimal frozen;
    /**
     * 路由账户余额
     */
    private BigDecimal routeBalance;
    /**
     * 路由账户冻结
     */
    private BigDecimal routeFrozen;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    /**
     * Amounts are BigDecimal, so null is possible and distinct from zero; no setter here turns a
     * null into zero.
     */
    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public BigDecimal getFrozen() {
        return frozen;
    }

    public void setFrozen(BigDecimal frozen) {
        this.frozen = frozen;
    }

    public BigDecimal getRouteBalance() {
        return routeBalance;
    }

    public void setRouteBalance(BigDecimal routeBalance) {
        this.routeBalance = routeBalance;
    }

    public BigDecimal getRouteFrozen() {
        return routeFrozen;
    }

    public void setRouteFrozen(BigDecimal routeFrozen) {
        this.routeFrozen = routeFrozen;
    }
}
