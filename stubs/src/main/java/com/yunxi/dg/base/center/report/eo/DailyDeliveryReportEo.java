package com.yunxi.dg.base.center.report.eo;

import java.util.Date;
import com.brasanor.eo.BaseEo;

import lombok.Data;

/** Stand-in for an entity of the platform base report center (outside code). */
@Data
public class DailyDeliveryReportEo extends BaseEo {
    private String shipmentEnterpriseCode;
    private String transportStyleCode;
    private Date orderShippingTime;
}
