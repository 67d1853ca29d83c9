/*
 * Maps one row of the rp_logic_inventory_snap table to a mutable Java object through the
 * javax.persistence @Table and @Column annotations. Each column sits in a private field with a
 * plain getter and setter. The row combines warehouse and cargo identity, a statistical time,
 * BigDecimal inventory quantities, Long inbound and outbound movement counts, and several
 * comparison balances. No method computes or checks anything: each setter stores its argument as
 * given, null included, and each getter returns the stored reference, so any relation between the
 * figures must be kept by whoever fills the object. The class declares no equals, hashCode or
 * toString, so those come from CubeBaseEo or Object.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * @Description:   逻辑库存相关快照
 *
 */
@Table(name="rp_logic_inventory_snap")
public class LogicInventorySnapEo extends CubeBaseEo {


    /**
     * Warehouse id, code and name are stored as three independent columns, and nothing in this
     * class keeps them consistent with each other.
     */
    @Column(name = "warehouse_id")
    private Long warehouseId;

    @Column(name = "warehouse_code")
    private String warehouseCode;


    @Column(name = "warehouse_name")
    private String warehouseName;

    /**
     * Held as a mutable java.util.Date, so the instance given to the setter and the one returned
     * by the getter are the same object the entity keeps.
     */
    @Column(name = "statistical_time")
    private Date statisticalTime;

    @Column(name = "cargo_id")
    private Long cargoId;

    @Column(name = "long_code")
    private String longCode;

    @Column(name = "cargo_name")
    private String cargoName;

    /**
     * Batch and batch type are free strings with no check on their values here.
     */
    @Column(name = "batch")
    private String batch;

    @Column(name = "batch_type")
    private String batchType;

    /**
     * The quantity columns from balance through lockInventory use BigDecimal, so they can hold
     * fractional amounts and can be null when never set; callers doing arithmetic must handle null
     * first.
     */
    @Column(name = "balance")
    private java.math.BigDecimal balance;

    @Column(name = "preempt")
    private java.math.BigDecimal preempt;

    @Column(name = "allocate")
    private java.math.BigDecimal allocate;

    @Column(name = "activity_allocate")
    private java.math.BigDecimal activityAllocate;

    @Column(name = "intransit")
    private java.math.BigDecimal intransit;

    @Column(name = "transfer")
    private java.math.BigDecimal transfer;

    @Column(name = "completed")
    private java.math.BigDecimal completed;

    @Column(name = "future_in")
    private java.math.BigDecimal futureIn;

    @Column(name = "future_retreat")
    private java.math.BigDecimal futureRetreat;

    /**
     * Available is stored, not derived: with balance 100 and preempt 20 set, available stays null
     * until setAvailable is called, whatever the other figures say.
     */
    @Column(name = "available")
    private java.math.BigDecimal available;

    @Column(name = "lock_inventory")
    private java.math.BigDecimal lockInventory;

    /**
     * Board, tray and big-box counts use different wrapper types (Integer, Long, Integer), so code
     * moving values between them must convert explicitly.
     */
    @Column(name = "board_num")
    private Integer boardNum;

    @Column(name = "tray_num")
    private Long trayNum;

    @Column(name = "big_box")
    private Integer bigBox;

    @Column(name = "remark")
    private String remark;

    /**
     * The physical warehouse code and name are columns separate from warehouseCode and
     * warehouseName, and the two pairs are filled independently.
     */
    @Column(name = "physics_warehouse_code")
    private String physicsWarehouseCode;

    @Column(name = "physics_warehouse_name")
    private String physicsWarehouseName;

    @Column(name = "organization_code")
    private String organizationCode;

    @Column(name = "organization_name")
    private String organizationName;


    /**
     * The inbound and outbound movement columns are whole-number Longs, unlike the BigDecimal
     * quantities, so comparing them with balance needs a conversion such as BigDecimal.valueOf.
     */
    @Column(name = "purchase_in")
    private java.lang.Long purchaseIn;

