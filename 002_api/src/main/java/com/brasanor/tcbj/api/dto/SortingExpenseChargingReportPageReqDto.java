/*
 * Holds the filters a client sends to page through the sorting-charging detail report. It adds
 * bookkeeping month, outbound date range, document, warehouse, organization, goods, destination,
 * carrier and billing filters to the inherited paging request. Jackson fills it from JSON by the
 * annotated property names, through the public setters or the annotated fields, and Swagger shows
 * each property with its label. The class holds no logic: every setter stores its argument
 * unchanged and every getter returns it, so format, range and null handling fall to whoever reads
 * the object. Five setter/getter pairs override accessors declared in the parent type, so code
 * that holds the parent type reads and writes the values kept in this class's fields.
 */
package com.brasanor.tcbj.api.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * @Description 分拣计费明细报表分页查询对象
 */
@ApiModel(value = "SortingExpenseChargingReportPageReqDto", description = "分拣计费明细报表分页查询对象")
public class SortingExpenseChargingReportPageReqDto extends SortingExpenseChargingPageReqDto {

    /**
     * The month is a plain String that nothing here parses or checks. Setting it does not fill the
     * two formatted start and end fields below, which are stored separately.
     */
    @ApiModelProperty(name = "bookkeepingMonth", value = "记账月份")
    private String bookkeepingMonth;

    /**
     * The class never derives this value from bookkeepingMonth. It stays null unless set directly
     * or through the all-arguments constructor.
     */
    @ApiModelProperty(name = "bookkeepingMonthStartTime", value = "记账月份格式化开始时间")
    private String bookkeepingMonthStartTime;

    @ApiModelProperty(name = "bookkeepingMonthEndTime", value = "记账月份格式化结束时间")
    private String bookkeepingMonthEndTime;

    /**
     * The outbound date bounds are free-form Strings. No check here makes sure either is a valid
     * date or that the start comes before the end.
     */
    @JsonProperty("outWarehouseStartTime")
    @ApiModelProperty(name = "outWarehouseStartTime", value = "出库日期开始日期")
    private String outWarehouseStartTime;

    @JsonProperty("outWarehouseEndTime")
    @ApiModelProperty(name = "outWarehouseEndTime", value = "出库日期结束日期")
    private String outWarehouseEndTime;

    @JsonProperty("wmsDocumentNo")
    @ApiModelProperty(name = "wmsDocumentNo", value = "WMS出库单号")
    private String wmsDocumentNo;

    @JsonProperty("documentNo")
    @ApiModelProperty(name = "documentNo", value = "出库结果单号")
    private String documentNo;

    @JsonProperty("businessType")
    @ApiModelProperty(name = "businessType", value = "业务类型")
    private String businessType;

    @JsonProperty("outWarehouseCode")
    @ApiModelProperty(name = "outWarehouseCode", value = "调出仓")
    private String outWarehouseCode;

    @JsonProperty("costAttributionCode")
    @ApiModelProperty(name = "costAttributionCode", value = "费用归属")
    private String costAttributionCode;

    @JsonProperty("goodsLongCode")
    @ApiModelProperty(name = "goodsLongCode", value = "商品长编码")
    private String goodsLongCode;

    @JsonProperty("goodsName")
    @ApiModelProperty(name = "goodsName", value = "商品名称")
    private String goodsName;

    @JsonProperty("outOrgName")
    @ApiModelProperty(name = "outOrgName", value = "调出库存组织")
    private String outOrgName;

    @JsonProperty("inWarehouseCode")
    @ApiModelProperty(name = "inWarehouseCode", value = "调入仓")
    private String inWarehouseCode;

    @JsonProperty("inOrgName")
    @ApiModelProperty(name = "inOrgName", value = "调入库存组织")
    private String inOrgName;

    /**
     * This is a String rather than a Boolean, so whatever text the client sends is kept as is and
     * its meaning is left to the reader.
     */
    @JsonProperty("isAbnormal")
    @ApiModelProperty(name = "isAbnormal", value = "是否异常")
    private String isAbnormal;

