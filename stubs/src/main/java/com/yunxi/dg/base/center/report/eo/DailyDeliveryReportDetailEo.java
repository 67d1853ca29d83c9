package com.yunxi.dg.base.center.report.eo;

import com.brasanor.eo.BaseEo;

import lombok.Data;

/** Stand-in for an entity of the platform base report center (outside code). */
@Data
public class DailyDeliveryReportDetailEo extends BaseEo {
    private String skuCode;
    private String skuName;
}
