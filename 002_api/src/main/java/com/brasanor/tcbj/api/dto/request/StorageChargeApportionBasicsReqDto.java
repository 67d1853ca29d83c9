/*
 * Carries one storage-charge apportionment record as a request body: a mutable bean whose private
 * fields are set and read only through plain accessor pairs, with no validation, defaults or
 * derived values. Every field is a reference type, so each stays null until its setter is called.
 * The Swagger annotations supply the names and labels shown in generated API docs.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * Swagger uses this value as the model name; it matches the simple class name, so renaming the
 * class without updating it leaves the docs showing the old name.
 */
@ApiModel(value="StorageChargeApportionBasicsReqDto", description="仓储费用分摊记录表Eo对象")
public class StorageChargeApportionBasicsReqDto extends RequestDto {

    /**
     * The key is a Long, so a request that omits it leaves it null rather than zero.
     */
    @ApiModelProperty(name="id",value="主键")
    private Long id;
    /**
    * 统计数据月份
    */
    @ApiModelProperty(name="recordMonth",value="统计数据月份")
    private Date recordMonth;
    /**
    * 物理仓库编码
    */
    @ApiModelProperty(name="physicsWarehouseCode",value="物理仓库编码")
    private String physicsWarehouseCode;
    /**
    * 物理仓库名称
    */
    @ApiModelProperty(name="physicsWarehouseName",value="物理仓库名称")
    private String physicsWarehouseName;
    /**
    * 逻辑仓库编码
    */
    @ApiModelProperty(name="logicWarehouseCode",value="逻辑仓库编码")
    private String logicWarehouseCode;
    /**
    * 逻辑仓库名称
    */
    @ApiModelProperty(name="logicWarehouseName",value="逻辑仓库名称")
    private String logicWarehouseName;
    /**
    * 商品长编码
    */
    @ApiModelProperty(name="opLongCode",value="商品长编码")
    private String opLongCode;
    /**
    * 商品名称
    */
    @ApiModelProperty(name="itemName",value="商品名称")
    private String itemName;
    /**
    * 批次
    */
    @ApiModelProperty(name="batch",value="批次")
    private String batch;
    /**
    * 即时库存数
    */
    @ApiModelProperty(name="inventoryNum",value="即时库存数")
    private Integer inventoryNum;
    /**
    * 大包系数
    */
    @ApiModelProperty(name="bigRatio",value="大包系数")
    private Integer bigRatio;
    /**
    * 托码数
    */
    @ApiModelProperty(name="zhTrayNum",value="托码数")
    private Integer zhTrayNum;
    /**
    * 板数
    */
    @ApiModelProperty(name="support",value="板数")
    private Integer support;
    /**
    * 入库时间
    */
    @ApiModelProperty(name="inDeliveryTime",value="入库时间")
    private Date inDeliveryTime;
    /**
    * 货权归属组织id
    */
    @ApiModelProperty(name="belongOrgId",value="货权归属组织id")
    private Long belongOrgId;
    /**
    * 货权所属组织名称
    */
    @ApiModelProperty(name="belongOrgName",value="货权所属组织名称")
    private String belongOrgName;
    /**
    * 组织id
    */
    @ApiModelProperty(name="orgId",value="组织id")
    private Long orgId;


    /**
     * Setters assign the argument directly, with no null or range check, so any value, including
     * null or a negative number, is stored as given.
     */
    public void setId(Long id) {
    this.id = id;
    }
    public Long getId() {
    return id;
    }

    /**
     * The Date reference is stored as passed, not copied, so a caller that later mutates that Date
     * also changes this request's value; the getter returns that same object.
     */
    public void setRecordMonth(Date recordMonth) {
    this.recordMonth = recordMonth;
    }
    public Date getRecordMonth() {
    return recordMonth;
    }

    public void setPhysicsWarehouseCode(String physicsWarehouseCode) {
    this.physicsWarehouseCode = physicsWarehouseCode;
    }
    public String getPhysicsWarehouseCode() {
    return physicsWarehouseCode;
    }

    public void setPhysicsWarehouseName(String physicsWarehouseName) {
    this.physicsWarehouseName = physicsWarehouseName;
    }
    public String getPhysicsWarehouseName() {
    return physicsWarehouseName;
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

    /**
     * Count fields are Integer rather than int, so code that unboxes them for arithmetic or
     * comparison throws NullPointerException when they were left unset.
     */
    public void setInventoryNum(Integer inventoryNum) {
    this.inventoryNum = inventoryNum;
    }
    public Integer getInventoryNum() {
    return inventoryNum;
    }

    public void setBigRatio(Integer bigRatio) {
    this.bigRatio = bigRatio;
    }
    public Integer getBigRatio() {
    return bigRatio;
    }

    public void setZhTrayNum(Integer zhTrayNum) {
    this.zhTrayNum = zhTrayNum;
    }
    public Integer getZhTrayNum() {
    return zhTrayNum;
    }

    public void setSupport(Integer support) {
    this.support = support;
    }
    public Integer getSupport() {
    return support;
    }

    /**
     * As with recordMonth, the stored Date is shared with the caller rather than copied.
     */
    public void setInDeliveryTime(Date inDeliveryTime) {
    this.inDeliveryTime = inDeliveryTime;
    }
    public Date getInDeliveryTime() {
    return inDeliveryTime;
    }

    /**
     * Nothing ties belongOrgId to orgId, so the two may hold different or equal ids.
     */
    public void setBelongOrgId(Long belongOrgId) {
    this.belongOrgId = belongOrgId;
    }
    public Long getBelongOrgId() {
    return belongOrgId;
    }

    public void setBelongOrgName(String belongOrgName) {
    this.belongOrgName = belongOrgName;
    }
    public String getBelongOrgName() {
    return belongOrgName;
    }

    public void setOrgId(Long orgId) {
    this.orgId = orgId;
    }
    /**
     * The class defines no equals, hashCode or toString, so any such behavior comes from
     * RequestDto or Object.
     */
    public Long getOrgId() {
    return orgId;
    }

}
