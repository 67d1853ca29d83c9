/*
 * Holds the three values that name a file to fetch: its name, its type and its settlement date.
 * Each is @NotBlank, so a request that is missing any of them, or that carries only whitespace,
 * fails validation; no format, length or allowed-value check is made on any field.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;

/**
 * 说明: e管家文件下载请求对象
 *
 */
@ApiModel(value = "CiticFileDownloadReqDto", description = "e管家文件下载请求对象")
public class CiticFileDownloadReqDto extends RequestDto {
    @ApiModelProperty(name = "fileName", value = "文件名称")
    @NotBlank(message = "fileName required")
    private String fileName;

    @ApiModelProperty(name = "fileType", value = "文件类型")
    @NotBlank(message = "fileType required")
    private String fileType;

    /**
     * The date is kept as a String and its layout is not checked, so any non-blank text passes.
     */
    @ApiModelProperty(name = "settleDt", value = "清算日期")
    @NotBlank(message = "settleDt required")
    private String settleDt;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getSettleDt() {
        return settleDt;
    }

    public void setSettleDt(String settleDt) {
        this.settleDt = settleDt;
    }
}
