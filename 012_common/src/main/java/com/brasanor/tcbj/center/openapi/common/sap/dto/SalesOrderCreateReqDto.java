/*
 * Models one request to create a sales order in SAP: seventeen header values held as strings, plus
 * a list of partner entries and a list of line items. Each field carries both a Jackson and a
 * fastjson name, so either library reads and writes the same payload keys. Most keys are
 * PascalCase; the exceptions are "businessOrderNo" and the underscored "to_Partner" and "to_Item".
 * The class does no checking: fields described as required can still be null, and dates stay
 * unparsed strings. Getters, setters, equals, hashCode and toString all walk the same nineteen
 * fields in declaration order.
 */
package com.brasanor.tcbj.center.openapi.common.sap.dto;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * SAP销售订单创建请求DTO
 * 
 */
@ApiModel("销售订单创建")
public class SalesOrderCreateReqDto {

    /**
     * 业务单号
     */
    @JsonProperty(value = "businessOrderNo")
    @JSONField(name = "businessOrderNo")
    @ApiModelProperty(name = "businessOrderNo", value = "业务单号")
    private String businessOrderNo;

    /**
     * 订单类型
     * 必填。订单类型，按上游系统不同的业务流程区分不同的订单类型，事例：
     * ZORB：2B经销商订单；
     * ZORC：2C订单，中台每日汇总；
     * ZREB：2B退货单；
     * ZREC：2C退货订单，中台每日汇总；
     * ZORP：寄售订单，按平台账单推送订单；
     * ZORB：批发通知单，平台组套订单；
     * ZDEC：2C调整单（对账差异处理，无需货物处理）；
     * ZDEB：2B调整单（借贷项）
     */
    @JsonProperty(value = "SalesOrderType")
    @JSONField(name = "SalesOrderType")
    @ApiModelProperty(value = "订单类型：必填。订单类型，按上游系统不同的业务流程区分不同的订单类型，事例：ZORB：2B经销商订单；ZORC：2C订单，中台每日汇总；ZREB：2B退货单；ZREC：2C退货订单，中台每日汇总；ZORP：寄售订单，按平台账单推送订单；ZORB：批发通知单，平台组套订单；ZDEC：2C调整单（对账差异处理，无需货物处理）；ZDEB：2B调整单（借贷项）", example = "ZORB")
    private String salesOrderType;

    /**
     * 销售组织
     * 必填。销售组织，BU代码
     */
    @JsonProperty(value = "SalesOrganization")
    @JSONField(name = "SalesOrganization")
    @ApiModelProperty(value = "销售组织：必填。销售组织，BU代码，事例：甲BU：CN05；乙BU：CN11；丙BU：HK02；丁BU：CN13", example = "CN04")
    private String salesOrganization;

    /**
     * 分销渠道
     * 必填。销售渠道，事例：
     * 11：B2B，由CSP推送的线下经销商订单；
     * 12：B2B，由CSP推送的线上经销商订单；
     * 21：B2C，2C业务，中台每日汇总；
     * 22：B2P，平台业务，按单推送，不合并汇总
     */
    @JsonProperty(value = "DistributionChannel")
    @JSONField(name = "DistributionChannel")
    @ApiModelProperty(value = "分销渠道：必填。销售渠道，事例：11：B2B，由CSP推送的线下经销商订单；12：B2B，由CSP推送的线上经销商订单；21：B2C，2C业务，中台每日汇总；22：B2P，平台业务，按单推送，不合并汇总", example = "11")
    private String distributionChannel;

    /**
     * 产品组
     * 必填。固定值“00”，SAP自己赋值即可
     */
    @JsonProperty(value = "OrganizationDivision")
    @JSONField(name = "OrganizationDivision")
    @ApiModelProperty(value = "产品组：必填。固定值“00”，SAP自己赋值即可", example = "00")
    private String organizationDivision;

    /**
     * 销售组
     * 非必填。没有特殊要求，无需赋值，由SAP赋默认值001
     */
    @JsonProperty(value = "SalesGroup")
    @JSONField(name = "SalesGroup")
    @ApiModelProperty(value = "销售组：非必填。没有特殊要求，无需赋值，由SAP赋默认值001", example = "")
    private String salesGroup;

