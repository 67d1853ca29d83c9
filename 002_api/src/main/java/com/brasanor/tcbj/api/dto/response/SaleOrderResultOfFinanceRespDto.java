/*
 * Holds one finance-facing sale order result as a mutable bean: a header of mostly String fields,
 * one Date, and a list of SaleOrderResultOfFinanceDetailRespDto lines in details. Callers fill it
 * through the setters and read it back through the getters. No method validates, converts or links
 * one field to another. The Swagger ApiModelProperty annotations only describe fields for API
 * documentation and do not change runtime behaviour. equals, hashCode and toString each read every
 * field, details included, through its getter, so two instances count as equal only when all
 * header values and all detail lines match.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument constructor leaves every field null
 * except details, which starts as an empty ArrayList. Mappers and serializers that need a default
 * constructor plus setters can build it that way.
 */
public class SaleOrderResultOfFinanceRespDto {
    /**
     * 结果单号
     */
    @ApiModelProperty(name="documentNo",value="结果单号")
    private String documentNo;
    /**
     * 业务类型，区分内部交易及信控前后置
     */
    @ApiModelProperty(name="businessType",value="业务类型，区分内部交易及信控前后置")
    private String businessType;
    /**
     * 单据业务类型
     */
    @ApiModelProperty(name="orderBusinessType",value="单据业务类型")
    private String orderBusinessType;

    /**
     * The annotation names out and in as the values, but the setter accepts any String. Code that
     * branches on orderType must handle other values and null itself.
     */
    @ApiModelProperty(name="orderType",value="out-出库结果单，in-入库结果单")
    private String orderType;
    /**
     * 业务发生日期
     */
    @ApiModelProperty(name="createTime",value="业务发生日期")
    private Date createTime;
    /**
     * 库存组织编号
     */
    @ApiModelProperty(name="organizationCode",value="库存组织编号")
    private String organizationCode;
    /**
     * 客户编号
     */
    @ApiModelProperty(name="customerCode",value="客户编号")
    private String customerCode;

    /**
     * 来源销售订单，PCP销售单
     */
    @ApiModelProperty(name="relevanceNo",value="来源销售订单，PCP销售单")
    private String relevanceNo;

    /**
     * 平台单号，（若是信控前后置单，则是营销云销售单；若是其他类型，则是EAS的销售单）
     */
    @ApiModelProperty(name="platformOrderNo",value="平台单号，（若是信控前后置单，则是营销云销售单；若是其他类型，则是EAS的销售单）")
    private String platformOrderNo;

    /**
     * 备注
     */
    @ApiModelProperty(name="remark",value="备注")
    private String remark;
    /**
     * eas销售单号
     */
    @ApiModelProperty(name="easSaleOrderNo",value="eas销售单号")
    private String easSaleOrderNo;
    /**
     * 进销商ID
     */
    @ApiModelProperty(name="dealerId",value="进销商ID")
    private String dealerId;
    //SALE：销售单，SALE_RED：销售红单
    @ApiModelProperty(name="saleType",value="销售类型SALE：销售单，SALE_RED：销售红单")
    private String saleType;
    //源头单号，内部交易单号
    @ApiModelProperty(name="sourceOrderNo",value="源头单号，内部交易单号")
    private String sourceOrderNo;
    //源头父单号，内部交易父级单号
    @ApiModelProperty(name="sourceParentOrderNo",value="源头父单号，内部交易父级单号")
    private String sourceParentOrderNo;

