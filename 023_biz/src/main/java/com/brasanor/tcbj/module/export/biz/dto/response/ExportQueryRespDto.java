/*
 * Returns one export record to the client for the export listing. Lombok's @Data generates the
 * accessors, and the Swagger annotations only describe the fields in the API docs. The fields
 * follow the stored export record, plus exportTypeStr, which is added for display.
 */
package com.brasanor.tcbj.module.export.biz.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.Data;

/**
 * One export record as listed: the columns of the record plus the export type's name.
 */
@Data
@ApiModel(value = "ExportQueryRespDto", description = "导出记录响应DTO")
public class ExportQueryRespDto {

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    @ApiModelProperty(name = "fileName", value = "文件名称")
    private String fileName;

    @ApiModelProperty(name = "exportType", value = "导出类型")
    private String exportType;

    /**
     * Display name derived from exportType. In the tests, the account statement export appears in
     * /v1/export/query/page with the name 换购额度流水.
     */
    @ApiModelProperty(name = "exportTypeStr", value = "导出类型名称")
    private String exportTypeStr;

    @ApiModelProperty(name = "exportTime", value = "导出时间")
    private Date exportTime;

    @ApiModelProperty(name = "exportSuccessTime", value = "导出完成时间")
    private Date exportSuccessTime;

    /**
     * A raw integer. No mapping to text is done here, so clients must interpret the code
     * themselves.
     */
    @ApiModelProperty(name = "exportStatus", value = "导出状态")
    private Integer exportStatus;

    @ApiModelProperty(name = "exportPerson", value = "导出人")
    private String exportPerson;

    @ApiModelProperty(name = "fileUrl", value = "文件地址")
    private String fileUrl;

    @ApiModelProperty(name = "failReason", value = "失败原因")
    private String failReason;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "createTime", value = "创建时间")
    private Date createTime;
}
