package com.yunxi.dg.base.center.report.api.entity;

/** Stand-in for an API of the platform base report center (outside code). */
public interface IDailyDeliveryReportApi {
}
