/*
 * Carries an OA approval decision for a material application form: the OA form number, its form
 * type and the approval result, each checked by Bean Validation before use.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request.external;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Pattern;

@Data
@ApiModel("物料申请单审核")
public class MaterialApplyAuditReqDto {
    @ApiModelProperty(value = "OA申请单号", example = "OA20250610001")
    @NotBlank(message = "OA申请单号不能为空")
    private String platformOrderNo;

    @ApiModelProperty(value = "OA表单类型 oa_wlbf 物料报废、oa_fxly 非销领用、oa_fxth 非销退货", example = "oa_fxly")
    @NotBlank(message = "OA表单类型不能为空")
    private String oaType;

    /**
     * Null and blank values are rejected by NotBlank, while Pattern must match the whole string,
     * so "audit_pass " or "AUDIT_PASS" fails.
     */
    @ApiModelProperty(value = "审批结果：审批通过 audit_pass 、审批不通过 audit_failed", example = "audit_pass")
    @Pattern(regexp = "audit_pass|audit_failed", message = "审批结果必须是 audit_pass 或 audit_failed")
    @NotBlank(message = "审批结果不能为空")
    private String auditResult;
}
