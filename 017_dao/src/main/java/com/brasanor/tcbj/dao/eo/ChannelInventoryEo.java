/*
 * Holds one row of the sh_channel_inventory table as a Java object: which warehouse and SKU it is
 * for, a set of decimal stock quantities, a remark, and production and expiry dates. Each field is
 * bound to its column by @Column on top of the columns inherited from CubeBaseEo. Every getter and
 * setter reads or writes its field directly, with no checks, conversions or defaults.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 渠道库存表实体
 * @description: 对应表 sh_channel_inventory
 */
@Table(name = "sh_channel_inventory")
public class ChannelInventoryEo extends CubeBaseEo {

    /** 仓库ID */
    @Column(name = "warehouse_id")
    private Long warehouseId;

    /** 仓库编码 */
    @Column(name = "warehouse_code")
    private String warehouseCode;

    /** 仓库名称 */
    @Column(name = "warehouse_name")
    private String warehouseName;

    /** SKU编码 */
    @Column(name = "sku_code")
    private String skuCode;

    /** SKU名称 */
    @Column(name = "sku_name")
    private String skuName;

    /** 余额 */
    @Column(name = "balance")
    private BigDecimal balance;

    /** 预占量 */
    @Column(name = "preempt")
    private BigDecimal preempt;

    /** 占用量 */
    @Column(name = "allocate")
    private BigDecimal allocate;

    /** 活动占用量 */
    @Column(name = "activity_allocate")
    private BigDecimal activityAllocate;

    /** 在途量 */
    @Column(name = "intransit")
    private BigDecimal intransit;

    /** 调拨量 */
    @Column(name = "transfer")
    private BigDecimal transfer;

    /** 完成量 */
    @Column(name = "completed")
    private BigDecimal completed;

    /** 可用库存 */
    @Column(name = "available")
    private BigDecimal available;

    /** 备注 */
    @Column(name = "remark")
    private String remark;

    /** 失效日期 */
    @Column(name = "expire_time")
    private Date expireTime;

    /** 生产日期 */
    @Column(name = "produce_time")
    private Date produceTime;


    /**
     * Returns null until a value has been set or loaded, because the field is a boxed Long and
     * nothing gives it a default.
     */
    public Long getWarehouseId() {
        return this.warehouseId;
    }

    public String getWarehouseCode() {
        return this.warehouseCode;
    }

    public String getWarehouseName() {
        return this.warehouseName;
    }

    public String getSkuCode() {
        return this.skuCode;
    }

    public String getSkuName() {
        return this.skuName;
    }

    /**
     * The quantity getters hand back the stored BigDecimal as it is, and that value may be null.
     * Callers that add or compare quantities must handle null themselves.
     */
    public BigDecimal getBalance() {
        return this.balance;
    }

    public BigDecimal getPreempt() {
        return this.preempt;
    }

    public BigDecimal getAllocate() {
        return this.allocate;
    }

    public BigDecimal getActivityAllocate() {
        return this.activityAllocate;
    }

    public BigDecimal getIntransit() {
        return this.intransit;
    }

    public BigDecimal getTransfer() {
        return this.transfer;
    }

    public BigDecimal getCompleted() {
        return this.completed;
    }

    /**
     * Returns the stored available column. Nothing in this class works it out from balance,
     * preempt, allocate or the other quantities.
     */
    public BigDecimal getAvailable() {
        return this.available;
    }

    public String getRemark() {
        return this.remark;
    }

    /**
     * Returns the same Date object the entity holds, so changing that object also changes this
     * entity's expiry date.
     */
    public Date getExpireTime() {
        return this.expireTime;
    }

    /**
     * Like getExpireTime, this returns the held Date object itself rather than a copy.
     */
    public Date getProduceTime() {
        return this.produceTime;
    }

    public void setWarehouseId(final Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public void setWarehouseCode(final String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public void setWarehouseName(final String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public void setSkuCode(final String skuCode) {
        this.skuCode = skuCode;
    }

    public void setSkuName(final String skuName) {
        this.skuName = skuName;
    }

    /**
     * Keeps the given reference, which may be null. Scale and sign are stored as passed, with no
     * rounding or range check.
     */
    public void setBalance(final BigDecimal balance) {
        this.balance = balance;
    }

    public void setPreempt(final BigDecimal preempt) {
        this.preempt = preempt;
    }

    public void setAllocate(final BigDecimal allocate) {
        this.allocate = allocate;
    }

    public void setActivityAllocate(final BigDecimal activityAllocate) {
        this.activityAllocate = activityAllocate;
    }

    public void setIntransit(final BigDecimal intransit) {
        this.intransit = intransit;
    }

    public void setTransfer(final BigDecimal transfer) {
        this.transfer = transfer;
    }

    public void setCompleted(final BigDecimal completed) {
        this.completed = completed;
    }

    /**
     * Setting available does not update or check any other quantity field, so they can disagree.
     */
    public void setAvailable(final BigDecimal available) {
        this.available = available;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    /**
     * Stores the caller's Date object itself, so later changes the caller makes to that object
     * show up here.
     */
    public void setExpireTime(final Date expireTime) {
        this.expireTime = expireTime;
    }

    /**
     * Nothing here checks that the production date comes before the expiry date.
     */
    public void setProduceTime(final Date produceTime) {
        this.produceTime = produceTime;
    }
}
