/*
 * Generic import request naming the organization, the uploaded file URL and the business code.
 * Validation requires all three, while the free-form parameter map is optional.
 */
package com.brasanor.tcbj.module.export.biz.dto.request;

import com.brasanor.vo.BaseVo;
import com.google.common.collect.Maps;

import io.swagger.annotations.ApiModelProperty;

import java.util.Map;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 导入导出通用请求Dto
 *
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class BaseImportReqDto extends BaseVo {

    @ApiModelProperty(name = "organizationId", value = "组织id")
    @NotNull
    private Long organizationId;

    @ApiModelProperty(name = "fileUrl", value = "导入文件url")
    @NotBlank
    private String fileUrl;

    @ApiModelProperty(name = "businessCode", value = "导入业务")
    @NotBlank
    private String businessCode;

    /**
     * Starts as an empty map, so a request that omits this field carries an empty map rather than
     * null unless a caller sets it to null.
     */
    @ApiModelProperty(name = "businessDefineParam", value = "业务自定义入参")
    private Map<String, Object> businessDefineParam = Maps.newHashMap();

}