    @Column(name = "production_in")
    private java.lang.Long productionIn;

    @Column(name = "outsource_in")
    private java.lang.Long outsourceIn;

    @Column(name = "transfer_in")
    private java.lang.Long transferIn;

    @Column(name = "sale_refund_in")
    private java.lang.Long saleRefundIn;

    @Column(name = "purchase_out")
    private java.lang.Long purchaseOut;

    @Column(name = "production_out")
    private java.lang.Long productionOut;

    @Column(name = "outsource_out")
    private java.lang.Long outsourceOut;

    @Column(name = "transfer_out")
    private java.lang.Long transferOut;

    @Column(name = "sale_out")
    private java.lang.Long saleOut;

    @Column(name = "other_out")
    private java.lang.Long otherOut;

    /**
     * The field is named adjustIn but maps to the column adjust_num, so SQL and column-based
     * queries must use adjust_num while Java code uses adjustIn.
     */
    @Column(name = "adjust_num")
    private java.lang.Long adjustIn;

    @Column(name = "other_in")
    private java.lang.Long otherIn;

    @Column(name = "warehouse_type")
    private String warehouseType;

    @Column(name = "warehouse_quality")
    private String warehouseQuality;

    /**
     * Snap, WMS and diff balances are each stored as set: with snapBalance 50 and wmsBalance 48,
     * diffBalance is not made 2 by this class and keeps whatever value was last assigned.
     */
    @Column(name = "snap_balance")
    private BigDecimal snapBalance;

    @Column(name = "wms_balance")
    private BigDecimal wmsBalance;

    @Column(name = "diff_balance")
    private BigDecimal diffBalance;

    /**
     * Declared as BigDecimal like the quantity columns, so it takes numeric values, not a Date.
     */
    @Column(name = "date_start")
    private BigDecimal dateStart;

    /**
     * The day total balance is a BigDecimal while the day total board count is an Integer.
     */
    @Column(name = "day_total_balance")
    private BigDecimal dayTotalBalance;

    @Column(name = "day_total_board")
    private Integer dayTotalBoard;

    public Long getWarehouseId() {
        return this.warehouseId;
    }

    public String getWarehouseCode() {
        return this.warehouseCode;
    }

    public String getWarehouseName() {
        return this.warehouseName;
    }

    /**
     * Returns the stored Date itself, so changing the returned object changes this entity's
     * statistical time too.
     */
    public Date getStatisticalTime() {
        return this.statisticalTime;
    }

    public Long getCargoId() {
        return this.cargoId;
    }

    public String getLongCode() {
        return this.longCode;
    }

    public String getCargoName() {
        return this.cargoName;
    }

    public String getBatch() {
        return this.batch;
    }

    public String getBatchType() {
        return this.batchType;
    }

    /**
     * Returns the stored balance, which may be null if the column was empty or the setter was
     * never called.
     */
    public java.math.BigDecimal getBalance() {
        return this.balance;
    }

    public java.math.BigDecimal getPreempt() {
        return this.preempt;
    }

    public java.math.BigDecimal getAllocate() {
        return this.allocate;
    }

    public java.math.BigDecimal getActivityAllocate() {
        return this.activityAllocate;
    }

    public java.math.BigDecimal getIntransit() {
        return this.intransit;
    }

    public java.math.BigDecimal getTransfer() {
        return this.transfer;
    }

    public java.math.BigDecimal getCompleted() {
        return this.completed;
    }

    public java.math.BigDecimal getFutureIn() {
        return this.futureIn;
    }

    public java.math.BigDecimal getFutureRetreat() {
        return this.futureRetreat;
    }

    /**
     * Returns the stored available figure as last set, without recomputing it from balance or the
     * other quantities.
     */
    public java.math.BigDecimal getAvailable() {
        return this.available;
    }

