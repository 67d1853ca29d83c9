/*
 * Declares a Feign client under /v1/preemptionRecordReport with a paged report query and two GET
 * triggers. The query posts its filter DTO and returns a PageInfo page. executeJob takes no input,
 * and executeJobTest passes a begin date and an end date as query strings. Both triggers return
 * RestResponse of Void, so only the status comes back.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.PreemptionRecordReportListPageReqDto;
import com.brasanor.tcbj.api.dto.response.PreemptionRecordReportPageListRespDto;
import com.github.pagehelper.PageInfo;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "报表中心：预占记录报表")
@FeignClient(name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/preemptionRecordReport", url = "${tcbj.center.report.api:}", contextId = "com-brasanor-tcbj-api-query-IPreemptionRecordReportQueryApi")
public interface IPreemptionRecordReportQueryApi {

    @PostMapping(value = "/queryPreemptionRecordReport")
    @ApiOperation(value = "queryPreemptionRecordReport")
    RestResponse<PageInfo<PreemptionRecordReportPageListRespDto>> queryPreemptionRecordReport(@RequestBody PreemptionRecordReportListPageReqDto dto);

    @GetMapping(value = "/executeJob")
    @ApiOperation(value = "executeJob")
    RestResponse<Void> executeJob();

    /**
     * The dates travel as plain strings and no format is set here, so callers must send whatever
     * form the service parses.
     */
    @GetMapping(value = "/executeJobTest")
    @ApiOperation(value = "executeJobTest")
    RestResponse<Void> executeJobTest(@RequestParam("beginDate") String beginDate, @RequestParam("endDate") String endDate);
}
