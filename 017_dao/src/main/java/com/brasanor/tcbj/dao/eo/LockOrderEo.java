/*
 * Maps cs_lock_order rows: a locked quantity for one warehouse, cargo, long code and batch. Each
 * row also holds an expiry date, a near-overdue flag, an item type and an inventory day count.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "cs_lock_order")
public class LockOrderEo extends CubeBaseEo {

    @Column(name = "current_lock_quantity")
    private BigDecimal currentLockQuantity;

    @Column(name = "number")
    private String number;

    @Column(name = "remark")
    private String remark;

    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "long_code")
    private String longCode;

    @Column(name = "batch")
    private String batch;

    /**
     * isNearOverdue is an Integer flag and is not computed from expireTime in this class, so the
     * two can disagree unless the writer keeps them in step.
     */
    @Column(name = "is_near_overdue")
    private Integer isNearOverdue;

    @Column(name = "expire_time")
    private Date expireTime;

    @Column(name = "cargo_code")
    private String cargoCode;

    @Column(name = "item_type")
    private Long itemType;

    @Column(name = "inventory_day")
    private Integer inventoryDay;
}
