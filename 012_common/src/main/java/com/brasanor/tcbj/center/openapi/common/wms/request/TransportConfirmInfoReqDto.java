/*
 * Carries the confirmation of a warehouse transport as a mutable bean: the shipment document
 * number, vehicle and driver, physical warehouse, courier and receiver address, waybill, logistics
 * company and a delivery time. Each field is set and read only through its own setter and getter.
 * None of these checks, trims or converts the value, so any field may be null and no field depends
 * on another. By field set it contains every field of the shorter transport order request in the
 * same package: document, vehicle, warehouse, waybill, and logistics code and name.
 */
package com.brasanor.tcbj.center.openapi.common.wms.request;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

/**
 * wms转运确认信息DTO
 */
@ApiModel(value = "TransportConfirmInfoReqDto", description = "wms转运确认信息DTO")
public class TransportConfirmInfoReqDto implements Serializable {


    /**
     * 客户出库单号
     */
    private String documentNo;

    /**
     * 车类型
     */
    private String carNum;

    /**
     * 司机
     */
    private String driverName;

    /**
     * 司机电话
     */
    private String driverPhone;

    /**
     * 实体仓
     */
    private String physicWarehouseName;

    /**
     * 实体仓编码
     */
    private String physicWarehouseCode;

    /**
     * 是否QT、远东、环球,OCS运输单号
     */
    private String ocsConsignmentNo;

    /**
     * 是否二次转运标识
     */
    private String againTransferFlag;

    /**
     * 快递员
     */
    private String receivePerson;

    /**
     * 快递员电话
     */
    private String receivePhone;

    /**
     * 收件人省
     */
    private String receiveProvince;

    /**
     * 收件人市
     */
    private String receiveCity;

    /**
     * 收件人区
     */
    private String receiveDistrict;

    /**
     * 收件人详细地址
     */
    private String receiveDetailAddress;

    /**
     * 运单号
     */
    private String expressCode;


    /**
     * 物流公司编码
     */
    private String logisticsCode;

    /**
     * 物流公司
     */
    private String logisticsName;

    /**
     * 物流公司类型（物流公司有四类：自营链、德坤链、优选链和云仓链；再添加qt、环球、远东）
     */
    private String logisticsType;

    /**
     * 发货时间
     */
    private Long deliveryTime;

    /**
     * Returns the stored document number unchanged; it stays null until setDocumentNo is called,
     * because no constructor or initializer gives it a value.
     */
    public String getDocumentNo() {
        return documentNo;
    }

    public String getCarNum() {
        return carNum;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public String getPhysicWarehouseName() {
        return physicWarehouseName;
    }

    public String getPhysicWarehouseCode() {
        return physicWarehouseCode;
    }

    /**
     * Returned as an opaque string; nothing here ties it to expressCode, so the two waybill
     * numbers can differ, or each be null, independently.
     */
    public String getOcsConsignmentNo() {
        return ocsConsignmentNo;
    }

    /**
     * The flag is a String, not a boolean, and no set of accepted values is enforced, so readers
     * must compare against whatever text the sender put in.
     */
    public String getAgainTransferFlag() {
        return againTransferFlag;
    }

    public String getReceivePerson() {
        return receivePerson;
    }

    public String getReceivePhone() {
        return receivePhone;
    }

    public String getReceiveProvince() {
        return receiveProvince;
    }

    public String getReceiveCity() {
        return receiveCity;
    }

    public String getReceiveDistrict() {
        return receiveDistrict;
    }

    public String getReceiveDetailAddress() {
        return receiveDetailAddress;
    }

    public String getExpressCode() {
        return expressCode;
    }

    public String getLogisticsCode() {
        return logisticsCode;
    }

    public String getLogisticsName() {
        return logisticsName;
    }

    /**
     * Nothing keeps this value within the company types named on the field; any string, including
     * null, is returned exactly as stored.
     */
    public String getLogisticsType() {
        return logisticsType;
    }

    /**
     * Boxed Long, so a missing delivery time reads as null rather than 0; unboxing it into a long
     * without a null check throws NullPointerException.
     */
    public Long getDeliveryTime() {
        return deliveryTime;
    }

    /**
     * Setters assign the argument directly with no validation, so the last call wins and an empty
     * string is kept as is rather than treated as absent.
     */
    public void setDocumentNo(String documentNo) {
        this.documentNo = documentNo;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public void setPhysicWarehouseName(String physicWarehouseName) {
        this.physicWarehouseName = physicWarehouseName;
    }

    public void setPhysicWarehouseCode(String physicWarehouseCode) {
        this.physicWarehouseCode = physicWarehouseCode;
    }

    public void setOcsConsignmentNo(String ocsConsignmentNo) {
        this.ocsConsignmentNo = ocsConsignmentNo;
    }

    public void setAgainTransferFlag(String againTransferFlag) {
        this.againTransferFlag = againTransferFlag;
    }

    /**
     * receivePerson and receivePhone are set separately; nothing requires both or neither to be
     * present.
     */
    public void setReceivePerson(String receivePerson) {
        this.receivePerson = receivePerson;
    }

    public void setReceivePhone(String receivePhone) {
        this.receivePhone = receivePhone;
    }

    /**
     * The four address parts, from province down to the detail line, are independent fields;
     * setting one does not clear or derive the others.
     */
    public void setReceiveProvince(String receiveProvince) {
        this.receiveProvince = receiveProvince;
    }

    public void setReceiveCity(String receiveCity) {
        this.receiveCity = receiveCity;
    }

    public void setReceiveDistrict(String receiveDistrict) {
        this.receiveDistrict = receiveDistrict;
    }

    public void setReceiveDetailAddress(String receiveDetailAddress) {
        this.receiveDetailAddress = receiveDetailAddress;
    }

    public void setExpressCode(String expressCode) {
        this.expressCode = expressCode;
    }

    public void setLogisticsCode(String logisticsCode) {
        this.logisticsCode = logisticsCode;
    }

    public void setLogisticsName(String logisticsName) {
        this.logisticsName = logisticsName;
    }

    public void setLogisticsType(String logisticsType) {
        this.logisticsType = logisticsType;
    }

    /**
     * Accepts null, which clears a delivery time set earlier.
     */
    public void setDeliveryTime(Long deliveryTime) {
        this.deliveryTime = deliveryTime;
    }
}
