/*
 * Open-platform result made of a string code and a message; success() builds the standard success
 * value.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "OpenApiRespDto", description = "开放平台处理结果")
public class OpenApiRespDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "code", value = "状态码，0为成功")
    private String code;

    @ApiModelProperty(name = "msg", value = "信息")
    private String msg;

    /**
     * Returns a new instance on each call, with code "0" and msg "success", so a caller can change
     * its copy without affecting others.
     */
    public static OpenApiRespDto success() {
        OpenApiRespDto dto = new OpenApiRespDto();
        dto.setCode("0");
        dto.setMsg("success");
        return dto;
    }
}
