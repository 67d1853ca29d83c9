/*
 * Row type for an Excel inventory export built with easypoi: each instance becomes one sheet row,
 * and the @Excel annotations set the column header, a width of 25 and the column position. The
 * thirteen columns run from tenant and warehouse through material, stock quantity, dates and batch
 * to a reservation record with its type, document number and reserved quantity. All values are
 * Strings, so numbers and dates are written as whatever text the caller put in.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;

public class YxyInventoryExportDto {

    @Excel(name = "营销云租户id", width = 25, orderNum = "1")
    private String yxyTenantId;
    @Excel(name = "租户名称", width = 25, orderNum = "2")
    private String tenantName;
    @Excel(name = "仓库编码", width = 25, orderNum = "3")
    private String depotNo;
    @Excel(name = "仓库名称", width = 25, orderNum = "4")
    private String depotName;
    @Excel(name = "货品编码", width = 25, orderNum = "5")
    private String materialNo;
    @Excel(name = "货品名称", width = 25, orderNum = "6")
    private String materialName;
    /**
     * baseqty is the stock quantity and opernumber, in the last column, the reserved quantity;
     * both are text, so they appear as given, with no numeric formatting.
     */
    @Excel(name = "货品库存数量", width = 25, orderNum = "7")
    private String baseqty;
    @Excel(name = "失效日期", width = 25, orderNum = "8")
    private String exp;
    @Excel(name = "生效日期", width = 25, orderNum = "9")
    private String mfg;
    @Excel(name = "批次", width = 25, orderNum = "10")
    private String lot;
    /**
     * The header lists what codes 601 and 210 mean, so a row carrying any other code in orderType
     * has no explanation in the sheet.
     */
    @Excel(name = "类型，601：退换货出库预占，210：一级退货预占", width = 25, orderNum = "11")
    private String orderType;
    @Excel(name = "单据号", width = 25, orderNum = "12")
    private String number;
    @Excel(name = "预占数量", width = 25, orderNum = "13")
    private String opernumber;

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

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getOpernumber() {
        return opernumber;
    }

    /**
     * Like every setter here, this stores the value unchanged, with no trimming or format check.
     */
    public void setOpernumber(String opernumber) {
        this.opernumber = opernumber;
    }
}
