/*
 * Carries one row of storage-charge apportionment detail back to API callers. It is a plain bean
 * extending BaseRespDto whose private fields are reached only through matching getter and setter
 * pairs, with no validation or derived values. Swagger documents each field from its
 * ApiModelProperty annotation, and fastjson serializes the object through its getters, applying a
 * yyyy-MM-dd pattern to recordMonth alone. Every numeric and identifier field is a boxed type, so
 * null means the value was never set rather than zero. Nothing ties the fields to one another, so
 * any consistency between them is left to whoever fills the object.
 */
package com.brasanor.tcbj.api.dto.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 仓储费用分摊明细表
 * </p>
 *
 */
@ApiModel(value = "StorageChargeApportionDetailRespDto", description = "仓储费用分摊明细表Eo对象")
public class StorageChargeApportionDetailRespDto extends BaseRespDto {

    /**
     * 主键
     */
    @ApiModelProperty(name = "id",value = "主键")
    private Long id;

    /**
     * 关联分摊主表ID
     */
    @ApiModelProperty(name = "apportionId",value = "关联分摊主表ID")
    private Long apportionId;

    /**
     * 统计数据月份
     */
    @ApiModelProperty(name = "recordMonth",value = "统计数据月份")
    @JSONField(format = "yyyy-MM-dd")
    private Date recordMonth;

    /**
     * 账单统计日期
     */
    @ApiModelProperty(name = "billTime",value = "账单统计日期")
    private Date billTime;

    /**
     * 仓库编码
     */
    @ApiModelProperty(name = "warehouseCode",value = "仓库编码")
    private String warehouseCode;

    /**
     * 仓库名称
     */
    @ApiModelProperty(name = "warehouseName",value = "仓库名称")
    private String warehouseName;

    /**
     * 商品长编码
     */
    @ApiModelProperty(name = "opLongCode",value = "商品长编码")
    private String opLongCode;

    /**
     * 商品名称
     */
    @ApiModelProperty(name = "itemName",value = "商品名称")
    private String itemName;

    /**
     * 批次
     */
    @ApiModelProperty(name = "batch",value = "批次")
    private String batch;

    /**
     * 分摊起始时间
     */
    @ApiModelProperty(name = "apportionStartTime",value = "分摊起始时间")
    private Date apportionStartTime;

    /**
     * 分摊结束时间
     */
    @ApiModelProperty(name = "apportionEndTime",value = "分摊结束时间")
    private Date apportionEndTime;

    /**
     * 分摊总数
     */
    @ApiModelProperty(name = "apportionAllNum",value = "分摊总数")
    private Integer apportionAllNum;

    /**
     * 分摊数
     */
    @ApiModelProperty(name = "apportionNum",value = "分摊数")
    private Integer apportionNum;

    /**
     * 分摊板数
     */
    @ApiModelProperty(name = "apportionSupport",value = "分摊板数")
    private BigDecimal apportionSupport;

    /**
     * 货权归属组织id
     */
    @ApiModelProperty(name = "belongOrgId",value = "货权归属组织id")
    private Long belongOrgId;

    /**
     * 货权归属组织名称
     */
    @ApiModelProperty(name = "belongOrgName",value = "货权归属组织名称")
    private String belongOrgName;

    /**
     * 分摊逻辑仓编码
     */
    @ApiModelProperty(name = "apportionLogicWarehouseCode",value = "分摊逻辑仓编码")
    private String apportionLogicWarehouseCode;

    /**
     * 分摊逻辑仓名称
     */
    @ApiModelProperty(name = "apportionLogicWarehouseName",value = "分摊逻辑仓名称")
    private String apportionLogicWarehouseName;

    /**
     * 分摊库存组织id
     */
    @ApiModelProperty(name = "apportionOrgId",value = "分摊库存组织id")
    private Long apportionOrgId;

    /**
     * 分摊库存组织名称
     */
    @ApiModelProperty(name = "apportionOrgName",value = "分摊库存组织名称")
    private String apportionOrgName;

