package com.yunxi.dg.base.center.report.dto.entity;

import lombok.Data;

/** Stand-in for a DTO of the platform base report center (outside code). */
@Data
public class DailyDeliveryReportDealDetailRecordDto {
}
