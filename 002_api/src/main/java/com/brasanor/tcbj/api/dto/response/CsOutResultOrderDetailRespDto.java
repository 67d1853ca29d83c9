/*
 * Carries one line of an inbound or outbound result order to API callers as a plain data holder on
 * top of BaseRespDto. Beyond the reference numbers, product identity, batch and plan, wait, done
 * and cancel quantities, it adds an actual quantity, an initial-line flag, a line status string, a
 * trade order item id, security and serial codes, a unit and a bar code. Every field is private,
 * starts as null, and is reached only through a getter and setter pair. The pairs store and return
 * values without any check or conversion. Swagger annotations only document the fields for
 * generated API docs.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * @description 出/入库结果单明细Eo对象
 */
@ApiModel(value = "OutResultOrderDetailRespDto", description = "出/入库结果单明细Eo对象")
public class CsOutResultOrderDetailRespDto extends BaseRespDto {

    /**
     * 主键id
     */
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    /**
     * 出/入库结果单号
     */
    @ApiModelProperty(name = "documentNo", value = "出/入库结果单号")
    private String documentNo;

    /**
     * 关联单据号
     */
    @ApiModelProperty(name = "relevanceNo", value = "关联单据号")
    private String relevanceNo;

    /**
     * 前置单号
     */
    @ApiModelProperty(name = "preOrderNo", value = "前置单号")
    private String preOrderNo;

    /**
     * 第三方单号
     */
    @ApiModelProperty(name = "externalOrderNo", value = "第三方单据号")
    private String externalOrderNo;

    /**
     * wms单号
     */
    @ApiModelProperty(name = "wmsOrderNo", value = "wms单号")
    private String wmsOrderNo;

    /**
     * 货品id
     */
    @ApiModelProperty(name = "cargoId", value = "货品ID")
    private Long cargoId;

    /**
     * 商品长编码
     */
    @ApiModelProperty(name = "longCode", value = "商品长编码")
    private String longCode;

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
     * 出/入库批号
     */
    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    /**
     * 原始计划出/入库数量
     */
    @ApiModelProperty(name = "originPlanQuantity", value = "原始计划出/入库数量")
    private BigDecimal originPlanQuantity;

    /**
     * 计划出/入库数量
     */
    @ApiModelProperty(name = "planQuantity", value = "计划出/入库数量")
    private BigDecimal planQuantity;

    /**
     * 待出/入库数量
     */
    @ApiModelProperty(name = "waitQuantity", value = "待出/入库数量")
    private BigDecimal waitQuantity;

    /**
     * 已出/入库数量
     */
    @ApiModelProperty(name = "doneQuantity", value = "已出/入库数量")
    private BigDecimal doneQuantity;

    /**
     * 已取消数量
     */
    @ApiModelProperty(name = "cancelQuantity", value = "已取消数量")
    private BigDecimal cancelQuantity;

    /**
     * 出/入库数量
     */
    @ApiModelProperty(name = "quantity", value = "真实出库数量")
    private BigDecimal quantity;

    /**
     * 备注
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * 是否为初始商品行 1-是 0-否
     */
    @ApiModelProperty(name = "initFlag", value = "是否为初始商品行 1-是 0-否")
    private Integer initFlag;

    /**
     * 商品行状态：正常-common，超收-overcharge，超收已解挂-relieve，异常-error
     */
    @ApiModelProperty(name = "itemStatus", value = "商品行状态：正常-common，超收-overcharge，超收已解挂-relieve，异常-error")
    private String itemStatus;

    /**
     * 活动ID
     */
    @ApiModelProperty(name = "activityId", value = "活动ID,只有是活动类型的商品才有值")
    private Long activityId;

    /**
     * 商品行明细id
     */
    @ApiModelProperty(name = "tradeOrderItemId", value = "商品行明细id")
    private Long tradeOrderItemId;

    /**
     * 生产日期
     */
    @ApiModelProperty(name = "produceTime", value = "生产日期")
    private Date produceTime;

    /**
     * 过期日期
     */
    @ApiModelProperty(name = "expireTime", value = "过期日期")
    private Date expireTime;

    /**
     * 防伪码
     */
    @ApiModelProperty(name = "securityCode", value = "防伪码")
    private String securityCode;

    /**
     * 串码
     */
    @ApiModelProperty(name = "stringCode", value = "串码")
    private String stringCode;

    /**
     * 单位
     */
    @ApiModelProperty(name = "unit", value = "货品单位")
    private String unit;

    /**
     * 商品条码
     */
    @ApiModelProperty(name = "barCode", value = "商品条码")
    private String barCode;

