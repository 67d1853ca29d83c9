package com.yunxi.dg.base.center.report.service.entity;

import com.yunxi.dg.base.center.report.dto.entity.DailyDeliveryReportDealDetailRecordDto;

import java.util.List;

/** Stand-in for an interface of the platform base report center (outside code): the deal records of the daily delivery report; answered by the centers' stand-in. */
public interface IDailyDeliveryReportDealDetailRecordService {

    void insertBatch(List<DailyDeliveryReportDealDetailRecordDto> dtoList);

    void logicDeleteByStockApportionIds(List<Long> stockApportionIds);
}
