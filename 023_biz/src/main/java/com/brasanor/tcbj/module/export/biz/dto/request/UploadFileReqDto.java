package com.brasanor.tcbj.module.export.biz.dto.request;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * A file to store: its name (the object key) and its content in base64.
 */
@Data
public class UploadFileReqDto {

    @ApiModelProperty(name = "fileName", value = "文件名称")
    private String fileName;

    @ApiModelProperty(name = "fileData", value = "文件内容(base64)")
    private String fileData;
}
