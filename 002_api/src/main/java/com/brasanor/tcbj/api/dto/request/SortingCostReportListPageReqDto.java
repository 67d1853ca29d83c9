/*
 * Holds the filter and paging values for a paged list query over sorting-cost report rows, as a
 * mutable bean that Jackson fills from a JSON request body and Swagger describes. No field has a
 * default or a validation annotation, so every field starts as null, and dates, codes and flags
 * reach the consumer as the client sent them, with no parsing or range check. Jackson writes
 * values through the setters and callers read them through the getters. equals, hashCode and
 * toString each read the same 29 fields declared here through their getters, so the three agree,
 * and none of them calls into BasePageDto.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.BasePageDto;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * Swagger metadata only; it changes nothing about how Jackson binds the request or how the methods
 * below behave.
 */
@ApiModel(
        value = "SortingCostReportListPageReqDto",
        description = ""
)
public class SortingCostReportListPageReqDto extends BasePageDto {
    /**
     * Page number as received; being an Integer, an omitted value stays null instead of becoming
     * 0, and no lower bound is enforced in this class.
     */
    @ApiModelProperty(
            name = "pageNum",
            value = ""
    )
    @JsonProperty("pageNum")
    private Integer pageNum;
    /**
     * Page size held like pageNum: null when absent, and zero or negative values are not rejected
     * here.
     */
    @ApiModelProperty(
            name = "pageSize",
            value = ""
    )
    @JsonProperty("pageSize")
    private Integer pageSize;
    @ApiModelProperty(
            name = "bookkeepingMonth",
            value = "记账月份"
    )
    private String bookkeepingMonth;
    /**
     * Start of the bookkeeping-month range as an unparsed string; whatever format the sender uses
     * is stored unchanged, so sender and consumer must agree on that format.
     */
    @ApiModelProperty(
            name = "bookkeepingMonthStartTime",
            value = "记账月份格式化开始时间"
    )
    private String bookkeepingMonthStartTime;
    /**
     * End of the same range, also unparsed; nothing here checks that it is not before
     * bookkeepingMonthStartTime, and either bound may be null on its own.
     */
    @ApiModelProperty(
            name = "bookkeepingMonthEndTime",
            value = "记账月份格式化结束时间"
    )
    private String bookkeepingMonthEndTime;
    /**
     * Lower bound of the out-of-warehouse date filter, stored as text with no date parsing or
     * format check.
     */
    @ApiModelProperty(
            name = "outWarehouseStartTime",
            value = "出库日期开始日期"
    )
    @JsonProperty("outWarehouseStartTime")
    private String outWarehouseStartTime;
    /**
     * Upper bound paired with outWarehouseStartTime; the two are set independently, so a request
     * may carry only one of them.
     */
    @ApiModelProperty(
            name = "outWarehouseEndTime",
            value = "出库日期结束日期"
    )
    @JsonProperty("outWarehouseEndTime")
    private String outWarehouseEndTime;
    /**
     * Single document-number filter; it is stored separately from documentNo and
     * outDocumentNoList, and this class does not combine or cross-check them.
     */
    @ApiModelProperty(
            name = "wmsDocumentNo",
            value = "WMS出库单号"
    )
    @JsonProperty("wmsDocumentNo")
    private String wmsDocumentNo;
    /**
     * Single-value document number; outDocumentNoList below is a distinct list field, and setting
     * one leaves the other untouched.
     */
    @ApiModelProperty(
            name = "documentNo",
            value = "出库结果单号"
    )
    @JsonProperty("documentNo")
    private String documentNo;
    /**
     * Free-text business type; any string is accepted because no enumeration or allowed-value set
     * is applied here.
     */
    @ApiModelProperty(
            name = "businessType",
            value = "业务类型"
    )
    @JsonProperty("businessType")
    private String businessType;
    /**
     * Source warehouse code filter; compared with the other fields by plain String.equals in
     * equals, so case and surrounding spaces count.
     */
    @ApiModelProperty(
            name = "outWarehouseCode",
            value = "调出仓"
    )
    @JsonProperty("outWarehouseCode")
    private String outWarehouseCode;
    /**
     * Cost attribution code filter, stored exactly as sent.
     */
    @ApiModelProperty(
            name = "costAttributionCode",
            value = "费用归属"
    )
    @JsonProperty("costAttributionCode")
    private String costAttributionCode;
    /**
     * Goods long-code filter, stored exactly as sent with no trimming or normalising.
     */
    @ApiModelProperty(
            name = "goodsLongCode",
            value = "商品长编码"
    )
    @JsonProperty("goodsLongCode")
    private String goodsLongCode;
    /**
     * Goods name filter; held as given, so any partial or exact matching is left to the consumer.
     */
    @ApiModelProperty(
            name = "goodsName",
            value = "商品名称"
    )
    @JsonProperty("goodsName")
    private String goodsName;
    /**
     * Source organisation name filter; the matching code lives in outOrgNameCode, and the two are
     * not kept in step by this class.
     */
    @ApiModelProperty(
            name = "outOrgName",
            value = "调出库存组织"
    )
    @JsonProperty("outOrgName")
    private String outOrgName;
    /**
     * Destination warehouse code filter, stored exactly as sent.
     */
    @ApiModelProperty(
            name = "inWarehouseCode",
            value = "调入仓"
    )
    @JsonProperty("inWarehouseCode")
    private String inWarehouseCode;
    /**
     * Destination organisation name; its code counterpart is inOrgNameCode, set and read
     * independently.
     */
    @ApiModelProperty(
            name = "inOrgName",
            value = "调入库存组织"
    )
    @JsonProperty("inOrgName")
    private String inOrgName;
    /**
     * Abnormal flag held as a String instead of a Boolean, so Jackson does not limit it to true or
     * false and the meaning of each value is left to the consumer.
     */
    @ApiModelProperty(
            name = "isAbnormal",
            value = "是否异常"
    )
    @JsonProperty("isAbnormal")
    private String isAbnormal;
    /**
     * Code counterpart of outOrgName, kept as a separate, independent value.
     */
    @ApiModelProperty(
            name = "outOrgNameCode",
            value = "调出库组织"
    )
    @JsonProperty("outOrgNameCode")
    private String outOrgNameCode;
    /**
     * Code counterpart of inOrgName, kept as a separate, independent value.
     */
    @ApiModelProperty(
            name = "inOrgNameCode",
            value = "调入库存组织编码"
    )
    @JsonProperty("inOrgNameCode")
    private String inOrgNameCode;
    /**
     * Carries no Swagger or Jackson annotation, but Jackson still binds it through the default
     * name taken from its getter and setter; null and an empty list are kept apart, which equals
     * treats as different values.
     */
    private List<String> outPhysicsWarehouseNameList;
    /**
     * List form of the customer filter; it coexists with customerName below, and nothing here
     * merges the two or requires only one to be set.
     */
    private List<String> customerNameList;
    /**
     * Single customer name, independent of customerNameList; with no annotations it is bound under
     * its default property name.
     */
    private String customerName;
    /**
     * Destination province code filter, stored as sent.
     */
    @ApiModelProperty(
            name = "endProvinceCode",
            value = "目的省"
    )
    @JsonProperty("endProvinceCode")
    private String endProvinceCode;
    /**
     * Destination city code filter; nothing checks that it belongs to endProvinceCode.
     */
    @ApiModelProperty(
            name = "endCityCode",
            value = "目的市"
    )
    @JsonProperty("endCityCode")
    private String endCityCode;
    /**
     * Multi-value document filter, independent of the single documentNo and wmsDocumentNo values.
     */
    @ApiModelProperty(
            name = "outDocumentNoList",
            value = "出库通知单集合"
    )
    private List<String> outDocumentNoList;
    /**
     * Kept as an Integer, so null stays distinct from 0; the setter accepts any Integer, not only
     * the two values the annotation lists.
     */
    @ApiModelProperty(
            name = "billingFeeFlag",
            value = "是否计费,0不计费,1计费"
    )
    private Integer billingFeeFlag;
    /**
     * Transport style values as a list; element order and duplicates are preserved as given.
     */
    @ApiModelProperty(
            name = "transportStyleList",
            value = "承运方式集合"
    )
    private List<String> transportStyleList;
    /**
     * Shipment enterprise codes as a list, held by reference like the other list fields.
     */
    @ApiModelProperty(
            name = "shipmentEnterpriseCodeList",
            value = "物流公司编码集合"
    )
    private List<String> shipmentEnterpriseCodeList;


