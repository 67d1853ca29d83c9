/*
 * Entity for delivery orders, mapped to DAILY_DELIVERY in the tcbjwms7 schema with upper-case
 * column names. It carries order and ship dates, several order numbers, receiver contact and
 * address fields, quantity, box, volume and weight figures as BigDecimal, carrier details and an
 * applying org ID. Each field has a plain getter and setter with no checks or conversion.
 */
package com.brasanor.tcbj.app.open.dao.eo;

import com.brasanor.eo.BaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>Title: 推送CpWms的发货单  </p>
 * <p>Description: 推送CpWms的发货单</p>
 */
@Table(name = "tcbjwms7.DAILY_DELIVERY")
public class CpwmsDailyDeliveryEo extends BaseEo {

    /**
     * 业务实体ID
     */
    @Column(name = "INVENTORY_ORG_ID")
    private Long inventoryOrgId;
    /**
     * 下单日期
     */
    @Column(name = "ORDER_DATE")
    private Date orderDate;
    /**
     * 发货日期
     */
    @Column(name = "SHIP_DATE")
    private Date shipDate;
    /**
     * PCP出库单号
     */
    @Column(name = "PCP_NUMBER")
    private String pcpNumber;

    /**
     * 网售订单号
     */
    @Column(name = "ORDER_NUMBER")
    private String orderNumber;
    /**
     * 发货单号
     */
    @Column(name = "SHIPMENT_NUMBER")
    private String shipmentNumber;
    /**
     * EAS单号
     */
    @Column(name = "EAS_NUMBER")
    private String easNumber;
    /**
     * 收货方
     */
    @Column(name = "CUSTOMER_ID")
    private Long customerId;
    /**
     * 收件人
     */
    @Column(name = "TO_CONTACT_NAME")
    private String toContactName;
    /**
     * 手机号
     */
    @Column(name = "TO_CONTACT_MOBILE")
    private String toContactMobile;
    /**
     * 电话
     */
    @Column(name = "TO_CONTACT_TELEPHONE")
    private String toContactTelephone;
    /**
     * 收货地址
     */
    @Column(name = "TO_CONTACT_ADDRESS")
    private String toContactAddress;
    /**
     * 收货地址-省份
     */
    @Column(name = "TO_CONTACT_PROVINCE")
    private String toContactProvince;
    /**
     * 收货地址-城市
     */
    @Column(name = "TO_CONTACT_CITY")
    private String toContactCity;
    /**
     * 收货地址-县区
     */
    @Column(name = "TO_CONTACT_DISTRICT")
    private String toContactDistrict;
    /**
     * 下单量
     */
    @Column(name = "QUANTITYBU")
    private BigDecimal quantityBu;
    /**
     * 箱数
     */
    @Column(name = "BOX_QTY")
    private BigDecimal boxQty;
    /**
     * 体积
     */
    @Column(name = "VOLUME")
    private BigDecimal volume;
    /**
     * 重量
     */
    @Column(name = "WEIGHT")
    private BigDecimal weight;
    /**
     * 实际承运商
     */
    @Column(name = "ACT_CARRIER")
    private String actCarrier;
    /**
     * 物流服务
     */
    @Column(name = "CARRIER_SERVICE_ID")
    private Long carrierServiceId;
    /**
     * 车牌号
     */
    @Column(name = "LICENSE_PLATE_NUMBER")
    private String licensePlateNumber;
    /**
     * 提货体积
     */
    @Column(name = "BE_VOLUME")
    private String beVolume;
    /**
     * 关单号码
     */
    @Column(name = "CLOSING_ORDER_CODE")
    private String closingOrderCode;
    /**
     * 快递单号
     */
    @Column(name = "TRACKING_NO")
    private String trackingNo;
    /**
     * 备注
     */
    @Column(name = "REMARK")
    private String remark;
    /**
     * 申请部门ID
     */
    @Column(name = "APPLY_ORG_ID")
    private Long applyOrgId;


    /**
     * Org IDs are boxed Long, so an unset value is null rather than 0.
     */
    public Long getInventoryOrgId() {
        return inventoryOrgId;
    }

    public void setInventoryOrgId(Long inventoryOrgId) {
        this.inventoryOrgId = inventoryOrgId;
    }

    /**
     * Returns the stored Date itself, so changing it through the returned reference changes this
     * entity.
     */
    public Date getOrderDate() {
        return orderDate;
    }

    /**
     * orderDate and shipDate are independent, and nothing here keeps the ship date after the order
     * date.
     */
    public void setOrderDate(Date orderDate) {
        this.orderDate = orderDate;
    }

    public Date getShipDate() {
        return shipDate;
    }

    /**
     * Keeps the caller's Date instance, so later changes to that object show up here.
     */
    public void setShipDate(Date shipDate) {
        this.shipDate = shipDate;
    }

