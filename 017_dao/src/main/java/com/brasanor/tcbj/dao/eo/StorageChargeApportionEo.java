/*
 * Maps one row of table cs_storage_charge_apportion to a Java object through JPA @Table and
 * @Column annotations. The row holds warehouse, item, batch, quantity, volume and organisation
 * values, plus Integer and String flags about apportioning and verification. The class has no
 * logic or validation: each field is read and written only through its getter/setter pair, and
 * every field declared here is a wrapper or reference type, so any of them may be null. The
 * no-argument constructor leaves all these fields null. The eighteen-argument constructor fills
 * the descriptive and quantity fields but leaves isApportion, apportionStatus, apportionAlready,
 * remainAlready and isVerify unset.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "cs_storage_charge_apportion")
public class StorageChargeApportionEo extends CubeBaseEo {

	// 开始记录月
	@Column(name = "start_record_month")
	private Date startRecordMonth;

	// 结束记录月
	@Column(name = "end_record_month")
	private Date endRecordMonth;

  // 物理仓编码
  @Column(name = "physics_warehouse_code")
	private String physicsWarehouseCode;

  // 物理仓名称
  @Column(name = "physics_warehouse_name")
	private String physicsWarehouseName;

  // 逻辑仓编码
  @Column(name = "logic_warehouse_code")
	private String logicWarehouseCode;

  // 逻辑仓名称
  @Column(name = "logic_warehouse_name")
	private String logicWarehouseName;

  // 货号
  @Column(name = "op_long_code")
	private String opLongCode;

  // 产品名称
  @Column(name = "item_name")
	private String itemName;

  // 生产批号
  @Column(name = "batch")
	private String batch;

  // 存货数量
  @Column(name = "inventory_num")
	private Integer inventoryNum;

  // 折合托数
  @Column(name = "zh_tray_num")
	private Integer zhTrayNum;

  // 大小比例
  @Column(name = "big_ratio")
	private Integer bigRatio;

  /**
   * Integer mapped to column support. The full constructor takes this value after volume, which is
   * the reverse of the field order here, so positional callers must pass volume first.
   */
  @Column(name = "support")
	private Integer support;

  // 进仓立方
  @Column(name = "volume")
	private BigDecimal volume;

  // 入库交货时间
  @Column(name = "in_delivery_time")
	private Date inDeliveryTime;

  // 所属部门id
  @Column(name = "belong_org_id")
	private Long belongOrgId;

  // 所属部门名称
  @Column(name = "belong_org_name")
	private String belongOrgName;

  // 机构
  @Column(name = "org_id")
	private Long orgId;
  
  // 是否分摊：1是：0不是
  @Column(name = "is_apportion")
  private Integer isApportion;
  
  // 分摊状态
  @Column(name = "apportion_status")
  private String apportionStatus;
  
  /**
   * Integer mapped to column apportion_already. The full constructor does not set it, so it stays
   * null until setApportionAlready is called.
   */
  @Column(name = "apportion_already")
  private Integer apportionAlready;
  
  /**
   * Integer mapped to column remain_already. Like apportionAlready, it can only be filled through
   * its setter.
   */
  @Column(name = "remain_already")
  private Integer remainAlready;

  // 是否核销 1是：0否
	@Column(name = "is_verify")
	private Integer isVerify;

	/**
	 * Returns the stored Date instance itself, not a copy, so a caller that mutates the returned
	 * object also changes this entity's value.
	 */
	public Date getStartRecordMonth() {
		return startRecordMonth;
	}

	public void setStartRecordMonth(Date startRecordMonth) {
		this.startRecordMonth = startRecordMonth;
	}

	public Date getEndRecordMonth() {
		return endRecordMonth;
	}

	public void setEndRecordMonth(Date endRecordMonth) {
		this.endRecordMonth = endRecordMonth;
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

	public Integer getInventoryNum() {
		return inventoryNum;
	}

	public void setInventoryNum(Integer inventoryNum) {
		this.inventoryNum = inventoryNum;
	}

	public Integer getZhTrayNum() {
		return zhTrayNum;
	}

	public void setZhTrayNum(Integer zhTrayNum) {
		this.zhTrayNum = zhTrayNum;
	}

	public Integer getBigRatio() {
		return bigRatio;
	}

	public void setBigRatio(Integer bigRatio) {
		this.bigRatio = bigRatio;
	}

	public Integer getSupport() {
		return support;
	}

	public void setSupport(Integer support) {
		this.support = support;
	}

	public BigDecimal getVolume() {
		return volume;
	}

	/**
	 * The BigDecimal is stored as given. BigDecimal.equals compares scale as well as value: 1.0
	 * and 1.00 are not equal, while compareTo returns 0, so comparisons of volumes should use
	 * compareTo.
	 */
	public void setVolume(BigDecimal volume) {
		this.volume = volume;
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

	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}

	public Long getOrgId() {
		return this.orgId;
	}

	/**
	 * Returns a nullable Integer, and no constructor here sets it. Comparing the result directly
	 * with an int such as 1 unboxes it and throws NullPointerException when the value is null.
	 */
	public Integer getIsApportion() {
		return isApportion;
	}

	public void setIsApportion(Integer isApportion) {
		this.isApportion = isApportion;
	}

	public String getApportionStatus() {
		return apportionStatus;
	}

	public void setApportionStatus(String apportionStatus) {
		this.apportionStatus = apportionStatus;
	}

	public Integer getApportionAlready() {
		return apportionAlready;
	}

	public void setApportionAlready(Integer apportionAlready) {
		this.apportionAlready = apportionAlready;
	}

	public Integer getRemainAlready() {
		return remainAlready;
	}

	public void setRemainAlready(Integer remainAlready) {
		this.remainAlready = remainAlready;
	}

	public Integer getIsVerify() {
		return isVerify;
	}

	public void setIsVerify(Integer isVerify) {
		this.isVerify = isVerify;
	}

	/**
	 * Leaves every field declared here null, so a caller must set the fields it needs before using
	 * the row.
	 */
	public StorageChargeApportionEo() {
	}

	/**
	 * Parameters follow the field order except that volume comes before support. Several
	 * neighbouring parameters share a type (six Strings, three Integers), so a swapped argument
	 * still compiles. The apportion and verify fields are not covered and stay null.
	 */
	public StorageChargeApportionEo(Date startRecordMonth, Date endRecordMonth, String physicsWarehouseCode,
			String physicsWarehouseName, String logicWarehouseCode, String logicWarehouseName, String opLongCode,
			String itemName, String batch, Integer inventoryNum, Integer zhTrayNum, Integer bigRatio, BigDecimal volume,
			Integer support, Date inDeliveryTime, Long belongOrgId, String belongOrgName, Long orgId) {
		super();
		this.startRecordMonth = startRecordMonth;
		this.endRecordMonth = endRecordMonth;
		this.physicsWarehouseCode = physicsWarehouseCode;
		this.physicsWarehouseName = physicsWarehouseName;
		this.logicWarehouseCode = logicWarehouseCode;
		this.logicWarehouseName = logicWarehouseName;
		this.opLongCode = opLongCode;
		this.itemName = itemName;
		this.batch = batch;
		this.inventoryNum = inventoryNum;
		this.zhTrayNum = zhTrayNum;
		this.bigRatio = bigRatio;
		// The assignment order mirrors the parameter order: volume is assigned first and support
		// second.
		this.volume = volume;
		this.support = support;
		this.inDeliveryTime = inDeliveryTime;
		this.belongOrgId = belongOrgId;
		this.belongOrgName = belongOrgName;
		this.orgId = orgId;
	}
}
