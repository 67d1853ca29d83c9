/*
 * Carries one delivery-result order row as a mutable bean of 28 private fields, each read and
 * written only through its own getter and setter, with no validation and nulls accepted. equals,
 * hashCode and toString all read every field through those getters in declaration order, so the
 * three stay in step: a field added to the class has to be added to all three, or equal objects
 * could hash differently or print incompletely. Two instances are equal when every field pair is
 * either both null or equal by the field's own equals. canEqual lets a subclass refuse equality so
 * the relation stays symmetric.
 */
package com.brasanor.tcbj.dao.vo;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Only the implicit no-argument constructor exists, so a caller builds an empty instance and fills
 * it through setters; until a setter runs every field is null, and equals, hashCode and toString
 * all handle that without throwing.
 */
public class DeliveryResultOrderRespVo {
    /**
     * Compared with Long.equals, so two distinct boxed objects holding the same number match,
     * while a null id matches only another null id.
     */
    private Long id;
    private String documentNo;
    private String relevanceNo;
    private String preOrderNo;
    private String externalOrderNo;
    private String businessType;
    private String orderStatus;
    private String warehouseCode;
    private String warehouseName;
    /**
     * The BigDecimal totals compare with BigDecimal.equals, which counts scale: a quantity of 5 on
     * one row and 5.00 on another makes otherwise identical rows unequal.
     */
    private BigDecimal totalQuantity;
    /**
     * Counts held as BigDecimal rather than an integer type can carry a fraction, and nothing in
     * this class rejects one.
     */
    private BigDecimal totalSku;
    private BigDecimal totalCartons;
    private BigDecimal mergeQuantity;
    private String receiveWarehouseName;
    private String receiveWarehouseCode;
    /**
     * java.util.Date is mutable and the setter keeps the caller's reference, so changing that Date
     * object afterwards also changes this row's equality and hash.
     */
    private Date createTime;

    /**
     * The twelve fields from here down follow the same rules as those above and enter equals,
     * hashCode and toString after createTime, in the order declared here.
     */
    private String wmsNo;
    private String wmsOrderNo;
    private String deliveryLogicWarehouseCode;
    private String deliveryLogicWarehouseName;
    private String receiveLogicWarehouseCode;
    private String receiveLogicWarehouseName;
    /**
     * Like createTime, bizDate is a shared mutable Date whose equality is decided to the
     * millisecond.
     */
    private Date bizDate;
    private String noticeNo;
    private String deliveryRemark;
    private String remarkNo;
    private String sellerRemark;
    private String relevanceTableName;

    public Long getId() {
        return id;
    }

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

