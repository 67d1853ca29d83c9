/*
 * Declares a paged query that returns preemption record report rows, plus two job entry points:
 * one takes no arguments and one takes start and end creation times as strings.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.PreemptionRecordReportListPageReqDto;
import com.brasanor.tcbj.api.dto.response.PreemptionRecordReportPageListRespDto;
import com.github.pagehelper.PageInfo;

public interface IPreemptionRecordReportService {

    PageInfo<PreemptionRecordReportPageListRespDto> queryPreemptionRecordReport(PreemptionRecordReportListPageReqDto preemptionRecordReportListPageReqDto);

    void executeJob();

    void executeJobTest(String startCreateTime, String endCreateTime);
}
