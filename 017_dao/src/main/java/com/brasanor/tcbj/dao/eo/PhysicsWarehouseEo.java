/*
 * Maps cs_physics_warehouse rows. It holds both a warehouseCode and a separate code column, plus a
 * name and a text logistics flag.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "cs_physics_warehouse")
public class PhysicsWarehouseEo extends CubeBaseEo {

    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "logistics_flag")
    private String logisticsFlag;

    @Column(name = "code")
    private String code;

    @Column(name = "name")
    private String name;
}