    /**
     * The total is kept as text, not as a number, so nothing here parses, rounds or checks it.
     * equals compares characters, so "10.0" and "10.00" make two instances unequal even though
     * they denote the same amount.
     */
    @ApiModelProperty(name="itemTotalAmount",value="商品总金额")
    private String itemTotalAmount;
    /**
     * saleOrganizationCode and salesOrgCode are separate fields with separate accessors. Setting
     * one never fills the other, so a reader has to know which one its producer populates.
     */
    @ApiModelProperty(name="saleOrganizationCode",value="销售组织编号")
    private String saleOrganizationCode;
    /**
     * saleChannel and marketChannel are likewise independent strings, with no cross-check or
     * default between them.
     */
    @ApiModelProperty(name="saleChannel",value="经销渠道（电商渠道）")
    private String saleChannel;
    @ApiModelProperty(name="marketChannel",value="销售渠道")
    private String marketChannel;
    /**
     * 扩展信息
     */
    @ApiModelProperty(name="extension",value="扩展信息")
    private String extension;
    /**
     * 省
     */
    @ApiModelProperty(name="province",value="省")
    private String province;
    /**
     * 市
     */
    @ApiModelProperty(name="city",value="市")
    private String city;
    /**
     * 区
     */
    @ApiModelProperty(name="district",value="区")
    private String district;
    /**
     * 联系人
     */
    @ApiModelProperty(name="linkman",value="联系人")
    private String linkman;

    /**
     * 联系人电话
     */
    @ApiModelProperty(name="phone",value="联系人电话")
    private String phone;

    /**
     * 办事处
     */
    @ApiModelProperty(name="office",value="办事处")
    private String office;

    /**
     * 地址
     */
    @ApiModelProperty(name="address",value="地址")
    private String address;
    /**
     * 摘要
     */
    @ApiModelProperty(name="description",value="摘要")
    private String description;

    /**
     * 结算组织
     */
    @ApiModelProperty(name="settlementOrgCode",value="结算组织")
    private String settlementOrgCode;

    /**
     * 销售组织
     */
    @ApiModelProperty(name="salesOrgCode",value="销售组织")
    private String salesOrgCode;

    /**
     * 麦优EAS单号（佰健直销单据才有值）
     */
    @ApiModelProperty(name="maiyouEasNo",value="麦优EAS单号（佰健直销单据才有值）")
    private String maiyouEasNo;

    /**
     * 麦优CSP单号（佰健直销单据才有值）
     */
    @ApiModelProperty(name="maiyouCspNo",value="麦优CSP单号（佰健直销单据才有值）")
    private String maiyouCspNo;

    /**
     * 成本中心
     */
    @ApiModelProperty(name="costCenter",value="成本中心")
    private String costCenter;
    /**
     * 预算项目编码
     */
    @ApiModelProperty(name="budgetCode",value="预算项目编码")
    private String budgetCode;
    /**
     * 开票客户名称
     */
    @ApiModelProperty(name="billingCustomerName",value="开票客户名称")
    private String billingCustomerName;
    /**
     * 开票客户编码
     */
    @ApiModelProperty(name="billingCustomerCode",value="开票客户编码")
    private String billingCustomerCode;

    /**
     * Starts as an empty ArrayList so getDetails returns a usable list on a freshly built object,
     * and lines can be added without calling setDetails first. It is the only field without an
     * ApiModelProperty annotation, so it carries no name or value description in the API docs.
     */
    private List<SaleOrderResultOfFinanceDetailRespDto> details=new ArrayList<>();

    /**
     * Each getter returns the stored reference as it is, with no defaulting, so a field that was
     * never set reads back as null.
     */
    public String getDocumentNo() {
        return this.documentNo;
    }

    public String getBusinessType() {
        return this.businessType;
    }

    public String getOrderBusinessType() {
        return this.orderBusinessType;
    }

    /**
     * Comparing with the constant first, as in "in".equals(getOrderType()), avoids a
     * NullPointerException when orderType was never set.
     */
    public String getOrderType() {
        return this.orderType;
    }

    /**
     * Returns the same Date object held in the field, not a copy. Calling setTime on the result
     * therefore changes this DTO, the outcome of equals and the value of hashCode.
     */
    public Date getCreateTime() {
        return this.createTime;
    }

    public String getOrganizationCode() {
        return this.organizationCode;
    }

    public String getCustomerCode() {
        return this.customerCode;
    }

    /**
     * relevanceNo, platformOrderNo, easSaleOrderNo, sourceOrderNo and sourceParentOrderNo are each
     * stored independently. No getter derives one number from another, so each must be set on its
     * own.
     */
    public String getRelevanceNo() {
        return this.relevanceNo;
    }

