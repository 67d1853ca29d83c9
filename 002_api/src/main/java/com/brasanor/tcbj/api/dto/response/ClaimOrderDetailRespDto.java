/*
 * Holds one claim order detail row as a flat, mutable bean of 39 nullable fields, which Jackson
 * reads and writes through the accessors and Swagger describes for the API docs. Data comes in
 * through the setters or deserialization and goes out through the getters or serialization. There
 * is no constructor logic, no validation in code and no derived state, so each field returns
 * exactly what was last set. equals and hashCode both read every field through the getters with
 * null-safe checks, and toString prints them all. Nothing is synchronized, and changing a field
 * after the object is placed in a hash-based collection changes its hash.
 */
package com.brasanor.tcbj.api.dto.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.Valid;

/**
 * The empty description leaves the model text to the per-field ApiModelProperty values. The class
 * is not final and has a canEqual hook, so subclasses can take part in equality.
 */
@ApiModel(value = "ClaimOrderDetailRespDto", description = "")
public class ClaimOrderDetailRespDto {
    /**
     * id
     */
    @ApiModelProperty(name = "id", value = "id")
    @JsonProperty("id")
    private String id;
    /**
     * 平台订单号
     */
    @ApiModelProperty(name = "platformOrderNo", value = "平台订单号")
    @JsonProperty("platformOrderNo")
    private String platformOrderNo;
    /**
     * 索赔物流单号
     */
    @ApiModelProperty(name = "claimLogisticsNo", value = "索赔物流单号")
    @JsonProperty("claimLogisticsNo")
    private String claimLogisticsNo;
    /**
     * 托运单号
     */
    @ApiModelProperty(name = "consignmentNo", value = "托运单号")
    @JsonProperty("consignmentNo")
    private String consignmentNo;
    /**
     * SAP销售订单号
     */
    @ApiModelProperty(name = "sapOrderNo", value = "SAP销售订单号")
    @JsonProperty("sapOrderNo")
    private String sapOrderNo;
    /**
     * 内部销售单号
     */
    @ApiModelProperty(name = "saleOrderNo", value = "内部销售单号")
    @JsonProperty("saleOrderNo")
    private String saleOrderNo;
    /**
     * SAP销售交货号
     */
    @ApiModelProperty(name = "sapOutOrderNo", value = "SAP销售交货号")
    @JsonProperty("sapOutOrderNo")
    private String sapOutOrderNo;
    /**
     * 订单类型，
     * 'claim_reissue': ''仓库索赔补发'',
     * 'claim_posting': ''仓库索赔过账'',
     * 'compensation_not_order': ''索赔不补发'',
     * 'compensation_order': ''索赔补发'',
     * 'bb_transfer_claim_not_reissue': ''BB调拨索赔不补发'',
     * 'ds_transfer_claims_not_reissue': ''电商调拨索赔不补发''
     */
    @ApiModelProperty(name = "orderType", value = "订单类型，'claim_reissue': ''仓库索赔补发'','claim_posting': ''仓库索赔过账'','compensation_not_order': ''索赔不补发'', 'compensation_order': ''索赔补发'','bb_transfer_claim_not_reissue': ''BB调拨索赔不补发'','ds_transfer_claims_not_reissue': ''电商调拨索赔不补发'")
    @JsonProperty("orderType")
    private String orderType;
    /**
     * 转单状态 -1-待上游审核 0-正常 1-异常 2-作废 3-已合并 4-待物流初审 5-待仓库复审 6-已审核
     */
    @ApiModelProperty(name = "transferOrderStatus", value = "转单状态 -1-待上游审核 0-正常 1-异常 2-作废 3-已合并 4-待物流初审 5-待仓库复审 6-已审核")
    @JsonProperty("transferOrderStatus")
    private String transferOrderStatus;
    /**
     * 客户编码
     */
    @ApiModelProperty(name = "customerCode", value = "客户编码")
    @JsonProperty("customerCode")
    private String customerCode;
    /**
     * 客户名称
     */
    @ApiModelProperty(name = "customerName", value = "客户名称")
    @JsonProperty("customerName")
    private String customerName;
    /**
     * 旧产品编码
     */
    @ApiModelProperty(name = "oldLongCode", value = "旧产品编码")
    @JsonProperty("oldLongCode")
    private String oldLongCode;
    /**
     * 产品编码
     */
    @ApiModelProperty(name = "skuCode", value = "产品编码")
    @JsonProperty("skuCode")
    private String skuCode;
    /**
     * 产品名称
     */
    @ApiModelProperty(name = "itemName", value = "产品名称")
    @JsonProperty("itemName")
    private String itemName;
    /**
     * 单位
     */
    @ApiModelProperty(name = "unitId", value = "单位")
    @JsonProperty("unitId")
    private String unitId;
    /**
     * 数量
     */
    @ApiModelProperty(name = "itemNum", value = "数量")
    @JsonProperty("itemNum")
    private Integer itemNum;
    /**
     * 订单应收金额
     */
    @Valid

