/*
 * Second external response shape: a string error code, an error message and an untyped return
 * object, unlike EasRespBean's integer code and string data.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response.external;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "EasRespBean2", description = "EAS接口响应")
public class EasRespBean2 implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "errorCode", value = "错误码")
    private String errorCode;

    @ApiModelProperty(name = "errorMessage", value = "错误信息")
    private String errorMessage;

    /**
     * An Object-typed payload that the caller must convert.
     */
    @ApiModelProperty(name = "returnObject", value = "返回对象")
    private Object returnObject;

}
