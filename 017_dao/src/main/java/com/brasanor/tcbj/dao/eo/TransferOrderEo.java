/*
 * Lombok data holder for table cs_transfer_order_report. It describes a transfer order by its
 * number, status and type. It also describes an out side and an in side, each with logical and
 * physical warehouse codes and an organization id.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "cs_transfer_order_report")
public class TransferOrderEo extends CubeBaseEo {

    @Column(name = "transfer_order_no")
    private String transferOrderNo;

    @Column(name = "out_logic_warehouse_code")
    private String outLogicWarehouseCode;

    /**
     * Organization ids are Long, while inOrganization is a separate String column; neither is
     * derived from the other.
     */
    @Column(name = "out_organization_id")
    private Long outOrganizationId;

    @Column(name = "in_logic_warehouse_code")
    private String inLogicWarehouseCode;

    @Column(name = "in_organization_id")
    private Long inOrganizationId;

    /**
     * type and orderStatus are free Strings; no set of allowed values is enforced here.
     */
    @Column(name = "type")
    private String type;

    /**
     * Only the in side carries warehouse names; the out side has codes alone.
     */
    @Column(name = "out_physics_warehouse_code")
    private String outPhysicsWarehouseCode;

    @Column(name = "in_physics_warehouse_code")
    private String inPhysicsWarehouseCode;

    @Column(name = "in_physics_warehouse_name")
    private String inPhysicsWarehouseName;

    @Column(name = "in_logic_warehouse_name")
    private String inLogicWarehouseName;

    @Column(name = "in_organization")
    private String inOrganization;

    @Column(name = "order_status")
    private String orderStatus;
}
