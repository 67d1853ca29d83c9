package com.yunxi.dg.base.center.report.domain.entity;

import com.yunxi.dg.base.center.report.eo.DailyDeliveryReportDetailEo;

/** Stand-in for an interface of the platform base report center (outside code): the detail rows of the daily delivery report; answered by the centers' stand-in. */
public interface IDailyDeliveryReportDetailDomain {

    DailyDeliveryReportDetailEo selectByPrimaryKey(Long id);
}
