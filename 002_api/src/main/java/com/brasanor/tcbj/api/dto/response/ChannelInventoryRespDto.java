/*
 * Response body for one row of channel-warehouse inventory. It identifies the row by warehouse,
 * cargo, batch and item, and adds production and expiry dates and a list of related
 * shared-inventory rows. It carries the full breakdown of quantities: balance, preempt, allocate,
 * activity allocate, in transit, transfer, completed and available. Available is only stored here.
 * The description gives it as balance + in transit − preempt − allocate − transfer − activity
 * allocate, but no method computes or checks that. The class is a plain holder of getters and
 * setters and adds no equality or string methods of its own beyond what BaseDto provides.
 */
package com.brasanor.tcbj.api.dto.response;

import com.yunxi.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * <p>
 * 渠道仓库存表Eo对象
 * </p>
 *
 */
@ApiModel(value="ChannelInventoryRespDto", description="渠道仓库存表Eo对象")
public class ChannelInventoryRespDto extends BaseDto {

    /**
     * 仓库ID
     */
    @ApiModelProperty(name = "warehouseId", value = "仓库ID")
    private Long warehouseId;

    /**
     * 仓库编码
     */
    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    /**
     * 仓库名称
     */
    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;

    /**
     * 货品ID
     */
    @ApiModelProperty(name = "cargoId", value = "货品ID")
    private Long cargoId;

    /**
     * 货品编码
     */
    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;

    /**
     * 货品名称
     */
    @ApiModelProperty(name = "cargoName", value = "货品名称")
    private String cargoName;

    /**
     * 货品货号
     */
    @ApiModelProperty(name = "artNo", value = "货品货号")
    private String artNo;

    /**
     * 批次
     */
    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    /**
     * 批次类型 common-正常,defective-残次品,其他类型待定
     */
    @ApiModelProperty(name = "batchType", value = "批次类型 common-正常,defective-残次品,其他类型待定")
    private String batchType;

    /**
     * 总库存
     */
    @ApiModelProperty(name = "balance", value = "总库存")
    private BigDecimal balance;

    /**
     * 预占库存
     */
    @ApiModelProperty(name = "preempt", value = "预占库存")
    private BigDecimal preempt;

    /**
     * 已分配库存
     */
    @ApiModelProperty(name = "allocate", value = "已分配库存")
    private BigDecimal allocate;

    /**
     * 活动分配库存
     */
    @ApiModelProperty(name = "activityAllocate", value = "活动分配库存")
    private BigDecimal activityAllocate;

    /**
     * 在途库存
     */
    @ApiModelProperty(name = "intransit", value = "在途库存")
    private BigDecimal intransit;

    /**
     * 已调拨库存
     */
    @ApiModelProperty(name = "transfer", value = "已调拨库存")
    private BigDecimal transfer;

    /**
     * 已完成库存
     */
    @ApiModelProperty(name = "completed", value = "已完成库存")
    private BigDecimal completed;

    /**
     * 可用库存,可用库存 = 总库存 + 在途库存  - 预占库存 - 已分配库存 - 已调拨库存 - 活动分配库存
     */
    @ApiModelProperty(name = "available", value = "可用库存,可用库存 = 总库存 + 在途库存  - 预占库存 - 已分配库存 - 已调拨库存 - 活动分配库存")
    private BigDecimal available;

    /**
     * 备注
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * 过期日期
     */
    @ApiModelProperty(name = "expireTime", value = "过期日期")
    private Date expireTime;

    /**
     * 生产日期
     */
    @ApiModelProperty(name = "produceTime", value = "生产日期")
    private Date produceTime;

    /**
     * 商品长编码
     */
    @ApiModelProperty(name = "itemLongCode", value = "商品长编码")
    private String itemLongCode;

    /**
     * 商品条码
     */
    @ApiModelProperty(name = "itemBarCode", value = "商品条码")
    private String itemBarCode;

    /**
     * 商品名称
     */
    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    /**
     * 渠道仓库存对应边库存信息
     */
    @ApiModelProperty(name = "relShareInventoryList", value = "渠道仓库存对应边库存信息")
    private List<RelShareInventoryRespDto> relShareInventoryList;