    /**
     * Each property has a setter and getter that assign or return the field directly through this.
     * No setter rejects null, and no value is normalised on the way in or out.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public void setDocumentNo(String documentNo) {
        this.documentNo = documentNo;
    }

    public String getDocumentNo() {
        return this.documentNo;
    }

    public void setRelevanceNo(String relevanceNo) {
        this.relevanceNo = relevanceNo;
    }

    public String getRelevanceNo() {
        return this.relevanceNo;
    }

    public void setPreOrderNo(String preOrderNo) {
        this.preOrderNo = preOrderNo;
    }

    public String getPreOrderNo() {
        return this.preOrderNo;
    }

    public void setExternalOrderNo(String externalOrderNo) {
        this.externalOrderNo = externalOrderNo;
    }

    public String getExternalOrderNo() {
        return this.externalOrderNo;
    }

    public void setWmsOrderNo(String wmsOrderNo) {
        this.wmsOrderNo = wmsOrderNo;
    }

    public String getWmsOrderNo() {
        return this.wmsOrderNo;
    }

    public void setCargoId(Long cargoId) {
        this.cargoId = cargoId;
    }

    public Long getCargoId() {
        return this.cargoId;
    }

    public void setLongCode(String longCode) {
        this.longCode = longCode;
    }

    public String getLongCode() {
        return this.longCode;
    }

    public void setCargoCode(String cargoCode) {
        this.cargoCode = cargoCode;
    }

    public String getCargoCode() {
        return this.cargoCode;
    }

    public void setCargoName(String cargoName) {
        this.cargoName = cargoName;
    }

    public String getCargoName() {
        return this.cargoName;
    }

    public void setArtNo(String artNo) {
        this.artNo = artNo;
    }

    public String getArtNo() {
        return this.artNo;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public String getBatch() {
        return this.batch;
    }

    /**
     * Quantity setters take any BigDecimal, null, zero and negative values included. Nothing links
     * the plan, wait, done and cancel figures to each other, so any arithmetic between them is
     * left to the code that reads this object.
     */
    public void setOriginPlanQuantity(BigDecimal originPlanQuantity) {
        this.originPlanQuantity = originPlanQuantity;
    }

    public BigDecimal getOriginPlanQuantity() {
        return this.originPlanQuantity;
    }

    public void setPlanQuantity(BigDecimal planQuantity) {
        this.planQuantity = planQuantity;
    }

    public BigDecimal getPlanQuantity() {
        return this.planQuantity;
    }

    public void setWaitQuantity(BigDecimal waitQuantity) {
        this.waitQuantity = waitQuantity;
    }

    public BigDecimal getWaitQuantity() {
        return this.waitQuantity;
    }

    public void setDoneQuantity(BigDecimal doneQuantity) {
        this.doneQuantity = doneQuantity;
    }

    public BigDecimal getDoneQuantity() {
        return this.doneQuantity;
    }

    public void setCancelQuantity(BigDecimal cancelQuantity) {
        this.cancelQuantity = cancelQuantity;
    }

    public BigDecimal getCancelQuantity() {
        return this.cancelQuantity;
    }

    /**
     * quantity is its own field, set independently of doneQuantity and planQuantity. For example,
     * a line set with plan 10 and quantity 8 keeps both numbers exactly as given, and no
     * difference between them is computed here.
     */
    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }

    public BigDecimal getQuantity() {
        return this.quantity;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return this.remark;
    }

    /**
     * initFlag is a nullable Integer. Its comment documents 1 and 0, but the setter accepts any
     * int or null, so readers should compare against 1 explicitly instead of treating any non-null
     * value as true.
     */
    public void setInitFlag(Integer initFlag) {
        this.initFlag = initFlag;
    }

    public Integer getInitFlag() {
        return this.initFlag;
    }

    /**
     * itemStatus is free text. The documented values are common, overcharge, relieve and error,
     * but the setter does not restrict the string, so matching it depends on the exact spelling
     * and case stored.
     */
    public void setItemStatus(String itemStatus) {
        this.itemStatus = itemStatus;
    }

    public String getItemStatus() {
        return this.itemStatus;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public Long getActivityId() {
        return this.activityId;
    }

    /**
     * tradeOrderItemId is stored separately from id and cargoId. No method here links them, so a
     * caller relies on whoever filled the object to keep them consistent.
     */
    public void setTradeOrderItemId(Long tradeOrderItemId) {
        this.tradeOrderItemId = tradeOrderItemId;
    }

    public Long getTradeOrderItemId() {
        return this.tradeOrderItemId;
    }

    /**
     * The date setters keep the caller's Date instance as is. The getters hand back that same
     * instance, so changes made through either reference affect the value held here.
     */
    public void setProduceTime(Date produceTime) {
        this.produceTime = produceTime;
    }

    public Date getProduceTime() {
        return this.produceTime;
    }

    public void setExpireTime(Date expireTime) {
        this.expireTime = expireTime;
    }

    public Date getExpireTime() {
        return this.expireTime;
    }

    /**
     * securityCode and stringCode are kept as unparsed strings. Their format is not checked, and
     * either one may be null.
     */
    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }

    public String getSecurityCode() {
        return this.securityCode;
    }

    public void setStringCode(String stringCode) {
        this.stringCode = stringCode;
    }

    public String getStringCode() {
        return this.stringCode;
    }

    /**
     * The unit and barCode accessors are ordered getter before setter, unlike the pairs above.
     * They work the same way: a plain field read and a plain field write.
     */
    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }
}
