/*
 * Holds one goods-receipt record for a logical warehouse: the document number, physical and
 * logical warehouse, item code and name, batch, quantities, volume, receipt time and owner. Each
 * field names its database column explicitly through a JPA @Column annotation, so renaming a Java
 * field does not rename its column. Every accessor is written by hand, so a new column needs its
 * own field, annotation, getter and setter here.
 */
package com.brasanor.tcbj.api.vo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;

/**
 * @描述 逻辑仓库商品入库记录表
 */
public class LogicWarehouseReceiveRecordVo extends CubeBaseEo {

    /**
     * 单据编号
     */
    @Column(name = "document_no")
    private String documentNo;

    /**
     * 仓库
     */
    @Column(name = "physics_warehouse_code")
    private String physicsWarehouseCode;

    /**
     * 仓库名称
     */
    @Column(name = "physics_warehouse_name")
    private String physicsWarehouseName;

    /**
     * 逻辑仓库编码
     */
    @Column(name = "logic_warehouse_code")
    private String logicWarehouseCode;

    /**
     * 逻辑仓库名称
     */
    @Column(name = "logic_warehouse_name")
    private String logicWarehouseName;

    /**
     * 商品长编码
     */
    @Column(name = "op_long_code")
    private String opLongCode;

    /**
     * 商品名称
     */
    @Column(name = "item_name")
    private String itemName;

    /**
     * 批次
     */
    @Column(name = "batch")
    private String batch;

    /**
     * 数量
     */
    @Column(name = "inventory_num")
    private Integer inventoryNum;

    /**
     * 10大码箱率
     */
    @Column(name = "big_ratio")
    private Integer bigRatio;

    /**
     * 折合标准托数
     */
    @Column(name = "zh_tray_num")
    private Integer zhTrayNum;

    /**
     * 件数
     */
    @Column(name = "support")
    private Integer support;

    /**
     * 体积
     */
    @Column(name = "volume")
    private BigDecimal volume;

    /**
     * 入库时间
     */
    @Column(name = "in_delivery_time")
    private Date inDeliveryTime;

    /**
     * 货主id
     */
    @Column(name = "belong_org_id")
    private Long belongOrgId;

    /**
     * 货主名称
     */
    @Column(name = "belong_org_name")
    private String belongOrgName;

    /**
     * The accessor pairs follow no fixed order and check nothing, so null and empty values pass
     * straight through to the fields.
     */
    public String getDocumentNo() {
        return documentNo;
    }

    public void setDocumentNo(String documentNo) {
        this.documentNo = documentNo;
    }

    public void setPhysicsWarehouseCode(String physicsWarehouseCode) {
        this.physicsWarehouseCode = physicsWarehouseCode;
    }

    public String getPhysicsWarehouseCode(){
        return this.physicsWarehouseCode;
    }

    public void setPhysicsWarehouseName(String physicsWarehouseName) {
        this.physicsWarehouseName = physicsWarehouseName;
    }

    public String getPhysicsWarehouseName(){
        return this.physicsWarehouseName;
    }

    public void setLogicWarehouseCode(String logicWarehouseCode) {
        this.logicWarehouseCode = logicWarehouseCode;
    }

    public String getLogicWarehouseCode(){
        return this.logicWarehouseCode;
    }

    public void setLogicWarehouseName(String logicWarehouseName) {
        this.logicWarehouseName = logicWarehouseName;
    }

    public String getLogicWarehouseName(){
        return this.logicWarehouseName;
    }

    public void setOpLongCode(String opLongCode) {
        this.opLongCode = opLongCode;
    }

    public String getOpLongCode(){
        return this.opLongCode;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemName(){
        return this.itemName;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public String getBatch(){
        return this.batch;
    }

    /**
     * Quantities use Integer wrappers, so an unset value stays null rather than 0, and unboxing it
     * for arithmetic throws a NullPointerException.
     */
    public void setInventoryNum(Integer inventoryNum) {
        this.inventoryNum = inventoryNum;
    }

    public Integer getInventoryNum(){
        return this.inventoryNum;
    }

    /**
     * Nothing here ties bigRatio, zhTrayNum or support to inventoryNum, so whoever fills the
     * record must keep them consistent.
     */
    public void setBigRatio(Integer bigRatio) {
        this.bigRatio = bigRatio;
    }

    public Integer getBigRatio(){
        return this.bigRatio;
    }

    public void setZhTrayNum(Integer zhTrayNum) {
        this.zhTrayNum = zhTrayNum;
    }

    public Integer getZhTrayNum(){
        return this.zhTrayNum;
    }

    public void setSupport(Integer support) {
        this.support = support;
    }

    public Integer getSupport(){
        return this.support;
    }

    /**
     * Stores the Date reference as given, so later changes the caller makes to that same Date
     * object also change this record.
     */
    public void setInDeliveryTime(Date inDeliveryTime) {
        this.inDeliveryTime = inDeliveryTime;
    }

    /**
     * Returns the stored Date object itself, so modifying the result alters the record's receipt
     * time.
     */
    public Date getInDeliveryTime(){
        return this.inDeliveryTime;
    }

    /**
     * The owner id is a Long wrapper and may be null when no owner has been set.
     */
    public void setBelongOrgId(Long belongOrgId) {
        this.belongOrgId = belongOrgId;
    }

    public Long getBelongOrgId(){
        return this.belongOrgId;
    }

    public void setBelongOrgName(String belongOrgName) {
        this.belongOrgName = belongOrgName;
    }

    public String getBelongOrgName(){
        return this.belongOrgName;
    }

    /**
     * Volume is a BigDecimal, which keeps exact decimal values. BigDecimal.equals also compares
     * scale, so 1.0 and 1.00 are unequal; compareTo treats them as equal.
     */
    public BigDecimal getVolume() {
        return volume;
    }

    public void setVolume(BigDecimal volume) {
        this.volume = volume;
    }

}
