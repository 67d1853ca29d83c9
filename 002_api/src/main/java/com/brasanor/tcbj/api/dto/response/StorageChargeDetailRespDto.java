/*
 * Carries one storage charge detail row: a single storage date for one item batch in one physical
 * and logical warehouse, with its charging and inventory organizations, stock movements, pallet
 * figures and billing business type. All fields are private boxed or reference types with plain
 * getters and setters, so any may be null and no codes or quantities are checked. The storage date
 * is serialized by fastjson as a date without time of day. The bill month, by contrast, is kept as
 * a preformatted String. Derived quantities such as the closing stock are stored as supplied,
 * never computed here.
 */
package com.brasanor.tcbj.api.dto.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Swagger model metadata: the description calls this the storage bill detail table's Eo object,
 * and it only affects the generated documentation.
 */
@ApiModel(value="StorageChargeDetailRespDto", description="仓储账单明细表Eo对象")
public class StorageChargeDetailRespDto extends BaseRespDto {

	@ApiModelProperty(name="id", value="")
    private Long id;

	/**
	 * fastjson writes this Date using the pattern yyyy-MM-dd, so any time-of-day part is dropped
	 * from JSON output. The Swagger annotation does not change this format.
	 */
	@JSONField(format="yyyy-MM-dd")
	@ApiModelProperty(name="storageTime", value="存储日期")
    private Date storageTime;

	/**
	 * The bill month is a String here, while StorageChargeBillRespDto uses a Date. Its text format
	 * is whatever the caller supplies.
	 */
	@ApiModelProperty(name="billTime", value="记账月份")
	private String billTime;


	@ApiModelProperty(name="warehouseCode", value="仓库编码")
    private String warehouseCode;

	@ApiModelProperty(name="warehouseName", value="仓库名称")
    private String warehouseName;

	/**
	 * The item is identified by this long product code plus the batch below. Name and code are
	 * stored separately with no lookup.
	 */
	@ApiModelProperty(name="opLongCode", value="商品长码")
    private String opLongCode;

	@ApiModelProperty(name="itemName", value="商品名称")
    private String itemName;

	@ApiModelProperty(name="batch", value="批次")
    private String batch;

	@ApiModelProperty(name="logicWarehouseCode", value="逻辑仓编码")
    private String logicWarehouseCode;

	@ApiModelProperty(name="logicWarehouseName", value="逻辑仓名称")
    private String logicWarehouseName;

	/**
	 * Charging organization id as a Long, with its name and code alongside.
	 * StorageChargeBillRespDto keeps the same id as a String.
	 */
	@ApiModelProperty(name="chargeOrgId", value="计费组织id")
    private Long chargeOrgId;

	@ApiModelProperty(name="chargeOrgName", value="计费组织名称")
    private String chargeOrgName;

	@ApiModelProperty(name="chargeOrgCode", value="计费组织编码")
	private String chargeOrgCode;

	/**
	 * The inventory-owning organization, kept separate from the charging organization. The two can
	 * differ within one row.
	 */
	@ApiModelProperty(name="belongOrgId", value="库存组织id")
	private Long belongOrgId;

	@ApiModelProperty(name="belongOrgName", value="库存组织名称")
	private String belongOrgName;

	/**
	 * Opening stock, inbound, outbound and closing stock are independent Integers. Nothing here
	 * checks that closing equals opening plus inbound minus outbound, adjusted by
	 * adjustDeliveryNum.
	 */
	@ApiModelProperty(name="initialInventoryNum", value="期初库存")
    private Integer initialInventoryNum;

	@ApiModelProperty(name="inDeliveryNum", value="入库数量")
    private Integer inDeliveryNum;

	@ApiModelProperty(name="outDeliveryNum", value="出库数量")
    private Integer outDeliveryNum;

	@ApiModelProperty(name="endInventoryNum", value="期末库存")
    private Integer endInventoryNum;

	/**
	 * Per the annotation, 0 means the adjustment decreases stock and 1 means it increases it.
	 * Because direction is carried here, adjustDeliveryNum can be read as a magnitude.
	 */
	@ApiModelProperty(name="adjustType", value="调整类型；0：减少 1：增加")
    private Integer adjustType;

	@ApiModelProperty(name="adjustDeliveryNum", value="调整库存数")
    private Integer adjustDeliveryNum;

	@ApiModelProperty(name="remark", value="备注")
    private String remark;

	/**
	 * zhTrayNum is annotated as a palletized count and is a whole-number Integer, as is
	 * packingQuantity, the count per carton.
	 */
	@ApiModelProperty(name="zhTrayNum", value="码托数")
	private Integer zhTrayNum;

	@ApiModelProperty(name="packingQuantity", value="装箱数")
	private Integer packingQuantity;

	/**
	 * Total outbound volume as a BigDecimal, so fractional volumes stay exact.
	 */
	@ApiModelProperty(name="allOutVolume", value="出库总体积")
	private BigDecimal allOutVolume;

	/**
	 * The day's total pallets are a whole Integer, while the organization's share below is a
	 * BigDecimal. This allows a split such as 10 pallets giving 3.5 to one organization.
	 */
	@ApiModelProperty(name="allDaySupport", value="当日总板数")
	private Integer allDaySupport;

