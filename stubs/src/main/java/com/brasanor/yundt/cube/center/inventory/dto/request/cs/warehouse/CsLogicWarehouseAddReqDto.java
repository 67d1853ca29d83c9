package com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse;

import lombok.Data;

/**
 * Stand-in for a DTO of the platform inventory center's API (outside code). Its callers fill it by
 * copying same-named properties, so it holds those names.
 */
@Data
public class CsLogicWarehouseAddReqDto {
    private String warehouseType;
    private String sapFactory;
    private String warehouseName;
    private String warehouseStatus;
    private String sapStorageLocation;
    private String channelType;
    private String contact;
    private String phone;
    private Integer negativeFlag;
    private CsWarehouseAddressAddReqDto warehouseAddress;



    private String cargoEscheatageId;



    private Object cargoEscheatageName;



    private String costOrg;



    private Long costOrgId;



    private Object costOrgName;



    private String createPerson;



    private Integer mainWarehouse;



    private String organizationCode;



    private Long organizationId;



    private Object organizationName;



    private String updatePerson;



    private String warehouseCode;
}
