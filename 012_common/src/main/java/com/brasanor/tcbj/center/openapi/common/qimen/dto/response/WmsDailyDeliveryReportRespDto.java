/*
 * Holds one record of a WMS daily delivery report: the order's identifiers, receiving customer and
 * address, totals, carrier details and status, plus its item lines. The class has no logic of its
 * own. Each field is a plain property with a getter and setter, no validation and no defaults, so
 * any field a caller never sets stays null. Item lines come in two forms, an encoded string in
 * itemDetails and a typed list of the nested detail class. The class never converts one into the
 * other, so each must be set on its own. Both the outer and nested classes implement Serializable,
 * so every field type here must stay serializable.
 */
package com.brasanor.tcbj.center.openapi.common.qimen.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * @Description:wms每日发货报表返参dto
 */
@ApiModel(value = "WmsDailyDeliveryReportRespDto", description = "wms每日发货报表返参dto")
public class WmsDailyDeliveryReportRespDto implements Serializable {

    /**
     * Do not use this as a key per order number. One order can be split into several shipment
     * records, so two instances may share orderNumber but differ in orderId. Grouping or
     * de-duplicating by order must use orderNumber, and identifying a single record must use
     * orderId.
     */
    @ApiModelProperty(name = "orderId", value = "WMS唯一标识，由于相同的单号发货记录会被拆分成多条，产生单号相同但orderId不同。")
    private String orderId;
    /**
     * The WMS-side order number. Split shipments repeat it across records, as the orderId note
     * says, so it may not be unique within one report.
     */
    @ApiModelProperty(name = "orderNumber", value = "WMS订单号")
    private String orderNumber;
    /**
     * Per the model text, what this holds depends on the order's source system: the OCS number for
     * OCS orders and the E3 number for E3 orders. Read it together with billSource.
     */
    @ApiModelProperty(name = "pcpNumber", value = "PCP订单号，来源是OCS，就是ocs单号；来源E3，就是E3单号")
    private String pcpNumber;
    @ApiModelProperty(name = "easNumber", value = "EAS订单号")
    private String easNumber;
    @ApiModelProperty(name = "shipmentNumber", value = "托运单号")
    private String shipmentNumber;
    @ApiModelProperty(name = "closingOrderCode", value = "加入的合单号")
    private String closingOrderCode;
    /**
     * Free text naming the source, such as PCP, raw-material WMS, E3, MYE3, merged-order
     * generation or offline import. It is a String, not an enum, so callers compare literal values
     * and an unlisted value is still accepted.
     */
    @ApiModelProperty(name = "billSource", value = "单据来源（PCP/原料WMS/E3/MYE3/合单生成/线下导入）")
    private String billSource;
    @ApiModelProperty(name = "inventoryOrgCode", value = "库存组织编码")
    private String inventoryOrgCode;
    @ApiModelProperty(name = "inventoryOrgName", value = "库存组织名称")
    private String inventoryOrgName;
    /**
     * Plain java.util.Date with no time-zone or format annotation. How it is parsed or rendered
     * depends on whatever serializer handles this DTO.
     */
    @ApiModelProperty(name = "orderDate", value = "订单日期")
    private Date orderDate;
    @ApiModelProperty(name = "shipDate", value = "发运日期")
    private Date shipDate;
    @ApiModelProperty(name = "customerCode", value = "收货客户编码")
    private String customerCode;
    @ApiModelProperty(name = "customerName", value = "收货客户名称")
    private String customerName;
    @ApiModelProperty(name = "contactName", value = "收货人")
    private String contactName;
    @ApiModelProperty(name = "telephone", value = "收货人联系方式")
    private String telephone;
    @ApiModelProperty(name = "province", value = "收货省份")
    private String province;
    @ApiModelProperty(name = "city", value = "收货城市")
    private String city;
    @ApiModelProperty(name = "county", value = "收货区县")
    private String county;
    @ApiModelProperty(name = "address", value = "收货地址")
    private String address;
    /**
     * A count of distinct SKUs held as a String, not a number. Callers that add or compare it must
     * parse it themselves and handle null or non-numeric text.
     */
    @ApiModelProperty(name = "skuNum", value = "货品品种数")
    private String skuNum;
    /**
     * Totals such as this one use BigDecimal so fractional quantities, volumes and weights keep
     * exact decimal values. Callers should compare them with compareTo, not equals, because equals
     * also checks scale, so 1.0 and 1.00 are not equal.
     */
    @ApiModelProperty(name = "quantityBU", value = "总数量")
    private BigDecimal quantityBU;
    @ApiModelProperty(name = "boxQty", value = "总箱数")
    private BigDecimal boxQty;
    /**
     * Count of mixed (consolidated) boxes, kept apart from boxQty. Whether boxQty already includes
     * these is not fixed by this class.
     */
    @ApiModelProperty(name = "mixedBoxQty", value = "拼箱数")
    private BigDecimal mixedBoxQty;
    @ApiModelProperty(name = "volume", value = "总体积")
    private BigDecimal volume;
    @ApiModelProperty(name = "weight", value = "总重量")
    private BigDecimal weight;
    @ApiModelProperty(name = "carrierCode", value = "承运商编码")
    private String carrierCode;
    @ApiModelProperty(name = "carrierName", value = "承运商名称")
    private String carrierName;
    @ApiModelProperty(name = "carrierServiceName", value = "承运商服务产品")
    private String carrierServiceName;
    @ApiModelProperty(name = "licensePlateNumber", value = "车牌号")
    private String licensePlateNumber;
    @ApiModelProperty(name = "trackingNo", value = "承运商运单号")
    private String trackingNo;
    /**
     * Status is free text. The documented values are, in order of progress: not picked, picked,
     * packed and shipped. Nothing here enforces that set or that order.
     */
    @ApiModelProperty(name = "status", value = "状态：未拣货、已拣货、已打包、已发运")
    private String status;
    /**
     * A "Y" flag marks nutrition-home and e-commerce platform orders. Any other value, including
     * null, is simply not "Y", so checks should test for "Y" rather than for "N".
     */
    @ApiModelProperty(name = "beOnline", value = "Y表示营养家和电商平台单")
    private String beOnline;
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;
    @ApiModelProperty(name = "shopName", value = "电商平台店铺名称")
    private String shopName;
    /**
     * A generic extension slot, used here as a Y/N flag for whether one order ships in several
     * parcels. Renaming it would change the serialized property name.
     */
    @ApiModelProperty(name = "extendStr1", value = "是否一单多发 Y：是，N：否")
    private String extendStr1;
    /**
     * Per its model text, item details arrive as a Base64-encoded string that the consumer must
     * decode with Base64.decodeBase64 before use. This class stores the encoded text unchanged and
     * never decodes it.
     */
    @ApiModelProperty(name = "itemDetails", value = "商品明细，需Base64.decodeBase64解析")
    private String itemDetails;
    /**
     * The typed item lines for this record. This class never fills it from itemDetails, so it
     * stays null unless a caller sets it.
     */
    @ApiModelProperty(name = "wmsDailyDeliveryReportDetailRespDtos", value = "商品明细")
    private List<WmsDailyDeliveryReportDetailRespDto> wmsDailyDeliveryReportDetailRespDtos;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getPcpNumber() {
        return pcpNumber;
    }

