/*
 * Carries one row of a sorting-fee charging detail report as a flat bean, adding report columns to
 * SortingExpenseChargingDto: document and consignment numbers, outbound and inbound warehouses,
 * goods, box counts, fees and adjustments, abnormal and billing or archive flags, destination, and
 * carrier. Each column is a private field with a plain setter and getter, and no method computes,
 * checks or converts anything, so a getter returns exactly what its setter last received, or null
 * if it was never set. Most fields and their setters carry @JsonProperty with the field's own
 * name, which fixes the JSON key. The carrier, outbound-notice, merge-number and relevance fields
 * have no @JsonProperty, so their keys follow bean naming from the accessors. The Swagger
 * annotations only supply labels for generated API documentation, and the single override,
 * getRelevanceNo, makes callers using the superclass type read this class's relevanceNo field.
 */
package com.brasanor.tcbj.api.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 *
 * 计费明细报表传输
 *
 */
@ApiModel(value = "SortingExpenseChargingReportDto", description = "分拣计费明细报表传输对象")
public class SortingExpenseChargingReportDto extends SortingExpenseChargingDto {


    @JsonProperty("importUpdateTimeStr")
    public void setImportUpdateTimeStr(String importUpdateTimeStr) {
        this.importUpdateTimeStr = importUpdateTimeStr;
    }

    @JsonProperty("importUpdatePerson")
    public void setImportUpdatePerson(String importUpdatePerson) {
        this.importUpdatePerson = importUpdatePerson;
    }

    @JsonProperty("outWarehouseTimeStr")
    public void setOutWarehouseTimeStr(String outWarehouseTimeStr) {
        this.outWarehouseTimeStr = outWarehouseTimeStr;
    }

    @JsonProperty("wmsDocumentNo")
    public void setWmsDocumentNo(String wmsDocumentNo) {
        this.wmsDocumentNo = wmsDocumentNo;
    }

    @JsonProperty("documentNo")
    public void setDocumentNo(String documentNo) {
        this.documentNo = documentNo;
    }

    @JsonProperty("consignmentNo")
    public void setConsignmentNo(String consignmentNo) {
        this.consignmentNo = consignmentNo;
    }

    @JsonProperty("businessType")
    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    @JsonProperty("outWarehouse")
    public void setOutWarehouse(String outWarehouse) {
        this.outWarehouse = outWarehouse;
    }

    @JsonProperty("outOrgName")
    public void setOutOrgName(String outOrgName) {
        this.outOrgName = outOrgName;
    }

    @JsonProperty("inWarehouseCode")
    public void setInWarehouseCode(String inWarehouseCode) {
        this.inWarehouseCode = inWarehouseCode;
    }

    @JsonProperty("inOrgName")
    public void setInOrgName(String inOrgName) {
        this.inOrgName = inOrgName;
    }

    @JsonProperty("costAttribution")
    public void setCostAttribution(String costAttribution) {
        this.costAttribution = costAttribution;
    }

    @JsonProperty("costAttributionCode")
    public void setCostAttributionCode(String costAttributionCode) {
        this.costAttributionCode = costAttributionCode;
    }

    @JsonProperty("goodsLongCode")
    public void setGoodsLongCode(String goodsLongCode) {
        this.goodsLongCode = goodsLongCode;
    }

    @JsonProperty("goodsName")
    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    /**
     * The quantity is kept as text and never parsed here. For example, "12" is stored and returned
     * as "12", and a non-numeric string such as "12 pcs" passes through unchecked, so any
     * arithmetic is left to whoever reads the getter.
     */
    @JsonProperty("outQuantity")
    public void setOutQuantity(String outQuantity) {
        this.outQuantity = outQuantity;
    }

    @JsonProperty("packageNum")
    public void setPackageNum(String packageNum) {
        this.packageNum = packageNum;
    }

    @JsonProperty("smallPackageNum")
    public void setSmallPackageNum(String smallPackageNum) {
        this.smallPackageNum = smallPackageNum;
    }

