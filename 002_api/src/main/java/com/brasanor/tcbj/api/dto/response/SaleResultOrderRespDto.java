/*
 * Carries one sale order result in a response: header values such as order numbers, organization,
 * tenant, receiver and shipping data, plus a list of SaleResultOrderDetailRespDto lines. It is a
 * plain mutable bean: setters store values as given and getters return the same references, with
 * no checks or conversion. equals, hashCode and toString all read every field through its getter,
 * in declaration order, so the three stay consistent with each other. Two instances are equal only
 * when every field, including the whole detail list, matches.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Holds a single order header and its detail lines. Nearly every value is a String, so numbers,
 * amounts and JSON are stored and compared as text. Only createTime is a Date and only details is
 * a collection; these two are the fields whose contents can change without a setter call.
 */
public class SaleResultOrderRespDto {
    /**
     * First field compared in equals and first mixed into hashCode. Moving fields around changes
     * the hash values produced, though equal objects still get equal hashes because both methods
     * use the same order.
     */
    private String documentNo;
    private String businessType;
    private String orderType;
    /**
     * Kept as a java.util.Date object; its value is the millisecond instant, which Date.equals and
     * Date.hashCode both use.
     */
    private Date createTime;

    @ApiModelProperty(name = "organizationCode", value = "库存组织编号")
    private String organizationCode;
    @ApiModelProperty(name = "saleOrganizationCode", value = "销售组织编号")
    private String saleOrganizationCode;
    @ApiModelProperty(name = "saleOrganizationName", value = "销售组织名称")
    private String saleOrganizationName;
    private String customerCode;
    private String preOrderNo;
    private String relevanceNo;
    private String platformOrderNo;
    private String platformParentOrderNo;
    private String externalOrderNo;
    private String remark;
    /**
     * Plain text like the other order numbers; equality on it is exact and case-sensitive String
     * comparison.
     */
    private String easSaleOrderNo;
    private String extension;
    /**
     * The receiver fields below are stored verbatim and also appear verbatim in toString output.
     */
    @ApiModelProperty(name = "receiveName", value = "收获人")
    private String receiveName;
    @ApiModelProperty(name = "receivePhone", value = "收货人手机号码")
    private String receivePhone;
    @ApiModelProperty(name = "receiveAddress", value = "收货地址")
    private String receiveAddress;
    @ApiModelProperty(name = "shippingCode", value = "托运单号")
    private String shippingCode;

    /**
     * Tenant identifiers are plain Strings with no format check; an empty string and null are
     * different values for equals and hashCode.
     */
    @ApiModelProperty(name = "tenantId", value = "租户ID")
    private String tenantId;
    @ApiModelProperty(name = "secondTenantId", value = "二级租户ID")
    private String secondTenantId;
    @ApiModelProperty(name = "thirdCustomerId", value = "外部客户ID")
    private String thirdCustomerId;
    @ApiModelProperty(name = "mainOrderNo", value = "主单号")
    private String mainOrderNo;
    @ApiModelProperty(name = "dealerId", value = "进销商ID")
    private String dealerId;
    @ApiModelProperty(name = "providerId", value = "供应商ID")
    private String providerId;
    @ApiModelProperty(name = "saleType", value = "销售类型")
    private String saleType;
    @ApiModelProperty(name = "sourceOrderNo", value = "源头单号")
    private String sourceOrderNo;
    @ApiModelProperty(name = "sourceParentOrderNo", value = "源头父单号")
    private String sourceParentOrderNo;
    /**
     * The total is a String, not a number, so "10.0" and "10.00" are unequal here and produce
     * different hash codes even though they denote the same amount.
     */
    @ApiModelProperty(name = "itemTotalAmount", value = "商品总金额")
    private String itemTotalAmount;
    /**
     * JSON is kept as raw text and never parsed, so two documents that differ only in spacing or
     * key order count as different values.
     */
    @ApiModelProperty(name = "shippingJson", value = "物流JSON")
    private String shippingJson;
    @ApiModelProperty(name = "mergeOrder", value = "合单单号")
    private String mergeOrder;

    /**
     * Has no annotation but takes part in equals, hashCode and toString like every other field.
     */
    private String prompt;

