package com.yunxi.dg.base.center.inventory.dto.domain;

import lombok.Data;

/** Stand-in for a DTO of the platform base inventory center (outside code). */
@Data
public class CsTransferOrderRespDto {
    private String saleOrderNo;
    private String transferOrderNo;
    private String preOrderNo;



    private String address;



    private String area;



    private String city;



    private String extension;



    private String externalPurchaseOrderNo;



    private String externalSaleOrderNo;



    private Long id;



    private String inLogicWarehouseCode;



    private String inLogicWarehouseName;



    private String inOrganization;



    private Long inOrganizationId;



    private String inPhysicsWarehouseCode;



    private String orderStatus;



    private String outLogicWarehouseCode;



    private String outLogicWarehouseName;



    private String outOrganization;



    private Long outOrganizationId;



    private String outPhysicsWarehouseCode;



    private String province;



    private String sapNO;



    private String sourceSystem;



    private String type;
}
