/*
 * External interface response with a code, a status, an error message and data, all four held as
 * strings.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response.external;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "SapRespBean", description = "SAP接口响应")
public class SapRespBean implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "code", value = "状态码")
    private String code;

    @ApiModelProperty(name = "status", value = "状态")
    private String status;

    @ApiModelProperty(name = "errorMessage", value = "错误信息")
    private String errorMessage;

    /**
     * Data stays a raw string; the caller parses any structure inside it.
     */
    @ApiModelProperty(name = "data", value = "数据")
    private String data;

}
