/*
 * Maps re_physic_warehouse_statistics rows holding per-warehouse counts for in, out, stock and
 * in-transit goods, each as a nullable Long.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "re_physic_warehouse_statistics")
public class PhysicWarehouseStatisticsEo extends CubeBaseEo {

    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "warehouse_name")
    private String warehouseName;

    /**
     * Counts are whole Longs here, unlike the BigDecimal quantities in cs_physics_inventory.
     */
    @Column(name = "in_number")
    private Long inNumber;

    @Column(name = "out_number")
    private Long outNumber;

    @Column(name = "stock_number")
    private Long stockNumber;

    @Column(name = "intransit_number")
    private Long intransitNumber;
}
