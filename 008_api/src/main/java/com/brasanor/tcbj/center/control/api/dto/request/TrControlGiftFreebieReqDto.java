/*
 * Holds one gift item linked to a gift rule as a request body. It carries the link's row id and
 * rule id, three ways to identify the item (code, SKU code and id), and descriptive data for
 * display: name, brand, type, category, image path, retail price and spec text. All fields are
 * boxed or reference types, so each defaults to null. Setters store values as given, with no
 * checks or derived fields.
 */
package com.brasanor.tcbj.center.control.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "TrControlGiftFreebieReqDto", description = "规则关联赠品表Eo对象")
public class TrControlGiftFreebieReqDto extends RequestDto {
    @ApiModelProperty(name = "id", value = "")
    private Long id;

    @ApiModelProperty(name = "ruleId", value = "关联规则id")
    private Long ruleId;

    /**
     * itemCode and itemSkuCode are kept separately, so one item code can be paired with a specific
     * SKU. Nothing here requires either one or checks that they match.
     */
    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    @ApiModelProperty(name = "itemSkuCode", value = "商品sku编码")
    private String itemSkuCode;

    /**
     * Held as a String, unlike the Long ids above, so the item id is passed as text.
     */
    @ApiModelProperty(name = "itemId", value = "商品Id")
    private String itemId;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "brand", value = "品牌名称")
    private String brand;

    /**
     * A numeric type code with no list of allowed values here; any Integer or null is accepted.
     */
    @ApiModelProperty(name = "subType", value = "商品类型")
    private Integer subType;

    @ApiModelProperty(name = "dirName", value = "商品类目")
    private String dirName;

    @ApiModelProperty(name = "imgPath", value = "商品图片地址")
    private String imgPath;

    /**
     * BigDecimal keeps the retail price exact, so a value such as 19.90 is not subject to binary
     * floating-point rounding. No scale or sign is enforced.
     */
    @ApiModelProperty(name = "price", value = "零售价格")
    private BigDecimal price;

    /**
     * Free text describing the chosen spec; it is stored as given and never parsed.
     */
    @ApiModelProperty(name = "skuDisplay", value = "规格值")
    private String skuDisplay;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemCode() {
        return this.itemCode;
    }

    public void setItemSkuCode(String itemSkuCode) {
        this.itemSkuCode = itemSkuCode;
    }

    public String getItemSkuCode() {
        return this.itemSkuCode;
    }

    public Long getRuleId() {
        return ruleId;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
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

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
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
