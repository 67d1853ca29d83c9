package com.yunxi.dg.base.center.report.dto.inventory;

import lombok.Data;

/** Stand-in for a DTO of the platform base report center (outside code). */
@Data
public class DgLogicWarehouseDto {

    private String warehouseCode;

    private String inQualifyWarehouse;



    private String cargoEscheatageName;



    private String costOrg;



    private Long id;



    private Long organizationId;



    private String physicsWarehouseCode;



    private String warehouseClassify;



    private String warehouseName;



    private String warehouseStatus;



    private String warehouseType;
}
