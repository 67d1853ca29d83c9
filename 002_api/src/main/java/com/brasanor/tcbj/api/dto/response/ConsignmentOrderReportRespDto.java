package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "ConsignmentOrderReportRespDto")
public class ConsignmentOrderReportRespDto implements Serializable {

    private String consignmentNo;

    private String transferConsignmentNo;

    private Integer consignmentType;

    private String orderStatus;

    private String wmsConsignmentNo;

    private String carrierName;

    private String carrierType;

    private String businessNo;

    private String businessType;

    private String externalOrderNo;

    private String outResultNo;

    private String ifTransport;

    private String physicsWarehouseName;

    private String physicsWarehouseCode;

    private String physicsProvinceAddress;

    private String physicsDetailAddress;

    private String physicsContacts;

    private String physicsPhone;

    private String waybillPerson;

    private String waybillPhone;

    private String waybillProvinceAddress;

    private String waybillDetailAddress;

    private String transportPhysicsWarehouseCode;

    private String transportPhysicsWarehouseName;

    private String consignmentTypeName;

    private String orderStatusName;
}
