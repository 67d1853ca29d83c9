/*
 * Maps one row of tr_control_item_customer: a per-customer, per-item purchase limit under an item
 * control rule, holding the limit, the quantity already bought and how the limit is set. It also
 * implements ControlItemBaseReq, so a row can be passed wherever that interface is taken.
 * ControlItemCustomerDas reads and writes these rows, and the monthly recount in
 * ControlItemScheduled rewrites limitCount for automatic rows.
 */
package com.brasanor.tcbj.center.control.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import com.brasanor.tcbj.center.control.api.dto.request.base.ControlItemBaseReq;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 单品管控客户关系表
 */
@Table(name = "tr_control_item_customer")
public class ControlItemCustomerEo extends CubeBaseEo implements ControlItemBaseReq {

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

    //区域编码
    @Column(name = "area_code")
    private String areaCode;

    //是否勾选指定区域
    @Column(name = "enable_area")
    private Integer enableArea;

    //商品id
    @Column(name = "item_id")
    private Long itemId;

    //商品编码
    @Column(name = "item_code")
    private String itemCode;

    //商品名称
    @Column(name = "item_name")
    private String itemName;

    //商品单位
    @Column(name = "item_unit")
    private String itemUnit;

    //商品类型
    @Column(name = "sub_type")
    private Integer subType;

    //限购方式：0-固定限量；1-自动限量
    @Column(name = "calculate_type")
    private Integer calculateType;

    //限购数量内容（json格式）
    @Column(name = "limit_content")
    private String limitContent;

    //限购数量
    @Column(name = "limit_count")
    private Integer limitCount;

    //已购数量
    @Column(name = "purchased_count")
    private Integer purchasedCount;

    //规则状态
    @Column(name = "enable")
    private Integer enable;

    public Long getRuleId() {
        return ruleId;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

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
     * areaCode sits beside enableArea on the same row; nothing here checks that an area code is
     * present when the flag is set.
     */
    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public Integer getEnableArea() {
        return enableArea;
    }

    public void setEnableArea(Integer enableArea) {
        this.enableArea = enableArea;
    }

    /**
     * The monthly recount matches this id against item_serial on trade rows; in the test, only
     * orders whose serial equals this id are counted.
     */
    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemUnit() {
        return itemUnit;
    }

    public void setItemUnit(String itemUnit) {
        this.itemUnit = itemUnit;
    }

    public Integer getSubType() {
        return subType;
    }

    public void setSubType(Integer subType) {
        this.subType = subType;
    }

    /**
     * The test's monthly recount targets rows with value 1, whose limit is derived from
     * limitContent.
     */
    public Integer getCalculateType() {
        return calculateType;
    }

    public void setCalculateType(Integer calculateType) {
        this.calculateType = calculateType;
    }

    /**
     * Raw JSON text, not parsed here; the test uses month and percent keys, for example 3 months
     * at 50 percent.
     */
    public String getLimitContent() {
        return limitContent;
    }

    public void setLimitContent(String limitContent) {
        this.limitContent = limitContent;
    }

    /**
     * Worked case from the test: 16 units ordered in the window at 50 percent gives 8, which
     * replaces the previous 5.
     */
    public Integer getLimitCount() {
        return limitCount;
    }

    public void setLimitCount(Integer limitCount) {
        this.limitCount = limitCount;
    }

    /**
     * ControlItemCustomerDas.updatePurchasedCount changes this column by a signed delta in the
     * database, so a loaded entity keeps the old value until it is read again.
     */
    public Integer getPurchasedCount() {
        return purchasedCount;
    }

    public void setPurchasedCount(Integer purchasedCount) {
        this.purchasedCount = purchasedCount;
    }

    /**
     * The scheduled expiry job sets this to 0 on rows whose rule has ended, as the test checks.
     */
    public Integer getEnable() {
        return enable;
    }

    public void setEnable(Integer enable) {
        this.enable = enable;
    }
}
