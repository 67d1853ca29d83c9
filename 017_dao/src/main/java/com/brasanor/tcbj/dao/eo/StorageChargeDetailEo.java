/*
 * Holds one row of storage charge detail: warehouse and logical warehouse, item and batch, the
 * owning and charging organizations, opening, inbound, outbound, adjusted and closing stock
 * counts, volumes, tray and box counts, a billed amount and the outcome of the charge calculation.
 * Most fields are bound to columns of cs_storage_charge_detail through @Column, while subType,
 * storageStartTime and storageEndTime carry no such annotation. An instance is built either with
 * the no-argument constructor and then filled through setters, or with the 24-argument
 * constructor, which fills the identity, organization, count and result fields and leaves the rest
 * null. Every accessor only reads or writes its field, with no checks or conversion.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 仓储计费明细表 实体
 */
@Table(name="cs_storage_charge_detail")
public class StorageChargeDetailEo extends CubeBaseEo  {



	/** 仓储时间 */
	@Column(name="storage_time")
	private Date storageTime;
	/** 账单日期 */
	@Column(name="bill_time")
	private Date billTime;
	/** 仓库编码 */
	@Column(name="warehouse_code")
	private String warehouseCode;
	/** 仓库名称 */
	@Column(name="warehouse_name")
	private String warehouseName;
	/** 经营方编码 */
	@Column(name="op_long_code")
	private String opLongCode;
	/** 商品名称 */
	@Column(name="item_name")
	private String itemName;
	/** 批次 */
	@Column(name="batch")
	private String batch;
	/** 逻辑仓code */
	@Column(name="logic_warehouse_code")
	private String logicWarehouseCode;
	/** 逻辑仓名称 */
	@Column(name="logic_warehouse_name")
	private String logicWarehouseName;
	/** 组织id */
	@Column(name="belong_org_id")
	private Long belongOrgId;
	/** 组织名称 */
	@Column(name="belong_org_name")
	private String belongOrgName;
	/** 计费组织id */
	@Column(name="charge_org_id")
	private Long chargeOrgId;
	/** 计费组织编码 */
	@Column(name="charge_org_code")
	private String chargeOrgCode;
	/** 计费组织名称 */
	@Column(name="charge_org_name")
	private String chargeOrgName;
	/** 期初库存 */
	@Column(name="initial_inventory_num")
	private Integer initialInventoryNum;
	/** 入库数量 */
	@Column(name="in_delivery_num")
	private Integer inDeliveryNum;
	/** 出库数量 */
	@Column(name="out_delivery_num")
	private Integer outDeliveryNum;
	/** 期末库存 */
	@Column(name="end_inventory_num")
	private Integer endInventoryNum;
	/** 存量 */
	@Column(name="inventory_num")
	private Integer inventoryNum;
	/** 体积 */
	@Column(name="volume")
	private BigDecimal volume;
	/** 业务类型 */
	@Column(name="adjust_type")
	private Integer adjustType;
	/** 调整数量 */
	@Column(name="adjust_delivery_num")
	private Integer adjustDeliveryNum;
	/**
	 * Free-text remark column; the full constructor does not take it, so it is null until
	 * setRemark is called.
	 */
	@Column(name="remark")
	private String remark;
	/** 中台托盘数量 */
	@Column(name="zh_tray_num")
	private Integer zhTrayNum;
	/** 长飞箱数量 */
	@Column(name="packing_quantity")
	private Integer packingQuantity;
	/**
	 * Kept as BigDecimal like volume, so decimal amounts keep their exact scale; the full
	 * constructor does not take it, so it stays null until setAllOutVolume runs.
	 */
	@Column(name="all_out_volume")
	private BigDecimal allOutVolume;
	/**
	 * Integer count that the full constructor does accept, as its twentieth argument, so both ways
	 * of building the object can fill it.
	 */
	@Column(name="all_day_support")
	private Integer allDaySupport;
	/** 按件计费金额 */
	@Column(name="organization_support")
	private BigDecimal organizationSupport;
	/** 订单分销类型 */
	@Column(name="biz_type")
	private Integer bizType;
	private Integer subType;
	/** 计算异常信息 */
	@Column(name="exception_info")
	private String exceptionInfo;
	/** 本期交易数 */
	@Column(name="trade_num")
	private Integer tradeNum;
	/** 计算状态 */
	@Column(name="calculate_status")
	private Integer calculateStatus;
	/** 组织id */
	@Column(name="org_id")
	private Long orgId;
	/** 是否在计费的时间段内上架  0 不在 1 在 */
	@Column(name="placed_flag")
	private Integer placedFlag;
	/** 计费开始时间 */
	private Date storageStartTime;
	/** 计费结束时间 */
	private Date storageEndTime;

