package com.yunxi.dg.base.center.inventory.dto.domain;

import com.brasanor.tcbj.center.openapi.api.dto.response.DeliveryInfoDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.TransferOrderDetailDto;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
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

    private String bussinessOrderNo;
    private String bussinessOrderType;
    private String bussinessOrderStatus;
    private String externalOrderNo;
    private String outCargoRightName;
    private String outCargoRightId;
    private String inCargoRightName;
    private String inCargoRightId;
    private String outLogicalWarehouseCode;
    private String outLogicalWarehouseName;
    private String inLogicalWarehouseCode;
    private String inLogicalWarehouseName;
    private String outPhysicalWarehouseId;
    private String outPhysicalWarehouseName;
    private Integer outPhysicsWarehouseIsLogistics;
    private String inPhysicalWarehouseId;
    private String inPhysicalWarehouseName;
    private BigDecimal planTransferQuantity;
    private String outWarehouseQuantity;
    private String inWarehouseQuantity;
    private String remark;
    private String outNoticeNo;
    private Date bizDate;
    private String projectNo;
    private String provinceCode;
    private String consignmentNo;
    private String orderSrc;
    private String orderSrcName;
    private String subType;
    private List<TransferOrderDetailDto> transferOrderDetailDtoList;
    private List<DeliveryInfoDto> deliveryInfoList;
}