    /**
     * 分摊操作人
     */
    @ApiModelProperty(name = "apportionOperator",value = "分摊操作人")
    private String apportionOperator;

    /**
     * The id is a boxed Long, so a freshly built object reports null here until a value is set;
     * callers should check it before unboxing.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    /**
     * Stores the parent apportionment id as given; the object does not check that a matching
     * parent record exists.
     */
    public void setApportionId(Long apportionId) {
        this.apportionId = apportionId;
    }

    public Long getApportionId() {
        return apportionId;
    }

    /**
     * The Date reference is kept, not copied, so later changes to the caller's Date object show up
     * here. When serialized, fastjson prints it as yyyy-MM-dd, so any time of day is dropped from
     * the JSON: a value at 14:30 on the 5th appears only as the date.
     */
    public void setRecordMonth(Date recordMonth) {
        this.recordMonth = recordMonth;
    }

    public Date getRecordMonth() {
        return recordMonth;
    }

    /**
     * Unlike recordMonth, billTime has no JSONField pattern, so its JSON form follows fastjson's
     * global date settings instead of a fixed yyyy-MM-dd string.
     */
    public void setBillTime(Date billTime) {
        this.billTime = billTime;
    }

    public Date getBillTime() {
        return billTime;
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

    /**
     * Start and end times are stored independently and neither setter compares them, so keeping
     * start no later than end is up to the code that fills this object.
     */
    public void setApportionStartTime(Date apportionStartTime) {
        this.apportionStartTime = apportionStartTime;
    }

    public Date getApportionStartTime() {
        return apportionStartTime;
    }

    public void setApportionEndTime(Date apportionEndTime) {
        this.apportionEndTime = apportionEndTime;
    }

    public Date getApportionEndTime() {
        return apportionEndTime;
    }

    /**
     * apportionAllNum and apportionNum are separate Integers with no check between them; a null
     * stays null and is not treated as zero.
     */
    public void setApportionAllNum(Integer apportionAllNum) {
        this.apportionAllNum = apportionAllNum;
    }

    public Integer getApportionAllNum() {
        return apportionAllNum;
    }

    public void setApportionNum(Integer apportionNum) {
        this.apportionNum = apportionNum;
    }

    public Integer getApportionNum() {
        return apportionNum;
    }

    /**
     * The BigDecimal is stored as passed, so its scale is kept; for example 1.50 and 1.5 remain
     * distinct values when compared with equals.
     */
    public void setApportionSupport(BigDecimal apportionSupport) {
        this.apportionSupport = apportionSupport;
    }

    public BigDecimal getApportionSupport() {
        return apportionSupport;
    }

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

    /**
     * The logic-warehouse code and name are set separately, so changing one does not update the
     * other.
     */
    public void setApportionLogicWarehouseCode(String apportionLogicWarehouseCode) {
        this.apportionLogicWarehouseCode = apportionLogicWarehouseCode;
    }

    public String getApportionLogicWarehouseCode() {
        return apportionLogicWarehouseCode;
    }

    public void setApportionLogicWarehouseName(String apportionLogicWarehouseName) {
        this.apportionLogicWarehouseName = apportionLogicWarehouseName;
    }

    public String getApportionLogicWarehouseName() {
        return apportionLogicWarehouseName;
    }

    public void setApportionOperator(String apportionOperator) {
        this.apportionOperator = apportionOperator;
    }

    public String getApportionOperator() {
        return apportionOperator;
    }

    /**
     * apportionOrgId is separate from belongOrgId; both are plain Long values and neither is
     * derived from the other.
     */
    public Long getApportionOrgId() {
        return apportionOrgId;
    }

    public void setApportionOrgId(Long apportionOrgId) {
        this.apportionOrgId = apportionOrgId;
    }

    public String getApportionOrgName() {
        return apportionOrgName;
    }

    public void setApportionOrgName(String apportionOrgName) {
        this.apportionOrgName = apportionOrgName;
    }
}
