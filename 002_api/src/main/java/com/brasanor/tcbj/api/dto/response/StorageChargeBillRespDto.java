/*
 * Carries one monthly storage charge bill row to API callers: the bill month, contract, physical
 * and logical warehouse, the charging organization, pallet figures, price, the cost amounts and
 * the exception status. All fields are private boxed or reference types with plain getters and
 * setters, so any of them may be null. No setter validates, converts or computes anything, so
 * callers must fill derived figures such as the totals and flags themselves. The Swagger
 * annotations only shape the generated API documentation and have no effect on how values are
 * stored.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Swagger model metadata: the description calls this the storage bill table's Eo object, and each
 * field's annotation text appears in the generated API docs.
 */
@ApiModel(value="StorageChargeBillRespDto", description="仓储账单表Eo对象")
public class StorageChargeBillRespDto extends BaseRespDto {

	@ApiModelProperty(name="id", value="主键")
    private Long id;

	/**
	 * The bill month is held as a full Date. The setter keeps the caller's object by reference, so
	 * changing that Date later also changes this DTO.
	 */
	@ApiModelProperty(name="billTime", value="账单月份")
    private Date billTime;

	@ApiModelProperty(name="contractId", value="关联合同id")
    private Long contractId;

	@ApiModelProperty(name="warehouseCode", value="物理仓编码")
    private String warehouseCode;

	@ApiModelProperty(name="warehouseName", value="物理仓名称")
    private String warehouseName;

	@ApiModelProperty(name="logicWarehouseCode", value="逻辑仓编码")
    private String logicWarehouseCode;

	@ApiModelProperty(name="logicWarehouseName", value="逻辑仓名称")
    private String logicWarehouseName;

	/**
	 * The charging organization id is a String here, while StorageChargeDetailRespDto holds its
	 * chargeOrgId as a Long. Mapping between the two needs an explicit conversion.
	 */
	@ApiModelProperty(name="chargeOrgId", value="计费库存组织ID")
    private String chargeOrgId;

	@ApiModelProperty(name="chargeOrgName", value="计费库存组织名称")
    private String chargeOrgName;

	/**
	 * Actual total pallet count for the month. It is a BigDecimal, so fractional pallet shares
	 * such as 12.5 can be carried.
	 */
	@ApiModelProperty(name="allMonthSupport", value="月实际总板数")
    private BigDecimal allMonthSupport;

	/**
	 * Contracted average pallets per day for the month, kept beside daysNum (days in the month).
	 * Filling isSatisfy from these figures is left to the caller.
	 */
	@ApiModelProperty(name="contractAverageSupport", value="合同每月日均板数")
    private BigDecimal contractAverageSupport;

	@ApiModelProperty(name="daysNum", value="当月天数")
    private Integer daysNum;

	/**
	 * Per the annotation, 0 means the contract terms are not met and 1 means they are. No other
	 * value is rejected here.
	 */
	@ApiModelProperty(name="isSatisfy", value="是否满足合同约定;0:不满足;1:满足;")
    private Integer isSatisfy;

	/**
	 * Unit price and the storage fee below are BigDecimal, which keeps money exact instead of
	 * using binary floating point.
	 */
	@ApiModelProperty(name="unitPrice", value="单价")
    private BigDecimal unitPrice;

	@ApiModelProperty(name="warehouseCost", value="仓储费")
    private BigDecimal warehouseCost;

	@ApiModelProperty(name="outDeliveryVolume", value="出库体积")
    private BigDecimal outDeliveryVolume;

	/**
	 * Outbound pallets are a whole-number Integer, unlike allMonthSupport, which allows fractions.
	 */
	@ApiModelProperty(name="outDeliverySupport", value="出库板数")
    private Integer outDeliverySupport;

	/**
	 * Outbound volume per pallet count. Its share is held in outPercentageProperty. Both are
	 * stored as given, with no division done here.
	 */
	@ApiModelProperty(name="outDeliveryProperty", value="出库体积/板数")
    private BigDecimal outDeliveryProperty;

	@ApiModelProperty(name="outPercentageProperty", value="体积/板数占比")
    private BigDecimal outPercentageProperty;

	@ApiModelProperty(name="otherCost", value="其他费用")
    private BigDecimal otherCost;

