/*
 * Maps cs_physics_inventory rows. Each row carries warehouse and cargo identifiers, a batch, a set
 * of BigDecimal quantity buckets, and production and expiry dates. Quantities are exact decimals
 * and may be null, so code that combines buckets must handle null before calling BigDecimal
 * methods.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "cs_physics_inventory")
public class PhysicsInventoryEo extends CubeBaseEo {

    @Column(name = "warehouse_id")
    private Long warehouseId;

    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "warehouse_name")
    private String warehouseName;

    @Column(name = "warehouse_type")
    private String warehouseType;

    @Column(name = "cargo_id")
    private Long cargoId;

    @Column(name = "cargo_code")
    private String cargoCode;

    @Column(name = "cargo_name")
    private String cargoName;

    @Column(name = "art_no")
    private String artNo;

    @Column(name = "batch")
    private String batch;

    @Column(name = "batch_type")
    private String batchType;

    /**
     * Balance, preempt, allocate, activityAllocate, intransit, transfer, completed, available and
     * futureIn are independent columns. This class computes none of them from the others, so
     * available is only as current as whatever last wrote it.
     */
    @Column(name = "balance")
    private BigDecimal balance;

    @Column(name = "preempt")
    private BigDecimal preempt;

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

    @Column(name = "available")
    private BigDecimal available;

    @Column(name = "future_in")
    private BigDecimal futureIn;

    @Column(name = "remark")
    private String remark;

    @Column(name = "expire_time")
    private Date expireTime;

    @Column(name = "produce_time")
    private Date produceTime;

    /**
     * An Integer flag stored beside expireTime; this class does not derive it from that date.
     */
    @Column(name = "expired")
    private Integer expired;

    @Column(name = "item_long_code")
    private String itemLongCode;

    @Column(name = "item_bar_code")
    private String itemBarCode;

    @Column(name = "item_name")
    private String itemName;
}
