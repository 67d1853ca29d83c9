/*
 * Holds the filter criteria for a query over raw daily delivery report detail rows and carries
 * them as plain values, with no logic beyond accessors and value semantics. The 28 fields fall
 * into two groups: a first set of order, date, location, batch and product filters, and a second
 * set of ten compatibility fields that repeat similar criteria under other names. Dates are plain
 * strings and multi-value filters are string lists. Only three compatibility lists start non-null.
 * The equals, hashCode and toString methods cover all 28 fields through their getters, so two
 * requests with the same criteria compare equal and hash alike.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 *   功能描述：查询每日发货报表原始明细数据
 * </p>
 *
 */
@ApiModel(value = "DailyDeliveryReportOriginalDetailExtReqDto", description = "每日发货报表原始明细数据查询请求dto")
public class DailyDeliveryReportOriginalDetailExtReqDto extends RequestDto {

	/**
	 * Stored and compared on its own; this class never links it to orderNumberList or to the
	 * compatibility orderNumber, so a caller may set any mix of the three.
	 */
	@ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    /**
     * Each date bound is kept as raw text. Nothing here parses it, checks its format or checks
     * that the start comes before the end, so an end earlier than the start is accepted as is.
     */
    @ApiModelProperty(name = "shipDateStart", value = "发货日期-开始")
    private String shipDateStart;

    @ApiModelProperty(name = "shipDateEnd", value = "发货日期-结束")
    private String shipDateEnd;

    @ApiModelProperty(name = "orderDateStart", value = "订单日期-开始")
    private String orderDateStart;

    @ApiModelProperty(name = "orderDateEnd", value = "订单日期-结束")
    private String orderDateEnd;

    /**
     * Starts as null, unlike the three compatibility lists below that start empty. Null and an
     * empty list are different values for equals and hashCode.
     */
    @ApiModelProperty(name = "orderNumberList", value = "订单编号集合")
    private List<String> orderNumberList;

    @ApiModelProperty(name = "inventoryOrgNameList", value = "库存组织名称集合")
    private List<String> inventoryOrgNameList;

    @ApiModelProperty(name = "carrierNameList", value = "承运商名称集合")
    private List<String> carrierNameList;

    /**
     * A single free-text value. Any partial or exact matching depends on the code that reads this
     * request, not on this class.
     */
    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    /**
     * Province, city and county are three separate strings with no check that they belong
     * together. Any of them may be set without the others.
     */
    @ApiModelProperty(name = "province", value = "收货省份")
    private String province;

    @ApiModelProperty(name = "city", value = "收货城市")
    private String city;

    @ApiModelProperty(name = "county", value = "收货区县")
    private String county;

    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    /**
     * Sits beside itemCodeList. Both may be filled at once, and each takes part in equals and
     * hashCode on its own.
     */
    @ApiModelProperty(name = "itemCode", value = "产品编码")
    private String itemCode;

    @ApiModelProperty(name = "itemCodeList", value = "产品编码集合")
    private List<String> itemCodeList;

    @ApiModelProperty(name = "itemName", value = "产品名称")
    private String itemName;

    @ApiModelProperty(name = "skuCode", value = "sku编码")
    private String skuCode;

    @ApiModelProperty(name = "skuName", value = "sku名称")
    private String skuName;

    // 以下为OCS进销存做兼容适配


    @ApiModelProperty(name = "orderShippingTimeStart", value = "发运日期-开始(兼容OCS口径)")
    private String orderShippingTimeStart;

    /**
     * Pairs with orderShippingTimeStart above as a second shipping-date range, separate from
     * shipDateStart and shipDateEnd. Like those, it is unparsed text.
     */
    @ApiModelProperty(name = "orderShippingTimeEnd", value = "发运日期-结束(兼容OCS口径)")
    private String orderShippingTimeEnd;

    /**
     * A second order-date range beside orderDateStart and orderDateEnd. The class keeps both pairs
     * and does not copy one into the other.
     */
    @ApiModelProperty(name = "orderCreateTimeStart", value = "订单日期-开始(兼容OCS口径)")
    private String orderCreateTimeStart;