    /**
     * Starts as an empty list from the constructor, so a new instance never returns null here
     * until setDetails(null) is called.
     */
    private List<SaleResultOrderDetailRespDto> details;


    /**
     * Creating the empty ArrayList up front lets callers add lines through getDetails() right away
     * without calling setDetails first.
     */
    public SaleResultOrderRespDto() {
        this.details = new ArrayList<SaleResultOrderDetailRespDto>();
    }


    public String getDocumentNo() {
        return documentNo;
    }


    public String getBusinessType() {
        return businessType;
    }


    public String getOrderType() {
        return orderType;
    }


    /**
     * Returns the stored Date itself, so a caller that changes it also changes this object's
     * equality and hash code.
     */
    public Date getCreateTime() {
        return createTime;
    }


    public String getOrganizationCode() {
        return organizationCode;
    }


    public String getSaleOrganizationCode() {
        return saleOrganizationCode;
    }


    public String getSaleOrganizationName() {
        return saleOrganizationName;
    }


    public String getCustomerCode() {
        return customerCode;
    }


    public String getPreOrderNo() {
        return preOrderNo;
    }


    public String getRelevanceNo() {
        return relevanceNo;
    }


    public String getPlatformOrderNo() {
        return platformOrderNo;
    }


    public String getPlatformParentOrderNo() {
        return platformParentOrderNo;
    }


    public String getExternalOrderNo() {
        return externalOrderNo;
    }


    public String getRemark() {
        return remark;
    }


    public String getEasSaleOrderNo() {
        return easSaleOrderNo;
    }


    public String getExtension() {
        return extension;
    }


    public String getReceiveName() {
        return receiveName;
    }


    public String getReceivePhone() {
        return receivePhone;
    }


    public String getReceiveAddress() {
        return receiveAddress;
    }


    public String getShippingCode() {
        return shippingCode;
    }


    public String getTenantId() {
        return tenantId;
    }


    public String getSecondTenantId() {
        return secondTenantId;
    }


    public String getThirdCustomerId() {
        return thirdCustomerId;
    }


    public String getMainOrderNo() {
        return mainOrderNo;
    }


    public String getDealerId() {
        return dealerId;
    }


    public String getProviderId() {
        return providerId;
    }


    public String getSaleType() {
        return saleType;
    }


    public String getSourceOrderNo() {
        return sourceOrderNo;
    }


    public String getSourceParentOrderNo() {
        return sourceParentOrderNo;
    }


    public String getItemTotalAmount() {
        return itemTotalAmount;
    }


    public String getShippingJson() {
        return shippingJson;
    }


    public String getMergeOrder() {
        return mergeOrder;
    }


    public String getPrompt() {
        return prompt;
    }


    /**
     * Returns the live list, not a copy; adding or removing elements through it edits this DTO
     * directly and changes its hashCode.
     */
    public List<SaleResultOrderDetailRespDto> getDetails() {
        return details;
    }


    public void setDocumentNo(final String documentNo) {
        this.documentNo = documentNo;
    }


    public void setBusinessType(final String businessType) {
        this.businessType = businessType;
    }


    public void setOrderType(final String orderType) {
        this.orderType = orderType;
    }