    public String getBusinessType() {
        return businessType;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    /**
     * BigDecimal is immutable, so handing out the stored reference cannot alter this row.
     */
    public BigDecimal getTotalQuantity() {
        return totalQuantity;
    }

    public BigDecimal getTotalSku() {
        return totalSku;
    }

    public BigDecimal getTotalCartons() {
        return totalCartons;
    }

    public BigDecimal getMergeQuantity() {
        return mergeQuantity;
    }

    public String getReceiveWarehouseName() {
        return receiveWarehouseName;
    }

    public String getReceiveWarehouseCode() {
        return receiveWarehouseCode;
    }

    /**
     * Returns the stored Date itself, so a caller who calls setTime on the result changes this
     * object in place, including its hash.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public String getWmsNo() {
        return wmsNo;
    }

    public String getWmsOrderNo() {
        return wmsOrderNo;
    }

    public String getDeliveryLogicWarehouseCode() {
        return deliveryLogicWarehouseCode;
    }

    public String getDeliveryLogicWarehouseName() {
        return deliveryLogicWarehouseName;
    }

    public String getReceiveLogicWarehouseCode() {
        return receiveLogicWarehouseCode;
    }

    public String getReceiveLogicWarehouseName() {
        return receiveLogicWarehouseName;
    }

    public Date getBizDate() {
        return bizDate;
    }

    public String getNoticeNo() {
        return noticeNo;
    }

    public String getDeliveryRemark() {
        return deliveryRemark;
    }

    public String getRemarkNo() {
        return remarkNo;
    }

    public String getSellerRemark() {
        return sellerRemark;
    }

    public String getRelevanceTableName() {
        return relevanceTableName;
    }

    /**
     * A plain assignment with no null check; the new value counts in equals and hashCode at once,
     * so an instance already held in a HashSet or used as a HashMap key can no longer be found
     * after any setter changes a field.
     */
    public void setId(final Long id) {
        this.id = id;
    }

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

    public void setBusinessType(final String businessType) {
        this.businessType = businessType;
    }

    public void setOrderStatus(final String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setWarehouseCode(final String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public void setWarehouseName(final String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public void setTotalQuantity(final BigDecimal totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public void setTotalSku(final BigDecimal totalSku) {
        this.totalSku = totalSku;
    }

    public void setTotalCartons(final BigDecimal totalCartons) {
        this.totalCartons = totalCartons;
    }

    public void setMergeQuantity(final BigDecimal mergeQuantity) {
        this.mergeQuantity = mergeQuantity;
    }

    public void setReceiveWarehouseName(final String receiveWarehouseName) {
        this.receiveWarehouseName = receiveWarehouseName;
    }

    public void setReceiveWarehouseCode(final String receiveWarehouseCode) {
        this.receiveWarehouseCode = receiveWarehouseCode;
    }

    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setWmsNo(final String wmsNo) {
        this.wmsNo = wmsNo;
    }

    public void setWmsOrderNo(final String wmsOrderNo) {
        this.wmsOrderNo = wmsOrderNo;
    }

    public void setDeliveryLogicWarehouseCode(final String deliveryLogicWarehouseCode) {
        this.deliveryLogicWarehouseCode = deliveryLogicWarehouseCode;
    }

    public void setDeliveryLogicWarehouseName(final String deliveryLogicWarehouseName) {
        this.deliveryLogicWarehouseName = deliveryLogicWarehouseName;
    }

    public void setReceiveLogicWarehouseCode(final String receiveLogicWarehouseCode) {
        this.receiveLogicWarehouseCode = receiveLogicWarehouseCode;
    }

    public void setReceiveLogicWarehouseName(final String receiveLogicWarehouseName) {
        this.receiveLogicWarehouseName = receiveLogicWarehouseName;
    }

    public void setBizDate(final Date bizDate) {
        this.bizDate = bizDate;
    }

    public void setNoticeNo(final String noticeNo) {
        this.noticeNo = noticeNo;
    }

    public void setDeliveryRemark(final String deliveryRemark) {
        this.deliveryRemark = deliveryRemark;
    }

    public void setRemarkNo(final String remarkNo) {
        this.remarkNo = remarkNo;
    }

    public void setSellerRemark(final String sellerRemark) {
        this.sellerRemark = sellerRemark;
    }

    public void setRelevanceTableName(final String relevanceTableName) {
        this.relevanceTableName = relevanceTableName;
    }

    /**
     * Checks identity first as a shortcut, then type, then the other object's canEqual, and
     * finally compares the 28 fields one by one, returning false at the first pair that differs;
     * only when every pair matches does it reach the final true.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // instanceof yields false for null, so equals(null) returns false here without a separate
        // null check, while subclass instances pass on to the canEqual test.
        if (!(o instanceof DeliveryResultOrderRespVo)) return false;
        final DeliveryResultOrderRespVo other = (DeliveryResultOrderRespVo) o;
        // Calling canEqual on the other object rather than on this one keeps equality symmetric:
        // if a subclass narrows canEqual to its own type, base.equals(sub) and sub.equals(base)
        // both return false instead of disagreeing.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // The conditional keeps each comparison null-safe: when this side is null the pair matches
        // only if the other side is null too, otherwise the non-null value's equals decides, so 7L
        // against 7L passes and 7L against null fails.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$documentNo = this.getDocumentNo();
        final Object other$documentNo = other.getDocumentNo();
        if (this$documentNo == null ? other$documentNo != null : !this$documentNo.equals(other$documentNo))
            return false;
        final Object this$relevanceNo = this.getRelevanceNo();
        final Object other$relevanceNo = other.getRelevanceNo();
        if (this$relevanceNo == null ? other$relevanceNo != null : !this$relevanceNo.equals(other$relevanceNo))
            return false;
        final Object this$preOrderNo = this.getPreOrderNo();
        final Object other$preOrderNo = other.getPreOrderNo();
        if (this$preOrderNo == null ? other$preOrderNo != null : !this$preOrderNo.equals(other$preOrderNo))
            return false;
        final Object this$externalOrderNo = this.getExternalOrderNo();
        final Object other$externalOrderNo = other.getExternalOrderNo();
        if (this$externalOrderNo == null ? other$externalOrderNo != null : !this$externalOrderNo.equals(other$externalOrderNo))
            return false;
        final Object this$businessType = this.getBusinessType();
        final Object other$businessType = other.getBusinessType();
        if (this$businessType == null ? other$businessType != null : !this$businessType.equals(other$businessType))
            return false;
        final Object this$orderStatus = this.getOrderStatus();
        final Object other$orderStatus = other.getOrderStatus();
        if (this$orderStatus == null ? other$orderStatus != null : !this$orderStatus.equals(other$orderStatus))
            return false;
        final Object this$warehouseCode = this.getWarehouseCode();
        final Object other$warehouseCode = other.getWarehouseCode();
        if (this$warehouseCode == null ? other$warehouseCode != null : !this$warehouseCode.equals(other$warehouseCode))
            return false;
        final Object this$warehouseName = this.getWarehouseName();
        final Object other$warehouseName = other.getWarehouseName();
        if (this$warehouseName == null ? other$warehouseName != null : !this$warehouseName.equals(other$warehouseName))
            return false;
        final Object this$totalQuantity = this.getTotalQuantity();
        final Object other$totalQuantity = other.getTotalQuantity();
        // BigDecimal.equals weighs value and scale together, so a totalQuantity of 10 against 10.0
        // ends the comparison here with false.
        if (this$totalQuantity == null ? other$totalQuantity != null : !this$totalQuantity.equals(other$totalQuantity))
            return false;
        final Object this$totalSku = this.getTotalSku();
        final Object other$totalSku = other.getTotalSku();
        if (this$totalSku == null ? other$totalSku != null : !this$totalSku.equals(other$totalSku)) return false;
        final Object this$totalCartons = this.getTotalCartons();
        final Object other$totalCartons = other.getTotalCartons();
        if (this$totalCartons == null ? other$totalCartons != null : !this$totalCartons.equals(other$totalCartons))
            return false;
        final Object this$mergeQuantity = this.getMergeQuantity();
        final Object other$mergeQuantity = other.getMergeQuantity();
        if (this$mergeQuantity == null ? other$mergeQuantity != null : !this$mergeQuantity.equals(other$mergeQuantity))
            return false;
        final Object this$receiveWarehouseName = this.getReceiveWarehouseName();
        final Object other$receiveWarehouseName = other.getReceiveWarehouseName();
        if (this$receiveWarehouseName == null ? other$receiveWarehouseName != null : !this$receiveWarehouseName.equals(other$receiveWarehouseName))
            return false;
        final Object this$receiveWarehouseCode = this.getReceiveWarehouseCode();
        final Object other$receiveWarehouseCode = other.getReceiveWarehouseCode();
        if (this$receiveWarehouseCode == null ? other$receiveWarehouseCode != null : !this$receiveWarehouseCode.equals(other$receiveWarehouseCode))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        // Date.equals compares the millisecond instant, so two separate Date objects for the same
        // moment match.
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$wmsNo = this.getWmsNo();
        final Object other$wmsNo = other.getWmsNo();
        if (this$wmsNo == null ? other$wmsNo != null : !this$wmsNo.equals(other$wmsNo)) return false;
        final Object this$wmsOrderNo = this.getWmsOrderNo();
        final Object other$wmsOrderNo = other.getWmsOrderNo();
        if (this$wmsOrderNo == null ? other$wmsOrderNo != null : !this$wmsOrderNo.equals(other$wmsOrderNo))
            return false;
        final Object this$deliveryLogicWarehouseCode = this.getDeliveryLogicWarehouseCode();
        final Object other$deliveryLogicWarehouseCode = other.getDeliveryLogicWarehouseCode();
        if (this$deliveryLogicWarehouseCode == null ? other$deliveryLogicWarehouseCode != null : !this$deliveryLogicWarehouseCode.equals(other$deliveryLogicWarehouseCode))
            return false;
        final Object this$deliveryLogicWarehouseName = this.getDeliveryLogicWarehouseName();
        final Object other$deliveryLogicWarehouseName = other.getDeliveryLogicWarehouseName();
        if (this$deliveryLogicWarehouseName == null ? other$deliveryLogicWarehouseName != null : !this$deliveryLogicWarehouseName.equals(other$deliveryLogicWarehouseName))
            return false;
        final Object this$receiveLogicWarehouseCode = this.getReceiveLogicWarehouseCode();
        final Object other$receiveLogicWarehouseCode = other.getReceiveLogicWarehouseCode();
        if (this$receiveLogicWarehouseCode == null ? other$receiveLogicWarehouseCode != null : !this$receiveLogicWarehouseCode.equals(other$receiveLogicWarehouseCode))
            return false;
        final Object this$receiveLogicWarehouseName = this.getReceiveLogicWarehouseName();
        final Object other$receiveLogicWarehouseName = other.getReceiveLogicWarehouseName();
        if (this$receiveLogicWarehouseName == null ? other$receiveLogicWarehouseName != null : !this$receiveLogicWarehouseName.equals(other$receiveLogicWarehouseName))
            return false;
        final Object this$bizDate = this.getBizDate();
        final Object other$bizDate = other.getBizDate();
        if (this$bizDate == null ? other$bizDate != null : !this$bizDate.equals(other$bizDate)) return false;
        final Object this$noticeNo = this.getNoticeNo();
        final Object other$noticeNo = other.getNoticeNo();
        if (this$noticeNo == null ? other$noticeNo != null : !this$noticeNo.equals(other$noticeNo)) return false;
        final Object this$deliveryRemark = this.getDeliveryRemark();
        final Object other$deliveryRemark = other.getDeliveryRemark();
        if (this$deliveryRemark == null ? other$deliveryRemark != null : !this$deliveryRemark.equals(other$deliveryRemark))
            return false;
        final Object this$remarkNo = this.getRemarkNo();
        final Object other$remarkNo = other.getRemarkNo();
        if (this$remarkNo == null ? other$remarkNo != null : !this$remarkNo.equals(other$remarkNo)) return false;
        final Object this$sellerRemark = this.getSellerRemark();
        final Object other$sellerRemark = other.getSellerRemark();
        if (this$sellerRemark == null ? other$sellerRemark != null : !this$sellerRemark.equals(other$sellerRemark))
            return false;
        final Object this$relevanceTableName = this.getRelevanceTableName();
        final Object other$relevanceTableName = other.getRelevanceTableName();
        if (this$relevanceTableName == null ? other$relevanceTableName != null : !this$relevanceTableName.equals(other$relevanceTableName))
            return false;
        // Reached only when all 28 pairs have matched.
        return true;
    }

    /**
     * Accepts any DeliveryResultOrderRespVo, subclasses included; a subclass can override it to
     * narrow what it may equal, and equals always consults it on the other operand.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof DeliveryResultOrderRespVo;
    }

    /**
     * Folds every field into an int by multiplying the running result by 59 and adding the field's
     * hash, reading the same fields as equals so that equal objects hash alike. With just the
     * first two fields considered and both null, the result goes 1*59+43 = 102, then 102*59+43 =
     * 6061. Across 28 fields the multiplication overflows and wraps silently, which int arithmetic
     * permits without error.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // A null field adds the fixed 43 instead of calling hashCode, so null never throws here
        // and an all-null instance still hashes to the same value every time.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $documentNo = this.getDocumentNo();
        result = result * PRIME + ($documentNo == null ? 43 : $documentNo.hashCode());
        final Object $relevanceNo = this.getRelevanceNo();
        result = result * PRIME + ($relevanceNo == null ? 43 : $relevanceNo.hashCode());
        final Object $preOrderNo = this.getPreOrderNo();
        result = result * PRIME + ($preOrderNo == null ? 43 : $preOrderNo.hashCode());
        final Object $externalOrderNo = this.getExternalOrderNo();
        result = result * PRIME + ($externalOrderNo == null ? 43 : $externalOrderNo.hashCode());
        final Object $businessType = this.getBusinessType();
        result = result * PRIME + ($businessType == null ? 43 : $businessType.hashCode());
        final Object $orderStatus = this.getOrderStatus();
        result = result * PRIME + ($orderStatus == null ? 43 : $orderStatus.hashCode());
        final Object $warehouseCode = this.getWarehouseCode();
        result = result * PRIME + ($warehouseCode == null ? 43 : $warehouseCode.hashCode());
        final Object $warehouseName = this.getWarehouseName();
        result = result * PRIME + ($warehouseName == null ? 43 : $warehouseName.hashCode());
        final Object $totalQuantity = this.getTotalQuantity();
        // BigDecimal.hashCode also depends on scale, matching its equals, so 10 and 10.0 usually
        // give different hashes.
        result = result * PRIME + ($totalQuantity == null ? 43 : $totalQuantity.hashCode());
        final Object $totalSku = this.getTotalSku();
        result = result * PRIME + ($totalSku == null ? 43 : $totalSku.hashCode());
        final Object $totalCartons = this.getTotalCartons();
        result = result * PRIME + ($totalCartons == null ? 43 : $totalCartons.hashCode());
        final Object $mergeQuantity = this.getMergeQuantity();
        result = result * PRIME + ($mergeQuantity == null ? 43 : $mergeQuantity.hashCode());
        final Object $receiveWarehouseName = this.getReceiveWarehouseName();
        result = result * PRIME + ($receiveWarehouseName == null ? 43 : $receiveWarehouseName.hashCode());
        final Object $receiveWarehouseCode = this.getReceiveWarehouseCode();
        result = result * PRIME + ($receiveWarehouseCode == null ? 43 : $receiveWarehouseCode.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $wmsNo = this.getWmsNo();
        result = result * PRIME + ($wmsNo == null ? 43 : $wmsNo.hashCode());
        final Object $wmsOrderNo = this.getWmsOrderNo();
        result = result * PRIME + ($wmsOrderNo == null ? 43 : $wmsOrderNo.hashCode());
        final Object $deliveryLogicWarehouseCode = this.getDeliveryLogicWarehouseCode();
        result = result * PRIME + ($deliveryLogicWarehouseCode == null ? 43 : $deliveryLogicWarehouseCode.hashCode());
        final Object $deliveryLogicWarehouseName = this.getDeliveryLogicWarehouseName();
        result = result * PRIME + ($deliveryLogicWarehouseName == null ? 43 : $deliveryLogicWarehouseName.hashCode());
        final Object $receiveLogicWarehouseCode = this.getReceiveLogicWarehouseCode();
        result = result * PRIME + ($receiveLogicWarehouseCode == null ? 43 : $receiveLogicWarehouseCode.hashCode());
        final Object $receiveLogicWarehouseName = this.getReceiveLogicWarehouseName();
        result = result * PRIME + ($receiveLogicWarehouseName == null ? 43 : $receiveLogicWarehouseName.hashCode());
        final Object $bizDate = this.getBizDate();
        result = result * PRIME + ($bizDate == null ? 43 : $bizDate.hashCode());
        final Object $noticeNo = this.getNoticeNo();
        result = result * PRIME + ($noticeNo == null ? 43 : $noticeNo.hashCode());
        final Object $deliveryRemark = this.getDeliveryRemark();
        result = result * PRIME + ($deliveryRemark == null ? 43 : $deliveryRemark.hashCode());
        final Object $remarkNo = this.getRemarkNo();
        result = result * PRIME + ($remarkNo == null ? 43 : $remarkNo.hashCode());
        final Object $sellerRemark = this.getSellerRemark();
        result = result * PRIME + ($sellerRemark == null ? 43 : $sellerRemark.hashCode());
        final Object $relevanceTableName = this.getRelevanceTableName();
        result = result * PRIME + ($relevanceTableName == null ? 43 : $relevanceTableName.hashCode());
        return result;
    }

    /**
     * Builds one string listing every field as name=value in declaration order, wrapped in the
     * class name and parentheses; concatenation prints an unset field as the word null, so an
     * empty instance prints without error.
     */
    @Override
    public String toString() {
        // Dates render through Date.toString, which uses the JVM's default time zone, and
        // BigDecimals through BigDecimal.toString, which can switch to exponent form such as 1E+3.
        return "DeliveryResultOrderRespVo(id=" + this.getId() + ", documentNo=" + this.getDocumentNo() + ", relevanceNo=" + this.getRelevanceNo() + ", preOrderNo=" + this.getPreOrderNo() + ", externalOrderNo=" + this.getExternalOrderNo() + ", businessType=" + this.getBusinessType() + ", orderStatus=" + this.getOrderStatus() + ", warehouseCode=" + this.getWarehouseCode() + ", warehouseName=" + this.getWarehouseName() + ", totalQuantity=" + this.getTotalQuantity() + ", totalSku=" + this.getTotalSku() + ", totalCartons=" + this.getTotalCartons() + ", mergeQuantity=" + this.getMergeQuantity() + ", receiveWarehouseName=" + this.getReceiveWarehouseName() + ", receiveWarehouseCode=" + this.getReceiveWarehouseCode() + ", createTime=" + this.getCreateTime() + ", wmsNo=" + this.getWmsNo() + ", wmsOrderNo=" + this.getWmsOrderNo() + ", deliveryLogicWarehouseCode=" + this.getDeliveryLogicWarehouseCode() + ", deliveryLogicWarehouseName=" + this.getDeliveryLogicWarehouseName() + ", receiveLogicWarehouseCode=" + this.getReceiveLogicWarehouseCode() + ", receiveLogicWarehouseName=" + this.getReceiveLogicWarehouseName() + ", bizDate=" + this.getBizDate() + ", noticeNo=" + this.getNoticeNo() + ", deliveryRemark=" + this.getDeliveryRemark() + ", remarkNo=" + this.getRemarkNo() + ", sellerRemark=" + this.getSellerRemark() + ", relevanceTableName=" + this.getRelevanceTableName() + ")";
    }
}
