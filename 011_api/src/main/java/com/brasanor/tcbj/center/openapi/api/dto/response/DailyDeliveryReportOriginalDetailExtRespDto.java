/*
 * Carries one row of the daily delivery report's raw detail data out of the open API, adding
 * order, customer, address, carrier, logistics and quantity properties to what
 * DailyDeliveryReportOriginalDetailRespDto supplies. Callers fill it through the setters and read
 * it through the getters. No method here checks or derives any value, so each property is exactly
 * what was last set, or null. The Swagger annotations only describe each property in the generated
 * API documentation. equals, hashCode and toString are written out over the properties declared in
 * this class, and canEqual keeps equality symmetric when subclasses are involved.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 每日发货报表原始明细数据扩展对象
 */
@ApiModel(value = "DailyDeliveryReportOriginalDetailExtRespDto", description = "每日发货报表原始明细数据扩展对象")
public class DailyDeliveryReportOriginalDetailExtRespDto extends DailyDeliveryReportOriginalDetailRespDto  {

    /**
     * Compared first in equals and hashed first in hashCode. Being a Long, it may be null, so two
     * rows with null ids are still equal if every other property declared here matches.
     */
    @ApiModelProperty(name = "detailId", value = "明细表id")
    private Long detailId;

    /**
     * Held as a String rather than a number, so equals uses String.equals and a value such as
     * "007" does not match "7".
     */
    @ApiModelProperty(name = "orderId", value = "订单ID")
    private String orderId;

    /**
     * Backs the overridden getOrderNumber and setOrderNumber below. Reads and writes of the order
     * number on this object therefore reach this field even when they are made through a
     * DailyDeliveryReportOriginalDetailRespDto reference.
     */
    @ApiModelProperty(name = "orderNumber", value = "订单编号")
    private String orderNumber;

    @ApiModelProperty(name = "city", value = "城市")
    private String city;

    @ApiModelProperty(name = "billSource", value = "单据来源")
    private String billSource;

    @ApiModelProperty(name = "county", value = "区县")
    private String county;

    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;

    @ApiModelProperty(name = "shopName", value = "店铺名称")
    private String shopName;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * Quantities in this class are boxed Integer values, so an unset quantity is null rather than
     * zero. Code that sums or compares them as int must check for null first, because unboxing
     * null throws NullPointerException.
     */
    @ApiModelProperty(name = "mixedBoxQty", value = "混装箱数量")
    private Integer mixedBoxQty;

    @ApiModelProperty(name = "licensePlateNumber", value = "车牌号")
    private String licensePlateNumber;

    /**
     * A generic extension slot, treated like any other String in equals, hashCode and toString.
     */
    @ApiModelProperty(name = "extendStr1", value = "扩展字段1")
    private String extendStr1;

    /**
     * Province, city, county and address are separate free-text fields. Nothing here checks that
     * they agree with one another.
     */
    @ApiModelProperty(name = "province", value = "省份")
    private String province;

    @ApiModelProperty(name = "carrierName", value = "承运商名称")
    private String carrierName ;

    @ApiModelProperty(name = "shipmentNumber", value = "发货单号")
    private String shipmentNumber ;

    @ApiModelProperty(name = "address", value = "地址")
    private String address;

    @ApiModelProperty(name = "carrierServiceName", value = "承运商服务名称")
    private String carrierServiceName;

    @ApiModelProperty(name = "boxQty", value = "箱数")
    private Integer boxQty;

    @ApiModelProperty(name = "contactName", value = "联系人姓名")
    private String contactName;

    @ApiModelProperty(name = "closingOrderCode", value = "关闭订单编号")
    private String closingOrderCode;

    /**
     * BigDecimal equality and hashing depend on scale. A weight set as 1.5 and one set as 1.50
     * make two otherwise identical rows unequal, so callers that need numeric equality must
     * compare with compareTo instead.
     */
    @ApiModelProperty(name = "weight", value = "重量")
    private BigDecimal weight;

    /**
     * A single String. Any structure inside it is neither parsed nor checked by this class.
     */
    @ApiModelProperty(name = "itemDetails", value = "商品详情")
    private String itemDetails;

    @ApiModelProperty(name = "telephone", value = "电话")
    private String  telephone;

