/*
 * Represents one logistics bill row in re_express_cost_bill. It is described by text fields for
 * month, day, warehouse, billing company, carrier and transport type, and carries a BigDecimal
 * document count, a BigDecimal total freight and an Integer posting flag. Values pass through
 * plain getters and setters with no conversion. The month and day therefore stay as strings
 * exactly as stored, with no date parsing or range check.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 物流账单
 */
@Table(name = "re_express_cost_bill")
public class ExpressCostBillEo extends CubeBaseEo {
    /**
     * 所属月份
     */
    @Column(name = "bookkeeping_month")
    private String bookkeepingMonth;

    /**
     * 统计日期 ，精确到天
     */
    @Column(name = "bookkeeping_date")
    private String bookkeepingDate;

    /**
     * 仓库编码
     */
    @Column(name = "warehouse_code")
    private String warehouseCode;

    /**
     * 仓库名称
     */
    @Column(name = "warehouse_name")
    private String warehouseName;

    /**
     * 账单上的公司
     */
    @Column(name = "billing_org")
    private String billingOrg;

    /**
     * 账单上的公司代码
     */
    @Column(name = "billing_org_code")
    private String billingOrgCode;

    /**
     * 物流公司编码
     */
    @Column(name = "logistic_code")
    private String logisticCode;

    /**
     * 物流公司名称
     */
    @Column(name = "logistic_company")
    private String logisticCompany;

    /**
     * 运输方式
     */
    @Column(name = "transport_type")
    private String transportType;

    /**
     * 单据总数
     */
    @Column(name = "total_month_invoice")
    private BigDecimal totalMonthInvoice;

    /**
     * 总运费
     */
    @Column(name = "total_freight")
    private BigDecimal totalFreight;

    /**
     * 下账标识： 0-未下账，1-已下账
     */
    @Column(name = "placed_flag")
    private Integer placedFlag;

    /**
     * Getters hand back the stored value as is. An unset column comes back as null, since every
     * field is a String or wrapper type.
     */
    public String getBookkeepingMonth() {
        return bookkeepingMonth;
    }

    public String getBookkeepingDate() {
        return bookkeepingDate;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public String getBillingOrg() {
        return billingOrg;
    }

    public String getBillingOrgCode() {
        return billingOrgCode;
    }

    public String getLogisticCode() {
        return logisticCode;
    }

    public String getLogisticCompany() {
        return logisticCompany;
    }

    public String getTransportType() {
        return transportType;
    }

    /**
     * totalMonthInvoice is a count held as a BigDecimal, so it may carry a fractional scale.
     * Compare it with compareTo, because 3 and 3.0 differ under equals.
     */
    public BigDecimal getTotalMonthInvoice() {
        return totalMonthInvoice;
    }

    public BigDecimal getTotalFreight() {
        return totalFreight;
    }

    /**
     * placedFlag is an Integer, so besides the documented 0 and 1 it can be null or any other int.
     * Check for null before unboxing, which would otherwise throw NullPointerException.
     */
    public Integer getPlacedFlag() {
        return placedFlag;
    }

    /**
     * The setters keep no link between bookkeepingMonth and bookkeepingDate, so a date outside the
     * given month is accepted unchanged.
     */
    public void setBookkeepingMonth(final String bookkeepingMonth) {
        this.bookkeepingMonth = bookkeepingMonth;
    }

    public void setBookkeepingDate(final String bookkeepingDate) {
        this.bookkeepingDate = bookkeepingDate;
    }

    public void setWarehouseCode(final String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public void setWarehouseName(final String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public void setBillingOrg(final String billingOrg) {
        this.billingOrg = billingOrg;
    }

    public void setBillingOrgCode(final String billingOrgCode) {
        this.billingOrgCode = billingOrgCode;
    }

    public void setLogisticCode(final String logisticCode) {
        this.logisticCode = logisticCode;
    }

    public void setLogisticCompany(final String logisticCompany) {
        this.logisticCompany = logisticCompany;
    }

    public void setTransportType(final String transportType) {
        this.transportType = transportType;
    }

    public void setTotalMonthInvoice(final BigDecimal totalMonthInvoice) {
        this.totalMonthInvoice = totalMonthInvoice;
    }

    /**
     * totalFreight is not derived from any other field in this class; it holds exactly what the
     * caller sets.
     */
    public void setTotalFreight(final BigDecimal totalFreight) {
        this.totalFreight = totalFreight;
    }

    public void setPlacedFlag(final Integer placedFlag) {
        this.placedFlag = placedFlag;
    }
}
