/*
 * Carries one row of the storage-charge apportionment record to API callers. Each row is a stock
 * line keyed by month, physical and logical warehouse, product long code and batch, with its stock
 * count, ratio, tray and board counts, inbound time and owning organisations. Unlike the
 * Lombok-based responses beside it, every field is read and written through a hand-written getter
 * and setter that store and return the value as given, with no checks, defaults or conversion. The
 * class defines no equals, hashCode or toString of its own.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "StorageChargeApportionBasicsRespDto", description = "仓储费用分摊记录表Eo对象")
public class StorageChargeApportionBasicsRespDto extends BaseRespDto {

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    /**
     * The month is stored as a full java.util.Date, so any day or time part it carries is kept;
     * nothing here truncates it to the start of the month.
     */
    @ApiModelProperty(name = "recordMonth", value = "统计数据月份")
    private Date recordMonth;

    @ApiModelProperty(name = "physicsWarehouseCode", value = "物理仓库编码")
    private String physicsWarehouseCode;

    @ApiModelProperty(name = "physicsWarehouseName", value = "物理仓库名称")
    private String physicsWarehouseName;

    @ApiModelProperty(name = "logicWarehouseCode", value = "逻辑仓库编码")
    private String logicWarehouseCode;

    @ApiModelProperty(name = "logicWarehouseName", value = "逻辑仓库名称")
    private String logicWarehouseName;

    @ApiModelProperty(name = "opLongCode", value = "商品长编码")
    private String opLongCode;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    /**
     * The counts use Integer rather than int, so an unset value stays null, and unboxing a null
     * one in arithmetic throws NullPointerException.
     */
    @ApiModelProperty(name = "inventoryNum", value = "即时库存数")
    private Integer inventoryNum;

    /**
     * The annotation calls this the large-package ratio, but this class neither computes nor
     * checks any relation between it and the stock or board counts.
     */
    @ApiModelProperty(name = "bigRatio", value = "大包系数")
    private Integer bigRatio;

    @ApiModelProperty(name = "zhTrayNum", value = "托码数")
    private Integer zhTrayNum;

    @ApiModelProperty(name = "support", value = "板数")
    private Integer support;

    @ApiModelProperty(name = "inDeliveryTime", value = "入库时间")
    private Date inDeliveryTime;

    /**
     * Two organisation ids are kept separately: belongOrgId comes with a name and marks who owns
     * the goods, while orgId is described only as the organisation id and has no paired name.
     */
    @ApiModelProperty(name = "belongOrgId", value = "货权归属组织id")
    private Long belongOrgId;

    @ApiModelProperty(name = "belongOrgName", value = "货权所属组织名称")
    private String belongOrgName;

    @ApiModelProperty(name = "orgId", value = "组织id")
    private Long orgId;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    /**
     * The Date is stored as passed, not copied, so later changes to the caller's object also
     * change this record.
     */
    public void setRecordMonth(Date recordMonth) {
        this.recordMonth = recordMonth;
    }

    /**
     * Returns the stored Date itself, so mutating the result alters this record.
     */
    public Date getRecordMonth() {
        return this.recordMonth;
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

    public void setInventoryNum(Integer inventoryNum) {
        this.inventoryNum = inventoryNum;
    }

    public Integer getInventoryNum() {
        return this.inventoryNum;
    }

    public void setBigRatio(Integer bigRatio) {
        this.bigRatio = bigRatio;
    }

    public Integer getBigRatio() {
        return this.bigRatio;
    }

    public void setZhTrayNum(Integer zhTrayNum) {
        this.zhTrayNum = zhTrayNum;
    }

    public Integer getZhTrayNum() {
        return this.zhTrayNum;
    }

    /**
     * Accepts null and negative values alike, since no range is enforced on the board count.
     */
    public void setSupport(Integer support) {
        this.support = support;
    }

    public Integer getSupport() {
        return this.support;
    }

    /**
     * The same reference rule as recordMonth applies to the inbound time.
     */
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

}
