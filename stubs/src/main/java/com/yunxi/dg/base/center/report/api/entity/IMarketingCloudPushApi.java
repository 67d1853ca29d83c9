package com.yunxi.dg.base.center.report.api.entity;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.common.wms.request.MarketingCloudPushRequestDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.MarketingCloudPushStatusUpdateReqDto;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IMarketingCloudPushApi {
    RestResponse<Boolean> saveMarketingCloudPush(MarketingCloudPushRequestDto marketingCloudPushRequestDto);

    RestResponse<Void> updatePushStatus(MarketingCloudPushStatusUpdateReqDto marketingCloudPushStatusUpdateReqDto);
}
