/*
 * Declares a Feign client with one call. It posts the report filter to
 * /v1/strategyAutoCheckRuleReport/queryByPage and receives a PageInfo page of
 * StrategyAutoCheckRuleReportRespDto rows inside RestResponse.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.StrategyAutoCheckRuleReportReqDto;
import com.brasanor.tcbj.api.dto.response.StrategyAutoCheckRuleReportRespDto;
import com.github.pagehelper.PageInfo;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "报表中心：自动审核策略报表")
@FeignClient(name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/strategyAutoCheckRuleReport", url = "${tcbj.center.report.api:}", contextId = "com-brasanor-tcbj-api-query-IStrategyAutoCheckRuleReportQueryApi")
public interface IStrategyAutoCheckRuleReportQueryApi {

    /**
     * The whole filter, including any paging it holds, goes in the POST body; the method takes no
     * other arguments.
     */
    @PostMapping(value = "/queryByPage")
    @ApiOperation(value = "queryByPage")
    RestResponse<PageInfo<StrategyAutoCheckRuleReportRespDto>> queryByPage(@RequestBody StrategyAutoCheckRuleReportReqDto strategyAutoCheckRuleReportReqDto);
}