    /**
     * The large and small box counts are independent strings. Nothing in this class derives them
     * from outQuantity, packageNum or smallPackageNum, or checks them against those values, so
     * each must be filled by the caller.
     */
    @JsonProperty("largeBox")
    public void setLargeBox(String largeBox) {
        this.largeBox = largeBox;
    }

    @JsonProperty("smallBox")
    public void setSmallBox(String smallBox) {
        this.smallBox = smallBox;
    }

    @JsonProperty("number")
    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * The boxed Long lets a row leave the adjustment type unset. The field then stays null rather
     * than 0, and callers unboxing getAdjustType must handle that case.
     */
    @JsonProperty("adjustType")
    public void setAdjustType(Long adjustType) {
        this.adjustType = adjustType;
    }

    /**
     * The adjustment amount is text like the other money columns, so precision and sign are
     * whatever the caller wrote. No BigDecimal or double conversion happens in this class.
     */
    @JsonProperty("platformAdjustAmount")
    public void setPlatformAdjustAmount(String platformAdjustAmount) {
        this.platformAdjustAmount = platformAdjustAmount;
    }

    @JsonProperty("remark")
    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * The total sorting fee is stored as given and is not computed from the box counts or the
     * adjustment amount. A caller that changes those columns must also set this one itself.
     */
    @JsonProperty("totalSortingFee")
    public void setTotalSortingFee(String totalSortingFee) {
        this.totalSortingFee = totalSortingFee;
    }

    /**
     * This property is separate from inWarehouseCode, even though both fields carry the same
     * Swagger label. Each has its own JSON key and setter, and setting one leaves the other
     * unchanged.
     */
    @JsonProperty("inWarehouse")
    public void setInWarehouse(String inWarehouse) {
        this.inWarehouse = inWarehouse;
    }

    /**
     * The flag is a boxed Integer, so absent input gives null rather than 0. Its label lists 0 and
     * 1, but the setter accepts any integer without checking it.
     */
    @JsonProperty("abnormal")
    public void setAbnormal(Integer abnormal) {
        this.abnormal = abnormal;
    }

    @JsonProperty("abnormalCauses")
    public void setAbnormalCauses(String abnormalCauses) {
        this.abnormalCauses = abnormalCauses;
    }

    /**
     * The abnormal count is a nullable Long and is not tied to the abnormal flag. A row can carry
     * a count while the flag is 0 or null, because nothing here keeps the two in step.
     */
    @JsonProperty("abnormalNum")
    public void setAbnormalNum(Long abnormalNum) {
        this.abnormalNum = abnormalNum;
    }

    @JsonProperty("externalOrderNo")
    public void setExternalOrderNo(String externalOrderNo) {
        this.externalOrderNo = externalOrderNo;
    }

    @JsonProperty("customerName")
    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    @JsonProperty("endProvince")
    public void setEndProvince(String endProvince) {
        this.endProvince = endProvince;
    }

    @JsonProperty("endProvinceCode")
    public void setEndProvinceCode(String endProvinceCode) {
        this.endProvinceCode = endProvinceCode;
    }

    @JsonProperty("endCity")
    public void setEndCity(String endCity) {
        this.endCity = endCity;
    }

    @JsonProperty("endCityCode")
    public void setEndCityCode(String endCityCode) {
        this.endCityCode = endCityCode;
    }

    /**
     * The reason text is independent of billingFeeFlag. Setting the flag to 1 does not clear a
     * reason stored earlier, so a caller reusing a row must reset this field itself.
     */
    @JsonProperty("noBillingReason")
    public void setNoBillingReason(String noBillingReason) {
        this.noBillingReason = noBillingReason;
    }

    /**
     * The label documents 0 and 1, but no range is enforced. Null means the flag was never set,
     * which differs from an explicit 0.
     */
    @JsonProperty("billingFeeFlag")
    public void setBillingFeeFlag(Integer billingFeeFlag) {
        this.billingFeeFlag = billingFeeFlag;
    }

