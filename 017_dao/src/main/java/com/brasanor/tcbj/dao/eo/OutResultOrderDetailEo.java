/*
 * Holds one row of the cs_out_result_order_detail table as a mutable record. Each private field is
 * bound to a column by its @Column name, with a getter and setter that return or store the value
 * unchanged. Getters are grouped before setters. No method touches any field except its own, so
 * the quantity fields are not kept in step with one another, and callers must maintain any
 * relation between them.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * The table string, not the class name, picks the table. Changing it redirects every mapped
 * column.
 */
@Table(
   name = "cs_out_result_order_detail"
)
public class OutResultOrderDetailEo extends CubeBaseEo {
   @Column(
      name = "document_no"
   )
   private String documentNo;
   @Column(
      name = "relevance_no"
   )
   private String relevanceNo;
   @Column(
      name = "pre_order_no"
   )
   private String preOrderNo;
   @Column(
      name = "external_order_no"
   )
   private String externalOrderNo;
   @Column(
      name = "wms_order_no"
   )
   private String wmsOrderNo;
   @Column(
      name = "sku_code"
   )
   private String skuCode;
   @Column(
      name = "sku_name"
   )
   private String skuName;
   @Column(
      name = "batch"
   )
   private String batch;
   /**
    * The quantity fields are BigDecimal, so compare them with compareTo. The equals method also
    * compares scale: 1.0 and 1.00 are equal by compareTo but not by equals.
    */
   @Column(
      name = "origin_plan_quantity"
   )
   private BigDecimal originPlanQuantity;
   @Column(
      name = "plan_quantity"
   )
   private BigDecimal planQuantity;
   @Column(
      name = "wait_quantity"
   )
   private BigDecimal waitQuantity;
   @Column(
      name = "done_quantity"
   )
   private BigDecimal doneQuantity;
   @Column(
      name = "cancel_quantity"
   )
   private BigDecimal cancelQuantity;
   /**
    * Any of these quantities may be null when unset. Arithmetic such as
    * planQuantity.subtract(doneQuantity) throws a NullPointerException if either side is null.
    */
   @Column(
      name = "quantity"
   )
   private BigDecimal quantity;
   @Column(
      name = "remark"
   )
   private String remark;
   /**
    * Boxed Integer, so an unset flag reads back as null rather than 0, and comparisons should use
    * equals.
    */
   @Column(
      name = "init_flag"
   )
   private Integer initFlag;
   @Column(
      name = "item_status"
   )
   private String itemStatus;
   /**
    * These boxed Long identifiers can also be null. Unboxing them without a check throws a
    * NullPointerException.
    */
   @Column(
      name = "activity_id"
   )
   private Long activityId;
   @Column(
      name = "trade_order_item_id"
   )
   private Long tradeOrderItemId;
   /**
    * The setter and getter share the caller's Date instance, so mutating that object changes the
    * stored value.
    */
   @Column(
      name = "produce_time"
   )
   private Date produceTime;
   @Column(
      name = "expire_time"
   )
   private Date expireTime;
   @Column(
      name = "security_code"
   )
   private String securityCode;
   @Column(
      name = "string_code"
   )
   private String stringCode;


   public String getDocumentNo() {
      return this.documentNo;
   }

   public String getRelevanceNo() {
      return this.relevanceNo;
   }

   public String getPreOrderNo() {
      return this.preOrderNo;
   }

   public String getExternalOrderNo() {
      return this.externalOrderNo;
   }

   public String getWmsOrderNo() {
      return this.wmsOrderNo;
   }

   public String getSkuCode() {
      return this.skuCode;
   }

   public String getSkuName() {
      return this.skuName;
   }

   public String getBatch() {
      return this.batch;
   }

   public BigDecimal getOriginPlanQuantity() {
      return this.originPlanQuantity;
   }

   public BigDecimal getPlanQuantity() {
      return this.planQuantity;
   }

   public BigDecimal getWaitQuantity() {
      return this.waitQuantity;
   }

   public BigDecimal getDoneQuantity() {
      return this.doneQuantity;
   }

   public BigDecimal getCancelQuantity() {
      return this.cancelQuantity;
   }

   public BigDecimal getQuantity() {
      return this.quantity;
   }

   public String getRemark() {
      return this.remark;
   }

   public Integer getInitFlag() {
      return this.initFlag;
   }

   public String getItemStatus() {
      return this.itemStatus;
   }

   public Long getActivityId() {
      return this.activityId;
   }

   public Long getTradeOrderItemId() {
      return this.tradeOrderItemId;
   }

   public Date getProduceTime() {
      return this.produceTime;
   }

   public Date getExpireTime() {
      return this.expireTime;
   }

   public String getSecurityCode() {
      return this.securityCode;
   }

   public String getStringCode() {
      return this.stringCode;
   }

   /**
    * The final modifier on these parameters only stops reassignment inside the method. The
    * argument, including null, is stored as given.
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
    * Stores the same BigDecimal object the caller passes. BigDecimal is immutable, so unlike the
    * Date fields, sharing it cannot change the stored value later.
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

   public void setQuantity(final BigDecimal quantity) {
      this.quantity = quantity;
   }

   public void setRemark(final String remark) {
      this.remark = remark;
   }

   public void setInitFlag(final Integer initFlag) {
      this.initFlag = initFlag;
   }

   public void setItemStatus(final String itemStatus) {
      this.itemStatus = itemStatus;
   }

   public void setActivityId(final Long activityId) {
      this.activityId = activityId;
   }

   public void setTradeOrderItemId(final Long tradeOrderItemId) {
      this.tradeOrderItemId = tradeOrderItemId;
   }

   public void setProduceTime(final Date produceTime) {
      this.produceTime = produceTime;
   }

   public void setExpireTime(final Date expireTime) {
      this.expireTime = expireTime;
   }

   public void setSecurityCode(final String securityCode) {
      this.securityCode = securityCode;
   }

   public void setStringCode(final String stringCode) {
      this.stringCode = stringCode;
   }
}
