/*
 * Maps pcp_physical_tray rows linking an item id and a physical warehouse code to a tray count,
 * held as a nullable Long.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "pcp_physical_tray")
public class PcpPhysicalTrayEo extends CubeBaseEo {

    @Column(name = "item_id")
    private Long itemId;

    @Column(name = "physical_warehouse_code")
    private String physicalWarehouseCode;

    @Column(name = "tray_num")
    private Long trayNum;
}
