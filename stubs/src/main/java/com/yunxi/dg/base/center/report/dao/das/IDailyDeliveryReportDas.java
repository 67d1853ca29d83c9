package com.yunxi.dg.base.center.report.dao.das;

import com.yunxi.dg.base.center.report.dto.report.DailyDeliveryReportListQueryDto;
import com.yunxi.dg.base.center.report.eo.DailyDeliveryReportEo;

import java.util.List;

/** Stand-in for an interface of the platform base report center (outside code): the daily delivery report; answered by the centers' stand-in. */
public interface IDailyDeliveryReportDas {

    List<DailyDeliveryReportEo> pageQuery(DailyDeliveryReportListQueryDto queryDto);
}
