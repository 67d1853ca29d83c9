package com.brasanor.tcbj.module.export.biz.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

/**
 * An import request: the uploaded file and the sellers (or organizations) it is imported for.
 */
@Data
@ApiModel(value = "ImportReqDto", description = "导入请求DTO")
public class ImportReqDto {

    @ApiModelProperty(name = "fileUrl", value = "导入文件url")
    private String fileUrl;

    @ApiModelProperty(name = "fileName", value = "导入文件名称")
    private String fileName;

    @ApiModelProperty(name = "sellerIdList", value = "商家id集合")
    private List<Long> sellerIdList;

    @ApiModelProperty(name = "orgIds", value = "组织id集合")
    private List<Long> orgIds;
}
