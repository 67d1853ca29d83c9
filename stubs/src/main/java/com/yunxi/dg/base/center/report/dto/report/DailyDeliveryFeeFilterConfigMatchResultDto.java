package com.yunxi.dg.base.center.report.dto.report;

import lombok.Data;

/** Stand-in for a DTO of the platform base report center (outside code). */
@Data
public class DailyDeliveryFeeFilterConfigMatchResultDto {
    private boolean filterResult;
    private String filterFalseReason;
}
