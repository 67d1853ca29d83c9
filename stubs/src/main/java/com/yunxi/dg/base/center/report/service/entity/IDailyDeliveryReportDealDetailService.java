package com.yunxi.dg.base.center.report.service.entity;

import com.yunxi.dg.base.center.report.dto.entity.DailyDeliveryReportDealDetailDto;

import java.util.List;

/** Stand-in for an interface of the platform base report center (outside code): the deal rows of the daily delivery report; answered by the centers' stand-in. */
public interface IDailyDeliveryReportDealDetailService {

    List<DailyDeliveryReportDealDetailDto> queryList(DailyDeliveryReportDealDetailDto dto);

    void resetByQuery(DailyDeliveryReportDealDetailDto dto);

    void buildByFeeModule(DailyDeliveryReportDealDetailDto dto);
}
