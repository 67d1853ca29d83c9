/*
 * Declares inventory columns for warehouse, SKU and stock without a @Table, so it names no table
 * of its own.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import java.math.BigDecimal;

import javax.persistence.Column;

/**
 * 库存公共字段
 */
@Data
public class InventoryBaseEo extends CubeBaseEo {

    @Column(name = "warehouse_id")
    private Long warehouseId;

    @Column(name = "warehouse_code")
    private String warehouseCode;

    /**
     * The field is named cargoCode but is read from and written to the sku_code column.
     */
    @Column(name = "sku_code")
    private String cargoCode;

    @Column(name = "balance")
    private BigDecimal balance;

    @Column(name = "available")
    private BigDecimal available;
}