    /**
     * Stores the given Date reference; later changes to that Date by the caller show up in this
     * object.
     */
    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }


    public void setOrganizationCode(final String organizationCode) {
        this.organizationCode = organizationCode;
    }


    public void setSaleOrganizationCode(final String saleOrganizationCode) {
        this.saleOrganizationCode = saleOrganizationCode;
    }


    public void setSaleOrganizationName(final String saleOrganizationName) {
        this.saleOrganizationName = saleOrganizationName;
    }


    public void setCustomerCode(final String customerCode) {
        this.customerCode = customerCode;
    }


    public void setPreOrderNo(final String preOrderNo) {
        this.preOrderNo = preOrderNo;
    }


    public void setRelevanceNo(final String relevanceNo) {
        this.relevanceNo = relevanceNo;
    }


    public void setPlatformOrderNo(final String platformOrderNo) {
        this.platformOrderNo = platformOrderNo;
    }


    public void setPlatformParentOrderNo(final String platformParentOrderNo) {
        this.platformParentOrderNo = platformParentOrderNo;
    }


    public void setExternalOrderNo(final String externalOrderNo) {
        this.externalOrderNo = externalOrderNo;
    }


    public void setRemark(final String remark) {
        this.remark = remark;
    }


    public void setEasSaleOrderNo(final String easSaleOrderNo) {
        this.easSaleOrderNo = easSaleOrderNo;
    }


    public void setExtension(final String extension) {
        this.extension = extension;
    }


    public void setReceiveName(final String receiveName) {
        this.receiveName = receiveName;
    }


    public void setReceivePhone(final String receivePhone) {
        this.receivePhone = receivePhone;
    }


    public void setReceiveAddress(final String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }


    public void setShippingCode(final String shippingCode) {
        this.shippingCode = shippingCode;
    }


    public void setTenantId(final String tenantId) {
        this.tenantId = tenantId;
    }


    public void setSecondTenantId(final String secondTenantId) {
        this.secondTenantId = secondTenantId;
    }


    public void setThirdCustomerId(final String thirdCustomerId) {
        this.thirdCustomerId = thirdCustomerId;
    }


    public void setMainOrderNo(final String mainOrderNo) {
        this.mainOrderNo = mainOrderNo;
    }


    public void setDealerId(final String dealerId) {
        this.dealerId = dealerId;
    }


    public void setProviderId(final String providerId) {
        this.providerId = providerId;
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


    public void setItemTotalAmount(final String itemTotalAmount) {
        this.itemTotalAmount = itemTotalAmount;
    }


    public void setShippingJson(final String shippingJson) {
        this.shippingJson = shippingJson;
    }


    public void setMergeOrder(final String mergeOrder) {
        this.mergeOrder = mergeOrder;
    }


    public void setPrompt(final String prompt) {
        this.prompt = prompt;
    }


    /**
     * Replaces the list reference as given, with no copy; passing null drops the empty default,
     * and getDetails then returns null.
     */
    public void setDetails(final List<SaleResultOrderDetailRespDto> details) {
        this.details = details;
    }


    /**
     * Field-by-field value equality. It returns true on the same reference, false for null or a
     * non-matching type, then compares all fields in declaration order and stops at the first
     * mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without any further
        // checks.
        if (!(o instanceof SaleResultOrderRespDto)) {
            return false;
        }
        final SaleResultOrderRespDto other = (SaleResultOrderRespDto) o;
        // Asks the other object whether it accepts this one; a subclass that overrides canEqual to
        // require its own type makes base.equals(sub) and sub.equals(base) both false, keeping
        // equality symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        // Each field is read through its getter, so a subclass that overrides a getter changes
        // what equals compares.
        final Object this$documentNo = this.getDocumentNo();
        final Object other$documentNo = other.getDocumentNo();
        // Each labeled block tests one field: a break jumps past the block to the next field, and
        // falling through to the end reaches return false. For example, this value null and other
        // value "A" fails the inner check and returns false, while both null breaks out and
        // continues.
        Label_0060:
        {
            // Two nulls count as equal; a null on only one side is a mismatch.
            if (this$documentNo == null) {
                if (other$documentNo == null) {
                    break Label_0060;
                }
            } else if (this$documentNo.equals(other$documentNo)) {
                break Label_0060;
            }
            return false;
        }
        final Object this$businessType = this.getBusinessType();
        final Object other$businessType = other.getBusinessType();
        Label_0101:
        {
            if (this$businessType == null) {
                if (other$businessType == null) {
                    break Label_0101;
                }
            } else if (this$businessType.equals(other$businessType)) {
                break Label_0101;
            }
            return false;
        }
        final Object this$orderType = this.getOrderType();
        final Object other$orderType = other.getOrderType();
        Label_0142:
        {
            if (this$orderType == null) {
                if (other$orderType == null) {
                    break Label_0142;
                }
            } else if (this$orderType.equals(other$orderType)) {
                break Label_0142;
            }
            return false;
        }
        // Date.equals compares millisecond instants, so two distinct Date objects for the same
        // moment are equal.
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        Label_0183:
        {
            if (this$createTime == null) {
                if (other$createTime == null) {
                    break Label_0183;
                }
            } else if (this$createTime.equals(other$createTime)) {
                break Label_0183;
            }
            return false;
        }
        final Object this$organizationCode = this.getOrganizationCode();
        final Object other$organizationCode = other.getOrganizationCode();
        Label_0224:
        {
            if (this$organizationCode == null) {
                if (other$organizationCode == null) {
                    break Label_0224;
                }
            } else if (this$organizationCode.equals(other$organizationCode)) {
                break Label_0224;
            }
            return false;
        }
        final Object this$saleOrganizationCode = this.getSaleOrganizationCode();
        final Object other$saleOrganizationCode = other.getSaleOrganizationCode();
        Label_0265:
        {
            if (this$saleOrganizationCode == null) {
                if (other$saleOrganizationCode == null) {
                    break Label_0265;
                }
            } else if (this$saleOrganizationCode.equals(other$saleOrganizationCode)) {
                break Label_0265;
            }
            return false;
        }
        final Object this$saleOrganizationName = this.getSaleOrganizationName();
        final Object other$saleOrganizationName = other.getSaleOrganizationName();
        Label_0306:
        {
            if (this$saleOrganizationName == null) {
                if (other$saleOrganizationName == null) {
                    break Label_0306;
                }
            } else if (this$saleOrganizationName.equals(other$saleOrganizationName)) {
                break Label_0306;
            }
            return false;
        }
        final Object this$customerCode = this.getCustomerCode();
        final Object other$customerCode = other.getCustomerCode();
        Label_0347:
        {
            if (this$customerCode == null) {
                if (other$customerCode == null) {
                    break Label_0347;
                }
            } else if (this$customerCode.equals(other$customerCode)) {
                break Label_0347;
            }
            return false;
        }
        final Object this$preOrderNo = this.getPreOrderNo();
        final Object other$preOrderNo = other.getPreOrderNo();
        Label_0388:
        {
            if (this$preOrderNo == null) {
                if (other$preOrderNo == null) {
                    break Label_0388;
                }
            } else if (this$preOrderNo.equals(other$preOrderNo)) {
                break Label_0388;
            }
            return false;
        }
        final Object this$relevanceNo = this.getRelevanceNo();
        final Object other$relevanceNo = other.getRelevanceNo();
        Label_0429:
        {
            if (this$relevanceNo == null) {
                if (other$relevanceNo == null) {
                    break Label_0429;
                }
            } else if (this$relevanceNo.equals(other$relevanceNo)) {
                break Label_0429;
            }
            return false;
        }
        final Object this$platformOrderNo = this.getPlatformOrderNo();
        final Object other$platformOrderNo = other.getPlatformOrderNo();
        Label_0470:
        {
            if (this$platformOrderNo == null) {
                if (other$platformOrderNo == null) {
                    break Label_0470;
                }
            } else if (this$platformOrderNo.equals(other$platformOrderNo)) {
                break Label_0470;
            }
            return false;
        }
        final Object this$platformParentOrderNo = this.getPlatformParentOrderNo();
        final Object other$platformParentOrderNo = other.getPlatformParentOrderNo();
        Label_0511:
        {
            if (this$platformParentOrderNo == null) {
                if (other$platformParentOrderNo == null) {
                    break Label_0511;
                }
            } else if (this$platformParentOrderNo.equals(other$platformParentOrderNo)) {
                break Label_0511;
            }
            return false;
        }
        final Object this$externalOrderNo = this.getExternalOrderNo();
        final Object other$externalOrderNo = other.getExternalOrderNo();
        Label_0552:
        {
            if (this$externalOrderNo == null) {
                if (other$externalOrderNo == null) {
                    break Label_0552;
                }
            } else if (this$externalOrderNo.equals(other$externalOrderNo)) {
                break Label_0552;
            }
            return false;
        }
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        Label_0593:
        {
            if (this$remark == null) {
                if (other$remark == null) {
                    break Label_0593;
                }
            } else if (this$remark.equals(other$remark)) {
                break Label_0593;
            }
            return false;
        }
        final Object this$easSaleOrderNo = this.getEasSaleOrderNo();
        final Object other$easSaleOrderNo = other.getEasSaleOrderNo();
        Label_0634:
        {
            if (this$easSaleOrderNo == null) {
                if (other$easSaleOrderNo == null) {
                    break Label_0634;
                }
            } else if (this$easSaleOrderNo.equals(other$easSaleOrderNo)) {
                break Label_0634;
            }
            return false;
        }
        final Object this$extension = this.getExtension();
        final Object other$extension = other.getExtension();
        Label_0675:
        {
            if (this$extension == null) {
                if (other$extension == null) {
                    break Label_0675;
                }
            } else if (this$extension.equals(other$extension)) {
                break Label_0675;
            }
            return false;
        }
        // The receiver values are compared as exact text, so the same phone number written with
        // and without spaces counts as different.
        final Object this$receiveName = this.getReceiveName();
        final Object other$receiveName = other.getReceiveName();
        Label_0716:
        {
            if (this$receiveName == null) {
                if (other$receiveName == null) {
                    break Label_0716;
                }
            } else if (this$receiveName.equals(other$receiveName)) {
                break Label_0716;
            }
            return false;
        }
        final Object this$receivePhone = this.getReceivePhone();
        final Object other$receivePhone = other.getReceivePhone();
        Label_0757:
        {
            if (this$receivePhone == null) {
                if (other$receivePhone == null) {
                    break Label_0757;
                }
            } else if (this$receivePhone.equals(other$receivePhone)) {
                break Label_0757;
            }
            return false;
        }
        final Object this$receiveAddress = this.getReceiveAddress();
        final Object other$receiveAddress = other.getReceiveAddress();
        Label_0798:
        {
            if (this$receiveAddress == null) {
                if (other$receiveAddress == null) {
                    break Label_0798;
                }
            } else if (this$receiveAddress.equals(other$receiveAddress)) {
                break Label_0798;
            }
            return false;
        }
        final Object this$shippingCode = this.getShippingCode();
        final Object other$shippingCode = other.getShippingCode();
        Label_0839:
        {
            if (this$shippingCode == null) {
                if (other$shippingCode == null) {
                    break Label_0839;
                }
            } else if (this$shippingCode.equals(other$shippingCode)) {
                break Label_0839;
            }
            return false;
        }
        final Object this$tenantId = this.getTenantId();
        final Object other$tenantId = other.getTenantId();
        Label_0880:
        {
            if (this$tenantId == null) {
                if (other$tenantId == null) {
                    break Label_0880;
                }
            } else if (this$tenantId.equals(other$tenantId)) {
                break Label_0880;
            }
            return false;
        }
        final Object this$secondTenantId = this.getSecondTenantId();
        final Object other$secondTenantId = other.getSecondTenantId();
        Label_0921:
        {
            if (this$secondTenantId == null) {
                if (other$secondTenantId == null) {
                    break Label_0921;
                }
            } else if (this$secondTenantId.equals(other$secondTenantId)) {
                break Label_0921;
            }
            return false;
        }
        final Object this$thirdCustomerId = this.getThirdCustomerId();
        final Object other$thirdCustomerId = other.getThirdCustomerId();
        Label_0962:
        {
            if (this$thirdCustomerId == null) {
                if (other$thirdCustomerId == null) {
                    break Label_0962;
                }
            } else if (this$thirdCustomerId.equals(other$thirdCustomerId)) {
                break Label_0962;
            }
            return false;
        }
        final Object this$mainOrderNo = this.getMainOrderNo();
        final Object other$mainOrderNo = other.getMainOrderNo();
        Label_1003:
        {
            if (this$mainOrderNo == null) {
                if (other$mainOrderNo == null) {
                    break Label_1003;
                }
            } else if (this$mainOrderNo.equals(other$mainOrderNo)) {
                break Label_1003;
            }
            return false;
        }
        final Object this$dealerId = this.getDealerId();
        final Object other$dealerId = other.getDealerId();
        Label_1044:
        {
            if (this$dealerId == null) {
                if (other$dealerId == null) {
                    break Label_1044;
                }
            } else if (this$dealerId.equals(other$dealerId)) {
                break Label_1044;
            }
            return false;
        }
        final Object this$providerId = this.getProviderId();
        final Object other$providerId = other.getProviderId();
        Label_1085:
        {
            if (this$providerId == null) {
                if (other$providerId == null) {
                    break Label_1085;
                }
            } else if (this$providerId.equals(other$providerId)) {
                break Label_1085;
            }
            return false;
        }
        final Object this$saleType = this.getSaleType();
        final Object other$saleType = other.getSaleType();
        Label_1126:
        {
            if (this$saleType == null) {
                if (other$saleType == null) {
                    break Label_1126;
                }
            } else if (this$saleType.equals(other$saleType)) {
                break Label_1126;
            }
            return false;
        }
        final Object this$sourceOrderNo = this.getSourceOrderNo();
        final Object other$sourceOrderNo = other.getSourceOrderNo();
        Label_1167:
        {
            if (this$sourceOrderNo == null) {
                if (other$sourceOrderNo == null) {
                    break Label_1167;
                }
            } else if (this$sourceOrderNo.equals(other$sourceOrderNo)) {
                break Label_1167;
            }
            return false;
        }
        final Object this$sourceParentOrderNo = this.getSourceParentOrderNo();
        final Object other$sourceParentOrderNo = other.getSourceParentOrderNo();
        Label_1208:
        {
            if (this$sourceParentOrderNo == null) {
                if (other$sourceParentOrderNo == null) {
                    break Label_1208;
                }
            } else if (this$sourceParentOrderNo.equals(other$sourceParentOrderNo)) {
                break Label_1208;
            }
            return false;
        }
        // Text comparison of the amount: "5" and "5.00" are a mismatch here.
        final Object this$itemTotalAmount = this.getItemTotalAmount();
        final Object other$itemTotalAmount = other.getItemTotalAmount();
        Label_1249:
        {
            if (this$itemTotalAmount == null) {
                if (other$itemTotalAmount == null) {
                    break Label_1249;
                }
            } else if (this$itemTotalAmount.equals(other$itemTotalAmount)) {
                break Label_1249;
            }
            return false;
        }
        // Raw JSON text is compared character for character, with no parsing or normalizing first.
        final Object this$shippingJson = this.getShippingJson();
        final Object other$shippingJson = other.getShippingJson();
        Label_1290:
        {
            if (this$shippingJson == null) {
                if (other$shippingJson == null) {
                    break Label_1290;
                }
            } else if (this$shippingJson.equals(other$shippingJson)) {
                break Label_1290;
            }
            return false;
        }
        final Object this$mergeOrder = this.getMergeOrder();
        final Object other$mergeOrder = other.getMergeOrder();
        Label_1331:
        {
            if (this$mergeOrder == null) {
                if (other$mergeOrder == null) {
                    break Label_1331;
                }
            } else if (this$mergeOrder.equals(other$mergeOrder)) {
                break Label_1331;
            }
            return false;
        }
        final Object this$prompt = this.getPrompt();
        final Object other$prompt = other.getPrompt();
        Label_1372:
        {
            if (this$prompt == null) {
                if (other$prompt == null) {
                    break Label_1372;
                }
            } else if (this$prompt.equals(other$prompt)) {
                break Label_1372;
            }
            return false;
        }
        // Last field; List.equals compares size and then elements pairwise in order, so the same
        // lines in a different order are unequal, and each pair is compared by the detail class's
        // own equals.
        final Object this$details = this.getDetails();
        final Object other$details = other.getDetails();
        // Unlike the earlier fields, the result is returned directly because no fields follow. A
        // null list on one side and an empty list on the other are unequal.
        if (this$details == null) {
            if (other$details == null) {
                return true;
            }
        } else if (this$details.equals(other$details)) {
            return true;
        }
        return false;
    }


    /**
     * Hook used by equals for symmetry; subclasses that add fields can override it so that base
     * instances do not match them.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SaleResultOrderRespDto;
    }


    /**
     * Combines every field's hash in the same order that equals uses, so equal objects always get
     * the same hash code.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 before adding the next field's hash, so
        // swapping two field values usually changes the result.
        final int PRIME = 59;
        // Starts at 1 so even an instance whose fields are all null gets a non-zero hash.
        int result = 1;
        final Object $documentNo = this.getDocumentNo();
        // A null field adds the constant 43. With documentNo null the result goes from 1 to
        // 1*59+43 = 102; a second null field makes it 102*59+43 = 6061.
        result = result * PRIME + (($documentNo == null) ? 43 : $documentNo.hashCode());
        final Object $businessType = this.getBusinessType();
        result = result * PRIME + (($businessType == null) ? 43 : $businessType.hashCode());
        final Object $orderType = this.getOrderType();
        result = result * PRIME + (($orderType == null) ? 43 : $orderType.hashCode());
        final Object $createTime = this.getCreateTime();
        // Date.hashCode is derived from its millisecond value, so changing the stored Date after
        // putting this object in a hash-based set or map changes its hash.
        result = result * PRIME + (($createTime == null) ? 43 : $createTime.hashCode());
        final Object $organizationCode = this.getOrganizationCode();
        result = result * PRIME + (($organizationCode == null) ? 43 : $organizationCode.hashCode());
        final Object $saleOrganizationCode = this.getSaleOrganizationCode();
        result = result * PRIME + (($saleOrganizationCode == null) ? 43 : $saleOrganizationCode.hashCode());
        final Object $saleOrganizationName = this.getSaleOrganizationName();
        result = result * PRIME + (($saleOrganizationName == null) ? 43 : $saleOrganizationName.hashCode());
        final Object $customerCode = this.getCustomerCode();
        result = result * PRIME + (($customerCode == null) ? 43 : $customerCode.hashCode());
        final Object $preOrderNo = this.getPreOrderNo();
        result = result * PRIME + (($preOrderNo == null) ? 43 : $preOrderNo.hashCode());
        final Object $relevanceNo = this.getRelevanceNo();
        result = result * PRIME + (($relevanceNo == null) ? 43 : $relevanceNo.hashCode());
        final Object $platformOrderNo = this.getPlatformOrderNo();
        result = result * PRIME + (($platformOrderNo == null) ? 43 : $platformOrderNo.hashCode());
        final Object $platformParentOrderNo = this.getPlatformParentOrderNo();
        result = result * PRIME + (($platformParentOrderNo == null) ? 43 : $platformParentOrderNo.hashCode());
        final Object $externalOrderNo = this.getExternalOrderNo();
        result = result * PRIME + (($externalOrderNo == null) ? 43 : $externalOrderNo.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + (($remark == null) ? 43 : $remark.hashCode());
        final Object $easSaleOrderNo = this.getEasSaleOrderNo();
        result = result * PRIME + (($easSaleOrderNo == null) ? 43 : $easSaleOrderNo.hashCode());
        final Object $extension = this.getExtension();
        result = result * PRIME + (($extension == null) ? 43 : $extension.hashCode());
        final Object $receiveName = this.getReceiveName();
        result = result * PRIME + (($receiveName == null) ? 43 : $receiveName.hashCode());
        final Object $receivePhone = this.getReceivePhone();
        result = result * PRIME + (($receivePhone == null) ? 43 : $receivePhone.hashCode());
        final Object $receiveAddress = this.getReceiveAddress();
        result = result * PRIME + (($receiveAddress == null) ? 43 : $receiveAddress.hashCode());
        final Object $shippingCode = this.getShippingCode();
        result = result * PRIME + (($shippingCode == null) ? 43 : $shippingCode.hashCode());
        final Object $tenantId = this.getTenantId();
        result = result * PRIME + (($tenantId == null) ? 43 : $tenantId.hashCode());
        final Object $secondTenantId = this.getSecondTenantId();
        result = result * PRIME + (($secondTenantId == null) ? 43 : $secondTenantId.hashCode());
        final Object $thirdCustomerId = this.getThirdCustomerId();
        result = result * PRIME + (($thirdCustomerId == null) ? 43 : $thirdCustomerId.hashCode());
        final Object $mainOrderNo = this.getMainOrderNo();
        result = result * PRIME + (($mainOrderNo == null) ? 43 : $mainOrderNo.hashCode());
        final Object $dealerId = this.getDealerId();
        result = result * PRIME + (($dealerId == null) ? 43 : $dealerId.hashCode());
        final Object $providerId = this.getProviderId();
        result = result * PRIME + (($providerId == null) ? 43 : $providerId.hashCode());
        final Object $saleType = this.getSaleType();
        result = result * PRIME + (($saleType == null) ? 43 : $saleType.hashCode());
        final Object $sourceOrderNo = this.getSourceOrderNo();
        result = result * PRIME + (($sourceOrderNo == null) ? 43 : $sourceOrderNo.hashCode());
        final Object $sourceParentOrderNo = this.getSourceParentOrderNo();
        result = result * PRIME + (($sourceParentOrderNo == null) ? 43 : $sourceParentOrderNo.hashCode());
        final Object $itemTotalAmount = this.getItemTotalAmount();
        // The amount's String hash is used, so "1.0" and "1.00" hash differently, matching the
        // textual comparison in equals.
        result = result * PRIME + (($itemTotalAmount == null) ? 43 : $itemTotalAmount.hashCode());
        final Object $shippingJson = this.getShippingJson();
        result = result * PRIME + (($shippingJson == null) ? 43 : $shippingJson.hashCode());
        final Object $mergeOrder = this.getMergeOrder();
        result = result * PRIME + (($mergeOrder == null) ? 43 : $mergeOrder.hashCode());
        final Object $prompt = this.getPrompt();
        result = result * PRIME + (($prompt == null) ? 43 : $prompt.hashCode());
        final Object $details = this.getDetails();
        // List.hashCode depends on each element's hash and its position; an empty list hashes to
        // 1, while a null list adds 43, so the two cases stay distinct.
        result = result * PRIME + (($details == null) ? 43 : $details.hashCode());
        // The int arithmetic may overflow and wrap around silently; that only mixes the bits and
        // does not affect correctness.
        return result;
    }


    @Override
    public String toString() {
        // Builds one line listing every field as name=value in declaration order. Null values
        // print as "null", createTime uses Date's default text form, and details prints through
        // the list's toString, which in turn uses each detail line's toString. The split
        // "shippingJson" + "=" still yields the same "shippingJson=" label as the others.
        return "SaleResultOrderRespDto(documentNo=" + this.getDocumentNo() + ", businessType=" + this
                .getBusinessType() + ", orderType=" + this.getOrderType() + ", createTime=" + this
                .getCreateTime() + ", organizationCode=" + this.getOrganizationCode() + ", saleOrganizationCode=" + this
                .getSaleOrganizationCode() + ", saleOrganizationName=" + this.getSaleOrganizationName() + ", customerCode=" + this.getCustomerCode() + ", preOrderNo=" + this
                .getPreOrderNo() + ", relevanceNo=" + this.getRelevanceNo() + ", platformOrderNo=" + this
                .getPlatformOrderNo() + ", platformParentOrderNo=" + this
                .getPlatformParentOrderNo() + ", externalOrderNo=" + this
                .getExternalOrderNo() + ", remark=" + this.getRemark() + ", easSaleOrderNo=" + this
                .getEasSaleOrderNo() + ", extension=" + this.getExtension() + ", receiveName=" + this
                .getReceiveName() + ", receivePhone=" + this.getReceivePhone() + ", receiveAddress=" + this
                .getReceiveAddress() + ", shippingCode=" + this.getShippingCode() + ", tenantId=" + this
                .getTenantId() + ", secondTenantId=" + this.getSecondTenantId() + ", thirdCustomerId=" + this
                .getThirdCustomerId() + ", mainOrderNo=" + this.getMainOrderNo() + ", dealerId=" + this
                .getDealerId() + ", providerId=" + this
                .getProviderId() + ", saleType=" + this
                .getSaleType() + ", sourceOrderNo=" + this.getSourceOrderNo() + ", sourceParentOrderNo=" + this.getSourceParentOrderNo() + ", itemTotalAmount=" + this.getItemTotalAmount() + ", shippingJson" +
                "=" + this.getShippingJson() + ", mergeOrder=" + this.getMergeOrder() + ", prompt=" + this.getPrompt() + ", details=" + this.getDetails() + ")";
    }

}
