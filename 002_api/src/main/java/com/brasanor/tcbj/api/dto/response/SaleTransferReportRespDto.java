/*
 * Holds one row of a report that joins a sales order with its related transfer orders, as a
 * mutable bean with a public getter and setter for every field. No constructor is declared, so the
 * implicit no-argument one leaves every field null until a setter fills it. No setter checks,
 * converts or derives anything, so paired fields such as a code and its Str text stay consistent
 * only if the caller fills both. equals, hashCode and toString read every field through its
 * getter, so two rows are equal only when all fields match.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 销售单、调拨单报表返回dto
 */
public class SaleTransferReportRespDto {
    // -------------订单-------------
    @ApiModelProperty(name = "id", value = "销售单ID")
    private Long id;
    /**
     * Compared with String.equals inside equals, so the match is exact and case-sensitive. Nothing
     * in the class trims or normalises it, so a stray space makes two otherwise identical rows
     * unequal.
     */
    @ApiModelProperty(name = "saleOrderNo", value = "销售单单号")
    private String saleOrderNo;
    /**
     * Raw code that pairs with orderTypeStr below. No method derives one from the other, so
     * whoever builds the row must set both.
     */
    @ApiModelProperty(name = "orderType", value = "销售单据类型")
    private String orderType;
    /**
     * Both fields of the pair take part in equals and hashCode. Two rows with the same orderType
     * but different display text therefore compare unequal.
     */
    @ApiModelProperty(name = "orderTypeStr", value = "销售单据类型Str")
    private String orderTypeStr;
    /**
     * May stay null when no platform number is set. equals treats null as equal only to null, so
     * null and an empty string are different values here.
     */
    @ApiModelProperty(name = "platformOrderNo", value = "平台单号")
    private String platformOrderNo;
    /**
     * Status code that pairs with orderStatusStr. Like every field here it is a String, so the
     * class applies no ordering or range check to it.
     */
    @ApiModelProperty(name = "orderStatus", value = "单据状态")
    private String orderStatus;
    /**
     * Display text for orderStatus, filled independently by setOrderStatusStr. It is never
     * recomputed when orderStatus changes.
     */
    @ApiModelProperty(name = "orderStatusStr", value = "单据状态Str")
    private String orderStatusStr;
    /**
     * Second-level status code, kept apart from orderStatus. Both must be filled separately, and
     * both take part in equality.
     */
    @ApiModelProperty(name = "secondOrderStatus", value = "单据子状态")
    private String secondOrderStatus;
    /**
     * Text counterpart of secondOrderStatus, set only through its own setter.
     */
    @ApiModelProperty(name = "secondOrderStatusStr", value = "单据子状态Str")
    private String secondOrderStatusStr;
    /**
     * The plural name holds whatever the caller puts into a single String. The class never splits
     * or sorts it, so the same numbers in a different order give unequal rows.
     */
    @ApiModelProperty(name = "transferOrderNos", value = "调拨单单号")
    private String transferOrderNos;
    /**
     * Transfer type code, paired with transferTypeStr, which is declared two fields further down.
     */
    @ApiModelProperty(name = "transferType", value = "调拨类型")
    private String transferType;
    /**
     * Unlike transferType, this status code has no Str partner field in this class.
     */
    @ApiModelProperty(name = "transferOrderStatus", value = "调拨单状态")
    private String transferOrderStatus;
    /**
     * Text for transferType. Because toString follows the field order, it prints after
     * transferOrderStatus, not next to its code.
     */
    @ApiModelProperty(name = "transferTypeStr", value = "调拨类型Str")
    private String transferTypeStr;
    /**
     * 订单下单数量
     */
    @ApiModelProperty(name = "orderNeedQuantity", value = "订单明细所需")
    private BigDecimal orderNeedQuantity;
    /**
     * 需要处理的缺货数量
     */
    @ApiModelProperty(name = "orderLackQuantity", value = "订单缺货")
    private BigDecimal orderLackQuantity;
    /**
     * 调拨数量
     */
    @ApiModelProperty(name = "transferQuantity", value = "调拨数量")
    private BigDecimal transferQuantity;
    /**
     * Kept alongside the separate totalVolume and totalWeight fields. No method splits this value
     * into them or joins them into it, so the three agree only if the caller sets all three
     * consistently.
     */
    @ApiModelProperty(name = "totalVolumeWeight", value = "订单明细总体积及总重量，'-' 隔开")
    private String totalVolumeWeight;
    /**
     * Held as a String, not a number, so no arithmetic or numeric comparison happens here. For
     * example "1.5" and "1.50" make two rows unequal.
     */
    @ApiModelProperty(name = "totalVolume", value = "订单明细总体积")
    private String totalVolume;
    /**
     * Also a String, so equality is textual. For example "2" and "2.0" do not match, even though
     * they are the same amount.
     */
    @ApiModelProperty(name = "totalWeight", value = "订单明细总重量")
    private String totalWeight;
    /**
     * Processing status code that pairs with disposeStatusStr. Both must be set explicitly.
     */
    @ApiModelProperty(name = "disposeStatus", value = "处理状态")
    private String disposeStatus;
    /**
     * Text for disposeStatus. It is not derived automatically.
     */
    @ApiModelProperty(name = "disposeStatusStr", value = "处理状态Str")
    private String disposeStatusStr;
    /**
     * A String, whereas id and the organization ids are Long. Callers comparing warehouse ids
     * across these fields must convert the types themselves.
     */
    @ApiModelProperty(name = "logicalWarehouseId", value = "指定发货仓ID")
    private String logicalWarehouseId;
    /**
     * Code of the same designated warehouse that logicalWarehouseId identifies. The class does not
     * check that the two agree.
     */
    @ApiModelProperty(name = "logicalWarehouseCode", value = "指定发货仓编号")
    private String logicalWarehouseCode;
    /**
     * Name for the designated warehouse. It is set independently of its id and code.
     */
    @ApiModelProperty(name = "logicalWarehouseName", value = "指定发货仓名称")
    private String logicalWarehouseName;
    /**
     * Free text passed through unchanged. It also appears verbatim in the toString output.
     */
    @ApiModelProperty(name = "sellerRemark", value = "商家备注")
    private String sellerRemark;
    /**
     * Free-text remark, separate from sellerRemark. Both are compared exactly in equals.
     */
    @ApiModelProperty(name = "remark", value = "订单备注")
    private String remark;
    /**
     * All tag names sit in one String, with no splitting or de-duplication done here.
     */
    @ApiModelProperty(name = "tagNames", value = "手工标签")
    private String tagNames;
    /**
     * Customer code that pairs with customerName. The two are not cross-checked.
     */
    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;
    /**
     * Printed by toString, so any log of this object includes the customer name.
     */
    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;
    /**
     * Province name. The matching provinceCode is stored separately and is not validated against
     * it.
     */
    @ApiModelProperty(name = "province", value = "省")
    private String province;
    /**
     * Province code, set independently of the province name.
     */
    @ApiModelProperty(name = "provinceCode", value = "省编号")
    private String provinceCode;
    /**
     * City name, paired with cityCode. Nothing here checks that the city belongs to the province.
     */
    @ApiModelProperty(name = "city", value = "市")
    private String city;
    /**
     * City code, filled only through setCityCode.
     */
    @ApiModelProperty(name = "cityCode", value = "市编号")
    private String cityCode;
    /**
     * County name, paired with countyCode.
     */
    @ApiModelProperty(name = "county", value = "区")
    private String county;
    /**
     * County code. Like the other region codes, it is a plain String with no format check.
     */
    @ApiModelProperty(name = "countyCode", value = "区编号")
    private String countyCode;
    /**
     * Free-text address, stored as given and included in full in toString.
     */
    @ApiModelProperty(name = "receiveAddress", value = "客户地址")
    private String receiveAddress;
    /**
     * A mutable java.util.Date stored by reference. getCreateTime hands back the same object, so
     * changing it from outside changes this row's equals and hashCode.
     */
    @ApiModelProperty(name = "createTime", value = "订单内部创建时间")
    private Date createTime;
    /**
     * Formatted text of the creation time that the caller supplies. The class never formats
     * createTime itself, so the two can disagree.
     */
    @ApiModelProperty(name = "createTimeStr", value = "订单内部创建时间Str")
    private String createTimeStr;
    /**
     * 渠道仓库
     */
    @ApiModelProperty(name = "channelWarehouseId", value = "渠道仓库ID")
    private String channelWarehouseId;
    /**
     * Name for channelWarehouseId, declared before its code. toString therefore prints id, name,
     * code in that order.
     */
    @ApiModelProperty(name = "channelWarehouseName", value = "渠道仓库名称")
    private String channelWarehouseName;
    /**
     * Channel warehouse code, stored without checking it against the id or name.
     */
    @ApiModelProperty(name = "channelWarehouseCode", value = "渠道仓库编号")
    private String channelWarehouseCode;

