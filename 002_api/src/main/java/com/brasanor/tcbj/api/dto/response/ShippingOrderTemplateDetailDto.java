/*
 * Holds one product line of a shipping order template. It covers order numbers, product code and
 * name, specification, unit, quantity, batch, production and expiry dates, approval number, dosage
 * form, manufacturer, box figures, weight, volume, price, and the previous approval number and
 * item name. Most fields start as an empty string, zero or "0", so a line whose field was never
 * set yields a blank or zero instead of null. Every method is a plain getter or setter; no value
 * is derived or checked inside the class.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * 发货单模板明细
 */
public class ShippingOrderTemplateDetailDto {

    /**
     * Unlike most fields, orderNo, saleOrderNo, dCode, longCode and date have no default and stay
     * null until set.
     */
    @ApiModelProperty(name = "orderNo", value = "单号")
    private String orderNo;

    @ApiModelProperty(name = "saleOrderNo", value = "内部销售单号")
    private String saleOrderNo;

    @ApiModelProperty(name = "dCode", value = "产品代码")
    private String dCode;

    /**
     * 产品长编码
     */
    @ApiModelProperty(name = "longCode", value = "产品长编码")
    private String longCode;

    /**
     * Setting any of these strings to null undoes the empty default, since the setters store
     * whatever they receive.
     */
    @ApiModelProperty(name = "dName", value = "产品名称")
    private String dName = "";

    @ApiModelProperty(name = "dModel", value = "规格型号")
    private String dModel = "";

    @ApiModelProperty(name = "dUnit", value = "单位")
    private String dUnit = "";

    /**
     * BigDecimal is immutable, so the shared ZERO default cannot be changed through one instance.
     */
    @ApiModelProperty(name = "dNum", value = "数量")
    private BigDecimal dNum = BigDecimal.ZERO;

    @ApiModelProperty(name = "dBatch", value = "批号")
    private String dBatch = "";

    @ApiModelProperty(name = "dPro", value = "生产日期")
    private String dPro = "";

    @ApiModelProperty(name = "dExp", value = "到期日期")
    private String dExp = "";

    @ApiModelProperty(name = "dApproval", value = "批文号/标准号")
    private String dApproval = "";

    @ApiModelProperty(name = "dInt", value = "积分兑换")
    private String dInt = "";

    @ApiModelProperty(name = "dJx", value = "剂型")
    private String dJx = "";

    @ApiModelProperty(name = "dProEr", value = "生产商")
    private String dProEr = "";

    /**
     * Box count is text, not a number. The description reads quantity divided by packing count, so
     * 24 units with bigBox 12 would be 2, but nothing here divides and the caller must compute and
     * format it.
     */
    @ApiModelProperty(name = "dBNum", value = "箱数 = 数量/装箱数")
    private String dBNum = "";

    @ApiModelProperty(name = "dWeight", value = "重量")
    private BigDecimal dWeight = BigDecimal.ZERO;

    @ApiModelProperty(name = "dVolume", value = "体积")
    private BigDecimal dVolume = BigDecimal.ZERO;

    /**
     * date is separate from dPro and dExp and is not built from them; each is filled on its own.
     */
    @ApiModelProperty(name = "date", value = "生产到期日期")
    private String date;

    /**
     * Unit price is a String defaulting to "0" while totalPrice is a BigDecimal; the class does no
     * arithmetic, so totalPrice is never derived from price here.
     */
    @ApiModelProperty(name = "price", value = "单价")
    private String price = "0";

    @ApiModelProperty(name = "totalPrice", value = "总金额")
    private BigDecimal totalPrice = BigDecimal.ZERO;

    /**
     * Packing count, the divisor named in the dBNum description, defaults to zero; a caller
     * dividing by it must handle that zero case.
     */
    @ApiModelProperty(name = "bigBox", value = "装箱数")
    private BigDecimal bigBox = BigDecimal.ZERO;

