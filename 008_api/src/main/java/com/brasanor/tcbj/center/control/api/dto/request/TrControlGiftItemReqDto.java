/*
 * Carries one goods item attached to a gift-quota rule as a plain bean, with a getter and setter
 * per field and no logic. ruleId links the item to its rule. itemCode, itemSkuCode and itemId are
 * three separate identifiers that nothing here checks against each other. Every field is a
 * nullable wrapper or reference type.
 */
package com.brasanor.tcbj.center.control.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * One goods item linked to a gift-quota rule.
 */
@ApiModel(value = "TrControlGiftItemReqDto", description = "规则关联商品表Eo对象")
public class TrControlGiftItemReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "")
    private Long id;

    /**
     * Key of the owning rule; the bean does not check that such a rule exists.
     */
    @ApiModelProperty(name = "ruleId", value = "关联规则id")
    private Long ruleId;

    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    @ApiModelProperty(name = "itemSkuCode", value = "商品sku编码")
    private String itemSkuCode;

    /**
     * This is a String even though the record key id is a Long, so comparing the two needs a
     * conversion.
     */
    @ApiModelProperty(name = "itemId", value = "商品Id")
    private String itemId;

    @ApiModelProperty(name = "brand", value = "品牌名称")
    private String brand;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    /**
     * No subType codes are defined in this class.
     */
    @ApiModelProperty(name = "subType", value = "商品类型")
    private Integer subType;

    @ApiModelProperty(name = "dirName", value = "商品类目")
    private String dirName;

    /**
     * Stored as given; no path or link format is checked.
     */
    @ApiModelProperty(name = "imgPath", value = "商品图片地址")
    private String imgPath;

    /**
     * BigDecimal keeps the price exact; null and negative values are not rejected here.
     */
    @ApiModelProperty(name = "price", value = "零售价格")
    private BigDecimal price;

    /**
     * Display text of the specification values; nothing here parses it.
     */
    @ApiModelProperty(name = "skuDisplay", value = "规格值")
    private String skuDisplay;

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

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemSkuCode() {
        return itemSkuCode;
    }

    public void setItemSkuCode(String itemSkuCode) {
        this.itemSkuCode = itemSkuCode;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public Integer getSubType() {
        return subType;
    }

    public void setSubType(Integer subType) {
        this.subType = subType;
    }

    public String getDirName() {
        return dirName;
    }

    public void setDirName(String dirName) {
        this.dirName = dirName;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public String getSkuDisplay() {
        return skuDisplay;
    }

    public void setSkuDisplay(String skuDisplay) {
        this.skuDisplay = skuDisplay;
    }
}