    @ApiModelProperty(name = "orderCreateTimeEnd", value = "订单日期-结束(兼容OCS口径)")
    private String orderCreateTimeEnd;

    @ApiModelProperty(name = "orderNumber", value = "单号(兼容OCS口径)")
    private String orderNumber;

    /**
     * Starts as an empty ArrayList, so a freshly built request returns a non-null list here. Codes
     * can be added to it through the getter without calling the setter.
     */
    @ApiModelProperty(name = "inventoryOrganizationCode", value = "库存组织编码集合(兼容OCS口径)")
    private List<String> inventoryOrganizationCode = new ArrayList<>();

    /**
     * Also starts empty and non-null. The setter can still replace it with null.
     */
    @ApiModelProperty(name = "shippingCompany", value = "物流公司编码集合(兼容OCS口径)")
    private List<String> shippingCompany = new ArrayList<>();

    /**
     * Starts empty like the two lists above. An empty list adds 1 to the running hash where a null
     * field adds 43.
     */
    @ApiModelProperty(name = "transportStyleCode", value = "承运方式集合(兼容OCS口径)")
    private List<String> transportStyleCode = new ArrayList<>();

    @ApiModelProperty(name = "productName", value = "商品名称(兼容OCS口径)")
    private String productName;

    @ApiModelProperty(name = "longCode", value = "商品长编码(兼容OCS口径)")
    private String longCode;

    /**
     * Every getter returns the field itself. For list fields this is the same list object the
     * request holds, so changes a caller makes through it change this request.
     */
    public String getOrderNo() {
        return orderNo;
    }

    public String getShipDateStart() {
        return shipDateStart;
    }

    public String getShipDateEnd() {
        return shipDateEnd;
    }

    public String getOrderDateStart() {
        return orderDateStart;
    }

    public String getOrderDateEnd() {
        return orderDateEnd;
    }

    /**
     * May return null, because this list has no initial value and stays null until
     * setOrderNumberList is called.
     */
    public List<String> getOrderNumberList() {
        return orderNumberList;
    }

    public List<String> getInventoryOrgNameList() {
        return inventoryOrgNameList;
    }

