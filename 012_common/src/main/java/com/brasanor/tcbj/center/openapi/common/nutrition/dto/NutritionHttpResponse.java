/*
 * Reply envelope for the nutrition interface.
 */
package com.brasanor.tcbj.center.openapi.common.nutrition.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "NutritionHttpResponse", description = "营养家接口响应")
public class NutritionHttpResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The code is a String, so success means the text 0. The data field is untyped and must be
     * converted by the caller.
     */
    @ApiModelProperty(name = "code", value = "状态码，0为成功")
    private String code;

    @ApiModelProperty(name = "data", value = "数据")
    private Object data;

}
