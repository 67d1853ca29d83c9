/*
 * Carries one storage-charge apportion trade-detail row as the JSON body that the add (POST) and
 * modify (PUT) calls of IStorageChargeApportionTradeDetailApi send. It extends RequestDto and adds
 * private fields with public accessors. No method validates, converts or defaults anything, so
 * each field holds whatever the caller last set, or null. Compared with the response DTO, it also
 * has recordStartMonth and recordEndMonth beside recordMonth.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 *
 * StorageChargeApportionTradeDetailEo
 * <p>仓储费用交易分摊明细表Eo对象</p>
 *
 */
@ApiModel(value = "StorageChargeApportionTradeDetailReqDto", description = "仓储费用交易分摊明细表Eo对象")
public class StorageChargeApportionTradeDetailReqDto extends RequestDto {
    /** 主键 **/
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    /** 关联分摊主表ID **/
    @ApiModelProperty(name = "apportionId", value = "关联分摊主表ID")
    private Long apportionId;

    /** 统计数据月份 **/
    @ApiModelProperty(name = "recordMonth", value = "统计数据月份")
    private Date recordMonth;

    /** 统计数据开始月份 **/
    @ApiModelProperty(name = "recordStartMonth", value = "统计数据开始月份")
    private Date recordStartMonth;

    /** 统计数据结束月份 **/
    @ApiModelProperty(name = "recordEndMonth", value = "统计数据结束月份")
    private Date recordEndMonth;

    /** 账单统计日期 **/
    @ApiModelProperty(name = "billTime", value = "账单统计日期")
    private Date billTime;

    /** 仓库编码 **/
    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    /** 仓库名称 **/
    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;

    /** 商品长编码 **/
    @ApiModelProperty(name = "opLongCode", value = "商品长编码")
    private String opLongCode;

    /** 商品名称 **/
    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    /** 大包系数 **/
    @ApiModelProperty(name = "bigRatio", value = "大包系数")
    private Integer bigRatio;

    /** 托码数 **/
    @ApiModelProperty(name = "zhTrayNum", value = "托码数")
    private Integer zhTrayNum;

    /** 批次 **/
    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    /** 数量 **/
    @ApiModelProperty(name = "tradeNum", value = "数量")
    private Integer tradeNum;

    /** 库存组织所占板数 **/
    @ApiModelProperty(name = "organizationSupport", value = "库存组织所占板数")
    private BigDecimal organizationSupport;

    /** 货权归属组织id/库存组织id **/
    @ApiModelProperty(name = "belongOrgId", value = "货权归属组织id/库存组织id")
    private Long belongOrgId;

    /** 货权归属组织名称/库存组织名称 **/
    @ApiModelProperty(name = "belongOrgName", value = "货权归属组织名称/库存组织名称")
    private String belongOrgName;

    /** 分摊逻辑仓编码 **/
    @ApiModelProperty(name = "billLogicWarehouseCode", value = "分摊逻辑仓编码")
    private String billLogicWarehouseCode;

    /** 分摊逻辑仓名称 **/
    @ApiModelProperty(name = "billLogicWarehouseName", value = "分摊逻辑仓名称")
    private String billLogicWarehouseName;

    /** 分摊库存组织id **/
    @ApiModelProperty(name = "billOrgId", value = "分摊库存组织id")
    private Long billOrgId;

    /** 分摊库存组织名称 **/
    @ApiModelProperty(name = "billOrgName", value = "分摊库存组织名称")
    private String billOrgName;

    /** 交易类型 1：内部交易；2：人工分摊 **/
    @ApiModelProperty(name = "tradeType", value = "交易类型 1：内部交易；2：人工分摊")
    private Integer tradeType;

    /**
     * Stores the key as given, null included; nothing here ties its presence to POST versus PUT.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    /**
     * apportionId links this row to an apportion master record; setting it does not check that the
     * master exists.
     */
    public void setApportionId(Long apportionId) {
        this.apportionId = apportionId;
    }