    /**
     * Plain String order number carried through unchanged. It may be null when absent.
     */
    @ApiModelProperty(name = "easOrderNo", value = "EAS单号")
    private String easOrderNo;
    /**
     * Physical warehouse the sales transfer ships out of, paired with outPhysicsWarehouseName.
     */
    @ApiModelProperty(name = "outPhysicsWarehouseCode", value = "销售调拨出库物理仓")
    private String outPhysicsWarehouseCode;
    /**
     * Name for outPhysicsWarehouseCode, set separately.
     */
    @ApiModelProperty(name = "outPhysicsWarehouseName", value = "销售调拨出库物理仓名称")
    private String outPhysicsWarehouseName;
    /**
     * A single order number, unlike transferOrderNos, which may hold several in one String.
     */
    @ApiModelProperty(name = "centerTransferOrderNo", value = "中转调拨单")
    private String centerTransferOrderNo;
    /**
     * Status of centerTransferOrderNo. It has no Str counterpart, so only the raw value is
     * carried.
     */
    @ApiModelProperty(name = "centerTransferOrderStatus", value = "中转调拨单状态")
    private String centerTransferOrderStatus;
    /**
     * Outbound logical warehouse code, kept apart from the physical out warehouse fields above.
     */
    @ApiModelProperty(name = "outLogicWarehouseCode", value = "调出逻辑仓编码")
    private String outLogicWarehouseCode;
    /**
     * Name for outLogicWarehouseCode.
     */
    @ApiModelProperty(name = "outLogicWarehouseName", value = "调出逻辑仓名称")
    private String outLogicWarehouseName;
    /**
     * Inbound logical warehouse code, paired with inLogicWarehouseName.
     */
    @ApiModelProperty(name = "inLogicWarehouseCode", value = "调入逻辑仓编码")
    private String inLogicWarehouseCode;
    /**
     * Name for inLogicWarehouseCode, set independently.
     */
    @ApiModelProperty(name = "inLogicWarehouseName", value = "调入逻辑仓名称")
    private String inLogicWarehouseName;
    /**
     * 调拨单关联的[调入/调出]组织id和名称
     */
    @ApiModelProperty(name = "inOrganizationId", value = "调入组织id")
    private Long inOrganizationId;
    /**
     * Name for inOrganizationId. Nothing keeps the name and id in sync.
     */
    @ApiModelProperty(name = "inOrganization", value = "调入组织名称")
    private String inOrganization;
    /**
     * A Long, so equals compares it with Long.equals. This field is among the first three values
     * that equals and hashCode process.
     */
    @ApiModelProperty(name = "outOrganizationId", value = "调出组织id")
    private Long outOrganizationId;
    /**
     * Name for outOrganizationId, filled separately.
     */
    @ApiModelProperty(name = "outOrganization", value = "调出组织名称")
    private String outOrganization;
    /**
     * 组织编码和名称
     */
    @ApiModelProperty(name = "organizationCode", value = "组织编码")
    private String organizationCode;
    /**
     * Separate from the in/out organization pairs above. This pair has a code instead of a numeric
     * id.
     */
    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;
    /**
     * 关联的销售调拨单、中转调拨单入库物理仓
     */
    @ApiModelProperty(name = "inPhysicsWarehouseCode", value = "销售调拨单入库物理仓编码")
    private String inPhysicsWarehouseCode;
    /**
     * Name for inPhysicsWarehouseCode of the sales transfer.
     */
    @ApiModelProperty(name = "inPhysicsWarehouseName", value = "销售调拨单入库物理仓名称")
    private String inPhysicsWarehouseName;
    /**
     * Inbound physical warehouse of the center transfer, kept separate from the sales transfer's
     * inPhysicsWarehouseCode.
     */
    @ApiModelProperty(name = "centerTransferInPhysicsWarehouseCode", value = "中转调拨单入库物理仓编码")
    private String centerTransferInPhysicsWarehouseCode;
    /**
     * Name for centerTransferInPhysicsWarehouseCode.
     */
    @ApiModelProperty(name = "centerTransferInPhysicsWarehouseName", value = "中转调拨单入库物理仓名称")
    private String centerTransferInPhysicsWarehouseName;

    /**
     * equals, hashCode and toString all read fields through getters like this one. A subclass that
     * overrides a getter therefore changes how rows compare and print.
     */
    public Long getId() {
        // Returns the boxed Long as stored, which is null until setId is called.
        return this.id;
    }

    public String getSaleOrderNo() {
        return this.saleOrderNo;
    }

    public String getOrderType() {
        return this.orderType;
    }

    public String getOrderTypeStr() {
        return this.orderTypeStr;
    }

    public String getPlatformOrderNo() {
        return this.platformOrderNo;
    }

    public String getOrderStatus() {
        return this.orderStatus;
    }

    public String getOrderStatusStr() {
        return this.orderStatusStr;
    }

    public String getSecondOrderStatus() {
        return this.secondOrderStatus;
    }

    public String getSecondOrderStatusStr() {
        return this.secondOrderStatusStr;
    }

    /**
     * Returns the whole string as set. Callers that need the individual numbers must split it
     * themselves.
     */
    public String getTransferOrderNos() {
        return this.transferOrderNos;
    }

    public String getTransferType() {
        return this.transferType;
    }

    public String getTransferOrderStatus() {
        return this.transferOrderStatus;
    }

    public String getTransferTypeStr() {
        return this.transferTypeStr;
    }

    /**
     * BigDecimal is immutable, so handing out the stored reference does not let callers alter the
     * value held here.
     */
    public BigDecimal getOrderNeedQuantity() {
        return this.orderNeedQuantity;
    }

    public BigDecimal getOrderLackQuantity() {
        return this.orderLackQuantity;
    }

    /**
     * Returns the value as set. It is not computed from orderNeedQuantity or orderLackQuantity.
     */
    public BigDecimal getTransferQuantity() {
        return this.transferQuantity;
    }

    /**
     * Returns only the combined field. It is not rebuilt from totalVolume and totalWeight.
     */
    public String getTotalVolumeWeight() {
        return this.totalVolumeWeight;
    }

    public String getTotalVolume() {
        return this.totalVolume;
    }

    public String getTotalWeight() {
        return this.totalWeight;
    }

    public String getDisposeStatus() {
        return this.disposeStatus;
    }

