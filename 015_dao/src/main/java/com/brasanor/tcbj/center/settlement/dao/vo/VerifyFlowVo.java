/*
 * Carries an id, an operating account number, an amount and a parent trade number on top of
 * BaseVo, through plain getters and setters that store values as given.
 */
package com.brasanor.tcbj.center.settlement.dao.vo;

import com.brasanor.vo.BaseVo;

import java.math.BigDecimal;

/**
 * @description: 网银对账Vo
 **/
public class VerifyFlowVo extends BaseVo {
    private Long id;
    /**
     * 运营账户编号
     */
    private String optAccountNo;
    /**
     * 发生额
     */
    private BigDecimal launchTradeAmount;
    /**
     * 父交易
     */
    private String parentTradeNo;

    public String getParentTradeNo() {
        return parentTradeNo;
    }

    public void setParentTradeNo(String parentTradeNo) {
        this.parentTradeNo = parentTradeNo;
    }

    /**
     * BigDecimal amount with no sign or scale check. Its scale is kept as supplied, so equals on
     * amounts such as 1.0 and 1.00 returns false while compareTo returns 0.
     */
    public BigDecimal getLaunchTradeAmount() {
        return launchTradeAmount;
    }

    public void setLaunchTradeAmount(BigDecimal launchTradeAmount) {
        this.launchTradeAmount = launchTradeAmount;
    }

    public String getOptAccountNo() {
        return optAccountNo;
    }

    public void setOptAccountNo(String optAccountNo) {
        this.optAccountNo = optAccountNo;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
