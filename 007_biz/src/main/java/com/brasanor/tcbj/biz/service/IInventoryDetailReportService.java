/*
 * Declares a paged inventory detail report query and a job entry that takes a date.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.InventoryDetailReportListPageReqDto;
import com.brasanor.tcbj.api.dto.response.InventoryDetailReportPageListRespDto;
import com.github.pagehelper.PageInfo;
import java.util.Date;

/**
 * <p>
 * Service of InventoryDetailReport (see InventoryDetailReportServiceImpl).
 * </p>
 */
public interface IInventoryDetailReportService {

    PageInfo<InventoryDetailReportPageListRespDto> queryInventoryDetailReport(InventoryDetailReportListPageReqDto dto);

    /**
     * Unlike IInventoryComparisonReportService.executeJob, this one takes a Date argument.
     */
    void executeJob(Date date);
}