	@ApiModelProperty(name="organizationSupport", value="组织所占板数")
	private BigDecimal organizationSupport;

	/**
	 * Per the annotation, 0 means regular charging, 1 internal transaction and 2 manual
	 * allocation. Other values are not rejected.
	 */
	@ApiModelProperty(name="bizType", value="业务类型;0:常规计费;1:内部交易;2:人工分摊;")
	private Integer bizType;

	@ApiModelProperty(name="exceptionInfo", value="账单异常信息")
	private String exceptionInfo;

	@ApiModelProperty(name="orgId", value="组织id")
	private Long orgId;

	/**
	 * Per the annotation, 0 means not archived and 1 means archived. This matches the flag on
	 * StorageChargeBillRespDto.
	 */
	@ApiModelProperty(name = "placedFlag",value = "是否已归档,0未归档,1已归档")
	private Integer placedFlag;



	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return id;
	}

	/**
	 * Stores the caller's Date by reference, so later changes to that object also show here.
	 */
	public void setStorageTime(Date storageTime) {
		this.storageTime = storageTime;
	}

	public Date getStorageTime() {
		return storageTime;
	}

	public String getBillTime() {
		return billTime;
	}

	public void setBillTime(String billTime) {
		this.billTime = billTime;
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

	public void setOpLongCode(String opLongCode) {
		this.opLongCode = opLongCode;
	}

	public String getOpLongCode() {
		return opLongCode;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public String getItemName() {
		return itemName;
	}

	public void setBatch(String batch) {
		this.batch = batch;
	}

	public String getBatch() {
		return batch;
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

	public void setChargeOrgId(Long chargeOrgId) {
		this.chargeOrgId = chargeOrgId;
	}

	public Long getChargeOrgId() {
		return chargeOrgId;
	}

	public void setChargeOrgName(String chargeOrgName) {
		this.chargeOrgName = chargeOrgName;
	}

	public String getChargeOrgName() {
		return chargeOrgName;
	}

	public void setInitialInventoryNum(Integer initialInventoryNum) {
		this.initialInventoryNum = initialInventoryNum;
	}

	public Integer getInitialInventoryNum() {
		return initialInventoryNum;
	}

	public void setInDeliveryNum(Integer inDeliveryNum) {
		this.inDeliveryNum = inDeliveryNum;
	}

	public Integer getInDeliveryNum() {
		return inDeliveryNum;
	}

	public void setOutDeliveryNum(Integer outDeliveryNum) {
		this.outDeliveryNum = outDeliveryNum;
	}

	public Integer getOutDeliveryNum() {
		return outDeliveryNum;
	}

	public void setEndInventoryNum(Integer endInventoryNum) {
		this.endInventoryNum = endInventoryNum;
	}

	public Integer getEndInventoryNum() {
		return endInventoryNum;
	}

	public void setAdjustType(Integer adjustType) {
		this.adjustType = adjustType;
	}

	public Integer getAdjustType() {
		return adjustType;
	}

	public void setAdjustDeliveryNum(Integer adjustDeliveryNum) {
		this.adjustDeliveryNum = adjustDeliveryNum;
	}

	public Integer getAdjustDeliveryNum() {
		return adjustDeliveryNum;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getRemark() {
		return remark;
	}

	public Integer getZhTrayNum() {
		return zhTrayNum;
	}

	public void setZhTrayNum(Integer zhTrayNum) {
		this.zhTrayNum = zhTrayNum;
	}

	public void setPackingQuantity(Integer packingQuantity) {
		this.packingQuantity = packingQuantity;
	}

	public Integer getPackingQuantity() {
		return packingQuantity;
	}

	public BigDecimal getAllOutVolume() {
		return allOutVolume;
	}

	public void setAllOutVolume(BigDecimal allOutVolume) {
		this.allOutVolume = allOutVolume;
	}

	public void setAllDaySupport(Integer allDaySupport) {
		this.allDaySupport = allDaySupport;
	}

	public Integer getAllDaySupport() {
		return allDaySupport;
	}

	public void setOrganizationSupport(BigDecimal organizationSupport) {
		this.organizationSupport = organizationSupport;
	}

	public BigDecimal getOrganizationSupport() {
		return organizationSupport;
	}

	public Integer getBizType() {
		return bizType;
	}

	public void setBizType(Integer bizType) {
		this.bizType = bizType;
	}

	public String getExceptionInfo() {
		return exceptionInfo;
	}

	public void setExceptionInfo(String exceptionInfo) {
		this.exceptionInfo = exceptionInfo;
	}

	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}

	public Long getOrgId() {
		return orgId;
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

	public Integer getPlacedFlag() {
		return placedFlag;
	}

	public void setPlacedFlag(Integer placedFlag) {
		this.placedFlag = placedFlag;
	}

	public String getChargeOrgCode() {
		return chargeOrgCode;
	}

	public void setChargeOrgCode(String chargeOrgCode) {
		this.chargeOrgCode = chargeOrgCode;
	}


}