    public String getEasNumber() {
        return easNumber;
    }

    public String getShipmentNumber() {
        return shipmentNumber;
    }

    public String getClosingOrderCode() {
        return closingOrderCode;
    }

    public String getBillSource() {
        return billSource;
    }

    public String getInventoryOrgCode() {
        return inventoryOrgCode;
    }

    public String getInventoryOrgName() {
        return inventoryOrgName;
    }

    public Date getOrderDate() {
        return orderDate;
    }

    public Date getShipDate() {
        return shipDate;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getContactName() {
        return contactName;
    }

    public String getTelephone() {
        return telephone;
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

    public String getAddress() {
        return address;
    }

    public String getSkuNum() {
        return skuNum;
    }

    public BigDecimal getQuantityBU() {
        return quantityBU;
    }

    public BigDecimal getBoxQty() {
        return boxQty;
    }

    public BigDecimal getMixedBoxQty() {
        return mixedBoxQty;
    }

    public BigDecimal getVolume() {
        return volume;
    }

    public BigDecimal getWeight() {
        return weight;
    }

    public String getCarrierCode() {
        return carrierCode;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public String getCarrierServiceName() {
        return carrierServiceName;
    }

    public String getLicensePlateNumber() {
        return licensePlateNumber;
    }

    public String getTrackingNo() {
        return trackingNo;
    }

    public String getStatus() {
        return status;
    }

    public String getBeOnline() {
        return beOnline;
    }

    public String getRemark() {
        return remark;
    }

    public String getShopName() {
        return shopName;
    }

    public String getExtendStr1() {
        return extendStr1;
    }

    public String getItemDetails() {
        return itemDetails;
    }

    /**
     * Returns the stored list reference itself, not a copy. Changes the caller makes to the
     * returned list also change this record.
     */
    public List<WmsDailyDeliveryReportDetailRespDto> getWmsDailyDeliveryReportDetailRespDtos() {
        return wmsDailyDeliveryReportDetailRespDtos;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPcpNumber(String pcpNumber) {
        this.pcpNumber = pcpNumber;
    }

    public void setEasNumber(String easNumber) {
        this.easNumber = easNumber;
    }

    public void setShipmentNumber(String shipmentNumber) {
        this.shipmentNumber = shipmentNumber;
    }

    public void setClosingOrderCode(String closingOrderCode) {
        this.closingOrderCode = closingOrderCode;
    }

    public void setBillSource(String billSource) {
        this.billSource = billSource;
    }

    public void setInventoryOrgCode(String inventoryOrgCode) {
        this.inventoryOrgCode = inventoryOrgCode;
    }

    public void setInventoryOrgName(String inventoryOrgName) {
        this.inventoryOrgName = inventoryOrgName;
    }

    public void setOrderDate(Date orderDate) {
        this.orderDate = orderDate;
    }

    public void setShipDate(Date shipDate) {
        this.shipDate = shipDate;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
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

    public void setAddress(String address) {
        this.address = address;
    }

    public void setSkuNum(String skuNum) {
        this.skuNum = skuNum;
    }

    public void setQuantityBU(BigDecimal quantityBU) {
        this.quantityBU = quantityBU;
    }

    public void setBoxQty(BigDecimal boxQty) {
        this.boxQty = boxQty;
    }

    public void setMixedBoxQty(BigDecimal mixedBoxQty) {
        this.mixedBoxQty = mixedBoxQty;
    }

    public void setVolume(BigDecimal volume) {
        this.volume = volume;
    }

    public void setWeight(BigDecimal weight) {
        this.weight = weight;
    }

    public void setCarrierCode(String carrierCode) {
        this.carrierCode = carrierCode;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public void setCarrierServiceName(String carrierServiceName) {
        this.carrierServiceName = carrierServiceName;
    }

    public void setLicensePlateNumber(String licensePlateNumber) {
        this.licensePlateNumber = licensePlateNumber;
    }

    public void setTrackingNo(String trackingNo) {
        this.trackingNo = trackingNo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setBeOnline(String beOnline) {
        this.beOnline = beOnline;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setExtendStr1(String extendStr1) {
        this.extendStr1 = extendStr1;
    }

    public void setItemDetails(String itemDetails) {
        this.itemDetails = itemDetails;
    }

    /**
     * Stores the caller's list reference as given, with no copy and no null check. Later changes
     * to that list are seen through the getter.
     */
    public void setWmsDailyDeliveryReportDetailRespDtos(List<WmsDailyDeliveryReportDetailRespDto> wmsDailyDeliveryReportDetailRespDtos) {
        this.wmsDailyDeliveryReportDetailRespDtos = wmsDailyDeliveryReportDetailRespDtos;
    }

    /**
     * One item line of a delivery record: an item code, a batch and a quantity. It is static, so
     * instances can be created and serialized without an enclosing report object.
     */
    public static class WmsDailyDeliveryReportDetailRespDto implements Serializable {

        /**
         * Batch identifier as text. The same itemCode can appear on several lines with different
         * batches, so item totals must be summed across lines.
         */
        @ApiModelProperty(name = "batch", value = "批次")
        private String batch;

        /**
         * Quantity for this item and batch on this line. BigDecimal keeps fractional amounts
         * exact, and a null value means it was never set.
         */
        @ApiModelProperty(name = "quantity", value = "数量")
        private BigDecimal quantity;

        /**
         * Product code shared with other item lines. Nothing here checks that it is non-null or
         * unique within the list.
         */
        @ApiModelProperty(name = "itemCode", value = "产品编码")
        private String itemCode;

        public String getBatch() {
            return batch;
        }

        public BigDecimal getQuantity() {
            return quantity;
        }

        public String getItemCode() {
            return itemCode;
        }

        public void setBatch(String batch) {
            this.batch = batch;
        }

        public void setQuantity(BigDecimal quantity) {
            this.quantity = quantity;
        }

        public void setItemCode(String itemCode) {
            this.itemCode = itemCode;
        }
    }
}
