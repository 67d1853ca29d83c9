/*
 * Serializable report row that joins order-level fields of a transfer order with those of one
 * detail line (detailId, cargo, batch, quantity, dates). Out and in sides each carry logical and
 * physical warehouse codes and names and an organization name and id.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;

@Data
@ApiModel(value = "TransferOrderReportExtRespDto")
public class TransferOrderReportExtRespDto implements Serializable {

    private Long id;

    private String transferOrderNo;

    private String saleOrderNo;

    private String platformOrderNo;

    private String type;

    private String orderStatus;

    private String outLogicWarehouseCode;

    private String outLogicWarehouseName;

    private String inLogicWarehouseCode;

    private String inLogicWarehouseName;

    private String outPhysicsWarehouseCode;

    private String outPhysicsWarehouseName;

    private String inPhysicsWarehouseCode;

    private String inPhysicsWarehouseName;

    private String outOrganization;

    private Long outOrganizationId;

    private String inOrganization;

    private Long inOrganizationId;

    private Date createTime;

    private Date deliveryTime;

    private Long detailId;

    private String cargoCode;

    private String cargoName;

    private String longCode;

    private String batch;

    private BigDecimal quantity;

    /**
     * productDate and dueDate are text, while createTime and deliveryTime are Date values.
     */
    private String productDate;

    private String dueDate;

    private String remark;
}
