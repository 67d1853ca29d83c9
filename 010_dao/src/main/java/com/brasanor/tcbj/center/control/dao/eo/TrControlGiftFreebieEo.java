/*
 * Maps one row of tr_control_gift_freebie, a product attached to a gift quota rule by ruleId.
 * Besides the product id, code and SKU code, it stores display data: name, brand, type, category,
 * image path, retail price and spec text. The rule's freebie list can therefore be read from this
 * table alone. Its columns match the gift quota item entity field for field; only the table name
 * differs.
 */
package com.brasanor.tcbj.center.control.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 赠品额度规则赠品
 */
@Table(name = "tr_control_gift_freebie")
public class TrControlGiftFreebieEo extends CubeBaseEo {

    //关联规则id
    @Column(name = "rule_id")
    private Long ruleId;

    //商品id
    @Column(name = "item_id")
    private String itemId;

    //商品编码
    @Column(name = "item_code")
    private String itemCode;

    //商品sku编码
    @Column(name = "item_sku_code")
    private String itemSkuCode;

    //商品名称
    @Column(name = "item_name")
    private String itemName;

    //品牌名称
    @Column(name = "brand")
    private String brand;

    //商品类型
    @Column(name = "sub_type")
    private Integer subType;

    //商品类目
    @Column(name = "dir_name")
    private String dirName;

    //商品图片地址
    @Column(name = "img_path")
    private String imgPath;

    //零售价格
    @Column(name = "price")
    private BigDecimal price;

    //规格值
    @Column(name = "sku_display")
    private String skuDisplay;

    public Long getRuleId() {
        return ruleId;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    /**
     * itemId is a String column, so numeric product ids from elsewhere must be converted before
     * comparison.
     */
    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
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

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    /**
     * subType is a boxed Integer whose codes are not defined in this class; it is null when no
     * type was stored.
     */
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

    /**
     * Price is a BigDecimal so money keeps its exact scale. Compare values with compareTo, because
     * equals also checks scale: 1.0 and 1.00 are unequal under equals.
     */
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
