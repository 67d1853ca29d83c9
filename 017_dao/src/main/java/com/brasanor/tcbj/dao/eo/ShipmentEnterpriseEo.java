/*
 * Maps a row of cs_shipment_enterprise onto an entity extending CubeBaseEo. It holds a carrier's
 * codes and names, its numeric type, print type and status codes, a volume ratio, contact details,
 * a remark, an external customer number and the consigning customer's code and name. Every getter
 * and setter is hand-written and only reads or assigns its field, so no value is checked, trimmed
 * or defaulted on the way in. No equals, hashCode or toString is declared here.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 承运商信息
 */
@Table(name = "cs_shipment_enterprise")
public class ShipmentEnterpriseEo extends CubeBaseEo {

    /**
     * 承运商编码
     */
    @Column(name = "shipment_enterprise_code")
    private String shipmentEnterpriseCode;
    /**
     * 承运商名称
     */
    @Column(name = "shipment_enterprise_name")
    private String shipmentEnterpriseName;
    /**
     * 承运商简称
     */
    @Column(name="shipment_enterprise_reduce_name")
    private String shipmentEnterpriseReduceName;
    
    /**
     * 承运商类型
     */
    @Column(name="shipment_enterprise_type")
    private Long shipmentEnterpriseType;
    
    /**
     * 打印类型
     */
    @Column(name = "print_type")
    private Long printType;
    /**
     * 助记码
     */
    @Column(name = "assist_code")
    private String assistCode;
    /**
     * 体积比
     */
    @Column(name = "volume_ratio")
    private BigDecimal volumeRatio;
    /**
     * 联系人
     */
    @Column(name = "contact")
    private String contact;
    /**
     * 联系手机
     */
    @Column(name = "contact_phone")
    private String contactPhone;
    /**
     * 邮箱
     */
    @Column(name = "email")
    private String email;
    
    /**
     * 承运商状态
     */
    @Column(name = "shipment_enterprise_status")
    private Long shipmentEnterpriseStatus;
    /**
     * 联系地址
     */
    @Column(name = "contact_address")
    private String contactAddress;
    /**
     * 备注
     */
    @Column(name = "remark")
    private String remark;


    /**
     * Kept as a String, so leading zeros or letters in the external number survive exactly as
     * supplied.
     */
    @Column(name = "sap_customer_number")
    private String sapCustomerNumber;

    /**
     * 委托方编码
     */
    @Column(name = "customer_code")
    private String customerCode;

    /**
     * 委托方名称
     */
    @Column(name = "customer_name")
    private String customerName;

    /**
     * The customer code and name are independent fields, and setting one never updates the other,
     * so callers must keep them consistent.
     */
    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    /**
     * The carrier code, name and short name are set separately, and nothing here derives one from
     * another.
     */
    public void setShipmentEnterpriseCode(String shipmentEnterpriseCode) {
        this.shipmentEnterpriseCode = shipmentEnterpriseCode;
    }

    public String getShipmentEnterpriseCode() {
        return shipmentEnterpriseCode;
    }

    public void setShipmentEnterpriseName(String shipmentEnterpriseName) {
        this.shipmentEnterpriseName = shipmentEnterpriseName;
    }

    public String getShipmentEnterpriseName() {
        return shipmentEnterpriseName;
    }

    public void setShipmentEnterpriseReduceName(
            String shipmentEnterpriseReduceName) {
        this.shipmentEnterpriseReduceName = shipmentEnterpriseReduceName;
    }

    public String getShipmentEnterpriseReduceName() {
        return shipmentEnterpriseReduceName;
    }

    /**
     * Type, print type and status are Long codes whose values this class does not define or
     * restrict, and because they are wrappers each may be null.
     */
    public void setShipmentEnterpriseType(Long shipmentEnterpriseType) {
        this.shipmentEnterpriseType = shipmentEnterpriseType;
    }

    public Long getShipmentEnterpriseType() {
        return shipmentEnterpriseType;
    }

    public void setPrintType(Long printType) {
        this.printType = printType;
    }

    public Long getPrintType() {
        return printType;
    }

    public void setAssistCode(String assistCode) {
        this.assistCode = assistCode;
    }

    public String getAssistCode() {
        return assistCode;
    }

    /**
     * BigDecimal keeps the ratio's exact decimal value and scale. Since BigDecimal is immutable,
     * holding the caller's reference cannot let later changes leak in.
     */
    public void setVolumeRatio(BigDecimal volumeRatio) {
        this.volumeRatio = volumeRatio;
    }

    public BigDecimal getVolumeRatio() {
        return volumeRatio;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getContact() {
        return contact;
    }

    /**
     * Contact phone, email and address are free text with no format check here.
     */
    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Any Long, including null, is accepted, and changing the status here has no side effect on
     * other fields.
     */
    public void setShipmentEnterpriseStatus(Long shipmentEnterpriseStatus) {
        this.shipmentEnterpriseStatus = shipmentEnterpriseStatus;
    }

    public Long getShipmentEnterpriseStatus() {
        return shipmentEnterpriseStatus;
    }

    public void setContactAddress(String contactAddress) {
        this.contactAddress = contactAddress;
    }

    public String getContactAddress() {
        return contactAddress;
    }

    /**
     * The remark is stored whole, with no length limit enforced here.
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }
    
    /**
     * Like the other setters, this accepts null and blank values unchanged.
     */
    public void setSapCustomerNumber(String sapCustomerNumber) {
        this.sapCustomerNumber = sapCustomerNumber;
    }
    
    public String getSapCustomerNumber() {
        return sapCustomerNumber;
    }
}