    /**
     * 销售办公室
     * 非必填。没有特殊要求，无需赋值，由SAP赋默认值0001
     */
    @JsonProperty(value = "SalesOffice")
    @JSONField(name = "SalesOffice")
    @ApiModelProperty(value = "销售办公室：非必填。没有特殊要求，无需赋值，由SAP赋默认值0001", example = "")
    private String salesOffice;

    /**
     * 销售区域
     * 非必填。没有特殊要求，无需赋值，由SAP取客户主数据默认值
     */
    @JsonProperty(value = "SalesDistrict")
    @JSONField(name = "SalesDistrict")
    @ApiModelProperty(value = "销售区域：非必填。没有特殊要求，无需赋值，由SAP取客户主数据默认值", example = "350102")
    private String salesDistrict;

    /**
     * 售达方
     * 必填。客户ID，客户编号
     */
    @JsonProperty(value = "SoldToParty")
    @JSONField(name = "SoldToParty")
    @ApiModelProperty(value = "售达方：必填。客户ID，客户编号", example = "300020")
    private String soldToParty;

    /**
     * 客户采购单号
     * 必填。外部订单号，事例：
     * 2C业务订单：取中台汇总号；
     * 寄售业务：中台单号；
     * 2B业务：CSP订单号
     */
    @JsonProperty(value = "PurchaseOrderByCustomer")
    @JSONField(name = "PurchaseOrderByCustomer")
    @ApiModelProperty(value = "客户采购单号：必填。外部订单号，事例：2C业务订单：取中台汇总号；寄售业务：中台单号；2B业务：CSP订单号", example = "Test001")
    private String purchaseOrderByCustomer;

    /**
     * 送达方采购单号
     * 非必填。若有客户采购单号，则存放客户采购单号、平台采购单号等
     */
    @JsonProperty(value = "PurchaseOrderByShipToParty")
    @JSONField(name = "PurchaseOrderByShipToParty")
    @ApiModelProperty(value = "送达方采购单号：非必填。若有客户采购单号，则存放客户采购单号、平台采购单号等", example = "")
    private String purchaseOrderByShipToParty;

    /**
     * 客户采购单日期
     * （普通日期时间格式）
     * 必填。客户订单日期：2C：汇总单日期；2P：平台账单日起；2B：客户采购单日期
     */
    @JsonProperty(value = "CustomerPurchaseOrderDate")
    @JSONField(name = "CustomerPurchaseOrderDate")
    @ApiModelProperty(value = "客户采购单日期：必填。客户订单日期：2C：汇总单日期；2P：平台账单日起；2B：客户采购单日期", example = "2025-05-07T00:00:00")
    private String customerPurchaseOrderDate;

    /**
     * 交易货币
     * 非必填。国内业务无需赋值；海外电商，若以单一货币结算，可由SAP取客户主数据默认值，无需赋值；若客户以多币种结算，需外围系统推送交易货币，比如“USD”
     */
    @JsonProperty(value = "TransactionCurrency")
    @JSONField(name = "TransactionCurrency")
    @ApiModelProperty(value = "交易货币：非必填。国内业务无需赋值；海外电商，若以单一货币结算，可由SAP取客户主数据默认值，无需赋值；若客户以多币种结算，需外围系统推送交易货币，比如“USD”", example = "CNY")
    private String transactionCurrency;

    /**
     * 订单原因
     * 非必填。订单原因：
     * 1. 2C/2P/2B销售订单无需赋值；
     * 2. 退货单，可以对不同原因的退货分类，以便后期分析；
     * 3. 调整单，需要给订单原因，可能影响会计科目确定；
     * 4. 索赔补发单
     */
    @JsonProperty(value = "SDDocumentReason")
    @JSONField(name = "SDDocumentReason")
    @ApiModelProperty(value = "订单原因：非必填。订单原因：1. 2C/2P/2B销售订单无需赋值；2. 退货单，可以对不同原因的退货分类，以便后期分析；3. 调整单，需要给订单原因，可能影响会计科目确定；4. 索赔补发单", example = "索赔补发订单")
    private String sdDocumentReason;