	/**
	 * Returns the stored flag as is; the 0/1 meaning is up to callers, because setPlacedFlag
	 * accepts any Integer, null included.
	 */
	public Integer getPlacedFlag() {
		return placedFlag;
	}

	public void setPlacedFlag(Integer placedFlag) {
		this.placedFlag = placedFlag;
	}

	public Date getStorageStartTime() {
		return storageStartTime;
	}

	/**
	 * Stores the caller's Date reference itself, so later changes to that Date object also change
	 * this value.
	 */
	public void setStorageStartTime(Date storageStartTime) {
		this.storageStartTime = storageStartTime;
	}

	public Date getStorageEndTime() {
		return storageEndTime;
	}

	public void setStorageEndTime(Date storageEndTime) {
		this.storageEndTime = storageEndTime;
	}
	/**
     * 设置 仓储时间
     */
	public void setStorageTime(Date storageTime) {
		this.storageTime = storageTime;
	}
	/** 仓储时间 */
	public Date  getStorageTime() {
		return storageTime;
	}

	/**
	 * 获取 账单日期
	 */
	public Date getBillTime() {
		return billTime;
	}

	/**
     * 设置 账单日期
     */
	public void setBillTime(Date billTime) {
		this.billTime = billTime;
	}

	/**
     * 设置 仓库编码
     */
	public void setWarehouseCode(String warehouseCode) {
		this.warehouseCode = warehouseCode;
	}
	/** 仓库编码 */
	public String  getWarehouseCode() {
		return warehouseCode;
	}

	/**
     * 设置 仓库名称
     */
	public void setWarehouseName(String warehouseName) {
		this.warehouseName = warehouseName;
	}
	/** 仓库名称 */
	public String  getWarehouseName() {
		return warehouseName;
	}

	/**
     * 设置 经营方编码
     */
	public void setOpLongCode(String opLongCode) {
		this.opLongCode = opLongCode;
	}
	/** 经营方编码 */
	public String  getOpLongCode() {
		return opLongCode;
	}

	/**
     * 设置 商品名称
     */
	public void setItemName(String itemName) {
		this.itemName = itemName;
	}
	/** 商品名称 */
	public String  getItemName() {
		return itemName;
	}

	/**
     * 设置 批次
     */
	public void setBatch(String batch) {
		this.batch = batch;
	}
	/** 批次 */
	public String  getBatch() {
		return batch;
	}

	/**
     * 设置 逻辑仓code
     */
	public void setLogicWarehouseCode(String logicWarehouseCode) {
		this.logicWarehouseCode = logicWarehouseCode;
	}
	/** 逻辑仓code */
	public String  getLogicWarehouseCode() {
		return logicWarehouseCode;
	}

	/**
     * 设置 逻辑仓名称
     */
	public void setLogicWarehouseName(String logicWarehouseName) {
		this.logicWarehouseName = logicWarehouseName;
	}
	/** 逻辑仓名称 */
	public String  getLogicWarehouseName() {
		return logicWarehouseName;
	}

	/**
     * 设置 计费组织id
     */
	public void setChargeOrgId(Long chargeOrgId) {
		this.chargeOrgId = chargeOrgId;
	}
	/** 计费组织id */
	public Long  getChargeOrgId() {
		return chargeOrgId;
	}

