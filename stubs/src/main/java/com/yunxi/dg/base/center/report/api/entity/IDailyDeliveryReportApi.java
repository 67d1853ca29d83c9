package com.yunxi.dg.base.center.report.api.entity;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsInSendBackReqDto;

/** Stand-in for an API of the platform base report center (outside code). */
public interface IDailyDeliveryReportApi {


    RestResponse<Void> saveWmsDailyDeliveryReport(WmsInSendBackReqDto wmsInSendBackReqDto);
}