    /**
     * 定价日期
     * （普通日期时间格式）
     * 非必填。默认当天。特殊情况可以指定某个定价日期，比如退货单
     */
    @JsonProperty(value = "PricingDate")
    @JSONField(name = "PricingDate")
    @ApiModelProperty(value = "定价日期：非必填。默认当天。特殊情况可以指定某个定价日期，比如退货单", example = "2025-05-07T00:00:00")
    private String pricingDate;

    /**
     * 客户要求的交货日期
     * （普通日期时间格式）
     * 必填。客户要求的交货日期：1. 2C汇总单当天；2. 2P推送当天；3. 2B客户需求交货日期
     */
    @JsonProperty(value = "RequestedDeliveryDate")
    @JSONField(name = "RequestedDeliveryDate")
    @ApiModelProperty(value = "客户要求的交货日期：必填。客户要求的交货日期：1. 2C汇总单当天；2. 2P推送当天；3. 2B客户需求交货日期", example = "2025-05-07T00:00:00")
    private String requestedDeliveryDate;

    /**
     * 参考单号
     * 非必填。订单的参考凭证，例如：退货单参考的原单号
     */
    @JsonProperty(value = "ReferenceSDDocument")
    @JSONField(name = "ReferenceSDDocument")
    @ApiModelProperty(value = "参考单号：非必填。订单的参考凭证，例如：退货单参考的原单号", example = "1000000009")
    private String referenceSdDocument;

    /**
     * 合作伙伴信息列表
     */
    @JsonProperty(value = "to_Partner")
    @JSONField(name = "to_Partner")
    @ApiModelProperty(value = "合作伙伴信息列表")
    private List<SalesOrderPartnerInfo> toPartner;

    /**
     * 订单行项目列表
     */
    @JsonProperty(value = "to_Item")
    @JSONField(name = "to_Item")
    @ApiModelProperty(value = "订单行项目列表")
    private List<SalesOrderItemInfo> toItem;

    // Getter methods
    public String getBusinessOrderNo() {
        // Like every getter here, it returns the stored value directly, null included. The getters
        // carry no key annotation of their own, so the payload key comes from the field's
        // annotations.
        return businessOrderNo;
    }

    public String getSalesOrderType() {
        // The order type is returned as set, with no check against the codes listed in the field
        // comment, so any string, including null, goes out unchanged.
        return salesOrderType;
    }

    public String getSalesOrganization() {
        return salesOrganization;
    }

    public String getDistributionChannel() {
        return distributionChannel;
    }

    public String getOrganizationDivision() {
        return organizationDivision;
    }

    public String getSalesGroup() {
        return salesGroup;
    }

    public String getSalesOffice() {
        return salesOffice;
    }

    public String getSalesDistrict() {
        return salesDistrict;
    }

    public String getSoldToParty() {
        // Returns the customer number as text, so leading zeros the caller gave are kept because
        // no numeric conversion happens here.
        return soldToParty;
    }

    public String getPurchaseOrderByCustomer() {
        return purchaseOrderByCustomer;
    }

    public String getPurchaseOrderByShipToParty() {
        return purchaseOrderByShipToParty;
    }

    public String getCustomerPurchaseOrderDate() {
        // No date parsing or formatting happens in this class. Whatever text was set, for example
        // "2025-05-07T00:00:00", is exactly what gets serialized.
        return customerPurchaseOrderDate;
    }

    public String getTransactionCurrency() {
        return transactionCurrency;
    }

    public String getSdDocumentReason() {
        return sdDocumentReason;
    }

    public String getPricingDate() {
        return pricingDate;
    }

    public String getRequestedDeliveryDate() {
        return requestedDeliveryDate;
    }

    public String getReferenceSdDocument() {
        return referenceSdDocument;
    }

    public List<SalesOrderPartnerInfo> getToPartner() {
        // Returns the list object held by this request, not a copy. Adding or removing partners
        // through it changes this request and its hashCode.
        return toPartner;
    }

    public List<SalesOrderItemInfo> getToItem() {
        // May be null when no items were set, so code iterating the result has to check for null
        // first. Like the partner list, it is the stored object itself.
        return toItem;
    }

