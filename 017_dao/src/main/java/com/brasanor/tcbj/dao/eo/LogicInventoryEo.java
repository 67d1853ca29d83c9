/*
 * Maps cs_logic_inventory rows: the stock of one SKU or cargo batch in a logical warehouse, with
 * production and expiry dates and with warehouse, organization and item descriptors stored on the
 * row. The quantity columns are balance, available, preempt, allocate, activity allocate, in
 * transit, transfer, completed, future in and lock inventory. All of them are independent
 * BigDecimal columns, and the class derives none of them. Any relation, such as available being
 * balance less reserved amounts, is maintained by the code that writes the row.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;
import javax.persistence.Transient;

@Data
@Table(name = "cs_logic_inventory")
public class LogicInventoryEo extends CubeBaseEo {

    /**
     * Use compareTo when comparing these BigDecimal amounts; equals is scale-sensitive, so 5.0 and
     * 5.00 are unequal.
     */
    @Column(name = "available")
    private BigDecimal available;

    @Column(name = "balance")
    private BigDecimal balance;

    @Column(name = "batch")
    private String batch;

    @Column(name = "expire_time")
    private Date expireTime;

    @Column(name = "preempt")
    private BigDecimal preempt;

    @Column(name = "produce_time")
    private Date produceTime;

    /**
     * skuCode and cargoCode, and likewise skuName and cargoName, map to distinct columns, so
     * setting one does not fill the other.
     */
    @Column(name = "sku_code")
    private String skuCode;

    @Column(name = "sku_name")
    private String skuName;

    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Transient
    private String physicsCode;

    @Column(name = "warehouse_id")
    private Long warehouseId;

    @Column(name = "cargo_code")
    private String cargoCode;

    @Column(name = "cargo_name")
    private String cargoName;

    @Column(name = "long_code")
    private String longCode;

    @Column(name = "statistical_time")
    private Date statisticalTime;

    @Column(name = "warehouse_name")
    private String warehouseName;

    @Column(name = "unit_id")
    private String unitId;

    @Column(name = "specification")
    private String specification;

    @Column(name = "item_long_code")
    private String itemLongCode;

    @Column(name = "organization_id")
    private Long organizationId;

    @Column(name = "warehouse_type")
    private String warehouseType;

    @Column(name = "item_bar_code")
    private String itemBarCode;

    @Column(name = "item_name")
    private String itemName;

    @Column(name = "allocate")
    private BigDecimal allocate;

    @Column(name = "activity_allocate")
    private BigDecimal activityAllocate;

    @Column(name = "intransit")
    private BigDecimal intransit;

    @Column(name = "transfer")
    private BigDecimal transfer;

    @Column(name = "completed")
    private BigDecimal completed;

    @Column(name = "future_in")
    private BigDecimal futureIn;

    @Column(name = "warehouse_property")
    private String warehouseProperty;

    @Column(name = "physics_warehouse_name")
    private String physicsWarehouseName;

    @Column(name = "physics_warehouse_code")
    private String physicsWarehouseCode;

    @Column(name = "warehouse_quality")
    private String warehouseQuality;

    /**
     * expiration is an Integer that may be null and is independent of the expireTime date.
     */
    @Column(name = "expiration")
    private Integer expiration;

    @Column(name = "lock_inventory")
    private BigDecimal lockInventory;

    @Column(name = "in_qualify_warehouse")
    private String inQualifyWarehouse;

    @Column(name = "in_near_expire_warehouse")
    private String inNearExpireWarehouse;

    @Column(name = "subordinate_logic_warehouse_id")
    private Long subordinateLogicWarehouseId;

    @Column(name = "subordinate_logic_warehouse_name")
    private String subordinateLogicWarehouseName;

    @Column(name = "organization_code")
    private String organizationCode;

    @Column(name = "organization_name")
    private String organizationName;
}
