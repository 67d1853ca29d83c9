/*
 * Maps sh_inventory_shared_warehouse rows, each pairing a shared code with a warehouse code and a
 * status held as a String.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "sh_inventory_shared_warehouse")
public class InventorySharedWarehouseEo extends CubeBaseEo {

    @Column(name = "shared_code")
    private String sharedCode;

    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "status")
    private String status;
}
