/*
 * Holds one inventory row for a spreadsheet export. Each field carries an EasyPOI @Excel
 * annotation giving its header text, a column width of 25 and an orderNum key that places the
 * column, and the exporter reads the values through the getters. Every value, quantities and dates
 * included, is a String, so each cell gets exactly the text the caller set, and an unset field
 * stays null.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;

public class YxyOccupyInventoryExportDto {

    /**
     * The header shown in the sheet comes from name, so renaming the Java field leaves the column
     * header unchanged.
     */
    @Excel(name = "营销云租户id", width = 25, orderNum = "1")
    private String yxyTenantId ;

    @Excel(name = "租户名称", width = 25, orderNum = "2")
    private String tenantName ;

    @Excel(name = "仓库编码", width = 25, orderNum = "3")
    private String depotNo ;

    @Excel(name = "仓库名称", width = 25, orderNum = "4")
    private String depotName ;

    @Excel(name = "货品编码", width = 25, orderNum = "5")
    private String materialNo ;

    @Excel(name = "货品名称", width = 25, orderNum = "6")
    private String materialName ;

    /**
     * baseqty, rtvQty, saleReturnAuditQty, avaQty and curQty all use orderNum 7, so that key alone
     * does not set their order relative to one another.
     */
    @Excel(name = "货品库存数量", width = 25, orderNum = "7")
    private String baseqty ;

    @Excel(name = "就是退换货冻结数量", width = 25, orderNum = "7")
    private String rtvQty;

    @Excel(name = "一级退货冻结数量", width = 25, orderNum = "7")
    private String saleReturnAuditQty;

    @Excel(name = "可用库存", width = 25, orderNum = "7")
    private String avaQty ;

    @Excel(name = "即时库存", width = 25, orderNum = "7")
    private String curQty ;

    /**
     * exp and mfg have no format attribute, so their date text is written as given rather than
     * parsed or reformatted.
     */
    @Excel(name = "失效日期", width = 25, orderNum = "8")
    private String exp ;

    @Excel(name = "生效日期", width = 25, orderNum = "9")
    private String mfg ;

    /**
     * lot shares orderNum 9 with mfg, so the same tie applies to these two columns.
     */
    @Excel(name = "批次", width = 25, orderNum = "9")
    private String lot ;

    public String getYxyTenantId() {
        return yxyTenantId;
    }

    public void setYxyTenantId(String yxyTenantId) {
        this.yxyTenantId = yxyTenantId;
    }

    public String getTenantName() {
        return tenantName;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public String getDepotNo() {
        return depotNo;
    }

    public void setDepotNo(String depotNo) {
        this.depotNo = depotNo;
    }

    public String getDepotName() {
        return depotName;
    }

    public void setDepotName(String depotName) {
        this.depotName = depotName;
    }

    public String getMaterialNo() {
        return materialNo;
    }

    public void setMaterialNo(String materialNo) {
        this.materialNo = materialNo;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    /**
     * Quantity getters return the raw text. Any arithmetic on them needs parsing by the caller,
     * and the caller must also handle a null or non-numeric value.
     */
    public String getBaseqty() {
        return baseqty;
    }

    public void setBaseqty(String baseqty) {
        this.baseqty = baseqty;
    }

    public String getExp() {
        return exp;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }

    public String getMfg() {
        return mfg;
    }

    public void setMfg(String mfg) {
        this.mfg = mfg;
    }

    public String getLot() {
        return lot;
    }

    public void setLot(String lot) {
        this.lot = lot;
    }

    public String getRtvQty() {
        return rtvQty;
    }

    public void setRtvQty(String rtvQty) {
        this.rtvQty = rtvQty;
    }

    public String getSaleReturnAuditQty() {
        return saleReturnAuditQty;
    }

    public void setSaleReturnAuditQty(String saleReturnAuditQty) {
        this.saleReturnAuditQty = saleReturnAuditQty;
    }

    public String getAvaQty() {
        return avaQty;
    }

    public void setAvaQty(String avaQty) {
        this.avaQty = avaQty;
    }

    public String getCurQty() {
        return curQty;
    }

    public void setCurQty(String curQty) {
        this.curQty = curQty;
    }
}
