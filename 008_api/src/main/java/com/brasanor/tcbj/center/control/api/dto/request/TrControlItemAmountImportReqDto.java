/*
 * Carries one imported quota file record, with its key, file name and organization id, as a plain
 * bean with no logic. Its fields match TrControlItemAmountImportRespDto one for one, but nothing
 * here converts between the two.
 */
package com.brasanor.tcbj.center.control.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * One imported quota file.
 */
@ApiModel(value = "TrControlItemAmountImportReqDto", description = "额度导入文件记录Eo对象")
public class TrControlItemAmountImportReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    /**
     * Stored as given; neither length nor extension is checked.
     */
    @ApiModelProperty(name = "fileName", value = "文件名称")
    private String fileName;

    @ApiModelProperty(name = "orgId", value = "组织id")
    private Long orgId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }
}
