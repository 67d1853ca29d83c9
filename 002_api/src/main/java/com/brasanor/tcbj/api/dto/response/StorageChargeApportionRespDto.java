/*
 * Returns one storage-charge apportionment record to API callers, combining stock figures for an
 * item and batch in a physical and logic warehouse with the progress of its apportionment. It
 * extends BaseRespDto and is only a holder: every field is private and reached through a plain
 * getter and setter, with no computation, validation or shared state. Swagger documents the fields
 * from their ApiModelProperty annotations, and fastjson serializes them through the getters,
 * formatting startRecordMonth and endRecordMonth as yyyy-MM-dd. All counts, flags and ids are
 * boxed types, so an unset value reads as null, not zero.
 */
package com.brasanor.tcbj.api.dto.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 仓储费用分摊表
 */
@ApiModel(value = "StorageChargeApportionRespDto", description = "仓储费用分摊表Eo对象")
public class StorageChargeApportionRespDto extends BaseRespDto

{

	/**
	 * 主键
	 */
	@ApiModelProperty(name = "id", value = "主键")
	private Long id;

	/**
	 * 统计数据开始时间
	 */
	@ApiModelProperty(name = "startRecordMonth", value = "统计数据开始时间")
	@JSONField(format = "yyyy-MM-dd")
	private Date startRecordMonth;

	/**
	 * 统计数据结束时间
	 */
	@ApiModelProperty(name = "endRecordMonth", value = "统计数据结束时间")
	@JSONField(format = "yyyy-MM-dd")
	private Date endRecordMonth;

	/**
	 * 物理仓库编码
	 */
	@ApiModelProperty(name = "physicsWarehouseCode", value = "物理仓库编码")
	private String physicsWarehouseCode;

	/**
	 * 物理仓库名称
	 */
	@ApiModelProperty(name = "physicsWarehouseName", value = "物理仓库名称")
	private String physicsWarehouseName;

	/**
	 * 逻辑仓库编码
	 */
	@ApiModelProperty(name = "logicWarehouseCode", value = "逻辑仓库编码")
	private String logicWarehouseCode;

	/**
	 * 逻辑仓库名称
	 */
	@ApiModelProperty(name = "logicWarehouseName", value = "逻辑仓库名称")
	private String logicWarehouseName;

	/**
	 * 商品长编码
	 */
	@ApiModelProperty(name = "opLongCode", value = "商品长编码")
	private String opLongCode;

	/**
	 * 商品名称
	 */
	@ApiModelProperty(name = "itemName", value = "商品名称")
	private String itemName;

	/**
	 * 批次
	 */
	@ApiModelProperty(name = "batch", value = "批次")
	private String batch;

	/**
	 * 即时库存数
	 */
	@ApiModelProperty(name = "inventoryNum", value = "即时库存数")
	private Integer inventoryNum;

	/**
	 * 即时库存数
	 */
	@ApiModelProperty(name = "zhTrayNum", value = "即时库存数")
	private Integer zhTrayNum;

	/**
	 * 即时库存数
	 */
	@ApiModelProperty(name = "bigRatio", value = "即时库存数")
	private Integer bigRatio;

	/**
	 * 板数
	 */
	@ApiModelProperty(name = "support", value = "板数")
	private Integer support;

	/**
	 * 体积
	 */
	@ApiModelProperty(name = "volume", value = "体积")
	private BigDecimal volume;

	/**
	 * 入库时间
	 */
	@ApiModelProperty(name = "inDeliveryTime", value = "入库时间")
	private Date inDeliveryTime;

	/**
	 * 货权归属组织id
	 */
	@ApiModelProperty(name = "belongOrgId", value = "货权归属组织id")
	private Long belongOrgId;

	/**
	 * 货权所属组织名称
	 */
	@ApiModelProperty(name = "belongOrgName", value = "货权所属组织名称")
	private String belongOrgName;

	/**
	 * 组织id
	 */
	@ApiModelProperty(name = "orgId", value = "组织id")
	private Long orgId;

	/**
	 * 是否分摊
	 */
	@ApiModelProperty(name = "is_apportion", value = "是否分摊")
	private Integer isApportion;

	/**
	 * 分摊状态
	 */
	@ApiModelProperty(name = "apportionStatus", value = "分摊状态")
	private String apportionStatus;

	/**
	 * 分摊状态名称
	 */
	@ApiModelProperty(name = "apportionStatusName", value = "分摊状态名称")
	private String apportionStatusName;

	/**
	 * 已分摊数
	 */
	@ApiModelProperty(name = "apportionAlready", value = "已分摊数")
	private Integer apportionAlready;

	/**
	 * 剩余待分摊数
	 */
	@ApiModelProperty(name = "remainAlready", value = "剩余待分摊数")
	private Integer remainAlready;

	/**
	 * 是否需要进行二次维度校验
	 */
	@ApiModelProperty(name = "is_verify", value = "是否需要进行二次维度校验")
	private Integer isVerify;