    /**
     * Identity getters return the warehouse and cargo IDs, codes and names exactly as set. Nothing
     * keeps an ID and its code or name in step.
     */
    public Long getWarehouseId() {
        return warehouseId;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public Long getCargoId() {
        return cargoId;
    }

    public String getCargoCode() {
        return cargoCode;
    }

    public String getCargoName() {
        return cargoName;
    }

    public String getArtNo() {
        return artNo;
    }

    /**
     * Batch and batchType together separate stock of the same cargo. Per its description,
     * batchType is "common" for normal stock or "defective" for damaged stock, but any string is
     * accepted.
     */
    public String getBatch() {
        return batch;
    }

    public String getBatchType() {
        return batchType;
    }

    /**
     * Quantity getters return the stored BigDecimal or null, with no zero default. Code summing
     * these must handle null itself.
     */
    public BigDecimal getBalance() {
        return balance;
    }

    public BigDecimal getPreempt() {
        return preempt;
    }

    public BigDecimal getAllocate() {
        return allocate;
    }

    public BigDecimal getActivityAllocate() {
        return activityAllocate;
    }

    public BigDecimal getIntransit() {
        return intransit;
    }

    public BigDecimal getTransfer() {
        return transfer;
    }

    public BigDecimal getCompleted() {
        return completed;
    }

    /**
     * Returns the stored available figure, which may disagree with the other quantities. For
     * example, balance 100, in transit 20, preempt 10, allocate 5, transfer 0 and activity
     * allocate 5 give 100 at most, but only if the producer set that value.
     */
    public BigDecimal getAvailable() {
        return available;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Expiry and production dates are java.util.Date values returned as the same mutable instance
     * that is held, so changing the returned Date changes this object.
     */
    public Date getExpireTime() {
        return expireTime;
    }

    public Date getProduceTime() {
        return produceTime;
    }

    /**
     * The item long code, barcode and name describe the sellable item tied to the cargo and are
     * filled apart from the cargo fields.
     */
    public String getItemLongCode() {
        return itemLongCode;
    }

    public String getItemBarCode() {
        return itemBarCode;
    }

    public String getItemName() {
        return itemName;
    }

    /**
     * Returns the held list itself, or null if none was set. Changes made through the returned
     * list are seen by this object.
     */
    public List<RelShareInventoryRespDto> getRelShareInventoryList() {
        return relShareInventoryList;
    }

    /**
     * Setters assign without checks. A mapper may fill only some fields and leave the rest null.
     */
    public void setWarehouseId(final Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public void setWarehouseCode(final String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public void setWarehouseName(final String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public void setCargoId(final Long cargoId) {
        this.cargoId = cargoId;
    }

    public void setCargoCode(final String cargoCode) {
        this.cargoCode = cargoCode;
    }

    public void setCargoName(final String cargoName) {
        this.cargoName = cargoName;
    }

    public void setArtNo(final String artNo) {
        this.artNo = artNo;
    }

    public void setBatch(final String batch) {
        this.batch = batch;
    }

    public void setBatchType(final String batchType) {
        this.batchType = batchType;
    }

    /**
     * Setting one quantity never updates available. After changing balance, preempt, allocate,
     * activity allocate, in transit or transfer, the caller must reset available too if it should
     * stay consistent.
     */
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

    public void setCompleted(final BigDecimal completed) {
        this.completed = completed;
    }

    /**
     * Available is set as given. This class does not derive it from the other quantities.
     */
    public void setAvailable(final BigDecimal available) {
        this.available = available;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    /**
     * The Date is stored by reference, so later changes to the caller's Date show up here.
     */
    public void setExpireTime(final Date expireTime) {
        this.expireTime = expireTime;
    }

    public void setProduceTime(final Date produceTime) {
        this.produceTime = produceTime;
    }

    public void setItemLongCode(final String itemLongCode) {
        this.itemLongCode = itemLongCode;
    }

    public void setItemBarCode(final String itemBarCode) {
        this.itemBarCode = itemBarCode;
    }

    public void setItemName(final String itemName) {
        this.itemName = itemName;
    }

    /**
     * Stores the caller's list reference. Later changes to that list are seen through this object,
     * and null is allowed.
     */
    public void setRelShareInventoryList(final List<RelShareInventoryRespDto> relShareInventoryList) {
        this.relShareInventoryList = relShareInventoryList;
    }
}