    // Setter methods
    @JsonProperty(value = "businessOrderNo")
    public void setBusinessOrderNo(String businessOrderNo) {
        // Jackson maps the camelCase key "businessOrderNo" here, unlike the PascalCase keys used
        // by the other setters.
        this.businessOrderNo = businessOrderNo;
    }

    /**
     * Each setter repeats its field's Jackson key. A renamed key must change on both the field and
     * the setter, or Jackson may see two differently named properties.
     */
    @JsonProperty(value = "SalesOrderType")
    public void setSalesOrderType(String salesOrderType) {
        this.salesOrderType = salesOrderType;
    }

    @JsonProperty(value = "SalesOrganization")
    public void setSalesOrganization(String salesOrganization) {
        this.salesOrganization = salesOrganization;
    }

    @JsonProperty(value = "DistributionChannel")
    public void setDistributionChannel(String distributionChannel) {
        this.distributionChannel = distributionChannel;
    }

    @JsonProperty(value = "OrganizationDivision")
    public void setOrganizationDivision(String organizationDivision) {
        this.organizationDivision = organizationDivision;
    }

    @JsonProperty(value = "SalesGroup")
    public void setSalesGroup(String salesGroup) {
        this.salesGroup = salesGroup;
    }

    @JsonProperty(value = "SalesOffice")
    public void setSalesOffice(String salesOffice) {
        this.salesOffice = salesOffice;
    }

    @JsonProperty(value = "SalesDistrict")
    public void setSalesDistrict(String salesDistrict) {
        this.salesDistrict = salesDistrict;
    }

    @JsonProperty(value = "SoldToParty")
    public void setSoldToParty(String soldToParty) {
        this.soldToParty = soldToParty;
    }

    @JsonProperty(value = "PurchaseOrderByCustomer")
    public void setPurchaseOrderByCustomer(String purchaseOrderByCustomer) {
        this.purchaseOrderByCustomer = purchaseOrderByCustomer;
    }

    @JsonProperty(value = "PurchaseOrderByShipToParty")
    public void setPurchaseOrderByShipToParty(String purchaseOrderByShipToParty) {
        this.purchaseOrderByShipToParty = purchaseOrderByShipToParty;
    }

    @JsonProperty(value = "CustomerPurchaseOrderDate")
    public void setCustomerPurchaseOrderDate(String customerPurchaseOrderDate) {
        // Stores the text without validation, so an empty string and null remain distinct values
        // for equals and hashCode.
        this.customerPurchaseOrderDate = customerPurchaseOrderDate;
    }

    @JsonProperty(value = "TransactionCurrency")
    public void setTransactionCurrency(String transactionCurrency) {
        this.transactionCurrency = transactionCurrency;
    }

    @JsonProperty(value = "SDDocumentReason")
    public void setSdDocumentReason(String sdDocumentReason) {
        this.sdDocumentReason = sdDocumentReason;
    }

    @JsonProperty(value = "PricingDate")
    public void setPricingDate(String pricingDate) {
        this.pricingDate = pricingDate;
    }

    @JsonProperty(value = "RequestedDeliveryDate")
    public void setRequestedDeliveryDate(String requestedDeliveryDate) {
        this.requestedDeliveryDate = requestedDeliveryDate;
    }

    @JsonProperty(value = "ReferenceSDDocument")
    public void setReferenceSdDocument(String referenceSdDocument) {
        this.referenceSdDocument = referenceSdDocument;
    }

    @JsonProperty(value = "to_Partner")
    public void setToPartner(List<SalesOrderPartnerInfo> toPartner) {
        // Keeps the caller's list reference itself, under the underscored key "to_Partner". Later
        // changes the caller makes to that list show up in this request.
        this.toPartner = toPartner;
    }

    @JsonProperty(value = "to_Item")
    public void setToItem(List<SalesOrderItemInfo> toItem) {
        // Shares the caller's list the same way as the partner setter. Element order in this list
        // is what equals and hashCode compare, so reordering items makes two otherwise identical
        // requests unequal.
        this.toItem = toItem;
    }

