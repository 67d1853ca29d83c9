/*
 * Maps cs_logic_warehouse rows: a logical warehouse's code, name, type, quality, status and
 * classification, its factory and storage location, and its organization and cost organization.
 * Each row also holds contact details and links to a physical warehouse code and a subordinate
 * logical warehouse. Every attribute is a plain column with no validation in this class.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "cs_logic_warehouse")
public class LogicWarehouseEo extends CubeBaseEo {

    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "warehouse_name")
    private String warehouseName;

    @Column(name = "warehouse_type")
    private String warehouseType;

    @Column(name = "warehouse_quality")
    private String warehouseQuality;

    @Column(name = "warehouse_status")
    private String warehouseStatus;

    @Column(name = "sap_factory")
    private String sapFactory;

    @Column(name = "sap_storage_location")
    private String sapStorageLocation;

    /**
     * negativeFlag and mainWarehouse are Integer codes whose meanings are not defined here, and
     * they may be null when the column is empty.
     */
    @Column(name = "negative_flag")
    private Integer negativeFlag;

    @Column(name = "channel_type")
    private String channelType;

    @Column(name = "contact")
    private String contact;

    @Column(name = "phone")
    private String phone;

    @Column(name = "remark")
    private String remark;

    @Column(name = "organization_id")
    private Long organizationId;

    @Column(name = "organization_name")
    private String organizationName;

    @Column(name = "main_warehouse")
    private Integer mainWarehouse;

    /**
     * The subordinate warehouse is stored both by id and by name, so renaming that warehouse
     * leaves this name unchanged unless it is updated separately.
     */
    @Column(name = "subordinate_logic_warehouse_id")
    private Long subordinateLogicWarehouseId;

    @Column(name = "organization_code")
    private String organizationCode;

    @Column(name = "physics_warehouse_code")
    private String physicsWarehouseCode;

    /**
     * cargoEscheatageId is a String, while the other ids here are Long.
     */
    @Column(name = "cargo_escheatage_id")
    private String cargoEscheatageId;

    @Column(name = "in_qualify_warehouse")
    private String inQualifyWarehouse;

    @Column(name = "in_near_expire_warehouse")
    private String inNearExpireWarehouse;

    @Column(name = "warehouse_classify")
    private String warehouseClassify;

    @Column(name = "subordinate_logic_warehouse_name")
    private String subordinateLogicWarehouseName;

    @Column(name = "cost_org")
    private String costOrg;

    @Column(name = "cost_org_type")
    private String costOrgType;

    @Column(name = "cost_org_name")
    private String costOrgName;

    @Column(name = "cost_org_id")
    private Long costOrgId;
}
