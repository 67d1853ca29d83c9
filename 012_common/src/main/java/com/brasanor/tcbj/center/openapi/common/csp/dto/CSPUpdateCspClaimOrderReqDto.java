/*
 * Request body for updating a claim order found by its sheet number. It carries the new status,
 * the logistics provider code, the approval remark and approver, the SAP order number and the
 * document type.
 */
package com.brasanor.tcbj.center.openapi.common.csp.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class CSPUpdateCspClaimOrderReqDto {

    @ApiModelProperty(name = "oaSheetNo", value = "索赔单编号")
    private String oaSheetNo;

    /**
     * Status is free text, and this class enforces no allowed values.
     */
    @ApiModelProperty(name = "status", value = "状态")
    private String status;

    @ApiModelProperty(name = "logisticsProvider", value = "物流商EAS编码")
    private String logisticsProvider;

    @ApiModelProperty(name = "approvalRemark", value = "csp审批备注信息")
    private String approvalRemark;

    @ApiModelProperty(name = "approver", value = "csp审批人")
    private String approver;

    @ApiModelProperty(name = "sapOrderNo", value = "sap单号")
    private String sapOrderNo;

    @ApiModelProperty(name = "orderType", value = "单据类型")
    private String orderType;
}
