/*
 * Holds one row of a suggested-retail-price spreadsheet export. Each field marked with EasyPOI's
 * @Excel becomes a column, with the header text, width and any value mapping or date format given
 * in its annotation. The class only stores values through plain getters and setters, so whatever
 * fills it must set every field before the row is exported.
 */
package com.brasanor.tcbj.module.export.biz.vo.price;

import cn.afterturn.easypoi.excel.annotation.Excel;

import java.util.Date;

public class SuggestedRetailPriceVo {

    @Excel(name = "商品编码", width = 12)
    private String itemCode;

    @Excel(name = "商品名称", width = 40)
    private String itemName;

    /**
     * The replace pairs turn the stored number into a label on export: a subType of 2 is written
     * as 赠品, and 3 as 物料.
     */
    @Excel(name = "商品类型", replace = {"产品_1", "赠品_2", "物料_3"})
    private Integer subType;

    @Excel(name = "商品品牌")
    private String brandName;

    @Excel(name = "商品规格", width = 25)
    private String skuAttr;

    @Excel(name = "商品类目")
    private String dirName;

    @Excel(name = "SKU编码", width = 20)
    private String skuCode;

    /**
     * The gift-box flag is already text here, so it is written exactly as set, with no value
     * mapping.
     */
    @Excel(name = "是否礼盒")
    private String giftBoxStr;

    /**
     * The price is kept as a String, so its text goes into the cell as given, with no number
     * formatting or rounding.
     */
    @Excel(name = "建议零售价", width = 11)
    private String skuPrice;

    /**
     * This defaults to "无", so the column shows that text unless a setter replaces it; setting
     * null leaves the cell empty instead.
     */
    @Excel(name = "换购价")
    private String changeBuyPrice = "无";

    /**
     * exportFormat writes the Date in this year-month-day, 24-hour pattern rather than as a raw
     * date value.
     */
    @Excel(name = "更新时间", exportFormat = "yyyy-MM-dd HH:mm:ss", width = 18)
    private Date updateTime;

    @Excel(name = "所属品牌方", width = 14)
    private String itemOrgName;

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

    public Integer getSubType() {
        return subType;
    }

    public void setSubType(Integer subType) {
        this.subType = subType;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getSkuAttr() {
        return skuAttr;
    }

    public void setSkuAttr(String skuAttr) {
        this.skuAttr = skuAttr;
    }

    public String getDirName() {
        return dirName;
    }

    public void setDirName(String dirName) {
        this.dirName = dirName;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getGiftBoxStr() {
        return giftBoxStr;
    }

    public void setGiftBoxStr(String giftBoxStr) {
        this.giftBoxStr = giftBoxStr;
    }

    public String getSkuPrice() {
        return skuPrice;
    }

    public void setSkuPrice(String skuPrice) {
        this.skuPrice = skuPrice;
    }

    public String getChangeBuyPrice() {
        return changeBuyPrice;
    }

    public void setChangeBuyPrice(String changeBuyPrice) {
        this.changeBuyPrice = changeBuyPrice;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public String getItemOrgName() {
        return itemOrgName;
    }

    public void setItemOrgName(String itemOrgName) {
        this.itemOrgName = itemOrgName;
    }
}
