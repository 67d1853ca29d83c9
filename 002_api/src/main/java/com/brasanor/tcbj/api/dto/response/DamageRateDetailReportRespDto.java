/*
 * Holds one row of the damage-rate detail report as a mutable bean that extends BaseRespDto and is
 * described to Swagger through the ApiModel and ApiModelProperty annotations. Nineteen private
 * fields are exposed through plain getters and setters with no validation or defaulting, so any of
 * them may be null. The equals, canEqual and hashCode methods together give value equality over
 * exactly those nineteen fields, reading each through its getter, while toString prints them all
 * in declaration order. Fields inherited from BaseRespDto are not read by any of these three
 * methods.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * Two instances whose nineteen fields all match compare equal and hash alike, so identical report
 * rows placed in a HashSet or used as map keys collapse into one entry.
 */
@ApiModel(value="DamageRateDetailReportRespDto", description="破损率统计明细对象")
public class DamageRateDetailReportRespDto extends BaseRespDto {

    /**
     * Kept as free text with no format check, and compared with String.equals, so two spellings of
     * the same month count as different values.
     */
    @ApiModelProperty(name = "monthStr", value = "月份")
    private String monthStr;

    @ApiModelProperty(name = "platformOrderNo", value = "渠道订单号")
    private String platformOrderNo;

    @ApiModelProperty(name = "saleOrderNo", value = "内部销售单号")
    private String saleOrderNo;

    @ApiModelProperty(name = "easOrderNo", value = "eas单号")
    private String easOrderNo;

    /**
     * Like monthStr, this is an unparsed string, so ordering or range checks on business days must
     * be done by the caller.
     */
    @ApiModelProperty(name = "bizDay", value = "业务日期")
    private String bizDay;

    /**
     * Although the annotation labels it an id, it is held as a String and compared
     * case-sensitively, so a value with and without leading zeros differs.
     */
    @ApiModelProperty(name = "customerId", value = "承运商id")
    private String customerId;

    @ApiModelProperty(name = "customerName", value = "承运商名称")
    private String customerName;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    @ApiModelProperty(name = "skuCode", value = "物料编码")
    private String skuCode;

    @ApiModelProperty(name = "itemName", value = "物料名称")
    private String itemName;

    @ApiModelProperty(name = "unit", value = "计量单位")
    private String unit;

    /**
     * A boxed Integer, so null is allowed and is distinct from zero: in hashCode a null
     * contributes 43 while zero contributes 0.
     */
    @ApiModelProperty(name = "itemNum", value = "出库数量")
    private Integer itemNum;

    /**
     * BigDecimal equality depends on scale, so a price of 12.5 and one of 12.50 make two otherwise
     * identical rows unequal, and their hash codes differ too; salePrice and orderTotalAmount
     * behave the same way.
     */
    @ApiModelProperty(name = "price", value = "零售价")
    private BigDecimal price;

    @ApiModelProperty(name = "salePrice", value = "单价")
    private BigDecimal salePrice;

    /**
     * Stored as given; nothing in this class computes it from salePrice and itemNum, so any
     * consistency among the three values is the setter's caller's concern.
     */
    @ApiModelProperty(name = "orderTotalAmount", value = "价税合计")
    private BigDecimal orderTotalAmount;

    @ApiModelProperty(name = "logicalWarehouseName", value = "发货逻辑仓")
    private String logicalWarehouseName;

    @ApiModelProperty(name = "receiveAddress", value = "收货地址")
    private String receiveAddress;

    @ApiModelProperty(name = "province", value = "省份")
    private String province;

    /**
     * Takes part in equality like every other field, so two rows that differ only in this remark
     * are distinct.
     */
    @ApiModelProperty(name = "sellerRemark", value = "索赔单备注")
    private String sellerRemark;

    /**
     * These getters are the only path equals, hashCode and toString use to read state, so a
     * subclass that overrides a getter also changes how instances compare, hash and print.
     */
    public String getMonthStr() {
        return this.monthStr;
    }

    public String getPlatformOrderNo() {
        return this.platformOrderNo;
    }

