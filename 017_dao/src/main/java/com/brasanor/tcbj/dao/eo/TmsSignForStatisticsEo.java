/*
 * Holds one row of table re_tms_sign_for_statistics, which keeps counts per warehouse and bill
 * type split into overtime-not-signed, in-transit, signed, overtime-signed and abnormal buckets.
 * Each field maps to its column through @Column and is read and written only through plain
 * accessors, and getUniqueKey is the one derived value.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name="re_tms_sign_for_statistics")
public class TmsSignForStatisticsEo extends CubeBaseEo{

    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "warehouse_name")
    private String warehouseName;

    @Column(name = "bill_type")
    private String billType;

    /**
     * The count columns use boxed Long, so an unset count stays null rather than 0, and code that
     * adds these counts together has to handle null.
     */
    @Column(name = "overtime_not_signed")
    private Long overtimeNotSigned;

    @Column(name = "intransit")
    private Long intransit;

    @Column(name = "signed")
    private Long signed;

    @Column(name = "overtime_signed")
    private Long overtimeSigned;

    @Column(name = "abnormal")
    private Long abnormal;

    public Long getAbnormal() {
        return abnormal;
    }

    public void setAbnormal(Long abnormal) {
        this.abnormal = abnormal;
    }

    /**
     * Joins warehouse code and bill type with a semicolon to form a composite key: code "WH01"
     * with type "OUT" gives "WH01;OUT". A null part is printed as the text "null" by
     * String.format, so a missing value does not throw here.
     */
    public String getUniqueKey() {
        return String.format("%s;%s", getWarehouseCode(), getBillType());
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public String getBillType() {
        return billType;
    }

    public void setOvertimeNotSigned(Long overtimeNotSigned) {
        this.overtimeNotSigned = overtimeNotSigned;
    }

    public Long getOvertimeNotSigned() {
        return overtimeNotSigned;
    }

    public void setIntransit(Long intransit) {
        this.intransit = intransit;
    }

    public Long getIntransit() {
        return intransit;
    }

    public void setSigned(Long signed) {
        this.signed = signed;
    }

    public Long getSigned() {
        return signed;
    }

    public void setOvertimeSigned(Long overtimeSigned) {
        this.overtimeSigned = overtimeSigned;
    }

    public Long getOvertimeSigned() {
        return overtimeSigned;
    }
}
