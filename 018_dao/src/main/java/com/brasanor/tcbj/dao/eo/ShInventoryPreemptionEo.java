/*
 * Holds one inventory preemption record mapped to table sh_inventory_preemption: how much of a SKU
 * a source document reserved in a named virtual warehouse, optionally under an activity. Values go
 * in through setters that assign directly and come out through getters; the static newInstance
 * factory gives an empty object to fill. No method computes or validates anything, so rules on
 * quantity, validity and warehouse choice are not enforced here.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "sh_inventory_preemption")
public class ShInventoryPreemptionEo extends CubeBaseEo {
    /**
     * 原始单据类型
     */
    @Column(name = "source_type")
    private String sourceType;

    /**
     * 原始单据号
     */
    @Column(name = "source_no")
    private String sourceNo;

    /**
     * 指定虚仓标识
     */
    @Column(name = "warehouse_id")
    private Long warehouseId;

    /**
     * 指定虚仓编码
     */
    @Column(name = "warehouse_code")
    private String warehouseCode;

    /**
     * 指定虚仓名称
     */
    @Column(name = "warehouse_name")
    private String warehouseName;

    /**
     * 指定虚仓标识类型
     */
    @Column(name = "warehouse_classify")
    private String warehouseClassify;

    /**
     * 指定虚仓业务类型
     */
    @Column(name = "warehouse_type")
    private String warehouseType;

    /**
     * sku编码
     */
    @Column(name = "sku_code")
    private String skuCode;

    /**
     * sku名称
     */
    @Column(name = "sku_name")
    private String skuName;

    /**
     * 有效标识
     */
    @Column(name = "valid")
    private String valid;

    /**
     * 活动标识
     */
    @Column(name = "activity_id")
    private Long activityId;

    /**
     * 打包类型
     */
    @Column(name = "activity_type")
    private String activityType;

    /**
     * 打包明细标识
     */
    @Column(name = "activity_flag")
    private Integer activityFlag;

    /**
     * 备注
     */
    @Column(name = "remark")
    private String remark;

    /**
     * 预占数量
     */
    @Column(name = "preempt_num")
    private BigDecimal preemptNum;
    /**
     * 外部定单编号
     */
    @Column(name = "external_order_no")
    private String externalOrderNo;

    /**
     * Returns a new object on each call with every field declared here null; it does the same as
     * the implicit public no-arg constructor and adds no set-up.
     */
    public static ShInventoryPreemptionEo newInstance() {
        return new ShInventoryPreemptionEo();
    }

    public String getSourceType() {
        return this.sourceType;
    }

    public String getSourceNo() {
        return this.sourceNo;
    }

    public Long getWarehouseId() {
        return this.warehouseId;
    }

    public String getWarehouseCode() {
        return this.warehouseCode;
    }

    public String getWarehouseName() {
        return this.warehouseName;
    }

    public String getWarehouseClassify() {
        return this.warehouseClassify;
    }

    public String getWarehouseType() {
        return this.warehouseType;
    }

    public String getSkuCode() {
        return this.skuCode;
    }

    public String getSkuName() {
        return this.skuName;
    }

    /**
     * The validity flag is a String rather than a Boolean; its accepted values are not defined in
     * this class.
     */
    public String getValid() {
        return this.valid;
    }

    public Long getActivityId() {
        return this.activityId;
    }

    public String getActivityType() {
        return this.activityType;
    }

    /**
     * Integer flag for the bundle detail; null is possible when unset.
     */
    public Integer getActivityFlag() {
        return this.activityFlag;
    }

    public String getRemark() {
        return this.remark;
    }

    /**
     * Reserved quantity as BigDecimal, so fractions are possible; compare with compareTo, since 5
     * and 5.0 differ under equals.
     */
    public BigDecimal getPreemptNum() {
        return this.preemptNum;
    }

    public String getExternalOrderNo() {
        return externalOrderNo;
    }

    /**
     * final on setter parameters only stops reassignment inside the method body and has no effect
     * on callers.
     */
    public void setSourceType(final String sourceType) {
        this.sourceType = sourceType;
    }

    public void setSourceNo(final String sourceNo) {
        this.sourceNo = sourceNo;
    }

    /**
     * warehouseId, warehouseCode and warehouseName are set separately; changing one leaves the
     * others untouched, so a caller switching warehouses has to set each.
     */
    public void setWarehouseId(final Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public void setWarehouseCode(final String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public void setWarehouseName(final String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public void setWarehouseClassify(final String warehouseClassify) {
        this.warehouseClassify = warehouseClassify;
    }

    public void setWarehouseType(final String warehouseType) {
        this.warehouseType = warehouseType;
    }

    public void setSkuCode(final String skuCode) {
        this.skuCode = skuCode;
    }

    public void setSkuName(final String skuName) {
        this.skuName = skuName;
    }

    public void setValid(final String valid) {
        this.valid = valid;
    }

    public void setActivityId(final Long activityId) {
        this.activityId = activityId;
    }

    public void setActivityType(final String activityType) {
        this.activityType = activityType;
    }

    public void setActivityFlag(final Integer activityFlag) {
        this.activityFlag = activityFlag;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    /**
     * Accepts any value, including null, zero or negative, with no sign or scale check.
     */
    public void setPreemptNum(final BigDecimal preemptNum) {
        this.preemptNum = preemptNum;
    }

    public void setExternalOrderNo(final String externalOrderNo) {
        this.externalOrderNo = externalOrderNo;
    }


}
