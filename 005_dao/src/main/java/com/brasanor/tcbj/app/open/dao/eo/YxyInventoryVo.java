/*
 * Holds one inventory result row as String properties: org, warehouse, goods, batch dates and lot,
 * several stock quantities, and order type, number and line. It extends BaseEo but carries no JPA
 * annotations of its own. Setters store their arguments unchanged and getters return them, so a
 * field never set reads back as null. No value is derived from another within the class.
 */
package com.brasanor.tcbj.app.open.dao.eo;

import com.brasanor.eo.BaseEo;

/**
 * 用友联查库存返回对象
 */
public class YxyInventoryVo extends BaseEo {

    /**
     * The tenant id is text and is compared only by content, so use equals, not ==.
     */
    private String yxyTenantId;//	组织ID
    private String tenantName;//	组织名称
    private String depotNo;//	仓库编码
    private String depotName;//	仓库名称
    private String materialNo;//	商品编码
    private String materialName;//	商品名称
    /**
     * baseqty, rtvQty, saleReturnAuditQty, avaQty and curQty are each stored independently as
     * text; for example, avaQty is not computed from curQty here, and any arithmetic needs parsing
     * by the caller.
     */
    private String baseqty;//	基本单位数量
    /**
     * exp and mfg are free text, so date ordering between them is only textual unless the caller
     * parses them.
     */
    private String exp;//	有效期
    private String mfg;//	生产日期
    private String lot;//	批号
    private String rtvQty;//	退供商品在途数量
    private String saleReturnAuditQty;//	退货单的退货申请中未完成的确认数量
    private String avaQty;//	可用量
    private String curQty;//	现存量
    private String orderType;//	订单类型
    /**
     * The order number and line number are text, so line "10" sorts before "2" unless parsed as
     * integers.
     */
    private String number;//	订单号
    private String opernumber;//	订单行号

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

    public void setOpernumber(String opernumber) {
        this.opernumber = opernumber;
    }
}