	/**
     * 设置 计费组织名称
     */
	public void setChargeOrgName(String chargeOrgName) {
		this.chargeOrgName = chargeOrgName;
	}
	/** 计费组织名称 */
	public String  getChargeOrgName() {
		return chargeOrgName;
	}

	/**
     * 设置 期初库存
     */
	public void setInitialInventoryNum(Integer initialInventoryNum) {
		this.initialInventoryNum = initialInventoryNum;
	}
	/** 期初库存 */
	public Integer  getInitialInventoryNum() {
		return initialInventoryNum;
	}

	/**
     * 设置 入库数量
     */
	public void setInDeliveryNum(Integer inDeliveryNum) {
		// The full constructor does not take inDeliveryNum, so this stays null on objects built
		// that way until it is called.
		this.inDeliveryNum = inDeliveryNum;
	}
	/** 入库数量 */
	public Integer  getInDeliveryNum() {
		return inDeliveryNum;
	}

	/**
     * 设置 出库数量
     */
	public void setOutDeliveryNum(Integer outDeliveryNum) {
		// Like inDeliveryNum, outDeliveryNum is not a constructor argument and is null until set
		// here.
		this.outDeliveryNum = outDeliveryNum;
	}
	/** 出库数量 */
	public Integer  getOutDeliveryNum() {
		return outDeliveryNum;
	}

	/**
     * 设置 期末库存
     */
	public void setEndInventoryNum(Integer endInventoryNum) {
		this.endInventoryNum = endInventoryNum;
	}
	/** 期末库存 */
	public Integer  getEndInventoryNum() {
		return endInventoryNum;
	}

	/**
     * 设置 业务类型
     */
	public void setAdjustType(Integer adjustType) {
		this.adjustType = adjustType;
	}
	/** 业务类型 */
	public Integer  getAdjustType() {
		return adjustType;
	}

	/**
     * 设置 调整数量
     */
	public void setAdjustDeliveryNum(Integer adjustDeliveryNum) {
		// adjustDeliveryNum and adjustType are both left null by the full constructor; set them
		// together when recording an adjustment.
		this.adjustDeliveryNum = adjustDeliveryNum;
	}
	/** 调整数量 */
	public Integer  getAdjustDeliveryNum() {
		return adjustDeliveryNum;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String  getRemark() {
		return remark;
	}

	/**
     * 设置 长飞箱数量
     */
	public void setPackingQuantity(Integer packingQuantity) {
		this.packingQuantity = packingQuantity;
	}
	/** 长飞箱数量 */
	public Integer  getPackingQuantity() {
		return packingQuantity;
	}

	/**
     * 获取 体积
     */
	public BigDecimal getVolume() {
		return volume;
	}
	/** 设置 体积 */
	public void setVolume(BigDecimal volume) {
		this.volume = volume;
	}

	public void setAllOutVolume(BigDecimal allOutVolume) {
		this.allOutVolume = allOutVolume;
	}

	public BigDecimal  getAllOutVolume() {
		return allOutVolume;
	}

	public void setAllDaySupport(Integer allDaySupport) {
		this.allDaySupport = allDaySupport;
	}

	public Integer  getAllDaySupport() {
		return allDaySupport;
	}

	/**
     * 设置 按件计费金额
     */
	public void setOrganizationSupport(BigDecimal organizationSupport) {
		this.organizationSupport = organizationSupport;
	}
	/** 按件计费金额 */
	public BigDecimal  getOrganizationSupport() {
		return organizationSupport;
	}

	/**
     * 获取 订单分销类型
     */
	public Integer getBizType() {
		return bizType;
	}
	/** 设置 订单分销类型 */
	public void setBizType(Integer bizType) {
		this.bizType = bizType;
	}

	public Integer getSubType() {
		return subType;
	}

	public void setSubType(Integer subType) {
		this.subType = subType;
	}

	/**
	 * orgId is a separate field from belongOrgId and chargeOrgId; the full constructor sets
	 * neither orgId nor placedFlag, so it is null unless set here.
	 */
	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}

