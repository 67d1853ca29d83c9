/*
 * Parameter object carrying only an organization id. @NotNull makes bean validation reject it when
 * the id is absent.
 */
package com.brasanor.tcbj.module.export.biz.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class BaseDefinedParamDto extends BaseVo {

    @ApiModelProperty(name = "organizationId", value = "组织id")
    @NotNull
    private Long organizationId;
}