    public java.math.BigDecimal getLockInventory() {
        return this.lockInventory;
    }

    public Integer getBoardNum() {
        return this.boardNum;
    }

    public Long getTrayNum() {
        return this.trayNum;
    }

    public Integer getBigBox() {
        return this.bigBox;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getPhysicsWarehouseCode() {
        return this.physicsWarehouseCode;
    }

    public String getPhysicsWarehouseName() {
        return this.physicsWarehouseName;
    }

    public String getOrganizationCode() {
        return this.organizationCode;
    }

    public String getOrganizationName() {
        return this.organizationName;
    }

    public java.lang.Long getPurchaseIn() {
        return this.purchaseIn;
    }

    public java.lang.Long getProductionIn() {
        return this.productionIn;
    }

    public java.lang.Long getOutsourceIn() {
        return this.outsourceIn;
    }

    public java.lang.Long getTransferIn() {
        return this.transferIn;
    }

    public java.lang.Long getSaleRefundIn() {
        return this.saleRefundIn;
    }

    public java.lang.Long getPurchaseOut() {
        return this.purchaseOut;
    }

    public java.lang.Long getProductionOut() {
        return this.productionOut;
    }

    public java.lang.Long getOutsourceOut() {
        return this.outsourceOut;
    }

    public java.lang.Long getTransferOut() {
        return this.transferOut;
    }

    public java.lang.Long getSaleOut() {
        return this.saleOut;
    }

    public java.lang.Long getOtherOut() {
        return this.otherOut;
    }

    /**
     * Returns the value held for the adjust_num column.
     */
    public java.lang.Long getAdjustIn() {
        return this.adjustIn;
    }

    public java.lang.Long getOtherIn() {
        return this.otherIn;
    }

    public String getWarehouseType() {
        return this.warehouseType;
    }

    public String getWarehouseQuality() {
        return this.warehouseQuality;
    }

    public BigDecimal getSnapBalance() {
        return this.snapBalance;
    }

    public BigDecimal getWmsBalance() {
        return this.wmsBalance;
    }

    public BigDecimal getDiffBalance() {
        return this.diffBalance;
    }

    public BigDecimal getDateStart() {
        return this.dateStart;
    }

    public BigDecimal getDayTotalBalance() {
        return this.dayTotalBalance;
    }

    public Integer getDayTotalBoard() {
        return this.dayTotalBoard;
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

    /**
     * Keeps the caller's Date reference, so later changes to that object show through this entity.
     */
    public void setStatisticalTime(final Date statisticalTime) {
        this.statisticalTime = statisticalTime;
    }

    public void setCargoId(final Long cargoId) {
        this.cargoId = cargoId;
    }

    public void setLongCode(final String longCode) {
        this.longCode = longCode;
    }

    public void setCargoName(final String cargoName) {
        this.cargoName = cargoName;
    }

    public void setBatch(final String batch) {
        this.batch = batch;
    }

    public void setBatchType(final String batchType) {
        this.batchType = batchType;
    }

    /**
     * Stores the balance as given; BigDecimal is immutable, so sharing the reference cannot change
     * the value.
     */
    public void setBalance(final java.math.BigDecimal balance) {
        this.balance = balance;
    }

    public void setPreempt(final java.math.BigDecimal preempt) {
        this.preempt = preempt;
    }

    public void setAllocate(final java.math.BigDecimal allocate) {
        this.allocate = allocate;
    }

    public void setActivityAllocate(final java.math.BigDecimal activityAllocate) {
        this.activityAllocate = activityAllocate;
    }

    public void setIntransit(final java.math.BigDecimal intransit) {
        this.intransit = intransit;
    }

    public void setTransfer(final java.math.BigDecimal transfer) {
        this.transfer = transfer;
    }

    public void setCompleted(final java.math.BigDecimal completed) {
        this.completed = completed;
    }

    public void setFutureIn(final java.math.BigDecimal futureIn) {
        this.futureIn = futureIn;
    }

    public void setFutureRetreat(final java.math.BigDecimal futureRetreat) {
        this.futureRetreat = futureRetreat;
    }

    /**
     * Sets available on its own; the other quantity fields are not adjusted to match.
     */
    public void setAvailable(final java.math.BigDecimal available) {
        this.available = available;
    }

    public void setLockInventory(final java.math.BigDecimal lockInventory) {
        this.lockInventory = lockInventory;
    }

    public void setBoardNum(final Integer boardNum) {
        this.boardNum = boardNum;
    }

    public void setTrayNum(final Long trayNum) {
        this.trayNum = trayNum;
    }

    public void setBigBox(final Integer bigBox) {
        this.bigBox = bigBox;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setPhysicsWarehouseCode(final String physicsWarehouseCode) {
        this.physicsWarehouseCode = physicsWarehouseCode;
    }

    public void setPhysicsWarehouseName(final String physicsWarehouseName) {
        this.physicsWarehouseName = physicsWarehouseName;
    }

    public void setOrganizationCode(final String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public void setOrganizationName(final String organizationName) {
        this.organizationName = organizationName;
    }

    public void setPurchaseIn(final java.lang.Long purchaseIn) {
        this.purchaseIn = purchaseIn;
    }

    public void setProductionIn(final java.lang.Long productionIn) {
        this.productionIn = productionIn;
    }

    public void setOutsourceIn(final java.lang.Long outsourceIn) {
        this.outsourceIn = outsourceIn;
    }

    public void setTransferIn(final java.lang.Long transferIn) {
        this.transferIn = transferIn;
    }

    public void setSaleRefundIn(final java.lang.Long saleRefundIn) {
        this.saleRefundIn = saleRefundIn;
    }

    public void setPurchaseOut(final java.lang.Long purchaseOut) {
        this.purchaseOut = purchaseOut;
    }

    public void setProductionOut(final java.lang.Long productionOut) {
        this.productionOut = productionOut;
    }

    public void setOutsourceOut(final java.lang.Long outsourceOut) {
        this.outsourceOut = outsourceOut;
    }

    public void setTransferOut(final java.lang.Long transferOut) {
        this.transferOut = transferOut;
    }

    public void setSaleOut(final java.lang.Long saleOut) {
        this.saleOut = saleOut;
    }

    public void setOtherOut(final java.lang.Long otherOut) {
        this.otherOut = otherOut;
    }

    /**
     * Writes the value persisted to the adjust_num column.
     */
    public void setAdjustIn(final java.lang.Long adjustIn) {
        this.adjustIn = adjustIn;
    }

    public void setOtherIn(final java.lang.Long otherIn) {
        this.otherIn = otherIn;
    }

    public void setWarehouseType(final String warehouseType) {
        this.warehouseType = warehouseType;
    }

    public void setWarehouseQuality(final String warehouseQuality) {
        this.warehouseQuality = warehouseQuality;
    }

    public void setSnapBalance(final BigDecimal snapBalance) {
        this.snapBalance = snapBalance;
    }

    public void setWmsBalance(final BigDecimal wmsBalance) {
        this.wmsBalance = wmsBalance;
    }

    /**
     * Stores the difference as given, with no check against snapBalance and wmsBalance.
     */
    public void setDiffBalance(final BigDecimal diffBalance) {
        this.diffBalance = diffBalance;
    }

    /**
     * Takes a BigDecimal, matching the numeric type of the date_start field.
     */
    public void setDateStart(final BigDecimal dateStart) {
        this.dateStart = dateStart;
    }

    public void setDayTotalBalance(final BigDecimal dayTotalBalance) {
        this.dayTotalBalance = dayTotalBalance;
    }

    /**
     * Stores the board total as given; null is accepted.
     */
    public void setDayTotalBoard(final Integer dayTotalBoard) {
        this.dayTotalBoard = dayTotalBoard;
    }
}
