/*
 * Stock-transfer request with flags for submit, audit, lot handling and downstream bills. Three
 * MoveIssueBill lists carry the transfer-out, transfer-in and transfer-order payloads. Lombok
 * @Data generates the accessors.
 */
package com.brasanor.tcbj.center.openapi.common.eas.dto;

import com.alibaba.fastjson.annotation.JSONField;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
public class InventoryReqDto {

    /**
     * The annotation fixes the JSON key as BillType, keeping the capital letter.
     */
    @JSONField(name = "BillType")
    @ApiModelProperty( value = "单据类型；106:调拨出库单（默认）")
    private String BillType;

    @ApiModelProperty( value = "同步来源系统")
    private String syncSystem = "PCP";

    @ApiModelProperty( value = "是否自动审核，true:审核")
    private Boolean autoSubmit;

    @ApiModelProperty( value = "是否批次管理")
    private Boolean isHasLot;

    @ApiModelProperty( value = "是否生成下游单据 true:是")
    private Boolean autoCreateSubBill;

    @ApiModelProperty( value = "是否自动审核，true:审核")
    private Boolean autoAudit;

    @ApiModelProperty( value = "调拨出使用该参数")
    private List<MoveIssueBill> moveIssueBills;

    @ApiModelProperty( value = "调拨入使用该参数")
    private List<MoveIssueBill> moveInWarehsBills;

    /**
     * All three lists use MoveIssueBill, so every transfer direction uses one item shape.
     */
    @ApiModelProperty( value = "库存调拨单使用该参数")
    private List<MoveIssueBill> stocktransferorders;

}