    @ApiModelProperty(name = "inventoryOrgCode", value = "库存组织编码")
    private String inventoryOrgCode;

    /**
     * java.util.Date is mutable and the getter returns the stored instance. Changing the returned
     * object therefore changes this row, its equals result and its hashCode.
     */
    @ApiModelProperty(name = "shipDate", value = "发货日期")
    private Date shipDate;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    /**
     * Kept as a String rather than a boolean. equals compares it as exact text, and no value is
     * interpreted as true or false here.
     */
    @ApiModelProperty(name = "beOnline", value = "是否在线订单")
    private String beOnline;

    @ApiModelProperty(name = "inventoryOrgName", value = "库存组织名称")
    private String inventoryOrgName;

    /**
     * Has the same scale-sensitive equality as weight.
     */
    @ApiModelProperty(name = "volume", value = "体积")
    private BigDecimal volume;

    @ApiModelProperty(name = "trackingNo", value = "物流单号")
    private String trackingNo;

    @ApiModelProperty(name = "carrierCode", value = "承运商编码")
    private String carrierCode;

    @ApiModelProperty(name = "pcpNumber", value = "PCP单号")
    private String pcpNumber;

    @ApiModelProperty(name = "easNumber", value = "EAS单号")
    private String easNumber;

    /**
     * Has the same shared, mutable Date behavior as shipDate.
     */
    @ApiModelProperty(name = "orderDate", value = "订单日期")
    private Date orderDate;

    /**
     * An Integer like the other counts. Nothing here relates it to quantityBu or to the content of
     * itemDetails.
     */
    @ApiModelProperty(name = "skuNum", value = "SKU数量")
    private Integer skuNum;

    @ApiModelProperty(name = "quantityBu", value = "数量")
    private Integer quantityBu;

    /**
     * Free text. Nothing here restricts it to a fixed set of values.
     */
    @ApiModelProperty(name = "status", value = "订单状态")
    private String status;

    /**
     * Included in equals, hashCode and toString like every other field declared here.
     */
    @ApiModelProperty(name = "returnOrderCode", value = "")
    private String returnOrderCode;

