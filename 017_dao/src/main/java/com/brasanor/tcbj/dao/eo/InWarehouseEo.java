/*
 * Maps cs_in_warehouse rows: a cargo batch in one warehouse, with an organization name and code
 * and its stock figures. Those figures are balance, available, preempt, lock inventory, future in
 * and allocate.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "cs_in_warehouse")
public class InWarehouseEo extends CubeBaseEo {

    @Column(name = "long_code")
    private String longCode;

    @Column(name = "cargo_code")
    private String cargoCode;

    @Column(name = "cargo_name")
    private String cargoName;

    @Column(name = "batch")
    private String batch;

    @Column(name = "classify")
    private String classify;

    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "warehouse_name")
    private String warehouseName;

    @Column(name = "warehouse_id")
    private Long warehouseId;

    /**
     * These stock figures are independent BigDecimal columns; nothing in the class derives
     * available from balance and the other figures.
     */
    @Column(name = "balance")
    private BigDecimal balance;

    @Column(name = "available")
    private BigDecimal available;

    @Column(name = "preempt")
    private BigDecimal preempt;

    @Column(name = "lock_inventory")
    private BigDecimal lockInventory;

    @Column(name = "future_in")
    private BigDecimal futureIn;

    @Column(name = "allocate")
    private BigDecimal allocate;

    /**
     * Production and expiry times are stored as strings, so ordering or date arithmetic needs
     * parsing by the caller. A text comparison only works if every value uses one fixed format.
     */
    @Column(name = "produce_time")
    private String produceTime;

    @Column(name = "expire_time")
    private String expireTime;

    @Column(name = "organization_name")
    private String organizationName;

    @Column(name = "organization_code")
    private String organizationCode;

    @Column(name = "old_long_code")
    private String oldLongCode;
}
