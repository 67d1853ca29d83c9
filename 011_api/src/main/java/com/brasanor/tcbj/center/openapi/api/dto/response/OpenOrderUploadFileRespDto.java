/*
 * File-upload result that pairs the stored file address with a nested OpenApiRespDto outcome; it
 * can be built with the builder or with either constructor.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "OpenOrderUploadFileRespDto", description = "开放平台文件上传结果")
public class OpenOrderUploadFileRespDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "fileUrl", value = "文件地址")
    private String fileUrl;

    /**
     * A nested result; a value taken from OpenApiRespDto.success() gives code "0" and msg
     * "success".
     */
    @ApiModelProperty(name = "openApiRespDto", value = "处理结果")
    private OpenApiRespDto openApiRespDto;

}
