/*
 * Maps one row of tr_control_gift_customer, attaching a customer to a gift quota rule by ruleId
 * and storing the customer's code, name, type name and region names with the id. It has the same
 * columns as the gift blacklist entity; only the table it maps to differs.
 */
package com.brasanor.tcbj.center.control.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 赠品额度规则客户关系表
 */
@Table(name = "tr_control_gift_customer")
public class TrControlGiftCustomerEo extends CubeBaseEo {

    //关联规则id
    @Column(name = "rule_id")
    private Long ruleId;

    //客户id
    @Column(name = "customer_id")
    private String customerId;

    //客户编码
    @Column(name = "customer_code")
    private String customerCode;

    //客户名称
    @Column(name = "customer_name")
    private String customerName;

    //客户类型
    @Column(name = "customer_type_name")
    private String customerTypeName;

    //客户区域
    @Column(name = "region_names")
    private String regionNames;

    public Long getRuleId() {
        return ruleId;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    /**
     * The id is a String here but a Long in the order control customer table, so values passed
     * between the two need conversion.
     */
    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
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

    public String getCustomerTypeName() {
        return customerTypeName;
    }

    public void setCustomerTypeName(String customerTypeName) {
        this.customerTypeName = customerTypeName;
    }

    /**
     * Region names are stored as one string column rather than as a list.
     */
    public String getRegionNames() {
        return regionNames;
    }

    public void setRegionNames(String regionNames) {
        this.regionNames = regionNames;
    }
}
