/*
 * Returns the outcome of validating a material application: a pass flag plus the messages
 * explaining any failure.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request.external;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 物料申请单校验结果
 */
@Data
@ApiModel("物料申请单校验结果")
public class MaterialApplyValidateRespDto {

    /**
     * Primitive, so it reads false until set.
     */
    @ApiModelProperty("是否通过校验")
    private boolean passed;

    @ApiModelProperty("错误信息列表")
    private List<String> errorMessages;
}
