/*
 * Maps cs_physics_inventory_total rows pairing a long code with one BigDecimal balance, which is
 * null when the column is null.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "cs_physics_inventory_total")
public class PhysicsInventoryTotalEo extends CubeBaseEo {

    @Column(name = "balance")
    private BigDecimal balance;

    @Column(name = "long_code")
    private String longCode;
}
