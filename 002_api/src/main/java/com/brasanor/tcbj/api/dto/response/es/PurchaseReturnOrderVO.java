package com.brasanor.tcbj.api.dto.response.es;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;

@Data
@ApiModel(value = "PurchaseReturnOrderVO")
public class PurchaseReturnOrderVO implements Serializable {

    private Long id;

    private String platformOrderNo;

    private String orderNo;

    private String orderType;

    private String businessType;

    private String orderStatus;

    private Long deliveryWarehouseId;

    private String deliveryWarehouseCode;

    private String deliveryWarehouseName;

    private Long supplierId;

    private String supplierCode;

    private String supplierName;

    private BigDecimal totalQuantity;

    private BigDecimal doneOutQuantity;

    private Long organizationId;

    private String organizationName;

    private String createPerson;

    private Date createTime;

    private Long createTimeLong;

    private Date bizDate;

    private String cargoCode;

    private String cargoName;

    private String batch;

    private String remark;

    private BigDecimal doneQuantity;

    private BigDecimal planQuantity;

    private BigDecimal waitQuantity;

    private String outPhysicsWarehouseCode;

    private String outPhysicsWarehouseName;
}
