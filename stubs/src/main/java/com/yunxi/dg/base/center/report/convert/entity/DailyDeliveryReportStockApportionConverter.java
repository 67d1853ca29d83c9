package com.yunxi.dg.base.center.report.convert.entity;

/** Stand-in for a helper of the platform base report center (outside code). */
public class DailyDeliveryReportStockApportionConverter {
}
