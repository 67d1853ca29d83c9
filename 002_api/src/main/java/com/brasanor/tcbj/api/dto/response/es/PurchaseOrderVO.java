package com.brasanor.tcbj.api.dto.response.es;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;

@Data
@ApiModel(value = "PurchaseOrderVO")
public class PurchaseOrderVO implements Serializable {

    private Long id;

    private String platformOrderNo;

    private String orderNo;

    private String orderType;

    private String businessType;

    private String orderStatus;

    private Long receiveWarehouseId;

    private String receiveWarehouseCode;

    private String receiveWarehouseName;

    private Long supplierId;

    private String supplierCode;

    private String supplierName;

    private BigDecimal totalQuantity;

    private BigDecimal doneInQuantity;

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

    private BigDecimal planQuantity;

    private BigDecimal waitQuantity;

    private BigDecimal doneQuantity;

    private String inPhysicsWarehouseCode;

    private String inPhysicsWarehouseName;
}
