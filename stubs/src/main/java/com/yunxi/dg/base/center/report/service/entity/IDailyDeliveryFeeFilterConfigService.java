package com.yunxi.dg.base.center.report.service.entity;

import com.yunxi.dg.base.center.report.dto.entity.DailyDeliveryReportDto;
import com.yunxi.dg.base.center.report.dto.report.DailyDeliveryFeeFilterConfigMatchResultDto;

/** Stand-in for an interface of the platform base report center (outside code): the fee filter settings of the daily delivery report; answered by the centers' stand-in. */
public interface IDailyDeliveryFeeFilterConfigService {

    DailyDeliveryFeeFilterConfigMatchResultDto filterFee(DailyDeliveryReportDto reportDto, String feeModule, String warehouseCode, String businessType);
}
