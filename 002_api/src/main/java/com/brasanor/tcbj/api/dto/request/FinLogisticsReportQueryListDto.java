/*
 * Holds the outbound result codes and outbound notice codes that a logistics report query filters
 * on.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * @description: 物流报表查询DTO(list)
 **/
@Data
public class FinLogisticsReportQueryListDto implements Serializable {

	@ApiModelProperty(name = "outboundCodeList", value = "出库结果单列表")
	List<String> outboundCodeList;

	@ApiModelProperty(name = "outNoticeCodeList", value = "出库通知单列表")
	List<String> outNoticeCodeList;

}