    public List<String> getCarrierNameList() {
        return carrierNameList;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getBatch() {
        return batch;
    }

    public String getItemCode() {
        return itemCode;
    }

    public List<String> getItemCodeList() {
        return itemCodeList;
    }

    public String getItemName() {
        return itemName;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getOrderShippingTimeStart() {
        return orderShippingTimeStart;
    }

    public String getOrderShippingTimeEnd() {
        return orderShippingTimeEnd;
    }

    public String getOrderCreateTimeStart() {
        return orderCreateTimeStart;
    }

    public String getOrderCreateTimeEnd() {
        return orderCreateTimeEnd;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    /**
     * Returns the live default list on a fresh instance. For example, adding "A" through it makes
     * toString show inventoryOrganizationCode=[A] with no setter call.
     */
    public List<String> getInventoryOrganizationCode() {
        return inventoryOrganizationCode;
    }

    public List<String> getShippingCompany() {
        return shippingCompany;
    }

    public List<String> getTransportStyleCode() {
        return transportStyleCode;
    }

    public String getProductName() {
        return productName;
    }

    public String getLongCode() {
        return longCode;
    }

    /**
     * Each setter stores its argument unchanged, with no trimming or null check. An empty string
     * is kept as an empty string, which does not equal null in equals.
     */
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setShipDateStart(String shipDateStart) {
        this.shipDateStart = shipDateStart;
    }

    public void setShipDateEnd(String shipDateEnd) {
        this.shipDateEnd = shipDateEnd;
    }

    public void setOrderDateStart(String orderDateStart) {
        this.orderDateStart = orderDateStart;
    }

    public void setOrderDateEnd(String orderDateEnd) {
        this.orderDateEnd = orderDateEnd;
    }

    /**
     * Keeps the caller's list reference itself. If the caller later adds or removes items, this
     * request sees the change, and its hashCode changes too.
     */
    public void setOrderNumberList(List<String> orderNumberList) {
        this.orderNumberList = orderNumberList;
    }

    public void setInventoryOrgNameList(List<String> inventoryOrgNameList) {
        this.inventoryOrgNameList = inventoryOrgNameList;
    }

    public void setCarrierNameList(List<String> carrierNameList) {
        this.carrierNameList = carrierNameList;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setItemCodeList(List<String> itemCodeList) {
        this.itemCodeList = itemCodeList;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setOrderShippingTimeStart(String orderShippingTimeStart) {
        this.orderShippingTimeStart = orderShippingTimeStart;
    }

    public void setOrderShippingTimeEnd(String orderShippingTimeEnd) {
        this.orderShippingTimeEnd = orderShippingTimeEnd;
    }

    public void setOrderCreateTimeStart(String orderCreateTimeStart) {
        this.orderCreateTimeStart = orderCreateTimeStart;
    }

    public void setOrderCreateTimeEnd(String orderCreateTimeEnd) {
        this.orderCreateTimeEnd = orderCreateTimeEnd;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    /**
     * Passing null here replaces the empty default, so getInventoryOrganizationCode then returns
     * null. A caller that iterates it must handle that.
     */
    public void setInventoryOrganizationCode(List<String> inventoryOrganizationCode) {
        this.inventoryOrganizationCode = inventoryOrganizationCode;
    }

    public void setShippingCompany(List<String> shippingCompany) {
        this.shippingCompany = shippingCompany;
    }

    public void setTransportStyleCode(List<String> transportStyleCode) {
        this.transportStyleCode = transportStyleCode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setLongCode(String longCode) {
        this.longCode = longCode;
    }

    /**
     * Two requests are equal only when all 28 fields match in turn, and it returns false at the
     * first field that differs. Only fields declared here are read.
     */
    @Override
    public boolean equals(Object o) {
        // Returns early when both references point to the same object, skipping all field
        // comparisons.
        if (o == this) return true;
        // Rejects null and objects of other types, since instanceof is false for null.
        if (!(o instanceof DailyDeliveryReportOriginalDetailExtReqDto)) return false;
        final DailyDeliveryReportOriginalDetailExtReqDto other = (DailyDeliveryReportOriginalDetailExtReqDto) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual
        // can refuse to equal a plain instance, which keeps a.equals(b) and b.equals(a) in
        // agreement.
        if (!other.canEqual(this)) return false;
        // Every field uses the same null-safe test. Two nulls match, null against any value fails,
        // and otherwise the value's own equals decides. For example, orderNo "X1" against null
        // returns false at this step.
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final Object this$shipDateStart = this.getShipDateStart();
        final Object other$shipDateStart = other.getShipDateStart();
        if (this$shipDateStart == null ? other$shipDateStart != null : !this$shipDateStart.equals(other$shipDateStart))
            return false;
        final Object this$shipDateEnd = this.getShipDateEnd();
        final Object other$shipDateEnd = other.getShipDateEnd();
        if (this$shipDateEnd == null ? other$shipDateEnd != null : !this$shipDateEnd.equals(other$shipDateEnd))
            return false;
        final Object this$orderDateStart = this.getOrderDateStart();
        final Object other$orderDateStart = other.getOrderDateStart();
        if (this$orderDateStart == null ? other$orderDateStart != null : !this$orderDateStart.equals(other$orderDateStart))
            return false;
        final Object this$orderDateEnd = this.getOrderDateEnd();
        final Object other$orderDateEnd = other.getOrderDateEnd();
        if (this$orderDateEnd == null ? other$orderDateEnd != null : !this$orderDateEnd.equals(other$orderDateEnd))
            return false;
        // List fields use List.equals, so order counts. Lists ["A","B"] and ["B","A"] are not
        // equal, and a null list does not equal an empty one.
        final Object this$orderNumberList = this.getOrderNumberList();
        final Object other$orderNumberList = other.getOrderNumberList();
        if (this$orderNumberList == null ? other$orderNumberList != null : !this$orderNumberList.equals(other$orderNumberList))
            return false;
        final Object this$inventoryOrgNameList = this.getInventoryOrgNameList();
        final Object other$inventoryOrgNameList = other.getInventoryOrgNameList();
        if (this$inventoryOrgNameList == null ? other$inventoryOrgNameList != null : !this$inventoryOrgNameList.equals(other$inventoryOrgNameList))
            return false;
        final Object this$carrierNameList = this.getCarrierNameList();
        final Object other$carrierNameList = other.getCarrierNameList();
        if (this$carrierNameList == null ? other$carrierNameList != null : !this$carrierNameList.equals(other$carrierNameList))
            return false;
        final Object this$customerName = this.getCustomerName();
        final Object other$customerName = other.getCustomerName();
        if (this$customerName == null ? other$customerName != null : !this$customerName.equals(other$customerName))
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
        final Object this$batch = this.getBatch();
        final Object other$batch = other.getBatch();
        if (this$batch == null ? other$batch != null : !this$batch.equals(other$batch)) return false;
        final Object this$itemCode = this.getItemCode();
        final Object other$itemCode = other.getItemCode();
        if (this$itemCode == null ? other$itemCode != null : !this$itemCode.equals(other$itemCode)) return false;
        final Object this$itemCodeList = this.getItemCodeList();
        final Object other$itemCodeList = other.getItemCodeList();
        if (this$itemCodeList == null ? other$itemCodeList != null : !this$itemCodeList.equals(other$itemCodeList))
            return false;
        final Object this$itemName = this.getItemName();
        final Object other$itemName = other.getItemName();
        if (this$itemName == null ? other$itemName != null : !this$itemName.equals(other$itemName)) return false;
        final Object this$skuCode = this.getSkuCode();
        final Object other$skuCode = other.getSkuCode();
        if (this$skuCode == null ? other$skuCode != null : !this$skuCode.equals(other$skuCode)) return false;
        final Object this$skuName = this.getSkuName();
        final Object other$skuName = other.getSkuName();
        if (this$skuName == null ? other$skuName != null : !this$skuName.equals(other$skuName)) return false;
        // The compatibility fields are compared as well. Two requests with the same first-group
        // filters but different compatibility values are therefore unequal.
        final Object this$orderShippingTimeStart = this.getOrderShippingTimeStart();
        final Object other$orderShippingTimeStart = other.getOrderShippingTimeStart();
        if (this$orderShippingTimeStart == null ? other$orderShippingTimeStart != null : !this$orderShippingTimeStart.equals(other$orderShippingTimeStart))
            return false;
        final Object this$orderShippingTimeEnd = this.getOrderShippingTimeEnd();
        final Object other$orderShippingTimeEnd = other.getOrderShippingTimeEnd();
        if (this$orderShippingTimeEnd == null ? other$orderShippingTimeEnd != null : !this$orderShippingTimeEnd.equals(other$orderShippingTimeEnd))
            return false;
        final Object this$orderCreateTimeStart = this.getOrderCreateTimeStart();
        final Object other$orderCreateTimeStart = other.getOrderCreateTimeStart();
        if (this$orderCreateTimeStart == null ? other$orderCreateTimeStart != null : !this$orderCreateTimeStart.equals(other$orderCreateTimeStart))
            return false;
        final Object this$orderCreateTimeEnd = this.getOrderCreateTimeEnd();
        final Object other$orderCreateTimeEnd = other.getOrderCreateTimeEnd();
        if (this$orderCreateTimeEnd == null ? other$orderCreateTimeEnd != null : !this$orderCreateTimeEnd.equals(other$orderCreateTimeEnd))
            return false;
        final Object this$orderNumber = this.getOrderNumber();
        final Object other$orderNumber = other.getOrderNumber();
        if (this$orderNumber == null ? other$orderNumber != null : !this$orderNumber.equals(other$orderNumber))
            return false;
        // On fresh instances both sides hold empty lists and match. If one side was set to null,
        // this step returns false.
        final Object this$inventoryOrganizationCode = this.getInventoryOrganizationCode();
        final Object other$inventoryOrganizationCode = other.getInventoryOrganizationCode();
        if (this$inventoryOrganizationCode == null ? other$inventoryOrganizationCode != null : !this$inventoryOrganizationCode.equals(other$inventoryOrganizationCode))
            return false;
        final Object this$shippingCompany = this.getShippingCompany();
        final Object other$shippingCompany = other.getShippingCompany();
        if (this$shippingCompany == null ? other$shippingCompany != null : !this$shippingCompany.equals(other$shippingCompany))
            return false;
        final Object this$transportStyleCode = this.getTransportStyleCode();
        final Object other$transportStyleCode = other.getTransportStyleCode();
        if (this$transportStyleCode == null ? other$transportStyleCode != null : !this$transportStyleCode.equals(other$transportStyleCode))
            return false;
        final Object this$productName = this.getProductName();
        final Object other$productName = other.getProductName();
        if (this$productName == null ? other$productName != null : !this$productName.equals(other$productName))
            return false;
        final Object this$longCode = this.getLongCode();
        final Object other$longCode = other.getLongCode();
        if (this$longCode == null ? other$longCode != null : !this$longCode.equals(other$longCode)) return false;
        // Reached only after all 28 fields have matched.
        return true;
    }

    /**
     * Used by equals on the other object. Any subclass that adds fields should override it, so
     * that equality stays symmetric with this class.
     */
    protected boolean canEqual(Object other) {
        return other instanceof DailyDeliveryReportOriginalDetailExtReqDto;
    }

    /**
     * Folds the 28 fields into one int, in the same order and through the same getters as equals.
     * Requests that are equal therefore always get the same hash.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the field's hash. A null field
        // adds the constant 43 in place of a hash.
        final int PRIME = 59;
        // Starting at 1, a null orderNo gives 1*59+43 = 102. A null shipDateStart then gives
        // 102*59+43 = 6061, and so on for each field.
        int result = 1;
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $shipDateStart = this.getShipDateStart();
        result = result * PRIME + ($shipDateStart == null ? 43 : $shipDateStart.hashCode());
        final Object $shipDateEnd = this.getShipDateEnd();
        result = result * PRIME + ($shipDateEnd == null ? 43 : $shipDateEnd.hashCode());
        final Object $orderDateStart = this.getOrderDateStart();
        result = result * PRIME + ($orderDateStart == null ? 43 : $orderDateStart.hashCode());
        final Object $orderDateEnd = this.getOrderDateEnd();
        result = result * PRIME + ($orderDateEnd == null ? 43 : $orderDateEnd.hashCode());
        // A null orderNumberList adds 43, while an empty list adds its List hash of 1. This keeps
        // null and empty apart, matching equals.
        final Object $orderNumberList = this.getOrderNumberList();
        result = result * PRIME + ($orderNumberList == null ? 43 : $orderNumberList.hashCode());
        final Object $inventoryOrgNameList = this.getInventoryOrgNameList();
        result = result * PRIME + ($inventoryOrgNameList == null ? 43 : $inventoryOrgNameList.hashCode());
        final Object $carrierNameList = this.getCarrierNameList();
        result = result * PRIME + ($carrierNameList == null ? 43 : $carrierNameList.hashCode());
        final Object $customerName = this.getCustomerName();
        result = result * PRIME + ($customerName == null ? 43 : $customerName.hashCode());
        final Object $province = this.getProvince();
        result = result * PRIME + ($province == null ? 43 : $province.hashCode());
        final Object $city = this.getCity();
        result = result * PRIME + ($city == null ? 43 : $city.hashCode());
        final Object $county = this.getCounty();
        result = result * PRIME + ($county == null ? 43 : $county.hashCode());
        final Object $batch = this.getBatch();
        result = result * PRIME + ($batch == null ? 43 : $batch.hashCode());
        final Object $itemCode = this.getItemCode();
        result = result * PRIME + ($itemCode == null ? 43 : $itemCode.hashCode());
        final Object $itemCodeList = this.getItemCodeList();
        result = result * PRIME + ($itemCodeList == null ? 43 : $itemCodeList.hashCode());
        final Object $itemName = this.getItemName();
        result = result * PRIME + ($itemName == null ? 43 : $itemName.hashCode());
        final Object $skuCode = this.getSkuCode();
        result = result * PRIME + ($skuCode == null ? 43 : $skuCode.hashCode());
        final Object $skuName = this.getSkuName();
        result = result * PRIME + ($skuName == null ? 43 : $skuName.hashCode());
        final Object $orderShippingTimeStart = this.getOrderShippingTimeStart();
        result = result * PRIME + ($orderShippingTimeStart == null ? 43 : $orderShippingTimeStart.hashCode());
        final Object $orderShippingTimeEnd = this.getOrderShippingTimeEnd();
        result = result * PRIME + ($orderShippingTimeEnd == null ? 43 : $orderShippingTimeEnd.hashCode());
        final Object $orderCreateTimeStart = this.getOrderCreateTimeStart();
        result = result * PRIME + ($orderCreateTimeStart == null ? 43 : $orderCreateTimeStart.hashCode());
        final Object $orderCreateTimeEnd = this.getOrderCreateTimeEnd();
        result = result * PRIME + ($orderCreateTimeEnd == null ? 43 : $orderCreateTimeEnd.hashCode());
        final Object $orderNumber = this.getOrderNumber();
        result = result * PRIME + ($orderNumber == null ? 43 : $orderNumber.hashCode());
        // On a fresh instance this empty list adds 1 instead of 43. This changes the result
        // against an instance whose list was set to null.
        final Object $inventoryOrganizationCode = this.getInventoryOrganizationCode();
        result = result * PRIME + ($inventoryOrganizationCode == null ? 43 : $inventoryOrganizationCode.hashCode());
        final Object $shippingCompany = this.getShippingCompany();
        result = result * PRIME + ($shippingCompany == null ? 43 : $shippingCompany.hashCode());
        final Object $transportStyleCode = this.getTransportStyleCode();
        result = result * PRIME + ($transportStyleCode == null ? 43 : $transportStyleCode.hashCode());
        final Object $productName = this.getProductName();
        result = result * PRIME + ($productName == null ? 43 : $productName.hashCode());
        final Object $longCode = this.getLongCode();
        result = result * PRIME + ($longCode == null ? 43 : $longCode.hashCode());
        // The int arithmetic overflows and wraps silently after a few fields, which is expected
        // and harmless for a hash. The value changes whenever a field or a held list changes, so a
        // request used as a map key should not be changed afterwards.
        return result;
    }

    /**
     * Lists all 28 fields in declaration order as name=value pairs, read through the getters.
     */
    @Override
    public String toString() {
        // Null fields print as the text null. Lists print through their own toString, such as [A,
        // B]. Nothing is shortened, so long code lists produce a long string.
        return "DailyDeliveryReportOriginalDetailExtReqDto(orderNo=" + this.getOrderNo() + ", shipDateStart=" + this.getShipDateStart() + ", shipDateEnd=" + this.getShipDateEnd() + ", orderDateStart=" + this.getOrderDateStart() + ", orderDateEnd=" + this.getOrderDateEnd() + ", orderNumberList=" + this.getOrderNumberList() + ", inventoryOrgNameList=" + this.getInventoryOrgNameList() + ", carrierNameList=" + this.getCarrierNameList() + ", customerName=" + this.getCustomerName() + ", province=" + this.getProvince() + ", city=" + this.getCity() + ", county=" + this.getCounty() + ", batch=" + this.getBatch() + ", itemCode=" + this.getItemCode() + ", itemCodeList=" + this.getItemCodeList() + ", itemName=" + this.getItemName() + ", skuCode=" + this.getSkuCode() + ", skuName=" + this.getSkuName() + ", orderShippingTimeStart=" + this.getOrderShippingTimeStart() + ", orderShippingTimeEnd=" + this.getOrderShippingTimeEnd() + ", orderCreateTimeStart=" + this.getOrderCreateTimeStart() + ", orderCreateTimeEnd=" + this.getOrderCreateTimeEnd() + ", orderNumber=" + this.getOrderNumber() + ", inventoryOrganizationCode=" + this.getInventoryOrganizationCode() + ", shippingCompany=" + this.getShippingCompany() + ", transportStyleCode=" + this.getTransportStyleCode() + ", productName=" + this.getProductName() + ", longCode=" + this.getLongCode() + ")";
    }
}
