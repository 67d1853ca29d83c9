/*
 * Carries the paging and filter criteria for a logistics query as one mutable, serializable
 * object. Callers fill it through setters, or a framework fills it the same way, and consumers
 * read it back through getters. Nothing here validates, defaults or converts any value. Times stay
 * as raw strings, numeric bounds stay as boxed doubles, and lists are held by reference. equals,
 * hashCode and toString are all value-based over the same 25 fields, so two queries with identical
 * criteria compare equal and hash alike.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable so instances can be written out whole. Every field is either a boxed
 * type, a String or a List, so each one can be null, and the class treats null as "criterion not
 * supplied" only in the sense that equals and hashCode handle it without throwing.
 */
public class LogisticsInReportQueryDto implements Serializable {

    /**
     * required = true only marks the field in the generated Swagger model. Nothing in this class
     * rejects a null pageSize, so any enforcement has to happen wherever the object is consumed.
     */
    @ApiModelProperty(name = "pageSize", required = true, value = "分页大小")
    private Integer pageSize;

    /**
     * Boxed Integer, so an omitted page number arrives as null rather than 0. No base (zero or
     * one) is fixed here, and there is no range check against negative values.
     */
    @ApiModelProperty(name = "pageNum", required = true, value = "当前页码")
    private Integer pageNum;

    /**
     * The single-company filter sits alongside logisticsCompanyList. Both are independent fields,
     * and this class does not reconcile them when both are set.
     */
    @ApiModelProperty(name = "logisticsCompany", value = "物流公司")
    private String logisticsCompany;

    @ApiModelProperty(name = "logisticsType", value = "承运方式")
    private String logisticsType;

    @ApiModelProperty(name = "logisticsNo", value = "物流单号")
    private String logisticsNo;

    @ApiModelProperty(name = "wmsNo", value = "WMS单号")
    private String wmsNo;

    @ApiModelProperty(name = "businessType", value = "关联业务类型")
    private String businessType;

    @ApiModelProperty(name = "businessOrderNo", value = "关联业务单号")
    private String businessOrderNo;

    @ApiModelProperty(name = "status", value = "状态")
    private String status;

    /**
     * Start and end times for each date range are plain Strings, parsed nowhere in this class.
     * Their format is whatever the consumer expects, and equals compares them textually, so
     * "2020-01-01" and "2020-1-1" are different queries here.
     */
    @ApiModelProperty(name = "createTimeStart", value = "创建时间开始")
    private String createTimeStart;

    @ApiModelProperty(name = "createTimeEnd", value = "创建时间结束")
    private String createTimeEnd;

    /**
     * Held as a String, although the annotation lists the codes 0, 1 and 2. A caller must send
     * "1", not the number 1. Equality is exact string comparison, so a padded value such as " 1"
     * counts as a different flag.
     */
    @ApiModelProperty(name = "overtimeFlag", value = "是否超时 0异常 1正常 2超时")
    private String overtimeFlag;

    @ApiModelProperty(name = "orderNo", value = "单号")
    private String orderNo;

    /**
     * volumeLeft and volumeRight form a lower and upper bound pair. Either may be null to leave
     * that side open. Nothing checks that left is less than or equal to right, so an inverted pair
     * is stored as given.
     */
    @ApiModelProperty(name = "volumeLeft", value = "体积左值")
    private Double volumeLeft;

    @ApiModelProperty(name = "volumeRight", value = "体积右值")
    private Double volumeRight;

    /**
     * Another lower and upper bound pair with the same rules as the volume bounds: each side is
     * independently nullable, and no ordering between them is enforced.
     */
    @ApiModelProperty(name = "totalQuantityLeft", value = "重量左值")
    private Double totalQuantityLeft;

    @ApiModelProperty(name = "totalQuantityRight", value = "重量右值")
    private Double totalQuantityRight;

    @ApiModelProperty(name = "estimatedTimeStart", value = "预计到达时间开始")
    private String estimatedTimeStart;

    @ApiModelProperty(name = "estimatedTimeEnd", value = "预计到达时间结束")
    private String estimatedTimeEnd;

    @ApiModelProperty(name = "actualArrivalTimeStart", value = "实际到达时间开始")
    private String actualArrivalTimeStart;

