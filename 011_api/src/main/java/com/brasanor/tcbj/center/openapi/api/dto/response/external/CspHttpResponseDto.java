/*
 * External interface response with a code, a status, a message and untyped data; unlike
 * BarcodeResultDto2, it adds a separate status string.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response.external;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "CspHttpResponseDto", description = "CSP接口响应")
public class CspHttpResponseDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "code", value = "状态码")
    private String code;

    @ApiModelProperty(name = "status", value = "状态")
    private String status;

    @ApiModelProperty(name = "msg", value = "信息")
    private String msg;

    /**
     * Typed as Object; callers convert it to a concrete type.
     */
    @ApiModelProperty(name = "data", value = "数据")
    private Object data;

}
