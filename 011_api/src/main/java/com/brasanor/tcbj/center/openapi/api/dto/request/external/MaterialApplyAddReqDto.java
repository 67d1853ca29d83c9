/*
 * Request body an external caller sends to submit a material application. Bean Validation rejects
 * a blank order number, form type, purpose, department or user, and an empty item list. Nested
 * address constraints are checked only through the cascade on the address field. Lombok's @Data
 * generates the accessors.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request.external;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import lombok.Data;

/**
 * 外部调用物料申请单提交.
 *
 */
@Data
@ApiModel("物料申请单提交")
public class MaterialApplyAddReqDto {

    @ApiModelProperty(value = "OA申请单号", example = "OA20250610001")
    @NotBlank(message = "OA申请单号不能为空")
    private String platformOrderNo;

    @ApiModelProperty(value = "OA表单类型 oa_wlbf 物料报废、oa_fxly 非销领用、oa_fxth 非销退货", example = "oa_fxly")
    @NotBlank(message = "OA表单类型不能为空")
    private String oaType;

    @ApiModelProperty("领用目的")
    @NotBlank(message = "领用目的不能为空")
    private String businessType;

    @ApiModelProperty(value = "组织编码", example = "ORG2025")
    private String organizationCode;

    @ApiModelProperty(value = "申请日期", example = "2025-06-10")
    private String applyDate;

    @ApiModelProperty(value = "申请部门", example = "市场部")
    @NotBlank(message = "申请部门不能为空")
    private String applyDept;

    @ApiModelProperty(value = "申请员工", example = "张三")
    @NotBlank(message = "申请员工不能为空")
    private String applyUser;

    @ApiModelProperty(value = "客户编码", example = "CUS20250610")
    private String customerCode;

    @ApiModelProperty(value = "客户名称", example = "客户名称")
    private String customerName;

    @ApiModelProperty(value = "客户类别", example = "NKA")
    private String customerType;

    @ApiModelProperty(value = "摘要", example = "用于市场推广活动")
    private String digest;

    /**
     * Defaults to true when the caller omits the field.
     */
    @ApiModelProperty(value = "预占库存", example = "true")
    private Boolean preemptInventory = true;

    /**
     * Defaults to false when omitted. No constraint here links this flag to whether subItemList is
     * filled.
     */
    @ApiModelProperty(value = "是否有子项明细", example = "false")
    private Boolean hasSubItem = false;

    @ApiModelProperty("单收货地址")
    @Valid
    private MaterialApplyAddress address;

    @ApiModelProperty("物料明细")
    @NotEmpty(message = "物料明细不能为空")
    private List<MaterialApplyItem> itemList;

    @ApiModelProperty("物料子项明细")
    private List<MaterialApplyItem> subItemList;
}