    /**
     * disableDate is its own field next to dExp; the class does not relate the two.
     */
    @ApiModelProperty(name = "disableDate", value = "过期日期")
    private String disableDate = "";

    /**
     * The old approval number and old item name default to empty, so a line without previous
     * values shows blanks.
     */
    @ApiModelProperty(name = "oldApproval", value = "旧批文号/旧标准号")
    private String oldApproval = "";

    @ApiModelProperty(name = "oldItemName", value = "旧货品名称")
    private String oldItemName = "";

    /**
     * lotListJson carries no Swagger description and defaults to an empty string; nothing in this
     * class reads or builds its contents.
     */
    private String lotListJson = "";

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getSaleOrderNo() {
        return saleOrderNo;
    }

    public void setSaleOrderNo(String saleOrderNo) {
        this.saleOrderNo = saleOrderNo;
    }

    /**
     * Accessor names keep the field's lowercase d, as in getdCode and setdCode; a renamed field
     * needs its pair renamed to match.
     */
    public String getdCode() {
        return dCode;
    }

    public void setdCode(String dCode) {
        this.dCode = dCode;
    }

    public String getdName() {
        return dName;
    }

    public void setdName(String dName) {
        this.dName = dName;
    }

    public String getdModel() {
        return dModel;
    }

    public void setdModel(String dModel) {
        this.dModel = dModel;
    }

    public String getdUnit() {
        return dUnit;
    }

    public void setdUnit(String dUnit) {
        this.dUnit = dUnit;
    }

    public BigDecimal getdNum() {
        return dNum;
    }

    public void setdNum(BigDecimal dNum) {
        this.dNum = dNum;
    }

    public String getdBatch() {
        return dBatch;
    }

    public void setdBatch(String dBatch) {
        this.dBatch = dBatch;
    }

    public String getdPro() {
        return dPro;
    }

    public void setdPro(String dPro) {
        this.dPro = dPro;
    }

    public String getdExp() {
        return dExp;
    }

    public void setdExp(String dExp) {
        this.dExp = dExp;
    }

    public String getdApproval() {
        return dApproval;
    }

    public void setdApproval(String dApproval) {
        this.dApproval = dApproval;
    }

    public String getdInt() {
        return dInt;
    }

    public void setdInt(String dInt) {
        this.dInt = dInt;
    }

    public String getdJx() {
        return dJx;
    }

    public void setdJx(String dJx) {
        this.dJx = dJx;
    }

    public String getdProEr() {
        return dProEr;
    }

    public void setdProEr(String dProEr) {
        this.dProEr = dProEr;
    }

    public String getdBNum() {
        return dBNum;
    }

    public void setdBNum(String dBNum) {
        this.dBNum = dBNum;
    }

    public BigDecimal getdWeight() {
        return dWeight;
    }

    public void setdWeight(BigDecimal dWeight) {
        this.dWeight = dWeight;
    }

    public BigDecimal getdVolume() {
        return dVolume;
    }

    public void setdVolume(BigDecimal dVolume) {
        this.dVolume = dVolume;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
    }

    public BigDecimal getBigBox() {
        return bigBox;
    }

    public void setBigBox(BigDecimal bigBox) {
        this.bigBox = bigBox;
    }

    public String getLotListJson() {
        return lotListJson;
    }

    public void setLotListJson(String lotListJson) {
        this.lotListJson = lotListJson;
    }

    public String getLongCode() {
        return longCode;
    }

    public void setLongCode(String longCode) {
        this.longCode = longCode;
    }

    public String getDisableDate() {
        return disableDate;
    }

    public void setDisableDate(String disableDate) {
        this.disableDate = disableDate;
    }

    public String getOldApproval() {
        return oldApproval;
    }

    public void setOldApproval(String oldApproval) {
        this.oldApproval = oldApproval;
    }

    public String getOldItemName() {
        return oldItemName;
    }

    public void setOldItemName(String oldItemName) {
        this.oldItemName = oldItemName;
    }
}