    @ApiModelProperty(name = "orderTotalAmount", value = "订单应收金额")
    @JsonProperty("orderTotalAmount")
    private BigDecimal orderTotalAmount;
    /**
     * 索赔原因
     */
    @ApiModelProperty(name = "claimLogisticsReason", value = "索赔原因")
    @JsonProperty("claimLogisticsReason")
    private String claimLogisticsReason;
    /**
     * 渠道仓
     */
    @ApiModelProperty(name = "channelWarehouseName", value = "渠道仓")
    private String channelWarehouseName;
    /**
     * 订单渠道编码
     */
    @ApiModelProperty(name = "orderChannelCode", value = "订单渠道编码")
    private String orderChannelCode;
    /**
     * 分销渠道
     */
    @ApiModelProperty(name = "distributionChannel", value = "分销渠道")
    private String distributionChannel;
    /**
     * 商家备注
     */
    @ApiModelProperty(name = "sellerRemark", value = "商家备注")
    @JsonProperty("sellerRemark")
    private String sellerRemark;
    /**
     * 转单时间
     */
    @ApiModelProperty(name = "transferOrderTime", value = "转单时间")
    @JsonProperty("transferOrderTime")
    private String transferOrderTime;
    /**
     * 平台下单时间
     */
    @ApiModelProperty(name = "platformCreateTime", value = "平台下单时间")
    @JsonProperty("platformCreateTime")
    private String platformCreateTime;
    /**
     * 渠道订单创建时间
     */
    @ApiModelProperty(name = "createTime", value = "渠道订单创建时间")
    @JsonProperty("createTime")
    private String createTime;
    /**
     * 发货状态
     */
    @ApiModelProperty(name = "orderStatusCn", value = "发货状态")
    @JsonProperty("orderStatusCn")
    private String orderStatusCn;
    /**
     * 组织code
     */
    @JsonProperty("organizationCode")
    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;
    /**
     * 组织名称
     */
    @JsonProperty("organizationName")
    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;
    /**
     * 收货人
     */
    @JsonProperty("receiveName")
    @ApiModelProperty(name = "receiveName", value = "收货人")
    private String receiveName;
    /**
     * 收货手机
     */
    @JsonProperty("receivePhone")
    @ApiModelProperty(name = "receivePhone", value = "收货手机")
    private String receivePhone;
    /**
     * 省
     */
    @JsonProperty("province")
    @ApiModelProperty(name = "province", value = "省")
    private String province;
    /**
     * 市
     */
    @JsonProperty("city")
    @ApiModelProperty(name = "city", value = "市")
    private String city;
    /**
     * 区
     */
    @JsonProperty("county")
    @ApiModelProperty(name = "county", value = "区")
    private String county;
    /**
     * 收货地址
     */
    @JsonProperty("receiveAddress")
    @ApiModelProperty(name = "receiveAddress", value = "收货地址")
    private String receiveAddress;
    /**
     * 明细类型
     */
    @JsonProperty("replacementFlag")
    @ApiModelProperty(name = "replacementFlag", value = "明细类型")
    private String replacementFlag;
    /**
     * 是否礼品
     */
    @JsonProperty("isGift")
    @ApiModelProperty(name = "isGift", value = "是否礼品")
    private String isGift;
    /**
     * 下单人
     */
    @JsonProperty("createPerson")
    @ApiModelProperty(name = "createPerson", value = "下单人")
    private String createPerson;
    /**
     * 审核人
     */
    @JsonProperty("auditPerson")
    @ApiModelProperty(name = "auditPerson", value = "审核人")
    private String auditPerson;
    /**
     * 仓库审核通过时间
     */
    @JsonProperty("auditTime")
    @ApiModelProperty(name = "auditTime", value = "仓库审核通过时间")
    private String auditTime;

    /**
     * Getters return the stored reference unchanged. equals, hashCode and toString read fields
     * through these getters, not directly, so a subclass that overrides a getter changes all
     * three.
     */
    public String getId() {
        return id;
    }

    /**
     * Order numbers from several systems sit side by side here: platform, claim logistics,
     * consignment, SAP and internal sale numbers. None is derived from another, so each one must
     * be set on its own.
     */
    public String getPlatformOrderNo() {
        return platformOrderNo;
    }

    public String getClaimLogisticsNo() {
        return claimLogisticsNo;
    }

    public String getConsignmentNo() {
        return consignmentNo;
    }

    public String getSapOrderNo() {
        return sapOrderNo;
    }

    public String getSaleOrderNo() {
        return saleOrderNo;
    }

    public String getSapOutOrderNo() {
        return sapOutOrderNo;
    }

    /**
     * Returns the raw type code. Nothing here checks it against the codes listed on the field, so
     * any text, or null, comes back as it was set.
     */
    public String getOrderType() {
        return orderType;
    }

