/*
 * Outbound storage report line: order number, type, business type, status code and its display
 * string, warehouses, customer, cost centre and organisation, shipping data, item, batch,
 * quantities, remark and creation time.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;

@Data
@ApiModel(value = "OutOtherDetailReportRespDto")
public class OutOtherDetailReportRespDto implements Serializable {

    private Long id;

    private String storageOrderNo;

    private String type;

    private String businessType;

    private String businessTypeName;

    /**
     * orderStatus and orderStatusStr are separate strings; setting one does not update the other.
     */
    private String orderStatus;

    private String orderStatusStr;

    private String warehouseCode;

    private String warehouseName;

    private String cargoEscheatageName;

    private String deliveryPhysicsWarehouseCode;

    private String deliveryPhysicsWarehouseName;

    private String customerName;

    private String costCenterName;

    private String costOrgName;

    private String shippingCompany;

    private String shippingType;

    private String shippingCode;

    private String longCode;

    private String cargoName;

    private String batch;

    /**
     * planQuantity and doneQuantity are independent BigDecimals, with no ordering or sign check.
     */
    private BigDecimal planQuantity;

    private BigDecimal doneQuantity;

    private String remark;

    private Date createTime;
}
