package com.yunxi.dg.base.center.report.dto.constants;

/** Stand-in for a constant of the platform base report center (outside code). */
public enum DailyDeliveryReportCostBelongDetailCostTypeEnum {
    ;
}
