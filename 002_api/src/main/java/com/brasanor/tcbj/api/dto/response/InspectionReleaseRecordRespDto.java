/*
 * Carries one release-record row back to API callers as a flat bean, with Swagger annotations
 * describing each field for the generated API docs. Lombok's @Data generates the accessors, and
 * its equals, hashCode and toString cover only the fields declared here, not those inherited from
 * BaseRespDto. Coded values such as status and taskType sit beside matching display-name fields,
 * so a caller can read both the code and its label.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.math.BigDecimal;

@Data
@ApiModel(value = "InspectionReleaseRecordRespDto", description = "放行单Eo对象")
public class InspectionReleaseRecordRespDto extends BaseRespDto {

    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "inspectionReleaseNo", value = "放行单号")
    private String inspectionReleaseNo;

    @ApiModelProperty(name = "skuCode", value = "SKU code")
    private String skuCode;

    @ApiModelProperty(name = "skuName", value = "SKU 名称")
    private String skuName;

    @ApiModelProperty(name = "skuSpec", value = "SKU 规格")
    private String skuSpec;

    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    /**
     * Planned quantity, kept beside the actual releaseNum; BigDecimal holds fractional amounts
     * without floating-point rounding.
     */
    @ApiModelProperty(name = "planReleaseNum", value = "计划放行数量")
    private BigDecimal planReleaseNum;

    @ApiModelProperty(name = "releaseNum", value = "放行数量")
    private BigDecimal releaseNum;

    @ApiModelProperty(name = "status", value = "放行记录状态")
    private String status;

    /**
     * Display label paired with the status code; both properties carry the same Swagger
     * description.
     */
    @ApiModelProperty(name = "statusName", value = "放行记录状态")
    private String statusName;

    /**
     * Documented as the failure reason, although the field is named remark.
     */
    @ApiModelProperty(name = "remark", value = "失败原因")
    private String remark;

    @ApiModelProperty(name = "taskType", value = "放行记录类型")
    private String taskType;

    @ApiModelProperty(name = "taskTypeName", value = "放行记录类型")
    private String taskTypeName;

    /**
     * Transfer order used to carry out the release, plus its status; inspectionTransferNo below
     * holds the preceding transfer in the same two-field shape.
     */
    @ApiModelProperty(name = "executeTransferNo", value = "放行调拨单号")
    private String executeTransferNo;

    @ApiModelProperty(name = "executeTransferNoStatus", value = "放行调拨单号状态")
    private String executeTransferNoStatus;

    @ApiModelProperty(name = "outLogicWarehouseCode", value = "调出逻辑仓编码")
    private String outLogicWarehouseCode;

    @ApiModelProperty(name = "outLogicWarehouseName", value = "调出逻辑仓")
    private String outLogicWarehouseName;

    @ApiModelProperty(name = "inLogicWarehouseCode", value = "调入逻辑仓编码")
    private String inLogicWarehouseCode;

    @ApiModelProperty(name = "inLogicWarehouseName", value = "调入逻辑仓")
    private String inLogicWarehouseName;

    @ApiModelProperty(name = "inspectionTransferNo", value = "前置调拨单号")
    private String inspectionTransferNo;

    @ApiModelProperty(name = "inspectionTransferNoStatus", value = "前置调拨单号状态")
    private String inspectionTransferNoStatus;

    @ApiModelProperty(name = "taskNo", value = "放行记录编号")
    private String taskNo;

    @ApiModelProperty(name = "noticeNo", value = "通知单单号")
    private String noticeNo;

}