    public Integer getPageNum() {
        return this.pageNum;
    }

    public Integer getPageSize() {
        return this.pageSize;
    }

    public String getBookkeepingMonth() {
        return this.bookkeepingMonth;
    }

    public String getBookkeepingMonthStartTime() {
        return this.bookkeepingMonthStartTime;
    }

    public String getBookkeepingMonthEndTime() {
        return this.bookkeepingMonthEndTime;
    }

    public String getOutWarehouseStartTime() {
        return this.outWarehouseStartTime;
    }

    public String getOutWarehouseEndTime() {
        return this.outWarehouseEndTime;
    }

    public String getWmsDocumentNo() {
        return this.wmsDocumentNo;
    }

    public String getDocumentNo() {
        return this.documentNo;
    }

    public String getBusinessType() {
        return this.businessType;
    }

    public String getOutWarehouseCode() {
        return this.outWarehouseCode;
    }

    public String getCostAttributionCode() {
        return this.costAttributionCode;
    }

    public String getGoodsLongCode() {
        return this.goodsLongCode;
    }

    public String getGoodsName() {
        return this.goodsName;
    }

    public String getOutOrgName() {
        return this.outOrgName;
    }

    public String getInWarehouseCode() {
        return this.inWarehouseCode;
    }

    public String getInOrgName() {
        return this.inOrgName;
    }