    /**
     * PCP_NUMBER, ORDER_NUMBER, SHIPMENT_NUMBER and EAS_NUMBER are separate columns, and no setter
     * copies a value from one to another.
     */
    public String getPcpNumber() {
        return pcpNumber;
    }

    public void setPcpNumber(String pcpNumber) {
        this.pcpNumber = pcpNumber;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getShipmentNumber() {
        return shipmentNumber;
    }

    public void setShipmentNumber(String shipmentNumber) {
        this.shipmentNumber = shipmentNumber;
    }

    public String getEasNumber() {
        return easNumber;
    }

    public void setEasNumber(String easNumber) {
        this.easNumber = easNumber;
    }

    /**
     * The customer is held as a numeric ID, not a name; the receiver's name is kept in
     * toContactName.
     */
    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public String getToContactName() {
        return toContactName;
    }

    public void setToContactName(String toContactName) {
        this.toContactName = toContactName;
    }

    /**
     * Mobile and telephone are separate String columns, and neither is validated here.
     */
    public String getToContactMobile() {
        return toContactMobile;
    }

    public void setToContactMobile(String toContactMobile) {
        this.toContactMobile = toContactMobile;
    }

    public String getToContactTelephone() {
        return toContactTelephone;
    }

    public void setToContactTelephone(String toContactTelephone) {
        this.toContactTelephone = toContactTelephone;
    }

    /**
     * The full address and its province, city and district parts are stored independently, and
     * none is derived from the others.
     */
    public String getToContactAddress() {
        return toContactAddress;
    }

    public void setToContactAddress(String toContactAddress) {
        this.toContactAddress = toContactAddress;
    }

    public String getToContactProvince() {
        return toContactProvince;
    }

    public void setToContactProvince(String toContactProvince) {
        this.toContactProvince = toContactProvince;
    }

    public String getToContactCity() {
        return toContactCity;
    }

    public void setToContactCity(String toContactCity) {
        this.toContactCity = toContactCity;
    }

    public String getToContactDistrict() {
        return toContactDistrict;
    }

    public void setToContactDistrict(String toContactDistrict) {
        this.toContactDistrict = toContactDistrict;
    }

    /**
     * Quantity maps to the column QUANTITYBU, whose name differs from the field's camel case.
     */
    public BigDecimal getQuantityBu() {
        return quantityBu;
    }

    /**
     * BigDecimal is immutable, so sharing the passed reference lets no caller alter the stored
     * amount.
     */
    public void setQuantityBu(BigDecimal quantityBu) {
        this.quantityBu = quantityBu;
    }

    public BigDecimal getBoxQty() {
        return boxQty;
    }

    public void setBoxQty(BigDecimal boxQty) {
        this.boxQty = boxQty;
    }

    /**
     * Volume and weight are BigDecimal, with no unit or scale set in this class.
     */
    public BigDecimal getVolume() {
        return volume;
    }

    public void setVolume(BigDecimal volume) {
        this.volume = volume;
    }

    /**
     * Returned as BigDecimal, so the value keeps its exact decimal digits instead of going through
     * double rounding.
     */
    public BigDecimal getWeight() {
        return weight;
    }

    public void setWeight(BigDecimal weight) {
        this.weight = weight;
    }

    public String getActCarrier() {
        return actCarrier;
    }

    public void setActCarrier(String actCarrier) {
        this.actCarrier = actCarrier;
    }

    /**
     * The carrier service is referenced by numeric ID, while actCarrier holds the carrier as text.
     */
    public Long getCarrierServiceId() {
        return carrierServiceId;
    }

    public void setCarrierServiceId(Long carrierServiceId) {
        this.carrierServiceId = carrierServiceId;
    }

    /**
     * The license plate, closing order code and tracking number are free-text Strings with no
     * format check in this class.
     */
    public String getLicensePlateNumber() {
        return licensePlateNumber;
    }

    public void setLicensePlateNumber(String licensePlateNumber) {
        this.licensePlateNumber = licensePlateNumber;
    }

    /**
     * beVolume is a String column, unlike VOLUME, so no numeric parsing happens when it is read or
     * written.
     */
    public String getBeVolume() {
        return beVolume;
    }

    public void setBeVolume(String beVolume) {
        this.beVolume = beVolume;
    }

    public String getClosingOrderCode() {
        return closingOrderCode;
    }

    public void setClosingOrderCode(String closingOrderCode) {
        this.closingOrderCode = closingOrderCode;
    }

    /**
     * The tracking number is plain text and is null until it is set.
     */
    public String getTrackingNo() {
        return trackingNo;
    }

    public void setTrackingNo(String trackingNo) {
        this.trackingNo = trackingNo;
    }

    /**
     * The remark is stored as given, including empty text.
     */
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Like inventoryOrgId, this boxed Long returns null when it has never been set.
     */
    public Long getApplyOrgId() {
        return applyOrgId;
    }

    public void setApplyOrgId(Long applyOrgId) {
        this.applyOrgId = applyOrgId;
    }
}
