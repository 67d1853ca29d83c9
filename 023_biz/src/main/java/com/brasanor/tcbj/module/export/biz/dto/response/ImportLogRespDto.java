/*
 * Returns one import log to the client. Most fields match the columns of bd_import_log one for
 * one, including the three row counts and the two file addresses. @Data generates the accessors,
 * and the Swagger annotations only describe the fields in the API docs.
 */
package com.brasanor.tcbj.module.export.biz.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.Data;

/**
 * One import log as listed: the columns of the log plus the seller's name.
 */
@Data
@ApiModel(value = "ImportLogRespDto", description = "导入日志响应DTO")
public class ImportLogRespDto {

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "sellerId", value = "商家id")
    private Long sellerId;

    /**
     * Not a column of bd_import_log, because ImportLogEo stores only sellerId. Whoever builds the
     * response must look up this name separately, otherwise it stays null.
     */
    @ApiModelProperty(name = "sellerName", value = "商家名称")
    private String sellerName;

    @ApiModelProperty(name = "fileName", value = "文件名称")
    private String fileName;

    @ApiModelProperty(name = "importType", value = "导入类型 1.商家人员;2.销售区域;3.商品授权;4.客户")
    private Integer importType;

    @ApiModelProperty(name = "importTime", value = "导入时间")
    private Date importTime;

    @ApiModelProperty(name = "completeTime", value = "完成时间")
    private Date completeTime;

    @ApiModelProperty(name = "status", value = "导入状态:(1.进行中 2.已成功 3.已失败 4.部分成功)")
    private Integer status;

    @ApiModelProperty(name = "importPerson", value = "导入人")
    private String importPerson;

    @ApiModelProperty(name = "importFileUrl", value = "导入文件地址")
    private String importFileUrl;

    /**
     * The three counts are copied as stored. Nothing here enforces that successNum plus failNum
     * equals totalNum.
     */
    @ApiModelProperty(name = "totalNum", value = "总条数")
    private Integer totalNum;

    @ApiModelProperty(name = "successNum", value = "成功条数")
    private Integer successNum;

    @ApiModelProperty(name = "failNum", value = "失败条数")
    private Integer failNum;

    /**
     * A separate address from importFileUrl, so the uploaded file and the failure file can both be
     * downloaded.
     */
    @ApiModelProperty(name = "failFileUrl", value = "失败文件地址")
    private String failFileUrl;

    @ApiModelProperty(name = "failReason", value = "失败原因")
    private String failReason;

    @ApiModelProperty(name = "createTime", value = "创建时间")
    private Date createTime;
}
