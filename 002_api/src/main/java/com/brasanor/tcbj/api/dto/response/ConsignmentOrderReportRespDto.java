package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "ConsignmentOrderReportRespDto")
public class ConsignmentOrderReportRespDto implements Serializable {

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
