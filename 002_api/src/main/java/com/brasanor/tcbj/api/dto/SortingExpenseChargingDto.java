/*
 * Holds one row of a sorting-fee charging detail report as 59 private fields, each with a public
 * setter and getter that only assign or return the value. Nothing in the class computes, validates
 * or converts a value: quantities, fees and flags are stored exactly as callers supply them. The
 * Swagger annotations document each field and its coded values for the generated API description.
 * Instances come either from the no-argument constructor followed by setters, or from the
 * positional all-fields constructor. The class adds no locking, so one instance should not be
 * filled by several threads at once.
 */
package com.brasanor.tcbj.api.dto;

import com.yunxi.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 分拣计费明细报表传输对象
 * </p>
 */
@ApiModel(value = "SortingExpenseChargingDto", description = "分拣计费明细报表传输对象")
public class SortingExpenseChargingDto extends CanExtensionDto<SortingExpenseChargingDtoExtension> {

    /**
     * Date is mutable, and both the setter and the constructor keep the caller's reference. A
     * caller that later changes its Date object also changes this row's outbound time.
     */
    @ApiModelProperty(name = "outWarehouseTime", value = "出库时间")
    private Date outWarehouseTime;

    @ApiModelProperty(name = "wmsOrderNo", value = "WMS出库单号")
    private String wmsOrderNo;

    @ApiModelProperty(name = "documentNo", value = "出库结果单号")
    private String documentNo;

    @ApiModelProperty(name = "consignmentNo", value = "托运单号")
    private String consignmentNo;

    @ApiModelProperty(name = "businessType", value = "业务类型")
    private String businessType;

    @ApiModelProperty(name = "outLogicWarehouseCode", value = "出库仓编码")
    private String outLogicWarehouseCode;

    @ApiModelProperty(name = "outLogicWarehouseName", value = "出库仓名称")
    private String outLogicWarehouseName;

    @ApiModelProperty(name = "outOrganizationId", value = "调出库存组织id")
    private String outOrganizationId;

    @ApiModelProperty(name = "outOrganizationName", value = "调出库存组织")
    private String outOrganizationName;

    @ApiModelProperty(name = "inLogicWarehouseCode", value = "入库仓编码")
    private String inLogicWarehouseCode;

    @ApiModelProperty(name = "inLogicWarehouseName", value = "入库仓名称")
    private String inLogicWarehouseName;

    @ApiModelProperty(name = "inOrganizationId", value = "调入库存组织id")
    private String inOrganizationId;

    @ApiModelProperty(name = "inOrganizationName", value = "调入库存组织")
    private String inOrganizationName;

    @ApiModelProperty(name = "expenseOrganizationId", value = "费用归属组织id")
    private String expenseOrganizationId;

    @ApiModelProperty(name = "expenseOrganizationName", value = "费用归属组织")
    private String expenseOrganizationName;

    @ApiModelProperty(name = "longCode", value = "商品长编码")
    private String longCode;

    @ApiModelProperty(name = "cargoName", value = "商品名称")
    private String cargoName;

    /**
     * BigDecimal equality depends on scale, so 5.0 and 5.00 are not equal under equals but compare
     * as 0 under compareTo. Code that checks these quantities for equality should use compareTo.
     */
    @ApiModelProperty(name = "doneQuantity", value = "出库数量")
    private BigDecimal doneQuantity;

    /**
     * The two ratios are boxed Long, so either can be null. Unboxing a null into a long, as in
     * bigRatio * 2, throws NullPointerException, so a caller must check for null before doing
     * arithmetic.
     */
    @ApiModelProperty(name = "bigRatio", value = "装箱数")
    private Long bigRatio;

    @ApiModelProperty(name = "smallRatio", value = "小箱瓶数")
    private Long smallRatio;

    /**
     * The box counts are separate fields, and nothing here derives them from doneQuantity or the
     * ratios. A caller that changes the quantity must set these counts itself to keep them in
     * line.
     */
    @ApiModelProperty(name = "bigBoxNum", value = "大箱数量")
    private BigDecimal bigBoxNum;

