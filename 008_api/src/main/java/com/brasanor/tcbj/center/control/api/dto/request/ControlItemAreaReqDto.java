/*
 * Request object that pairs one item-level purchase-control rule with a customer area. It carries
 * the rule link, the area and its parent, the item, the purchase-limit settings and a list of area
 * codes. Every field is a boxed type or a reference, so each starts as null and stays null unless
 * its setter is called. The accessors only read and write fields: no value is checked, converted
 * or derived, and no call order is required.
 */
package com.brasanor.tcbj.center.control.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 *  单品管控客户区域关系表Eo对象
 */
@ApiModel(value = "ControlItemAreaReqDto", description = "单品管控客户区域关系表Eo对象")
public class ControlItemAreaReqDto extends RequestDto {


    /**
     * Both id and ruleId are Long, so an absent value arrives as null rather than zero; unboxing
     * one into a long without a null check throws NullPointerException.
     */
    @ApiModelProperty(name="id", value="主键ID")
    private Long id;
    @ApiModelProperty(name="ruleId", value="订单管控表主键ID")
    private Long ruleId;
    @ApiModelProperty(name="areaCode", value="区域编码")
    private String areaCode;
    @ApiModelProperty(name="areaName", value="区域")
    private String areaName;
    /**
     * Unlike id and ruleId, the parent area id is held as a String, so matching it against a Long
     * id needs an explicit conversion.
     */
    @ApiModelProperty(name="itemAreaPid", value="父区域id")
    private String itemAreaPid;
    /**
     * Only 0 and 1 are documented, but any Integer or null is accepted here; unboxing a null into
     * an int throws NullPointerException.
     */
    @ApiModelProperty(name="areaEnable", value="是否选中 0：非选中；1：选中")
    private Integer areaEnable;
    @ApiModelProperty(name="itemId", value="商品id")
    private Long itemId;
    @ApiModelProperty(name="itemCode", value="商品编码")
    private String itemCode;
    @ApiModelProperty(name="itemName", value="商品名称")
    private String itemName;
    @ApiModelProperty(name="itemUnit", value="商品单位")
    private String itemUnit;
    @ApiModelProperty(name="subType", value="商品类型")
    private Integer subType;
    @ApiModelProperty(name="calculateType", value="限购方式0-固定限量 1-自动限量")
    private Integer calculateType;
    @ApiModelProperty(name="limitContent", value="限购数量内容（json格式）")
    private String limitContent;
    /**
     * limitCount is described as calculated from limitContent, but this class never computes it.
     * Both fields are set independently, so a caller that changes limitContent must also set
     * limitCount or the two will disagree.
     */
    @ApiModelProperty(name="limitCount", value="限购数量(根据限购内容计算出来)")
    private Integer limitCount;
    /**
     * purchasedCount is stored as given, and this class never compares it with limitCount; a
     * reader working out what is left does that itself, for example a limit of 10 with 7 bought
     * leaves 3.
     */
    @ApiModelProperty(name="purchasedCount", value="当前已购买数量")
    private Integer purchasedCount;
    @ApiModelProperty(name="sharePurchaseRestriction", value="默认区域内客户共享限购量（0-客户单独限制，1-客户共享限制）")
    private Integer sharePurchaseRestriction;
    @ApiModelProperty(name="enable", value="规则状态 0-禁用 1启用")
    private Integer enable;
    /**
     * setAreaCodeList stores the caller's list by reference and getAreaCodeList returns that same
     * object, so later edits to the list show up here; null and an empty list stay distinct.
     */
    @ApiModelProperty(name="areaCodeList", value="区域集合")
    private List<String> areaCodeList;

    public String getItemAreaPid() {
        return itemAreaPid;
    }

    public void setItemAreaPid(String itemAreaPid) {
        this.itemAreaPid = itemAreaPid;
    }

    public Integer getEnable() {
        return enable;
    }

    public void setEnable(Integer enable) {
        this.enable = enable;
    }

    /**
     * Leaves every field null until its setter runs.
     */
    public ControlItemAreaReqDto() {
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    public Long getRuleId() {
        return ruleId;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public Long getItemId() {
        return itemId;
    }

    public void setCalculateType(Integer calculateType) {
        this.calculateType = calculateType;
    }

    public Integer getCalculateType() {
        return calculateType;
    }

    public void setLimitContent(String limitContent) {
        this.limitContent = limitContent;
    }

    public String getLimitContent() {
        return limitContent;
    }

    public void setLimitCount(Integer limitCount) {
        this.limitCount = limitCount;
    }

    public Integer getLimitCount() {
        return limitCount;
    }

    public void setPurchasedCount(Integer purchasedCount) {
        this.purchasedCount = purchasedCount;
    }

    public Integer getPurchasedCount() {
        return purchasedCount;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemCode() {
        return itemCode;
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

    public Integer getSharePurchaseRestriction() {
        return sharePurchaseRestriction;
    }

    public void setSharePurchaseRestriction(Integer sharePurchaseRestriction) {
        this.sharePurchaseRestriction = sharePurchaseRestriction;
    }

    public Integer getAreaEnable() {
        return areaEnable;
    }

    public void setAreaEnable(Integer areaEnable) {
        this.areaEnable = areaEnable;
    }

    public Integer getSubType() {
        return subType;
    }

    public void setSubType(Integer subType) {
        this.subType = subType;
    }

    public List<String> getAreaCodeList() {
        return areaCodeList;
    }

    public void setAreaCodeList(List<String> areaCodeList) {
        this.areaCodeList = areaCodeList;
    }
}
