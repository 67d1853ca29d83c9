/*
 * Describes one item row for an Excel export made with easypoi, and documents the same fields for
 * Swagger. Each @Excel name gives the column header and orderNum gives the column position. Where
 * a replace list is present, each entry has the form label_code, and a stored code is written out
 * as its label. The class holds no logic, so callers fill a row through the setters before export.
 */
package com.brasanor.tcbj.module.export.biz.vo.item;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

@ApiModel(value = "ItemCustomizeExportVo",description = "商品信息导出DTO")
public class ItemCustomizeExportVo implements Serializable {

    @ApiModelProperty(name = "itemCode", value = "商品编码")
    @Excel(name = "商品编码", orderNum = "1")
    private String itemCode;

    @ApiModelProperty(name = "externalCode", value = "外部编码")
    @Excel(name = "外部编码", orderNum = "2")
    private String externalCode;

    /**
     * The type codes are held as strings, so replace matches their text. For example, a stored "2"
     * is exported as 赠品.
     */
    @ApiModelProperty(name = "subType", value = "商品子类型，1-产品，2-赠品，3-物料")
    @Excel(name = "商品类型", orderNum = "3", replace = {"产品_1", "赠品_2", "物料_3"})
    private String subType;

    @ApiModelProperty(name = "brand", value = "商品品牌")
    @Excel(name = "商品品牌", orderNum = "4")
    private String brand;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    @Excel(name = "商品名称", orderNum = "5")
    private String itemName;

    /**
     * Here "0" exports as 是 and "1" exports as 否. Any change to how this flag is stored must keep
     * this pair list in step.
     */
    @ApiModelProperty(name = "giftBox", value = "礼盒商品")
    @Excel(name = "礼盒商品", orderNum = "6", replace = {"否_1", "是_0"})
    private String giftBox;

    @ApiModelProperty(name = "longCode", value = "商品长编码")
    @Excel(name = "商品长编码", orderNum = "7")
    private String longCode;

    /**
     * Status codes "0" to "4" each map to one label. For example, "2" is written as 下架 and "4" as
     * 禁用.
     */
    @ApiModelProperty(name = "itemStatus", value = "状态(0已发布 1上架 2下架 3未发布 4禁用状态)")
    @Excel(name = "状态", orderNum = "8", replace = {"已发布_0", "上架_1", "下架_2","未发布_3","禁用_4"})
    private String itemStatus;

    @ApiModelProperty(name = "shopName", value = "所属店铺")
    @Excel(name = "所属店铺", orderNum = "9")
    private String shopName;

    /**
     * Although this field is declared last, orderNum 10 places it as the tenth column. It is the
     * only BigDecimal here and has no replace list, so its value goes out without any code
     * mapping.
     */
    @Excel(name = "建议零售价",orderNum = "10")
    @ApiModelProperty(name = "retailPrice", value = "建议零售价")
    private BigDecimal retailPrice;
    /**
     * The accessors only read or assign fields and contain no logic.
     */
    public BigDecimal getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(BigDecimal retailPrice) {
        this.retailPrice = retailPrice;
    }

    public String getItemCode() {
        return this.itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getExternalCode() {
        return this.externalCode;
    }

    public void setExternalCode(String externalCode) {
        this.externalCode = externalCode;
    }

    public String getSubType() {
        return this.subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getBrand() {
        return this.brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getItemName() {
        return this.itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getGiftBox() {
        return this.giftBox;
    }

    public void setGiftBox(String giftBox) {
        this.giftBox = giftBox;
    }

    public String getLongCode() {
        return this.longCode;
    }

    public void setLongCode(String longCode) {
        this.longCode = longCode;
    }

    public String getItemStatus() {
        return this.itemStatus;
    }

    public void setItemStatus(String itemStatus) {
        this.itemStatus = itemStatus;
    }

    public String getShopName() {
        return this.shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
