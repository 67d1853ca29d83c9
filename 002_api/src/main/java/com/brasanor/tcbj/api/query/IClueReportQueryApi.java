/*
 * Declares a Feign client with one call. The filter DTO is posted as the body to
 * /v1/clueReport/queryCluePage on the report service, and a PageInfo page of clue-report rows
 * comes back inside RestResponse.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.ClueReportReqDto;
import com.brasanor.tcbj.api.dto.response.ClueReportRespDto;
import com.github.pagehelper.PageInfo;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "报表中心：寻源策略")
@FeignClient(name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/clueReport", url = "${tcbj.center.report.api:}", contextId = "com-brasanor-tcbj-api-query-IClueReportQueryApi")
public interface IClueReportQueryApi {

    /**
     * There are no separate page number or size arguments, so any paging the filter DTO holds
     * travels in the body.
     */
    @PostMapping(value = "/queryCluePage")
    @ApiOperation(value = "queryCluePage")
    RestResponse<PageInfo<ClueReportRespDto>> queryCluePage(@RequestBody ClueReportReqDto filter);
}
