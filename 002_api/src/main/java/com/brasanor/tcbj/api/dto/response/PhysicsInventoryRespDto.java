/*
 * Carries one stock row of a physical warehouse, per cargo item and batch, back to API callers:
 * warehouse and cargo identity, batch data, a set of BigDecimal quantity buckets, production and
 * expiry dates, and item codes. Nearly every member is a plain getter or setter that stores or
 * returns its field unchanged, so all content comes from whoever builds the response. The one
 * computed member is getExpired, which derives its 0 or 1 flag from expireTime against
 * DateUtil.getSysDate() each time it is read. Swagger annotations on each field supply the names
 * and labels shown in generated API docs.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.ResponseDto;
import com.brasanor.util.DateUtil;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Numeric stock fields are BigDecimal wrappers, so any bucket that was never set stays null and
 * callers combining buckets have to handle that.
 */
@ApiModel(value = "PhysicsInventoryRespDto", description = "物理仓库存表Eo对象")
public class PhysicsInventoryRespDto extends ResponseDto {

    /**
     * id
     */
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    /**
     * 仓库id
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
     * 物理仓类型
     */
    @ApiModelProperty(name = "warehouseType", value = "仓库类型")
    private String warehouseType;


    /**
     * 货品id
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
     * 货号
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
     * 可用库存,可用库存 = 总库存 + 在途库存 - 已完成库存 - 预占库存 - 已分配库存 - 已调拨库存 - 活动分配库存
     */
    @ApiModelProperty(name = "available", value = "可用库存,可用库存 = 总库存 + 在途库存 - 已完成库存 - 预占库存 - 已分配库存 - 已调拨库存 - 活动分配库存")
    private BigDecimal available;

    /**
     * 待收库存
     */
    @ApiModelProperty(name = "futureIn", value = "待收库存")
    private BigDecimal futureIn;


    /**
     * 备注
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * 过期时间
     */
    @ApiModelProperty(name = "expireTime", value = "过期日期")
    private Date expireTime;

    /**
     * 生产时间
     */
    @ApiModelProperty(name = "produceTime", value = "生产日期")
    private Date produceTime;

    /**
     * Documented as 0 for not expired and 1 for expired; callers reading through getExpired get a
     * value computed from expireTime on each call.
     */
    @ApiModelProperty(name = "expired", value = "是否过期 0否 1是")
    private Integer expired;

    /**
     * Item long code, barcode and item name are held apart from cargoCode and cargoName; nothing
     * in this class copies one set into the other.
     */
    @ApiModelProperty(name = "itemLongCode", value = "商品长编码")
    private String itemLongCode;

    @ApiModelProperty(name = "itemBarCode", value = "商品条码")
    private String itemBarCode;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;


    /**
     * Id and the other plain accessors below just assign or return their field, with no null
     * checks, defaults or copying.
     */
    public void setId(Long id){
        this.id = id;
    }
    public Long getId(){
        return id;
    }

    public void setWarehouseId(Long warehouseId){
        this.warehouseId = warehouseId;
    }
    public Long getWarehouseId(){
        return warehouseId;
    }

    public void setWarehouseCode(String warehouseCode){
        this.warehouseCode = warehouseCode;
    }
    public String getWarehouseCode(){
        return warehouseCode;
    }

    public void setWarehouseName(String warehouseName){
        this.warehouseName = warehouseName;
    }
    public String getWarehouseName(){
        return warehouseName;
    }



    public void setCargoId(Long cargoId){
        this.cargoId = cargoId;
    }
    public Long getCargoId(){
        return cargoId;
    }

    public void setCargoCode(String cargoCode){
        this.cargoCode = cargoCode;
    }
    public String getCargoCode(){
        return cargoCode;
    }

    public void setCargoName(String cargoName){
        this.cargoName = cargoName;
    }
    public String getCargoName(){
        return cargoName;
    }

    public void setArtNo(String artNo){
        this.artNo = artNo;
    }
    public String getArtNo(){
        return artNo;
    }