    public String getPlatformOrderNo() {
        return this.platformOrderNo;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getEasSaleOrderNo() {
        return this.easSaleOrderNo;
    }

    public String getDealerId() {
        return this.dealerId;
    }

    /**
     * The annotation lists SALE and SALE_RED, but nothing here restricts saleType to them. Callers
     * deciding between a normal and a red sale must handle null and unexpected text.
     */
    public String getSaleType() {
        return this.saleType;
    }

    public String getSourceOrderNo() {
        return this.sourceOrderNo;
    }

    public String getSourceParentOrderNo() {
        return this.sourceParentOrderNo;
    }

    /**
     * Returns the raw text. Converting it with new BigDecimal throws NullPointerException when it
     * is null and NumberFormatException when it is not a valid number, so callers must guard both
     * cases.
     */
    public String getItemTotalAmount() {
        return this.itemTotalAmount;
    }

    public String getSaleOrganizationCode() {
        return this.saleOrganizationCode;
    }

    public String getSaleChannel() {
        return this.saleChannel;
    }

    public String getMarketChannel() {
        return this.marketChannel;
    }

    /**
     * Returned as one opaque string. Any structure inside extension is neither parsed nor checked
     * by this class.
     */
    public String getExtension() {
        return this.extension;
    }

    public String getProvince() {
        return this.province;
    }

    public String getCity() {
        return this.city;
    }

    public String getDistrict() {
        return this.district;
    }

    public String getLinkman() {
        return this.linkman;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getOffice() {
        return this.office;
    }

    public String getAddress() {
        return this.address;
    }

    public String getDescription() {
        return this.description;
    }

    public String getSettlementOrgCode() {
        return this.settlementOrgCode;
    }

    public String getSalesOrgCode() {
        return this.salesOrgCode;
    }

    /**
     * Nothing in this class fills maiyouEasNo or maiyouCspNo, so both read null unless the
     * producer of the object sets them.
     */
    public String getMaiyouEasNo() {
        return this.maiyouEasNo;
    }

    public String getMaiyouCspNo() {
        return this.maiyouCspNo;
    }

    public String getCostCenter() {
        return this.costCenter;
    }

    public String getBudgetCode() {
        return this.budgetCode;
    }

    public String getBillingCustomerName() {
        return this.billingCustomerName;
    }

    public String getBillingCustomerCode() {
        return this.billingCustomerCode;
    }

    /**
     * Returns the live list, so adding or removing lines through it changes this object directly.
     * After setDetails(null) it returns null rather than an empty list.
     */
    public List<SaleOrderResultOfFinanceDetailRespDto> getDetails() {
        return this.details;
    }

    /**
     * Setters store the argument as given and accept null and empty strings without checks.
     * Because equals and hashCode read every field, any setter call can change both results.
     */
    public void setDocumentNo(final String documentNo) {
        this.documentNo = documentNo;
    }

    public void setBusinessType(final String businessType) {
        this.businessType = businessType;
    }

    public void setOrderBusinessType(final String orderBusinessType) {
        this.orderBusinessType = orderBusinessType;
    }

    public void setOrderType(final String orderType) {
        this.orderType = orderType;
    }

    /**
     * Stores the caller's Date reference, so later changes the caller makes to that Date show up
     * in this DTO.
     */
    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setOrganizationCode(final String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public void setCustomerCode(final String customerCode) {
        this.customerCode = customerCode;
    }

    public void setRelevanceNo(final String relevanceNo) {
        this.relevanceNo = relevanceNo;
    }

    public void setPlatformOrderNo(final String platformOrderNo) {
        this.platformOrderNo = platformOrderNo;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setEasSaleOrderNo(final String easSaleOrderNo) {
        this.easSaleOrderNo = easSaleOrderNo;
    }

    public void setDealerId(final String dealerId) {
        this.dealerId = dealerId;
    }

    public void setSaleType(final String saleType) {
        this.saleType = saleType;
    }

    public void setSourceOrderNo(final String sourceOrderNo) {
        this.sourceOrderNo = sourceOrderNo;
    }

    public void setSourceParentOrderNo(final String sourceParentOrderNo) {
        this.sourceParentOrderNo = sourceParentOrderNo;
    }

    /**
     * Accepts any text, including blanks or non-numeric strings, since the amount is never parsed
     * here.
     */
    public void setItemTotalAmount(final String itemTotalAmount) {
        this.itemTotalAmount = itemTotalAmount;
    }

    public void setSaleOrganizationCode(final String saleOrganizationCode) {
        this.saleOrganizationCode = saleOrganizationCode;
    }

    public void setSaleChannel(final String saleChannel) {
        this.saleChannel = saleChannel;
    }

    public void setMarketChannel(final String marketChannel) {
        this.marketChannel = marketChannel;
    }

    public void setExtension(final String extension) {
        this.extension = extension;
    }

    public void setProvince(final String province) {
        this.province = province;
    }

    public void setCity(final String city) {
        this.city = city;
    }

    public void setDistrict(final String district) {
        this.district = district;
    }

    public void setLinkman(final String linkman) {
        this.linkman = linkman;
    }

    public void setPhone(final String phone) {
        this.phone = phone;
    }

    public void setOffice(final String office) {
        this.office = office;
    }

    public void setAddress(final String address) {
        this.address = address;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setSettlementOrgCode(final String settlementOrgCode) {
        this.settlementOrgCode = settlementOrgCode;
    }

    public void setSalesOrgCode(final String salesOrgCode) {
        this.salesOrgCode = salesOrgCode;
    }

    public void setMaiyouEasNo(final String maiyouEasNo) {
        this.maiyouEasNo = maiyouEasNo;
    }

    public void setMaiyouCspNo(final String maiyouCspNo) {
        this.maiyouCspNo = maiyouCspNo;
    }

    public void setCostCenter(final String costCenter) {
        this.costCenter = costCenter;
    }

    public void setBudgetCode(final String budgetCode) {
        this.budgetCode = budgetCode;
    }

    public void setBillingCustomerName(final String billingCustomerName) {
        this.billingCustomerName = billingCustomerName;
    }

    public void setBillingCustomerCode(final String billingCustomerCode) {
        this.billingCustomerCode = billingCustomerCode;
    }

    /**
     * Replaces the whole list with the caller's reference rather than copying into the existing
     * one, so the caller and this DTO then share the list. Passing null also drops the empty-list
     * default set by the field initializer.
     */
    public void setDetails(final List<SaleOrderResultOfFinanceDetailRespDto> details) {
        this.details = details;
    }

    /**
     * Compares field by field in declaration order and returns false at the first difference. The
     * order of the checks affects only speed, not the result.
     */
    @Override
    public boolean equals(final Object o) {
        // The same reference is equal at once, without reading any field.
        if (o == this) return true;
        // Rejects null and any object of another type, since instanceof is false for null.
        if (!(o instanceof SaleOrderResultOfFinanceRespDto)) return false;
        final SaleOrderResultOfFinanceRespDto other = (SaleOrderResultOfFinanceRespDto) o;
        // Asking the other object's canEqual lets a subclass that overrides canEqual refuse
        // equality with a plain instance. This keeps a.equals(b) and b.equals(a) in agreement.
        if (!other.canEqual(this)) return false;
        final Object this$documentNo = this.getDocumentNo();
        final Object other$documentNo = other.getDocumentNo();
        // Two nulls count as equal, and a null against a non-null counts as different. Otherwise
        // String.equals decides, and the same pattern repeats for every field below.
        if (this$documentNo == null ? other$documentNo != null : !this$documentNo.equals(other$documentNo)) return false;
        final Object this$businessType = this.getBusinessType();
        final Object other$businessType = other.getBusinessType();
        if (this$businessType == null ? other$businessType != null : !this$businessType.equals(other$businessType)) return false;
        final Object this$orderBusinessType = this.getOrderBusinessType();
        final Object other$orderBusinessType = other.getOrderBusinessType();
        if (this$orderBusinessType == null ? other$orderBusinessType != null : !this$orderBusinessType.equals(other$orderBusinessType)) return false;
        final Object this$orderType = this.getOrderType();
        final Object other$orderType = other.getOrderType();
        if (this$orderType == null ? other$orderType != null : !this$orderType.equals(other$orderType)) return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        // Date.equals compares the millisecond instant, so two distinct Date objects for the same
        // moment are equal.
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) return false;
        final Object this$organizationCode = this.getOrganizationCode();
        final Object other$organizationCode = other.getOrganizationCode();
        if (this$organizationCode == null ? other$organizationCode != null : !this$organizationCode.equals(other$organizationCode)) return false;
        final Object this$customerCode = this.getCustomerCode();
        final Object other$customerCode = other.getCustomerCode();
        if (this$customerCode == null ? other$customerCode != null : !this$customerCode.equals(other$customerCode)) return false;
        final Object this$relevanceNo = this.getRelevanceNo();
        final Object other$relevanceNo = other.getRelevanceNo();
        if (this$relevanceNo == null ? other$relevanceNo != null : !this$relevanceNo.equals(other$relevanceNo)) return false;
        final Object this$platformOrderNo = this.getPlatformOrderNo();
        final Object other$platformOrderNo = other.getPlatformOrderNo();
        if (this$platformOrderNo == null ? other$platformOrderNo != null : !this$platformOrderNo.equals(other$platformOrderNo)) return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$easSaleOrderNo = this.getEasSaleOrderNo();
        final Object other$easSaleOrderNo = other.getEasSaleOrderNo();
        if (this$easSaleOrderNo == null ? other$easSaleOrderNo != null : !this$easSaleOrderNo.equals(other$easSaleOrderNo)) return false;
        final Object this$dealerId = this.getDealerId();
        final Object other$dealerId = other.getDealerId();
        if (this$dealerId == null ? other$dealerId != null : !this$dealerId.equals(other$dealerId)) return false;
        final Object this$saleType = this.getSaleType();
        final Object other$saleType = other.getSaleType();
        if (this$saleType == null ? other$saleType != null : !this$saleType.equals(other$saleType)) return false;
        final Object this$sourceOrderNo = this.getSourceOrderNo();
        final Object other$sourceOrderNo = other.getSourceOrderNo();
        if (this$sourceOrderNo == null ? other$sourceOrderNo != null : !this$sourceOrderNo.equals(other$sourceOrderNo)) return false;
        final Object this$sourceParentOrderNo = this.getSourceParentOrderNo();
        final Object other$sourceParentOrderNo = other.getSourceParentOrderNo();
        if (this$sourceParentOrderNo == null ? other$sourceParentOrderNo != null : !this$sourceParentOrderNo.equals(other$sourceParentOrderNo)) return false;
        final Object this$itemTotalAmount = this.getItemTotalAmount();
        final Object other$itemTotalAmount = other.getItemTotalAmount();
        if (this$itemTotalAmount == null ? other$itemTotalAmount != null : !this$itemTotalAmount.equals(other$itemTotalAmount)) return false;
        final Object this$saleOrganizationCode = this.getSaleOrganizationCode();
        final Object other$saleOrganizationCode = other.getSaleOrganizationCode();
        if (this$saleOrganizationCode == null ? other$saleOrganizationCode != null : !this$saleOrganizationCode.equals(other$saleOrganizationCode)) return false;
        final Object this$saleChannel = this.getSaleChannel();
        final Object other$saleChannel = other.getSaleChannel();
        if (this$saleChannel == null ? other$saleChannel != null : !this$saleChannel.equals(other$saleChannel)) return false;
        final Object this$marketChannel = this.getMarketChannel();
        final Object other$marketChannel = other.getMarketChannel();
        if (this$marketChannel == null ? other$marketChannel != null : !this$marketChannel.equals(other$marketChannel)) return false;
        final Object this$extension = this.getExtension();
        final Object other$extension = other.getExtension();
        if (this$extension == null ? other$extension != null : !this$extension.equals(other$extension)) return false;
        final Object this$province = this.getProvince();
        final Object other$province = other.getProvince();
        if (this$province == null ? other$province != null : !this$province.equals(other$province)) return false;
        final Object this$city = this.getCity();
        final Object other$city = other.getCity();
        if (this$city == null ? other$city != null : !this$city.equals(other$city)) return false;
        final Object this$district = this.getDistrict();
        final Object other$district = other.getDistrict();
        if (this$district == null ? other$district != null : !this$district.equals(other$district)) return false;
        final Object this$linkman = this.getLinkman();
        final Object other$linkman = other.getLinkman();
        if (this$linkman == null ? other$linkman != null : !this$linkman.equals(other$linkman)) return false;
        final Object this$phone = this.getPhone();
        final Object other$phone = other.getPhone();
        if (this$phone == null ? other$phone != null : !this$phone.equals(other$phone)) return false;
        final Object this$office = this.getOffice();
        final Object other$office = other.getOffice();
        if (this$office == null ? other$office != null : !this$office.equals(other$office)) return false;
        final Object this$address = this.getAddress();
        final Object other$address = other.getAddress();
        if (this$address == null ? other$address != null : !this$address.equals(other$address)) return false;
        final Object this$description = this.getDescription();
        final Object other$description = other.getDescription();
        if (this$description == null ? other$description != null : !this$description.equals(other$description)) return false;
        final Object this$settlementOrgCode = this.getSettlementOrgCode();
        final Object other$settlementOrgCode = other.getSettlementOrgCode();
        if (this$settlementOrgCode == null ? other$settlementOrgCode != null : !this$settlementOrgCode.equals(other$settlementOrgCode)) return false;
        final Object this$salesOrgCode = this.getSalesOrgCode();
        final Object other$salesOrgCode = other.getSalesOrgCode();
        if (this$salesOrgCode == null ? other$salesOrgCode != null : !this$salesOrgCode.equals(other$salesOrgCode)) return false;
        final Object this$maiyouEasNo = this.getMaiyouEasNo();
        final Object other$maiyouEasNo = other.getMaiyouEasNo();
        if (this$maiyouEasNo == null ? other$maiyouEasNo != null : !this$maiyouEasNo.equals(other$maiyouEasNo)) return false;
        final Object this$maiyouCspNo = this.getMaiyouCspNo();
        final Object other$maiyouCspNo = other.getMaiyouCspNo();
        if (this$maiyouCspNo == null ? other$maiyouCspNo != null : !this$maiyouCspNo.equals(other$maiyouCspNo)) return false;
        final Object this$costCenter = this.getCostCenter();
        final Object other$costCenter = other.getCostCenter();
        if (this$costCenter == null ? other$costCenter != null : !this$costCenter.equals(other$costCenter)) return false;
        final Object this$budgetCode = this.getBudgetCode();
        final Object other$budgetCode = other.getBudgetCode();
        if (this$budgetCode == null ? other$budgetCode != null : !this$budgetCode.equals(other$budgetCode)) return false;
        final Object this$billingCustomerName = this.getBillingCustomerName();
        final Object other$billingCustomerName = other.getBillingCustomerName();
        if (this$billingCustomerName == null ? other$billingCustomerName != null : !this$billingCustomerName.equals(other$billingCustomerName)) return false;
        final Object this$billingCustomerCode = this.getBillingCustomerCode();
        final Object other$billingCustomerCode = other.getBillingCustomerCode();
        if (this$billingCustomerCode == null ? other$billingCustomerCode != null : !this$billingCustomerCode.equals(other$billingCustomerCode)) return false;
        final Object this$details = this.getDetails();
        final Object other$details = other.getDetails();
        // List.equals checks size, then each position in order using the detail objects' own
        // equals. The same lines in a different order make two DTOs unequal, while an ArrayList
        // and another List implementation with equal elements still compare equal.
        if (this$details == null ? other$details != null : !this$details.equals(other$details)) return false;
        // Reached only when every header field and the details list matched.
        return true;
    }

    /**
     * Returns true for this class and any subclass. A subclass adding fields would override it to
     * narrow the check, and equals calls it on the other object before comparing fields.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SaleOrderResultOfFinanceRespDto;
    }

    /**
     * Mixes the same fields as equals, so two instances that are equal under equals produce the
     * same hash, as hash-based collections require.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59 and adds the field's hash, using 43 for a
        // null field. The int arithmetic wraps on overflow without error. For example, if
        // documentNo is "A" (hash 65), the first step gives 1*59+65 = 124; if businessType is
        // null, the next gives 124*59+43 = 7359.
        final int PRIME = 59;
        int result = 1;
        final Object $documentNo = this.getDocumentNo();
        result = result * PRIME + ($documentNo == null ? 43 : $documentNo.hashCode());
        final Object $businessType = this.getBusinessType();
        result = result * PRIME + ($businessType == null ? 43 : $businessType.hashCode());
        final Object $orderBusinessType = this.getOrderBusinessType();
        result = result * PRIME + ($orderBusinessType == null ? 43 : $orderBusinessType.hashCode());
        final Object $orderType = this.getOrderType();
        result = result * PRIME + ($orderType == null ? 43 : $orderType.hashCode());
        // Date.hashCode is derived from the millisecond value, so mutating the Date held in
        // createTime changes this result.
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $organizationCode = this.getOrganizationCode();
        result = result * PRIME + ($organizationCode == null ? 43 : $organizationCode.hashCode());
        final Object $customerCode = this.getCustomerCode();
        result = result * PRIME + ($customerCode == null ? 43 : $customerCode.hashCode());
        final Object $relevanceNo = this.getRelevanceNo();
        result = result * PRIME + ($relevanceNo == null ? 43 : $relevanceNo.hashCode());
        final Object $platformOrderNo = this.getPlatformOrderNo();
        result = result * PRIME + ($platformOrderNo == null ? 43 : $platformOrderNo.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $easSaleOrderNo = this.getEasSaleOrderNo();
        result = result * PRIME + ($easSaleOrderNo == null ? 43 : $easSaleOrderNo.hashCode());
        final Object $dealerId = this.getDealerId();
        result = result * PRIME + ($dealerId == null ? 43 : $dealerId.hashCode());
        final Object $saleType = this.getSaleType();
        result = result * PRIME + ($saleType == null ? 43 : $saleType.hashCode());
        final Object $sourceOrderNo = this.getSourceOrderNo();
        result = result * PRIME + ($sourceOrderNo == null ? 43 : $sourceOrderNo.hashCode());
        final Object $sourceParentOrderNo = this.getSourceParentOrderNo();
        result = result * PRIME + ($sourceParentOrderNo == null ? 43 : $sourceParentOrderNo.hashCode());
        final Object $itemTotalAmount = this.getItemTotalAmount();
        result = result * PRIME + ($itemTotalAmount == null ? 43 : $itemTotalAmount.hashCode());
        final Object $saleOrganizationCode = this.getSaleOrganizationCode();
        result = result * PRIME + ($saleOrganizationCode == null ? 43 : $saleOrganizationCode.hashCode());
        final Object $saleChannel = this.getSaleChannel();
        result = result * PRIME + ($saleChannel == null ? 43 : $saleChannel.hashCode());
        final Object $marketChannel = this.getMarketChannel();
        result = result * PRIME + ($marketChannel == null ? 43 : $marketChannel.hashCode());
        final Object $extension = this.getExtension();
        result = result * PRIME + ($extension == null ? 43 : $extension.hashCode());
        final Object $province = this.getProvince();
        result = result * PRIME + ($province == null ? 43 : $province.hashCode());
        final Object $city = this.getCity();
        result = result * PRIME + ($city == null ? 43 : $city.hashCode());
        final Object $district = this.getDistrict();
        result = result * PRIME + ($district == null ? 43 : $district.hashCode());
        final Object $linkman = this.getLinkman();
        result = result * PRIME + ($linkman == null ? 43 : $linkman.hashCode());
        final Object $phone = this.getPhone();
        result = result * PRIME + ($phone == null ? 43 : $phone.hashCode());
        final Object $office = this.getOffice();
        result = result * PRIME + ($office == null ? 43 : $office.hashCode());
        final Object $address = this.getAddress();
        result = result * PRIME + ($address == null ? 43 : $address.hashCode());
        final Object $description = this.getDescription();
        result = result * PRIME + ($description == null ? 43 : $description.hashCode());
        final Object $settlementOrgCode = this.getSettlementOrgCode();
        result = result * PRIME + ($settlementOrgCode == null ? 43 : $settlementOrgCode.hashCode());
        final Object $salesOrgCode = this.getSalesOrgCode();
        result = result * PRIME + ($salesOrgCode == null ? 43 : $salesOrgCode.hashCode());
        final Object $maiyouEasNo = this.getMaiyouEasNo();
        result = result * PRIME + ($maiyouEasNo == null ? 43 : $maiyouEasNo.hashCode());
        final Object $maiyouCspNo = this.getMaiyouCspNo();
        result = result * PRIME + ($maiyouCspNo == null ? 43 : $maiyouCspNo.hashCode());
        final Object $costCenter = this.getCostCenter();
        result = result * PRIME + ($costCenter == null ? 43 : $costCenter.hashCode());
        final Object $budgetCode = this.getBudgetCode();
        result = result * PRIME + ($budgetCode == null ? 43 : $budgetCode.hashCode());
        final Object $billingCustomerName = this.getBillingCustomerName();
        result = result * PRIME + ($billingCustomerName == null ? 43 : $billingCustomerName.hashCode());
        final Object $billingCustomerCode = this.getBillingCustomerCode();
        result = result * PRIME + ($billingCustomerCode == null ? 43 : $billingCustomerCode.hashCode());
        // List.hashCode folds in each detail line's hash in order. Changing the list after placing
        // this DTO in a HashSet, or using it as a HashMap key, leaves it stored under a stale hash
        // where lookups may no longer find it.
        final Object $details = this.getDetails();
        result = result * PRIME + ($details == null ? 43 : $details.hashCode());
        return result;
    }

    /**
     * Builds the text from every getter. details is rendered through the list's toString, which in
     * turn calls each detail line's toString.
     */
    @Override
    public String toString() {
        // Null fields print as the word null, and createTime prints in Date's default format.
        // Contact values such as linkman, phone and address appear in full, so anything that logs
        // this object writes them out.
        return "SaleOrderResultOfFinanceRespDto(documentNo=" + this.getDocumentNo() + ", businessType=" + this.getBusinessType() + ", orderBusinessType=" + this.getOrderBusinessType() + ", orderType=" + this.getOrderType() + ", createTime=" + this.getCreateTime() + ", organizationCode=" + this.getOrganizationCode() + ", customerCode=" + this.getCustomerCode() + ", relevanceNo=" + this.getRelevanceNo() + ", platformOrderNo=" + this.getPlatformOrderNo() + ", remark=" + this.getRemark() + ", easSaleOrderNo=" + this.getEasSaleOrderNo() + ", dealerId=" + this.getDealerId() + ", saleType=" + this.getSaleType() + ", sourceOrderNo=" + this.getSourceOrderNo() + ", sourceParentOrderNo=" + this.getSourceParentOrderNo() + ", itemTotalAmount=" + this.getItemTotalAmount() + ", saleOrganizationCode=" + this.getSaleOrganizationCode() + ", saleChannel=" + this.getSaleChannel() + ", marketChannel=" + this.getMarketChannel() + ", extension=" + this.getExtension() + ", province=" + this.getProvince() + ", city=" + this.getCity() + ", district=" + this.getDistrict() + ", linkman=" + this.getLinkman() + ", phone=" + this.getPhone() + ", office=" + this.getOffice() + ", address=" + this.getAddress() + ", description=" + this.getDescription() + ", settlementOrgCode=" + this.getSettlementOrgCode() + ", salesOrgCode=" + this.getSalesOrgCode() + ", maiyouEasNo=" + this.getMaiyouEasNo() + ", maiyouCspNo=" + this.getMaiyouCspNo() + ", costCenter=" + this.getCostCenter() + ", budgetCode=" + this.getBudgetCode() + ", billingCustomerName=" + this.getBillingCustomerName() + ", billingCustomerCode=" + this.getBillingCustomerCode() + ", details=" + this.getDetails() + ")";
    }
}
