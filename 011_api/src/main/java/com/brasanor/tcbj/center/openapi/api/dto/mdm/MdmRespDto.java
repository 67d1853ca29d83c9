/*
 * Wraps the per-task outcomes of a master-data request in one list of MdmTaskRespDto.
 */
package com.brasanor.tcbj.center.openapi.api.dto.mdm;

import com.brasanor.tcbj.center.openapi.api.dto.mdm.response.MdmTaskRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Both constructors are kept: the all-args one takes the result list directly, and the no-args one
 * leaves it null so it can be set later.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "MdmRespDto", description = "主数据平台处理结果")
public class MdmRespDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "result", value = "各任务处理结果")
    private List<MdmTaskRespDto> result;

}