    public void setBatch(String batch){
        this.batch = batch;
    }
    public String getBatch(){
        return batch;
    }

    /**
     * Accepts any string; the common and defective values listed on the field are not checked
     * here.
     */
    public void setBatchType(String batchType){
        this.batchType = batchType;
    }
    public String getBatchType(){
        return batchType;
    }

    /**
     * Balance feeds the available formula documented on the available field, yet setting it leaves
     * available untouched because every quantity is stored independently.
     */
    public void setBalance(BigDecimal balance){
        this.balance = balance;
    }
    public BigDecimal getBalance(){
        return balance;
    }

    public void setPreempt(BigDecimal preempt){
        this.preempt = preempt;
    }
    public BigDecimal getPreempt(){
        return preempt;
    }

    public void setAllocate(BigDecimal allocate){
        this.allocate = allocate;
    }
    public BigDecimal getAllocate(){
        return allocate;
    }

    public void setActivityAllocate(BigDecimal activityAllocate){
        this.activityAllocate = activityAllocate;
    }
    public BigDecimal getActivityAllocate(){
        return activityAllocate;
    }

    public void setIntransit(BigDecimal intransit){
        this.intransit = intransit;
    }
    public BigDecimal getIntransit(){
        return intransit;
    }

    public void setTransfer(BigDecimal transfer){
        this.transfer = transfer;
    }
    public BigDecimal getTransfer(){
        return transfer;
    }

    public void setCompleted(BigDecimal completed){
        this.completed = completed;
    }
    public BigDecimal getCompleted(){
        return completed;
    }

    /**
     * Stored as given and never recomputed here, so the caller keeps it in line with the other
     * buckets; by the documented formula, balance 100, intransit 20, completed 10, preempt 5,
     * allocate 15, transfer 0 and activityAllocate 0 give 100 + 20 - 10 - 5 - 15 - 0 - 0 = 90.
     */
    public void setAvailable(BigDecimal available){
        this.available = available;
    }
    public BigDecimal getAvailable(){
        return available;
    }


    public void setRemark(String remark){
        this.remark = remark;
    }
    public String getRemark(){
        return remark;
    }

    /**
     * The Date reference is kept as passed, so changing it here or mutating that object later
     * changes what getExpired returns next.
     */
    public void setExpireTime(Date expireTime){
        this.expireTime = expireTime;
    }
    public Date getExpireTime(){
        return expireTime;
    }

    public void setProduceTime(Date produceTime){
        this.produceTime = produceTime;
    }
    public Date getProduceTime(){
        return produceTime;
    }

    public String getWarehouseType() {
        return warehouseType;
    }

    public void setWarehouseType(String warehouseType) {
        this.warehouseType = warehouseType;
    }

    /**
     * Compares expireTime with the date from DateUtil.getSysDate(): null gives 0, a strictly
     * earlier expireTime gives 1, and an equal or later one gives 0, because Date.before is
     * strict; for example an expireTime one day before that date yields 1. The answer can change
     * between two calls as that date moves.
     */
    public Integer getExpired() {
        // A missing expiry date counts as not expired rather than raising an error.
        if(getExpireTime()==null){
            return 0;
        }

        if(getExpireTime().before(DateUtil.getSysDate())){
            return 1;
        }else {
            return 0;

        }

    }

    /**
     * Only assigns the field; getExpired returns its own computed value instead of this one.
     */
    public void setExpired(Integer expired) {
        this.expired = expired;
    }

    public String getItemLongCode() {
        return itemLongCode;
    }

    public void setItemLongCode(String itemLongCode) {
        this.itemLongCode = itemLongCode;
    }

    public String getItemBarCode() {
        return itemBarCode;
    }

    public void setItemBarCode(String itemBarCode) {
        this.itemBarCode = itemBarCode;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    /**
     * Pending inbound quantity is not among the terms of the documented available formula; it is
     * stored and returned unchanged.
     */
    public BigDecimal getFutureIn() {
        return futureIn;
    }

    public void setFutureIn(BigDecimal futureIn) {
        this.futureIn = futureIn;
    }
}