    public String getIsAbnormal() {
        return this.isAbnormal;
    }

    public String getOutOrgNameCode() {
        return this.outOrgNameCode;
    }

    public String getInOrgNameCode() {
        return this.inOrgNameCode;
    }

    /**
     * Returns the stored list itself, so a caller that changes the returned list changes this
     * request, including its equals and hashCode results.
     */
    public List<String> getOutPhysicsWarehouseNameList() {
        return this.outPhysicsWarehouseNameList;
    }

    public List<String> getCustomerNameList() {
        return this.customerNameList;
    }

    public String getCustomerName() {
        return this.customerName;
    }

    public String getEndProvinceCode() {
        return this.endProvinceCode;
    }

    public String getEndCityCode() {
        return this.endCityCode;
    }

    public List<String> getOutDocumentNoList() {
        return this.outDocumentNoList;
    }

    public Integer getBillingFeeFlag() {
        return this.billingFeeFlag;
    }

    public List<String> getTransportStyleList() {
        return this.transportStyleList;
    }

    public List<String> getShipmentEnterpriseCodeList() {
        return this.shipmentEnterpriseCodeList;
    }

    /**
     * The annotation on the setter names the JSON property pageNum explicitly, which is the same
     * name Jackson would derive from the setter name alone.
     */
    @JsonProperty("pageNum")
    public void setPageNum(final Integer pageNum) {
        this.pageNum = pageNum;
    }

