package com.brasanor.tcbj.center.openapi.common.qimen.dto.request;

import com.qimen.api.request.WavenumReportRequest;

import io.swagger.annotations.ApiModel;

/**
 * 维智WMS发货单波次通知请求实体
 */
@ApiModel(value = "WavenumReportRequestDto", description = "维智WMS发货单波次通知请求实体")
public class WavenumReportRequestDto extends WavenumReportRequest {
}
