/*
 * Holds one stock-detail row for an accounting month: physical and logical warehouse, item long
 * code and name, batch, volume, stock and carton counts, inbound time, and the owning
 * organizations. It extends CubeBaseEo, and JPA @Column names map its fields to table columns.
 * Values go in through the setters and come out of the getters with no conversion or checks.
 * Counts and ids are boxed types, so any of them may be null, and callers that unbox to int or
 * long must check for null first.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;

/**
 * 库存明细表
 */
public class StorageLogicInventoryRespDto extends CubeBaseEo {
    /**
     * 核算月份
     */
    @Column(name = "record_month")
    private Date recordMonth;

    /**
     * 实体仓编码
     */
    @Column(name = "physics_warehouse_code")
    private String physicsWarehouseCode;

    /**
     * 实体仓名称
     */
    @Column(name = "physics_warehouse_name")
    private String physicsWarehouseName;

    /**
     * 逻辑仓编码
     */
    @Column(name = "logic_warehouse_code")
    private String logicWarehouseCode;

    /**
     * 逻辑仓名称
     */
    @Column(name = "logic_warehouse_name")
    private String logicWarehouseName;

    /**
     * 长编码
     */
    @Column(name = "op_long_code")
    private String opLongCode;

    /**
     * 商品名称
     */
    @Column(name = "item_name")
    private String itemName;

    /**
     * 批次号
     */
    @Column(name = "batch")
    private String batch;

    /**
     * 体积
     */
    @Column(name = "volume")
    private BigDecimal volume;

    /**
     * 库存数
     */
    @Column(name = "inventory_num")
    private Integer inventoryNum;

    /**
     * 入库单数量
     */
    private Integer quantity;

    /**
     * 大箱比例
     */
    @Column(name = "big_ratio")
    private Integer bigRatio;

    /**
     * 自合箱板数
     */
    @Column(name = "zh_tray_num")
    private Integer zhTrayNum;

    /**
     * 小计
     */
    @Column(name = "support")
    private Integer support;

    /**
     * 入库时间
     */
    @Column(name = "in_delivery_time")
    private Date inDeliveryTime;

    /**
     * 货品归属组织Id
     */
    @Column(name = "belong_org_id")
    private Long belongOrgId;
    /**
     * 货品归属组织
     */
    @Column(name = "belong_org_name")
    private String belongOrgName;

    /**
     * 是否需要分摊(0:不需要 1:需要)
     */
    @Column(name = "is_apportion")
    private Integer isApportion;

    /**
     * 入库单所属组织Id
     */
    @Column(name = "org_id")
    private Long orgId;

    /**
     * recordMonth is a full Date even though it names a month; nothing here truncates it to the
     * first day, so the caller decides which instant stands for the month.
     */
    public void setRecordMonth(Date recordMonth) {
        this.recordMonth = recordMonth;
    }

    public Date getRecordMonth() {
        return this.recordMonth;
    }

    public void setPhysicsWarehouseCode(String physicsWarehouseCode) {
        this.physicsWarehouseCode = physicsWarehouseCode;
    }

    public String getPhysicsWarehouseCode() {
        return this.physicsWarehouseCode;
    }

    public void setPhysicsWarehouseName(String physicsWarehouseName) {
        this.physicsWarehouseName = physicsWarehouseName;
    }

    public String getPhysicsWarehouseName() {
        return this.physicsWarehouseName;
    }

    public void setLogicWarehouseCode(String logicWarehouseCode) {
        this.logicWarehouseCode = logicWarehouseCode;
    }

    public String getLogicWarehouseCode() {
        return this.logicWarehouseCode;
    }

    public void setLogicWarehouseName(String logicWarehouseName) {
        this.logicWarehouseName = logicWarehouseName;
    }

    public String getLogicWarehouseName() {
        return this.logicWarehouseName;
    }

    public void setOpLongCode(String opLongCode) {
        this.opLongCode = opLongCode;
    }

    public String getOpLongCode() {
        return this.opLongCode;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemName() {
        return this.itemName;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public String getBatch() {
        return this.batch;
    }

    /**
     * Volume is a BigDecimal whose scale comes from the caller. BigDecimal.equals treats 1.0 and
     * 1.00 as different, so compareTo is the right test when scales may differ.
     */
    public BigDecimal getVolume() {
        return this.volume;
    }

    public void setVolume(BigDecimal volume) {
        this.volume = volume;
    }

    /**
     * Null and 0 are distinct here, so a missing stock count is not the same as an empty stock.
     */
    public void setInventoryNum(Integer inventoryNum) {
        this.inventoryNum = inventoryNum;
    }

    public Integer getInventoryNum() {
        return this.inventoryNum;
    }

    public void setBigRatio(Integer bigRatio) {
        this.bigRatio = bigRatio;
    }

    public Integer getBigRatio() {
        return this.bigRatio;
    }

    public void setZhTrayNum(Integer zhTrayNum) {
        this.zhTrayNum = zhTrayNum;
    }

    public Integer getZhTrayNum() {
        return this.zhTrayNum;
    }

    public void setSupport(Integer support) {
        this.support = support;
    }

    public Integer getSupport() {
        return this.support;
    }

    public void setInDeliveryTime(Date inDeliveryTime) {
        this.inDeliveryTime = inDeliveryTime;
    }

    public Date getInDeliveryTime() {
        return this.inDeliveryTime;
    }

    public void setBelongOrgId(Long belongOrgId) {
        this.belongOrgId = belongOrgId;
    }

    public Long getBelongOrgId() {
        return this.belongOrgId;
    }

    public void setBelongOrgName(String belongOrgName) {
        this.belongOrgName = belongOrgName;
    }

    public String getBelongOrgName() {
        return this.belongOrgName;
    }

    /**
     * Per the field documentation, 0 means no apportionment is needed and 1 means it is. Other
     * values and null pass through unchecked, and unboxing a null result to int throws
     * NullPointerException.
     */
    public Integer getIsApportion() {
        return isApportion;
    }

    public void setIsApportion(Integer isApportion) {
        this.isApportion = isApportion;
    }

    /**
     * orgId is the organization of the inbound document and is separate from belongOrgId, the
     * organization the goods belong to; the two are set independently, and nothing keeps them in
     * step.
     */
    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Long getOrgId() {
        return this.orgId;
    }
}