    @ApiModelProperty(name = "actualArrivalTimeEnd", value = "实际到达时间结束")
    private String actualArrivalTimeEnd;

    @ApiModelProperty(name = "outPhysicsWarehouseName", value = "物理仓")
    private String outPhysicsWarehouseName;

    /**
     * Unlike overtimeFlag, this coded value is an Integer, so callers pass 1 or 2 as numbers. The
     * annotation documents only those two codes, but any integer or null is accepted.
     */
    @ApiModelProperty(name = "shipmentEnterpriseType", value = "物流商类型 1-物流 2-快递")
    private Integer shipmentEnterpriseType;

    /**
     * Holds several consignment numbers at once, next to the single logisticsNo field. The list is
     * stored by reference, so later changes a caller makes to it are visible through this object.
     */
    @ApiModelProperty(name = "consignmentNoList", value = "物流单号集合")
    private List<String> consignmentNoList;

    /**
     * The only field without an ApiModelProperty annotation, so the Swagger model gives it no
     * description or required flag. It still takes part in equals, hashCode and toString like
     * every other field.
     */
    private List<String> logisticsCompanyList;

    /**
     * Explicit no-argument constructor that leaves every field null. Reflection-based builders can
     * use it to instantiate the object first and then populate it through the setters.
     */
    public LogisticsInReportQueryDto() {
    }

    /**
     * The getters return stored values directly. equals, hashCode and toString read fields only
     * through these getters, so a subclass overriding a getter changes what those methods see.
     */
    public Integer getPageSize() {
        return this.pageSize;
    }

    public Integer getPageNum() {
        return this.pageNum;
    }

    public String getLogisticsCompany() {
        return this.logisticsCompany;
    }

    public String getLogisticsType() {
        return this.logisticsType;
    }

    public String getLogisticsNo() {
        return this.logisticsNo;
    }

    public String getWmsNo() {
        return this.wmsNo;
    }

    public String getBusinessType() {
        return this.businessType;
    }

    public String getBusinessOrderNo() {
        return this.businessOrderNo;
    }

    public String getStatus() {
        return this.status;
    }

    public String getCreateTimeStart() {
        return this.createTimeStart;
    }

    public String getCreateTimeEnd() {
        return this.createTimeEnd;
    }

