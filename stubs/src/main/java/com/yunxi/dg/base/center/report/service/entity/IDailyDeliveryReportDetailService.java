package com.yunxi.dg.base.center.report.service.entity;

import com.yunxi.dg.base.center.report.dto.entity.DailyDeliveryReportDetailRespDto;

import java.util.List;

/** Stand-in for an interface of the platform base report center (outside code): the detail rows of the daily delivery report; answered by the centers' stand-in. */
public interface IDailyDeliveryReportDetailService {

    List<DailyDeliveryReportDetailRespDto> queryByDailyDeliveryReportId(List<Long> dailyDeliveryReportIds);
}