	/**
	 * The id is a boxed Long that stays null until set, so callers must check it before unboxing.
	 */
	public void setId(Long id)

	{
		this.id = id;
	}

	public Long getId()

	{
		return id;
	}

	/**
	 * fastjson writes this date as yyyy-MM-dd, so the time of day is not part of the JSON output;
	 * the same applies to endRecordMonth.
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

	/**
	 * The end date is stored without comparing it to startRecordMonth, so the order of the range
	 * depends on the caller.
	 */
	public void setEndRecordMonth(Date endRecordMonth) {
		this.endRecordMonth = endRecordMonth;
	}

	public void setPhysicsWarehouseCode(String physicsWarehouseCode)

	{
		this.physicsWarehouseCode = physicsWarehouseCode;
	}

	public String getPhysicsWarehouseCode()

	{
		return physicsWarehouseCode;
	}

	public void setPhysicsWarehouseName(String physicsWarehouseName)

	{
		this.physicsWarehouseName = physicsWarehouseName;
	}

	public String getPhysicsWarehouseName()

	{
		return physicsWarehouseName;
	}

	/**
	 * The logic warehouse code and name are independent fields; setting the code does not look up
	 * or change the name.
	 */
	public void setLogicWarehouseCode(String logicWarehouseCode)

	{
		this.logicWarehouseCode = logicWarehouseCode;
	}

	public String getLogicWarehouseCode()

	{
		return logicWarehouseCode;
	}

	public void setLogicWarehouseName(String logicWarehouseName)

	{
		this.logicWarehouseName = logicWarehouseName;
	}

	public String getLogicWarehouseName()

	{
		return logicWarehouseName;
	}

	public void setOpLongCode(String opLongCode)

	{
		this.opLongCode = opLongCode;
	}

	public String getOpLongCode()

	{
		return opLongCode;
	}

	public void setItemName(String itemName)

	{
		this.itemName = itemName;
	}

	public String getItemName()

	{
		return itemName;
	}

	public void setBatch(String batch)

	{
		this.batch = batch;
	}

	public String getBatch()

	{
		return batch;
	}

	/**
	 * inventoryNum is an Integer; a null here is returned as null and is not turned into zero.
	 */
	public void setInventoryNum(Integer inventoryNum)

	{
		this.inventoryNum = inventoryNum;
	}

	public Integer getInventoryNum()

	{
		return inventoryNum;
	}

	/**
	 * support is an Integer here, so it cannot hold fractional values, while volume below uses
	 * BigDecimal and keeps decimals and scale as passed.
	 */
	public void setSupport(Integer support)

	{
		this.support = support;
	}

	public Integer getSupport()

	{
		return support;
	}

	/**
	 * inDeliveryTime carries no JSONField pattern, so its JSON form follows fastjson's global date
	 * settings; the Date reference is stored without a copy.
	 */
	public void setInDeliveryTime(Date inDeliveryTime)

	{
		this.inDeliveryTime = inDeliveryTime;
	}

	public Date getInDeliveryTime()

	{
		return inDeliveryTime;
	}

	public void setBelongOrgId(Long belongOrgId)

	{
		this.belongOrgId = belongOrgId;
	}

	public Long getBelongOrgId()

	{
		return belongOrgId;
	}

	public void setBelongOrgName(String belongOrgName)

	{
		this.belongOrgName = belongOrgName;
	}

	public String getBelongOrgName()

	{
		return belongOrgName;
	}

	public void setOrgId(Long orgId)

	{
		this.orgId = orgId;
	}

	public Long getOrgId()

	{
		return orgId;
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

	public BigDecimal getVolume() {
		return volume;
	}

	public void setVolume(BigDecimal volume) {
		this.volume = volume;
	}

	/**
	 * The Swagger name for this field is is_apportion, while fastjson derives the JSON key
	 * isApportion from this getter, so the two names differ.
	 */
	public Integer getIsApportion() {
		return isApportion;
	}

	public void setIsApportion(Integer isApportion) {
		this.isApportion = isApportion;
	}

	/**
	 * apportionStatus and apportionStatusName are set separately; nothing here keeps the name in
	 * step with the status code.
	 */
	public String getApportionStatus() {
		return apportionStatus;
	}

	public void setApportionStatus(String apportionStatus) {
		this.apportionStatus = apportionStatus;
	}

	public String getApportionStatusName() {
		return apportionStatusName;
	}

	public void setApportionStatusName(String apportionStatusName) {
		this.apportionStatusName = apportionStatusName;
	}

	/**
	 * apportionAlready and remainAlready are stored independently, so no relation between them,
	 * such as the two adding up to inventoryNum, is enforced here.
	 */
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

	/**
	 * As with isApportion, the Swagger name is is_verify but the getter yields the JSON key
	 * isVerify; the value is an Integer, not a boolean, and may be null.
	 */
	public Integer getIsVerify() {
		return isVerify;
	}

	public void setIsVerify(Integer isVerify) {
		this.isVerify = isVerify;
	}
}
