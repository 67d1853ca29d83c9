/*
 * Describes one item row of a safe-stock control rule. It holds the rule id, the item's id, code,
 * name, category and unit name, its item type, the safe-stock floor and an on/off flag. All fields
 * start as null and change only through the setters, which apply no checks.
 */
package com.brasanor.tcbj.center.control.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 安全库存管控商品表Eo对象
 */
@ApiModel(value = "ControlInventoryItemReqDto", description = "安全库存管控商品表Eo对象")
public class ControlInventoryItemReqDto  extends RequestDto {
    /**
     * 主键ID
     */
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    /**
     * 订单管控表主键ID
     */
    @ApiModelProperty(name = "ruleId", value = "订单管控表主键ID")
    private Long ruleId;

    /**
     * 商品id
     */
    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;

    /**
     * 商品编码
     */
    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;
    /**
     * 商品名称
     */
    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    /**
     * 商品类目
     */
    @ApiModelProperty(name = "dirName", value = "商品类目")
    private String dirName;
    /**
     * 商品单位
     */
    @ApiModelProperty(name = "skuName", value = "商品单位")
    private String skuName;
    /**
     *商品类型
     */
    @ApiModelProperty(name = "subType", value = "商品类型")
    private Integer subType;
    /**
     * 安全库存
     */
    @ApiModelProperty(name = "floorInventoryCount", value = "安全库存")
    private Integer floorInventoryCount;

    /**
     * 规则状态 0-禁用 1启用
     */
    @ApiModelProperty(name = "enable", value = "规则状态 0-禁用 1启用")
    private Integer enable;

    /**
     * 主键ID
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    /**
     * ruleId is described as the id of the control rule this item belongs to; the link is by value
     * only, and nothing here checks it.
     */
    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    public Long getRuleId() {
        return ruleId;
    }

    /**
     * 商品id
     */
    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public Long getItemId() {
        return itemId;
    }

    /**
     * 商品编码
     */
    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemCode() {
        return itemCode;
    }

    /**
     * 安全库存
     */
    public void setFloorInventoryCount(Integer floorInventoryCount) {
        // The floor is an Integer, so it can be null, which is different from a floor of zero;
        // negative values are not rejected.
        this.floorInventoryCount = floorInventoryCount;
    }

    public Integer getFloorInventoryCount() {
        return floorInventoryCount;
    }

    /**
     * 规则状态 0-禁用 1启用
     */
    public void setEnable(Integer enable) {
        // This flag belongs to the item row and is separate from the enable flag of
        // ControlInventoryReqDto; no code here keeps the two in step.
        this.enable = enable;
    }

    public Integer getEnable() {
        return enable;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getDirName() {
        return dirName;
    }

    public void setDirName(String dirName) {
        this.dirName = dirName;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public Integer getSubType() {
        return subType;
    }

    /**
     * Unlike BizOrderItemReqDto, where subType starts at 1, this field has no default, so an unset
     * type stays null.
     */
    public void setSubType(Integer subType) {
        this.subType = subType;
    }
}
