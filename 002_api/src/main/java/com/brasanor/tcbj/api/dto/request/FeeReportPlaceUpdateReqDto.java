/*
 * Carries a batch archive update: the module record ids to change and the one archive flag to
 * apply to all of them.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

/**
 * @description: 归档DTO
 **/
@Data
public class FeeReportPlaceUpdateReqDto implements Serializable {

	@ApiModelProperty(name = "modelRecordIdList", value = "模块记录主键id集合")
	@NotEmpty(message = "模块记录主键id集合不能为空")
	private List<Long> moduleRecordIdList;

	@ApiModelProperty(name = "placedFlag", value = "归档标识，0：未归档，1：已归档")
	@NotNull(message = "归档标识")
	private Integer placedFlag;
}
