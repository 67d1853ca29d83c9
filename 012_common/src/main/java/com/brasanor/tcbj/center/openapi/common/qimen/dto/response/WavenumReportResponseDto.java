package com.brasanor.tcbj.center.openapi.common.qimen.dto.response;

import com.qimen.api.request.WavenumReportRequest;

import io.swagger.annotations.ApiModel;

/**
 * @Description:WMS波次通知
 */
@ApiModel(value = "WavenumReportResponseDto", description = "维智WMS发货单波次通知接收实体")
public class WavenumReportResponseDto extends WavenumReportRequest {
}
