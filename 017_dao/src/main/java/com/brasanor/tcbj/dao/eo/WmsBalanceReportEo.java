/*
 * Maps rows of rp_wms_balance_report: the quantity of one item batch held in a physical and a
 * logical warehouse at one statistics time. Each field maps to a column and has only a plain
 * getter and setter.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name="rp_wms_balance_report")
public class WmsBalanceReportEo extends CubeBaseEo {

    /**
     * java.util.Date is mutable, and the setter stores the reference it is given. Changing that
     * Date after the call therefore also changes this entity's value.
     */
    @Column(name = "statistics_time")
    private Date statisticsTime;

    @Column(name = "item_code")
    private String itemCode;

    @Column(name = "batch")
    private String batch;

    @Column(name = "physics_warehouse_code")
    private String physicsWarehouseCode;

    @Column(name = "logic_warehouse_code")
    private String logicWarehouseCode;

    /**
     * BigDecimal keeps quantities as exact decimals. Null here means the value was not set, not
     * zero.
     */
    @Column(name = "quantity")
    private BigDecimal quantity;

    public void setStatisticsTime(Date statisticsTime) {
        this.statisticsTime = statisticsTime;
    }

    public Date getStatisticsTime() {
        return statisticsTime;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public String getBatch() {
        return batch;
    }

    public void setPhysicsWarehouseCode(String physicsWarehouseCode) {
        this.physicsWarehouseCode = physicsWarehouseCode;
    }

    public String getPhysicsWarehouseCode() {
        return physicsWarehouseCode;
    }

    public void setLogicWarehouseCode(String logicWarehouseCode) {
        this.logicWarehouseCode = logicWarehouseCode;
    }

    public String getLogicWarehouseCode() {
        return logicWarehouseCode;
    }

    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }
}
