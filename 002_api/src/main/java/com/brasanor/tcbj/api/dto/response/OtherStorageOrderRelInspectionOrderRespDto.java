/*
 * Storage order line tied to an inspection: order number, type, business type with its name,
 * status, customer, warehouse, item, batch, planned and done quantities and creation time.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;

@Data
@ApiModel(value = "OtherStorageOrderRelInspectionOrderRespDto")
public class OtherStorageOrderRelInspectionOrderRespDto implements Serializable {

    private Long id;

    private String storageOrderNo;

    private String type;

    private String businessType;

    private String businessTypeName;

    private String orderStatus;

    private String customerName;

    private String warehouseCode;

    private String warehouseName;

    private String longCode;

    private String cargoName;

    private String batch;

    /**
     * planQuantity and doneQuantity are independent BigDecimals, and nothing here checks that done
     * stays within planned.
     */
    private BigDecimal planQuantity;

    private BigDecimal doneQuantity;

    private Date createTime;
}
