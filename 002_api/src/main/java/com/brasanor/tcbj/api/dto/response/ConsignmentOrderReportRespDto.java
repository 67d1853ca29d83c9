package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A row of the waybill page: the waybill as ConsignmentOrderQueryVo carries it, with its warehouse,
 * transport and addresses, and the names of its type and status.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ConsignmentOrderReportRespDto")
public class ConsignmentOrderReportRespDto extends ConsignmentOrderQueryVo {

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
