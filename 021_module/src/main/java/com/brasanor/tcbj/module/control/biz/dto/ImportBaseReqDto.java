package com.brasanor.tcbj.module.control.biz.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Import request: the address of the uploaded Excel file and, optionally, the organization. When
 * orgId is null the organization is taken from the request header.
 */
@ApiModel(value = "ImportBaseReqDto", description = "导入请求DTO")
public class ImportBaseReqDto {

    @ApiModelProperty(name = "fileUrl", value = "导入文件地址")
    private String fileUrl;

    @ApiModelProperty(name = "orgId", value = "组织id")
    private Long orgId;

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }
}
