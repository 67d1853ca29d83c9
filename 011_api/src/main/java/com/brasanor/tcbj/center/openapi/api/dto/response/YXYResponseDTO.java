/*
 * Marketing-cloud response wrapper holding one untyped return object.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "YXYResponseDTO", description = "营销云响应")
public class YXYResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Typed as Object, so its shape depends on the call, and callers convert it themselves.
     */
    @ApiModelProperty(name = "returnObject", value = "返回对象")
    private Object returnObject;

}