    /**
     * The archive flag works like billingFeeFlag: it is a nullable Integer whose labelled values
     * are 0 and 1 but are not checked, and it changes only through this setter.
     */
    @JsonProperty("placedFlag")
    public void setPlacedFlag(Integer placedFlag) {
        this.placedFlag = placedFlag;
    }

    /**
     * Each getter in this block returns its field directly, with no defaulting or formatting. A
     * column that was never set comes back as null, and a caller that concatenates or parses it
     * must allow for that.
     */
    public String getImportUpdateTimeStr() {
        return importUpdateTimeStr;
    }

    public String getImportUpdatePerson() {
        return importUpdatePerson;
    }

    public String getOutWarehouseTimeStr() {
        return outWarehouseTimeStr;
    }

    public String getWmsDocumentNo() {
        return wmsDocumentNo;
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

    public String getOutWarehouse() {
        return outWarehouse;
    }

    public String getOutOrgName() {
        return outOrgName;
    }

    public String getInWarehouseCode() {
        return inWarehouseCode;
    }

    public String getInOrgName() {
        return inOrgName;
    }

    public String getCostAttribution() {
        return costAttribution;
    }

    public String getCostAttributionCode() {
        return costAttributionCode;
    }

    public String getGoodsLongCode() {
        return goodsLongCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getOutQuantity() {
        return outQuantity;
    }

    public String getPackageNum() {
        return packageNum;
    }

    public String getSmallPackageNum() {
        return smallPackageNum;
    }

    public String getLargeBox() {
        return largeBox;
    }

    public String getSmallBox() {
        return smallBox;
    }

    public String getNumber() {
        return number;
    }

    public Long getAdjustType() {
        return adjustType;
    }

    public String getPlatformAdjustAmount() {
        return platformAdjustAmount;
    }

    public String getRemark() {
        return remark;
    }

    public String getTotalSortingFee() {
        return totalSortingFee;
    }

    public String getInWarehouse() {
        return inWarehouse;
    }

    public Integer getAbnormal() {
        return abnormal;
    }

    public String getAbnormalCauses() {
        return abnormalCauses;
    }

    public Long getAbnormalNum() {
        return abnormalNum;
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

    public String getNoBillingReason() {
        return noBillingReason;
    }

    public Integer getBillingFeeFlag() {
        return billingFeeFlag;
    }

    public Integer getPlacedFlag() {
        return placedFlag;
    }

    /**
     * The fields are declared after the accessors that use them, which Java permits for instance
     * fields. Like every other field here, they start as null, because the class has no
     * initialisers or constructor.
     */
    @ApiModelProperty(name = "importUpdateTimeStr", value = "最后修改时间")
    @JsonProperty("importUpdateTimeStr")
    private String importUpdateTimeStr;

    @ApiModelProperty(name = "importUpdatePerson", value = "最后修改人")
    @JsonProperty("importUpdatePerson")
    private String importUpdatePerson;

    @ApiModelProperty(name = "outWarehouseTimeStr", value = "出库日期")
    @JsonProperty("outWarehouseTimeStr")
    private String outWarehouseTimeStr;

    @ApiModelProperty(name = "wmsDocumentNo", value = "WMS出库单号")
    @JsonProperty("wmsDocumentNo")
    private String wmsDocumentNo;

    @ApiModelProperty(name = "documentNo", value = "出库结果单号")
    @JsonProperty("documentNo")
    private String documentNo;

    @ApiModelProperty(name = "consignmentNo", value = "托运单号")
    @JsonProperty("consignmentNo")
    private String consignmentNo;

    @ApiModelProperty(name = "businessType", value = "业务类型")
    @JsonProperty("businessType")
    private String businessType;

    @ApiModelProperty(name = "outWarehouse", value = "调出仓")
    @JsonProperty("outWarehouse")
    private String outWarehouse;

    @ApiModelProperty(name = "outOrgName", value = "调出库存组织")
    @JsonProperty("outOrgName")
    private String outOrgName;

    @ApiModelProperty(name = "inWarehouseCode", value = "调入仓")
    @JsonProperty("inWarehouseCode")
    private String inWarehouseCode;

    @ApiModelProperty(name = "inOrgName", value = "调入库存组织")
    @JsonProperty("inOrgName")
    private String inOrgName;

    @ApiModelProperty(name = "costAttribution", value = "费用归属")
    @JsonProperty("costAttribution")
    private String costAttribution;

    @ApiModelProperty(name = "costAttributionCode", value = "费用归属编码")
    @JsonProperty("costAttributionCode")
    private String costAttributionCode;

    @ApiModelProperty(name = "goodsLongCode", value = "商品长编码")
    @JsonProperty("goodsLongCode")
    private String goodsLongCode;

    @ApiModelProperty(name = "goodsName", value = "商品名称")
    @JsonProperty("goodsName")
    private String goodsName;

    @ApiModelProperty(name = "outQuantity", value = "出库数量")
    @JsonProperty("outQuantity")
    private String outQuantity;

    @ApiModelProperty(name = "packageNum", value = "装箱数")
    @JsonProperty("packageNum")
    private String packageNum;

    @ApiModelProperty(name = "smallPackageNum", value = "小箱瓶数")
    @JsonProperty("smallPackageNum")
    private String smallPackageNum;

    @ApiModelProperty(name = "largeBox", value = "大箱")
    @JsonProperty("largeBox")
    private String largeBox;

    @ApiModelProperty(name = "smallBox", value = "小箱")
    @JsonProperty("smallBox")
    private String smallBox;

    @ApiModelProperty(name = "number", value = "个数")
    @JsonProperty("number")
    private String number;

    @ApiModelProperty(name = "adjustType", value = "调整类型")
    @JsonProperty("adjustType")
    private Long adjustType;

    @ApiModelProperty(name = "platformAdjustAmount", value = "调整金额")
    @JsonProperty("platformAdjustAmount")
    private String platformAdjustAmount;

    @ApiModelProperty(name = "remark", value = "备注")
    @JsonProperty("remark")
    private String remark;

    @ApiModelProperty(name = "totalSortingFee", value = "合计分拣费")
    @JsonProperty("totalSortingFee")
    private String totalSortingFee;

    @ApiModelProperty(name = "inWarehouse", value = "调入仓")
    @JsonProperty("inWarehouse")
    private String inWarehouse;

    @ApiModelProperty(name = "abnormal", value = "是否异常，0:正常，1异常")
    @JsonProperty("abnormal")
    private Integer abnormal;

    /**
     * The causes text is a separate free-form string from the integer abnormal flag, and the two
     * can be set in any combination.
     */
    @ApiModelProperty(name = "abnormalCauses", value = "是否异常，0:正常，1异常")
    @JsonProperty("abnormalCauses")
    private String abnormalCauses;

    @ApiModelProperty(name = "abnormalNum", value = "异常数量")
    @JsonProperty("abnormalNum")
    private Long abnormalNum;

    @ApiModelProperty(name = "externalOrderNo", value = "外部单号")
    @JsonProperty("externalOrderNo")
    private String externalOrderNo;

    private String relevanceNo;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    @JsonProperty("customerName")
    private String customerName;

    @ApiModelProperty(name = "endProvince", value = "目的省")
    @JsonProperty("endProvince")
    private String endProvince;

    @ApiModelProperty(name = "endProvinceCode", value = "目的省编码")
    @JsonProperty("endProvinceCode")
    private String endProvinceCode;

    @ApiModelProperty(name = "endCity", value = "目的市")
    @JsonProperty("endCity")
    private String endCity;

    @ApiModelProperty(name = "endCityCode", value = "目的市编码")
    @JsonProperty("endCityCode")
    private String endCityCode;

    @ApiModelProperty(name = "noBillingReason", value = "不计费原因")
    @JsonProperty("noBillingReason")
    private String noBillingReason;

    @ApiModelProperty(name = "billingFeeFlag", value = "是否计费,0不计费,1计费")
    @JsonProperty("billingFeeFlag")
    private Integer billingFeeFlag;

    @ApiModelProperty(name = "placedFlag", value = "是否归档,0未归档,1已归档")
    @JsonProperty("placedFlag")
    private Integer placedFlag;

    @ApiModelProperty(name = "transportStyle", value = "承运方式")
    private String transportStyle;

    @ApiModelProperty(name = "transportStyleCode", value = "承运方式编码码")
    private String transportStyleCode;

    @ApiModelProperty(name = "shipmentEnterpriseCode", value = "物流商编码")
    private String shipmentEnterpriseCode;

    /**
     * The joinMergeDocumentNo accessors appear here, ahead of the field declared with the other
     * merge numbers below. Placement within a Java class does not affect which field they read and
     * write.
     */
    public void setJoinMergeDocumentNo(String joinMergeDocumentNo) {
        this.joinMergeDocumentNo = joinMergeDocumentNo;
    }

    public String getJoinMergeDocumentNo() {
        return joinMergeDocumentNo;
    }

    @ApiModelProperty(name = "shipmentEnterpriseName", value = "物流商名称")
    private String shipmentEnterpriseName;

    public String getTransportStyle() {
        return transportStyle;
    }

    public String getTransportStyleCode() {
        return transportStyleCode;
    }

    public String getShipmentEnterpriseCode() {
        return shipmentEnterpriseCode;
    }

    public String getShipmentEnterpriseName() {
        return shipmentEnterpriseName;
    }

    public void setTransportStyle(String transportStyle) {
        this.transportStyle = transportStyle;
    }

    public void setTransportStyleCode(String transportStyleCode) {
        this.transportStyleCode = transportStyleCode;
    }

    public void setShipmentEnterpriseCode(String shipmentEnterpriseCode) {
        this.shipmentEnterpriseCode = shipmentEnterpriseCode;
    }

    public void setShipmentEnterpriseName(String shipmentEnterpriseName) {
        this.shipmentEnterpriseName = shipmentEnterpriseName;
    }

    /**
     * The outbound notice number is a separate column from documentNo and wmsDocumentNo. Each of
     * the three is set and read on its own, with no cross-check.
     */
    @ApiModelProperty(name = "outDocumentNo", value = "出库通知单号")
    private String outDocumentNo;
    @ApiModelProperty(name = "outPhysicsWarehouseName", value = "出库物理仓")
    private String outPhysicsWarehouseName;
    /**
     * The WMS merge number and the joined merge number are two independent strings, and nothing
     * here requires one to match or imply the other.
     */
    @ApiModelProperty(name = "wmsMergeDocumentNo", value = "wms合单号")
    private String wmsMergeDocumentNo;
    @ApiModelProperty(name = "joinMergeDocumentNo", value = "加入合单号")
    private String joinMergeDocumentNo;

    public String getOutDocumentNo() {
        return outDocumentNo;
    }

    public void setOutDocumentNo(String outDocumentNo) {
        this.outDocumentNo = outDocumentNo;
    }

    public String getOutPhysicsWarehouseName() {
        return outPhysicsWarehouseName;
    }

    public void setOutPhysicsWarehouseName(String outPhysicsWarehouseName) {
        this.outPhysicsWarehouseName = outPhysicsWarehouseName;
    }

    public String getWmsMergeDocumentNo() {
        return wmsMergeDocumentNo;
    }

    public void setWmsMergeDocumentNo(String wmsMergeDocumentNo) {
        this.wmsMergeDocumentNo = wmsMergeDocumentNo;
    }

    /**
     * This setter writes the field declared in this class. Because getRelevanceNo is overridden
     * below, a value set here is what any caller reading through the superclass type receives.
     */
    public void setRelevanceNo(String relevanceNo) {
        this.relevanceNo = relevanceNo;
    }

    /**
     * The override sends every getRelevanceNo call on this object, including calls made through a
     * SortingExpenseChargingDto reference, to this class's own relevanceNo field.
     */
    @Override
    public String getRelevanceNo() {
        return relevanceNo;
    }
}