    // Override methods
    @Override
    public boolean equals(Object o) {
        // The same instance is equal at once, skipping the nineteen field comparisons below.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException. Objects of unrelated types also stop here.
        if (!(o instanceof SalesOrderCreateReqDto)) return false;
        SalesOrderCreateReqDto other = (SalesOrderCreateReqDto) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // demand its own type then compares unequal to a plain instance from both sides, which
        // keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        
        Object this$businessOrderNo = this.getBusinessOrderNo();
        Object other$businessOrderNo = other.getBusinessOrderNo();
        // This null-safe pattern repeats for every field. Two nulls count as equal, one null
        // against a value is unequal, and otherwise String.equals decides, so "CN04" and "cn04"
        // differ.
        if (this$businessOrderNo == null ? other$businessOrderNo != null : !this$businessOrderNo.equals(other$businessOrderNo)) return false;
        
        Object this$salesOrderType = this.getSalesOrderType();
        Object other$salesOrderType = other.getSalesOrderType();
        if (this$salesOrderType == null ? other$salesOrderType != null : !this$salesOrderType.equals(other$salesOrderType)) return false;
        
        Object this$salesOrganization = this.getSalesOrganization();
        Object other$salesOrganization = other.getSalesOrganization();
        if (this$salesOrganization == null ? other$salesOrganization != null : !this$salesOrganization.equals(other$salesOrganization)) return false;
        
        Object this$distributionChannel = this.getDistributionChannel();
        Object other$distributionChannel = other.getDistributionChannel();
        // Channel codes compare as text, so "11" and "011" make two requests unequal.
        if (this$distributionChannel == null ? other$distributionChannel != null : !this$distributionChannel.equals(other$distributionChannel)) return false;
        
        Object this$organizationDivision = this.getOrganizationDivision();
        Object other$organizationDivision = other.getOrganizationDivision();
        if (this$organizationDivision == null ? other$organizationDivision != null : !this$organizationDivision.equals(other$organizationDivision)) return false;
        
        Object this$salesGroup = this.getSalesGroup();
        Object other$salesGroup = other.getSalesGroup();
        if (this$salesGroup == null ? other$salesGroup != null : !this$salesGroup.equals(other$salesGroup)) return false;
        
        Object this$salesOffice = this.getSalesOffice();
        Object other$salesOffice = other.getSalesOffice();
        if (this$salesOffice == null ? other$salesOffice != null : !this$salesOffice.equals(other$salesOffice)) return false;
        
        Object this$salesDistrict = this.getSalesDistrict();
        Object other$salesDistrict = other.getSalesDistrict();
        if (this$salesDistrict == null ? other$salesDistrict != null : !this$salesDistrict.equals(other$salesDistrict)) return false;
        
        Object this$soldToParty = this.getSoldToParty();
        Object other$soldToParty = other.getSoldToParty();
        if (this$soldToParty == null ? other$soldToParty != null : !this$soldToParty.equals(other$soldToParty)) return false;
        
        Object this$purchaseOrderByCustomer = this.getPurchaseOrderByCustomer();
        Object other$purchaseOrderByCustomer = other.getPurchaseOrderByCustomer();
        if (this$purchaseOrderByCustomer == null ? other$purchaseOrderByCustomer != null : !this$purchaseOrderByCustomer.equals(other$purchaseOrderByCustomer)) return false;
        
        Object this$purchaseOrderByShipToParty = this.getPurchaseOrderByShipToParty();
        Object other$purchaseOrderByShipToParty = other.getPurchaseOrderByShipToParty();
        if (this$purchaseOrderByShipToParty == null ? other$purchaseOrderByShipToParty != null : !this$purchaseOrderByShipToParty.equals(other$purchaseOrderByShipToParty)) return false;
        
        Object this$customerPurchaseOrderDate = this.getCustomerPurchaseOrderDate();
        Object other$customerPurchaseOrderDate = other.getCustomerPurchaseOrderDate();
        // Dates compare as raw strings, so "2025-05-07T00:00:00" and "2025-05-07" are unequal even
        // though they name the same day.
        if (this$customerPurchaseOrderDate == null ? other$customerPurchaseOrderDate != null : !this$customerPurchaseOrderDate.equals(other$customerPurchaseOrderDate)) return false;
        
        Object this$transactionCurrency = this.getTransactionCurrency();
        Object other$transactionCurrency = other.getTransactionCurrency();
        if (this$transactionCurrency == null ? other$transactionCurrency != null : !this$transactionCurrency.equals(other$transactionCurrency)) return false;
        
        Object this$sdDocumentReason = this.getSdDocumentReason();
        Object other$sdDocumentReason = other.getSdDocumentReason();
        if (this$sdDocumentReason == null ? other$sdDocumentReason != null : !this$sdDocumentReason.equals(other$sdDocumentReason)) return false;
        
        Object this$pricingDate = this.getPricingDate();
        Object other$pricingDate = other.getPricingDate();
        if (this$pricingDate == null ? other$pricingDate != null : !this$pricingDate.equals(other$pricingDate)) return false;
        
        Object this$requestedDeliveryDate = this.getRequestedDeliveryDate();
        Object other$requestedDeliveryDate = other.getRequestedDeliveryDate();
        if (this$requestedDeliveryDate == null ? other$requestedDeliveryDate != null : !this$requestedDeliveryDate.equals(other$requestedDeliveryDate)) return false;
        
        Object this$referenceSdDocument = this.getReferenceSdDocument();
        Object other$referenceSdDocument = other.getReferenceSdDocument();
        if (this$referenceSdDocument == null ? other$referenceSdDocument != null : !this$referenceSdDocument.equals(other$referenceSdDocument)) return false;
        
        Object this$toPartner = this.getToPartner();
        Object other$toPartner = other.getToPartner();
        // List.equals compares sizes and then elements pairwise in order. The result therefore
        // depends on the partner type's own equals.
        if (this$toPartner == null ? other$toPartner != null : !this$toPartner.equals(other$toPartner)) return false;
        
        Object this$toItem = this.getToItem();
        Object other$toItem = other.getToItem();
        // Items compare the same way, so the same items in another order make the requests
        // unequal.
        if (this$toItem == null ? other$toItem != null : !this$toItem.equals(other$toItem)) return false;
        
        // Reached only when all nineteen fields matched. A field added to hashCode but not here
        // would let two equal requests get different hash codes.
        return true;
    }

