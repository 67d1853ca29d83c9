/*
 * Holds a file upload made of a record count, a file type, a file name and the file body as Base64
 * text of a ZIP archive. All four fields are @NotBlank and nothing else is checked, so the code
 * that uses this object must decode the content and match its record count. The uppercase
 * extension in the name is not verified here either.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;

/**
 * 说明: e管家文件上传请求对象
 *
 */
@ApiModel(value = "CiticFileUploadReqDto", description = "e管家文件上传请求对象")
public class CiticFileUploadReqDto extends RequestDto {
    /**
     * The count is a String, not a number, so any non-blank text passes; parse it before use and
     * expect a NumberFormatException on input such as 12a.
     */
    @ApiModelProperty(name = "fileCount", value = "文件中记录条数")
    @NotBlank(message = "fileCount required")
    private String fileCount;

    @ApiModelProperty(name = "fileType", value = "文件类型，平台商户业务订单明细文件：001")
    @NotBlank(message = "fileType required")
    private String fileType;

    @ApiModelProperty(name = "fileName", value = "文件名称，源文件压缩为ZIP格式。\n" +
            "文件名称举例：abc.ZIP（带上文件扩展名，大写）")
    @NotBlank(message = "fileName required")
    private String fileName;

    @ApiModelProperty(name = "fileContent", value = "文件内容,文件经BASE64转码后的内容（zip格式压缩，经BASE64转码）")
    @NotBlank(message = "fileContent required")
    private String fileContent;

    public String getFileCount() {
        return fileCount;
    }

    public void setFileCount(String fileCount) {
        this.fileCount = fileCount;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileContent() {
        return fileContent;
    }

    public void setFileContent(String fileContent) {
        this.fileContent = fileContent;
    }
}
