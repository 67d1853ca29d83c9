/*
 * Filters and paging for the export record list: file name, type, an Integer status, and a time
 * range given by a start and an end Date, along with the page number and page size.
 */
package com.brasanor.tcbj.module.export.biz.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.Data;

/**
 * Page query of the export records.
 */
@Data
@ApiModel(value = "ExportQueryReqDto", description = "导出记录分页查询请求DTO")
public class ExportQueryReqDto {

    @ApiModelProperty(name = "fileName", value = "文件名称")
    private String fileName;

    @ApiModelProperty(name = "exportType", value = "导出类型")
    private String exportType;

    @ApiModelProperty(name = "exportStatus", value = "导出状态")
    private Integer exportStatus;

    @ApiModelProperty(name = "exportTimeStart", value = "导出时间起")
    private Date exportTimeStart;

    @ApiModelProperty(name = "exportTimeEnd", value = "导出时间止")
    private Date exportTimeEnd;

    /**
     * pageNum and pageSize are boxed types, so a request can leave them unset as null.
     */
    @ApiModelProperty(name = "pageNum", value = "页码")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "每页条数")
    private Integer pageSize;
}