    public String getSaleOrderNo() {
        return this.saleOrderNo;
    }

    public String getEasOrderNo() {
        return this.easOrderNo;
    }

    public String getBizDay() {
        return this.bizDay;
    }

    public String getCustomerId() {
        return this.customerId;
    }

    public String getCustomerName() {
        return this.customerName;
    }

    public String getOrganizationName() {
        return this.organizationName;
    }

    public String getSkuCode() {
        return this.skuCode;
    }

    public String getItemName() {
        return this.itemName;
    }

    public String getUnit() {
        return this.unit;
    }

    public Integer getItemNum() {
        return this.itemNum;
    }

    public BigDecimal getPrice() {
        return this.price;
    }

    public BigDecimal getSalePrice() {
        return this.salePrice;
    }

    public BigDecimal getOrderTotalAmount() {
        return this.orderTotalAmount;
    }

    public String getLogicalWarehouseName() {
        return this.logicalWarehouseName;
    }

    public String getReceiveAddress() {
        return this.receiveAddress;
    }

    public String getProvince() {
        return this.province;
    }

    public String getSellerRemark() {
        return this.sellerRemark;
    }

    /**
     * Setters store the argument as is, including null. Changing a field after the object is held
     * in a hash-based collection changes its hashCode, and the collection can then fail to find
     * it.
     */
    public void setMonthStr(final String monthStr) {
        this.monthStr = monthStr;
    }

    public void setPlatformOrderNo(final String platformOrderNo) {
        this.platformOrderNo = platformOrderNo;
    }

    public void setSaleOrderNo(final String saleOrderNo) {
        this.saleOrderNo = saleOrderNo;
    }

    public void setEasOrderNo(final String easOrderNo) {
        this.easOrderNo = easOrderNo;
    }

    public void setBizDay(final String bizDay) {
        this.bizDay = bizDay;
    }

