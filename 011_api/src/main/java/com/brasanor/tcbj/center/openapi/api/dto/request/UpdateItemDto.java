/*
 * Material update carrying a material code and a material name.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "UpdateItemDto", description = "物料更新")
public class UpdateItemDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Neither field has validation, so a null code reaches the handler unchanged.
     */
    @ApiModelProperty(name = "code", value = "物料编码")
    private String code;

    @ApiModelProperty(name = "name", value = "物料名称")
    private String name;

}
