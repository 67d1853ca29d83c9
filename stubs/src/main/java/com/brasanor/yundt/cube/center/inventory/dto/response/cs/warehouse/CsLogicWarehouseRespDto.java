package com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse;

import lombok.Data;

/**
 * Stand-in for a DTO of the platform inventory center's API (outside code). Its callers copy it by
 * same-named properties, so it holds those names.
 */
@Data
public class CsLogicWarehouseRespDto {
    private Long id;
    private Long warehouseId;
    private String warehouseCode;
    private String warehouseName;
    private String warehouseType;
    private String warehouseStatus;
    private Integer negativeFlag;
    private String remark;
    private String sapFactory;
    private String sapStorageLocation;
    private String channelType;
    private String warehouseClassify;
    private String contact;
    private String phone;



    private String cargoEscheatageId;



    private String cargoEscheatageName;



    private String costOrg;



    private String easWarehouseCode;



    private String organizationCode;
}
