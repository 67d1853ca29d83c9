/*
 * External response with an integer error code, an error message and data kept as a raw string.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response.external;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "EasRespBean", description = "EAS接口响应")
public class EasRespBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Boxed Integer, so a missing code stays null and is distinct from 0.
     */
    @ApiModelProperty(name = "errCode", value = "错误码")
    private Integer errCode;

    @ApiModelProperty(name = "errMsg", value = "错误信息")
    private String errMsg;

    @ApiModelProperty(name = "data", value = "数据")
    private String data;

}