    public String getDisposeStatusStr() {
        return this.disposeStatusStr;
    }

    public String getLogicalWarehouseId() {
        return this.logicalWarehouseId;
    }

    public String getLogicalWarehouseCode() {
        return this.logicalWarehouseCode;
    }

    public String getLogicalWarehouseName() {
        return this.logicalWarehouseName;
    }

    public String getSellerRemark() {
        return this.sellerRemark;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getTagNames() {
        return this.tagNames;
    }

    public String getCustomerCode() {
        return this.customerCode;
    }

    public String getCustomerName() {
        return this.customerName;
    }

    public String getProvince() {
        return this.province;
    }

    public String getProvinceCode() {
        return this.provinceCode;
    }

    public String getCity() {
        return this.city;
    }

    public String getCityCode() {
        return this.cityCode;
    }

    public String getCounty() {
        return this.county;
    }

    public String getCountyCode() {
        return this.countyCode;
    }

    public String getReceiveAddress() {
        return this.receiveAddress;
    }

    /**
     * Returns the stored Date object itself, not a copy. Calling setTime on the result changes
     * this row, and any hash-based collection holding it would then look it up under the wrong
     * hash.
     */
    public Date getCreateTime() {
        return this.createTime;
    }

    /**
     * Returns the caller-supplied text. It is not produced from createTime.
     */
    public String getCreateTimeStr() {
        return this.createTimeStr;
    }

    public String getChannelWarehouseId() {
        return this.channelWarehouseId;
    }

    public String getChannelWarehouseName() {
        return this.channelWarehouseName;
    }

    public String getChannelWarehouseCode() {
        return this.channelWarehouseCode;
    }

    public String getEasOrderNo() {
        return this.easOrderNo;
    }

    public String getOutPhysicsWarehouseCode() {
        return this.outPhysicsWarehouseCode;
    }

    public String getOutPhysicsWarehouseName() {
        return this.outPhysicsWarehouseName;
    }

    public String getCenterTransferOrderNo() {
        return this.centerTransferOrderNo;
    }

    public String getCenterTransferOrderStatus() {
        return this.centerTransferOrderStatus;
    }

    public String getOutLogicWarehouseCode() {
        return this.outLogicWarehouseCode;
    }

    public String getOutLogicWarehouseName() {
        return this.outLogicWarehouseName;
    }

    public String getInLogicWarehouseCode() {
        return this.inLogicWarehouseCode;
    }

    public String getInLogicWarehouseName() {
        return this.inLogicWarehouseName;
    }

    /**
     * Returns null when no inbound organization id was set. Unboxing that null into a long would
     * throw a NullPointerException.
     */
    public Long getInOrganizationId() {
        return this.inOrganizationId;
    }

    public String getInOrganization() {
        return this.inOrganization;
    }

    /**
     * Same null behaviour as getInOrganizationId. The boxed Long is returned as stored.
     */
    public Long getOutOrganizationId() {
        return this.outOrganizationId;
    }

    public String getOutOrganization() {
        return this.outOrganization;
    }

    public String getOrganizationCode() {
        return this.organizationCode;
    }

    public String getOrganizationName() {
        return this.organizationName;
    }

    public String getInPhysicsWarehouseCode() {
        return this.inPhysicsWarehouseCode;
    }

    public String getInPhysicsWarehouseName() {
        return this.inPhysicsWarehouseName;
    }

    public String getCenterTransferInPhysicsWarehouseCode() {
        return this.centerTransferInPhysicsWarehouseCode;
    }

    public String getCenterTransferInPhysicsWarehouseName() {
        return this.centerTransferInPhysicsWarehouseName;
    }

    /**
     * Every setter stores its argument as given, null included, and returns void, so calls cannot
     * be chained. Values are not validated here.
     */
    public void setId(final Long id) {
        // Changing any field after the row is placed in a HashSet or used as a HashMap key changes
        // its hashCode, so later lookups can miss it.
        this.id = id;
    }

    public void setSaleOrderNo(final String saleOrderNo) {
        this.saleOrderNo = saleOrderNo;
    }

    public void setOrderType(final String orderType) {
        this.orderType = orderType;
    }

    /**
     * Sets only the text. orderType keeps whatever value it already had.
     */
    public void setOrderTypeStr(final String orderTypeStr) {
        this.orderTypeStr = orderTypeStr;
    }

    public void setPlatformOrderNo(final String platformOrderNo) {
        this.platformOrderNo = platformOrderNo;
    }

    public void setOrderStatus(final String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderStatusStr(final String orderStatusStr) {
        this.orderStatusStr = orderStatusStr;
    }

    public void setSecondOrderStatus(final String secondOrderStatus) {
        this.secondOrderStatus = secondOrderStatus;
    }

    public void setSecondOrderStatusStr(final String secondOrderStatusStr) {
        this.secondOrderStatusStr = secondOrderStatusStr;
    }

    /**
     * Stores the string as given, without parsing or reordering the numbers inside it.
     */
    public void setTransferOrderNos(final String transferOrderNos) {
        this.transferOrderNos = transferOrderNos;
    }

    public void setTransferType(final String transferType) {
        this.transferType = transferType;
    }

    public void setTransferOrderStatus(final String transferOrderStatus) {
        this.transferOrderStatus = transferOrderStatus;
    }

    public void setTransferTypeStr(final String transferTypeStr) {
        this.transferTypeStr = transferTypeStr;
    }

    /**
     * Stores the BigDecimal with its scale, which matters because equals treats 5.0 and 5.00 as
     * different.
     */
    public void setOrderNeedQuantity(final BigDecimal orderNeedQuantity) {
        this.orderNeedQuantity = orderNeedQuantity;
    }

    /**
     * No check ties this quantity to orderNeedQuantity or transferQuantity. A lack larger than the
     * need is accepted as is.
     */
    public void setOrderLackQuantity(final BigDecimal orderLackQuantity) {
        this.orderLackQuantity = orderLackQuantity;
    }

    /**
     * Accepts any value, including negative or null. Nothing is compared with the order
     * quantities.
     */
    public void setTransferQuantity(final BigDecimal transferQuantity) {
        this.transferQuantity = transferQuantity;
    }

    /**
     * Writes only the combined field. totalVolume and totalWeight are left untouched and must be
     * set through their own setters.
     */
    public void setTotalVolumeWeight(final String totalVolumeWeight) {
        this.totalVolumeWeight = totalVolumeWeight;
    }

    /**
     * Leaves totalVolumeWeight unchanged, so the combined field can fall out of step with this
     * one.
     */
    public void setTotalVolume(final String totalVolume) {
        this.totalVolume = totalVolume;
    }

    /**
     * Like setTotalVolume, this updates only its own field.
     */
    public void setTotalWeight(final String totalWeight) {
        this.totalWeight = totalWeight;
    }

    public void setDisposeStatus(final String disposeStatus) {
        this.disposeStatus = disposeStatus;
    }

    public void setDisposeStatusStr(final String disposeStatusStr) {
        this.disposeStatusStr = disposeStatusStr;
    }

    public void setLogicalWarehouseId(final String logicalWarehouseId) {
        this.logicalWarehouseId = logicalWarehouseId;
    }

    public void setLogicalWarehouseCode(final String logicalWarehouseCode) {
        this.logicalWarehouseCode = logicalWarehouseCode;
    }

    public void setLogicalWarehouseName(final String logicalWarehouseName) {
        this.logicalWarehouseName = logicalWarehouseName;
    }

    public void setSellerRemark(final String sellerRemark) {
        this.sellerRemark = sellerRemark;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setTagNames(final String tagNames) {
        this.tagNames = tagNames;
    }

    public void setCustomerCode(final String customerCode) {
        this.customerCode = customerCode;
    }

    public void setCustomerName(final String customerName) {
        this.customerName = customerName;
    }

    public void setProvince(final String province) {
        this.province = province;
    }

    public void setProvinceCode(final String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setCity(final String city) {
        this.city = city;
    }

    public void setCityCode(final String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCounty(final String county) {
        this.county = county;
    }

    public void setCountyCode(final String countyCode) {
        this.countyCode = countyCode;
    }

    public void setReceiveAddress(final String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    /**
     * Keeps the caller's Date reference. Later mutation of that Date by the caller shows through
     * in this row.
     */
    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    /**
     * Does not update createTime, and setCreateTime does not update this field either.
     */
    public void setCreateTimeStr(final String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public void setChannelWarehouseId(final String channelWarehouseId) {
        this.channelWarehouseId = channelWarehouseId;
    }

    public void setChannelWarehouseName(final String channelWarehouseName) {
        this.channelWarehouseName = channelWarehouseName;
    }

    public void setChannelWarehouseCode(final String channelWarehouseCode) {
        this.channelWarehouseCode = channelWarehouseCode;
    }

    public void setEasOrderNo(final String easOrderNo) {
        this.easOrderNo = easOrderNo;
    }

    public void setOutPhysicsWarehouseCode(final String outPhysicsWarehouseCode) {
        this.outPhysicsWarehouseCode = outPhysicsWarehouseCode;
    }

    public void setOutPhysicsWarehouseName(final String outPhysicsWarehouseName) {
        this.outPhysicsWarehouseName = outPhysicsWarehouseName;
    }

    public void setCenterTransferOrderNo(final String centerTransferOrderNo) {
        this.centerTransferOrderNo = centerTransferOrderNo;
    }

    public void setCenterTransferOrderStatus(final String centerTransferOrderStatus) {
        this.centerTransferOrderStatus = centerTransferOrderStatus;
    }

    public void setOutLogicWarehouseCode(final String outLogicWarehouseCode) {
        this.outLogicWarehouseCode = outLogicWarehouseCode;
    }

    public void setOutLogicWarehouseName(final String outLogicWarehouseName) {
        this.outLogicWarehouseName = outLogicWarehouseName;
    }

    public void setInLogicWarehouseCode(final String inLogicWarehouseCode) {
        this.inLogicWarehouseCode = inLogicWarehouseCode;
    }

    public void setInLogicWarehouseName(final String inLogicWarehouseName) {
        this.inLogicWarehouseName = inLogicWarehouseName;
    }

    /**
     * Accepts null, which equals then treats as matching only another null.
     */
    public void setInOrganizationId(final Long inOrganizationId) {
        this.inOrganizationId = inOrganizationId;
    }

    public void setInOrganization(final String inOrganization) {
        this.inOrganization = inOrganization;
    }

    public void setOutOrganizationId(final Long outOrganizationId) {
        this.outOrganizationId = outOrganizationId;
    }

    public void setOutOrganization(final String outOrganization) {
        this.outOrganization = outOrganization;
    }

    public void setOrganizationCode(final String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public void setOrganizationName(final String organizationName) {
        this.organizationName = organizationName;
    }

    public void setInPhysicsWarehouseCode(final String inPhysicsWarehouseCode) {
        this.inPhysicsWarehouseCode = inPhysicsWarehouseCode;
    }

    public void setInPhysicsWarehouseName(final String inPhysicsWarehouseName) {
        this.inPhysicsWarehouseName = inPhysicsWarehouseName;
    }

    public void setCenterTransferInPhysicsWarehouseCode(final String centerTransferInPhysicsWarehouseCode) {
        this.centerTransferInPhysicsWarehouseCode = centerTransferInPhysicsWarehouseCode;
    }

    public void setCenterTransferInPhysicsWarehouseName(final String centerTransferInPhysicsWarehouseName) {
        this.centerTransferInPhysicsWarehouseName = centerTransferInPhysicsWarehouseName;
    }

    /**
     * Compares every field, so two rows are equal only when all of them match. A row of all nulls
     * equals another row of all nulls.
     */
    @Override
    public boolean equals(final Object o) {
        // Same-reference shortcut: an object is equal to itself without reading any field.
        if (o == this) {
            return true;
        }
        // Returns false for null as well, because instanceof is false for null.
        if (!(o instanceof SaleTransferReportRespDto)) {
            return false;
        }
        // The cast cannot fail here, since instanceof has just confirmed the type.
        SaleTransferReportRespDto other = (SaleTransferReportRespDto) o;
        // Asks the other object whether it accepts this one. A subclass that narrows canEqual
        // makes base.equals(subclass) false, so equals stays symmetric across the hierarchy.
        if (!other.canEqual(this)) {
            return false;
        }
        // The three Long ids are compared first and the rest follow in declaration order. This
        // order affects only how early a mismatch exits, not the result.
        Object this$id = this.getId();
        Object other$id = other.getId();
        // Null-safe test: two nulls match, a null and a non-null do not, and otherwise the value's
        // own equals decides.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) {
            return false;
        }
        // The two Long organization ids come right after id. Their name fields are checked much
        // later, with the other strings.
        Object this$inOrganizationId = this.getInOrganizationId();
        Object other$inOrganizationId = other.getInOrganizationId();
        if (this$inOrganizationId == null ? other$inOrganizationId != null : !this$inOrganizationId.equals(other$inOrganizationId)) {
            return false;
        }
        Object this$outOrganizationId = this.getOutOrganizationId();
        Object other$outOrganizationId = other.getOutOrganizationId();
        if (this$outOrganizationId == null ? other$outOrganizationId != null : !this$outOrganizationId.equals(other$outOrganizationId)) {
            return false;
        }
        // From here on each String field uses the same null-safe test, so the comparison is exact
        // text with no trimming or case folding.
        Object this$saleOrderNo = this.getSaleOrderNo();
        Object other$saleOrderNo = other.getSaleOrderNo();
        if (this$saleOrderNo == null ? other$saleOrderNo != null : !this$saleOrderNo.equals(other$saleOrderNo)) {
            return false;
        }
        Object this$orderType = this.getOrderType();
        Object other$orderType = other.getOrderType();
        if (this$orderType == null ? other$orderType != null : !this$orderType.equals(other$orderType)) {
            return false;
        }
        Object this$orderTypeStr = this.getOrderTypeStr();
        Object other$orderTypeStr = other.getOrderTypeStr();
        if (this$orderTypeStr == null ? other$orderTypeStr != null : !this$orderTypeStr.equals(other$orderTypeStr)) {
            return false;
        }
        Object this$platformOrderNo = this.getPlatformOrderNo();
        Object other$platformOrderNo = other.getPlatformOrderNo();
        if (this$platformOrderNo == null ? other$platformOrderNo != null : !this$platformOrderNo.equals(other$platformOrderNo)) {
            return false;
        }
        Object this$orderStatus = this.getOrderStatus();
        Object other$orderStatus = other.getOrderStatus();
        if (this$orderStatus == null ? other$orderStatus != null : !this$orderStatus.equals(other$orderStatus)) {
            return false;
        }
        Object this$orderStatusStr = this.getOrderStatusStr();
        Object other$orderStatusStr = other.getOrderStatusStr();
        if (this$orderStatusStr == null ? other$orderStatusStr != null : !this$orderStatusStr.equals(other$orderStatusStr)) {
            return false;
        }
        Object this$secondOrderStatus = this.getSecondOrderStatus();
        Object other$secondOrderStatus = other.getSecondOrderStatus();
        if (this$secondOrderStatus == null ? other$secondOrderStatus != null : !this$secondOrderStatus.equals(other$secondOrderStatus)) {
            return false;
        }
        Object this$secondOrderStatusStr = this.getSecondOrderStatusStr();
        Object other$secondOrderStatusStr = other.getSecondOrderStatusStr();
        if (this$secondOrderStatusStr == null ? other$secondOrderStatusStr != null : !this$secondOrderStatusStr.equals(other$secondOrderStatusStr)) {
            return false;
        }
        // Compared as one string. For example "A,B" and "B,A" are unequal even when they list the
        // same orders.
        Object this$transferOrderNos = this.getTransferOrderNos();
        Object other$transferOrderNos = other.getTransferOrderNos();
        if (this$transferOrderNos == null ? other$transferOrderNos != null : !this$transferOrderNos.equals(other$transferOrderNos)) {
            return false;
        }
        Object this$transferType = this.getTransferType();
        Object other$transferType = other.getTransferType();
        if (this$transferType == null ? other$transferType != null : !this$transferType.equals(other$transferType)) {
            return false;
        }
        Object this$transferOrderStatus = this.getTransferOrderStatus();
        Object other$transferOrderStatus = other.getTransferOrderStatus();
        if (this$transferOrderStatus == null ? other$transferOrderStatus != null : !this$transferOrderStatus.equals(other$transferOrderStatus)) {
            return false;
        }
        Object this$transferTypeStr = this.getTransferTypeStr();
        Object other$transferTypeStr = other.getTransferTypeStr();
        if (this$transferTypeStr == null ? other$transferTypeStr != null : !this$transferTypeStr.equals(other$transferTypeStr)) {
            return false;
        }
        // BigDecimal.equals also compares scale. new BigDecimal("2.0") and new BigDecimal("2.00")
        // are unequal here even though compareTo returns 0.
        Object this$orderNeedQuantity = this.getOrderNeedQuantity();
        Object other$orderNeedQuantity = other.getOrderNeedQuantity();
        if (this$orderNeedQuantity == null ? other$orderNeedQuantity != null : !this$orderNeedQuantity.equals(other$orderNeedQuantity)) {
            return false;
        }
        // Same scale-sensitive rule. A shortage of 0 and one of 0.00 make the rows differ.
        Object this$orderLackQuantity = this.getOrderLackQuantity();
        Object other$orderLackQuantity = other.getOrderLackQuantity();
        if (this$orderLackQuantity == null ? other$orderLackQuantity != null : !this$orderLackQuantity.equals(other$orderLackQuantity)) {
            return false;
        }
        // Same scale-sensitive BigDecimal comparison as the other two quantities.
        Object this$transferQuantity = this.getTransferQuantity();
        Object other$transferQuantity = other.getTransferQuantity();
        if (this$transferQuantity == null ? other$transferQuantity != null : !this$transferQuantity.equals(other$transferQuantity)) {
            return false;
        }
        // Compared as text, so the combined field must match exactly even when totalVolume and
        // totalWeight already match.
        Object this$totalVolumeWeight = this.getTotalVolumeWeight();
        Object other$totalVolumeWeight = other.getTotalVolumeWeight();
        if (this$totalVolumeWeight == null ? other$totalVolumeWeight != null : !this$totalVolumeWeight.equals(other$totalVolumeWeight)) {
            return false;
        }
        Object this$totalVolume = this.getTotalVolume();
        Object other$totalVolume = other.getTotalVolume();
        if (this$totalVolume == null ? other$totalVolume != null : !this$totalVolume.equals(other$totalVolume)) {
            return false;
        }
        Object this$totalWeight = this.getTotalWeight();
        Object other$totalWeight = other.getTotalWeight();
        if (this$totalWeight == null ? other$totalWeight != null : !this$totalWeight.equals(other$totalWeight)) {
            return false;
        }
        Object this$disposeStatus = this.getDisposeStatus();
        Object other$disposeStatus = other.getDisposeStatus();
        if (this$disposeStatus == null ? other$disposeStatus != null : !this$disposeStatus.equals(other$disposeStatus)) {
            return false;
        }
        Object this$disposeStatusStr = this.getDisposeStatusStr();
        Object other$disposeStatusStr = other.getDisposeStatusStr();
        if (this$disposeStatusStr == null ? other$disposeStatusStr != null : !this$disposeStatusStr.equals(other$disposeStatusStr)) {
            return false;
        }
        Object this$logicalWarehouseId = this.getLogicalWarehouseId();
        Object other$logicalWarehouseId = other.getLogicalWarehouseId();
        if (this$logicalWarehouseId == null ? other$logicalWarehouseId != null : !this$logicalWarehouseId.equals(other$logicalWarehouseId)) {
            return false;
        }
        Object this$logicalWarehouseCode = this.getLogicalWarehouseCode();
        Object other$logicalWarehouseCode = other.getLogicalWarehouseCode();
        if (this$logicalWarehouseCode == null ? other$logicalWarehouseCode != null : !this$logicalWarehouseCode.equals(other$logicalWarehouseCode)) {
            return false;
        }
        Object this$logicalWarehouseName = this.getLogicalWarehouseName();
        Object other$logicalWarehouseName = other.getLogicalWarehouseName();
        if (this$logicalWarehouseName == null ? other$logicalWarehouseName != null : !this$logicalWarehouseName.equals(other$logicalWarehouseName)) {
            return false;
        }
        Object this$sellerRemark = this.getSellerRemark();
        Object other$sellerRemark = other.getSellerRemark();
        if (this$sellerRemark == null ? other$sellerRemark != null : !this$sellerRemark.equals(other$sellerRemark)) {
            return false;
        }
        Object this$remark = this.getRemark();
        Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) {
            return false;
        }
        Object this$tagNames = this.getTagNames();
        Object other$tagNames = other.getTagNames();
        if (this$tagNames == null ? other$tagNames != null : !this$tagNames.equals(other$tagNames)) {
            return false;
        }
        Object this$customerCode = this.getCustomerCode();
        Object other$customerCode = other.getCustomerCode();
        if (this$customerCode == null ? other$customerCode != null : !this$customerCode.equals(other$customerCode)) {
            return false;
        }
        Object this$customerName = this.getCustomerName();
        Object other$customerName = other.getCustomerName();
        if (this$customerName == null ? other$customerName != null : !this$customerName.equals(other$customerName)) {
            return false;
        }
        Object this$province = this.getProvince();
        Object other$province = other.getProvince();
        if (this$province == null ? other$province != null : !this$province.equals(other$province)) {
            return false;
        }
        Object this$provinceCode = this.getProvinceCode();
        Object other$provinceCode = other.getProvinceCode();
        if (this$provinceCode == null ? other$provinceCode != null : !this$provinceCode.equals(other$provinceCode)) {
            return false;
        }
        Object this$city = this.getCity();
        Object other$city = other.getCity();
        if (this$city == null ? other$city != null : !this$city.equals(other$city)) {
            return false;
        }
        Object this$cityCode = this.getCityCode();
        Object other$cityCode = other.getCityCode();
        if (this$cityCode == null ? other$cityCode != null : !this$cityCode.equals(other$cityCode)) {
            return false;
        }
        Object this$county = this.getCounty();
        Object other$county = other.getCounty();
        if (this$county == null ? other$county != null : !this$county.equals(other$county)) {
            return false;
        }
        Object this$countyCode = this.getCountyCode();
        Object other$countyCode = other.getCountyCode();
        if (this$countyCode == null ? other$countyCode != null : !this$countyCode.equals(other$countyCode)) {
            return false;
        }
        Object this$receiveAddress = this.getReceiveAddress();
        Object other$receiveAddress = other.getReceiveAddress();
        if (this$receiveAddress == null ? other$receiveAddress != null : !this$receiveAddress.equals(other$receiveAddress)) {
            return false;
        }
        // Date.equals compares the millisecond value, so two separate Date objects for the same
        // instant match.
        Object this$createTime = this.getCreateTime();
        Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) {
            return false;
        }
        // The text form is compared separately. Matching createTime values with different
        // createTimeStr still make the rows unequal.
        Object this$createTimeStr = this.getCreateTimeStr();
        Object other$createTimeStr = other.getCreateTimeStr();
        if (this$createTimeStr == null ? other$createTimeStr != null : !this$createTimeStr.equals(other$createTimeStr)) {
            return false;
        }
        Object this$channelWarehouseId = this.getChannelWarehouseId();
        Object other$channelWarehouseId = other.getChannelWarehouseId();
        if (this$channelWarehouseId == null ? other$channelWarehouseId != null : !this$channelWarehouseId.equals(other$channelWarehouseId)) {
            return false;
        }
        Object this$channelWarehouseName = this.getChannelWarehouseName();
        Object other$channelWarehouseName = other.getChannelWarehouseName();
        if (this$channelWarehouseName == null ? other$channelWarehouseName != null : !this$channelWarehouseName.equals(other$channelWarehouseName)) {
            return false;
        }
        Object this$channelWarehouseCode = this.getChannelWarehouseCode();
        Object other$channelWarehouseCode = other.getChannelWarehouseCode();
        if (this$channelWarehouseCode == null ? other$channelWarehouseCode != null : !this$channelWarehouseCode.equals(other$channelWarehouseCode)) {
            return false;
        }
        Object this$easOrderNo = this.getEasOrderNo();
        Object other$easOrderNo = other.getEasOrderNo();
        if (this$easOrderNo == null ? other$easOrderNo != null : !this$easOrderNo.equals(other$easOrderNo)) {
            return false;
        }
        Object this$outPhysicsWarehouseCode = this.getOutPhysicsWarehouseCode();
        Object other$outPhysicsWarehouseCode = other.getOutPhysicsWarehouseCode();
        if (this$outPhysicsWarehouseCode == null ? other$outPhysicsWarehouseCode != null : !this$outPhysicsWarehouseCode.equals(other$outPhysicsWarehouseCode)) {
            return false;
        }
        Object this$outPhysicsWarehouseName = this.getOutPhysicsWarehouseName();
        Object other$outPhysicsWarehouseName = other.getOutPhysicsWarehouseName();
        if (this$outPhysicsWarehouseName == null ? other$outPhysicsWarehouseName != null : !this$outPhysicsWarehouseName.equals(other$outPhysicsWarehouseName)) {
            return false;
        }
        Object this$centerTransferOrderNo = this.getCenterTransferOrderNo();
        Object other$centerTransferOrderNo = other.getCenterTransferOrderNo();
        if (this$centerTransferOrderNo == null ? other$centerTransferOrderNo != null : !this$centerTransferOrderNo.equals(other$centerTransferOrderNo)) {
            return false;
        }
        Object this$centerTransferOrderStatus = this.getCenterTransferOrderStatus();
        Object other$centerTransferOrderStatus = other.getCenterTransferOrderStatus();
        if (this$centerTransferOrderStatus == null ? other$centerTransferOrderStatus != null : !this$centerTransferOrderStatus.equals(other$centerTransferOrderStatus)) {
            return false;
        }
        Object this$outLogicWarehouseCode = this.getOutLogicWarehouseCode();
        Object other$outLogicWarehouseCode = other.getOutLogicWarehouseCode();
        if (this$outLogicWarehouseCode == null ? other$outLogicWarehouseCode != null : !this$outLogicWarehouseCode.equals(other$outLogicWarehouseCode)) {
            return false;
        }
        Object this$outLogicWarehouseName = this.getOutLogicWarehouseName();
        Object other$outLogicWarehouseName = other.getOutLogicWarehouseName();
        if (this$outLogicWarehouseName == null ? other$outLogicWarehouseName != null : !this$outLogicWarehouseName.equals(other$outLogicWarehouseName)) {
            return false;
        }
        Object this$inLogicWarehouseCode = this.getInLogicWarehouseCode();
        Object other$inLogicWarehouseCode = other.getInLogicWarehouseCode();
        if (this$inLogicWarehouseCode == null ? other$inLogicWarehouseCode != null : !this$inLogicWarehouseCode.equals(other$inLogicWarehouseCode)) {
            return false;
        }
        Object this$inLogicWarehouseName = this.getInLogicWarehouseName();
        Object other$inLogicWarehouseName = other.getInLogicWarehouseName();
        if (this$inLogicWarehouseName == null ? other$inLogicWarehouseName != null : !this$inLogicWarehouseName.equals(other$inLogicWarehouseName)) {
            return false;
        }
        // The inbound organization name is checked here, well after its Long id near the top.
        Object this$inOrganization = this.getInOrganization();
        Object other$inOrganization = other.getInOrganization();
        if (this$inOrganization == null ? other$inOrganization != null : !this$inOrganization.equals(other$inOrganization)) {
            return false;
        }
        Object this$outOrganization = this.getOutOrganization();
        Object other$outOrganization = other.getOutOrganization();
        if (this$outOrganization == null ? other$outOrganization != null : !this$outOrganization.equals(other$outOrganization)) {
            return false;
        }
        Object this$organizationCode = this.getOrganizationCode();
        Object other$organizationCode = other.getOrganizationCode();
        if (this$organizationCode == null ? other$organizationCode != null : !this$organizationCode.equals(other$organizationCode)) {
            return false;
        }
        Object this$organizationName = this.getOrganizationName();
        Object other$organizationName = other.getOrganizationName();
        if (this$organizationName == null ? other$organizationName != null : !this$organizationName.equals(other$organizationName)) {
            return false;
        }
        Object this$inPhysicsWarehouseCode = this.getInPhysicsWarehouseCode();
        Object other$inPhysicsWarehouseCode = other.getInPhysicsWarehouseCode();
        if (this$inPhysicsWarehouseCode == null ? other$inPhysicsWarehouseCode != null : !this$inPhysicsWarehouseCode.equals(other$inPhysicsWarehouseCode)) {
            return false;
        }
        Object this$inPhysicsWarehouseName = this.getInPhysicsWarehouseName();
        Object other$inPhysicsWarehouseName = other.getInPhysicsWarehouseName();
        if (this$inPhysicsWarehouseName == null ? other$inPhysicsWarehouseName != null : !this$inPhysicsWarehouseName.equals(other$inPhysicsWarehouseName)) {
            return false;
        }
        Object this$centerTransferInPhysicsWarehouseCode = this.getCenterTransferInPhysicsWarehouseCode();
        Object other$centerTransferInPhysicsWarehouseCode = other.getCenterTransferInPhysicsWarehouseCode();
        if (this$centerTransferInPhysicsWarehouseCode == null ? other$centerTransferInPhysicsWarehouseCode != null : !this$centerTransferInPhysicsWarehouseCode.equals(other$centerTransferInPhysicsWarehouseCode)) {
            return false;
        }
        Object this$centerTransferInPhysicsWarehouseName = this.getCenterTransferInPhysicsWarehouseName();
        Object other$centerTransferInPhysicsWarehouseName = other.getCenterTransferInPhysicsWarehouseName();
        if (this$centerTransferInPhysicsWarehouseName == null ? other$centerTransferInPhysicsWarehouseName != null : !this$centerTransferInPhysicsWarehouseName.equals(other$centerTransferInPhysicsWarehouseName)) {
            return false;
        }
        // Reached only when every field matched.
        return true;
    }

    /**
     * Override together with equals in any subclass that adds fields. Returning this type check
     * from a subclass stops a base instance from equalling it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SaleTransferReportRespDto;
    }

    /**
     * Combines the same fields that equals checks, through the same getters. Equal rows therefore
     * always give equal hash codes.
     */
    @Override
    public int hashCode() {
        // Multiplier applied before each field is added, so the same values in different fields
        // give different hashes.
        int PRIME = 59;
        // Seed value. With every field null, the first step gives 1*59+43 = 102.
        int result = 1;
        Object $id = this.getId();
        // A null field adds the fixed constant 43. A set id adds Long.hashCode, so id 5 gives
        // 1*59+5 = 64 after this step.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        Object $inOrganizationId = this.getInOrganizationId();
        // Continuing the all-null case: 102*59+43 = 6061.
        result = result * PRIME + ($inOrganizationId == null ? 43 : $inOrganizationId.hashCode());
        Object $outOrganizationId = this.getOutOrganizationId();
        // The next all-null step gives 6061*59+43 = 357642. From here on the int soon exceeds its
        // range and wraps silently, which is allowed for a hash.
        result = result * PRIME + ($outOrganizationId == null ? 43 : $outOrganizationId.hashCode());
        Object $saleOrderNo = this.getSaleOrderNo();
        result = result * PRIME + ($saleOrderNo == null ? 43 : $saleOrderNo.hashCode());
        Object $orderType = this.getOrderType();
        result = result * PRIME + ($orderType == null ? 43 : $orderType.hashCode());
        Object $orderTypeStr = this.getOrderTypeStr();
        result = result * PRIME + ($orderTypeStr == null ? 43 : $orderTypeStr.hashCode());
        Object $platformOrderNo = this.getPlatformOrderNo();
        result = result * PRIME + ($platformOrderNo == null ? 43 : $platformOrderNo.hashCode());
        Object $orderStatus = this.getOrderStatus();
        result = result * PRIME + ($orderStatus == null ? 43 : $orderStatus.hashCode());
        Object $orderStatusStr = this.getOrderStatusStr();
        result = result * PRIME + ($orderStatusStr == null ? 43 : $orderStatusStr.hashCode());
        Object $secondOrderStatus = this.getSecondOrderStatus();
        result = result * PRIME + ($secondOrderStatus == null ? 43 : $secondOrderStatus.hashCode());
        Object $secondOrderStatusStr = this.getSecondOrderStatusStr();
        result = result * PRIME + ($secondOrderStatusStr == null ? 43 : $secondOrderStatusStr.hashCode());
        Object $transferOrderNos = this.getTransferOrderNos();
        result = result * PRIME + ($transferOrderNos == null ? 43 : $transferOrderNos.hashCode());
        Object $transferType = this.getTransferType();
        result = result * PRIME + ($transferType == null ? 43 : $transferType.hashCode());
        Object $transferOrderStatus = this.getTransferOrderStatus();
        result = result * PRIME + ($transferOrderStatus == null ? 43 : $transferOrderStatus.hashCode());
        Object $transferTypeStr = this.getTransferTypeStr();
        result = result * PRIME + ($transferTypeStr == null ? 43 : $transferTypeStr.hashCode());
        // BigDecimal.hashCode depends on scale as well as value, matching the scale-sensitive
        // equals. For example 2.0 and 2.00 usually hash differently.
        Object $orderNeedQuantity = this.getOrderNeedQuantity();
        result = result * PRIME + ($orderNeedQuantity == null ? 43 : $orderNeedQuantity.hashCode());
        Object $orderLackQuantity = this.getOrderLackQuantity();
        result = result * PRIME + ($orderLackQuantity == null ? 43 : $orderLackQuantity.hashCode());
        Object $transferQuantity = this.getTransferQuantity();
        result = result * PRIME + ($transferQuantity == null ? 43 : $transferQuantity.hashCode());
        Object $totalVolumeWeight = this.getTotalVolumeWeight();
        result = result * PRIME + ($totalVolumeWeight == null ? 43 : $totalVolumeWeight.hashCode());
        Object $totalVolume = this.getTotalVolume();
        result = result * PRIME + ($totalVolume == null ? 43 : $totalVolume.hashCode());
        Object $totalWeight = this.getTotalWeight();
        result = result * PRIME + ($totalWeight == null ? 43 : $totalWeight.hashCode());
        Object $disposeStatus = this.getDisposeStatus();
        result = result * PRIME + ($disposeStatus == null ? 43 : $disposeStatus.hashCode());
        Object $disposeStatusStr = this.getDisposeStatusStr();
        result = result * PRIME + ($disposeStatusStr == null ? 43 : $disposeStatusStr.hashCode());
        Object $logicalWarehouseId = this.getLogicalWarehouseId();
        result = result * PRIME + ($logicalWarehouseId == null ? 43 : $logicalWarehouseId.hashCode());
        Object $logicalWarehouseCode = this.getLogicalWarehouseCode();
        result = result * PRIME + ($logicalWarehouseCode == null ? 43 : $logicalWarehouseCode.hashCode());
        Object $logicalWarehouseName = this.getLogicalWarehouseName();
        result = result * PRIME + ($logicalWarehouseName == null ? 43 : $logicalWarehouseName.hashCode());
        Object $sellerRemark = this.getSellerRemark();
        result = result * PRIME + ($sellerRemark == null ? 43 : $sellerRemark.hashCode());
        Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        Object $tagNames = this.getTagNames();
        result = result * PRIME + ($tagNames == null ? 43 : $tagNames.hashCode());
        Object $customerCode = this.getCustomerCode();
        result = result * PRIME + ($customerCode == null ? 43 : $customerCode.hashCode());
        Object $customerName = this.getCustomerName();
        result = result * PRIME + ($customerName == null ? 43 : $customerName.hashCode());
        Object $province = this.getProvince();
        result = result * PRIME + ($province == null ? 43 : $province.hashCode());
        Object $provinceCode = this.getProvinceCode();
        result = result * PRIME + ($provinceCode == null ? 43 : $provinceCode.hashCode());
        Object $city = this.getCity();
        result = result * PRIME + ($city == null ? 43 : $city.hashCode());
        Object $cityCode = this.getCityCode();
        result = result * PRIME + ($cityCode == null ? 43 : $cityCode.hashCode());
        Object $county = this.getCounty();
        result = result * PRIME + ($county == null ? 43 : $county.hashCode());
        Object $countyCode = this.getCountyCode();
        result = result * PRIME + ($countyCode == null ? 43 : $countyCode.hashCode());
        Object $receiveAddress = this.getReceiveAddress();
        result = result * PRIME + ($receiveAddress == null ? 43 : $receiveAddress.hashCode());
        // Date.hashCode is computed from the millisecond value. Mutating the Date after insertion
        // into a hash collection changes this result.
        Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        Object $createTimeStr = this.getCreateTimeStr();
        result = result * PRIME + ($createTimeStr == null ? 43 : $createTimeStr.hashCode());
        Object $channelWarehouseId = this.getChannelWarehouseId();
        result = result * PRIME + ($channelWarehouseId == null ? 43 : $channelWarehouseId.hashCode());
        Object $channelWarehouseName = this.getChannelWarehouseName();
        result = result * PRIME + ($channelWarehouseName == null ? 43 : $channelWarehouseName.hashCode());
        Object $channelWarehouseCode = this.getChannelWarehouseCode();
        result = result * PRIME + ($channelWarehouseCode == null ? 43 : $channelWarehouseCode.hashCode());
        Object $easOrderNo = this.getEasOrderNo();
        result = result * PRIME + ($easOrderNo == null ? 43 : $easOrderNo.hashCode());
        Object $outPhysicsWarehouseCode = this.getOutPhysicsWarehouseCode();
        result = result * PRIME + ($outPhysicsWarehouseCode == null ? 43 : $outPhysicsWarehouseCode.hashCode());
        Object $outPhysicsWarehouseName = this.getOutPhysicsWarehouseName();
        result = result * PRIME + ($outPhysicsWarehouseName == null ? 43 : $outPhysicsWarehouseName.hashCode());
        Object $centerTransferOrderNo = this.getCenterTransferOrderNo();
        result = result * PRIME + ($centerTransferOrderNo == null ? 43 : $centerTransferOrderNo.hashCode());
        Object $centerTransferOrderStatus = this.getCenterTransferOrderStatus();
        result = result * PRIME + ($centerTransferOrderStatus == null ? 43 : $centerTransferOrderStatus.hashCode());
        Object $outLogicWarehouseCode = this.getOutLogicWarehouseCode();
        result = result * PRIME + ($outLogicWarehouseCode == null ? 43 : $outLogicWarehouseCode.hashCode());
        Object $outLogicWarehouseName = this.getOutLogicWarehouseName();
        result = result * PRIME + ($outLogicWarehouseName == null ? 43 : $outLogicWarehouseName.hashCode());
        Object $inLogicWarehouseCode = this.getInLogicWarehouseCode();
        result = result * PRIME + ($inLogicWarehouseCode == null ? 43 : $inLogicWarehouseCode.hashCode());
        Object $inLogicWarehouseName = this.getInLogicWarehouseName();
        result = result * PRIME + ($inLogicWarehouseName == null ? 43 : $inLogicWarehouseName.hashCode());
        Object $inOrganization = this.getInOrganization();
        result = result * PRIME + ($inOrganization == null ? 43 : $inOrganization.hashCode());
        Object $outOrganization = this.getOutOrganization();
        result = result * PRIME + ($outOrganization == null ? 43 : $outOrganization.hashCode());
        Object $organizationCode = this.getOrganizationCode();
        result = result * PRIME + ($organizationCode == null ? 43 : $organizationCode.hashCode());
        Object $organizationName = this.getOrganizationName();
        result = result * PRIME + ($organizationName == null ? 43 : $organizationName.hashCode());
        Object $inPhysicsWarehouseCode = this.getInPhysicsWarehouseCode();
        result = result * PRIME + ($inPhysicsWarehouseCode == null ? 43 : $inPhysicsWarehouseCode.hashCode());
        Object $inPhysicsWarehouseName = this.getInPhysicsWarehouseName();
        result = result * PRIME + ($inPhysicsWarehouseName == null ? 43 : $inPhysicsWarehouseName.hashCode());
        Object $centerTransferInPhysicsWarehouseCode = this.getCenterTransferInPhysicsWarehouseCode();
        result = result * PRIME + ($centerTransferInPhysicsWarehouseCode == null ? 43 : $centerTransferInPhysicsWarehouseCode.hashCode());
        Object $centerTransferInPhysicsWarehouseName = this.getCenterTransferInPhysicsWarehouseName();
        result = result * PRIME + ($centerTransferInPhysicsWarehouseName == null ? 43 : $centerTransferInPhysicsWarehouseName.hashCode());
        // Any int is possible, including negative values, once the repeated multiplications have
        // wrapped.
        return result;
    }

    /**
     * Lists every field in declaration order, except that inOrganizationId and outOrganizationId
     * appear beside their names rather than first as in equals.
     */
    @Override
    public String toString() {
        // String concatenation prints null fields as the text "null". BigDecimal values print
        // through BigDecimal.toString, and createTime prints through Date.toString in the JVM's
        // default time zone.
        return "SaleTransferReportRespDto(id=" + this.getId() + ", saleOrderNo=" + this.getSaleOrderNo() + ", orderType=" + this.getOrderType() + ", orderTypeStr=" + this.getOrderTypeStr() + ", platformOrderNo=" + this.getPlatformOrderNo() + ", orderStatus=" + this.getOrderStatus() + ", orderStatusStr=" + this.getOrderStatusStr() + ", secondOrderStatus=" + this.getSecondOrderStatus() + ", secondOrderStatusStr=" + this.getSecondOrderStatusStr() + ", transferOrderNos=" + this.getTransferOrderNos() + ", transferType=" + this.getTransferType() + ", transferOrderStatus=" + this.getTransferOrderStatus() + ", transferTypeStr=" + this.getTransferTypeStr() + ", orderNeedQuantity=" + this.getOrderNeedQuantity() + ", orderLackQuantity=" + this.getOrderLackQuantity() + ", transferQuantity=" + this.getTransferQuantity() + ", totalVolumeWeight=" + this.getTotalVolumeWeight() + ", totalVolume=" + this.getTotalVolume() + ", totalWeight=" + this.getTotalWeight() + ", disposeStatus=" + this.getDisposeStatus() + ", disposeStatusStr=" + this.getDisposeStatusStr() + ", logicalWarehouseId=" + this.getLogicalWarehouseId() + ", logicalWarehouseCode=" + this.getLogicalWarehouseCode() + ", logicalWarehouseName=" + this.getLogicalWarehouseName() + ", sellerRemark=" + this.getSellerRemark() + ", remark=" + this.getRemark() + ", tagNames=" + this.getTagNames() + ", customerCode=" + this.getCustomerCode() + ", customerName=" + this.getCustomerName() + ", province=" + this.getProvince() + ", provinceCode=" + this.getProvinceCode() + ", city=" + this.getCity() + ", cityCode=" + this.getCityCode() + ", county=" + this.getCounty() + ", countyCode=" + this.getCountyCode() + ", receiveAddress=" + this.getReceiveAddress() + ", createTime=" + this.getCreateTime() + ", createTimeStr=" + this.getCreateTimeStr() + ", channelWarehouseId=" + this.getChannelWarehouseId() + ", channelWarehouseName=" + this.getChannelWarehouseName() + ", channelWarehouseCode=" + this.getChannelWarehouseCode() + ", easOrderNo=" + this.getEasOrderNo() + ", outPhysicsWarehouseCode=" + this.getOutPhysicsWarehouseCode() + ", outPhysicsWarehouseName=" + this.getOutPhysicsWarehouseName() + ", centerTransferOrderNo=" + this.getCenterTransferOrderNo() + ", centerTransferOrderStatus=" + this.getCenterTransferOrderStatus() + ", outLogicWarehouseCode=" + this.getOutLogicWarehouseCode() + ", outLogicWarehouseName=" + this.getOutLogicWarehouseName() + ", inLogicWarehouseCode=" + this.getInLogicWarehouseCode() + ", inLogicWarehouseName=" + this.getInLogicWarehouseName() + ", inOrganizationId=" + this.getInOrganizationId() + ", inOrganization=" + this.getInOrganization() + ", outOrganizationId=" + this.getOutOrganizationId() + ", outOrganization=" + this.getOutOrganization() + ", organizationCode=" + this.getOrganizationCode() + ", organizationName=" + this.getOrganizationName() + ", inPhysicsWarehouseCode=" + this.getInPhysicsWarehouseCode() + ", inPhysicsWarehouseName=" + this.getInPhysicsWarehouseName() + ", centerTransferInPhysicsWarehouseCode=" + this.getCenterTransferInPhysicsWarehouseCode() + ", centerTransferInPhysicsWarehouseName=" + this.getCenterTransferInPhysicsWarehouseName() + ")";
    }
}
