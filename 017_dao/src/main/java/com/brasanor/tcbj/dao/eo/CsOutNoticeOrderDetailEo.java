/*
 * Maps one line of an outbound notice in cs_out_notice_order_detail. A line holds the notice
 * number and its related, ERP pre-order, external and WMS numbers, the material code, name and
 * batch, five quantity figures, a remark and an optional activity id. Each field has a getter and
 * a setter that pass values through untouched, with all getters listed first and the setters after
 * in the same field order.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "cs_out_notice_order_detail")
public class CsOutNoticeOrderDetailEo extends CubeBaseEo {
    /**
     * 出库通知单号
     */
    @Column(name = "document_no")
    private String documentNo;

    /**
     * 关联单号
     */
    @Column(name = "relevance_no")
    private String relevanceNo;

    /**
     * ERP前置订单号
     */
    @Column(name = "pre_order_no")
    private String preOrderNo;

    /**
     * 外部单据号
     */
    @Column(name = "external_order_no")
    private String externalOrderNo;

    /**
     * WMS出入库单据号
     */
    @Column(name = "wms_order_no")
    private String wmsOrderNo;

    /**
     * 商品编码
     */
    @Column(name = "sku_code")
    private String skuCode;

    /**
     * 商品名称
     */
    @Column(name = "sku_name")
    private String skuName;

    /**
     * 批号
     */
    @Column(name = "batch")
    private String batch;

    /**
     * 原计划数量
     */
    @Column(name = "origin_plan_quantity")
    private BigDecimal originPlanQuantity;

    /**
     * 计划数量
     */
    @Column(name = "plan_quantity")
    private BigDecimal planQuantity;

    /**
     * 待处理数量
     */
    @Column(name = "wait_quantity")
    private BigDecimal waitQuantity;

    /**
     * 已处理数量
     */
    @Column(name = "done_quantity")
    private BigDecimal doneQuantity;

    /**
     * 取消数量
     */
    @Column(name = "cancel_quantity")
    private BigDecimal cancelQuantity;

    /**
     * 备注
     */
    @Column(name = "remark")
    private String remark;

	/**
	 * 活动ID
	 */
	@Column(name = "activity_id")
	private Long activityId;
	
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

	/**
	 * originPlanQuantity and planQuantity are separate columns. Changing planQuantity leaves the
	 * original figure as it was, so the two can be compared to see how a plan changed.
	 */
	public BigDecimal getOriginPlanQuantity() {
		return originPlanQuantity;
	}

	public BigDecimal getPlanQuantity() {
		return planQuantity;
	}

	/**
	 * No code here ties the quantities together. With plan 10, setting done to 4 leaves wait at
	 * whatever was last stored, not 6, so callers must update waitQuantity, doneQuantity and
	 * cancelQuantity themselves.
	 */
	public BigDecimal getWaitQuantity() {
		return waitQuantity;
	}

	public BigDecimal getDoneQuantity() {
		return doneQuantity;
	}

	public BigDecimal getCancelQuantity() {
		return cancelQuantity;
	}

	public String getRemark() {
		return remark;
	}

	/**
	 * Returns null when setActivityId was never called, since the field is a Long with no default.
	 */
	public Long getActivityId() {
		return activityId;
	}

	/**
	 * documentNo is the notice number this line belongs to. The setter does not check it against
	 * any header, so a wrong number is stored as given.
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

	/**
	 * The quantity setters accept any BigDecimal, including null, negative values or more decimal
	 * places than the column may hold. No scale or sign is enforced here.
	 */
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

	public void setRemark(final String remark) {
		this.remark = remark;
	}

	public void setActivityId(final Long activityId) {
		this.activityId = activityId;
	}

}
