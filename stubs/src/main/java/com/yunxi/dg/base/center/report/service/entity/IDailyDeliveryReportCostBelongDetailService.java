package com.yunxi.dg.base.center.report.service.entity;

import com.yunxi.dg.base.center.report.dto.entity.DailyDeliveryReportCostBelongDetailDto;

import java.util.List;

/** Stand-in for an interface of the platform base report center (outside code): the cost rows of the daily delivery report; answered by the centers' stand-in. */
public interface IDailyDeliveryReportCostBelongDetailService {

    List<DailyDeliveryReportCostBelongDetailDto> queryList(DailyDeliveryReportCostBelongDetailDto dto);

    void batchAdd(List<DailyDeliveryReportCostBelongDetailDto> dtoList);

    void logicDeleteByStockApportionIds(List<Long> stockApportionIds);
}
