/*
 * Declares report sync calls driven by a start time, by a start and end time, or by a predict
 * request DTO; most of them return a string.
 */
package com.brasanor.tcbj.app.open.biz.service;

import com.brasanor.tcbj.center.openapi.api.dto.request.LimsQualityInfoPredictReqDto;

public interface ILimitsService {
    String syncReportInspected(String syncStartTime);

    String syncReportInspectedForPsi(LimsQualityInfoPredictReqDto reqDto);

    String syncReportInspectedForSap(LimsQualityInfoPredictReqDto reqDto);

    /**
     * This overload adds an end time and returns nothing, unlike the start-time-only form.
     */
    void syncReportInspected(String syncStartTime, String syncEndTime);

    String syncQueryPredictQualityReport(LimsQualityInfoPredictReqDto reqDto);
}