    @ApiModelProperty(name = "smallBoxNum", value = "小箱数量")
    private BigDecimal smallBoxNum;

    @ApiModelProperty(name = "boxNum", value = "个数")
    private BigDecimal boxNum;

    /**
     * The annotation documents 1 and 2 as the only codes, but the setter accepts any Long or null.
     * Comparing two Long objects with == tests identity and gives true only inside the cached
     * range -128 to 127, so equals or unboxing is the reliable way to compare.
     */
    @ApiModelProperty(name = "adjustType", value = "调整类型；1：增加；2：减少")
    private Long adjustType;

    /**
     * The sign of this amount is not enforced, and nothing here applies adjustType to it. A caller
     * that works out a net fee must read both fields and combine them itself.
     */
    @ApiModelProperty(name = "adjustNum", value = "调整金额")
    private BigDecimal adjustNum;

    @ApiModelProperty(name = "adjustRemarks", value = "调整备注")
    private String adjustRemarks;

    /**
     * Stored independently of adjustNum and apportionFee, so no total is kept consistent by this
     * class.
     */
    @ApiModelProperty(name = "sortingNum", value = "分拣费")
    private BigDecimal sortingNum;

    @ApiModelProperty(name = "importUpdatePerson", value = "最后修改人")
    private String importUpdatePerson;

    /**
     * Like outWarehouseTime, this Date is stored by reference, not copied.
     */
    @ApiModelProperty(name = "importUpdateTime", value = "最后修改时间")
    private Date importUpdateTime;

    @ApiModelProperty(name = "abnormalCauses", value = "异常原因")
    private String abnormalCauses;

    /**
     * The annotation documents 0 and 1, but the field is a boxed Integer that may also hold null
     * or any other int. Unboxing a null into int throws NullPointerException.
     */
    @ApiModelProperty(name = "abnormal", value = "是否异常，0:正常，1异常")
    private Integer abnormal;

    @ApiModelProperty(name = "externalOrderNo", value = "外部单号")
    private String externalOrderNo;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    @ApiModelProperty(name = "endProvince", value = "目的省")
    private String endProvince;

    @ApiModelProperty(name = "endProvinceCode", value = "目的省编码")
    private String endProvinceCode;

    @ApiModelProperty(name = "endCity", value = "目的市")
    private String endCity;

    @ApiModelProperty(name = "endCityCode", value = "目的市编码")
    private String endCityCode;

    @ApiModelProperty(name = "easOrderNo", value = "EAS单号")
    private String easOrderNo;

    @ApiModelProperty(name = "noBillingReason", value = "不计费原因")
    private String noBillingReason;

    /**
     * Boxed Integer with the documented codes 0 and 1; there is no link in code to
     * noBillingReason, so either field can be set without the other.
     */
    @ApiModelProperty(name = "billingFeeFlag", value = "是否计费,0不计费,1计费")
    private Integer billingFeeFlag;

    /**
     * Boxed Integer with the documented codes 0 and 1. Null is a third possible state that callers
     * must treat on their own.
     */
    @ApiModelProperty(name = "placedFlag", value = "是否归档,0未归档,1已归档")
    private Integer placedFlag;

    /**
     * A Long id held as a plain value; the class neither loads nor checks the record it refers to.
     */
    @ApiModelProperty(name = "linkDailyReportId", value = "关联每日发货报表记录id")
    private Long linkDailyReportId;

    @ApiModelProperty(name = "wmsMergeDocumentNo", value = "WMS合单号")
    private String wmsMergeDocumentNo;

    @ApiModelProperty(name = "relevanceNo", value = "业务单号")
    private String relevanceNo;

    @ApiModelProperty(name = "outPhysicsWarehouseName", value = "出库物理仓名称")
    private String outPhysicsWarehouseName;

    @ApiModelProperty(name = "outPhysicsWarehouseCode", value = "出库物理仓编码")
    private String outPhysicsWarehouseCode;