    public void setCustomerId(final String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerName(final String customerName) {
        this.customerName = customerName;
    }

    public void setOrganizationName(final String organizationName) {
        this.organizationName = organizationName;
    }

    public void setSkuCode(final String skuCode) {
        this.skuCode = skuCode;
    }

    public void setItemName(final String itemName) {
        this.itemName = itemName;
    }

    public void setUnit(final String unit) {
        this.unit = unit;
    }

    /**
     * Accepts null, zero and negative counts alike; no range is enforced here.
     */
    public void setItemNum(final Integer itemNum) {
        this.itemNum = itemNum;
    }

    public void setPrice(final BigDecimal price) {
        this.price = price;
    }

    public void setSalePrice(final BigDecimal salePrice) {
        this.salePrice = salePrice;
    }

    public void setOrderTotalAmount(final BigDecimal orderTotalAmount) {
        this.orderTotalAmount = orderTotalAmount;
    }

    public void setLogicalWarehouseName(final String logicalWarehouseName) {
        this.logicalWarehouseName = logicalWarehouseName;
    }

    public void setReceiveAddress(final String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public void setProvince(final String province) {
        this.province = province;
    }

    public void setSellerRemark(final String sellerRemark) {
        this.sellerRemark = sellerRemark;
    }

    /**
     * Returns true for the same reference, false for anything that is not this type, and otherwise
     * compares the nineteen fields one by one, returning false at the first mismatch. Two nulls in
     * the same field count as equal, and a null against a non-null value is a mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof DamageRateDetailReportRespDto)) {
            return false;
        } else {
            DamageRateDetailReportRespDto other = (DamageRateDetailReportRespDto)o;
            // Asking the other object rather than this one keeps equals symmetric: a subclass that
            // overrides canEqual to accept only its own type makes comparisons fail in both
            // directions instead of just one.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // The labelled block and the plain if statements below test the same thing.
                // Breaking out of the block means the field matched; falling through to the return
                // false below means it did not.
                itemNumCheck: {
                    Object this$itemNum = this.getItemNum();
                    Object other$itemNum = other.getItemNum();
                    if (this$itemNum == null) {
                        if (other$itemNum == null) {
                            break itemNumCheck;
                        }
                    } else if (this$itemNum.equals(other$itemNum)) {
                        break itemNumCheck;
                    }

                    // Reached only when exactly one side is null or Integer.equals reports
                    // different values; for example, 3 against null, or 3 against 4, ends the
                    // comparison here.
                    return false;
                }

                // Fields tested in this style return false directly on a mismatch instead of
                // breaking out of a labelled block, with the same null handling as above.
                Object this$monthStr = this.getMonthStr();
                Object other$monthStr = other.getMonthStr();
                if (this$monthStr == null) {
                    if (other$monthStr != null) {
                        return false;
                    }
                } else if (!this$monthStr.equals(other$monthStr)) {
                    return false;
                }

                // Fields are checked in the fixed order itemNum first and then the declaration
                // order, so the cost of a mismatch depends on how early the differing field sits
                // in this sequence.
                platformOrderNoCheck: {
                    Object this$platformOrderNo = this.getPlatformOrderNo();
                    Object other$platformOrderNo = other.getPlatformOrderNo();
                    if (this$platformOrderNo == null) {
                        if (other$platformOrderNo == null) {
                            break platformOrderNoCheck;
                        }
                    } else if (this$platformOrderNo.equals(other$platformOrderNo)) {
                        break platformOrderNoCheck;
                    }

                    return false;
                }

                Object this$saleOrderNo = this.getSaleOrderNo();
                Object other$saleOrderNo = other.getSaleOrderNo();
                if (this$saleOrderNo == null) {
                    if (other$saleOrderNo != null) {
                        return false;
                    }
                } else if (!this$saleOrderNo.equals(other$saleOrderNo)) {
                    return false;
                }

                easOrderNoCheck: {
                    Object this$easOrderNo = this.getEasOrderNo();
                    Object other$easOrderNo = other.getEasOrderNo();
                    if (this$easOrderNo == null) {
                        if (other$easOrderNo == null) {
                            break easOrderNoCheck;
                        }
                    } else if (this$easOrderNo.equals(other$easOrderNo)) {
                        break easOrderNoCheck;
                    }

                    return false;
                }

                bizDayCheck: {
                    Object this$bizDay = this.getBizDay();
                    Object other$bizDay = other.getBizDay();
                    if (this$bizDay == null) {
                        if (other$bizDay == null) {
                            break bizDayCheck;
                        }
                    } else if (this$bizDay.equals(other$bizDay)) {
                        break bizDayCheck;
                    }

                    return false;
                }

                customerIdCheck: {
                    Object this$customerId = this.getCustomerId();
                    Object other$customerId = other.getCustomerId();
                    if (this$customerId == null) {
                        if (other$customerId == null) {
                            break customerIdCheck;
                        }
                    } else if (this$customerId.equals(other$customerId)) {
                        break customerIdCheck;
                    }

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

                Object this$organizationName = this.getOrganizationName();
                Object other$organizationName = other.getOrganizationName();
                if (this$organizationName == null) {
                    if (other$organizationName != null) {
                        return false;
                    }
                } else if (!this$organizationName.equals(other$organizationName)) {
                    return false;
                }

                skuCodeCheck: {
                    Object this$skuCode = this.getSkuCode();
                    Object other$skuCode = other.getSkuCode();
                    if (this$skuCode == null) {
                        if (other$skuCode == null) {
                            break skuCodeCheck;
                        }
                    } else if (this$skuCode.equals(other$skuCode)) {
                        break skuCodeCheck;
                    }

                    return false;
                }

                itemNameCheck: {
                    Object this$itemName = this.getItemName();
                    Object other$itemName = other.getItemName();
                    if (this$itemName == null) {
                        if (other$itemName == null) {
                            break itemNameCheck;
                        }
                    } else if (this$itemName.equals(other$itemName)) {
                        break itemNameCheck;
                    }

                    return false;
                }

                unitCheck: {
                    Object this$unit = this.getUnit();
                    Object other$unit = other.getUnit();
                    if (this$unit == null) {
                        if (other$unit == null) {
                            break unitCheck;
                        }
                    } else if (this$unit.equals(other$unit)) {
                        break unitCheck;
                    }

                    return false;
                }

                // BigDecimal.equals compares both value and scale, so 5.0 and 5.00 fail here even
                // though compareTo would call them equal.
                Object this$price = this.getPrice();
                Object other$price = other.getPrice();
                if (this$price == null) {
                    if (other$price != null) {
                        return false;
                    }
                } else if (!this$price.equals(other$price)) {
                    return false;
                }

                salePriceCheck: {
                    Object this$salePrice = this.getSalePrice();
                    Object other$salePrice = other.getSalePrice();
                    if (this$salePrice == null) {
                        if (other$salePrice == null) {
                            break salePriceCheck;
                        }
                    } else if (this$salePrice.equals(other$salePrice)) {
                        break salePriceCheck;
                    }

                    return false;
                }

                // The order total goes through the same scale-sensitive BigDecimal comparison as
                // price and salePrice.
                orderTotalAmountCheck: {
                    Object this$orderTotalAmount = this.getOrderTotalAmount();
                    Object other$orderTotalAmount = other.getOrderTotalAmount();
                    if (this$orderTotalAmount == null) {
                        if (other$orderTotalAmount == null) {
                            break orderTotalAmountCheck;
                        }
                    } else if (this$orderTotalAmount.equals(other$orderTotalAmount)) {
                        break orderTotalAmountCheck;
                    }

                    return false;
                }

                logicalWarehouseNameCheck: {
                    Object this$logicalWarehouseName = this.getLogicalWarehouseName();
                    Object other$logicalWarehouseName = other.getLogicalWarehouseName();
                    if (this$logicalWarehouseName == null) {
                        if (other$logicalWarehouseName == null) {
                            break logicalWarehouseNameCheck;
                        }
                    } else if (this$logicalWarehouseName.equals(other$logicalWarehouseName)) {
                        break logicalWarehouseNameCheck;
                    }

                    return false;
                }

                Object this$receiveAddress = this.getReceiveAddress();
                Object other$receiveAddress = other.getReceiveAddress();
                if (this$receiveAddress == null) {
                    if (other$receiveAddress != null) {
                        return false;
                    }
                } else if (!this$receiveAddress.equals(other$receiveAddress)) {
                    return false;
                }

                Object this$province = this.getProvince();
                Object other$province = other.getProvince();
                if (this$province == null) {
                    if (other$province != null) {
                        return false;
                    }
                } else if (!this$province.equals(other$province)) {
                    return false;
                }

                Object this$sellerRemark = this.getSellerRemark();
                Object other$sellerRemark = other.getSellerRemark();
                if (this$sellerRemark == null) {
                    if (other$sellerRemark != null) {
                        return false;
                    }
                } else if (!this$sellerRemark.equals(other$sellerRemark)) {
                    return false;
                }

                // Reached only after all nineteen fields matched; nothing from BaseRespDto was
                // compared.
                return true;
            }
        }
    }

    /**
     * Overriding hook used by equals. Any object of this class or a subclass passes unless the
     * subclass narrows the check, which keeps equals symmetric across the hierarchy.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof DamageRateDetailReportRespDto;
    }

    @Override
	public int hashCode() {
        // Each field folds in as result times 59 plus that field's hash, with 43 standing in for
        // null, so the fields hashed here must stay the same set that equals compares. For
        // example, when every field is null, the first step gives 1 × 59 + 43 = 102 and the second
        // gives 102 × 59 + 43 = 6061.
        int PRIME = 59;
        int result = 1;
        Object $itemNum = this.getItemNum();
        // itemNum is hashed first, matching its first place in equals. An Integer's hash is its
        // own value, so an itemNum of 7 with result 1 gives 1 × 59 + 7 = 66.
        result = result * PRIME + ($itemNum == null ? 43 : $itemNum.hashCode());
        Object $monthStr = this.getMonthStr();
        result = result * PRIME + ($monthStr == null ? 43 : $monthStr.hashCode());
        Object $platformOrderNo = this.getPlatformOrderNo();
        result = result * PRIME + ($platformOrderNo == null ? 43 : $platformOrderNo.hashCode());
        Object $saleOrderNo = this.getSaleOrderNo();
        result = result * PRIME + ($saleOrderNo == null ? 43 : $saleOrderNo.hashCode());
        Object $easOrderNo = this.getEasOrderNo();
        result = result * PRIME + ($easOrderNo == null ? 43 : $easOrderNo.hashCode());
        Object $bizDay = this.getBizDay();
        result = result * PRIME + ($bizDay == null ? 43 : $bizDay.hashCode());
        Object $customerId = this.getCustomerId();
        result = result * PRIME + ($customerId == null ? 43 : $customerId.hashCode());
        Object $customerName = this.getCustomerName();
        result = result * PRIME + ($customerName == null ? 43 : $customerName.hashCode());
        Object $organizationName = this.getOrganizationName();
        result = result * PRIME + ($organizationName == null ? 43 : $organizationName.hashCode());
        Object $skuCode = this.getSkuCode();
        result = result * PRIME + ($skuCode == null ? 43 : $skuCode.hashCode());
        Object $itemName = this.getItemName();
        result = result * PRIME + ($itemName == null ? 43 : $itemName.hashCode());
        Object $unit = this.getUnit();
        result = result * PRIME + ($unit == null ? 43 : $unit.hashCode());
        Object $price = this.getPrice();
        // BigDecimal.hashCode also depends on scale, so 12.5 and 12.50 produce different
        // contributions here. This keeps hashCode in step with the scale-sensitive equals.
        result = result * PRIME + ($price == null ? 43 : $price.hashCode());
        Object $salePrice = this.getSalePrice();
        result = result * PRIME + ($salePrice == null ? 43 : $salePrice.hashCode());
        Object $orderTotalAmount = this.getOrderTotalAmount();
        result = result * PRIME + ($orderTotalAmount == null ? 43 : $orderTotalAmount.hashCode());
        Object $logicalWarehouseName = this.getLogicalWarehouseName();
        result = result * PRIME + ($logicalWarehouseName == null ? 43 : $logicalWarehouseName.hashCode());
        Object $receiveAddress = this.getReceiveAddress();
        result = result * PRIME + ($receiveAddress == null ? 43 : $receiveAddress.hashCode());
        Object $province = this.getProvince();
        result = result * PRIME + ($province == null ? 43 : $province.hashCode());
        Object $sellerRemark = this.getSellerRemark();
        result = result * PRIME + ($sellerRemark == null ? 43 : $sellerRemark.hashCode());
        // The repeated multiplication overflows int for any realistic mix of values and wraps
        // silently. That is harmless because only agreement between equal objects matters, not the
        // size of the number.
        return result;
    }

    @Override
	public String toString() {
        // Built by plain string concatenation, so null fields print as the text null and
        // BigDecimal values print through their own toString. Fields appear in declaration order,
        // which differs from the order equals and hashCode use, where itemNum comes first.
        return "DamageRateDetailReportRespDto(monthStr=" + this.getMonthStr() + ", platformOrderNo=" + this.getPlatformOrderNo() + ", saleOrderNo=" + this.getSaleOrderNo() + ", easOrderNo=" + this.getEasOrderNo() + ", bizDay=" + this.getBizDay() + ", customerId=" + this.getCustomerId() + ", customerName=" + this.getCustomerName() + ", organizationName=" + this.getOrganizationName() + ", skuCode=" + this.getSkuCode() + ", itemName=" + this.getItemName() + ", unit=" + this.getUnit() + ", itemNum=" + this.getItemNum() + ", price=" + this.getPrice() + ", salePrice=" + this.getSalePrice() + ", orderTotalAmount=" + this.getOrderTotalAmount() + ", logicalWarehouseName=" + this.getLogicalWarehouseName() + ", receiveAddress=" + this.getReceiveAddress() + ", province=" + this.getProvince() + ", sellerRemark=" + this.getSellerRemark() + ")";
    }
}
