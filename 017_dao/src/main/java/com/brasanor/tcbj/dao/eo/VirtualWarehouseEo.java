/*
 * Maps rows of sh_virtual_warehouse: a warehouse code and name, an integer type, a text status, a
 * group id and a remark. Instances come from newInstance, which passes the class to an inherited
 * factory, or are filled in through setters. There is no logic beyond the accessors.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "sh_virtual_warehouse")
public class VirtualWarehouseEo extends CubeBaseEo {

    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "warehouse_name")
    private String warehouseName;

    /**
     * Type is held as an Integer while status is a String. A null in either one means the column
     * was never set.
     */
    @Column(name = "warehouse_type")
    private Integer warehouseType;

    @Column(name = "warehouse_status")
    private String warehouseStatus;

    @Column(name = "group_id")
    private Long groupId;

    @Column(name = "remark")
    private String remark;

    /**
     * Passes the class to the inherited newInstance(Class) and casts the result back. It therefore
     * depends on that factory returning an object of the class it was given; any other type fails
     * here with a ClassCastException.
     */
    public static VirtualWarehouseEo newInstance() {
        return (VirtualWarehouseEo) newInstance(VirtualWarehouseEo.class);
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

    public Integer getWarehouseType() {
        return warehouseType;
    }

    public void setWarehouseType(Integer warehouseType) {
        this.warehouseType = warehouseType;
    }

    public void setWarehouseStatus(String warehouseStatus) {
        this.warehouseStatus = warehouseStatus;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public String getWarehouseStatus() {
        return warehouseStatus;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }
}
