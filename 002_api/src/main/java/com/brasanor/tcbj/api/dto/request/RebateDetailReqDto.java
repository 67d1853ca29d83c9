package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;

/**
 * @Description 折扣汇总 入参
 **/
@ApiModel(value="RebateDetailReqDto", description="折扣汇总入参")
public class RebateDetailReqDto extends ReportBrandBaseReqDto {
}
