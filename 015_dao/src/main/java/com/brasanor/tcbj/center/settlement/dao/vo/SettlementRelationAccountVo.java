/*
 * Holds one account's identifiers and four amounts (balance, frozen, route balance and route
 * frozen), plus a bound account number, an organization type and verifyId. It extends BaseVo and
 * adds only plain getters and setters that store and return values as given, with no checks or
 * computation.
 */
package com.brasanor.tcbj.center.settlement.dao.vo;

import com.brasanor.vo.BaseVo;

import java.math.BigDecimal;

public class SettlementRelationAccountVo extends BaseVo{
    /**
     * Null until set, and no other member in this class reads it.
     */
    private Long verifyId;
    /**
     * 账户编号
     */
    private String accountNo;
    /**
     * 账户名称
     */
    private String accountName;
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
    /**
     * 资金账户
     */
    private String bindAccountNo;

    /**
     * 机构类型
     */
    private Integer organizationType;

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    /**
     * Integer, so a missing organization type is null, and unboxing it to int throws
     * NullPointerException.
     */
    public Integer getOrganizationType() {
        return organizationType;
    }

    public void setOrganizationType(Integer organizationType) {
        this.organizationType = organizationType;
    }

    public String getBindAccountNo() {
        return bindAccountNo;
    }

    public void setBindAccountNo(String bindAccountNo) {
        this.bindAccountNo = bindAccountNo;
    }

    /**
     * The route pair is kept apart from balance and frozen, and setting one pair never changes the
     * other.
     */
    public BigDecimal getRouteFrozen() {
        return routeFrozen;
    }

    public void setRouteFrozen(BigDecimal routeFrozen) {
        this.routeFrozen = routeFrozen;
    }

    public BigDecimal getRouteBalance() {
        return routeBalance;
    }

    public void setRouteBalance(BigDecimal routeBalance) {
        this.routeBalance = routeBalance;
    }

    /**
     * frozen and balance are independent fields, and no remaining or available amount is computed
     * from them here.
     */
    public BigDecimal getFrozen() {
        return frozen;
    }

    public void setFrozen(BigDecimal frozen) {
        this.frozen = frozen;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public Long getVerifyId() {
        return verifyId;
    }

    public void setVerifyId(Long verifyId) {
        this.verifyId = verifyId;
    }
}