    /**
     * Getters return the stored value as it is, with no defaulting. equals, hashCode and toString
     * read the fields through these getters, so a subclass that overrides a getter changes what
     * those three methods see.
     */
    public Long getDetailId() {
        return detailId;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * Overrides the superclass accessor so that the order number read anywhere, including in
     * equals, hashCode and toString here, comes from this class's field.
     */
    @Override
    public String getOrderNumber() {
        return orderNumber;
    }

    public String getCity() {
        return city;
    }

    public String getBillSource() {
        return billSource;
    }

    public String getCounty() {
        return county;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public String getShopName() {
        return shopName;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * May return null when the count was never set; see the note on unboxing at the field.
     */
    public Integer getMixedBoxQty() {
        return mixedBoxQty;
    }

    public String getLicensePlateNumber() {
        return licensePlateNumber;
    }

    public String getExtendStr1() {
        return extendStr1;
    }

    public String getProvince() {
        return province;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public String getShipmentNumber() {
        return shipmentNumber;
    }

    public String getAddress() {
        return address;
    }

    public String getCarrierServiceName() {
        return carrierServiceName;
    }

    public Integer getBoxQty() {
        return boxQty;
    }

    public String getContactName() {
        return contactName;
    }

    public String getClosingOrderCode() {
        return closingOrderCode;
    }

    /**
     * Returns the stored BigDecimal. BigDecimal is immutable, so unlike the Date getters, callers
     * cannot change this row through the returned value.
     */
    public BigDecimal getWeight() {
        return weight;
    }

    public String getItemDetails() {
        return itemDetails;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getInventoryOrgCode() {
        return inventoryOrgCode;
    }

    /**
     * Returns the stored Date object itself, not a copy made here.
     */
    public Date getShipDate() {
        return shipDate;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getBeOnline() {
        return beOnline;
    }

    public String getInventoryOrgName() {
        return inventoryOrgName;
    }

    public BigDecimal getVolume() {
        return volume;
    }

    public String getTrackingNo() {
        return trackingNo;
    }

    public String getCarrierCode() {
        return carrierCode;
    }

    public String getPcpNumber() {
        return pcpNumber;
    }

    public String getEasNumber() {
        return easNumber;
    }

    public Date getOrderDate() {
        return orderDate;
    }

    public Integer getSkuNum() {
        return skuNum;
    }

    public Integer getQuantityBu() {
        return quantityBu;
    }

    public String getStatus() {
        return status;
    }

    public String getReturnOrderCode() {
        return returnOrderCode;
    }

    /**
     * Setters store the argument as given, null included, with no validation or trimming. They
     * return void, so calls cannot be chained.
     */
    public void setDetailId(Long detailId) {
        this.detailId = detailId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Writes this class's field. Because the overridden getter reads the same field, a value set
     * here is what every later getOrderNumber call returns.
     */
    @Override
    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setBillSource(String billSource) {
        this.billSource = billSource;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setMixedBoxQty(Integer mixedBoxQty) {
        this.mixedBoxQty = mixedBoxQty;
    }

    public void setLicensePlateNumber(String licensePlateNumber) {
        this.licensePlateNumber = licensePlateNumber;
    }

    public void setExtendStr1(String extendStr1) {
        this.extendStr1 = extendStr1;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public void setShipmentNumber(String shipmentNumber) {
        this.shipmentNumber = shipmentNumber;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCarrierServiceName(String carrierServiceName) {
        this.carrierServiceName = carrierServiceName;
    }

    public void setBoxQty(Integer boxQty) {
        this.boxQty = boxQty;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setClosingOrderCode(String closingOrderCode) {
        this.closingOrderCode = closingOrderCode;
    }

    /**
     * The scale of the BigDecimal passed in is kept, and that scale later affects equals and
     * hashCode.
     */
    public void setWeight(BigDecimal weight) {
        this.weight = weight;
    }

    public void setItemDetails(String itemDetails) {
        this.itemDetails = itemDetails;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setInventoryOrgCode(String inventoryOrgCode) {
        this.inventoryOrgCode = inventoryOrgCode;
    }

    /**
     * Stores the caller's Date reference, so any later change the caller makes to that object
     * shows up in this row.
     */
    public void setShipDate(Date shipDate) {
        this.shipDate = shipDate;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setBeOnline(String beOnline) {
        this.beOnline = beOnline;
    }

    public void setInventoryOrgName(String inventoryOrgName) {
        this.inventoryOrgName = inventoryOrgName;
    }

    public void setVolume(BigDecimal volume) {
        this.volume = volume;
    }

    public void setTrackingNo(String trackingNo) {
        this.trackingNo = trackingNo;
    }

    public void setCarrierCode(String carrierCode) {
        this.carrierCode = carrierCode;
    }

    public void setPcpNumber(String pcpNumber) {
        this.pcpNumber = pcpNumber;
    }

    public void setEasNumber(String easNumber) {
        this.easNumber = easNumber;
    }

    public void setOrderDate(Date orderDate) {
        this.orderDate = orderDate;
    }

    public void setSkuNum(Integer skuNum) {
        this.skuNum = skuNum;
    }

    public void setQuantityBu(Integer quantityBu) {
        this.quantityBu = quantityBu;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setReturnOrderCode(String returnOrderCode) {
        this.returnOrderCode = returnOrderCode;
    }

    /**
     * Two rows are equal when every property declared in this class matches, with null matching
     * only null. Properties held by the superclass are not compared, because super.equals is never
     * called.
     */
    @Override
    public boolean equals(Object o) {
        // For the same reference, the result is true without comparing any fields.
        if (o == this) return true;
        // Rejects null and unrelated types, since instanceof is false for null.
        if (!(o instanceof DailyDeliveryReportOriginalDetailExtRespDto)) return false;
        final DailyDeliveryReportOriginalDetailExtRespDto other = (DailyDeliveryReportOriginalDetailExtRespDto) o;
        // Lets the other object veto the match. A subclass that overrides canEqual to accept only
        // its own type keeps a.equals(b) and b.equals(a) in agreement.
        if (!other.canEqual(this)) return false;
        // Each check fetches both values through the getters and compares them null-safely. Both
        // null counts as a match and exactly one null as a mismatch; otherwise the value's own
        // equals decides. The first mismatch returns false without checking the rest.
        final Object this$detailId = this.getDetailId();
        final Object other$detailId = other.getDetailId();
        if (this$detailId == null ? other$detailId != null : !this$detailId.equals(other$detailId)) return false;
        final Object this$mixedBoxQty = this.getMixedBoxQty();
        final Object other$mixedBoxQty = other.getMixedBoxQty();
        if (this$mixedBoxQty == null ? other$mixedBoxQty != null : !this$mixedBoxQty.equals(other$mixedBoxQty))
            return false;
        final Object this$boxQty = this.getBoxQty();
        final Object other$boxQty = other.getBoxQty();
        if (this$boxQty == null ? other$boxQty != null : !this$boxQty.equals(other$boxQty)) return false;
        final Object this$skuNum = this.getSkuNum();
        final Object other$skuNum = other.getSkuNum();
        if (this$skuNum == null ? other$skuNum != null : !this$skuNum.equals(other$skuNum)) return false;
        final Object this$quantityBu = this.getQuantityBu();
        final Object other$quantityBu = other.getQuantityBu();
        if (this$quantityBu == null ? other$quantityBu != null : !this$quantityBu.equals(other$quantityBu))
            return false;
        // The numeric counts were checked first. From here the checks cover the String, BigDecimal
        // and Date properties in declaration order.
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$orderNumber = this.getOrderNumber();
        final Object other$orderNumber = other.getOrderNumber();
        if (this$orderNumber == null ? other$orderNumber != null : !this$orderNumber.equals(other$orderNumber))
            return false;
        final Object this$city = this.getCity();
        final Object other$city = other.getCity();
        if (this$city == null ? other$city != null : !this$city.equals(other$city)) return false;
        final Object this$billSource = this.getBillSource();
        final Object other$billSource = other.getBillSource();
        if (this$billSource == null ? other$billSource != null : !this$billSource.equals(other$billSource))
            return false;
        final Object this$county = this.getCounty();
        final Object other$county = other.getCounty();
        if (this$county == null ? other$county != null : !this$county.equals(other$county)) return false;
        final Object this$customerCode = this.getCustomerCode();
        final Object other$customerCode = other.getCustomerCode();
        if (this$customerCode == null ? other$customerCode != null : !this$customerCode.equals(other$customerCode))
            return false;
        final Object this$shopName = this.getShopName();
        final Object other$shopName = other.getShopName();
        if (this$shopName == null ? other$shopName != null : !this$shopName.equals(other$shopName)) return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$licensePlateNumber = this.getLicensePlateNumber();
        final Object other$licensePlateNumber = other.getLicensePlateNumber();
        if (this$licensePlateNumber == null ? other$licensePlateNumber != null : !this$licensePlateNumber.equals(other$licensePlateNumber))
            return false;
        final Object this$extendStr1 = this.getExtendStr1();
        final Object other$extendStr1 = other.getExtendStr1();
        if (this$extendStr1 == null ? other$extendStr1 != null : !this$extendStr1.equals(other$extendStr1))
            return false;
        final Object this$province = this.getProvince();
        final Object other$province = other.getProvince();
        if (this$province == null ? other$province != null : !this$province.equals(other$province)) return false;
        final Object this$carrierName = this.getCarrierName();
        final Object other$carrierName = other.getCarrierName();
        if (this$carrierName == null ? other$carrierName != null : !this$carrierName.equals(other$carrierName))
            return false;
        final Object this$shipmentNumber = this.getShipmentNumber();
        final Object other$shipmentNumber = other.getShipmentNumber();
        if (this$shipmentNumber == null ? other$shipmentNumber != null : !this$shipmentNumber.equals(other$shipmentNumber))
            return false;
        final Object this$address = this.getAddress();
        final Object other$address = other.getAddress();
        if (this$address == null ? other$address != null : !this$address.equals(other$address)) return false;
        final Object this$carrierServiceName = this.getCarrierServiceName();
        final Object other$carrierServiceName = other.getCarrierServiceName();
        if (this$carrierServiceName == null ? other$carrierServiceName != null : !this$carrierServiceName.equals(other$carrierServiceName))
            return false;
        final Object this$contactName = this.getContactName();
        final Object other$contactName = other.getContactName();
        if (this$contactName == null ? other$contactName != null : !this$contactName.equals(other$contactName))
            return false;
        final Object this$closingOrderCode = this.getClosingOrderCode();
        final Object other$closingOrderCode = other.getClosingOrderCode();
        if (this$closingOrderCode == null ? other$closingOrderCode != null : !this$closingOrderCode.equals(other$closingOrderCode))
            return false;
        // BigDecimal.equals also compares scale, so 2.0 and 2.00 fail this check.
        final Object this$weight = this.getWeight();
        final Object other$weight = other.getWeight();
        if (this$weight == null ? other$weight != null : !this$weight.equals(other$weight)) return false;
        final Object this$itemDetails = this.getItemDetails();
        final Object other$itemDetails = other.getItemDetails();
        if (this$itemDetails == null ? other$itemDetails != null : !this$itemDetails.equals(other$itemDetails))
            return false;
        final Object this$telephone = this.getTelephone();
        final Object other$telephone = other.getTelephone();
        if (this$telephone == null ? other$telephone != null : !this$telephone.equals(other$telephone)) return false;
        final Object this$inventoryOrgCode = this.getInventoryOrgCode();
        final Object other$inventoryOrgCode = other.getInventoryOrgCode();
        if (this$inventoryOrgCode == null ? other$inventoryOrgCode != null : !this$inventoryOrgCode.equals(other$inventoryOrgCode))
            return false;
        // Date.equals compares millisecond instants. Two dates that print the same to the second
        // but differ in milliseconds are therefore unequal.
        final Object this$shipDate = this.getShipDate();
        final Object other$shipDate = other.getShipDate();
        if (this$shipDate == null ? other$shipDate != null : !this$shipDate.equals(other$shipDate)) return false;
        final Object this$customerName = this.getCustomerName();
        final Object other$customerName = other.getCustomerName();
        if (this$customerName == null ? other$customerName != null : !this$customerName.equals(other$customerName))
            return false;
        final Object this$beOnline = this.getBeOnline();
        final Object other$beOnline = other.getBeOnline();
        if (this$beOnline == null ? other$beOnline != null : !this$beOnline.equals(other$beOnline)) return false;
        final Object this$inventoryOrgName = this.getInventoryOrgName();
        final Object other$inventoryOrgName = other.getInventoryOrgName();
        if (this$inventoryOrgName == null ? other$inventoryOrgName != null : !this$inventoryOrgName.equals(other$inventoryOrgName))
            return false;
        // Fails on a scale difference, in the same way as weight.
        final Object this$volume = this.getVolume();
        final Object other$volume = other.getVolume();
        if (this$volume == null ? other$volume != null : !this$volume.equals(other$volume)) return false;
        final Object this$trackingNo = this.getTrackingNo();
        final Object other$trackingNo = other.getTrackingNo();
        if (this$trackingNo == null ? other$trackingNo != null : !this$trackingNo.equals(other$trackingNo))
            return false;
        final Object this$carrierCode = this.getCarrierCode();
        final Object other$carrierCode = other.getCarrierCode();
        if (this$carrierCode == null ? other$carrierCode != null : !this$carrierCode.equals(other$carrierCode))
            return false;
        final Object this$pcpNumber = this.getPcpNumber();
        final Object other$pcpNumber = other.getPcpNumber();
        if (this$pcpNumber == null ? other$pcpNumber != null : !this$pcpNumber.equals(other$pcpNumber)) return false;
        final Object this$easNumber = this.getEasNumber();
        final Object other$easNumber = other.getEasNumber();
        if (this$easNumber == null ? other$easNumber != null : !this$easNumber.equals(other$easNumber)) return false;
        // Compared at millisecond precision, like shipDate.
        final Object this$orderDate = this.getOrderDate();
        final Object other$orderDate = other.getOrderDate();
        if (this$orderDate == null ? other$orderDate != null : !this$orderDate.equals(other$orderDate)) return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$returnOrderCode = this.getReturnOrderCode();
        final Object other$returnOrderCode = other.getReturnOrderCode();
        if (this$returnOrderCode == null ? other$returnOrderCode != null : !this$returnOrderCode.equals(other$returnOrderCode))
            return false;
        // Reached only when every property check has passed.
        return true;
    }

    /**
     * equals calls this on the other object. Subclasses that add state should override it together
     * with equals, so that an instance of this class and one of the subclass never compare equal
     * in one direction only.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof DailyDeliveryReportOriginalDetailExtRespDto;
    }

    /**
     * Combines the same properties that equals compares, in the same order, so equal rows always
     * get equal hash codes. Like equals, it leaves out the superclass's state.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the next property's hash, or 43
        // when that property is null. Starting from 1 with detailId null gives 1*59+43=102, and a
        // mixedBoxQty of 5 then gives 102*59+5=6023.
        final int PRIME = 59;
        int result = 1;
        // The int arithmetic wraps silently on overflow, which happens after a few dozen
        // multiplications. Only consistency with equals matters.
        final Object $detailId = this.getDetailId();
        result = result * PRIME + ($detailId == null ? 43 : $detailId.hashCode());
        final Object $mixedBoxQty = this.getMixedBoxQty();
        result = result * PRIME + ($mixedBoxQty == null ? 43 : $mixedBoxQty.hashCode());
        final Object $boxQty = this.getBoxQty();
        result = result * PRIME + ($boxQty == null ? 43 : $boxQty.hashCode());
        final Object $skuNum = this.getSkuNum();
        result = result * PRIME + ($skuNum == null ? 43 : $skuNum.hashCode());
        final Object $quantityBu = this.getQuantityBu();
        result = result * PRIME + ($quantityBu == null ? 43 : $quantityBu.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $orderNumber = this.getOrderNumber();
        result = result * PRIME + ($orderNumber == null ? 43 : $orderNumber.hashCode());
        final Object $city = this.getCity();
        result = result * PRIME + ($city == null ? 43 : $city.hashCode());
        final Object $billSource = this.getBillSource();
        result = result * PRIME + ($billSource == null ? 43 : $billSource.hashCode());
        final Object $county = this.getCounty();
        result = result * PRIME + ($county == null ? 43 : $county.hashCode());
        final Object $customerCode = this.getCustomerCode();
        result = result * PRIME + ($customerCode == null ? 43 : $customerCode.hashCode());
        final Object $shopName = this.getShopName();
        result = result * PRIME + ($shopName == null ? 43 : $shopName.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $licensePlateNumber = this.getLicensePlateNumber();
        result = result * PRIME + ($licensePlateNumber == null ? 43 : $licensePlateNumber.hashCode());
        final Object $extendStr1 = this.getExtendStr1();
        result = result * PRIME + ($extendStr1 == null ? 43 : $extendStr1.hashCode());
        final Object $province = this.getProvince();
        result = result * PRIME + ($province == null ? 43 : $province.hashCode());
        final Object $carrierName = this.getCarrierName();
        result = result * PRIME + ($carrierName == null ? 43 : $carrierName.hashCode());
        final Object $shipmentNumber = this.getShipmentNumber();
        result = result * PRIME + ($shipmentNumber == null ? 43 : $shipmentNumber.hashCode());
        final Object $address = this.getAddress();
        result = result * PRIME + ($address == null ? 43 : $address.hashCode());
        final Object $carrierServiceName = this.getCarrierServiceName();
        result = result * PRIME + ($carrierServiceName == null ? 43 : $carrierServiceName.hashCode());
        final Object $contactName = this.getContactName();
        result = result * PRIME + ($contactName == null ? 43 : $contactName.hashCode());
        final Object $closingOrderCode = this.getClosingOrderCode();
        result = result * PRIME + ($closingOrderCode == null ? 43 : $closingOrderCode.hashCode());
        final Object $weight = this.getWeight();
        // BigDecimal.hashCode also depends on scale, which keeps this step consistent with the
        // equals check on weight.
        result = result * PRIME + ($weight == null ? 43 : $weight.hashCode());
        final Object $itemDetails = this.getItemDetails();
        result = result * PRIME + ($itemDetails == null ? 43 : $itemDetails.hashCode());
        final Object $telephone = this.getTelephone();
        result = result * PRIME + ($telephone == null ? 43 : $telephone.hashCode());
        final Object $inventoryOrgCode = this.getInventoryOrgCode();
        result = result * PRIME + ($inventoryOrgCode == null ? 43 : $inventoryOrgCode.hashCode());
        final Object $shipDate = this.getShipDate();
        result = result * PRIME + ($shipDate == null ? 43 : $shipDate.hashCode());
        final Object $customerName = this.getCustomerName();
        result = result * PRIME + ($customerName == null ? 43 : $customerName.hashCode());
        final Object $beOnline = this.getBeOnline();
        result = result * PRIME + ($beOnline == null ? 43 : $beOnline.hashCode());
        final Object $inventoryOrgName = this.getInventoryOrgName();
        result = result * PRIME + ($inventoryOrgName == null ? 43 : $inventoryOrgName.hashCode());
        final Object $volume = this.getVolume();
        result = result * PRIME + ($volume == null ? 43 : $volume.hashCode());
        final Object $trackingNo = this.getTrackingNo();
        result = result * PRIME + ($trackingNo == null ? 43 : $trackingNo.hashCode());
        final Object $carrierCode = this.getCarrierCode();
        result = result * PRIME + ($carrierCode == null ? 43 : $carrierCode.hashCode());
        final Object $pcpNumber = this.getPcpNumber();
        result = result * PRIME + ($pcpNumber == null ? 43 : $pcpNumber.hashCode());
        final Object $easNumber = this.getEasNumber();
        result = result * PRIME + ($easNumber == null ? 43 : $easNumber.hashCode());
        final Object $orderDate = this.getOrderDate();
        result = result * PRIME + ($orderDate == null ? 43 : $orderDate.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $returnOrderCode = this.getReturnOrderCode();
        result = result * PRIME + ($returnOrderCode == null ? 43 : $returnOrderCode.hashCode());
        // Every input is a mutable property, so the value changes whenever a setter changes a
        // property. A row changed while it is stored in a HashSet, or while it is used as a
        // HashMap key, can no longer be found there.
        return result;
    }

    /**
     * Lists every property declared here as name=value, in declaration order. It prints null for
     * unset values and shows Dates in Date.toString form, which uses the JVM default time zone.
     * Superclass properties are not included.
     */
    @Override
    public String toString() {
        // String concatenation turns each getter result into text with String.valueOf, so null
        // values print as null and never throw here.
        return "DailyDeliveryReportOriginalDetailExtRespDto(detailId=" + this.getDetailId() + ", orderId=" + this.getOrderId() + ", orderNumber=" + this.getOrderNumber() + ", city=" + this.getCity() + ", billSource=" + this.getBillSource() + ", county=" + this.getCounty() + ", customerCode=" + this.getCustomerCode() + ", shopName=" + this.getShopName() + ", remark=" + this.getRemark() + ", mixedBoxQty=" + this.getMixedBoxQty() + ", licensePlateNumber=" + this.getLicensePlateNumber() + ", extendStr1=" + this.getExtendStr1() + ", province=" + this.getProvince() + ", carrierName=" + this.getCarrierName() + ", shipmentNumber=" + this.getShipmentNumber() + ", address=" + this.getAddress() + ", carrierServiceName=" + this.getCarrierServiceName() + ", boxQty=" + this.getBoxQty() + ", contactName=" + this.getContactName() + ", closingOrderCode=" + this.getClosingOrderCode() + ", weight=" + this.getWeight() + ", itemDetails=" + this.getItemDetails() + ", telephone=" + this.getTelephone() + ", inventoryOrgCode=" + this.getInventoryOrgCode() + ", shipDate=" + this.getShipDate() + ", customerName=" + this.getCustomerName() + ", beOnline=" + this.getBeOnline() + ", inventoryOrgName=" + this.getInventoryOrgName() + ", volume=" + this.getVolume() + ", trackingNo=" + this.getTrackingNo() + ", carrierCode=" + this.getCarrierCode() + ", pcpNumber=" + this.getPcpNumber() + ", easNumber=" + this.getEasNumber() + ", orderDate=" + this.getOrderDate() + ", skuNum=" + this.getSkuNum() + ", quantityBu=" + this.getQuantityBu() + ", status=" + this.getStatus() + ", returnOrderCode=" + this.getReturnOrderCode() + ")";
    }
}