    /**
     * Status codes such as -1 or 6 are held as text, so callers must compare the string form, "-1"
     * and not the number -1. equals also treats "6" and "06" as different.
     */
    public String getTransferOrderStatus() {
        return transferOrderStatus;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    /**
     * Both product codes are kept. This class neither maps the old code to skuCode nor checks that
     * the two agree.
     */
    public String getOldLongCode() {
        return oldLongCode;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public String getItemName() {
        return itemName;
    }

    /**
     * The unit is a free string, and itemNum only makes sense read together with it.
     */
    public String getUnitId() {
        return unitId;
    }

    /**
     * The Integer is boxed, so null means the quantity was never set. Unboxing it into an int at a
     * call site throws NullPointerException in that case.
     */
    public Integer getItemNum() {
        return itemNum;
    }

    /**
     * Returns the BigDecimal with whatever scale it was set with. equals and hashCode below depend
     * on that scale, not only on the numeric value.
     */
    public BigDecimal getOrderTotalAmount() {
        return orderTotalAmount;
    }

    public String getClaimLogisticsReason() {
        return claimLogisticsReason;
    }

    /**
     * Neither this getter, the next two nor their fields carry JsonProperty. Under Jackson's
     * default naming the key comes from the accessor name, which gives the same camelCase key as
     * the field name.
     */
    public String getChannelWarehouseName() {
        return channelWarehouseName;
    }

    public String getOrderChannelCode() {
        return orderChannelCode;
    }

    public String getDistributionChannel() {
        return distributionChannel;
    }

    public String getSellerRemark() {
        return sellerRemark;
    }

    /**
     * Times are plain strings, not parsed dates, so their format is whatever the producer
     * supplied. Sorting them as text matches time order only if every value uses one fixed-width
     * layout.
     */
    public String getTransferOrderTime() {
        return transferOrderTime;
    }

    public String getPlatformCreateTime() {
        return platformCreateTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * A display string kept apart from transferOrderStatus. Nothing here keeps the two consistent
     * when either one is set.
     */
    public String getOrderStatusCn() {
        return orderStatusCn;
    }

    /**
     * Organization code and name are independent fields, so setting one leaves the other
     * unchanged.
     */
    public String getOrganizationCode() {
        return organizationCode;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public String getReceivePhone() {
        return receivePhone;
    }

    /**
     * Province, city and county are stored separately from receiveAddress. The class never joins
     * them, so callers that need a full address must assemble it themselves.
     */
    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    /**
     * A free string; nothing here limits it to a fixed set of values.
     */
    public String getReplacementFlag() {
        return replacementFlag;
    }

    /**
     * The gift flag is a String, not a boolean, so any text can appear. The JSON key is the
     * explicit isGift set on the field and setter.
     */
    public String getIsGift() {
        return isGift;
    }

    public String getCreatePerson() {
        return createPerson;
    }

    public String getAuditPerson() {
        return auditPerson;
    }

    public String getAuditTime() {
        return auditTime;
    }

    /**
     * Each setter stores its argument as given, null included, with no trimming and no checks. The
     * JsonProperty here repeats the field's key, so deserialization binds the same key that
     * serialization writes.
     */
    @JsonProperty("id")
    public void setId(final String id) {
        this.id = id;
    }

    @JsonProperty("platformOrderNo")
    public void setPlatformOrderNo(final String platformOrderNo) {
        this.platformOrderNo = platformOrderNo;
    }

    @JsonProperty("claimLogisticsNo")
    public void setClaimLogisticsNo(final String claimLogisticsNo) {
        this.claimLogisticsNo = claimLogisticsNo;
    }

    @JsonProperty("consignmentNo")
    public void setConsignmentNo(final String consignmentNo) {
        this.consignmentNo = consignmentNo;
    }

    @JsonProperty("sapOrderNo")
    public void setSapOrderNo(final String sapOrderNo) {
        this.sapOrderNo = sapOrderNo;
    }

    @JsonProperty("saleOrderNo")
    public void setSaleOrderNo(final String saleOrderNo) {
        this.saleOrderNo = saleOrderNo;
    }

    @JsonProperty("sapOutOrderNo")
    public void setSapOutOrderNo(final String sapOutOrderNo) {
        this.sapOutOrderNo = sapOutOrderNo;
    }

    /**
     * No check is made against the type codes listed on the field, so an unknown code is stored
     * unchanged.
     */
    @JsonProperty("orderType")
    public void setOrderType(final String orderType) {
        this.orderType = orderType;
    }

    /**
     * Takes the status as text, so a caller holding a number must convert it first, for example -1
     * to "-1".
     */
    @JsonProperty("transferOrderStatus")
    public void setTransferOrderStatus(final String transferOrderStatus) {
        this.transferOrderStatus = transferOrderStatus;
    }

    @JsonProperty("customerCode")
    public void setCustomerCode(final String customerCode) {
        this.customerCode = customerCode;
    }

    @JsonProperty("customerName")
    public void setCustomerName(final String customerName) {
        this.customerName = customerName;
    }

    @JsonProperty("oldLongCode")
    public void setOldLongCode(final String oldLongCode) {
        this.oldLongCode = oldLongCode;
    }

    @JsonProperty("skuCode")
    public void setSkuCode(final String skuCode) {
        this.skuCode = skuCode;
    }

    @JsonProperty("itemName")
    public void setItemName(final String itemName) {
        this.itemName = itemName;
    }

    @JsonProperty("unitId")
    public void setUnitId(final String unitId) {
        this.unitId = unitId;
    }

    /**
     * Accepts null, zero and negative values alike; no range is enforced here.
     */
    @JsonProperty("itemNum")
    public void setItemNum(final Integer itemNum) {
        this.itemNum = itemNum;
    }

    /**
     * Stores the given reference. BigDecimal is immutable, so the caller keeping the same instance
     * cannot later change this object's amount through it.
     */
    @JsonProperty("orderTotalAmount")
    public void setOrderTotalAmount(final BigDecimal orderTotalAmount) {
        this.orderTotalAmount = orderTotalAmount;
    }

    @JsonProperty("claimLogisticsReason")
    public void setClaimLogisticsReason(final String claimLogisticsReason) {
        this.claimLogisticsReason = claimLogisticsReason;
    }

    /**
     * Like the two setters after it, this one has no JsonProperty. Jackson still binds
     * channelWarehouseName, orderChannelCode and distributionChannel by default naming from the
     * setter names.
     */
    public void setChannelWarehouseName(final String channelWarehouseName) {
        this.channelWarehouseName = channelWarehouseName;
    }

    public void setOrderChannelCode(final String orderChannelCode) {
        this.orderChannelCode = orderChannelCode;
    }

    public void setDistributionChannel(final String distributionChannel) {
        this.distributionChannel = distributionChannel;
    }

    @JsonProperty("sellerRemark")
    public void setSellerRemark(final String sellerRemark) {
        this.sellerRemark = sellerRemark;
    }

    @JsonProperty("transferOrderTime")
    public void setTransferOrderTime(final String transferOrderTime) {
        this.transferOrderTime = transferOrderTime;
    }

    @JsonProperty("platformCreateTime")
    public void setPlatformCreateTime(final String platformCreateTime) {
        this.platformCreateTime = platformCreateTime;
    }

    @JsonProperty("createTime")
    public void setCreateTime(final String createTime) {
        this.createTime = createTime;
    }

    @JsonProperty("orderStatusCn")
    public void setOrderStatusCn(final String orderStatusCn) {
        this.orderStatusCn = orderStatusCn;
    }

    @JsonProperty("organizationCode")
    public void setOrganizationCode(final String organizationCode) {
        this.organizationCode = organizationCode;
    }

    @JsonProperty("organizationName")
    public void setOrganizationName(final String organizationName) {
        this.organizationName = organizationName;
    }

    @JsonProperty("receiveName")
    public void setReceiveName(final String receiveName) {
        this.receiveName = receiveName;
    }

    @JsonProperty("receivePhone")
    public void setReceivePhone(final String receivePhone) {
        this.receivePhone = receivePhone;
    }

    @JsonProperty("province")
    public void setProvince(final String province) {
        this.province = province;
    }

    @JsonProperty("city")
    public void setCity(final String city) {
        this.city = city;
    }

    @JsonProperty("county")
    public void setCounty(final String county) {
        this.county = county;
    }

    @JsonProperty("receiveAddress")
    public void setReceiveAddress(final String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    @JsonProperty("replacementFlag")
    public void setReplacementFlag(final String replacementFlag) {
        this.replacementFlag = replacementFlag;
    }

    @JsonProperty("isGift")
    public void setIsGift(final String isGift) {
        this.isGift = isGift;
    }

    @JsonProperty("createPerson")
    public void setCreatePerson(final String createPerson) {
        this.createPerson = createPerson;
    }

    @JsonProperty("auditPerson")
    public void setAuditPerson(final String auditPerson) {
        this.auditPerson = auditPerson;
    }

    @JsonProperty("auditTime")
    public void setAuditTime(final String auditTime) {
        this.auditTime = auditTime;
    }

    /**
     * Returns true only when each object accepts the other's type and all 39 fields are pairwise
     * equal or both null. itemNum is checked first and the rest follow in declaration order. The
     * order only changes how soon a mismatch returns false, never the outcome.
     */
    @Override
    public boolean equals(final Object o) {
        // The same reference skips every field comparison.
        if (o == this) return true;
        // instanceof also rejects null, so equals(null) returns false without a
        // NullPointerException.
        if (!(o instanceof ClaimOrderDetailRespDto)) return false;
        final ClaimOrderDetailRespDto other = (ClaimOrderDetailRespDto) o;
        // canEqual is called on the other object. If a subclass overrides canEqual to accept only
        // its own type, this returns false against a plain instance, which keeps equals symmetric
        // in both directions.
        if (!other.canEqual(this)) return false;
        final Object this$itemNum = this.getItemNum();
        final Object other$itemNum = other.getItemNum();
        // This null-safe test repeats for every field: if this side is null the other side must be
        // null too, otherwise the value's own equals decides. For example, 3 vs 3 matches, null vs
        // null matches, and null vs 3 fails.
        if (this$itemNum == null ? other$itemNum != null : !this$itemNum.equals(other$itemNum)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$platformOrderNo = this.getPlatformOrderNo();
        final Object other$platformOrderNo = other.getPlatformOrderNo();
        if (this$platformOrderNo == null ? other$platformOrderNo != null : !this$platformOrderNo.equals(other$platformOrderNo))
            return false;
        final Object this$claimLogisticsNo = this.getClaimLogisticsNo();
        final Object other$claimLogisticsNo = other.getClaimLogisticsNo();
        if (this$claimLogisticsNo == null ? other$claimLogisticsNo != null : !this$claimLogisticsNo.equals(other$claimLogisticsNo))
            return false;
        final Object this$consignmentNo = this.getConsignmentNo();
        final Object other$consignmentNo = other.getConsignmentNo();
        if (this$consignmentNo == null ? other$consignmentNo != null : !this$consignmentNo.equals(other$consignmentNo))
            return false;
        final Object this$sapOrderNo = this.getSapOrderNo();
        final Object other$sapOrderNo = other.getSapOrderNo();
        if (this$sapOrderNo == null ? other$sapOrderNo != null : !this$sapOrderNo.equals(other$sapOrderNo))
            return false;
        final Object this$saleOrderNo = this.getSaleOrderNo();
        final Object other$saleOrderNo = other.getSaleOrderNo();
        if (this$saleOrderNo == null ? other$saleOrderNo != null : !this$saleOrderNo.equals(other$saleOrderNo))
            return false;
        final Object this$sapOutOrderNo = this.getSapOutOrderNo();
        final Object other$sapOutOrderNo = other.getSapOutOrderNo();
        if (this$sapOutOrderNo == null ? other$sapOutOrderNo != null : !this$sapOutOrderNo.equals(other$sapOutOrderNo))
            return false;
        final Object this$orderType = this.getOrderType();
        final Object other$orderType = other.getOrderType();
        if (this$orderType == null ? other$orderType != null : !this$orderType.equals(other$orderType)) return false;
        final Object this$transferOrderStatus = this.getTransferOrderStatus();
        final Object other$transferOrderStatus = other.getTransferOrderStatus();
        // Compared as text, so the same status written as "0" and "00" makes the objects unequal.
        if (this$transferOrderStatus == null ? other$transferOrderStatus != null : !this$transferOrderStatus.equals(other$transferOrderStatus))
            return false;
        final Object this$customerCode = this.getCustomerCode();
        final Object other$customerCode = other.getCustomerCode();
        if (this$customerCode == null ? other$customerCode != null : !this$customerCode.equals(other$customerCode))
            return false;
        final Object this$customerName = this.getCustomerName();
        final Object other$customerName = other.getCustomerName();
        if (this$customerName == null ? other$customerName != null : !this$customerName.equals(other$customerName))
            return false;
        final Object this$oldLongCode = this.getOldLongCode();
        final Object other$oldLongCode = other.getOldLongCode();
        if (this$oldLongCode == null ? other$oldLongCode != null : !this$oldLongCode.equals(other$oldLongCode))
            return false;
        final Object this$skuCode = this.getSkuCode();
        final Object other$skuCode = other.getSkuCode();
        // String comparison is exact and case-sensitive, so "abc" vs "ABC", or a value with a
        // trailing space, counts as a mismatch.
        if (this$skuCode == null ? other$skuCode != null : !this$skuCode.equals(other$skuCode)) return false;
        final Object this$itemName = this.getItemName();
        final Object other$itemName = other.getItemName();
        if (this$itemName == null ? other$itemName != null : !this$itemName.equals(other$itemName)) return false;
        final Object this$unitId = this.getUnitId();
        final Object other$unitId = other.getUnitId();
        if (this$unitId == null ? other$unitId != null : !this$unitId.equals(other$unitId)) return false;
        final Object this$orderTotalAmount = this.getOrderTotalAmount();
        final Object other$orderTotalAmount = other.getOrderTotalAmount();
        // BigDecimal.equals compares scale as well as value, so amounts of 10.0 and 10.00 make two
        // otherwise identical objects unequal. compareTo would treat them as equal, but it is not
        // used here.
        if (this$orderTotalAmount == null ? other$orderTotalAmount != null : !this$orderTotalAmount.equals(other$orderTotalAmount))
            return false;
        final Object this$claimLogisticsReason = this.getClaimLogisticsReason();
        final Object other$claimLogisticsReason = other.getClaimLogisticsReason();
        if (this$claimLogisticsReason == null ? other$claimLogisticsReason != null : !this$claimLogisticsReason.equals(other$claimLogisticsReason))
            return false;
        final Object this$channelWarehouseName = this.getChannelWarehouseName();
        final Object other$channelWarehouseName = other.getChannelWarehouseName();
        if (this$channelWarehouseName == null ? other$channelWarehouseName != null : !this$channelWarehouseName.equals(other$channelWarehouseName))
            return false;
        final Object this$orderChannelCode = this.getOrderChannelCode();
        final Object other$orderChannelCode = other.getOrderChannelCode();
        if (this$orderChannelCode == null ? other$orderChannelCode != null : !this$orderChannelCode.equals(other$orderChannelCode))
            return false;
        final Object this$distributionChannel = this.getDistributionChannel();
        final Object other$distributionChannel = other.getDistributionChannel();
        if (this$distributionChannel == null ? other$distributionChannel != null : !this$distributionChannel.equals(other$distributionChannel))
            return false;
        final Object this$sellerRemark = this.getSellerRemark();
        final Object other$sellerRemark = other.getSellerRemark();
        if (this$sellerRemark == null ? other$sellerRemark != null : !this$sellerRemark.equals(other$sellerRemark))
            return false;
        final Object this$transferOrderTime = this.getTransferOrderTime();
        final Object other$transferOrderTime = other.getTransferOrderTime();
        if (this$transferOrderTime == null ? other$transferOrderTime != null : !this$transferOrderTime.equals(other$transferOrderTime))
            return false;
        final Object this$platformCreateTime = this.getPlatformCreateTime();
        final Object other$platformCreateTime = other.getPlatformCreateTime();
        if (this$platformCreateTime == null ? other$platformCreateTime != null : !this$platformCreateTime.equals(other$platformCreateTime))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        // Times compare as exact strings, so the same moment written in two formats counts as
        // different.
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$orderStatusCn = this.getOrderStatusCn();
        final Object other$orderStatusCn = other.getOrderStatusCn();
        if (this$orderStatusCn == null ? other$orderStatusCn != null : !this$orderStatusCn.equals(other$orderStatusCn))
            return false;
        final Object this$organizationCode = this.getOrganizationCode();
        final Object other$organizationCode = other.getOrganizationCode();
        if (this$organizationCode == null ? other$organizationCode != null : !this$organizationCode.equals(other$organizationCode))
            return false;
        final Object this$organizationName = this.getOrganizationName();
        final Object other$organizationName = other.getOrganizationName();
        if (this$organizationName == null ? other$organizationName != null : !this$organizationName.equals(other$organizationName))
            return false;
        final Object this$receiveName = this.getReceiveName();
        final Object other$receiveName = other.getReceiveName();
        if (this$receiveName == null ? other$receiveName != null : !this$receiveName.equals(other$receiveName))
            return false;
        final Object this$receivePhone = this.getReceivePhone();
        final Object other$receivePhone = other.getReceivePhone();
        if (this$receivePhone == null ? other$receivePhone != null : !this$receivePhone.equals(other$receivePhone))
            return false;
        final Object this$province = this.getProvince();
        final Object other$province = other.getProvince();
        if (this$province == null ? other$province != null : !this$province.equals(other$province)) return false;
        final Object this$city = this.getCity();
        final Object other$city = other.getCity();
        if (this$city == null ? other$city != null : !this$city.equals(other$city)) return false;
        final Object this$county = this.getCounty();
        final Object other$county = other.getCounty();
        if (this$county == null ? other$county != null : !this$county.equals(other$county)) return false;
        final Object this$receiveAddress = this.getReceiveAddress();
        final Object other$receiveAddress = other.getReceiveAddress();
        if (this$receiveAddress == null ? other$receiveAddress != null : !this$receiveAddress.equals(other$receiveAddress))
            return false;
        final Object this$replacementFlag = this.getReplacementFlag();
        final Object other$replacementFlag = other.getReplacementFlag();
        if (this$replacementFlag == null ? other$replacementFlag != null : !this$replacementFlag.equals(other$replacementFlag))
            return false;
        final Object this$isGift = this.getIsGift();
        final Object other$isGift = other.getIsGift();
        if (this$isGift == null ? other$isGift != null : !this$isGift.equals(other$isGift)) return false;
        final Object this$createPerson = this.getCreatePerson();
        final Object other$createPerson = other.getCreatePerson();
        if (this$createPerson == null ? other$createPerson != null : !this$createPerson.equals(other$createPerson))
            return false;
        final Object this$auditPerson = this.getAuditPerson();
        final Object other$auditPerson = other.getAuditPerson();
        if (this$auditPerson == null ? other$auditPerson != null : !this$auditPerson.equals(other$auditPerson))
            return false;
        final Object this$auditTime = this.getAuditTime();
        final Object other$auditTime = other.getAuditTime();
        if (this$auditTime == null ? other$auditTime != null : !this$auditTime.equals(other$auditTime)) return false;
        // Reached only after all 39 field checks have passed.
        return true;
    }

    /**
     * Returns true for this class and any subclass. A subclass that overrides it narrows which
     * objects equals accepts, because equals asks the other side through this method.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ClaimOrderDetailRespDto;
    }

    /**
     * Folds in the same 39 fields that equals compares, so two objects that are equal get the same
     * hash.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and then adds the field's hash, or 43 when
        // the field is null, so a null field still changes the result.
        final int PRIME = 59;
        int result = 1;
        final Object $itemNum = this.getItemNum();
        // Integer's hash is its value. With itemNum = 3 the result becomes 1 * 59 + 3 = 62; with
        // itemNum null it becomes 1 * 59 + 43 = 102.
        result = result * PRIME + ($itemNum == null ? 43 : $itemNum.hashCode());
        final Object $id = this.getId();
        // Starting from 102, a null id gives 102 * 59 + 43 = 6061. After a few more fields the
        // product overflows int and wraps silently, but the hash stays deterministic.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $platformOrderNo = this.getPlatformOrderNo();
        result = result * PRIME + ($platformOrderNo == null ? 43 : $platformOrderNo.hashCode());
        final Object $claimLogisticsNo = this.getClaimLogisticsNo();
        result = result * PRIME + ($claimLogisticsNo == null ? 43 : $claimLogisticsNo.hashCode());
        final Object $consignmentNo = this.getConsignmentNo();
        result = result * PRIME + ($consignmentNo == null ? 43 : $consignmentNo.hashCode());
        final Object $sapOrderNo = this.getSapOrderNo();
        result = result * PRIME + ($sapOrderNo == null ? 43 : $sapOrderNo.hashCode());
        final Object $saleOrderNo = this.getSaleOrderNo();
        result = result * PRIME + ($saleOrderNo == null ? 43 : $saleOrderNo.hashCode());
        final Object $sapOutOrderNo = this.getSapOutOrderNo();
        result = result * PRIME + ($sapOutOrderNo == null ? 43 : $sapOutOrderNo.hashCode());
        final Object $orderType = this.getOrderType();
        result = result * PRIME + ($orderType == null ? 43 : $orderType.hashCode());
        final Object $transferOrderStatus = this.getTransferOrderStatus();
        result = result * PRIME + ($transferOrderStatus == null ? 43 : $transferOrderStatus.hashCode());
        final Object $customerCode = this.getCustomerCode();
        result = result * PRIME + ($customerCode == null ? 43 : $customerCode.hashCode());
        final Object $customerName = this.getCustomerName();
        result = result * PRIME + ($customerName == null ? 43 : $customerName.hashCode());
        final Object $oldLongCode = this.getOldLongCode();
        result = result * PRIME + ($oldLongCode == null ? 43 : $oldLongCode.hashCode());
        final Object $skuCode = this.getSkuCode();
        result = result * PRIME + ($skuCode == null ? 43 : $skuCode.hashCode());
        final Object $itemName = this.getItemName();
        result = result * PRIME + ($itemName == null ? 43 : $itemName.hashCode());
        final Object $unitId = this.getUnitId();
        result = result * PRIME + ($unitId == null ? 43 : $unitId.hashCode());
        final Object $orderTotalAmount = this.getOrderTotalAmount();
        // BigDecimal's hash also depends on scale, matching equals, so 10.0 and 10.00 generally
        // hash differently.
        result = result * PRIME + ($orderTotalAmount == null ? 43 : $orderTotalAmount.hashCode());
        final Object $claimLogisticsReason = this.getClaimLogisticsReason();
        result = result * PRIME + ($claimLogisticsReason == null ? 43 : $claimLogisticsReason.hashCode());
        final Object $channelWarehouseName = this.getChannelWarehouseName();
        result = result * PRIME + ($channelWarehouseName == null ? 43 : $channelWarehouseName.hashCode());
        final Object $orderChannelCode = this.getOrderChannelCode();
        result = result * PRIME + ($orderChannelCode == null ? 43 : $orderChannelCode.hashCode());
        final Object $distributionChannel = this.getDistributionChannel();
        result = result * PRIME + ($distributionChannel == null ? 43 : $distributionChannel.hashCode());
        final Object $sellerRemark = this.getSellerRemark();
        result = result * PRIME + ($sellerRemark == null ? 43 : $sellerRemark.hashCode());
        final Object $transferOrderTime = this.getTransferOrderTime();
        result = result * PRIME + ($transferOrderTime == null ? 43 : $transferOrderTime.hashCode());
        final Object $platformCreateTime = this.getPlatformCreateTime();
        result = result * PRIME + ($platformCreateTime == null ? 43 : $platformCreateTime.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $orderStatusCn = this.getOrderStatusCn();
        result = result * PRIME + ($orderStatusCn == null ? 43 : $orderStatusCn.hashCode());
        final Object $organizationCode = this.getOrganizationCode();
        result = result * PRIME + ($organizationCode == null ? 43 : $organizationCode.hashCode());
        final Object $organizationName = this.getOrganizationName();
        result = result * PRIME + ($organizationName == null ? 43 : $organizationName.hashCode());
        final Object $receiveName = this.getReceiveName();
        result = result * PRIME + ($receiveName == null ? 43 : $receiveName.hashCode());
        final Object $receivePhone = this.getReceivePhone();
        result = result * PRIME + ($receivePhone == null ? 43 : $receivePhone.hashCode());
        final Object $province = this.getProvince();
        result = result * PRIME + ($province == null ? 43 : $province.hashCode());
        final Object $city = this.getCity();
        result = result * PRIME + ($city == null ? 43 : $city.hashCode());
        final Object $county = this.getCounty();
        result = result * PRIME + ($county == null ? 43 : $county.hashCode());
        final Object $receiveAddress = this.getReceiveAddress();
        result = result * PRIME + ($receiveAddress == null ? 43 : $receiveAddress.hashCode());
        final Object $replacementFlag = this.getReplacementFlag();
        result = result * PRIME + ($replacementFlag == null ? 43 : $replacementFlag.hashCode());
        final Object $isGift = this.getIsGift();
        result = result * PRIME + ($isGift == null ? 43 : $isGift.hashCode());
        final Object $createPerson = this.getCreatePerson();
        result = result * PRIME + ($createPerson == null ? 43 : $createPerson.hashCode());
        final Object $auditPerson = this.getAuditPerson();
        result = result * PRIME + ($auditPerson == null ? 43 : $auditPerson.hashCode());
        final Object $auditTime = this.getAuditTime();
        // auditTime's term goes in last. Each earlier term has been multiplied by 59 once for
        // every later field, so swapping two lines changes the hash value but not its agreement
        // with equals.
        result = result * PRIME + ($auditTime == null ? 43 : $auditTime.hashCode());
        // Recomputed on every call, so changing any field between two calls can give a different
        // hash.
        return result;
    }

    /**
     * Prints fields in declaration order and shows null as the text null. itemNum appears in its
     * declared place here, whereas equals and hashCode handle it first.
     */
    @Override
    public String toString() {
        // Prints the recipient's name, phone and address in full, so any log line built from this
        // object carries them. The amount prints through BigDecimal.toString, which uses exponent
        // notation for some scales, for example 1E+3.
        return "ClaimOrderDetailRespDto(id=" + this.getId() + ", platformOrderNo=" + this.getPlatformOrderNo() + ", claimLogisticsNo=" + this.getClaimLogisticsNo() + ", consignmentNo=" + this.getConsignmentNo() + ", sapOrderNo=" + this.getSapOrderNo() + ", saleOrderNo=" + this.getSaleOrderNo() + ", sapOutOrderNo=" + this.getSapOutOrderNo() + ", orderType=" + this.getOrderType() + ", transferOrderStatus=" + this.getTransferOrderStatus() + ", customerCode=" + this.getCustomerCode() + ", customerName=" + this.getCustomerName() + ", oldLongCode=" + this.getOldLongCode() + ", skuCode=" + this.getSkuCode() + ", itemName=" + this.getItemName() + ", unitId=" + this.getUnitId() + ", itemNum=" + this.getItemNum() + ", orderTotalAmount=" + this.getOrderTotalAmount() + ", claimLogisticsReason=" + this.getClaimLogisticsReason() + ", channelWarehouseName=" + this.getChannelWarehouseName() + ", orderChannelCode=" + this.getOrderChannelCode() + ", distributionChannel=" + this.getDistributionChannel() + ", sellerRemark=" + this.getSellerRemark() + ", transferOrderTime=" + this.getTransferOrderTime() + ", platformCreateTime=" + this.getPlatformCreateTime() + ", createTime=" + this.getCreateTime() + ", orderStatusCn=" + this.getOrderStatusCn() + ", organizationCode=" + this.getOrganizationCode() + ", organizationName=" + this.getOrganizationName() + ", receiveName=" + this.getReceiveName() + ", receivePhone=" + this.getReceivePhone() + ", province=" + this.getProvince() + ", city=" + this.getCity() + ", county=" + this.getCounty() + ", receiveAddress=" + this.getReceiveAddress() + ", replacementFlag=" + this.getReplacementFlag() + ", isGift=" + this.getIsGift() + ", createPerson=" + this.getCreatePerson() + ", auditPerson=" + this.getAuditPerson() + ", auditTime=" + this.getAuditTime() + ")";
    }


}
