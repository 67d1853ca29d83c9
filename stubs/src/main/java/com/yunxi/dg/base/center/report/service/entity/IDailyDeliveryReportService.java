package com.yunxi.dg.base.center.report.service.entity;

import com.brasanor.rest.RestResponse;
import com.github.pagehelper.PageInfo;
import com.yunxi.dg.base.center.report.dto.entity.DailyDeliveryReportDto;
import com.yunxi.dg.base.center.report.dto.report.DailyDeliveryReportListQueryDto;

/** Stand-in for an interface of the platform base report center (outside code): the daily delivery report; answered by the centers' stand-in. */
public interface IDailyDeliveryReportService {

    RestResponse<PageInfo<DailyDeliveryReportDto>> queryByPage(DailyDeliveryReportListQueryDto queryDto, Integer pageNum, Integer pageSize);
}
