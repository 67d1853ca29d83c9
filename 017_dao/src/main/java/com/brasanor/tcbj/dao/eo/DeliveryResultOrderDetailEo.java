/*
 * Holds one detail line of a delivery result notice in cs_delivery_result_order_detail: document
 * and related order numbers, SKU and batch, six BigDecimal quantity columns, and a remark,
 * activity id, business type and long code. Each private field is bound to its column by @Column
 * and exposed through an unguarded getter and a setter with a final parameter. The class computes
 * nothing, so any relation among the quantities is kept by whatever fills them.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 出货结果通知单明细
 */
@Table(name = "cs_delivery_result_order_detail")
public class DeliveryResultOrderDetailEo  extends CubeBaseEo {

    /**
     * documentNo, relevanceNo, preOrderNo, externalOrderNo and wmsOrderNo are independent strings,
     * and nothing here links them or requires any of them to be set.
     */
    @Column(name = "document_no")
    private String documentNo;

    @Column(name = "relevance_no")
    private String relevanceNo;

    @Column(name = "pre_order_no")
    private String preOrderNo;

    @Column(name = "external_order_no")
    private String externalOrderNo;

    @Column(name = "wms_order_no")
    private String wmsOrderNo;

    @Column(name = "sku_code")
    private String skuCode;

    @Column(name = "sku_name")
    private String skuName;

    @Column(name = "batch")
    private String batch;

    /**
     * Quantities are BigDecimal and may be null. Compare them with compareTo, not equals, because
     * equals also weighs scale: 5 and 5.00 are unequal under equals, yet compareTo returns 0.
     */
    @Column(name = "origin_plan_quantity")
    private BigDecimal originPlanQuantity;

    @Column(name = "plan_quantity")
    private BigDecimal planQuantity;

    /**
     * Wait, done and cancel quantities are stored apart from the plan quantity, and no sum among
     * them is checked, so a plan of 10 beside 4 waiting and 5 done is stored as is.
     */
    @Column(name = "wait_quantity")
    private BigDecimal waitQuantity;

    @Column(name = "done_quantity")
    private BigDecimal doneQuantity;

    @Column(name = "cancel_quantity")
    private BigDecimal cancelQuantity;

    @Column(name = "quantity")
    private BigDecimal quantity;

    @Column(name = "remark")
    private String remark;

    /**
     * activityId is a Long wrapper, so null stands for no value rather than zero, and unboxing a
     * null into a long throws NullPointerException.
     */
    @Column(name = "activity_id")
    private Long activityId;

    @Column(name = "business_type")
    private String businessType;

    @Column(name = "long_code")
    private String longCode;

    /**
     * Getters return the stored reference directly; String and BigDecimal are immutable, so
     * callers cannot change the entity through what they receive.
     */
    public String getDocumentNo() {
        return documentNo;
    }

    public String getRelevanceNo() {
        return relevanceNo;
    }

    public String getPreOrderNo() {
        return preOrderNo;
    }

    public String getExternalOrderNo() {
        return externalOrderNo;
    }

    public String getWmsOrderNo() {
        return wmsOrderNo;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getBatch() {
        return batch;
    }

    public BigDecimal getOriginPlanQuantity() {
        return originPlanQuantity;
    }

    public BigDecimal getPlanQuantity() {
        return planQuantity;
    }

    public BigDecimal getWaitQuantity() {
        return waitQuantity;
    }

    public BigDecimal getDoneQuantity() {
        return doneQuantity;
    }

    public BigDecimal getCancelQuantity() {
        return cancelQuantity;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    public String getRemark() {
        return remark;
    }

    public Long getActivityId() {
        return activityId;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getLongCode() {
        return longCode;
    }

    /**
     * The final parameters only stop reassignment inside the method. Each setter stores its
     * argument, null included, with no validation.
     */
    public void setDocumentNo(final String documentNo) {
        this.documentNo = documentNo;
    }

    public void setRelevanceNo(final String relevanceNo) {
        this.relevanceNo = relevanceNo;
    }

    public void setPreOrderNo(final String preOrderNo) {
        this.preOrderNo = preOrderNo;
    }

    public void setExternalOrderNo(final String externalOrderNo) {
        this.externalOrderNo = externalOrderNo;
    }

    public void setWmsOrderNo(final String wmsOrderNo) {
        this.wmsOrderNo = wmsOrderNo;
    }

    public void setSkuCode(final String skuCode) {
        this.skuCode = skuCode;
    }

    public void setSkuName(final String skuName) {
        this.skuName = skuName;
    }

    public void setBatch(final String batch) {
        this.batch = batch;
    }

    public void setOriginPlanQuantity(final BigDecimal originPlanQuantity) {
        this.originPlanQuantity = originPlanQuantity;
    }

    public void setPlanQuantity(final BigDecimal planQuantity) {
        this.planQuantity = planQuantity;
    }

    public void setWaitQuantity(final BigDecimal waitQuantity) {
        this.waitQuantity = waitQuantity;
    }

    public void setDoneQuantity(final BigDecimal doneQuantity) {
        this.doneQuantity = doneQuantity;
    }

    public void setCancelQuantity(final BigDecimal cancelQuantity) {
        this.cancelQuantity = cancelQuantity;
    }

    public void setQuantity(final BigDecimal quantity) {
        this.quantity = quantity;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setActivityId(final Long activityId) {
        this.activityId = activityId;
    }

    public void setBusinessType(final String businessType) {
        this.businessType = businessType;
    }

    public void setLongCode(final String longCode) {
        this.longCode = longCode;
    }
}
