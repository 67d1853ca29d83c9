/*
 * Holds one shipment-count row in re_express_cost_deliver_quantity, described by month, warehouse,
 * carrier and transport type. It carries two Integer order counts, statNum and chargeNum, plus a
 * remark. The accessors only store and return values, so the class neither checks nor derives
 * either count.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 发货数据
 **/
@Table(name = "re_express_cost_deliver_quantity")
public class ExpressCostDeliverQuantityEo extends CubeBaseEo {

    /**
     * 统计月份
     */
    @Column(name = "bookkeeping_month")
    private String bookkeepingMonth;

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
     * 实发单数
     */
    @Column(name = "stat_num")
    private Integer statNum;

    /**
     * 统计单数
     */
    @Column(name = "charge_num")
    private Integer chargeNum;

    /**
     * 备注
     */
    @Column(name = "remark")
    private String remark;

    /**
     * bookkeepingMonth is kept as text with no format check, and any string is accepted.
     */
    public void setBookkeepingMonth(String bookkeepingMonth) {
        this.bookkeepingMonth = bookkeepingMonth;
    }

    public String getBookkeepingMonth() {
        return bookkeepingMonth;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setLogisticCode(String logisticCode) {
        this.logisticCode = logisticCode;
    }

    public String getLogisticCode() {
        return logisticCode;
    }

    public void setLogisticCompany(String logisticCompany) {
        this.logisticCompany = logisticCompany;
    }

    public String getLogisticCompany() {
        return logisticCompany;
    }

    public void setTransportType(String transportType) {
        this.transportType = transportType;
    }

    public String getTransportType() {
        return transportType;
    }

    /**
     * statNum is an Integer wrapper, so null stands for unset. Unboxing a null into an int throws
     * NullPointerException.
     */
    public void setStatNum(Integer statNum) {
        this.statNum = statNum;
    }

    public Integer getStatNum() {
        return statNum;
    }

    /**
     * chargeNum is set independently of statNum, and nothing here keeps one at or below the other.
     */
    public void setChargeNum(Integer chargeNum) {
        this.chargeNum = chargeNum;
    }

    public Integer getChargeNum() {
        return chargeNum;
    }

    /**
     * The remark is stored as given, with no length or content check in this class.
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }
}