    @ApiModelProperty(name = "outDocumentNo", value = "出库通知单")
    private String outDocumentNo;

    /**
     * Kept separate from doneQuantity; nothing here computes one from the other or checks that
     * they match.
     */
    @ApiModelProperty(name = "allocationQuantity", value = "分摊数量")
    private BigDecimal allocationQuantity;

    /**
     * An amount stored as given. Like the other BigDecimal fields, it should be compared with
     * compareTo when scale may differ.
     */
    @ApiModelProperty(name = "apportionFee", value = "分摊分拣费")
    private BigDecimal apportionFee;

    @ApiModelProperty(name = "billingOrgCode", value = "计费组织编码")
    private String billingOrgCode;

    @ApiModelProperty(name = "billingOrgName", value = "计费组织名称")
    private String billingOrgName;

    /**
     * Boxed Long that stays null until a setter or the constructor supplies a value.
     */
    @ApiModelProperty(name = "feeId", value = "关联主表id")
    private Long feeId;

    /**
     * The annotation names an enum, but the field is a plain String. The compiler cannot check the
     * value against that enum, and costTypeName is not derived from it.
     */
    @ApiModelProperty(name = "costType", value = "计费类型DailyDeliveryReportCostBelongDetailCostTypeEnum")
    private String costType;

    @ApiModelProperty(name = "costTypeName", value = "计费类型名称")
    private String costTypeName;

    /**
     * Boxed Integer with the documented codes 0 and 1; null and other ints are accepted as well.
     */
    @ApiModelProperty(name = "stockApportionFlag", value = "是否股份分摊:0=非股份分摊,1=是股份分摊")
    private Integer stockApportionFlag;

    /**
     * Each setter assigns its argument without checks, so null, empty strings, negative amounts
     * and undocumented codes are all accepted.
     */
    public void setOutWarehouseTime(Date outWarehouseTime) {
        this.outWarehouseTime = outWarehouseTime;
    }

    public void setWmsOrderNo(String wmsOrderNo) {
        this.wmsOrderNo = wmsOrderNo;
    }

    public void setDocumentNo(String documentNo) {
        this.documentNo = documentNo;
    }

