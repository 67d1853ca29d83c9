/*
 * Maps a row of re_shipment_statistics onto an entity extending CubeBaseEo, pairing a warehouse
 * and an organisation with a count and a volume. getUniqueKey combines the warehouse and
 * organisation codes into one string, and the other methods only read or assign fields.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 发货统计
 */
@Table(name = "re_shipment_statistics")
public class ShipmentStatisticsEo extends CubeBaseEo {
    @Column(name = "warehouse_code")
    private String warehouseCode;
    @Column(name = "warehouse_name")
    private String warehouseName;
    /**
     * num is a Long count and volume a BigDecimal, and both may be null.
     */
    @Column(name = "num")
    private Long num;
    @Column(name = "volume")
    private BigDecimal volume;

    @Column(name = "org")
    private String org;

    @Column(name = "org_code")
    private String orgCode;

    /**
     * Builds warehouseCode:orgCode with String.format. For W01 and A1 it gives W01:A1, and a null
     * code prints as null, as in W01:null. Names, num and volume do not affect the key.
     */
    public String getUniqueKey() {
        return String.format("%s:%s",
                this.getWarehouseCode(),
                this.getOrgCode()
        );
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

    public void setNum(Long num) {
        this.num = num;
    }

    public Long getNum() {
        return num;
    }

    public void setVolume(BigDecimal volume) {
        this.volume = volume;
    }

    public BigDecimal getVolume() {
        return volume;
    }

    public void setOrg(String org) {
        this.org = org;
    }

    public String getOrg() {
        return org;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getOrgCode() {
        return orgCode;
    }

}