    /**
     * Returns true for this class and any subclass. equals calls it on the other object, and
     * overriding it in a subclass is how that subclass refuses equality with base instances.
     */
    protected boolean canEqual(Object other) {
        return other instanceof SalesOrderCreateReqDto;
    }

    @Override
    public int hashCode() {
        // Multiplying by 59 before each addition makes a value's contribution depend on its
        // position. The same value in two different fields therefore usually yields different
        // hashes.
        final int PRIME = 59;
        // Worked example with all fields null: after the first field, 1 * 59 + 43 = 102; after the
        // second, 102 * 59 + 43 = 6061; the same step repeats for all nineteen fields.
        int result = 1;
        
        Object $businessOrderNo = this.getBusinessOrderNo();
        // A null field adds 43 instead of calling hashCode, so null never throws here. int
        // arithmetic wraps silently on overflow, which keeps the result deterministic.
        result = result * PRIME + ($businessOrderNo == null ? 43 : $businessOrderNo.hashCode());
        
        Object $salesOrderType = this.getSalesOrderType();
        result = result * PRIME + ($salesOrderType == null ? 43 : $salesOrderType.hashCode());
        
        Object $salesOrganization = this.getSalesOrganization();
        result = result * PRIME + ($salesOrganization == null ? 43 : $salesOrganization.hashCode());
        
        Object $distributionChannel = this.getDistributionChannel();
        result = result * PRIME + ($distributionChannel == null ? 43 : $distributionChannel.hashCode());
        
        Object $organizationDivision = this.getOrganizationDivision();
        result = result * PRIME + ($organizationDivision == null ? 43 : $organizationDivision.hashCode());
        
        Object $salesGroup = this.getSalesGroup();
        result = result * PRIME + ($salesGroup == null ? 43 : $salesGroup.hashCode());
        
        Object $salesOffice = this.getSalesOffice();
        result = result * PRIME + ($salesOffice == null ? 43 : $salesOffice.hashCode());
        
        Object $salesDistrict = this.getSalesDistrict();
        result = result * PRIME + ($salesDistrict == null ? 43 : $salesDistrict.hashCode());
        
        Object $soldToParty = this.getSoldToParty();
        result = result * PRIME + ($soldToParty == null ? 43 : $soldToParty.hashCode());
        
        Object $purchaseOrderByCustomer = this.getPurchaseOrderByCustomer();
        result = result * PRIME + ($purchaseOrderByCustomer == null ? 43 : $purchaseOrderByCustomer.hashCode());
        
        Object $purchaseOrderByShipToParty = this.getPurchaseOrderByShipToParty();
        result = result * PRIME + ($purchaseOrderByShipToParty == null ? 43 : $purchaseOrderByShipToParty.hashCode());
        
        Object $customerPurchaseOrderDate = this.getCustomerPurchaseOrderDate();
        result = result * PRIME + ($customerPurchaseOrderDate == null ? 43 : $customerPurchaseOrderDate.hashCode());
        
        Object $transactionCurrency = this.getTransactionCurrency();
        result = result * PRIME + ($transactionCurrency == null ? 43 : $transactionCurrency.hashCode());
        
        Object $sdDocumentReason = this.getSdDocumentReason();
        result = result * PRIME + ($sdDocumentReason == null ? 43 : $sdDocumentReason.hashCode());
        
        Object $pricingDate = this.getPricingDate();
        result = result * PRIME + ($pricingDate == null ? 43 : $pricingDate.hashCode());
        
        Object $requestedDeliveryDate = this.getRequestedDeliveryDate();
        result = result * PRIME + ($requestedDeliveryDate == null ? 43 : $requestedDeliveryDate.hashCode());
        
        Object $referenceSdDocument = this.getReferenceSdDocument();
        result = result * PRIME + ($referenceSdDocument == null ? 43 : $referenceSdDocument.hashCode());
        
        Object $toPartner = this.getToPartner();
        // The list's hashCode combines its elements' hash codes in order. Changing a partner after
        // this request is placed in a hash-based collection leaves it filed under a stale hash.
        result = result * PRIME + ($toPartner == null ? 43 : $toPartner.hashCode());
        
        Object $toItem = this.getToItem();
        result = result * PRIME + ($toItem == null ? 43 : $toItem.hashCode());
        
        // It reads the same fields as equals, so two equal requests always return the same value.
        // The hash is recomputed on every call, not cached.
        return result;
    }

