/*
 * Response object describing one batch adjustment order: its number, business type, status,
 * warehouse, organisation and total quantity. Lombok's @Data generates accessors, equals, hashCode
 * and toString from the fields declared here, on top of BaseRespDto.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * <p>
 * 批次调整单表查询对象
 * </p>
 */
@Data
@ApiModel(value="BatchAdjustmentOrderRespDto", description="批次调整单Eo对象")
public class BatchAdjustmentOrderRespDto extends BaseRespDto {
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "orderNo", value = "批次调整单号")
    private String orderNo;

    /**
     * Kept as a free string; general_adjustment is the only code listed.
     */
    @ApiModelProperty(name = "businessType", value = "业务类型：general_adjustment:普通调整")
    private String businessType;

    /**
     * A plain string status; this class does not enforce the listed values.
     */
    @ApiModelProperty(name = "orderStatus", value = "单据状态：wait_submit：待提交、wait_audit：待审核、completed：已完成、cancel：已取消、audit_failed：审核不通过")
    private String orderStatus;

    /**
     * A yes/no flag stored as an Integer, 1 for yes and 0 for no, and null when unset.
     */
    @ApiModelProperty(name = "synchronousWms", value = "是否同步wms：1是，0否")
    private Integer synchronousWms;

    @ApiModelProperty(name = "warehouseId", value = "逻辑仓库ID")
    private Long warehouseId;

    @ApiModelProperty(name = "warehouseCode", value = "逻辑仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "逻辑仓库名称")
    private String warehouseName;

    /**
     * BigDecimal keeps fractional totals without floating-point rounding.
     */
    @ApiModelProperty(name = "totalQuantity", value = "总数量")
    private BigDecimal totalQuantity;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name="organizationId", value = "组织ID")
    private Long organizationId;

    @ApiModelProperty(name="organizationName", value = "组织名称")
    private String organizationName;

}
