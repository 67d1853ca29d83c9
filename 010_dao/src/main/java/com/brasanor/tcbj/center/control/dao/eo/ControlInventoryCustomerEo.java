/*
 * Maps one row of tr_control_inventory_customer, tying a safety-stock rule to a customer by id,
 * code and name, with a blacklist flag and an enable flag, exposed as plain getters and setters
 * over the annotated fields.
 */
package com.brasanor.tcbj.center.control.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 安全库存管控客户关系表
 */
@Table(name = "tr_control_inventory_customer")
public class ControlInventoryCustomerEo extends CubeBaseEo {

    //规则id
    @Column(name = "rule_id")
    private Long ruleId;

    //客户id
    @Column(name = "customer_id")
    private Long customerId;

    //客户编码
    @Column(name = "customer_code")
    private String customerCode;

    //客户名称
    @Column(name = "customer_name")
    private String customerName;

    //是否黑名单客户：1-是；0-否
    @Column(name = "blacklist_status")
    private Integer blacklistStatus;

    //是否启用
    @Column(name = "enable")
    private Integer enable;

    public Long getRuleId() {
        return ruleId;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    /**
     * The id, code and name are stored side by side and nothing here keeps them consistent, so set
     * all three together.
     */
    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    /**
     * Boxed Integer: null is distinct from 0, so test it with a null-safe comparison rather than
     * by unboxing.
     */
    public Integer getBlacklistStatus() {
        return blacklistStatus;
    }

    public void setBlacklistStatus(Integer blacklistStatus) {
        this.blacklistStatus = blacklistStatus;
    }

    /**
     * The same boxed-Integer rule applies to the enable flag.
     */
    public Integer getEnable() {
        return enable;
    }

    public void setEnable(Integer enable) {
        this.enable = enable;
    }
}
