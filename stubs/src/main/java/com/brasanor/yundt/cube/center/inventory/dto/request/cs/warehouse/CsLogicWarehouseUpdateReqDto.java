package com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse;

import lombok.Data;

/** Stand-in for a DTO of the platform inventory center's API (outside code). */
@Data
public class CsLogicWarehouseUpdateReqDto {
    private String warehouseStatus;



    private String cargoEscheatageId;



    private Object cargoEscheatageName;



    private String costOrg;



    private Long costOrgId;



    private Object costOrgName;



    private String organizationCode;



    private Long organizationId;



    private Object organizationName;



    private String updatePerson;



    private String warehouseName;
}