	/**
	 * Total storage fee, held independently. Nothing here adds warehouseCost and otherCost to
	 * produce it.
	 */
	@ApiModelProperty(name="totalWarehouseCost", value="合计仓储费")
    private BigDecimal totalWarehouseCost;

	@ApiModelProperty(name="exceptionInfo", value="账单异常信息")
    private String exceptionInfo;

	/**
	 * The annotation marks this as "whether abnormal" but lists no codes. It is meant to be read
	 * together with exceptionInfo.
	 */
	@ApiModelProperty(name="status", value="是否异常")
    private Integer status;

	@ApiModelProperty(name="orgId", value="组织id")
    private Long orgId;

	@ApiModelProperty(name="remark", value="备注")
	private String remark;

	/**
	 * Document type code. The annotation lists no allowed values.
	 */
	@ApiModelProperty(name="billType", value="单据类型")
	private Integer billType;



	/**
	 * Per the annotation, 0 means not archived and 1 means archived.
	 */
	@ApiModelProperty(name = "placedFlag",value = "是否已归档,0未归档,1已归档")
	private Integer placedFlag;

	public Integer getPlacedFlag() {
		return placedFlag;
	}

	public void setPlacedFlag(Integer placedFlag) {
		this.placedFlag = placedFlag;
	}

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




	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return id;
	}

	public void setBillTime(Date billTime) {
		this.billTime = billTime;
	}

	public Date getBillTime() {
		return billTime;
	}

	public void setContractId(Long contractId) {
		this.contractId = contractId;
	}

	public Long getContractId() {
		return contractId;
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

	public void setLogicWarehouseCode(String logicWarehouseCode) {
		this.logicWarehouseCode = logicWarehouseCode;
	}

	public String getLogicWarehouseCode() {
		return logicWarehouseCode;
	}

	public void setLogicWarehouseName(String logicWarehouseName) {
		this.logicWarehouseName = logicWarehouseName;
	}

	public String getLogicWarehouseName() {
		return logicWarehouseName;
	}

	public void setChargeOrgId(String chargeOrgId) {
		this.chargeOrgId = chargeOrgId;
	}

	public String getChargeOrgId() {
		return chargeOrgId;
	}

	public void setChargeOrgName(String chargeOrgName) {
		this.chargeOrgName = chargeOrgName;
	}

	public String getChargeOrgName() {
		return chargeOrgName;
	}

	public void setAllMonthSupport(BigDecimal allMonthSupport) {
		this.allMonthSupport = allMonthSupport;
	}

	public BigDecimal getAllMonthSupport() {
		return allMonthSupport;
	}

	public void setContractAverageSupport(BigDecimal contractAverageSupport) {
		this.contractAverageSupport = contractAverageSupport;
	}

	public BigDecimal getContractAverageSupport() {
		return contractAverageSupport;
	}

	public void setDaysNum(Integer daysNum) {
		this.daysNum = daysNum;
	}

	public Integer getDaysNum() {
		return daysNum;
	}

	public void setIsSatisfy(Integer isSatisfy) {
		this.isSatisfy = isSatisfy;
	}

	public Integer getIsSatisfy() {
		return isSatisfy;
	}

	public void setUnitPrice(BigDecimal unitPrice) {
		this.unitPrice = unitPrice;
	}

	public BigDecimal getUnitPrice() {
		return unitPrice;
	}

	public void setWarehouseCost(BigDecimal warehouseCost) {
		this.warehouseCost = warehouseCost;
	}

	public BigDecimal getWarehouseCost() {
		return warehouseCost;
	}

	public void setOutDeliveryVolume(BigDecimal outDeliveryVolume) {
		this.outDeliveryVolume = outDeliveryVolume;
	}

	public BigDecimal getOutDeliveryVolume() {
		return outDeliveryVolume;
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

	public void setOtherCost(BigDecimal otherCost) {
		this.otherCost = otherCost;
	}

	public BigDecimal getOtherCost() {
		return otherCost;
	}

	public void setTotalWarehouseCost(BigDecimal totalWarehouseCost) {
		this.totalWarehouseCost = totalWarehouseCost;
	}

	public BigDecimal getTotalWarehouseCost() {
		return totalWarehouseCost;
	}


	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}

	public Long getOrgId() {
		return orgId;
	}

	public String getExceptionInfo() {
		return exceptionInfo;
	}

	public void setExceptionInfo(String exceptionInfo) {
		this.exceptionInfo = exceptionInfo;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}
}
