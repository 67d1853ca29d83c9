/*
 * Holds one comparison row between a logic warehouse and its transfer-intermediate warehouse for a
 * single cargo. It carries the identifiers and names of both warehouses and of the cargo, plus
 * five BigDecimal quantities labelled as the logic warehouse's comparison results: balance,
 * available, preempted, locked and in-transit stock. The class only keeps what the setters put in
 * and the getters return; it computes and checks nothing. It implements Serializable but has no
 * equals or hashCode of its own, so instances compare by identity.
 */
package com.brasanor.tcbj.api.dto.response;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * @description: 调拨中间与非调拨中间仓库数量对比Dto
 */
public class MonitorIntransitInventoryOverchargeRespDto implements Serializable {

    /** 逻辑仓库ID */
    private Long logicWarehouseId;

    /** 逻辑仓库编码 */
    private String logicWarehouseCode;

    /** 逻辑仓库名称 */
    private String logicWarehouseName;

    /** 调拨中间仓库ID */
    private Long intransitWarehouseId;

    /** 调拨中间仓库编码 */
    private String intransitWarehouseCode;

    /** 调拨中间仓库名称 */
    private String intransitWarehouseName;

    /** 产品编码 */
    private String cargoCode;

    /** 产品名称 */
    private String cargoName;

    /** 逻辑仓库对比结果：结存 */
    private BigDecimal balance;

    /** 逻辑仓库对比结果：可用 */
    private BigDecimal available;

    /** 逻辑仓库对比结果：预占 */
    private BigDecimal preempt;

    /** 逻辑仓库对比结果：锁定 */
    private BigDecimal lockInventory;

    /** 逻辑仓库对比结果：在途 */
    private BigDecimal intransit;

    /**
     * Each warehouse's id, code and name are set independently, and nothing keeps them consistent
     * with one another.
     */
    public Long getLogicWarehouseId() {
        return this.logicWarehouseId;
    }

    public String getLogicWarehouseCode() {
        return this.logicWarehouseCode;
    }

    public String getLogicWarehouseName() {
        return this.logicWarehouseName;
    }

    public Long getIntransitWarehouseId() {
        return this.intransitWarehouseId;
    }

    public String getIntransitWarehouseCode() {
        return this.intransitWarehouseCode;
    }

    public String getIntransitWarehouseName() {
        return this.intransitWarehouseName;
    }

    public String getCargoCode() {
        return this.cargoCode;
    }

    public String getCargoName() {
        return this.cargoName;
    }

    /**
     * Each of the five quantity getters returns null until its setter is called. When comparing
     * the returned values, note that BigDecimal.equals also compares scale, so 1.0 and 1.00
     * differ, while compareTo treats them as equal.
     */
    public BigDecimal getBalance() {
        return this.balance;
    }

    public BigDecimal getAvailable() {
        return this.available;
    }

    public BigDecimal getPreempt() {
        return this.preempt;
    }

    public BigDecimal getLockInventory() {
        return this.lockInventory;
    }

    public BigDecimal getIntransit() {
        return this.intransit;
    }

    public void setLogicWarehouseId(final Long logicWarehouseId) {
        this.logicWarehouseId = logicWarehouseId;
    }

    public void setLogicWarehouseCode(final String logicWarehouseCode) {
        this.logicWarehouseCode = logicWarehouseCode;
    }

    public void setLogicWarehouseName(final String logicWarehouseName) {
        this.logicWarehouseName = logicWarehouseName;
    }

    public void setIntransitWarehouseId(final Long intransitWarehouseId) {
        this.intransitWarehouseId = intransitWarehouseId;
    }

    public void setIntransitWarehouseCode(final String intransitWarehouseCode) {
        this.intransitWarehouseCode = intransitWarehouseCode;
    }

    public void setIntransitWarehouseName(final String intransitWarehouseName) {
        this.intransitWarehouseName = intransitWarehouseName;
    }

    public void setCargoCode(final String cargoCode) {
        this.cargoCode = cargoCode;
    }

    public void setCargoName(final String cargoName) {
        this.cargoName = cargoName;
    }

    /**
     * Stores the reference it is given. BigDecimal is immutable, so sharing it with the caller
     * cannot change this row later.
     */
    public void setBalance(final BigDecimal balance) {
        this.balance = balance;
    }

    public void setAvailable(final BigDecimal available) {
        this.available = available;
    }

    public void setPreempt(final BigDecimal preempt) {
        this.preempt = preempt;
    }

    public void setLockInventory(final BigDecimal lockInventory) {
        this.lockInventory = lockInventory;
    }

    public void setIntransit(final BigDecimal intransit) {
        this.intransit = intransit;
    }
}
