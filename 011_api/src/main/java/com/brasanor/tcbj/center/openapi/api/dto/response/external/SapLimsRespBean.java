/*
 * External response with a success flag, a message and data, all three kept as strings.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response.external;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "SapLimsRespBean", description = "SAP LIMS接口响应")
public class SapLimsRespBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The success flag is a String, not a boolean, so callers compare its text.
     */
    @ApiModelProperty(name = "succeed", value = "是否成功")
    private String succeed;

    @ApiModelProperty(name = "message", value = "信息")
    private String message;

    @ApiModelProperty(name = "data", value = "数据")
    private String data;

}