    public void setConsignmentNo(String consignmentNo) {
        this.consignmentNo = consignmentNo;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setOutLogicWarehouseCode(String outLogicWarehouseCode) {
        this.outLogicWarehouseCode = outLogicWarehouseCode;
    }

    public void setOutLogicWarehouseName(String outLogicWarehouseName) {
        this.outLogicWarehouseName = outLogicWarehouseName;
    }

    public void setOutOrganizationId(String outOrganizationId) {
        this.outOrganizationId = outOrganizationId;
    }

    public void setOutOrganizationName(String outOrganizationName) {
        this.outOrganizationName = outOrganizationName;
    }

    public void setInLogicWarehouseCode(String inLogicWarehouseCode) {
        this.inLogicWarehouseCode = inLogicWarehouseCode;
    }

    public void setInLogicWarehouseName(String inLogicWarehouseName) {
        this.inLogicWarehouseName = inLogicWarehouseName;
    }

    public void setInOrganizationId(String inOrganizationId) {
        this.inOrganizationId = inOrganizationId;
    }

    public void setInOrganizationName(String inOrganizationName) {
        this.inOrganizationName = inOrganizationName;
    }

    public void setExpenseOrganizationId(String expenseOrganizationId) {
        this.expenseOrganizationId = expenseOrganizationId;
    }

    public void setExpenseOrganizationName(String expenseOrganizationName) {
        this.expenseOrganizationName = expenseOrganizationName;
    }

    public void setLongCode(String longCode) {
        this.longCode = longCode;
    }

    public void setCargoName(String cargoName) {
        this.cargoName = cargoName;
    }

    /**
     * Stores the given BigDecimal reference as is. BigDecimal is immutable, so sharing it with the
     * caller has no side effect.
     */
    public void setDoneQuantity(BigDecimal doneQuantity) {
        this.doneQuantity = doneQuantity;
    }

    public void setBigRatio(Long bigRatio) {
        this.bigRatio = bigRatio;
    }

    public void setSmallRatio(Long smallRatio) {
        this.smallRatio = smallRatio;
    }

    public void setBigBoxNum(BigDecimal bigBoxNum) {
        this.bigBoxNum = bigBoxNum;
    }

    public void setSmallBoxNum(BigDecimal smallBoxNum) {
        this.smallBoxNum = smallBoxNum;
    }

    public void setBoxNum(BigDecimal boxNum) {
        this.boxNum = boxNum;
    }

    /**
     * Accepts any Long, including values outside the codes documented on the field.
     */
    public void setAdjustType(Long adjustType) {
        this.adjustType = adjustType;
    }

    public void setAdjustNum(BigDecimal adjustNum) {
        this.adjustNum = adjustNum;
    }

    public void setAdjustRemarks(String adjustRemarks) {
        this.adjustRemarks = adjustRemarks;
    }

    /**
     * Does not recalculate or adjust any other fee field.
     */
    public void setSortingNum(BigDecimal sortingNum) {
        this.sortingNum = sortingNum;
    }

    public void setImportUpdatePerson(String importUpdatePerson) {
        this.importUpdatePerson = importUpdatePerson;
    }

    /**
     * Keeps the caller's Date object. A copy such as new Date(d.getTime()) would be needed to
     * detach it.
     */
    public void setImportUpdateTime(Date importUpdateTime) {
        this.importUpdateTime = importUpdateTime;
    }

    public void setAbnormalCauses(String abnormalCauses) {
        this.abnormalCauses = abnormalCauses;
    }

    /**
     * No check ties this flag to abnormalCauses; each is set on its own.
     */
    public void setAbnormal(Integer abnormal) {
        this.abnormal = abnormal;
    }

    public void setExternalOrderNo(String externalOrderNo) {
        this.externalOrderNo = externalOrderNo;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setEndProvince(String endProvince) {
        this.endProvince = endProvince;
    }

    public void setEndProvinceCode(String endProvinceCode) {
        this.endProvinceCode = endProvinceCode;
    }

    public void setEndCity(String endCity) {
        this.endCity = endCity;
    }

    public void setEndCityCode(String endCityCode) {
        this.endCityCode = endCityCode;
    }

    public void setEasOrderNo(String easOrderNo) {
        this.easOrderNo = easOrderNo;
    }

    public void setNoBillingReason(String noBillingReason) {
        this.noBillingReason = noBillingReason;
    }

    /**
     * Setting 0 here does not fill noBillingReason, and setting 1 does not clear it.
     */
    public void setBillingFeeFlag(Integer billingFeeFlag) {
        this.billingFeeFlag = billingFeeFlag;
    }

    public void setPlacedFlag(Integer placedFlag) {
        this.placedFlag = placedFlag;
    }

    public void setLinkDailyReportId(Long linkDailyReportId) {
        this.linkDailyReportId = linkDailyReportId;
    }

    public void setWmsMergeDocumentNo(String wmsMergeDocumentNo) {
        this.wmsMergeDocumentNo = wmsMergeDocumentNo;
    }

    public void setRelevanceNo(String relevanceNo) {
        this.relevanceNo = relevanceNo;
    }

    public void setOutPhysicsWarehouseName(String outPhysicsWarehouseName) {
        this.outPhysicsWarehouseName = outPhysicsWarehouseName;
    }

    public void setOutPhysicsWarehouseCode(String outPhysicsWarehouseCode) {
        this.outPhysicsWarehouseCode = outPhysicsWarehouseCode;
    }

    public void setOutDocumentNo(String outDocumentNo) {
        this.outDocumentNo = outDocumentNo;
    }

    public void setAllocationQuantity(BigDecimal allocationQuantity) {
        this.allocationQuantity = allocationQuantity;
    }

    public void setApportionFee(BigDecimal apportionFee) {
        this.apportionFee = apportionFee;
    }

    public void setBillingOrgCode(String billingOrgCode) {
        this.billingOrgCode = billingOrgCode;
    }

    public void setBillingOrgName(String billingOrgName) {
        this.billingOrgName = billingOrgName;
    }

    public void setFeeId(Long feeId) {
        this.feeId = feeId;
    }

    public void setCostType(String costType) {
        this.costType = costType;
    }

    public void setCostTypeName(String costTypeName) {
        this.costTypeName = costTypeName;
    }

    public void setStockApportionFlag(Integer stockApportionFlag) {
        this.stockApportionFlag = stockApportionFlag;
    }

    /**
     * These fields are declared after the setters above; in Java the place of a field declaration
     * within the class does not change its behaviour.
     */
    @ApiModelProperty(name = "transportStyle", value = "承运方式")
    private String transportStyle;

    @ApiModelProperty(name = "transportStyleCode", value = "承运方式编码码")
    private String transportStyleCode;

    public void setTransportStyle(String transportStyle) {
        this.transportStyle = transportStyle;
    }

    public void setTransportStyleCode(String transportStyleCode) {
        this.transportStyleCode = transportStyleCode;
    }

    /**
     * Declared after the transport fields, but initialised only through the setters below or the
     * last two constructor parameters.
     */
    @ApiModelProperty(name = "shipmentEnterpriseCode", value = "物流商编码")
    private String shipmentEnterpriseCode;

    @ApiModelProperty(name = "shipmentEnterpriseName", value = "物流商名称")
    private String shipmentEnterpriseName;

    public void setShipmentEnterpriseCode(String shipmentEnterpriseCode) {
        this.shipmentEnterpriseCode = shipmentEnterpriseCode;
    }

    public void setShipmentEnterpriseName(String shipmentEnterpriseName) {
        this.shipmentEnterpriseName = shipmentEnterpriseName;
    }

    /**
     * Returns the stored Date reference itself. Changing the returned object changes this row.
     */
    public Date getOutWarehouseTime() {
        return outWarehouseTime;
    }

    public String getWmsOrderNo() {
        return wmsOrderNo;
    }

    public String getDocumentNo() {
        return documentNo;
    }

    public String getConsignmentNo() {
        return consignmentNo;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getOutLogicWarehouseCode() {
        return outLogicWarehouseCode;
    }

    public String getOutLogicWarehouseName() {
        return outLogicWarehouseName;
    }

    public String getOutOrganizationId() {
        return outOrganizationId;
    }

    public String getOutOrganizationName() {
        return outOrganizationName;
    }

    public String getInLogicWarehouseCode() {
        return inLogicWarehouseCode;
    }

    public String getInLogicWarehouseName() {
        return inLogicWarehouseName;
    }

    public String getInOrganizationId() {
        return inOrganizationId;
    }

    public String getInOrganizationName() {
        return inOrganizationName;
    }

    public String getExpenseOrganizationId() {
        return expenseOrganizationId;
    }

    public String getExpenseOrganizationName() {
        return expenseOrganizationName;
    }

    public String getLongCode() {
        return longCode;
    }

    public String getCargoName() {
        return cargoName;
    }

    /**
     * May return null when the value was never set, because the field has no default.
     */
    public BigDecimal getDoneQuantity() {
        return doneQuantity;
    }

    public Long getBigRatio() {
        return bigRatio;
    }

    public Long getSmallRatio() {
        return smallRatio;
    }

    public BigDecimal getBigBoxNum() {
        return bigBoxNum;
    }

    public BigDecimal getSmallBoxNum() {
        return smallBoxNum;
    }

    public BigDecimal getBoxNum() {
        return boxNum;
    }

    /**
     * Returns the boxed value. Assigning it to a primitive long when it is null throws
     * NullPointerException.
     */
    public Long getAdjustType() {
        return adjustType;
    }

    public BigDecimal getAdjustNum() {
        return adjustNum;
    }

    public String getAdjustRemarks() {
        return adjustRemarks;
    }

    public BigDecimal getSortingNum() {
        return sortingNum;
    }

    public String getImportUpdatePerson() {
        return importUpdatePerson;
    }

    public Date getImportUpdateTime() {
        return importUpdateTime;
    }

    public String getAbnormalCauses() {
        return abnormalCauses;
    }

    /**
     * Returns null when unset, so a check such as getAbnormal() == 1 unboxes and throws on null.
     */
    public Integer getAbnormal() {
        return abnormal;
    }

    public String getExternalOrderNo() {
        return externalOrderNo;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getEndProvince() {
        return endProvince;
    }

    public String getEndProvinceCode() {
        return endProvinceCode;
    }

    public String getEndCity() {
        return endCity;
    }

    public String getEndCityCode() {
        return endCityCode;
    }

    public String getEasOrderNo() {
        return easOrderNo;
    }

    public String getNoBillingReason() {
        return noBillingReason;
    }

    /**
     * Returns the raw flag, so any non-null value other than 0 or 1 reaches the caller unchanged.
     */
    public Integer getBillingFeeFlag() {
        return billingFeeFlag;
    }

    public Integer getPlacedFlag() {
        return placedFlag;
    }

    public Long getLinkDailyReportId() {
        return linkDailyReportId;
    }

    public String getWmsMergeDocumentNo() {
        return wmsMergeDocumentNo;
    }

    public String getRelevanceNo() {
        return relevanceNo;
    }

    public String getOutPhysicsWarehouseName() {
        return outPhysicsWarehouseName;
    }

    public String getOutPhysicsWarehouseCode() {
        return outPhysicsWarehouseCode;
    }

    public String getOutDocumentNo() {
        return outDocumentNo;
    }

    public BigDecimal getAllocationQuantity() {
        return allocationQuantity;
    }

    public BigDecimal getApportionFee() {
        return apportionFee;
    }

    public String getBillingOrgCode() {
        return billingOrgCode;
    }

    public String getBillingOrgName() {
        return billingOrgName;
    }

    /**
     * Returns null for a row whose parent id was never assigned.
     */
    public Long getFeeId() {
        return feeId;
    }

    public String getCostType() {
        return costType;
    }

    public String getCostTypeName() {
        return costTypeName;
    }

    /**
     * Returns the stored boxed flag with no default applied.
     */
    public Integer getStockApportionFlag() {
        return stockApportionFlag;
    }

    public String getTransportStyle() {
        return transportStyle;
    }

    public String getTransportStyleCode() {
        return transportStyleCode;
    }

    public String getShipmentEnterpriseCode() {
        return shipmentEnterpriseCode;
    }

    /**
     * The last getter; like the others, it returns the field directly and leaves it unchanged.
     */
    public String getShipmentEnterpriseName() {
        return shipmentEnterpriseName;
    }

    /**
     * Takes all 59 fields positionally, in declaration order. Many neighbouring parameters share a
     * type, so swapping two arguments, such as outLogicWarehouseCode and outLogicWarehouseName,
     * compiles silently and stores wrong values.
     */
    public SortingExpenseChargingDto(Date outWarehouseTime, String wmsOrderNo, String documentNo, String consignmentNo, String businessType, String outLogicWarehouseCode, String outLogicWarehouseName, String outOrganizationId, String outOrganizationName, String inLogicWarehouseCode, String inLogicWarehouseName, String inOrganizationId, String inOrganizationName, String expenseOrganizationId, String expenseOrganizationName, String longCode, String cargoName, BigDecimal doneQuantity, Long bigRatio, Long smallRatio, BigDecimal bigBoxNum, BigDecimal smallBoxNum, BigDecimal boxNum, Long adjustType, BigDecimal adjustNum, String adjustRemarks, BigDecimal sortingNum, String importUpdatePerson, Date importUpdateTime, String abnormalCauses, Integer abnormal, String externalOrderNo, String customerName, String endProvince, String endProvinceCode, String endCity, String endCityCode, String easOrderNo, String noBillingReason, Integer billingFeeFlag, Integer placedFlag, Long linkDailyReportId, String wmsMergeDocumentNo, String relevanceNo, String outPhysicsWarehouseName, String outPhysicsWarehouseCode, String outDocumentNo, BigDecimal allocationQuantity, BigDecimal apportionFee, String billingOrgCode, String billingOrgName, Long feeId, String costType, String costTypeName, Integer stockApportionFlag, String transportStyle, String transportStyleCode, String shipmentEnterpriseCode, String shipmentEnterpriseName) {
        // Assignments follow the parameter order, so a new field needs both a parameter in the
        // right place and a matching assignment here.
        this.outWarehouseTime = outWarehouseTime;
        this.wmsOrderNo = wmsOrderNo;
        this.documentNo = documentNo;
        this.consignmentNo = consignmentNo;
        this.businessType = businessType;
        this.outLogicWarehouseCode = outLogicWarehouseCode;
        this.outLogicWarehouseName = outLogicWarehouseName;
        this.outOrganizationId = outOrganizationId;
        this.outOrganizationName = outOrganizationName;
        this.inLogicWarehouseCode = inLogicWarehouseCode;
        this.inLogicWarehouseName = inLogicWarehouseName;
        this.inOrganizationId = inOrganizationId;
        this.inOrganizationName = inOrganizationName;
        this.expenseOrganizationId = expenseOrganizationId;
        this.expenseOrganizationName = expenseOrganizationName;
        this.longCode = longCode;
        this.cargoName = cargoName;
        // The numeric fields are assigned unchanged, and no ratio or box count is derived from
        // doneQuantity.
        this.doneQuantity = doneQuantity;
        this.bigRatio = bigRatio;
        this.smallRatio = smallRatio;
        this.bigBoxNum = bigBoxNum;
        this.smallBoxNum = smallBoxNum;
        this.boxNum = boxNum;
        // The adjustment type and amount are stored side by side, and neither is applied to
        // sortingNum.
        this.adjustType = adjustType;
        this.adjustNum = adjustNum;
        this.adjustRemarks = adjustRemarks;
        this.sortingNum = sortingNum;
        this.importUpdatePerson = importUpdatePerson;
        // The Date arguments are stored by reference, the same as in the setters.
        this.importUpdateTime = importUpdateTime;
        this.abnormalCauses = abnormalCauses;
        this.abnormal = abnormal;
        this.externalOrderNo = externalOrderNo;
        this.customerName = customerName;
        this.endProvince = endProvince;
        this.endProvinceCode = endProvinceCode;
        this.endCity = endCity;
        this.endCityCode = endCityCode;
        this.easOrderNo = easOrderNo;
        this.noBillingReason = noBillingReason;
        this.billingFeeFlag = billingFeeFlag;
        this.placedFlag = placedFlag;
        this.linkDailyReportId = linkDailyReportId;
        this.wmsMergeDocumentNo = wmsMergeDocumentNo;
        this.relevanceNo = relevanceNo;
        this.outPhysicsWarehouseName = outPhysicsWarehouseName;
        this.outPhysicsWarehouseCode = outPhysicsWarehouseCode;
        this.outDocumentNo = outDocumentNo;
        this.allocationQuantity = allocationQuantity;
        // The allocation amount and quantity are copied as given, with no check that they agree
        // with sortingNum.
        this.apportionFee = apportionFee;
        this.billingOrgCode = billingOrgCode;
        this.billingOrgName = billingOrgName;
        this.feeId = feeId;
        this.costType = costType;
        this.costTypeName = costTypeName;
        this.stockApportionFlag = stockApportionFlag;
        // The four fields declared after the setters come last in the parameter list.
        this.transportStyle = transportStyle;
        this.transportStyleCode = transportStyleCode;
        this.shipmentEnterpriseCode = shipmentEnterpriseCode;
        this.shipmentEnterpriseName = shipmentEnterpriseName;
    }

    /**
     * Declaring the all-fields constructor removes Java's implicit default, so this explicit empty
     * constructor is the only way to create an instance without all 59 arguments. Every field
     * starts as null, and the setters fill it afterwards.
     */
    public SortingExpenseChargingDto() {

    }
}
