/*
 * Holds one row of cs_logic_inventory_total: the summed logical stock for one warehouse and
 * material pair. Each stock state has its own BigDecimal bucket: balance, preempted, allocated,
 * activity allocated, in transit, transfer, pending in, pending return, completed, available and
 * locked. The @Table and @Column annotations map each field to its column. Within this class no
 * bucket is derived from another, and every value is read and written exactly as the caller
 * supplies it. Instances come from newInstance or the default constructor and are then filled
 * through the setters.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 库存中心 逻辑库存汇总
 */
@Table(name = "cs_logic_inventory_total")
public class CsLogicInventoryTotalEo extends CubeBaseEo {
    public static final String TABLE_NAME = "cs_logic_inventory_total";

    /**
	 * 仓库Id
	 */
    @Column(name="warehouse_id")
	private Long warehouseId;

    /**
     * 仓库编号
     */
    @Column(name = "warehouse_code")
    private String warehouseCode;

    /**
     * 仓库名称
     */
    @Column(name = "warehouse_name")
    private String warehouseName;

    /**
     * 物料编码
     */
    @Column(name = "sku_code")
    private String skuCode;

    /**
     * 物料名称
     */
    @Column(name = "sku_name")
    private String skuName;

    // 现结余字段
    /**
     * 结余量
     */
    @Column(name="balance")
    private BigDecimal balance;

    /**
     * 预占
     */
    @Column(name = "preempt")
    private BigDecimal preempt;

    /**
     * 分配
     */
    @Column(name = "allocate")
    private BigDecimal allocate;

	/**
	 *  活动分配
	 */
    @Column(name = "activity_allocate")
	private BigDecimal activityAllocate;
	
    /**
     * 在途
     */
    @Column(name = "intransit")
    private BigDecimal intransit;

    /**
     * 调拨在途
     */
    @Column(name = "transfer")
    private BigDecimal transfer;

    /**
     * 待入
     */
    @Column(name = "future_in")
    private BigDecimal futureIn;

    /**
     * 待退
     */
    @Column(name = "future_retreat")
    private BigDecimal futureRetreat;

    /**
     * 完结
     */
    @Column(name = "completed")
    private BigDecimal completed;

    /**
     * 可用量
     */
    @Column(name = "available")
    private BigDecimal available;

    /**
     * 锁货
     */
    @Column(name = "lock_inventory")
    private BigDecimal lockInventory;

	/**
	 * 备注
	 */
	@Column(name = "remark")
	private String remark;
	
	/**
	 * 数据版本锁
	 */
	@Column(name = "version")
	private Integer version;

    /**
     * 是否验证负数
     */
    private Integer negativeValidate;

	/**
	 * Returns a fresh, empty instance with no sharing or caching. Every quantity field starts as
	 * null rather than zero, so calling add on a bucket that was never set throws a
	 * NullPointerException; set a starting value first.
	 */
	public static CsLogicInventoryTotalEo newInstance() {
		return new CsLogicInventoryTotalEo();
	}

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
     * Returns the stored balance unchanged, possibly null. It is not recomputed from the other
     * buckets, and nothing here keeps available in step when preempt or allocate change.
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

    public BigDecimal getFutureIn() {
        return this.futureIn;
    }

    public BigDecimal getFutureRetreat() {
        return this.futureRetreat;
    }

    public BigDecimal getCompleted() {
        return this.completed;
    }

    /**
     * available is stored on its own. With balance 100 and preempt 30, this still returns whatever
     * setAvailable last stored, not 70, because the class does no subtraction.
     */
    public BigDecimal getAvailable() {
        return this.available;
    }

    public BigDecimal getLockInventory() {
        return this.lockInventory;
    }

    public String getRemark() {
        return this.remark;
    }

    /**
     * Returns the version number as stored. Nothing in this class increments or compares it, so
     * any version check on update happens outside this type.
     */
    public Integer getVersion() {
        return this.version;
    }

    public Integer getNegativeValidate() {
        return this.negativeValidate;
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

    public void setFutureIn(final BigDecimal futureIn) {
        this.futureIn = futureIn;
    }

    public void setFutureRetreat(final BigDecimal futureRetreat) {
        this.futureRetreat = futureRetreat;
    }

    public void setCompleted(final BigDecimal completed) {
        this.completed = completed;
    }

    public void setAvailable(final BigDecimal available) {
        this.available = available;
    }

    public void setLockInventory(final BigDecimal lockInventory) {
        this.lockInventory = lockInventory;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setVersion(final Integer version) {
        this.version = version;
    }

    public void setNegativeValidate(final Integer negativeValidate) {
        this.negativeValidate = negativeValidate;
    }
}
