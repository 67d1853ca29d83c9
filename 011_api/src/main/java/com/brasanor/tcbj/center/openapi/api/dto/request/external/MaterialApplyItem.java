/*
 * Describes one line of a material application: who it is for, which budget company, department
 * and cost centre bear it, the SKU, batch, quantity and unit, the storage location and a nested
 * delivery address. No field carries validation constraints, so any of them may arrive null.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request.external;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel("物料明细")
public class MaterialApplyItem {
    @ApiModelProperty(value = "客户编码", example = "CUS20250610")
    private String customerCode;


    @ApiModelProperty(value = "预留单号", example = "RES20250610001")
    private String reservationNo;

    @ApiModelProperty(value = "预算公司", example = "CN04")
    private String costOrgCode;

    @ApiModelProperty(value = "成本中心（部门）", example = "RD001")
    private String costCenterOrgUnit;

    @ApiModelProperty(value = "物料编号", example = "SKU20250610")
    private String skuCode;

    @ApiModelProperty(value = "批次号", example = "BATCH202506A")
    private String batch;

    /**
     * A wrapper Integer, so an absent quantity stays null rather than becoming zero.
     */
    @ApiModelProperty(value = "数量", example = "100")
    private Integer quantity;

    @ApiModelProperty(value = "单位", example = "EA")
    private String unit;

    @ApiModelProperty(value = "库存地点",name = "warehouseCode")
    private String warehouseCode;
    @ApiModelProperty(name = "outerOrderNo",value = "第三方订单号")
    private String outerOrderNo;
    @ApiModelProperty(value = "预算部门")
    private String budgetDeptCode;
    @ApiModelProperty(value = "预算分析维度")
    private String budgetAnalyzeDim;

    /**
     * Nested object that stays null when no address is sent.
     */
    @ApiModelProperty(value = "收货地址")
    private MaterialApplyAddress address;

}