	public Long  getOrgId() {
		return orgId;
	}

	public Integer getZhTrayNum() {
		return zhTrayNum;
	}

	public void setZhTrayNum(Integer zhTrayNum) {
		this.zhTrayNum = zhTrayNum;
	}

	public Integer getInventoryNum() {
		return inventoryNum;
	}

	/**
	 * inventoryNum is not among the full constructor's arguments, unlike initialInventoryNum and
	 * endInventoryNum.
	 */
	public void setInventoryNum(Integer inventoryNum) {
		this.inventoryNum = inventoryNum;
	}

	public Long getBelongOrgId() {
		return belongOrgId;
	}

	public void setBelongOrgId(Long belongOrgId) {
		this.belongOrgId = belongOrgId;
	}

	public String getBelongOrgName() {
		return belongOrgName;
	}

	public void setBelongOrgName(String belongOrgName) {
		this.belongOrgName = belongOrgName;
	}

	public Integer getTradeNum() {
		return tradeNum;
	}

	public void setTradeNum(Integer tradeNum) {
		this.tradeNum = tradeNum;
	}

	public String getExceptionInfo() {
		return exceptionInfo;
	}

	public void setExceptionInfo(String exceptionInfo) {
		this.exceptionInfo = exceptionInfo;
	}

	public Integer getCalculateStatus() {
		return calculateStatus;
	}

	public void setCalculateStatus(Integer calculateStatus) {
		this.calculateStatus = calculateStatus;
	}

	/**
	 * Assigns its 24 arguments to the same-named fields. Parameter order differs from field order
	 * (tradeNum comes before allDaySupport, chargeOrgName before chargeOrgCode) and many
	 * neighbours share a type, so a swapped argument still compiles. It is the only code in this
	 * class that assigns chargeOrgCode. The 13 fields it does not take (inventoryNum,
	 * inDeliveryNum, outDeliveryNum, adjustDeliveryNum, adjustType, volume, allOutVolume, remark,
	 * subType, orgId, placedFlag, storageStartTime, storageEndTime) stay null.
	 */
	public StorageChargeDetailEo(Date storageTime, Date billTime, String warehouseCode,
								 String warehouseName, String opLongCode, String itemName, String batch, String logicWarehouseCode,
								 String logicWarehouseName, Long belongOrgId, String belongOrgName, Long chargeOrgId,
								 String chargeOrgName, String chargeOrgCode, Integer bizType, Integer zhTrayNum, Integer packingQuantity,
								 BigDecimal organizationSupport, Integer tradeNum, Integer allDaySupport, Integer initialInventoryNum, Integer endInventoryNum,
								 String exceptionInfo, Integer calculateStatus) {
		this.storageTime = storageTime;
		this.billTime = billTime;
		this.warehouseCode = warehouseCode;
		this.warehouseName = warehouseName;
		this.opLongCode = opLongCode;
		this.itemName = itemName;
		this.batch = batch;
		this.logicWarehouseCode = logicWarehouseCode;
		this.logicWarehouseName = logicWarehouseName;
		this.belongOrgId = belongOrgId;
		this.belongOrgName = belongOrgName;
		this.chargeOrgId = chargeOrgId;
		this.chargeOrgName = chargeOrgName;
		this.chargeOrgCode = chargeOrgCode;
		this.bizType = bizType;
		this.zhTrayNum = zhTrayNum;
		this.packingQuantity = packingQuantity;
		this.organizationSupport = organizationSupport;
		this.allDaySupport = allDaySupport;
		this.initialInventoryNum = initialInventoryNum;
		this.endInventoryNum = endInventoryNum;
		this.exceptionInfo = exceptionInfo;
		this.tradeNum = tradeNum;
		this.calculateStatus = calculateStatus;
	}

	/**
	 * Declaring the full constructor removes Java's implicit no-argument one, so it is restored
	 * here for code that creates an empty instance and fills it through setters.
	 */
	public StorageChargeDetailEo() {
	}
}