    @Override
    public String toString() {
        // Builds the text by plain concatenation, so a null field prints as "null". Lists print
        // through their own toString, so element detail depends on the partner and item types.
        // Every value, customer numbers included, appears in the output.
        return "SalesOrderCreateReqDto(businessOrderNo=" + this.getBusinessOrderNo() + 
               ", salesOrderType=" + this.getSalesOrderType() + 
               ", salesOrganization=" + this.getSalesOrganization() + 
               ", distributionChannel=" + this.getDistributionChannel() + 
               ", organizationDivision=" + this.getOrganizationDivision() + 
               ", salesGroup=" + this.getSalesGroup() + 
               ", salesOffice=" + this.getSalesOffice() + 
               ", salesDistrict=" + this.getSalesDistrict() + 
               ", soldToParty=" + this.getSoldToParty() + 
               ", purchaseOrderByCustomer=" + this.getPurchaseOrderByCustomer() + 
               ", purchaseOrderByShipToParty=" + this.getPurchaseOrderByShipToParty() + 
               ", customerPurchaseOrderDate=" + this.getCustomerPurchaseOrderDate() + 
               ", transactionCurrency=" + this.getTransactionCurrency() + 
               ", sdDocumentReason=" + this.getSdDocumentReason() + 
               ", pricingDate=" + this.getPricingDate() + 
               ", requestedDeliveryDate=" + this.getRequestedDeliveryDate() + 
               ", referenceSdDocument=" + this.getReferenceSdDocument() + 
               ", toPartner=" + this.getToPartner() + 
               ", toItem=" + this.getToItem() + ")";
    }
}
