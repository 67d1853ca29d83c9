/*
 * Carries one specified-customer row of a single-item control rule in a request. It joins three
 * things on a single row: a customer and optional area, an item, and the item's purchase limit.
 * The limit is set by calculateType, limitContent and limitCount, and purchasedCount and tradeNo
 * are held next to it. Fields are plain with getters and setters and no checks, so every boxed
 * value is null when omitted.
 */
package com.brasanor.tcbj.center.control.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * One specified-customer row of a single-item control rule.
 */
@ApiModel(value = "ControlItemCustomerReqDto", description = "单品管控指定客户关联表Eo对象")
public class ControlItemCustomerReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    /**
     * Holds the id of the rule this row belongs to.
     */
    @ApiModelProperty(name = "ruleId", value = "订单管控表主键ID")
    private Long ruleId;

    /**
     * customerId and customerCode have empty labels, so the API docs show no description for them.
     */
    @ApiModelProperty(name = "customerId", value = "")
    private Long customerId;

    @ApiModelProperty(name = "customerCode", value = "")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    /**
     * The area code goes with enableArea, which records whether a specified area was ticked for
     * the row.
     */
    @ApiModelProperty(name = "areaCode", value = "区域编码")
    private String areaCode;

    @ApiModelProperty(name = "enableArea", value = "是否勾选指定区域")
    private Integer enableArea;

    /**
     * The item is carried by id, code, name and unit together; nothing here keeps them consistent.
     */
    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;

    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "itemUnit", value = "商品单位")
    private String itemUnit;

    /**
     * The item type is held as a bare integer with no enum in this package.
     */
    @ApiModelProperty(name = "subType", value = "商品类型")
    private Integer subType;

    /**
     * Takes the codes of CalculateTypeEnum: 0 for a fixed limit and 1 for an automatic one.
     */
    @ApiModelProperty(name = "calculateType", value = "限购方式0-固定限量 1-自动限量")
    private Integer calculateType;

    /**
     * The limit is kept as JSON text and is not parsed by this class.
     */
    @ApiModelProperty(name = "limitContent", value = "限购数量内容（json格式）")
    private String limitContent;

    /**
     * Its label says this count is computed from limitContent, but the class only stores whatever
     * is set.
     */
    @ApiModelProperty(name = "limitCount", value = "限购数量(根据限购内容计算出来)")
    private Integer limitCount;

    /**
     * The amount already bought is held next to the limit in the same row.
     */
    @ApiModelProperty(name = "purchasedCount", value = "当前已购买数量")
    private Integer purchasedCount;

    @ApiModelProperty(name = "enable", value = "规则状态 0-禁用 1启用")
    private Integer enable;

    /**
     * An order number carried with the row, as text.
     */
    @ApiModelProperty(name = "tradeNo", value = "订单号")
    private String tradeNo;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getRuleId() {
        return ruleId;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public Integer getEnableArea() {
        return enableArea;
    }

    public void setEnableArea(Integer enableArea) {
        this.enableArea = enableArea;
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemUnit() {
        return itemUnit;
    }

    public void setItemUnit(String itemUnit) {
        this.itemUnit = itemUnit;
    }

    public Integer getSubType() {
        return subType;
    }

    public void setSubType(Integer subType) {
        this.subType = subType;
    }

    public Integer getCalculateType() {
        return calculateType;
    }

    public void setCalculateType(Integer calculateType) {
        this.calculateType = calculateType;
    }

    public String getLimitContent() {
        return limitContent;
    }

    public void setLimitContent(String limitContent) {
        this.limitContent = limitContent;
    }

    public Integer getLimitCount() {
        return limitCount;
    }

    public void setLimitCount(Integer limitCount) {
        this.limitCount = limitCount;
    }

    public Integer getPurchasedCount() {
        return purchasedCount;
    }

    public void setPurchasedCount(Integer purchasedCount) {
        this.purchasedCount = purchasedCount;
    }

    public Integer getEnable() {
        return enable;
    }

    public void setEnable(Integer enable) {
        this.enable = enable;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }
}
