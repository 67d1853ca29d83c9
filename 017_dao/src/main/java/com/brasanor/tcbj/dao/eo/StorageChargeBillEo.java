/*
 * Maps one row of table cs_storage_charge_bill to a Java object through JPA @Table and @Column
 * annotations. The row holds a bill's month, type, contract, warehouse and charge-organisation
 * details, support and day counts, prices, several cost and outbound-delivery amounts, a
 * processing status with exception text, a remark and a placed flag. No field is derived from
 * another inside this class: totals and costs are stored exactly as given, so any arithmetic that
 * links them must happen before the setters or the constructor are called. The twenty-two-argument
 * constructor fills everything except billType, status, remark and placedFlag. The no-argument
 * constructor leaves every field declared here null.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "cs_storage_charge_bill")
public class StorageChargeBillEo extends CubeBaseEo {

	// 帐单时间：yyyy-MM格式
	@Column(name = "bill_time")
	private Date billTime;
	
	// 帐单类型：(1:以实际日期为记录月,2：以进仓交货日期为记录月)
	@Column(name = "bill_type")
	private Integer billType;

  // 合同ID
  @Column(name = "contract_id")
	private Long contractId;

  // 仓库编码
  @Column(name = "warehouse_code")
	private String warehouseCode;
  
  // 仓库名称
  @Column(name = "warehouse_name")
	private String warehouseName;
  
  // 逻辑仓编码
  @Column(name = "logic_warehouse_code")
	private String logicWarehouseCode;
  
  // 逻辑仓名称
  @Column(name = "logic_warehouse_name")
	private String logicWarehouseName;

  // 收费主体id
  @Column(name = "charge_org_id")
	private Long chargeOrgId;

  // 收费主体名称
  @Column(name = "charge_org_name")
	private String chargeOrgName;

  /**
   * BigDecimal mapped to column all_month_support. It is filled either through its setter or as
   * the ninth argument of the full constructor.
   */
  @Column(name = "all_month_support")
	private BigDecimal allMonthSupport;
  
  /**
   * BigDecimal mapped to column contract_average_support. In the full constructor it is the tenth
   * argument, immediately after allMonthSupport, which has the same type.
   */
  @Column(name = "contract_average_support")
	private BigDecimal contractAverageSupport;

  // 合同天数
  @Column(name = "days_num")
	private Integer daysNum;

  // 是否达成
  @Column(name = "is_satisfy")
	private Integer isSatisfy;

  // 单价
  @Column(name = "unit_price")
	private BigDecimal unitPrice;

  // 仓储成本
  @Column(name = "warehouse_cost")
	private BigDecimal warehouseCost;
  
	// 出仓总立方
	@Column(name = "out_delivery_volume")
	private BigDecimal outDeliveryVolume;
	
	/**
	 * Integer mapped to column out_delivery_support. Its neighbouring outbound fields are
	 * BigDecimal, so values moved between them need an explicit conversion.
	 */
	@Column(name = "out_delivery_support")
	private Integer outDeliverySupport;
	
	// 出仓物业
	@Column(name = "out_delivery_property")
	private BigDecimal outDeliveryProperty;
	
	// 接出仓物业百分比
	@Column(name = "out_percentage_property")
	private BigDecimal outPercentageProperty;
	
	// 其他费用
	@Column(name = "other_cost")
	private BigDecimal otherCost;

  // 总仓储成本
  @Column(name = "total_warehouse_cost")
	private BigDecimal totalWarehouseCost;

  // 处理异常原因
  @Column(name = "exception_info")
  private String exceptionInfo;

	// 生成帐单状态：(1:生成帐单异常,2:生成帐单成功)
	@Column(name = "status")
	private Integer status;

  // 机构
  @Column(name = "org_id")
	private Long orgId;

	// 备注
	@Column(name = "remark")
	private String remark;
  
  //放置标记（0：未放置;1:放置）
  @Column(name = "placed_flag")
	private Integer placedFlag;

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Integer getBillType() {
		return billType;
	}

	public void setBillType(Integer billType) {
		this.billType = billType;
	}

	/**
	 * Stores a full java.util.Date, and nothing in this class trims it to a month. Two Dates in
	 * the same month but on different days or times are therefore not equal.
	 */
	public void setBillTime(Date billTime) {
		this.billTime = billTime;
	}

	public Date getBillTime() {
		return this.billTime;
	}

	public void setContractId(Long contractId) {
		this.contractId = contractId;
	}

	public Long getContractId() {
		return this.contractId;
	}

	public void setWarehouseCode(String warehouseCode) {
		this.warehouseCode = warehouseCode;
	}

	public String getWarehouseCode() {
		return this.warehouseCode;
	}
	
	public void setWarehouseName(String warehouseName) {
		this.warehouseName = warehouseName;
	}

	public String getWarehouseName() {
		return this.warehouseName;
	}

	public void setChargeOrgId(Long chargeOrgId) {
		this.chargeOrgId = chargeOrgId;
	}

	public Long getChargeOrgId() {
		return this.chargeOrgId;
	}

	public void setChargeOrgName(String chargeOrgName) {
		this.chargeOrgName = chargeOrgName;
	}

	public String getChargeOrgName() {
		return this.chargeOrgName;
	}

	public void setAllMonthSupport(BigDecimal allMonthSupport) {
		this.allMonthSupport = allMonthSupport;
	}

	public BigDecimal getAllMonthSupport() {
		return this.allMonthSupport;
	}

	public void setContractAverageSupport(BigDecimal contractAverageSupport) {
		this.contractAverageSupport = contractAverageSupport;
	}

	public BigDecimal getContractAverageSupport() {
		return this.contractAverageSupport;
	}

	public void setDaysNum(Integer daysNum) {
		this.daysNum = daysNum;
	}

	public Integer getDaysNum() {
		return this.daysNum;
	}

	/**
	 * Takes a nullable Integer and applies no range check, so any integer, or null, is stored as
	 * given.
	 */
	public void setIsSatisfy(Integer isSatisfy) {
		this.isSatisfy = isSatisfy;
	}

	public Integer getIsSatisfy() {
		return this.isSatisfy;
	}

	public void setUnitPrice(BigDecimal unitPrice) {
		this.unitPrice = unitPrice;
	}

	public BigDecimal getUnitPrice() {
		return this.unitPrice;
	}

	public void setWarehouseCost(BigDecimal warehouseCost) {
		this.warehouseCost = warehouseCost;
	}

	public BigDecimal getWarehouseCost() {
		return this.warehouseCost;
	}

	public BigDecimal getOutDeliveryVolume() {
		return outDeliveryVolume;
	}

	public void setOutDeliveryVolume(BigDecimal outDeliveryVolume) {
		this.outDeliveryVolume = outDeliveryVolume;
	}

	public Integer getOutDeliverySupport() {
		return outDeliverySupport;
	}

	public void setOutDeliverySupport(Integer outDeliverySupport) {
		this.outDeliverySupport = outDeliverySupport;
	}

	public BigDecimal getOutDeliveryProperty() {
		return outDeliveryProperty;
	}

	public void setOutDeliveryProperty(BigDecimal outDeliveryProperty) {
		this.outDeliveryProperty = outDeliveryProperty;
	}

	public BigDecimal getOutPercentageProperty() {
		return outPercentageProperty;
	}

	public void setOutPercentageProperty(BigDecimal outPercentageProperty) {
		this.outPercentageProperty = outPercentageProperty;
	}

	/**
	 * The full constructor never sets status, so this returns null until setStatus has been
	 * called. Unboxing it for a comparison with an int then throws NullPointerException.
	 */
	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public void setOtherCost(BigDecimal otherCost) {
		this.otherCost = otherCost;
	}

	public BigDecimal getOtherCost() {
		return this.otherCost;
	}
	
	/**
	 * The value is stored as given. The class does not add warehouseCost and otherCost to produce
	 * it, so a caller that changes either part must also set this total again.
	 */
	public void setTotalWarehouseCost(BigDecimal totalWarehouseCost) {
		this.totalWarehouseCost = totalWarehouseCost;
	}

	public BigDecimal getTotalWarehouseCost() {
		return this.totalWarehouseCost;
	}

	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}

	public Long getOrgId() {
		return this.orgId;
	}

	public String getLogicWarehouseCode() {
		return logicWarehouseCode;
	}

	public void setLogicWarehouseCode(String logicWarehouseCode) {
		this.logicWarehouseCode = logicWarehouseCode;
	}

	public String getLogicWarehouseName() {
		return logicWarehouseName;
	}

	public void setLogicWarehouseName(String logicWarehouseName) {
		this.logicWarehouseName = logicWarehouseName;
	}

	public String getExceptionInfo() {
		return exceptionInfo;
	}

	public void setExceptionInfo(String exceptionInfo) {
		this.exceptionInfo = exceptionInfo;
	}
	
	/**
	 * Leaves every field declared here null.
	 */
	public StorageChargeBillEo() {
	}

	/**
	 * Omits billType, status, remark and placedFlag, which must be set afterwards through their
	 * setters. Long runs of parameters share a type: up to seven BigDecimals in a row from
	 * unitPrice to totalWarehouseCost, with one Integer between them. A swap among those arguments
	 * compiles without error and stores the amounts in the wrong columns.
	 */
	public StorageChargeBillEo(Date billTime, Long contractId, String warehouseCode, String warehouseName,
			String logicWarehouseCode, String logicWarehouseName, Long chargeOrgId,
			String chargeOrgName, BigDecimal allMonthSupport, BigDecimal contractAverageSupport, Integer daysNum,
			Integer isSatisfy, BigDecimal unitPrice, BigDecimal warehouseCost, BigDecimal outDeliveryVolume,
			Integer outDeliverySupport, BigDecimal outDeliveryProperty, BigDecimal outPercentageProperty,
			BigDecimal otherCost, BigDecimal totalWarehouseCost, String exceptionInfo, Long orgId) {
		super();
		this.billTime = billTime;
		this.contractId = contractId;
		this.warehouseCode = warehouseCode;
		this.warehouseName = warehouseName;
		this.logicWarehouseCode = logicWarehouseCode;
		this.logicWarehouseName = logicWarehouseName;
		this.chargeOrgId = chargeOrgId;
		this.chargeOrgName = chargeOrgName;
		// Fields are assigned in the same order as the parameters, which makes a positional
		// mismatch easier to spot against the signature above.
		this.allMonthSupport = allMonthSupport;
		this.contractAverageSupport = contractAverageSupport;
		this.daysNum = daysNum;
		this.isSatisfy = isSatisfy;
		this.unitPrice = unitPrice;
		this.warehouseCost = warehouseCost;
		this.outDeliveryVolume = outDeliveryVolume;
		this.outDeliverySupport = outDeliverySupport;
		this.outDeliveryProperty = outDeliveryProperty;
		this.outPercentageProperty = outPercentageProperty;
		this.otherCost = otherCost;
		this.totalWarehouseCost = totalWarehouseCost;
		this.exceptionInfo = exceptionInfo;
		this.orgId = orgId;
	}

	/**
	 * Exists only as a getter/setter pair outside the full constructor, so it is null until
	 * setPlacedFlag is called.
	 */
	public Integer getPlacedFlag() {
		return placedFlag;
	}

	public void setPlacedFlag(Integer placedFlag) {
		this.placedFlag = placedFlag;
	}
	
}