    @JsonProperty("outOrgNameCode")
    @ApiModelProperty(name = "outOrgNameCode", value = "调出库组织")
    private String outOrgNameCode;

    @JsonProperty("inOrgNameCode")
    @ApiModelProperty(name = "inOrgNameCode", value = "调入库存组织编码")
    private String inOrgNameCode;

    /**
     * A list filter left out of the JSON stays null. An empty list and a null list are different
     * values here, and the class does not turn one into the other.
     */
    @ApiModelProperty(name = "outPhysicsWarehouseNameList", value = "调出物理仓名称集合")
    private List<String> outPhysicsWarehouseNameList;

    @ApiModelProperty(name = "outPhysicsWarehouseCodeList", value = "调出物理仓编码集合")
    private List<String> outPhysicsWarehouseCodeList;

    @ApiModelProperty(name = "transportStyleList", value = "承运方式名称集合")
    private List<String> transportStyleList;

    @ApiModelProperty(name = "customerNameList", value = "客户名称集合")
    private List<String> customerNameList;

    @JsonProperty("endProvinceCode")
    @ApiModelProperty(name = "endProvinceCode", value = "目的省")
    private String endProvinceCode;

    @JsonProperty("endCityCode")
    @ApiModelProperty(name = "endCityCode", value = "目的市")
    private String endCityCode;

    @ApiModelProperty(name = "outDocumentNoList", value = "出库通知单集合")
    private List<String> outDocumentNoList;

    @ApiModelProperty(name = "costTypeList", value = "计费类型集合")
    private List<String> costTypeList;

    @ApiModelProperty(name = "billingOrgList", value = "计费组织集合")
    private List<String> billingOrgList;

    /**
     * Per its label, 0 means not charged and 1 means charged. As an Integer it can also be null,
     * and nothing in this class limits it to those two values.
     */
    @ApiModelProperty(name = "billingFeeFlag", value = "是否计费,0不计费,1计费")
    private Integer billingFeeFlag;

    /**
     * A nullable Long that only passes through this object; no method in this class reads or
     * compares it.
     */
    @ApiModelProperty(name = "maxId", value = "排序最大Id")
    private Long maxId;

    @ApiModelProperty(name = "shipmentEnterpriseCodeList", value = "物流公司编码集合")
    private List<String> shipmentEnterpriseCodeList;

    public void setBookkeepingMonth(final String bookkeepingMonth) {
        this.bookkeepingMonth = bookkeepingMonth;
    }

    public void setBookkeepingMonthStartTime(final String bookkeepingMonthStartTime) {
        this.bookkeepingMonthStartTime = bookkeepingMonthStartTime;
    }

    public void setBookkeepingMonthEndTime(final String bookkeepingMonthEndTime) {
        this.bookkeepingMonthEndTime = bookkeepingMonthEndTime;
    }

    public void setOutWarehouseStartTime(final String outWarehouseStartTime) {
        this.outWarehouseStartTime = outWarehouseStartTime;
    }

    public void setOutWarehouseEndTime(final String outWarehouseEndTime) {
        this.outWarehouseEndTime = outWarehouseEndTime;
    }

    public void setWmsDocumentNo(final String wmsDocumentNo) {
        this.wmsDocumentNo = wmsDocumentNo;
    }

    @Override
    @JsonProperty("documentNo")
    public void setDocumentNo(final String documentNo) {
        this.documentNo = documentNo;
    }

    @Override
    @JsonProperty("businessType")
    public void setBusinessType(final String businessType) {
        this.businessType = businessType;
    }

    public void setOutWarehouseCode(final String outWarehouseCode) {
        this.outWarehouseCode = outWarehouseCode;
    }

    public void setCostAttributionCode(final String costAttributionCode) {
        this.costAttributionCode = costAttributionCode;
    }

    public void setGoodsLongCode(final String goodsLongCode) {
        this.goodsLongCode = goodsLongCode;
    }

    public void setGoodsName(final String goodsName) {
        this.goodsName = goodsName;
    }

    public void setOutOrgName(final String outOrgName) {
        this.outOrgName = outOrgName;
    }