    public String getOvertimeFlag() {
        return this.overtimeFlag;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public Double getVolumeLeft() {
        return this.volumeLeft;
    }

    public Double getVolumeRight() {
        return this.volumeRight;
    }

    public Double getTotalQuantityLeft() {
        return this.totalQuantityLeft;
    }

    public Double getTotalQuantityRight() {
        return this.totalQuantityRight;
    }

    public String getEstimatedTimeStart() {
        return this.estimatedTimeStart;
    }

    public String getEstimatedTimeEnd() {
        return this.estimatedTimeEnd;
    }

    public String getActualArrivalTimeStart() {
        return this.actualArrivalTimeStart;
    }

    public String getActualArrivalTimeEnd() {
        return this.actualArrivalTimeEnd;
    }

    public String getOutPhysicsWarehouseName() {
        return this.outPhysicsWarehouseName;
    }

    public Integer getShipmentEnterpriseType() {
        return this.shipmentEnterpriseType;
    }

    /**
     * Returns the stored list itself, not a copy. Mutating the returned list changes this query
     * and also its hashCode.
     */
    public List<String> getConsignmentNoList() {
        return this.consignmentNoList;
    }

    /**
     * Same by-reference behaviour as getConsignmentNoList: callers share the list with this
     * object.
     */
    public List<String> getLogisticsCompanyList() {
        return this.logisticsCompanyList;
    }

    /**
     * Setters assign without checks. Passing null clears a criterion, and the last call wins.
     */
    public void setPageSize(final Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNum(final Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setLogisticsCompany(final String logisticsCompany) {
        this.logisticsCompany = logisticsCompany;
    }

    public void setLogisticsType(final String logisticsType) {
        this.logisticsType = logisticsType;
    }

    public void setLogisticsNo(final String logisticsNo) {
        this.logisticsNo = logisticsNo;
    }

    public void setWmsNo(final String wmsNo) {
        this.wmsNo = wmsNo;
    }

    public void setBusinessType(final String businessType) {
        this.businessType = businessType;
    }

    public void setBusinessOrderNo(final String businessOrderNo) {
        this.businessOrderNo = businessOrderNo;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    public void setCreateTimeStart(final String createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public void setCreateTimeEnd(final String createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public void setOvertimeFlag(final String overtimeFlag) {
        this.overtimeFlag = overtimeFlag;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    public void setVolumeLeft(final Double volumeLeft) {
        this.volumeLeft = volumeLeft;
    }

    public void setVolumeRight(final Double volumeRight) {
        this.volumeRight = volumeRight;
    }

    public void setTotalQuantityLeft(final Double totalQuantityLeft) {
        this.totalQuantityLeft = totalQuantityLeft;
    }

    public void setTotalQuantityRight(final Double totalQuantityRight) {
        this.totalQuantityRight = totalQuantityRight;
    }

    public void setEstimatedTimeStart(final String estimatedTimeStart) {
        this.estimatedTimeStart = estimatedTimeStart;
    }

    public void setEstimatedTimeEnd(final String estimatedTimeEnd) {
        this.estimatedTimeEnd = estimatedTimeEnd;
    }

    public void setActualArrivalTimeStart(final String actualArrivalTimeStart) {
        this.actualArrivalTimeStart = actualArrivalTimeStart;
    }

    public void setActualArrivalTimeEnd(final String actualArrivalTimeEnd) {
        this.actualArrivalTimeEnd = actualArrivalTimeEnd;
    }

    public void setOutPhysicsWarehouseName(final String outPhysicsWarehouseName) {
        this.outPhysicsWarehouseName = outPhysicsWarehouseName;
    }

    public void setShipmentEnterpriseType(final Integer shipmentEnterpriseType) {
        this.shipmentEnterpriseType = shipmentEnterpriseType;
    }

    /**
     * Keeps the caller's list reference. If the caller mutates the list after this object has been
     * placed in a HashSet or used as a HashMap key, its hash changes and lookups can miss it.
     */
    public void setConsignmentNoList(final List<String> consignmentNoList) {
        this.consignmentNoList = consignmentNoList;
    }

    /**
     * Stores the reference as given, with the same sharing and hash consequences as
     * setConsignmentNoList.
     */
    public void setLogisticsCompanyList(final List<String> logisticsCompanyList) {
        this.logisticsCompanyList = logisticsCompanyList;
    }

    /**
     * Compares all 25 fields pairwise. Numeric fields go first, then strings, then the two lists;
     * this order affects only which mismatch ends the check early. For each field, two nulls
     * match, exactly one null fails, and otherwise the value's own equals decides.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity short-circuit: comparing an object with itself returns true before any field is
        // read.
        if (o == this) return true;
        if (!(o instanceof LogisticsInReportQueryDto)) return false;
        final LogisticsInReportQueryDto other = (LogisticsInReportQueryDto) o;
        // Symmetry guard: the argument's canEqual must accept this object too. A subclass that
        // overrides canEqual to accept only its own type therefore never equals a plain instance,
        // in either direction.
        if (!other.canEqual(this)) return false;
        final Object this$pageSize = this.getPageSize();
        final Object other$pageSize = other.getPageSize();
        if (this$pageSize == null ? other$pageSize != null : !this$pageSize.equals(other$pageSize)) return false;
        final Object this$pageNum = this.getPageNum();
        final Object other$pageNum = other.getPageNum();
        if (this$pageNum == null ? other$pageNum != null : !this$pageNum.equals(other$pageNum)) return false;
        // Uses Double.equals rather than ==, so two NaN bounds count as equal, while 0.0 and -0.0
        // count as different.
        final Object this$volumeLeft = this.getVolumeLeft();
        final Object other$volumeLeft = other.getVolumeLeft();
        if (this$volumeLeft == null ? other$volumeLeft != null : !this$volumeLeft.equals(other$volumeLeft))
            return false;
        final Object this$volumeRight = this.getVolumeRight();
        final Object other$volumeRight = other.getVolumeRight();
        if (this$volumeRight == null ? other$volumeRight != null : !this$volumeRight.equals(other$volumeRight))
            return false;
        final Object this$totalQuantityLeft = this.getTotalQuantityLeft();
        final Object other$totalQuantityLeft = other.getTotalQuantityLeft();
        if (this$totalQuantityLeft == null ? other$totalQuantityLeft != null : !this$totalQuantityLeft.equals(other$totalQuantityLeft))
            return false;
        final Object this$totalQuantityRight = this.getTotalQuantityRight();
        final Object other$totalQuantityRight = other.getTotalQuantityRight();
        if (this$totalQuantityRight == null ? other$totalQuantityRight != null : !this$totalQuantityRight.equals(other$totalQuantityRight))
            return false;
        final Object this$shipmentEnterpriseType = this.getShipmentEnterpriseType();
        final Object other$shipmentEnterpriseType = other.getShipmentEnterpriseType();
        if (this$shipmentEnterpriseType == null ? other$shipmentEnterpriseType != null : !this$shipmentEnterpriseType.equals(other$shipmentEnterpriseType))
            return false;
        final Object this$logisticsCompany = this.getLogisticsCompany();
        final Object other$logisticsCompany = other.getLogisticsCompany();
        if (this$logisticsCompany == null ? other$logisticsCompany != null : !this$logisticsCompany.equals(other$logisticsCompany))
            return false;
        final Object this$logisticsType = this.getLogisticsType();
        final Object other$logisticsType = other.getLogisticsType();
        if (this$logisticsType == null ? other$logisticsType != null : !this$logisticsType.equals(other$logisticsType))
            return false;
        final Object this$logisticsNo = this.getLogisticsNo();
        final Object other$logisticsNo = other.getLogisticsNo();
        if (this$logisticsNo == null ? other$logisticsNo != null : !this$logisticsNo.equals(other$logisticsNo))
            return false;
        final Object this$wmsNo = this.getWmsNo();
        final Object other$wmsNo = other.getWmsNo();
        if (this$wmsNo == null ? other$wmsNo != null : !this$wmsNo.equals(other$wmsNo)) return false;
        final Object this$businessType = this.getBusinessType();
        final Object other$businessType = other.getBusinessType();
        if (this$businessType == null ? other$businessType != null : !this$businessType.equals(other$businessType))
            return false;
        final Object this$businessOrderNo = this.getBusinessOrderNo();
        final Object other$businessOrderNo = other.getBusinessOrderNo();
        if (this$businessOrderNo == null ? other$businessOrderNo != null : !this$businessOrderNo.equals(other$businessOrderNo))
            return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$createTimeStart = this.getCreateTimeStart();
        final Object other$createTimeStart = other.getCreateTimeStart();
        if (this$createTimeStart == null ? other$createTimeStart != null : !this$createTimeStart.equals(other$createTimeStart))
            return false;
        final Object this$createTimeEnd = this.getCreateTimeEnd();
        final Object other$createTimeEnd = other.getCreateTimeEnd();
        if (this$createTimeEnd == null ? other$createTimeEnd != null : !this$createTimeEnd.equals(other$createTimeEnd))
            return false;
        final Object this$overtimeFlag = this.getOvertimeFlag();
        final Object other$overtimeFlag = other.getOvertimeFlag();
        if (this$overtimeFlag == null ? other$overtimeFlag != null : !this$overtimeFlag.equals(other$overtimeFlag))
            return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final Object this$estimatedTimeStart = this.getEstimatedTimeStart();
        final Object other$estimatedTimeStart = other.getEstimatedTimeStart();
        if (this$estimatedTimeStart == null ? other$estimatedTimeStart != null : !this$estimatedTimeStart.equals(other$estimatedTimeStart))
            return false;
        final Object this$estimatedTimeEnd = this.getEstimatedTimeEnd();
        final Object other$estimatedTimeEnd = other.getEstimatedTimeEnd();
        if (this$estimatedTimeEnd == null ? other$estimatedTimeEnd != null : !this$estimatedTimeEnd.equals(other$estimatedTimeEnd))
            return false;
        final Object this$actualArrivalTimeStart = this.getActualArrivalTimeStart();
        final Object other$actualArrivalTimeStart = other.getActualArrivalTimeStart();
        if (this$actualArrivalTimeStart == null ? other$actualArrivalTimeStart != null : !this$actualArrivalTimeStart.equals(other$actualArrivalTimeStart))
            return false;
        final Object this$actualArrivalTimeEnd = this.getActualArrivalTimeEnd();
        final Object other$actualArrivalTimeEnd = other.getActualArrivalTimeEnd();
        if (this$actualArrivalTimeEnd == null ? other$actualArrivalTimeEnd != null : !this$actualArrivalTimeEnd.equals(other$actualArrivalTimeEnd))
            return false;
        final Object this$outPhysicsWarehouseName = this.getOutPhysicsWarehouseName();
        final Object other$outPhysicsWarehouseName = other.getOutPhysicsWarehouseName();
        if (this$outPhysicsWarehouseName == null ? other$outPhysicsWarehouseName != null : !this$outPhysicsWarehouseName.equals(other$outPhysicsWarehouseName))
            return false;
        // Delegates to List.equals, which for standard lists compares element by element in order.
        // The same numbers in a different order, or with a duplicate added, make the queries
        // unequal.
        final Object this$consignmentNoList = this.getConsignmentNoList();
        final Object other$consignmentNoList = other.getConsignmentNoList();
        if (this$consignmentNoList == null ? other$consignmentNoList != null : !this$consignmentNoList.equals(other$consignmentNoList))
            return false;
        final Object this$logisticsCompanyList = this.getLogisticsCompanyList();
        final Object other$logisticsCompanyList = other.getLogisticsCompanyList();
        if (this$logisticsCompanyList == null ? other$logisticsCompanyList != null : !this$logisticsCompanyList.equals(other$logisticsCompanyList))
            return false;
        // Reached only if every one of the 25 field comparisons passed.
        return true;
    }

    /**
     * Lets subclasses narrow equality. The base version accepts any instance of this class or of a
     * subclass.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof LogisticsInReportQueryDto;
    }

    /**
     * Hashes the same 25 fields, in the same order that equals compares them, so equal objects
     * always get equal hashes. The result depends on current field values, so it changes whenever
     * a setter or a shared list mutation changes a field.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59 and adds the field's hash. A null field
        // adds 43 instead of its hash. Int arithmetic wraps silently on overflow, which only
        // scrambles the value further.
        final int PRIME = 59;
        int result = 1;
        final Object $pageSize = this.getPageSize();
        // Worked example with every field null: start at 1, then 1*59+43 = 102 after pageSize,
        // then 102*59+43 = 6061 after pageNum. The same step repeats for the remaining 23 fields,
        // wrapping past the int range along the way.
        result = result * PRIME + ($pageSize == null ? 43 : $pageSize.hashCode());
        final Object $pageNum = this.getPageNum();
        result = result * PRIME + ($pageNum == null ? 43 : $pageNum.hashCode());
        final Object $volumeLeft = this.getVolumeLeft();
        result = result * PRIME + ($volumeLeft == null ? 43 : $volumeLeft.hashCode());
        final Object $volumeRight = this.getVolumeRight();
        result = result * PRIME + ($volumeRight == null ? 43 : $volumeRight.hashCode());
        final Object $totalQuantityLeft = this.getTotalQuantityLeft();
        result = result * PRIME + ($totalQuantityLeft == null ? 43 : $totalQuantityLeft.hashCode());
        final Object $totalQuantityRight = this.getTotalQuantityRight();
        result = result * PRIME + ($totalQuantityRight == null ? 43 : $totalQuantityRight.hashCode());
        final Object $shipmentEnterpriseType = this.getShipmentEnterpriseType();
        result = result * PRIME + ($shipmentEnterpriseType == null ? 43 : $shipmentEnterpriseType.hashCode());
        final Object $logisticsCompany = this.getLogisticsCompany();
        result = result * PRIME + ($logisticsCompany == null ? 43 : $logisticsCompany.hashCode());
        final Object $logisticsType = this.getLogisticsType();
        result = result * PRIME + ($logisticsType == null ? 43 : $logisticsType.hashCode());
        final Object $logisticsNo = this.getLogisticsNo();
        result = result * PRIME + ($logisticsNo == null ? 43 : $logisticsNo.hashCode());
        final Object $wmsNo = this.getWmsNo();
        result = result * PRIME + ($wmsNo == null ? 43 : $wmsNo.hashCode());
        final Object $businessType = this.getBusinessType();
        result = result * PRIME + ($businessType == null ? 43 : $businessType.hashCode());
        final Object $businessOrderNo = this.getBusinessOrderNo();
        result = result * PRIME + ($businessOrderNo == null ? 43 : $businessOrderNo.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $createTimeStart = this.getCreateTimeStart();
        result = result * PRIME + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
        final Object $createTimeEnd = this.getCreateTimeEnd();
        result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        final Object $overtimeFlag = this.getOvertimeFlag();
        result = result * PRIME + ($overtimeFlag == null ? 43 : $overtimeFlag.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $estimatedTimeStart = this.getEstimatedTimeStart();
        result = result * PRIME + ($estimatedTimeStart == null ? 43 : $estimatedTimeStart.hashCode());
        final Object $estimatedTimeEnd = this.getEstimatedTimeEnd();
        result = result * PRIME + ($estimatedTimeEnd == null ? 43 : $estimatedTimeEnd.hashCode());
        final Object $actualArrivalTimeStart = this.getActualArrivalTimeStart();
        result = result * PRIME + ($actualArrivalTimeStart == null ? 43 : $actualArrivalTimeStart.hashCode());
        final Object $actualArrivalTimeEnd = this.getActualArrivalTimeEnd();
        result = result * PRIME + ($actualArrivalTimeEnd == null ? 43 : $actualArrivalTimeEnd.hashCode());
        final Object $outPhysicsWarehouseName = this.getOutPhysicsWarehouseName();
        result = result * PRIME + ($outPhysicsWarehouseName == null ? 43 : $outPhysicsWarehouseName.hashCode());
        final Object $consignmentNoList = this.getConsignmentNoList();
        // List.hashCode folds in each element in order, so reordering consignment numbers changes
        // the hash, consistent with the order-sensitive equals above.
        result = result * PRIME + ($consignmentNoList == null ? 43 : $consignmentNoList.hashCode());
        final Object $logisticsCompanyList = this.getLogisticsCompanyList();
        result = result * PRIME + ($logisticsCompanyList == null ? 43 : $logisticsCompanyList.hashCode());
        return result;
    }

    /**
     * Builds a readable dump of all 25 fields in their declared order, which differs from the
     * comparison order in equals and hashCode.
     */
    @Override
    public String toString() {
        // String concatenation renders null fields as the text "null". The lists print through
        // their own toString, so a large consignmentNoList makes this string long.
        return "LogisticsInReportQueryDto(pageSize=" + this.getPageSize() + ", pageNum=" + this.getPageNum() + ", logisticsCompany=" + this.getLogisticsCompany() + ", logisticsType=" + this.getLogisticsType() + ", logisticsNo=" + this.getLogisticsNo() + ", wmsNo=" + this.getWmsNo() + ", businessType=" + this.getBusinessType() + ", businessOrderNo=" + this.getBusinessOrderNo() + ", status=" + this.getStatus() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", overtimeFlag=" + this.getOvertimeFlag() + ", orderNo=" + this.getOrderNo() + ", volumeLeft=" + this.getVolumeLeft() + ", volumeRight=" + this.getVolumeRight() + ", totalQuantityLeft=" + this.getTotalQuantityLeft() + ", totalQuantityRight=" + this.getTotalQuantityRight() + ", estimatedTimeStart=" + this.getEstimatedTimeStart() + ", estimatedTimeEnd=" + this.getEstimatedTimeEnd() + ", actualArrivalTimeStart=" + this.getActualArrivalTimeStart() + ", actualArrivalTimeEnd=" + this.getActualArrivalTimeEnd() + ", outPhysicsWarehouseName=" + this.getOutPhysicsWarehouseName() + ", shipmentEnterpriseType=" + this.getShipmentEnterpriseType() + ", consignmentNoList=" + this.getConsignmentNoList() + ", logisticsCompanyList=" + this.getLogisticsCompanyList() + ")";
    }
}