    public Long getApportionId() {
        return apportionId;
    }

    /**
     * The Date is kept by reference, not copied, so later changes to the caller's Date object also
     * change this DTO's recordMonth.
     */
    public void setRecordMonth(Date recordMonth) {
        this.recordMonth = recordMonth;
    }

    public Date getRecordMonth() {
        return recordMonth;
    }

    /**
     * billTime is stored by reference in the same way as recordMonth, and no truncation to a day
     * or month happens here.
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

    /**
     * bigRatio is a boxed Integer, so getBigRatio can return null; unboxing it into an int without
     * a null check throws NullPointerException.
     */
    public void setBigRatio(Integer bigRatio) {
        this.bigRatio = bigRatio;
    }

    public Integer getBigRatio() {
        return bigRatio;
    }

    /**
     * zhTrayNum follows the same nullable Integer rule as bigRatio.
     */
    public void setZhTrayNum(Integer zhTrayNum) {
        this.zhTrayNum = zhTrayNum;
    }

    public Integer getZhTrayNum() {
        return zhTrayNum;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public String getBatch() {
        return batch;
    }

    /**
     * tradeNum is an Integer, so it cannot carry a quantity above Integer.MAX_VALUE (2147483647),
     * and null is allowed.
     */
    public void setTradeNum(Integer tradeNum) {
        this.tradeNum = tradeNum;
    }

    public Integer getTradeNum() {
        return tradeNum;
    }

    /**
     * BigDecimal is immutable, so holding the caller's instance by reference cannot change its
     * value later; scale and precision pass through unchanged.
     */
    public void setOrganizationSupport(BigDecimal organizationSupport) {
        this.organizationSupport = organizationSupport;
    }

    public BigDecimal getOrganizationSupport() {
        return organizationSupport;
    }

    /**
     * belongOrgId and billOrgId are separate fields, so the owning organization and the billed
     * organization of a row can differ, and nothing here keeps them equal or distinct.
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

    /**
     * The code and name of the billed logical warehouse are set independently, and nothing here
     * keeps the name in step with the code.
     */
    public void setBillLogicWarehouseCode(String billLogicWarehouseCode) {
        this.billLogicWarehouseCode = billLogicWarehouseCode;
    }

    public String getBillLogicWarehouseCode() {
        return billLogicWarehouseCode;
    }

    public void setBillLogicWarehouseName(String billLogicWarehouseName) {
        this.billLogicWarehouseName = billLogicWarehouseName;
    }

    public String getBillLogicWarehouseName() {
        return billLogicWarehouseName;
    }

    public void setBillOrgId(Long billOrgId) {
        this.billOrgId = billOrgId;
    }

    public Long getBillOrgId() {
        return billOrgId;
    }

    public void setBillOrgName(String billOrgName) {
        this.billOrgName = billOrgName;
    }

    public String getBillOrgName() {
        return billOrgName;
    }

    /**
     * tradeType is a raw Integer: values other than 1 and 2 are stored without complaint, and null
     * is allowed.
     */
    public void setTradeType(Integer tradeType) {
        this.tradeType = tradeType;
    }

    public Integer getTradeType() {
        return tradeType;
    }

    /**
     * Unlike the earlier pairs, the start and end month accessors put the getter first, and this
     * order has no effect on behavior.
     */
    public Date getRecordStartMonth() {
        return recordStartMonth;
    }

    public void setRecordStartMonth(Date recordStartMonth) {
        this.recordStartMonth = recordStartMonth;
    }

    /**
     * Nothing here checks that recordEndMonth is not before recordStartMonth, so an inverted range
     * is stored as given.
     */
    public Date getRecordEndMonth() {
        return recordEndMonth;
    }

    public void setRecordEndMonth(Date recordEndMonth) {
        this.recordEndMonth = recordEndMonth;
    }
}