    public void setInWarehouseCode(final String inWarehouseCode) {
        this.inWarehouseCode = inWarehouseCode;
    }

    public void setInOrgName(final String inOrgName) {
        this.inOrgName = inOrgName;
    }

    public void setIsAbnormal(final String isAbnormal) {
        this.isAbnormal = isAbnormal;
    }

    public void setOutOrgNameCode(final String outOrgNameCode) {
        this.outOrgNameCode = outOrgNameCode;
    }

    public void setInOrgNameCode(final String inOrgNameCode) {
        this.inOrgNameCode = inOrgNameCode;
    }

    /**
     * Stores the caller's list object itself, not a copy, so later changes to that list show up in
     * this request. The same holds for every List setter here.
     */
    public void setOutPhysicsWarehouseNameList(final List<String> outPhysicsWarehouseNameList) {
        this.outPhysicsWarehouseNameList = outPhysicsWarehouseNameList;
    }

    public void setOutPhysicsWarehouseCodeList(final List<String> outPhysicsWarehouseCodeList) {
        this.outPhysicsWarehouseCodeList = outPhysicsWarehouseCodeList;
    }

    public void setTransportStyleList(final List<String> transportStyleList) {
        this.transportStyleList = transportStyleList;
    }

    public void setCustomerNameList(final List<String> customerNameList) {
        this.customerNameList = customerNameList;
    }

    @Override
    @JsonProperty("endProvinceCode")
    public void setEndProvinceCode(final String endProvinceCode) {
        this.endProvinceCode = endProvinceCode;
    }

    @Override
    @JsonProperty("endCityCode")
    public void setEndCityCode(final String endCityCode) {
        this.endCityCode = endCityCode;
    }

    public void setOutDocumentNoList(final List<String> outDocumentNoList) {
        this.outDocumentNoList = outDocumentNoList;
    }

    public void setCostTypeList(final List<String> costTypeList) {
        this.costTypeList = costTypeList;
    }

    public void setBillingOrgList(final List<String> billingOrgList) {
        this.billingOrgList = billingOrgList;
    }

    @Override
    public void setBillingFeeFlag(final Integer billingFeeFlag) {
        this.billingFeeFlag = billingFeeFlag;
    }

    public void setMaxId(final Long maxId) {
        this.maxId = maxId;
    }

    public void setShipmentEnterpriseCodeList(final List<String> shipmentEnterpriseCodeList) {
        this.shipmentEnterpriseCodeList = shipmentEnterpriseCodeList;
    }

    /**
     * Each getter returns the stored value unchanged, including null for any filter the client
     * left out.
     */
    public String getBookkeepingMonth() {
        return bookkeepingMonth;
    }

    public String getBookkeepingMonthStartTime() {
        return bookkeepingMonthStartTime;
    }

    public String getBookkeepingMonthEndTime() {
        return bookkeepingMonthEndTime;
    }

    public String getOutWarehouseStartTime() {
        return outWarehouseStartTime;
    }

    public String getOutWarehouseEndTime() {
        return outWarehouseEndTime;
    }

    public String getWmsDocumentNo() {
        return wmsDocumentNo;
    }

    /**
     * This override returns the value kept in this class, so callers holding the parent type get
     * the same value through dynamic dispatch.
     */
    @Override
    public String getDocumentNo() {
        return documentNo;
    }

    @Override
    public String getBusinessType() {
        return businessType;
    }

