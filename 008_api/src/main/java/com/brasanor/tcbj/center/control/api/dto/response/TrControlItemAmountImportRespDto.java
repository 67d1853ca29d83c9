/*
 * Returns one imported quota file record, with its key, file name and organization id, to callers.
 * It extends BaseRespDto and mirrors TrControlItemAmountImportReqDto field for field, with no
 * conversion between the two here.
 */
package com.brasanor.tcbj.center.control.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * One imported quota file.
 */
@ApiModel(value = "TrControlItemAmountImportRespDto", description = "额度导入文件记录Eo对象")
public class TrControlItemAmountImportRespDto extends BaseRespDto {

    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    /**
     * Returned as stored; no format is imposed.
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