    @JsonProperty("pageSize")
    public void setPageSize(final Integer pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Plain setter with no annotation; Jackson binds the bookkeepingMonth property through it by
     * its derived name.
     */
    public void setBookkeepingMonth(final String bookkeepingMonth) {
        this.bookkeepingMonth = bookkeepingMonth;
    }

    public void setBookkeepingMonthStartTime(final String bookkeepingMonthStartTime) {
        this.bookkeepingMonthStartTime = bookkeepingMonthStartTime;
    }

    public void setBookkeepingMonthEndTime(final String bookkeepingMonthEndTime) {
        this.bookkeepingMonthEndTime = bookkeepingMonthEndTime;
    }

    @JsonProperty("outWarehouseStartTime")
    public void setOutWarehouseStartTime(final String outWarehouseStartTime) {
        this.outWarehouseStartTime = outWarehouseStartTime;
    }

    @JsonProperty("outWarehouseEndTime")
    public void setOutWarehouseEndTime(final String outWarehouseEndTime) {
        this.outWarehouseEndTime = outWarehouseEndTime;
    }

    @JsonProperty("wmsDocumentNo")
    public void setWmsDocumentNo(final String wmsDocumentNo) {
        this.wmsDocumentNo = wmsDocumentNo;
    }

    @JsonProperty("documentNo")
    public void setDocumentNo(final String documentNo) {
        this.documentNo = documentNo;
    }

    @JsonProperty("businessType")
    public void setBusinessType(final String businessType) {
        this.businessType = businessType;
    }

    @JsonProperty("outWarehouseCode")
    public void setOutWarehouseCode(final String outWarehouseCode) {
        this.outWarehouseCode = outWarehouseCode;
    }

    @JsonProperty("costAttributionCode")
    public void setCostAttributionCode(final String costAttributionCode) {
        this.costAttributionCode = costAttributionCode;
    }

    @JsonProperty("goodsLongCode")
    public void setGoodsLongCode(final String goodsLongCode) {
        this.goodsLongCode = goodsLongCode;
    }

    @JsonProperty("goodsName")
    public void setGoodsName(final String goodsName) {
        this.goodsName = goodsName;
    }

    @JsonProperty("outOrgName")
    public void setOutOrgName(final String outOrgName) {
        this.outOrgName = outOrgName;
    }

    @JsonProperty("inWarehouseCode")
    public void setInWarehouseCode(final String inWarehouseCode) {
        this.inWarehouseCode = inWarehouseCode;
    }

    @JsonProperty("inOrgName")
    public void setInOrgName(final String inOrgName) {
        this.inOrgName = inOrgName;
    }

    /**
     * The explicit name matters here because the property is isAbnormal; it keeps the JSON key
     * identical to the field name.
     */
    @JsonProperty("isAbnormal")
    public void setIsAbnormal(final String isAbnormal) {
        this.isAbnormal = isAbnormal;
    }

    @JsonProperty("outOrgNameCode")
    public void setOutOrgNameCode(final String outOrgNameCode) {
        this.outOrgNameCode = outOrgNameCode;
    }

    @JsonProperty("inOrgNameCode")
    public void setInOrgNameCode(final String inOrgNameCode) {
        this.inOrgNameCode = inOrgNameCode;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list appear in equals,
     * hashCode and toString; null is stored as null.
     */
    public void setOutPhysicsWarehouseNameList(final List<String> outPhysicsWarehouseNameList) {
        this.outPhysicsWarehouseNameList = outPhysicsWarehouseNameList;
    }

    public void setCustomerNameList(final List<String> customerNameList) {
        this.customerNameList = customerNameList;
    }

    public void setCustomerName(final String customerName) {
        this.customerName = customerName;
    }

    @JsonProperty("endProvinceCode")
    public void setEndProvinceCode(final String endProvinceCode) {
        this.endProvinceCode = endProvinceCode;
    }

    @JsonProperty("endCityCode")
    public void setEndCityCode(final String endCityCode) {
        this.endCityCode = endCityCode;
    }

    public void setOutDocumentNoList(final List<String> outDocumentNoList) {
        this.outDocumentNoList = outDocumentNoList;
    }

    /**
     * Any Integer is accepted, including values other than 0 and 1, and null clears the flag.
     */
    public void setBillingFeeFlag(final Integer billingFeeFlag) {
        this.billingFeeFlag = billingFeeFlag;
    }

    public void setTransportStyleList(final List<String> transportStyleList) {
        this.transportStyleList = transportStyleList;
    }

    public void setShipmentEnterpriseCodeList(final List<String> shipmentEnterpriseCodeList) {
        this.shipmentEnterpriseCodeList = shipmentEnterpriseCodeList;
    }

    /**
     * Compares the 29 fields declared in this class one by one and returns false at the first
     * mismatch; fields of BasePageDto are not compared because super.equals is never called.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut; the same instance is equal to itself without reading any field.
        if (o == this) {
            return true;
        } else if (!(o instanceof SortingCostReportListPageReqDto)) {
            return false;
        } else {
            // The cast is safe only because the instanceof check above has already excluded every
            // other type and null.
            SortingCostReportListPageReqDto other = (SortingCostReportListPageReqDto) o;
            // Asking the other object's canEqual lets a subclass that overrides canEqual decline
            // equality with a plain instance of this class, which keeps a.equals(b) and
            // b.equals(a) in agreement.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Each field follows the same null-safe rule: both null counts as equal, one null
                // and one set counts as different, otherwise the value's own equals decides.
                Object this$pageNum = this.getPageNum();
                Object other$pageNum = other.getPageNum();
                if (this$pageNum == null) {
                    if (other$pageNum != null) {
                        return false;
                    }
                } else if (!this$pageNum.equals(other$pageNum)) {
                    return false;
                }

                Object this$pageSize = this.getPageSize();
                Object other$pageSize = other.getPageSize();
                if (this$pageSize == null) {
                    if (other$pageSize != null) {
                        return false;
                    }
                } else if (!this$pageSize.equals(other$pageSize)) {
                    return false;
                }

                // billingFeeFlag is checked third, matching its place in hashCode; the order only
                // decides which mismatch ends the method first, not the result.
                Object this$billingFeeFlag = this.getBillingFeeFlag();
                Object other$billingFeeFlag = other.getBillingFeeFlag();
                if (this$billingFeeFlag == null) {
                    if (other$billingFeeFlag != null) {
                        return false;
                    }
                } else if (!this$billingFeeFlag.equals(other$billingFeeFlag)) {
                    return false;
                }

                // Strings compare with String.equals, so "2024-01" and "2024-1" differ, as do
                // values that differ only in case or spacing.
                Object this$bookkeepingMonth = this.getBookkeepingMonth();
                Object other$bookkeepingMonth = other.getBookkeepingMonth();
                if (this$bookkeepingMonth == null) {
                    if (other$bookkeepingMonth != null) {
                        return false;
                    }
                } else if (!this$bookkeepingMonth.equals(other$bookkeepingMonth)) {
                    return false;
                }

                Object this$bookkeepingMonthStartTime = this.getBookkeepingMonthStartTime();
                Object other$bookkeepingMonthStartTime = other.getBookkeepingMonthStartTime();
                if (this$bookkeepingMonthStartTime == null) {
                    if (other$bookkeepingMonthStartTime != null) {
                        return false;
                    }
                } else if (!this$bookkeepingMonthStartTime.equals(other$bookkeepingMonthStartTime)) {
                    return false;
                }

                Object this$bookkeepingMonthEndTime = this.getBookkeepingMonthEndTime();
                Object other$bookkeepingMonthEndTime = other.getBookkeepingMonthEndTime();
                if (this$bookkeepingMonthEndTime == null) {
                    if (other$bookkeepingMonthEndTime != null) {
                        return false;
                    }
                } else if (!this$bookkeepingMonthEndTime.equals(other$bookkeepingMonthEndTime)) {
                    return false;
                }

                Object this$outWarehouseStartTime = this.getOutWarehouseStartTime();
                Object other$outWarehouseStartTime = other.getOutWarehouseStartTime();
                if (this$outWarehouseStartTime == null) {
                    if (other$outWarehouseStartTime != null) {
                        return false;
                    }
                } else if (!this$outWarehouseStartTime.equals(other$outWarehouseStartTime)) {
                    return false;
                }

                Object this$outWarehouseEndTime = this.getOutWarehouseEndTime();
                Object other$outWarehouseEndTime = other.getOutWarehouseEndTime();
                if (this$outWarehouseEndTime == null) {
                    if (other$outWarehouseEndTime != null) {
                        return false;
                    }
                } else if (!this$outWarehouseEndTime.equals(other$outWarehouseEndTime)) {
                    return false;
                }

                Object this$wmsDocumentNo = this.getWmsDocumentNo();
                Object other$wmsDocumentNo = other.getWmsDocumentNo();
                if (this$wmsDocumentNo == null) {
                    if (other$wmsDocumentNo != null) {
                        return false;
                    }
                } else if (!this$wmsDocumentNo.equals(other$wmsDocumentNo)) {
                    return false;
                }

                Object this$documentNo = this.getDocumentNo();
                Object other$documentNo = other.getDocumentNo();
                if (this$documentNo == null) {
                    if (other$documentNo != null) {
                        return false;
                    }
                } else if (!this$documentNo.equals(other$documentNo)) {
                    return false;
                }

                Object this$businessType = this.getBusinessType();
                Object other$businessType = other.getBusinessType();
                if (this$businessType == null) {
                    if (other$businessType != null) {
                        return false;
                    }
                } else if (!this$businessType.equals(other$businessType)) {
                    return false;
                }

                Object this$outWarehouseCode = this.getOutWarehouseCode();
                Object other$outWarehouseCode = other.getOutWarehouseCode();
                if (this$outWarehouseCode == null) {
                    if (other$outWarehouseCode != null) {
                        return false;
                    }
                } else if (!this$outWarehouseCode.equals(other$outWarehouseCode)) {
                    return false;
                }

                Object this$costAttributionCode = this.getCostAttributionCode();
                Object other$costAttributionCode = other.getCostAttributionCode();
                if (this$costAttributionCode == null) {
                    if (other$costAttributionCode != null) {
                        return false;
                    }
                } else if (!this$costAttributionCode.equals(other$costAttributionCode)) {
                    return false;
                }

                Object this$goodsLongCode = this.getGoodsLongCode();
                Object other$goodsLongCode = other.getGoodsLongCode();
                if (this$goodsLongCode == null) {
                    if (other$goodsLongCode != null) {
                        return false;
                    }
                } else if (!this$goodsLongCode.equals(other$goodsLongCode)) {
                    return false;
                }

                Object this$goodsName = this.getGoodsName();
                Object other$goodsName = other.getGoodsName();
                if (this$goodsName == null) {
                    if (other$goodsName != null) {
                        return false;
                    }
                } else if (!this$goodsName.equals(other$goodsName)) {
                    return false;
                }

                Object this$outOrgName = this.getOutOrgName();
                Object other$outOrgName = other.getOutOrgName();
                if (this$outOrgName == null) {
                    if (other$outOrgName != null) {
                        return false;
                    }
                } else if (!this$outOrgName.equals(other$outOrgName)) {
                    return false;
                }

                Object this$inWarehouseCode = this.getInWarehouseCode();
                Object other$inWarehouseCode = other.getInWarehouseCode();
                if (this$inWarehouseCode == null) {
                    if (other$inWarehouseCode != null) {
                        return false;
                    }
                } else if (!this$inWarehouseCode.equals(other$inWarehouseCode)) {
                    return false;
                }

                Object this$inOrgName = this.getInOrgName();
                Object other$inOrgName = other.getInOrgName();
                if (this$inOrgName == null) {
                    if (other$inOrgName != null) {
                        return false;
                    }
                } else if (!this$inOrgName.equals(other$inOrgName)) {
                    return false;
                }

                Object this$isAbnormal = this.getIsAbnormal();
                Object other$isAbnormal = other.getIsAbnormal();
                if (this$isAbnormal == null) {
                    if (other$isAbnormal != null) {
                        return false;
                    }
                } else if (!this$isAbnormal.equals(other$isAbnormal)) {
                    return false;
                }

                Object this$outOrgNameCode = this.getOutOrgNameCode();
                Object other$outOrgNameCode = other.getOutOrgNameCode();
                if (this$outOrgNameCode == null) {
                    if (other$outOrgNameCode != null) {
                        return false;
                    }
                } else if (!this$outOrgNameCode.equals(other$outOrgNameCode)) {
                    return false;
                }

                Object this$inOrgNameCode = this.getInOrgNameCode();
                Object other$inOrgNameCode = other.getInOrgNameCode();
                if (this$inOrgNameCode == null) {
                    if (other$inOrgNameCode != null) {
                        return false;
                    }
                } else if (!this$inOrgNameCode.equals(other$inOrgNameCode)) {
                    return false;
                }

                // Lists compare with List.equals, element by element in order: ["A","B"] is not
                // equal to ["B","A"], and an empty list is not equal to null.
                Object this$outPhysicsWarehouseNameList = this.getOutPhysicsWarehouseNameList();
                Object other$outPhysicsWarehouseNameList = other.getOutPhysicsWarehouseNameList();
                if (this$outPhysicsWarehouseNameList == null) {
                    if (other$outPhysicsWarehouseNameList != null) {
                        return false;
                    }
                } else if (!this$outPhysicsWarehouseNameList.equals(other$outPhysicsWarehouseNameList)) {
                    return false;
                }

                Object this$customerNameList = this.getCustomerNameList();
                Object other$customerNameList = other.getCustomerNameList();
                if (this$customerNameList == null) {
                    if (other$customerNameList != null) {
                        return false;
                    }
                } else if (!this$customerNameList.equals(other$customerNameList)) {
                    return false;
                }

                Object this$customerName = this.getCustomerName();
                Object other$customerName = other.getCustomerName();
                if (this$customerName == null) {
                    if (other$customerName != null) {
                        return false;
                    }
                } else if (!this$customerName.equals(other$customerName)) {
                    return false;
                }

                Object this$endProvinceCode = this.getEndProvinceCode();
                Object other$endProvinceCode = other.getEndProvinceCode();
                if (this$endProvinceCode == null) {
                    if (other$endProvinceCode != null) {
                        return false;
                    }
                } else if (!this$endProvinceCode.equals(other$endProvinceCode)) {
                    return false;
                }

                Object this$endCityCode = this.getEndCityCode();
                Object other$endCityCode = other.getEndCityCode();
                if (this$endCityCode == null) {
                    if (other$endCityCode != null) {
                        return false;
                    }
                } else if (!this$endCityCode.equals(other$endCityCode)) {
                    return false;
                }

                Object this$outDocumentNoList = this.getOutDocumentNoList();
                Object other$outDocumentNoList = other.getOutDocumentNoList();
                if (this$outDocumentNoList == null) {
                    if (other$outDocumentNoList != null) {
                        return false;
                    }
                } else if (!this$outDocumentNoList.equals(other$outDocumentNoList)) {
                    return false;
                }

                Object this$transportStyleList = this.getTransportStyleList();
                Object other$transportStyleList = other.getTransportStyleList();
                if (this$transportStyleList == null) {
                    if (other$transportStyleList != null) {
                        return false;
                    }
                } else if (!this$transportStyleList.equals(other$transportStyleList)) {
                    return false;
                }

                Object this$shipmentEnterpriseCodeList = this.getShipmentEnterpriseCodeList();
                Object other$shipmentEnterpriseCodeList = other.getShipmentEnterpriseCodeList();
                if (this$shipmentEnterpriseCodeList == null) {
                    if (other$shipmentEnterpriseCodeList != null) {
                        return false;
                    }
                } else if (!this$shipmentEnterpriseCodeList.equals(other$shipmentEnterpriseCodeList)) {
                    return false;
                }

                // Reached only after all 29 field checks pass.
                return true;
            }
        }
    }

    /**
     * Returns true for this class and any subclass; equals calls it on the other object so a
     * subclass can narrow equality.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SortingCostReportListPageReqDto;
    }

    /**
     * Combines the same 29 fields that equals compares, so two objects equal under equals always
     * produce the same hash.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the field's hash, and 43 stands
        // in for a null field.
        int PRIME = 59;
        int result = 1;
        // Worked case with every field null: after pageNum the result is 1*59+43 = 102, after
        // pageSize it is 102*59+43 = 6061, and so on through all 29 fields.
        Object $pageNum = this.getPageNum();
        // The int arithmetic wraps on overflow without error, which is expected after a few steps
        // and does not break the equals contract.
        result = result * PRIME + ($pageNum == null ? 43 : $pageNum.hashCode());
        Object $pageSize = this.getPageSize();
        result = result * PRIME + ($pageSize == null ? 43 : $pageSize.hashCode());
        Object $billingFeeFlag = this.getBillingFeeFlag();
        // Field order matters: the same values in a different order give a different hash, so this
        // order has to match no other method but must stay fixed.
        result = result * PRIME + ($billingFeeFlag == null ? 43 : $billingFeeFlag.hashCode());
        Object $bookkeepingMonth = this.getBookkeepingMonth();
        result = result * PRIME + ($bookkeepingMonth == null ? 43 : $bookkeepingMonth.hashCode());
        Object $bookkeepingMonthStartTime = this.getBookkeepingMonthStartTime();
        result = result * PRIME + ($bookkeepingMonthStartTime == null ? 43 : $bookkeepingMonthStartTime.hashCode());
        Object $bookkeepingMonthEndTime = this.getBookkeepingMonthEndTime();
        result = result * PRIME + ($bookkeepingMonthEndTime == null ? 43 : $bookkeepingMonthEndTime.hashCode());
        Object $outWarehouseStartTime = this.getOutWarehouseStartTime();
        result = result * PRIME + ($outWarehouseStartTime == null ? 43 : $outWarehouseStartTime.hashCode());
        Object $outWarehouseEndTime = this.getOutWarehouseEndTime();
        result = result * PRIME + ($outWarehouseEndTime == null ? 43 : $outWarehouseEndTime.hashCode());
        Object $wmsDocumentNo = this.getWmsDocumentNo();
        result = result * PRIME + ($wmsDocumentNo == null ? 43 : $wmsDocumentNo.hashCode());
        Object $documentNo = this.getDocumentNo();
        result = result * PRIME + ($documentNo == null ? 43 : $documentNo.hashCode());
        Object $businessType = this.getBusinessType();
        result = result * PRIME + ($businessType == null ? 43 : $businessType.hashCode());
        Object $outWarehouseCode = this.getOutWarehouseCode();
        result = result * PRIME + ($outWarehouseCode == null ? 43 : $outWarehouseCode.hashCode());
        Object $costAttributionCode = this.getCostAttributionCode();
        result = result * PRIME + ($costAttributionCode == null ? 43 : $costAttributionCode.hashCode());
        Object $goodsLongCode = this.getGoodsLongCode();
        result = result * PRIME + ($goodsLongCode == null ? 43 : $goodsLongCode.hashCode());
        Object $goodsName = this.getGoodsName();
        result = result * PRIME + ($goodsName == null ? 43 : $goodsName.hashCode());
        Object $outOrgName = this.getOutOrgName();
        result = result * PRIME + ($outOrgName == null ? 43 : $outOrgName.hashCode());
        Object $inWarehouseCode = this.getInWarehouseCode();
        result = result * PRIME + ($inWarehouseCode == null ? 43 : $inWarehouseCode.hashCode());
        Object $inOrgName = this.getInOrgName();
        result = result * PRIME + ($inOrgName == null ? 43 : $inOrgName.hashCode());
        Object $isAbnormal = this.getIsAbnormal();
        result = result * PRIME + ($isAbnormal == null ? 43 : $isAbnormal.hashCode());
        Object $outOrgNameCode = this.getOutOrgNameCode();
        result = result * PRIME + ($outOrgNameCode == null ? 43 : $outOrgNameCode.hashCode());
        Object $inOrgNameCode = this.getInOrgNameCode();
        result = result * PRIME + ($inOrgNameCode == null ? 43 : $inOrgNameCode.hashCode());
        Object $outPhysicsWarehouseNameList = this.getOutPhysicsWarehouseNameList();
        // A list's hash depends on its elements and their order, so changing a stored list after
        // placing this object in a hash-based collection makes it hard to find there.
        result = result * PRIME + ($outPhysicsWarehouseNameList == null ? 43 : $outPhysicsWarehouseNameList.hashCode());
        Object $customerNameList = this.getCustomerNameList();
        result = result * PRIME + ($customerNameList == null ? 43 : $customerNameList.hashCode());
        Object $customerName = this.getCustomerName();
        result = result * PRIME + ($customerName == null ? 43 : $customerName.hashCode());
        Object $endProvinceCode = this.getEndProvinceCode();
        result = result * PRIME + ($endProvinceCode == null ? 43 : $endProvinceCode.hashCode());
        Object $endCityCode = this.getEndCityCode();
        result = result * PRIME + ($endCityCode == null ? 43 : $endCityCode.hashCode());
        Object $outDocumentNoList = this.getOutDocumentNoList();
        result = result * PRIME + ($outDocumentNoList == null ? 43 : $outDocumentNoList.hashCode());
        Object $transportStyleList = this.getTransportStyleList();
        result = result * PRIME + ($transportStyleList == null ? 43 : $transportStyleList.hashCode());
        Object $shipmentEnterpriseCodeList = this.getShipmentEnterpriseCodeList();
        result = result * PRIME + ($shipmentEnterpriseCodeList == null ? 43 : $shipmentEnterpriseCodeList.hashCode());
        // The value can be negative after wrapping; callers should treat it only as a hash, not as
        // a size or index.
        return result;
    }

    /**
     * Builds a readable dump of the same 29 fields in declaration order, again without the
     * superclass's fields.
     */
    @Override
    public String toString() {
        // Null fields print as the text null and lists print through their own toString, for
        // example [A, B]; every value, including customer names and document numbers, appears as
        // is in the output.
        return "SortingCostReportListPageReqDto(pageNum=" + this.getPageNum() + ", pageSize=" + this.getPageSize() + ", bookkeepingMonth=" + this.getBookkeepingMonth() + ", bookkeepingMonthStartTime=" + this.getBookkeepingMonthStartTime() + ", bookkeepingMonthEndTime=" + this.getBookkeepingMonthEndTime() + ", outWarehouseStartTime=" + this.getOutWarehouseStartTime() + ", outWarehouseEndTime=" + this.getOutWarehouseEndTime() + ", wmsDocumentNo=" + this.getWmsDocumentNo() + ", documentNo=" + this.getDocumentNo() + ", businessType=" + this.getBusinessType() + ", outWarehouseCode=" + this.getOutWarehouseCode() + ", costAttributionCode=" + this.getCostAttributionCode() + ", goodsLongCode=" + this.getGoodsLongCode() + ", goodsName=" + this.getGoodsName() + ", outOrgName=" + this.getOutOrgName() + ", inWarehouseCode=" + this.getInWarehouseCode() + ", inOrgName=" + this.getInOrgName() + ", isAbnormal=" + this.getIsAbnormal() + ", outOrgNameCode=" + this.getOutOrgNameCode() + ", inOrgNameCode=" + this.getInOrgNameCode() + ", outPhysicsWarehouseNameList=" + this.getOutPhysicsWarehouseNameList() + ", customerNameList=" + this.getCustomerNameList() + ", customerName=" + this.getCustomerName() + ", endProvinceCode=" + this.getEndProvinceCode() + ", endCityCode=" + this.getEndCityCode() + ", outDocumentNoList=" + this.getOutDocumentNoList() + ", billingFeeFlag=" + this.getBillingFeeFlag() + ", transportStyleList=" + this.getTransportStyleList() + ", shipmentEnterpriseCodeList=" + this.getShipmentEnterpriseCodeList() + ")";
    }
}