    public String getOutWarehouseCode() {
        return outWarehouseCode;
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

    public String getOutOrgName() {
        return outOrgName;
    }

    public String getInWarehouseCode() {
        return inWarehouseCode;
    }

    public String getInOrgName() {
        return inOrgName;
    }

    public String getIsAbnormal() {
        return isAbnormal;
    }

    public String getOutOrgNameCode() {
        return outOrgNameCode;
    }

    public String getInOrgNameCode() {
        return inOrgNameCode;
    }

    public List<String> getOutPhysicsWarehouseNameList() {
        return outPhysicsWarehouseNameList;
    }

    public List<String> getOutPhysicsWarehouseCodeList() {
        return outPhysicsWarehouseCodeList;
    }

    public List<String> getTransportStyleList() {
        return transportStyleList;
    }

    public List<String> getCustomerNameList() {
        return customerNameList;
    }

    @Override
    public String getEndProvinceCode() {
        return endProvinceCode;
    }

    @Override
    public String getEndCityCode() {
        return endCityCode;
    }

    public List<String> getOutDocumentNoList() {
        return outDocumentNoList;
    }

    public List<String> getCostTypeList() {
        return costTypeList;
    }

    public List<String> getBillingOrgList() {
        return billingOrgList;
    }

    /**
     * This override returns the flag as stored, possibly null. Callers must handle null before
     * comparing it with 0 or 1.
     */
    @Override
    public Integer getBillingFeeFlag() {
        return billingFeeFlag;
    }

    public Long getMaxId() {
        return maxId;
    }

    public List<String> getShipmentEnterpriseCodeList() {
        return shipmentEnterpriseCodeList;
    }

    /**
     * Leaves every field null. Jackson can use it to create the object before it calls the
     * setters.
     */
    public SortingExpenseChargingReportPageReqDto() {
    }

    /**
     * Assigns all thirty fields of this class, in declaration order. The parent part comes from
     * the implicit super() call to its no-argument constructor, so inherited values are not set
     * here. Many parameters are adjacent Strings, so swapping two of them at a call site still
     * compiles and silently stores each value in the wrong filter.
     */
    public SortingExpenseChargingReportPageReqDto(final String bookkeepingMonth, final String bookkeepingMonthStartTime, final String bookkeepingMonthEndTime, final String outWarehouseStartTime, final String outWarehouseEndTime, final String wmsDocumentNo, final String documentNo, final String businessType, final String outWarehouseCode, final String costAttributionCode, final String goodsLongCode, final String goodsName, final String outOrgName, final String inWarehouseCode, final String inOrgName, final String isAbnormal, final String outOrgNameCode, final String inOrgNameCode, final List<String> outPhysicsWarehouseNameList, final List<String> outPhysicsWarehouseCodeList, final List<String> transportStyleList, final List<String> customerNameList, final String endProvinceCode, final String endCityCode, final List<String> outDocumentNoList, final List<String> costTypeList, final List<String> billingOrgList, final Integer billingFeeFlag, final Long maxId, final List<String> shipmentEnterpriseCodeList) {
        this.bookkeepingMonth = bookkeepingMonth;
        this.bookkeepingMonthStartTime = bookkeepingMonthStartTime;
        this.bookkeepingMonthEndTime = bookkeepingMonthEndTime;
        this.outWarehouseStartTime = outWarehouseStartTime;
        this.outWarehouseEndTime = outWarehouseEndTime;
        this.wmsDocumentNo = wmsDocumentNo;
        this.documentNo = documentNo;
        this.businessType = businessType;
        this.outWarehouseCode = outWarehouseCode;
        this.costAttributionCode = costAttributionCode;
        this.goodsLongCode = goodsLongCode;
        this.goodsName = goodsName;
        this.outOrgName = outOrgName;
        this.inWarehouseCode = inWarehouseCode;
        this.inOrgName = inOrgName;
        this.isAbnormal = isAbnormal;
        this.outOrgNameCode = outOrgNameCode;
        this.inOrgNameCode = inOrgNameCode;
        // The lists are stored by reference here as well, so the caller's list and this request
        // share the same list object.
        this.outPhysicsWarehouseNameList = outPhysicsWarehouseNameList;
        this.outPhysicsWarehouseCodeList = outPhysicsWarehouseCodeList;
        this.transportStyleList = transportStyleList;
        this.customerNameList = customerNameList;
        this.endProvinceCode = endProvinceCode;
        this.endCityCode = endCityCode;
        this.outDocumentNoList = outDocumentNoList;
        this.costTypeList = costTypeList;
        this.billingOrgList = billingOrgList;
        this.billingFeeFlag = billingFeeFlag;
        this.maxId = maxId;
        this.shipmentEnterpriseCodeList = shipmentEnterpriseCodeList;
    }

}
